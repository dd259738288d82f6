/*
 * Renders an admin page where the user picks one monitor category from a set of radio buttons and
 * posts the choice to /SelectQCW.do. _jspService writes the head first: the skin stylesheet link,
 * a localized title and the client-side confirm and validation script. It then passes control to
 * the Struts form helper, which writes the table, the radio rows, an optional extra row and three
 * buttons. Each tag helper borrows a handler from a pool built in _jspInit, sets its attributes,
 * runs its start and end callbacks, hands it back and returns true when the tag asked to skip the
 * rest of the page. Every caller returns as soon as it sees true, so output stops at that point.
 * _jspDestroy releases the pools, so _jspInit must run before any request is served.
 */
package com.me.webclient.admin.jsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.AnnotationProcessor;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

/**
 * Extending HttpJspBase lets the container drive this class as a servlet: container init calls
 * _jspInit, each request reaches _jspService, and container destroy calls _jspDestroy.
 */
public final class monitorsList_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * One factory shared by all instances; it supplies the per-request page context and, in
   * _jspInit, the application-wide JSP context.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of files merged into this page when it was translated; the container can check them to
   * decide whether the page must be translated again. The static block fills it once and nothing
   * changes it afterwards.
   */
  private static java.util.List<String> _jspx_dependants;

  /**
   * There is one pool for each combination of tag class and attributes used. A handler taken from
   * a pool has only that pool's setters applied, so tags with different attribute sets never share
   * handlers.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_default;
  /**
   * Holds message handlers that have a body; only the title message, with its nested parameter,
   * uses this pool, while the body-less messages use the _nobody pool.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  /**
   * Parameter handlers are linked by setParent to the message they feed, so they only make sense
   * nested inside a message tag.
   */
  private TagHandlerPool _jspx_tagPool_fmt_param_value_nobody;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
  /**
   * Serves the single Struts form tag that wraps the whole page body.
   */
  private TagHandlerPool _jspx_tagPool_html_form_type_onsubmit_name_action;
  /**
   * Shared by all seven radio helpers. Each helper returns its handler before the next helper
   * runs, so a small number of instances can serve every radio in one request.
   */
  private TagHandlerPool _jspx_tagPool_html_radio_value_name_property;
  /**
   * Used once, for the conditional row that holds the seventh radio.
   */
  private TagHandlerPool _jspx_tagPool_c_if_test;
  /**
   * Holds the four c:out handlers inside the form that write the device name into link query
   * strings; the head's skin c:out, which also has a default, uses the separate _default pool.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;

  private ExpressionFactory _el_expressionfactory;
  private AnnotationProcessor _jsp_annotationprocessor;

  static {
    // A capacity of 1 matches the single merged include.
    _jspx_dependants = new ArrayList<String>(1);
    _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
  }

  /**
   * Hands the container the static list itself rather than a copy of it.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once per servlet instance, before any request. The helpers call get on these pools
   * without a null check, so every pool field must be set here. All pools are built from the same
   * ServletConfig.
   */
  public void _jspInit() {
    _jspx_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_param_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_type_onsubmit_name_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_radio_value_name_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // Taken from the application-wide JSP context, so all pages in the web application share this
    // one expression factory.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    // Reads whatever the container stored as a context attribute under the processor's class name;
    // when no such attribute exists the cast passes null through.
    _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
  }

  /**
   * Releases each pool created in _jspInit. The pools are not rebuilt afterwards, so no request
   * may reach _jspService once this has run.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_out_value_default.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_fmt_param_value_nobody.release();
    _jspx_tagPool_fmt_message_key_nobody.release();
    _jspx_tagPool_html_form_type_onsubmit_name_action.release();
    _jspx_tagPool_html_radio_value_name_property.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_out_value_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared before the try so that the catch and finally blocks can see them even if
    // setup fails part way; _jspx_page_context stays null if getPageContext throws.
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context is created, so the UTF-8 charset is fixed
      // before any writer exists.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments mean no error page, a session is required, an 8192-character output buffer
      // and auto-flush on. With auto-flush, output beyond 8192 characters goes to the client, and
      // after that the error path can no longer take it back.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was asked to require a session, a session is available here even
      // on a client's first request.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Static markup is written as literal strings and tag output is spliced in between by the
      // helper calls, so the order of these calls is the order of the page.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n\n\n<html>\n<head>\n");
      out.write("<script SRC=\"/webclient/devices/js/fade.js\" type=\"text/javascript\"></script>\n");

//webclient\common\jspf\commonIncludes.jspf merged into monitorsList.jsp


      out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
      // Writes the skin name into the stylesheet path. With selectedskin set to "blue" the link
      // becomes /webclient/common/css/blue.css; when selectedskin is null the defaultSkin context
      // init parameter is written instead.
      if (_jspx_meth_c_out_0(_jspx_page_context))
        return;
      out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
      out.write("\n<title>\n");
      // The title text is a formatted message whose body supplies the device name as its argument.
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      // The confirm text is written between double quotes inside script, so the bundle entry must
      // not contain a double quote or a line break, or the script stops parsing.
      out.write("\n</title>\n<script>\nfunction confirmDelete()\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      // validate() handles two DOM shapes. With a single selectedName radio, the form property is
      // that element and has no length, so validate checks it and passes. With two or more radios
      // it passes only if one is checked; otherwise it shows the alert below and returns false,
      // which stops the submit.
      out.write("\"))\n    {\n        return true;\n    }\nreturn false;\n}\n\nfunction submitForm()\n{\n\tif(validate())\n\t{\n\t\tdocument.getElementById(\"Next\").name=\"Next;\"\n\t\tdocument.QCWBean.submit();\n\t\treturn true;\n\t}\n\telse\n\t\treturn false;\n}\n\nfunction validate()\n{\n    var rad = document.QCWBean.selectedName;\n    if(rad.length==undefined)\n    {\n\t    document.QCWBean.selectedName.checked=\"true\";\n\t    return true;\n    }\n    else\n    {\n    \tfor (var i=0; i<rad.length; i++)\n\t    {\n        \tif (rad[i].checked)\n\t    {\n        \t    return true;\n\t    }\n\t    }\n    }\n    alert(\"");
      // The alert text is also placed inside a double-quoted script string, so the same quoting
      // rule applies to its bundle entry.
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write("\");\n    return false;\n}\n</script>\n</script>\n\n</head>\n<body>\n<div id=\"dashboard\">\n");
      // The whole body sits inside the Struts form, so a skip request from any tag inside it ends
      // the page before the closing markup below is written.
      if (_jspx_meth_html_form_0(_jspx_page_context))
        return;
      out.write("\n</div>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal stop that a tag requested, so it is swallowed and nothing
      // else is done.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means nothing is held back to clear. Otherwise the partial page that
        // has not yet been flushed is discarded, so the error output does not follow half a page.
        if (out != null && out.getBufferSize() != 0)
          try {
            // A failed clear is ignored so that the original throwable still reaches the handler
            // below.
            out.clearBuffer();
          } catch (java.io.IOException e) {}
        // When getPageContext itself failed there is no context to forward to, so the throwable
        // goes no further.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a skip, so the page context and its
      // writer always go back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Returns true only when doEndTag answers SKIP_PAGE. On both paths the handler goes back to its
   * pool before the method returns, so a skip never leaves a handler outside its pool.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue("${selectedskin}");
    _jspx_th_c_out_0.setDefault("${initParam.defaultSkin}");
    // The start result is not used because this tag has no body; control moves straight to
    // doEndTag.
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Runs a message tag that has a body. Its nested parameter supplies argument {0}, so with a
   * bundle pattern "Graphs for {0}" and devicename "r1" the title reads "Graphs for r1".
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("webclient.map.graphs.header");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    // SKIP_BODY means the body, and with it the parameter, is not processed at all.
    if (_jspx_eval_fmt_message_0 != Tag.SKIP_BODY) {
      // For a buffered body, a BodyContent is pushed onto the page context, so anything the body
      // writes is captured instead of being sent to the client.
      if (_jspx_eval_fmt_message_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_fmt_message_0.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_fmt_message_0.doInitBody();
      }
      // The parameter helper must run inside this loop so that its value is registered before
      // doEndTag formats the message.
      do {
        // A true result here ends the whole page from inside the message body.
        if (_jspx_meth_fmt_param_0(_jspx_th_fmt_message_0, _jspx_page_context))
          return true;
      } while (_jspx_th_fmt_message_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      // popBody has to mirror the pushBody above; otherwise the page writer would stay pointed at
      // the capture buffer and all later markup would be lost in it.
      if (_jspx_eval_fmt_message_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // The message is looked up, formatted with the collected parameters and written in doEndTag,
    // after the body has finished.
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * The enclosing message arrives as a JspTag and is cast to Tag for setParent. The parameter
   * finds the message it feeds through this parent link, so the parent must be the message
   * handler, never null.
   */
  private boolean _jspx_meth_fmt_param_0(JspTag _jspx_th_fmt_message_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:param
    ParamTag _jspx_th_fmt_param_0 = (ParamTag) _jspx_tagPool_fmt_param_value_nobody.get(ParamTag.class);
    _jspx_th_fmt_param_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_param_0.setParent((Tag) _jspx_th_fmt_message_0);
    // devicename is evaluated when the tag runs; the resulting value becomes argument {0} of the
    // parent message.
    _jspx_th_fmt_param_0.setValue("${devicename}");
    int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
    if (_jspx_th_fmt_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_param_value_nobody.reuse(_jspx_th_fmt_param_0);
      return true;
    }
    _jspx_tagPool_fmt_param_value_nobody.reuse(_jspx_th_fmt_param_0);
    return false;
  }

  /**
   * A message with no body, so nothing is buffered and its text goes straight into the confirm()
   * string in the script.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("webclient.map.graphs.confirmdelete");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Supplies the text of the alert that validate() shows when no radio is checked.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("webclient.admin.qcw.monitors.selectamonitor");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Writes the Struts form and everything inside it, then returns true only if the form or one of
   * its nested tags asked to skip the page.
   */
  private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:form
    FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_type_onsubmit_name_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    // Struts resolves this path through its action mappings to produce the form's rendered action
    // URL.
    _jspx_th_html_form_0.setAction("/SelectQCW.do");
    // The page script reaches this form as document.QCWBean, and every radio names the same bean.
    // The mapping's bean name, the radios' setName and the script must change together.
    // The submit event and the Next button's submitForm() both run validate(), so no path submits
    // the form without a selection check.
    _jspx_th_html_form_0.setOnsubmit("return validate()");
    // No body is pushed here, so the form's contents are written straight to the current writer
    // and never buffered.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // Only SKIP_BODY suppresses the table; any other start result writes it once per loop pass.
    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n<table border=0 cellspacing=0 cellpadding=0 width=100%>\n<tr>\n    <td colspan=5>\n    \t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"tabBtmLine\">\n\t<tr>\n\t\t<td class=\"header2\">\n\t\t    \t");
        // Nested helpers get the form handler as their parent, so the tags inside can reach the
        // enclosing form through the parent chain.
        if (_jspx_meth_fmt_message_4((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td><div class=\"div10\"></div></td>\n\t</tr>\n\t</table>\n\t</td>\n\t\t\t\n</tr>\n<tr>\n    <td>\n\n    <table cellpadding=0 border=0 cellspacing=0 width=100% class=\"tableFillBorder\">\n    <tr>\n        <td  colspan=2 class=\"tableHeader\">");
        if (_jspx_meth_fmt_message_5((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n    </tr>\n     <!--\n     <tr class=\"rowOdd\">\n            <td width=\"5%\" >");
        // Each radio row pairs a radio helper with a label message; the radio's value and the
        // label's key must be changed together.
        if (_jspx_meth_html_radio_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td class=\"txtGlobal\">");
        if (_jspx_meth_fmt_message_6((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr class=\"rowEven\">\n            <td>");
        if (_jspx_meth_html_radio_1((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td class=\"txtGlobal\">");
        if (_jspx_meth_fmt_message_7((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr class=\"rowOdd\">\n            <td>");
        if (_jspx_meth_html_radio_2((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td class=\"txtGlobal\">");
        if (_jspx_meth_fmt_message_8((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr class=\"rowEven\">\n            <td>");
        if (_jspx_meth_html_radio_3((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td class=\"txtGlobal\">");
        if (_jspx_meth_fmt_message_9((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        <tr class=\"rowOdd\">\n            <td>");
        if (_jspx_meth_html_radio_4((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td class=\"txtGlobal\">");
        if (_jspx_meth_fmt_message_10((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n-->\n        <tr class=\"rowOdd\">\n            <td>");
        // This row and the optional row written by the c:if helper below share the selectedName
        // radio group.
        if (_jspx_meth_html_radio_5((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        <td>");
        if (_jspx_meth_fmt_message_11((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n        ");
        // The c:if helper writes an extra radio row only when isNTServiceAllowed is true.
        if (_jspx_meth_c_if_0((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\n\n\n<!--\n    <tr>\n        <td><a href=\"/map/GraphTree.do?devicename=");
        // Each of these links repeats the device name as the query value, followed by a fixed
        // monitor name.
        if (_jspx_meth_c_out_3((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("&monitor=Traffic\">Traffic Monitors</a></td>\n    </tr>\n    <tr>\n        <td><a href=\"/map/GraphTree.do?devicename=");
        if (_jspx_meth_c_out_4((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("&monitor=Application\">Application Monitors</a></td>\n    </tr>\n    <tr>\n        <td><a href=\"/map/GraphTree.do?devicename=");
        if (_jspx_meth_c_out_5((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("&monitor=Resource\">Resource Monitors</a></td>\n    </tr>\n    <tr>\n        <td><a href=\"/map/GraphTree.do?devicename=");
        if (_jspx_meth_c_out_6((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("&monitor=Vendor Specific\">Vendor Specific Monitors</a></td>\n    </tr>\n    -->\n    </table>\n    </td>\n</tr>\n<tr>\n\t<td><div class=\"div5\"/></td>\n</tr>\n<tr>\n\t<td>\n\t");
        // The three buttons are floated right, so they appear in the reverse of the order written:
        // Back, then Next, then the first button.
        out.write("\n\t\n\t<div class=\"btn\" onclick=\"javascript:gotoURL('/admin/BulkManagement.do')\" style=\"float:right;margin-right:8px;\">\n\t<span class=\"btnLeft\">");
        if (_jspx_meth_fmt_message_12((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        // The hidden input with id Next is renamed by submitForm() just before it submits, so the
        // name under which this field is posted depends on whether the form was sent through
        // submitForm().
        out.write("</span>\n\t<span class=\"btnRight\" >&nbsp;<input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t</div> \n\t\n\t<input type=\"hidden\" name=\"Next1\" id=\"Next\">  \n\t\n\t<div class=\"btn\" onclick=\"return submitForm();\" style=\"float:right;margin-right:8px;\">\n\t<span class=\"btnLeft\">");
        if (_jspx_meth_fmt_message_13((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        // The Back button only steps the browser history and posts nothing.
        out.write("</span>\n\t<span class=\"btnRight\" >&nbsp;<input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t</div> \n\t\n\t\n\t<div class=\"btn\" onclick=\"history.go(-1);\" style=\"float:right;margin-right:8px;\">\n\t<span class=\"btnLeft\">");
        if (_jspx_meth_fmt_message_14((JspTag) _jspx_th_html_form_0, _jspx_page_context))
          return true;
        out.write("</span>\n\t<span class=\"btnRight\" >&nbsp;<input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t</div> \n\t");
        out.write("\n\t</td>\n</tr>\n</table>\n\n");
        // The body is written again only while doAfterBody answers EVAL_BODY_AGAIN; any other
        // answer ends the loop after one pass.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Closes the form through doEndTag; a SKIP_PAGE answer here also ends the page.
    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_form_type_onsubmit_name_action.reuse(_jspx_th_html_form_0);
      return true;
    }
    _jspx_tagPool_html_form_type_onsubmit_name_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Writes the page heading into the header2 cell, above the table, inside the form.
   */
  private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_4.setKey("webclient.admin.qcw.monitor.title");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the text of the single header cell that spans both columns of the radio table.
   */
  private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_5.setKey("webclient.admin.qcw.monitor.header");
    int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Renders a radio for property selectedName of bean QCWBean with value TRAFFIC. Struts marks it
   * checked when the bean's current selectedName equals that value, and the submitted value is
   * stored in the same property.
   */
  private boolean _jspx_meth_html_radio_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_0.setProperty("selectedName");
    _jspx_th_html_radio_0.setName("QCWBean");
    _jspx_th_html_radio_0.setValue("TRAFFIC");
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_0);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_0);
    return false;
  }

  private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_6.setKey("webclient.admin.qcw.monitor.traffic");
    int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Shares the bean and property name with the other radios, so all of them form one group and the
   * browser allows only one to be checked at a time; this one submits RESOURCE.
   */
  private boolean _jspx_meth_html_radio_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_1.setProperty("selectedName");
    _jspx_th_html_radio_1.setName("QCWBean");
    _jspx_th_html_radio_1.setValue("RESOURCE");
    int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_1);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Label for the RESOURCE radio, shown in the cell next to it.
   */
  private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_7.setKey("webclient.admin.qcw.monitor.resource");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Submits APP when checked; like the other radios, it is pre-checked when the bean already holds
   * APP.
   */
  private boolean _jspx_meth_html_radio_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_2 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_2.setProperty("selectedName");
    _jspx_th_html_radio_2.setName("QCWBean");
    _jspx_th_html_radio_2.setValue("APP");
    int _jspx_eval_html_radio_2 = _jspx_th_html_radio_2.doStartTag();
    if (_jspx_th_html_radio_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_2);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Label for the APP radio.
   */
  private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_8.setKey("webclient.admin.qcw.monitor.app");
    int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Submits VENDOR when checked.
   */
  private boolean _jspx_meth_html_radio_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_3 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_3.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_3.setProperty("selectedName");
    _jspx_th_html_radio_3.setName("QCWBean");
    _jspx_th_html_radio_3.setValue("VENDOR");
    int _jspx_eval_html_radio_3 = _jspx_th_html_radio_3.doStartTag();
    if (_jspx_th_html_radio_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_3);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_3);
    return false;
  }

  /**
   * Label for the VENDOR radio.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_9.setKey("webclient.admin.qcw.monitor.vendor");
    int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Submits CUSTOM when checked.
   */
  private boolean _jspx_meth_html_radio_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_4 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_4.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_4.setProperty("selectedName");
    _jspx_th_html_radio_4.setName("QCWBean");
    _jspx_th_html_radio_4.setValue("CUSTOM");
    int _jspx_eval_html_radio_4 = _jspx_th_html_radio_4.doStartTag();
    if (_jspx_th_html_radio_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_4);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_4);
    return false;
  }

  /**
   * Label for the CUSTOM radio.
   */
  private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_10.setKey("webclient.admin.qcw.monitor.custom");
    int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Submits SERVICE when checked; when the conditional row is absent, this is the page's only
   * selectedName control, which validate() checks automatically.
   */
  private boolean _jspx_meth_html_radio_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_5 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_5.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_5.setProperty("selectedName");
    _jspx_th_html_radio_5.setName("QCWBean");
    _jspx_th_html_radio_5.setValue("SERVICE");
    int _jspx_eval_html_radio_5 = _jspx_th_html_radio_5.doStartTag();
    if (_jspx_th_html_radio_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_5);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_5);
    return false;
  }

  /**
   * Label for the SERVICE radio; unlike the other labels, its cell carries no txtGlobal class.
   */
  private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_11.setKey("webclient.admin.qcw.monitor.service");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * doStartTag evaluates isNTServiceAllowed. True gives EVAL_BODY_INCLUDE, so the row is written
   * straight through; false or null gives SKIP_BODY, so no row is written and the page offers one
   * radio fewer.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_0.setTest("${isNTServiceAllowed}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n        <tr class=\"rowEven\">\n             <td>");
        if (_jspx_meth_html_radio_6((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("</td>\n             <td align=left>");
        if (_jspx_meth_fmt_message_15((JspTag) _jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("</td>\n        </tr>\n\n        ");
        // The row is written again only if doAfterBody answers EVAL_BODY_AGAIN; otherwise it is
        // written once.
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The NTSERV radio. Its parent is the c:if handler, not the form, because it is written inside
   * the conditional body.
   */
  private boolean _jspx_meth_html_radio_6(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:radio
    RadioTag _jspx_th_html_radio_6 = (RadioTag) _jspx_tagPool_html_radio_value_name_property.get(RadioTag.class);
    _jspx_th_html_radio_6.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_6.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_html_radio_6.setProperty("selectedName");
    _jspx_th_html_radio_6.setName("QCWBean");
    _jspx_th_html_radio_6.setValue("NTSERV");
    int _jspx_eval_html_radio_6 = _jspx_th_html_radio_6.doStartTag();
    if (_jspx_th_html_radio_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_6);
      return true;
    }
    _jspx_tagPool_html_radio_value_name_property.reuse(_jspx_th_html_radio_6);
    return false;
  }

  /**
   * Label for the NTSERV radio, written in a left-aligned cell inside the conditional row.
   */
  private boolean _jspx_meth_fmt_message_15(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_15.setKey("webclient.admin.qcw.monitor.wpm");
    int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Writes devicename into the first link's query string. c:out escapes markup characters but
   * applies no URL encoding to the value.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_out_3.setValue("${devicename}");
    int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Same expression as the first link; each link evaluates devicename again when its tag runs.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_out_4.setValue("${devicename}");
    int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Third link's device name; the fixed monitor name follows it in the static markup.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_out_5.setValue("${devicename}");
    int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Fourth link's device name. None of these c:out tags sets a default, so a null devicename
   * writes nothing between "devicename=" and "&monitor".
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_out_6.setValue("${devicename}");
    int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Label of the first button, whose click opens the bulk management page. If the bundle lacks
   * this key, the standard message tag shows the key wrapped in question marks instead.
   */
  private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_12.setKey("Cancel");
    int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Label of the button that runs submitForm() and so validates before posting.
   */
  private boolean _jspx_meth_fmt_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_13.setKey("Next");
    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * Label of the button that steps back in the browser history.
   */
  private boolean _jspx_meth_fmt_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_14.setKey("Back");
    int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
    return false;
  }
}
