/*
 * Renders an HTML table that summarizes one monitor setup from scoped attributes: source, target,
 * Echomap, Voipmap, Thresholdlist, profilelist and the skin name. _jspService writes the static
 * markup and uses a choose to pick one of two layouts. When Voipmap is empty, the when branch
 * shows Echomap fields and only the THRESHOLD_ID 1 limits. Otherwise it shows Voipmap fields, a
 * trimmed codec description and rows for five threshold ids. Apart from the outer choose and its
 * otherwise, which run inline, each tag runs in a private helper that borrows a handler from a
 * pool made in _jspInit and returns true when the page must stop, so every caller returns at once.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.AnnotationProcessor;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Page servlet driven by HttpJspBase: the container runs _jspInit once before any request,
 * _jspService for each request, and _jspDestroy when the page is taken out of service. The pool
 * fields are set in _jspInit and read by every request thread, so they must exist before the first
 * _jspService call.
 */
public final class IpslaConfigSumarry_jsp extends HttpJspBase
    implements JspSourceDependent {

 /**
  * One factory is shared by all instances; it hands out and takes back the per-request PageContext
  * and supplies the application context from which the EL ExpressionFactory is read.
  */
 private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of fragments this page depends on, exposed through getDependants; it is filled once in
   * the static block and not changed afterwards.
   */
  private static List _jspx_dependants;

  static {
    // Capacity 1 matches the single included fragment added on the next line.
    _jspx_dependants = new ArrayList(1);
    _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
  }

  /**
   * Pool for c:out tags that set both value and default; only the skin stylesheet name in
   * _jspx_meth_c_out_0 uses it. Handlers are pooled per attribute set, so a handler taken from
   * here is reused with the same setters called again, and no earlier value survives into the next
   * use.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_default;
  /**
   * Shared by the outer choose in _jspService and the two choose tags nested inside the option
   * loops, so one request can hold up to two of its handlers at the same moment.
   */
  private TagHandlerPool _jspx_tagPool_c_choose;
  /**
   * Serves the three when tags: the Voipmap test in the outer choose and the two !empty(target)
   * tests inside the option loops.
   */
  private TagHandlerPool _jspx_tagPool_c_when_test;
  /**
   * Serves every fmt:message tag on the page; each use sets only the key, so the text comes from
   * the active localization context.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  /**
   * Serves the c:out tags that set value alone, which is the usual case here: source, counters,
   * map fields, threshold limits and profile columns.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  /**
   * Serves the six loops over target, Thresholdlist and profilelist; none of these loops is nested
   * inside another, so each borrows and returns its own handler in turn.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
  /**
   * Serves the c:set tags that write the counter c with no scope given, which places c in page
   * scope.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  /**
   * Serves the outer otherwise and the two otherwise tags in the option loops that reset c to 0.
   */
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Serves the c:if tags that pick codec names, threshold rows, the hover attributes and the
   * profile tables.
   */
  private TagHandlerPool _jspx_tagPool_c_if_test;
  /**
   * Kept apart from the plain c:set pool because this signature also sets scope; it is used for
   * linkName, which must land in request scope for the scriptlet to read it.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var_value_scope_nobody;

  /**
   * Read in _jspInit from the JSP application context bound to this servlet's ServletContext.
   */
  private ExpressionFactory _el_expressionfactory;
  /**
   * Read from a ServletContext attribute keyed by the class name; getAttribute yields null when no
   * such attribute was stored.
   */
  private AnnotationProcessor _jsp_annotationprocessor;

  /**
   * Lets the JSP runtime learn which included fragment this page was built from, through
   * JspSourceDependent.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one handler pool per tag signature from this servlet's config, then reads the
   * expression factory and annotation processor. It must complete before the first request,
   * because every helper calls get on these pools and a null pool would throw.
   */
  public void _jspInit() {
    _jspx_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_varStatus_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_scope_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The application context is looked up through the shared factory using this servlet's
    // context, so all pages of the same web application see the same expression factory.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
  }

  /**
   * Releases the handlers held by every pool when the servlet is taken out of service; after this
   * no pool may be used, which the container ensures by not sending more requests.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_out_value_default.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_forEach_var_varStatus_items.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_set_var_value_scope_nobody.release();
  }

  /**
   * Writes the whole page for one request. It sets up the page context, writes the head links,
   * then runs the outer choose: the when helper writes the echo layout if Voipmap is empty, else
   * the inline otherwise body writes the VoIP layout. A true result from any helper means a tag
   * asked to skip the rest of the page, so the method returns, and the finally block still
   * releases the page context. Any other throwable clears buffered output and goes to the page
   * context's error handling.
   */
  public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response)
      throws IOException, ServletException {

    // These locals start as null so the catch block can tell how far setup got: if getPageContext
    // throws, _jspx_page_context stays null and error handling through it is skipped.
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Holds the writer obtained at setup; the catch block clears this one, the outer writer,
    // rather than whatever writer is current at the time of the failure.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type and charset are set before the page context is made, so the writer it
      // creates encodes output as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments are this servlet, the request, the response, no error page URL, session
      // required, an 8192-byte buffer and autoflush enabled; with autoflush a full buffer is sent
      // to the client instead of raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page asked for a session, a session is created here when the request has none.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
      // The stylesheet file name is the skin chosen by _jspx_meth_c_out_0, so a skin value of blue
      // yields /webclient/common/css/blue.css.
      out.write("<link href=\"/webclient/common/css/");
          // A true result means the out tag returned SKIP_PAGE; returning here leaves the rest of
          // the page unwritten while finally still releases the page context.
          if (_jspx_meth_c_out_0(_jspx_page_context))
            return;
      out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
      out.write("\n");
      out.write("<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
      out.write("\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\">\n");
      out.write("<head>\n");
      out.write("<script SRC=\"/webclient/devices/js/fade.js\" type=\"text/javascript\"></script>\n");
      out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />\n");
      out.write("\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign='top'>\n");
      out.write("\t\t\t");
      //  c:choose
      ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
      // The outer choose has no enclosing tag, so its parent is null; the when and otherwise tags
      // below find it through their own parent links.
      _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
      _jspx_th_c_choose_0.setParent(null);
      // A choose tag only includes its body, so the loop below normally runs once; it would repeat
      // only if doAfterBody asked for EVAL_BODY_AGAIN.
      int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
      if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t");
          // The when must run before the otherwise: once the when test succeeds the choose records
          // that a branch was taken, and the otherwise then skips its body, so only one layout is
          // written.
          if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("    ");
          //  c:otherwise
          OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
          _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
          // The otherwise locates its choose through this parent, which is how it learns whether
          // the Voipmap-empty branch already ran.
          _jspx_th_c_otherwise_1.setParent(_jspx_th_c_choose_0);
          // Returns SKIP_BODY when the when branch already ran, so none of the VoIP markup below
          // is written for that request.
          int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
          if (_jspx_eval_c_otherwise_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n");
              // Left column of the VoIP layout: a general-details heading, then label, colon and
              // value rows for source, destination list, count, monitor type, ports, codec, tos,
              // the AdvFactor value, timeout and frequency.
              out.write("<tr><td  width=\"50%\" valign=\"top\" class=\"txtGlobal\" style=\"border-right:1px solid #9AB4C2\">\n");
              out.write("    <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
              out.write("\t    <tr><td height=\"20\" colspan=3 width=\"100%\" ></td></tr>\n");
              out.write("\t    <tr><td height=\"20\" colspan=3 width=\"100%\"><p class=\"txtGlobal\"><b>");
              if (_jspx_meth_fmt_message_22(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</b></p></td></tr>\n");
              out.write("\n");
              out.write("\t    <tr>\n");
              out.write("\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_23(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t    <td  align=\"middle\"  valign=\"top\" width=\"10\">:</td>\n");
              out.write("\t\t    <td align=\"left\" valign=\"top\">");
              // Prints the same source attribute as the echo layout, so both layouts read source
              // from the same scopes.
              if (_jspx_meth_c_out_12(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t    </tr>\n");
              out.write("\t    <tr>\n");
              out.write("\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_24(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t    <td align=\"left\" valign=\"top\"><select Class=\"ipslaFormStyle\" style=\"width: 100px\">\n");
              out.write("\t\t\t\t    ");
              // The loop writes one option per target item and also leaves the counter c behind,
              // which _jspx_meth_c_out_14 prints two rows later; the loop therefore has to run
              // before that row.
              if (_jspx_meth_c_forEach_3(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t\t\t    </select>\n");
              out.write("\t\t\t    </td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t    <tr>\n");
              out.write("\t\t\t    <td  height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_25(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t    <td  align=\"left\" valign=\"top\">");
              // Prints c as set by the option loop just above: the status.count of the last item
              // if it was non-empty, else 0; with no items the loop never sets c, so the value may
              // be blank.
              if (_jspx_meth_c_out_14(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t    <tr>\n");
              out.write("\t\t\t    <td  height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_26(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t    <td  align=\"left\" valign=\"top\">");
              // In this layout the monitor-type value is a fixed message key, not a value read
              // from Voipmap.
              if (_jspx_meth_fmt_message_27(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t   <tr>\n");
              out.write("\t\t\t   <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_28(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t\t    <td align=\"left\" valign=\"top\">");
              if (_jspx_meth_c_out_15(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t    </tr>\n");
              out.write("\t\t\t    <tr>\n");
              out.write("\t\t\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_29(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t\t    <td align=\"left\" valign=\"top\">");
              if (_jspx_meth_c_out_16(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t    </tr>\n");
              out.write("\n");
              out.write("\t\t\t    <tr>\n");
              out.write("\t\t\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_30(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t\t    <td  align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t\t    <td align=\"left\" valign=\"top\">\n");
              out.write("\t\t\t\t\t    ");
              // The three codec tests compare CodecId with 1, 2 and 3, so at most one of them
              // writes a name; with CodecId 2 only G711a is written, and any other id or a missing
              // one leaves the cell empty.
              if (_jspx_meth_c_if_2(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t\t\t\t\t    ");
              if (_jspx_meth_c_if_3(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t\t\t\t\t    ");
              if (_jspx_meth_c_if_4(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t\t\t\t    </td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t    <tr>\n");
              out.write("\t\t\t    <td align=\"left\" valign=\"top\" height=\"20\" class=\"txtGlobal\">");
              // Tos row: the label key is shared with the echo layout, but the value comes from
              // Voipmap.VoipTos.
              if (_jspx_meth_fmt_message_31(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(" </td>\n");
              out.write("\t\t\t    <td align=\"middle\"  valign=\"top\">:</td>\n");
              out.write("\t\t\t    <td  align=\"left\" valign=\"top\" class=\"txtGlobal\">");
              if (_jspx_meth_c_out_17(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t    <tr>\n");
              out.write("\t\t\t    <td  align=\"left\" valign=\"top\" height=\"20\" class=\"txtGlobal\">");
              if (_jspx_meth_fmt_message_32(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t    <td align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t    <td  align=\"left\" valign=\"top\" class=\"txtGlobal\">");
              // The value is Voipmap.VoipMos, shown beside the label from
              // webclient.ipsla.summary.AdvFactor.
              if (_jspx_meth_c_out_18(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t    <tr>\n");
              out.write("\t\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_33(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t    <td align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
              // Timeout row: the Voipmap value is followed by a single character written from its
              // code and then the seconds label.
              if (_jspx_meth_c_out_19(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(32);
              if (_jspx_meth_fmt_message_34(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t    </tr>\n");
              out.write("\t\t\t    ");
              out.write("\n");
              out.write("\t\t\t    <tr>\n");
              out.write("\t\t\t\t    <td height=\"20\" align=\"left\" valign=\"top\">");
              if (_jspx_meth_fmt_message_35(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\t\t\t\t    <td align=\"middle\" valign=\"top\">:</td>\n");
              out.write("\t\t\t\t     ");
              // Must run before the scriptlet below: it stores Voipmap.codecDesc in request scope
              // as linkName, which is exactly where request.getAttribute looks. If the description
              // is null, the set removes linkName, so the scriptlet sees null.
              if (_jspx_meth_c_set_4(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t\t\t\t    ");
              // Long codec descriptions are shortened; the full text is shown in a bubble on hover
              String linkName = (String) request.getAttribute("linkName");
              int maxLength = 40;
              // Length over 40 only: a 50-character description becomes its first 37 characters
              // plus three dots, 40 in all, while a description of exactly 40 characters is kept
              // whole.
              if (linkName != null && linkName.length() > maxLength) {
                // isBubbleReq is stored as the string "true" because _jspx_meth_c_if_5 compares it
                // to 'true' with eq.
                request.setAttribute("isBubbleReq", "true");
                request.setAttribute("trimmsge", linkName.substring(0, maxLength - 3) + "...");
              } else {
                // Covers both null and short descriptions; with null, trimmsge becomes null and
                // the cell below prints nothing.
                request.setAttribute("isBubbleReq", "false");
                request.setAttribute("trimmsge", linkName);
              }
              out.write("\n");
              out.write("\t\t\t\t    <td  align=\"left\" valign=\"top\"\n");
              out.write("\t\t\t\t\t    ");
              // Writes hover attributes inside the still-open td start tag, which is why the
              // closing angle bracket is written only after this call.
              if (_jspx_meth_c_if_5(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(">\n");
              out.write("\t\t\t\t\t    ");
              // Prints the possibly shortened text; the full text only appears through the hover
              // attributes written by _jspx_meth_c_if_5.
              if (_jspx_meth_c_out_21(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("</td>\n");
              out.write("\n");
              out.write("\t\t\t    </tr></table>\n");
              out.write("    </td>\n");
              // Right column of the VoIP layout: a heading with the labels for the two limit
              // columns, one row per matching threshold, then the profile table.
              out.write("    <td width=\"47%\" style=\"padding-left:10px;padding-top:20px\" valign=\"top\" >\n");
              out.write("\t    <table  width=100% border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
              out.write("\t\t    <tr><td colspan=2 height=\"25\" valign=\"middle\"><p class=\"txtGlobal\"><b>");
              if (_jspx_meth_fmt_message_36(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              // The bracketed label pair reads error then warning, matching the order in which
              // each threshold row prints ERROR_LIMIT and then WARNING_LIMIT.
              out.write("</b> <i>&nbsp;&nbsp;&nbsp;(");
              if (_jspx_meth_fmt_message_37(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("&nbsp;-&nbsp;");
              if (_jspx_meth_fmt_message_38(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write(") </i></p></td></tr>\n");
              out.write("\t\t    ");
              // Writes a row only for threshold items whose THRESHOLD_ID is 1, 2, 7, 8 or 9; items
              // with other ids add nothing.
              if (_jspx_meth_c_forEach_4(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("\t    </table>\n");
              out.write("\t    ");
              // The profile table is written only when profilelist is not empty.
              if (_jspx_meth_c_if_11(_jspx_th_c_otherwise_1, _jspx_page_context))
                return;
              out.write("\n");
              out.write("    </td>\n");
              out.write("    </tr>\n");
              out.write("    ");
              // An otherwise tag does not ask to repeat its body, so this break runs after the
              // single pass.
              int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // SKIP_PAGE from the otherwise ends the page; the handler is returned to its pool before
          // the method returns so the pool keeps it.
          if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
            return;
          }
          _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
          out.write("\n");
          out.write("    ");
          // The choose body also runs once, ending after the otherwise has been written or
          // skipped.
          int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer choose's handler goes back to the pool on both paths, before the early return
      // and before the closing markup.
      if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return;
      }
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      out.write(" \n");
      out.write("  </table>\n");
      out.write("</body>\n");
      out.write("</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag or forward chose to stop the page, so it ends quietly; every
      // other throwable is treated as a page error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered output is discarded so the error handling starts from an empty response; if the
        // buffer has already been sent, the IOException from clearBuffer is ignored.
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (IOException e) {}
        // handlePageException forwards to the page's error page if one is set, or rethrows the
        // problem as a ServletException or IOException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns above, so the page context is handed
      // back to the factory once per request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the skin name into the stylesheet link in the head. The value comes from selectedskin;
   * when that is null, the context init parameter defaultSkin is used. Its parent is null because
   * it sits outside every other tag. It returns true only when the tag's end call yields
   * SKIP_PAGE, and in that case it still hands the handler back to its pool first.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    // Both attributes are EL strings evaluated by the tag, so selectedskin may come from any
    // scope, and initParam reads a context init parameter.
    _jspx_th_c_out_0.setValue("${selectedskin}");
    _jspx_th_c_out_0.setDefault("${initParam.defaultSkin}");
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the echo layout when Voipmap is empty: source, a destination list, a count, monitor
   * type, payload, tos, timeout and frequency on the left, with threshold limits and profiles on
   * the right. A true result from a child means a tag ended the page; the method returns true at
   * once, so the outer choose and _jspService stop too.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // empty is true for null, an empty string, and an empty collection, map or array, so a Voipmap
    // with no entries also selects this layout.
    _jspx_th_c_when_0.setTest("${empty(Voipmap)}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    // doStartTag returns SKIP_BODY when the test is false, and also when an earlier when of the
    // same choose already matched.
    if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t<tr><td  width=\"50%\" valign=\"top\" class=\"txtGlobal\" style=\"border-right:1px solid #9AB4C2\">\n");
        out.write("\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
        out.write("\t\t\t\t<tr><td height=\"20\" colspan=3  width=\"100%\" ></td></tr>\n");
        out.write("\t\t\t\t<tr><td colspan=3  width=\"100%\"><b>");
        if (_jspx_meth_fmt_message_0(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</b></td></tr>\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_1(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t\t<td  align=\"middle\" width=\"10\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t\t<td  align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_1(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t</tr>\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_2(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t\t\t<td  align=\"middle\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t\t<td align=\"left\" valign=\"top\"><select Class=\"ipslaFormStyle\" style=\"width: 100px\">\n");
        out.write("\t\t\t\t\t\t\t");
        // Writes the options and leaves c set to the last item's count or 0, which
        // _jspx_meth_c_out_3 prints in the next row.
        if (_jspx_meth_c_forEach_0(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t\t</select>\n");
        out.write("\t\t\t\t\t\t</td>\n");
        out.write("\t\t\t\t\t</tr>\n");
        out.write("\t\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_3(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t\t\t<td  align=\"middle\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t\t\t<td  align=\"left\" valign=\"top\">");
        // Relies on the option loop above having run first; otherwise c would not reflect the
        // target list.
        if (_jspx_meth_c_out_3(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t\t</tr>\n");
        out.write("\t\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_4(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t\t\t<td  align=\"middle\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t\t\t<td  align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_5(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t\t</tr>\n");
        out.write("\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_6(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(" </td>\n");
        out.write("\t\t\t\t<td  align=\"middle\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t<td  align=\"left\" valign=\"top\">");
        // Payload row: Echomap.EchoPayload is followed by a single character written from its code
        // and then the bytes label.
        if (_jspx_meth_c_out_4(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_7(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t</tr>\n");
        out.write("\t\t\t<tr>\n");
        out.write("\t\t\t\t<td  height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_8(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t\t<td  align=\"middle\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t<td align=\"left\" valign=\"top\"></textarea>");
        if (_jspx_meth_c_out_5(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t</tr>\n");
        out.write("\t\t<tr>\n");
        out.write("\t\t\t<td height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_9(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t<td align=\"middle\" width=\"10\" valign=\"top\">:</td>\n");
        out.write("\t\t\t<td align=\"left\" valign=\"top\">");
        // Timeout row built the same way as the payload row: Echomap.Timeout, one character, then
        // the seconds label.
        if (_jspx_meth_c_out_6(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_10(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t</tr>\n");
        out.write("\t\t");
        out.write("\n");
        out.write("\t\t<tr>\n");
        out.write("\t\t\t<td height=\"20\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_11(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t<td align=\"middle\" width=\"10\" valign=\"top\">:</td>\n");
        out.write("\t\t\t<td  align=\"left\" valign=\"top\">");
        // Frequency row: Echomap.Pollinterval followed by the same seconds label as the timeout
        // row.
        if (_jspx_meth_c_out_7(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_12(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("\t\t</tr>\n");
        out.write("\t\t</table>\n");
        out.write("\t</td>\n");
        out.write("\t<td width=\"47%\" style=\"padding-top:20px;padding-left:10px\"  valign=\"top\">\n");
        out.write("\n");
        // The heading's two bracketed labels come in error then warning order, matching the limit
        // order in the rows from _jspx_meth_c_forEach_1.
        out.write("\t\t<p class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_13(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</b> <i>&nbsp;&nbsp;&nbsp;(");
        if (_jspx_meth_fmt_message_14(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("&nbsp;-&nbsp;");
        if (_jspx_meth_fmt_message_15(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write(") </i></p>\n");
        out.write("\t\t<table  width=100% border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
        out.write("\t\t\t");
        // In this layout only threshold items with THRESHOLD_ID 1 produce a row; other ids are
        // skipped.
        if (_jspx_meth_c_forEach_1(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t</table>\n");
        out.write("\t\t");
        if (_jspx_meth_c_if_1(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t</td></tr>\n");
        out.write("    ");
        // A when tag does not ask to repeat its body, so the loop ends after one pass.
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is returned to the when pool before true is passed up to the
    // choose.
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Heading for the echo layout's left column. Message tags look the key up in the localization
   * context set for the page; a key with no entry is written as the key wrapped in question marks.
   * The same key heads the VoIP layout through _jspx_meth_fmt_message_22.
   */
  private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_c_when_0);
    // The key is a literal string, not EL, so the label can only change through the resource
    // bundle.
    _jspx_th_fmt_message_0.setKey("webclient.devices.intftypes.genDetails");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Label for the source row of the echo layout. It has the same parent as its siblings, the when
   * handler, which reaches this method as JspTag and is cast to Tag because setParent takes a Tag.
   */
  private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_1.setKey("webclient.WAN.Source");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Prints the source attribute, looked up page, request, session and application scope in that
   * order, escaping markup characters by default. If source is missing, the cell stays empty
   * because no default is given.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_1.setValue("${source}");
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Label for the destination row, written before the select that _jspx_meth_c_forEach_0 fills
   * with options.
   */
  private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_2.setKey("webclient.ipsla.History.Destination");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes one option per item in target and, for each item, sets c through the nested choose. The
   * loop variable is also named target, so inside the body ${target} is the current item, not the
   * list. The items expression is read once at the start, so the list being looped over does not
   * change. A null target list means no options are written.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_forEach_0.setItems("${target}");
    _jspx_th_c_forEach_0.setVar("target");
    // status gives the loop position; its count starts at 1, which is the value copied into c for
    // non-empty items.
    _jspx_th_c_forEach_0.setVarStatus("status");
    // A one-element array counts bodies pushed during the loop, so that the catch below can pop
    // that many and leave the page context's writer as it was before the loop.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t\t\t\t\t<option >");
          if (_jspx_meth_c_out_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</option>\n");
          out.write("\t\t\t\t\t\t\t");
          if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE returns true here, but the finally block below still runs, so doFinally is
      // called and the handler goes back to its pool.
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops pushed bodies in reverse, one per count, before the tag sees the exception, so later
      // output goes to the right writer.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        _jspx_page_context.popBody();
      // doCatch lets the loop tag handle the exception; the loop tag passes it on, so it reaches
      // the outer catch in _jspService.
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // doFinally runs whether the loop ended normally, by SKIP_PAGE or by an exception, letting
      // the tag tidy the variables it exposed.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Writes the current list item as option text. It sits inside the loop, so ${target} names the
   * item exposed by _jspx_meth_c_forEach_0 for this pass, and its text is escaped before writing.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_2.setValue("${target}");
    int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Chooses the value of c for the current item: its 1-based position when the item is non-empty,
   * else the string 0. It runs on every pass, so after the loop c holds the result for the last
   * item only.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t\t\t");
        // The when runs first so that, when it matches, the otherwise below skips its body and c
        // is set once per pass.
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t\t");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * Tests the current item, not the whole list, because target is shadowed by the loop variable.
   * Null and empty strings count as empty and fall through to the otherwise.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_1.setTest("${!empty(target)}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t\t\t");
        if (_jspx_meth_c_set_0(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Sets c in page scope to status.count of the current pass. The set tag stores its value in its
   * end call. Example: for items a, b, c the passes store 1, 2 and 3, so the count row shows 3.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_when_1);
    _jspx_th_c_set_0.setVar("c");
    // status is the loop's status object; count is 1 on the first pass and rises by one each pass.
    _jspx_th_c_set_0.setValue("${status.count}");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Runs when the current item is empty and resets c to 0. The order of items matters: for a,
   * blank, c the passes store 1, 0 and 3, so 3 is printed; for a, b, blank the last pass stores 0,
   * so 0 is printed.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_set_1(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Stores the literal string 0, not a number; c:out prints it the same way either way.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_1.setVar("c");
    _jspx_th_c_set_1.setValue("0");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Label for the echo layout's count row; its value, c, comes from _jspx_meth_c_out_3.
   */
  private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_3.setKey("webclient.ipsla.History.nom");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Prints c as left by the option loop. When the target list is missing or has no items, the loop
   * sets nothing, and the cell may print blank or whatever c held before.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_3.setValue("${c}");
    int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Label for the monitor-type row, whose value is the fixed key in _jspx_meth_fmt_message_5
   * rather than a value from Echomap.
   */
  private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_4.setKey("webclient.devices.snapshot.monitorType");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the monitor-type value for the echo layout as a fixed message, so this layout always
   * shows the same type text from the bundle.
   */
  private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_5.setKey("webclient.ipsla.allnodes.rttime");
    int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Label for the payload row; the value follows from _jspx_meth_c_out_4 and the unit from
   * _jspx_meth_fmt_message_7.
   */
  private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_6.setKey("webclient.ipsla.threshold.Payload");
    int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Prints the EchoPayload entry of Echomap. For a Map the dot reads the entry by key; a missing
   * key or a missing Echomap prints nothing.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_4.setValue("${Echomap.EchoPayload}");
    int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Unit label written after the payload value and a separating character.
   */
  private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_7.setKey("webclient.ipsla.snapshot.bytes");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Label for the tos row; the same key labels the tos row of the VoIP layout through
   * _jspx_meth_fmt_message_31.
   */
  private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_8.setKey("webclient.ipsla.threshold.tos");
    int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Prints Echomap.EchoTos in the tos cell, after the markup string written just before the call.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_5.setValue("${Echomap.EchoTos}");
    int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Label for the echo timeout row; the VoIP layout uses the same key in
   * _jspx_meth_fmt_message_33.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_9.setKey("webclient.WAN.Timeout");
    int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Prints Echomap.Timeout; the seconds label from _jspx_meth_fmt_message_10 follows it.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_6.setValue("${Echomap.Timeout}");
    int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Seconds label after the timeout value; the same key also serves the frequency row and the VoIP
   * timeout row.
   */
  private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_10.setKey("webclient.ipsla.rttDashboard.sec");
    int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Label for the frequency row of the echo layout; its value is Echomap.Pollinterval.
   */
  private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_11.setKey("webclient.WAN.Frequency");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Prints Echomap.Pollinterval, followed by the seconds label from _jspx_meth_fmt_message_12.
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_out_7.setValue("${Echomap.Pollinterval}");
    int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
    return false;
  }

  /**
   * Repeats the seconds label for the frequency row; it is a separate tag with its own pooled
   * handler, borrowed and returned within this call.
   */
  private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_12.setKey("webclient.ipsla.rttDashboard.sec");
    int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Heading of the echo layout's right column; the VoIP layout writes the same key through
   * _jspx_meth_fmt_message_36.
   */
  private boolean _jspx_meth_fmt_message_13(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_13.setKey("webclient.ipsla.snapshot.ThrLimits");
    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * First bracketed label in the heading; its key is the bare word Error rather than a dotted
   * name, so the bundle must hold that exact key.
   */
  private boolean _jspx_meth_fmt_message_14(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_14.setKey("Error");
    int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_14);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * Second bracketed label, written after a spaced dash so the heading reads error label, dash,
   * warning label inside the brackets.
   */
  private boolean _jspx_meth_fmt_message_15(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_fmt_message_15.setKey("webclient.ipsla.summary.Warning");
    int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Loops over Thresholdlist with thrlist as the current item and writes a row only for items with
   * THRESHOLD_ID 1. A null or empty Thresholdlist writes no rows but keeps the heading, and two
   * items with id 1 produce two rows. Exceptions are handled the same way as in the option loop.
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_forEach_1.setItems("${Thresholdlist}");
    _jspx_th_c_forEach_1.setVar("thrlist");
    _jspx_th_c_forEach_1.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t");
          if (_jspx_meth_c_if_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops any bodies pushed during the loop so the writer matches the one in use before the
      // loop started.
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      // The handler goes back to the pool in finally, so it is returned even when a row method
      // ends the page.
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * Writes one limit row when the current thrlist has THRESHOLD_ID equal to 1. EL turns the
   * operands into numbers, so an id held as the string 1 also matches. A missing id is null, which
   * equals nothing, so no row is written.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_if_0.setTest("${thrlist.THRESHOLD_ID==1}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t<tr>\n");
        // Row layout: label cell, colon cell, then ERROR_LIMIT, unit, separators, WARNING_LIMIT
        // and unit; the order must match the error-then-warning labels in the heading.
        out.write("\t\t\t\t<td height=\"25\" align=\"left\" width=\"40\"valign=\"top\">");
        if (_jspx_meth_fmt_message_16(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t\t<td align=\"middle\" width=\"10\" valign=\"top\">:</td>\n");
        out.write("\t\t\t\t<td align=\"left\" width=\"120\" valign=\"top\">");
        if (_jspx_meth_c_out_8(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_17(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write(32);
        out.write(45);
        if (_jspx_meth_c_out_9(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_18(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t</tr>\n");
        out.write("\t\t\t");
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
   * Row label for the id 1 threshold; the VoIP layout labels the same id with the same key in
   * _jspx_meth_fmt_message_39.
   */
  private boolean _jspx_meth_fmt_message_16(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_16.setKey("webclient.ipsla.allnodes.rtt");
    int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
    return false;
  }

  /**
   * Prints the error limit of the current threshold item; it is the first value in the cell.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_out_8.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
    return false;
  }

  /**
   * Millisecond label after the error limit; it is a separate lookup from the label after the
   * warning limit.
   */
  private boolean _jspx_meth_fmt_message_17(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_17 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_17.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_17.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_17 = _jspx_th_fmt_message_17.doStartTag();
    if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
    return false;
  }

  /**
   * Prints the warning limit, after the dash that separates it from the error limit.
   */
  private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_9 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_out_9.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_9 = _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
    return false;
  }

  /**
   * Millisecond label closing the row's value cell.
   */
  private boolean _jspx_meth_fmt_message_18(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_18 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_18.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_18.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_18 = _jspx_th_fmt_message_18.doStartTag();
    if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_18);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_18);
    return false;
  }

  /**
   * Writes the echo layout's profile table only when profilelist is not empty, so nothing, not
   * even the heading, appears for a null or empty list. Its rows come from _jspx_meth_c_forEach_2.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_if_1.setTest("${!empty(profilelist)}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t<p class=\"txtGlobal\"><b>");
        // Heading first, then a two-column header row, then one row per profile, all inside the
        // table written here.
        if (_jspx_meth_fmt_message_19(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</b></p>\n");
        out.write("\t\t\t<table  border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
        out.write("\t\t\t\t<tr><td width=\"100\" class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_20(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</b></td><td width=\"100\" class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_21(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</b></td></tr>\n");
        out.write("\t\t\t\t");
        if (_jspx_meth_c_forEach_2(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t\t</table>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Heading above the echo layout's profile table; the VoIP layout uses the same key in
   * _jspx_meth_fmt_message_50.
   */
  private boolean _jspx_meth_fmt_message_19(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_19 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_19.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_fmt_message_19.setKey("webclient.NotificationProfiles");
    int _jspx_eval_fmt_message_19 = _jspx_th_fmt_message_19.doStartTag();
    if (_jspx_th_fmt_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
    return false;
  }

  /**
   * Header of the first column, the profile name; the VoIP table's header uses a different key,
   * webclient.action.notifications.profilename, for the same column.
   */
  private boolean _jspx_meth_fmt_message_20(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_20 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_20.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_fmt_message_20.setKey("webclient.admin.notifprofiles.profilename");
    int _jspx_eval_fmt_message_20 = _jspx_th_fmt_message_20.doStartTag();
    if (_jspx_th_fmt_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_20);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_20);
    return false;
  }

  /**
   * Header of the second column, which lists each profile's action.
   */
  private boolean _jspx_meth_fmt_message_21(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_21 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_21.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_21.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_fmt_message_21.setKey("webclient.ipsla.summary.ProfAction");
    int _jspx_eval_fmt_message_21 = _jspx_th_fmt_message_21.doStartTag();
    if (_jspx_th_fmt_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_21);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_21);
    return false;
  }

  /**
   * Writes one table row per profile. The loop variable is also called profilelist, so inside the
   * body ${profilelist} is the current profile, and its profilename and profileaction fill the two
   * cells. The list was checked non-empty by the enclosing if before the loop starts.
   */
  private boolean _jspx_meth_c_forEach_2(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_2.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_forEach_2.setItems("${profilelist}");
    _jspx_th_c_forEach_2.setVar("profilelist");
    _jspx_th_c_forEach_2.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t\t<tr><td height=\"25\">");
          if (_jspx_meth_c_out_10(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t\t<td>");
          if (_jspx_meth_c_out_11(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t</tr>\n");
          out.write("\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Unwinds bodies pushed in the loop before the exception is passed to the tag.
      while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
        _jspx_page_context.popBody();
      _jspx_th_c_forEach_2.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_2.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_2);
    }
    return false;
  }

  /**
   * Prints profilename of the current profile, read through the shadowing loop variable.
   */
  private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_10 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_10.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_10.setValue("${profilelist.profilename}");
    int _jspx_eval_c_out_10 = _jspx_th_c_out_10.doStartTag();
    if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
    return false;
  }

  /**
   * Prints profileaction of the current profile in the second cell of the row.
   */
  private boolean _jspx_meth_c_out_11(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_11 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_11.setPageContext(_jspx_page_context);
    _jspx_th_c_out_11.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_11.setValue("${profilelist.profileaction}");
    int _jspx_eval_c_out_11 = _jspx_th_c_out_11.doStartTag();
    if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
    return false;
  }

  /**
   * Heading for the VoIP layout's left column; same key as the echo heading in
   * _jspx_meth_fmt_message_0, so both layouts share one label.
   */
  private boolean _jspx_meth_fmt_message_22(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_22 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_22.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_22.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_22.setKey("webclient.devices.intftypes.genDetails");
    int _jspx_eval_fmt_message_22 = _jspx_th_fmt_message_22.doStartTag();
    if (_jspx_th_fmt_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_22);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_22);
    return false;
  }

  /**
   * Source label of the VoIP layout; its parent is the outer otherwise handler passed in from
   * _jspService.
   */
  private boolean _jspx_meth_fmt_message_23(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_23 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_23.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_23.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_23.setKey("webclient.WAN.Source");
    int _jspx_eval_fmt_message_23 = _jspx_th_fmt_message_23.doStartTag();
    if (_jspx_th_fmt_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_23);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_23);
    return false;
  }

  /**
   * Prints source in the VoIP layout; its escaping and scope search match the echo layout's source
   * cell.
   */
  private boolean _jspx_meth_c_out_12(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_12 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_12.setPageContext(_jspx_page_context);
    _jspx_th_c_out_12.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_12.setValue("${source}");
    int _jspx_eval_c_out_12 = _jspx_th_c_out_12.doStartTag();
    if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
    return false;
  }

  /**
   * Destination label written before the select filled by _jspx_meth_c_forEach_3.
   */
  private boolean _jspx_meth_fmt_message_24(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_24 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_24.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_24.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_24.setKey("webclient.ipsla.History.Destination");
    int _jspx_eval_fmt_message_24 = _jspx_th_fmt_message_24.doStartTag();
    if (_jspx_th_fmt_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_24);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_24);
    return false;
  }

  /**
   * The VoIP counterpart of _jspx_meth_c_forEach_0: one option per target item, with c set on each
   * pass by _jspx_meth_c_choose_2. After the loop, c holds the last item's 1-based count or 0, and
   * _jspx_meth_c_out_14 prints it. Each helper it calls receives the loop handler as parent and
   * the shared pushed-body counter.
   */
  private boolean _jspx_meth_c_forEach_3(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_3 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_3.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_3.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_forEach_3.setItems("${target}");
    _jspx_th_c_forEach_3.setVar("target");
    _jspx_th_c_forEach_3.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_3 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
      if (_jspx_eval_c_forEach_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t\t    <option >");
          if (_jspx_meth_c_out_13(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("</option>\n");
          out.write("\t\t\t\t    ");
          if (_jspx_meth_c_choose_2(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("\n");
          out.write("\t\t\t\t    ");
          int evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Restores the writer by popping bodies pushed during the loop, before doCatch sees the
      // exception.
      while (_jspx_push_body_count_c_forEach_3[0]-- > 0)
        _jspx_page_context.popBody();
      _jspx_th_c_forEach_3.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_3.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_3);
    }
    return false;
  }

  /**
   * Writes the current item as option text; ${target} here is the item, as the loop variable hides
   * the list of the same name.
   */
  private boolean _jspx_meth_c_out_13(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_13 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_13.setPageContext(_jspx_page_context);
    _jspx_th_c_out_13.setParent((Tag) _jspx_th_c_forEach_3);
    _jspx_th_c_out_13.setValue("${target}");
    int _jspx_eval_c_out_13 = _jspx_th_c_out_13.doStartTag();
    if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
    return false;
  }

  /**
   * Picks c for the current item just as _jspx_meth_c_choose_1 does in the echo layout: position
   * for a non-empty item, 0 for an empty one.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_forEach_3);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t    ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n");
        out.write("\t\t\t\t    ");
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Matches when the current item is non-empty; a match stops the sibling otherwise from running
   * in this pass.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
    _jspx_th_c_when_2.setTest("${!empty(target)}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t    ");
        if (_jspx_meth_c_set_2(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        out.write("\n");
        out.write("\t\t\t\t    ");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Stores the 1-based position of the current pass in page-scoped c; with four non-empty items
   * the final value is 4.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_c_set_2.setVar("c");
    _jspx_th_c_set_2.setValue("${status.count}");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Reached for empty items, such as null or an empty string, and sets c back to 0 for that pass.
   */
  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_set_3(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
          return true;
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * Stores the string 0 in c; if this runs on the last pass, the count row shows 0 even when
   * earlier items were non-empty.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_otherwise_2);
    _jspx_th_c_set_3.setVar("c");
    _jspx_th_c_set_3.setValue("0");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Label for the VoIP count row; the value, c, is printed by _jspx_meth_c_out_14.
   */
  private boolean _jspx_meth_fmt_message_25(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_25 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_25.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_25.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_25.setKey("webclient.ipsla.History.nom");
    int _jspx_eval_fmt_message_25 = _jspx_th_fmt_message_25.doStartTag();
    if (_jspx_th_fmt_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_25);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_25);
    return false;
  }

  /**
   * Prints c as left by _jspx_meth_c_forEach_3; because c is page-scoped, it holds the last value
   * written anywhere on the page before this point.
   */
  private boolean _jspx_meth_c_out_14(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_14 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_14.setPageContext(_jspx_page_context);
    _jspx_th_c_out_14.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_14.setValue("${c}");
    int _jspx_eval_c_out_14 = _jspx_th_c_out_14.doStartTag();
    if (_jspx_th_c_out_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_14);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_14);
    return false;
  }

  /**
   * Label for the VoIP monitor-type row; same key as the echo layout's row.
   */
  private boolean _jspx_meth_fmt_message_26(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_26 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_26.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_26.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_26.setKey("webclient.devices.snapshot.monitorType");
    int _jspx_eval_fmt_message_26 = _jspx_th_fmt_message_26.doStartTag();
    if (_jspx_th_fmt_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_26);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_26);
    return false;
  }

  /**
   * Writes the monitor-type value as a fixed message, so the VoIP layout shows the text under this
   * key, not a Voipmap field.
   */
  private boolean _jspx_meth_fmt_message_27(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_27 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_27.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_27.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_27.setKey("webclient.ipsla.summary.VoIPQoSMetrics");
    int _jspx_eval_fmt_message_27 = _jspx_th_fmt_message_27.doStartTag();
    if (_jspx_th_fmt_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_27);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_27);
    return false;
  }

  /**
   * Label for the first port row; its value comes from Voipmap.surcePort through
   * _jspx_meth_c_out_15.
   */
  private boolean _jspx_meth_fmt_message_28(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_28 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_28.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_28.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_28.setKey("webclient.ipsla.threshold.Port");
    int _jspx_eval_fmt_message_28 = _jspx_th_fmt_message_28.doStartTag();
    if (_jspx_th_fmt_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_28);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_28);
    return false;
  }

  /**
   * Prints the surcePort entry of Voipmap in the first port row.
   */
  private boolean _jspx_meth_c_out_15(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_15 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_15.setPageContext(_jspx_page_context);
    _jspx_th_c_out_15.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_15.setValue("${Voipmap.surcePort}");
    int _jspx_eval_c_out_15 = _jspx_th_c_out_15.doStartTag();
    if (_jspx_th_c_out_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_15);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_15);
    return false;
  }

  /**
   * Label for the second port row, the one keyed webclient.ipsla.summary.SrcPort.
   */
  private boolean _jspx_meth_fmt_message_29(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_29 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_29.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_29.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_29.setKey("webclient.ipsla.summary.SrcPort");
    int _jspx_eval_fmt_message_29 = _jspx_th_fmt_message_29.doStartTag();
    if (_jspx_th_fmt_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_29);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_29);
    return false;
  }

  /**
   * Prints the surcePort entry of Voipmap in the row labelled by _jspx_meth_fmt_message_29.
   */
  private boolean _jspx_meth_c_out_16(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_16 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_16.setPageContext(_jspx_page_context);
    _jspx_th_c_out_16.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_16.setValue("${Voipmap.surcePort}");
    int _jspx_eval_c_out_16 = _jspx_th_c_out_16.doStartTag();
    if (_jspx_th_c_out_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_16);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_16);
    return false;
  }

  /**
   * Label for the codec row, whose value is one of three fixed names chosen by _jspx_meth_c_if_2
   * to _jspx_meth_c_if_4.
   */
  private boolean _jspx_meth_fmt_message_30(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_30 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_30.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_30.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_30.setKey("webclient.ipsla.summary.codec");
    int _jspx_eval_fmt_message_30 = _jspx_th_fmt_message_30.doStartTag();
    if (_jspx_th_fmt_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_30);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_30);
    return false;
  }

  /**
   * Writes G711u when Voipmap.CodecId is 1; a numeric string such as 1 matches too, because EL
   * compares the values as numbers.
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_if_2.setTest("${Voipmap.CodecId==1}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("G711u");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Writes G711a when Voipmap.CodecId is 2; this test runs even after a match in the previous one,
   * but the ids are distinct so at most one name appears.
   */
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_if_3.setTest("${Voipmap.CodecId==2}");
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("G711a");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Writes G.729 when Voipmap.CodecId is 3; with no matching id across the three tests the codec
   * cell stays empty.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_if_4.setTest("${Voipmap.CodecId==3}");
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("G.729");
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Tos label for the VoIP layout, shared with the echo layout's tos row.
   */
  private boolean _jspx_meth_fmt_message_31(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_31 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_31.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_31.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_31.setKey("webclient.ipsla.threshold.tos");
    int _jspx_eval_fmt_message_31 = _jspx_th_fmt_message_31.doStartTag();
    if (_jspx_th_fmt_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_31);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_31);
    return false;
  }

  /**
   * Prints Voipmap.VoipTos in the tos row.
   */
  private boolean _jspx_meth_c_out_17(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_17 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_17.setPageContext(_jspx_page_context);
    _jspx_th_c_out_17.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_17.setValue("${Voipmap.VoipTos}");
    int _jspx_eval_c_out_17 = _jspx_th_c_out_17.doStartTag();
    if (_jspx_th_c_out_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_17);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_17);
    return false;
  }

  /**
   * Label for the row whose value is Voipmap.VoipMos.
   */
  private boolean _jspx_meth_fmt_message_32(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_32 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_32.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_32.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_32.setKey("webclient.ipsla.summary.AdvFactor");
    int _jspx_eval_fmt_message_32 = _jspx_th_fmt_message_32.doStartTag();
    if (_jspx_th_fmt_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_32);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_32);
    return false;
  }

  /**
   * Prints the VoipMos entry of Voipmap under the AdvFactor label.
   */
  private boolean _jspx_meth_c_out_18(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_18 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_18.setPageContext(_jspx_page_context);
    _jspx_th_c_out_18.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_18.setValue("${Voipmap.VoipMos}");
    int _jspx_eval_c_out_18 = _jspx_th_c_out_18.doStartTag();
    if (_jspx_th_c_out_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_18);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_18);
    return false;
  }

  /**
   * Timeout label of the VoIP layout; the value and seconds label follow.
   */
  private boolean _jspx_meth_fmt_message_33(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_33 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_33.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_33.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_33.setKey("webclient.WAN.Timeout");
    int _jspx_eval_fmt_message_33 = _jspx_th_fmt_message_33.doStartTag();
    if (_jspx_th_fmt_message_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_33);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_33);
    return false;
  }

  /**
   * Prints the timeout entry of Voipmap; the key is lower-case here, unlike Timeout in the echo
   * layout, and map keys are matched exactly.
   */
  private boolean _jspx_meth_c_out_19(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_19 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_19.setPageContext(_jspx_page_context);
    _jspx_th_c_out_19.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_19.setValue("${Voipmap.timeout}");
    int _jspx_eval_c_out_19 = _jspx_th_c_out_19.doStartTag();
    if (_jspx_th_c_out_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_19);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_19);
    return false;
  }

  /**
   * Seconds label written after the VoIP timeout value.
   */
  private boolean _jspx_meth_fmt_message_34(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_34 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_34.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_34.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_34.setKey("webclient.ipsla.rttDashboard.sec");
    int _jspx_eval_fmt_message_34 = _jspx_th_fmt_message_34.doStartTag();
    if (_jspx_th_fmt_message_34.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_34);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_34);
    return false;
  }

  /**
   * Label for the row that holds the codec description, the text the scriptlet in _jspService
   * trims.
   */
  private boolean _jspx_meth_fmt_message_35(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_35 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_35.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_35.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_35.setKey("webclient.WAN.Frequency");
    int _jspx_eval_fmt_message_35 = _jspx_th_fmt_message_35.doStartTag();
    if (_jspx_th_fmt_message_35.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_35);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_35);
    return false;
  }

  /**
   * Copies Voipmap.codecDesc into request scope as linkName. Request scope matters: the scriptlet
   * reads it with request.getAttribute, and _jspx_meth_c_out_20 later finds it by name. A null
   * description removes linkName instead of storing null.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_scope_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_set_4.setVar("linkName");
    _jspx_th_c_set_4.setValue("${Voipmap.codecDesc}");
    // Scope request puts linkName on the request, so it also stays visible to any later page
    // handling the same request.
    _jspx_th_c_set_4.setScope("request");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_4);
      return true;
    }
    _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Adds onmouseover and onmouseout attributes to the open td only when the scriptlet set
   * isBubbleReq to "true", which happens for descriptions over 40 characters. The full text goes
   * into the bubble call, and moving the mouse away calls bubble with an empty string.
   */
  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag) _jspx_th_c_otherwise_1);
    // eq compares with the string 'true', matching the string the scriptlet stores rather than a
    // Boolean.
    _jspx_th_c_if_5.setTest("${isBubbleReq eq 'true'}");
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t    onmouseover=\"bubble('bubbles','");
        if (_jspx_meth_c_out_20(_jspx_th_c_if_5, _jspx_page_context))
          return true;
        out.write("');\" onmouseout=\"bubble('bubbles','');\"  ");
        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  /**
   * Prints the full description, not the trimmed one, as the second argument of the bubble call;
   * its text is escaped before writing.
   */
  private boolean _jspx_meth_c_out_20(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_20 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_20.setPageContext(_jspx_page_context);
    _jspx_th_c_out_20.setParent((Tag) _jspx_th_c_if_5);
    _jspx_th_c_out_20.setValue("${linkName}");
    int _jspx_eval_c_out_20 = _jspx_th_c_out_20.doStartTag();
    if (_jspx_th_c_out_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_20);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_20);
    return false;
  }

  /**
   * Prints trimmsge, set by the scriptlet: the first 37 characters plus three dots for long
   * descriptions, the whole description otherwise, or nothing when it is null.
   */
  private boolean _jspx_meth_c_out_21(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_21 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_21.setPageContext(_jspx_page_context);
    _jspx_th_c_out_21.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_out_21.setValue("${trimmsge}");
    int _jspx_eval_c_out_21 = _jspx_th_c_out_21.doStartTag();
    if (_jspx_th_c_out_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_21);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_21);
    return false;
  }

  /**
   * Heading of the VoIP layout's right column; same key as the echo heading in
   * _jspx_meth_fmt_message_13.
   */
  private boolean _jspx_meth_fmt_message_36(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_36 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_36.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_36.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_36.setKey("webclient.ipsla.snapshot.ThrLimits");
    int _jspx_eval_fmt_message_36 = _jspx_th_fmt_message_36.doStartTag();
    if (_jspx_th_fmt_message_36.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_36);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_36);
    return false;
  }

  /**
   * First bracketed label in the VoIP heading, the bare key Error as in the echo layout.
   */
  private boolean _jspx_meth_fmt_message_37(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_37 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_37.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_37.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_37.setKey("Error");
    int _jspx_eval_fmt_message_37 = _jspx_th_fmt_message_37.doStartTag();
    if (_jspx_th_fmt_message_37.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_37);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_37);
    return false;
  }

  /**
   * Second bracketed label, after the spaced dash, naming the warning column.
   */
  private boolean _jspx_meth_fmt_message_38(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_38 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_38.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_38.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_38.setKey("webclient.ipsla.summary.Warning");
    int _jspx_eval_fmt_message_38 = _jspx_th_fmt_message_38.doStartTag();
    if (_jspx_th_fmt_message_38.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_38);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_38);
    return false;
  }

  /**
   * Loops over Thresholdlist and offers each item to five ifs, for THRESHOLD_ID 1, 2, 7, 9 and 8,
   * in that order. Rows follow the order of items in the list, not the order of the tests, and at
   * most one test matches a given item. Items with other ids produce only whitespace, and
   * duplicate ids repeat rows.
   */
  private boolean _jspx_meth_c_forEach_4(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_4 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_4.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_4.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_forEach_4.setItems("${Thresholdlist}");
    _jspx_th_c_forEach_4.setVar("thrlist");
    _jspx_th_c_forEach_4.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_4 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_4 = _jspx_th_c_forEach_4.doStartTag();
      if (_jspx_eval_c_forEach_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t    ");
          if (_jspx_meth_c_if_6(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n");
          out.write("\t\t    ");
          if (_jspx_meth_c_if_7(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n");
          out.write("\t\t    ");
          if (_jspx_meth_c_if_8(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n");
          out.write("\t\t    ");
          if (_jspx_meth_c_if_9(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n");
          out.write("\t\t    ");
          if (_jspx_meth_c_if_10(_jspx_th_c_forEach_4, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
            return true;
          out.write("\n");
          out.write("\t\t    ");
          int evalDoAfterBody = _jspx_th_c_forEach_4.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Pops bodies pushed in the loop so the writer is restored before doCatch sees the
      // exception.
      while (_jspx_push_body_count_c_forEach_4[0]-- > 0)
        _jspx_page_context.popBody();
      _jspx_th_c_forEach_4.doCatch(_jspx_exception);
    } finally {
      // doFinally and the pool return run on every exit, including a true return from one of the
      // row helpers.
      _jspx_th_c_forEach_4.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_4);
    }
    return false;
  }

  /**
   * Writes the id 1 row: label, error limit in milliseconds, a spaced dash, warning limit in
   * milliseconds. A missing or non-matching id writes nothing for this item.
   */
  private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_forEach_4);
    _jspx_th_c_if_6.setTest("${thrlist.THRESHOLD_ID==1}");
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t    <tr>\n");
        out.write("\t\t\t    <td height=\"10\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_39(_jspx_th_c_if_6, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_22(_jspx_th_c_if_6, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_40(_jspx_th_c_if_6, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        out.write(45);
        out.write(32);
        if (_jspx_meth_c_out_23(_jspx_th_c_if_6, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_41(_jspx_th_c_if_6, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t    </tr>\n");
        out.write("\t\t    ");
        int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }

  /**
   * Row label for threshold id 1 in the VoIP layout; same key as _jspx_meth_fmt_message_16.
   */
  private boolean _jspx_meth_fmt_message_39(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_39 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_39.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_39.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_fmt_message_39.setKey("webclient.ipsla.allnodes.rtt");
    int _jspx_eval_fmt_message_39 = _jspx_th_fmt_message_39.doStartTag();
    if (_jspx_th_fmt_message_39.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_39);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_39);
    return false;
  }

  /**
   * Prints the error limit of the current thrlist item, the first value in the id 1 row.
   */
  private boolean _jspx_meth_c_out_22(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_22 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_22.setPageContext(_jspx_page_context);
    _jspx_th_c_out_22.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_out_22.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_22 = _jspx_th_c_out_22.doStartTag();
    if (_jspx_th_c_out_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_22);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_22);
    return false;
  }

  /**
   * Millisecond label after the error limit in the id 1 row.
   */
  private boolean _jspx_meth_fmt_message_40(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_40 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_40.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_40.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_fmt_message_40.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_40 = _jspx_th_fmt_message_40.doStartTag();
    if (_jspx_th_fmt_message_40.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_40);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_40);
    return false;
  }

  /**
   * Prints the warning limit after the dash in the id 1 row.
   */
  private boolean _jspx_meth_c_out_23(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_23 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_23.setPageContext(_jspx_page_context);
    _jspx_th_c_out_23.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_out_23.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_23 = _jspx_th_c_out_23.doStartTag();
    if (_jspx_th_c_out_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_23);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_23);
    return false;
  }

  /**
   * Millisecond label that closes the id 1 row's value cell.
   */
  private boolean _jspx_meth_fmt_message_41(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_41 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_41.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_41.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_fmt_message_41.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_41 = _jspx_th_fmt_message_41.doStartTag();
    if (_jspx_th_fmt_message_41.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_41);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_41);
    return false;
  }

  /**
   * Writes the id 2 row. Unlike the other rows, its limits carry no unit labels: just the error
   * limit, a spaced dash and the warning limit.
   */
  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_forEach_4);
    _jspx_th_c_if_7.setTest("${thrlist.THRESHOLD_ID==2}");
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t    <tr>\n");
        out.write("\t\t\t    <td height=\"10\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_42(_jspx_th_c_if_7, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_24(_jspx_th_c_if_7, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        out.write(45);
        out.write(32);
        if (_jspx_meth_c_out_25(_jspx_th_c_if_7, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t    </tr>\n");
        out.write("\t\t    ");
        int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_7);
    return false;
  }

  /**
   * Row label for threshold id 2.
   */
  private boolean _jspx_meth_fmt_message_42(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_42 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_42.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_42.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_fmt_message_42.setKey("webclient.ipsla.allnodes.mos");
    int _jspx_eval_fmt_message_42 = _jspx_th_fmt_message_42.doStartTag();
    if (_jspx_th_fmt_message_42.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_42);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_42);
    return false;
  }

  /**
   * Prints the error limit for the id 2 row, with no unit after it.
   */
  private boolean _jspx_meth_c_out_24(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_24 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_24.setPageContext(_jspx_page_context);
    _jspx_th_c_out_24.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_c_out_24.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_24 = _jspx_th_c_out_24.doStartTag();
    if (_jspx_th_c_out_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_24);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_24);
    return false;
  }

  /**
   * Prints the warning limit for the id 2 row, ending the value cell.
   */
  private boolean _jspx_meth_c_out_25(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_25 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_25.setPageContext(_jspx_page_context);
    _jspx_th_c_out_25.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_c_out_25.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_25 = _jspx_th_c_out_25.doStartTag();
    if (_jspx_th_c_out_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_25);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_25);
    return false;
  }

  /**
   * Writes the id 7 row, built like the id 1 row: error limit and millisecond label, spaced dash,
   * warning limit and millisecond label.
   */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_forEach_4);
    _jspx_th_c_if_8.setTest("${thrlist.THRESHOLD_ID==7}");
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t    <tr>\n");
        out.write("\t\t\t    <td height=\"10\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_43(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_26(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_44(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        out.write(45);
        out.write(32);
        if (_jspx_meth_c_out_27(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_45(_jspx_th_c_if_8, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t    </tr>\n");
        out.write("\t\t    ");
        int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }

  /**
   * Row label for threshold id 7.
   */
  private boolean _jspx_meth_fmt_message_43(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_43 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_43.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_43.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_fmt_message_43.setKey("webclient.ipsla.allnodes.Jitter");
    int _jspx_eval_fmt_message_43 = _jspx_th_fmt_message_43.doStartTag();
    if (_jspx_th_fmt_message_43.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_43);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_43);
    return false;
  }

  /**
   * Prints the error limit for the id 7 row.
   */
  private boolean _jspx_meth_c_out_26(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_26 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_26.setPageContext(_jspx_page_context);
    _jspx_th_c_out_26.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_c_out_26.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_26 = _jspx_th_c_out_26.doStartTag();
    if (_jspx_th_c_out_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_26);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_26);
    return false;
  }

  /**
   * Millisecond label after the error limit of the id 7 row.
   */
  private boolean _jspx_meth_fmt_message_44(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_44 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_44.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_44.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_fmt_message_44.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_44 = _jspx_th_fmt_message_44.doStartTag();
    if (_jspx_th_fmt_message_44.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_44);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_44);
    return false;
  }

  /**
   * Prints the warning limit for the id 7 row.
   */
  private boolean _jspx_meth_c_out_27(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_27 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_27.setPageContext(_jspx_page_context);
    _jspx_th_c_out_27.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_c_out_27.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_27 = _jspx_th_c_out_27.doStartTag();
    if (_jspx_th_c_out_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_27);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_27);
    return false;
  }

  /**
   * Millisecond label that closes the id 7 row.
   */
  private boolean _jspx_meth_fmt_message_45(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_45 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_45.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_45.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_fmt_message_45.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_45 = _jspx_th_fmt_message_45.doStartTag();
    if (_jspx_th_fmt_message_45.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_45);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_45);
    return false;
  }

  /**
   * Writes the id 9 row in the same form as the id 1 and id 7 rows; it is tested before id 8,
   * which only affects evaluation order, not which rows appear.
   */
  private boolean _jspx_meth_c_if_9(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_9 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_9.setPageContext(_jspx_page_context);
    _jspx_th_c_if_9.setParent((Tag) _jspx_th_c_forEach_4);
    _jspx_th_c_if_9.setTest("${thrlist.THRESHOLD_ID==9}");
    int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
    if (_jspx_eval_c_if_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t    <tr>\n");
        out.write("\t\t\t    <td height=\"25\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_46(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_28(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_47(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        out.write(45);
        out.write(32);
        if (_jspx_meth_c_out_29(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(32);
        if (_jspx_meth_fmt_message_48(_jspx_th_c_if_9, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t    </tr>\n");
        out.write("\t\t    ");
        int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_9);
    return false;
  }

  /**
   * Row label for threshold id 9.
   */
  private boolean _jspx_meth_fmt_message_46(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_46 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_46.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_46.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_fmt_message_46.setKey("webclient.ipsla.allnodes.Latency");
    int _jspx_eval_fmt_message_46 = _jspx_th_fmt_message_46.doStartTag();
    if (_jspx_th_fmt_message_46.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_46);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_46);
    return false;
  }

  /**
   * Prints the error limit for the id 9 row.
   */
  private boolean _jspx_meth_c_out_28(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_28 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_28.setPageContext(_jspx_page_context);
    _jspx_th_c_out_28.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_c_out_28.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_28 = _jspx_th_c_out_28.doStartTag();
    if (_jspx_th_c_out_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_28);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_28);
    return false;
  }

  /**
   * Millisecond label after the id 9 error limit.
   */
  private boolean _jspx_meth_fmt_message_47(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_47 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_47.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_47.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_fmt_message_47.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_47 = _jspx_th_fmt_message_47.doStartTag();
    if (_jspx_th_fmt_message_47.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_47);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_47);
    return false;
  }

  /**
   * Prints the warning limit for the id 9 row.
   */
  private boolean _jspx_meth_c_out_29(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_29 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_29.setPageContext(_jspx_page_context);
    _jspx_th_c_out_29.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_c_out_29.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_29 = _jspx_th_c_out_29.doStartTag();
    if (_jspx_th_c_out_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_29);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_29);
    return false;
  }

  /**
   * Millisecond label that closes the id 9 row.
   */
  private boolean _jspx_meth_fmt_message_48(JspTag _jspx_th_c_if_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_48 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_48.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_48.setParent((Tag) _jspx_th_c_if_9);
    _jspx_th_fmt_message_48.setKey("webclient.ipsla.rttDashboard.msec");
    int _jspx_eval_fmt_message_48 = _jspx_th_fmt_message_48.doStartTag();
    if (_jspx_th_fmt_message_48.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_48);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_48);
    return false;
  }

  /**
   * Writes the id 8 row with percent signs as literal text instead of a message key, so with
   * limits 5 and 2 the cell reads 5 % - 2 %.
   */
  private boolean _jspx_meth_c_if_10(JspTag _jspx_th_c_forEach_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_10 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_10.setPageContext(_jspx_page_context);
    _jspx_th_c_if_10.setParent((Tag) _jspx_th_c_forEach_4);
    _jspx_th_c_if_10.setTest("${thrlist.THRESHOLD_ID==8}");
    int _jspx_eval_c_if_10 = _jspx_th_c_if_10.doStartTag();
    if (_jspx_eval_c_if_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t    <tr>\n");
        out.write("\t\t\t    <td height=\"10\" align=\"left\" valign=\"top\">");
        if (_jspx_meth_fmt_message_49(_jspx_th_c_if_10, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write("</td>\n");
        out.write("\t\t\t    <td align=\"left\" valign=\"top\">");
        if (_jspx_meth_c_out_30(_jspx_th_c_if_10, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(" % - ");
        if (_jspx_meth_c_out_31(_jspx_th_c_if_10, _jspx_page_context, _jspx_push_body_count_c_forEach_4))
          return true;
        out.write(" %</td>\n");
        out.write("\t\t    </tr>\n");
        out.write("\t\t    ");
        int evalDoAfterBody = _jspx_th_c_if_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_10);
    return false;
  }

  /**
   * Row label for threshold id 8, the row whose units are written as literal percent signs.
   */
  private boolean _jspx_meth_fmt_message_49(JspTag _jspx_th_c_if_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_49 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_49.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_49.setParent((Tag) _jspx_th_c_if_10);
    _jspx_th_fmt_message_49.setKey("webclient.ipsla.allnodes.Packetloss");
    int _jspx_eval_fmt_message_49 = _jspx_th_fmt_message_49.doStartTag();
    if (_jspx_th_fmt_message_49.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_49);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_49);
    return false;
  }

  /**
   * Prints the error limit for the id 8 row; the literal percent and dash follow it.
   */
  private boolean _jspx_meth_c_out_30(JspTag _jspx_th_c_if_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_30 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_30.setPageContext(_jspx_page_context);
    _jspx_th_c_out_30.setParent((Tag) _jspx_th_c_if_10);
    _jspx_th_c_out_30.setValue("${thrlist.ERROR_LIMIT}");
    int _jspx_eval_c_out_30 = _jspx_th_c_out_30.doStartTag();
    if (_jspx_th_c_out_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_30);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_30);
    return false;
  }

  /**
   * Prints the warning limit for the id 8 row, before the closing percent sign.
   */
  private boolean _jspx_meth_c_out_31(JspTag _jspx_th_c_if_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_4)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_31 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_31.setPageContext(_jspx_page_context);
    _jspx_th_c_out_31.setParent((Tag) _jspx_th_c_if_10);
    _jspx_th_c_out_31.setValue("${thrlist.WARNING_LIMIT}");
    int _jspx_eval_c_out_31 = _jspx_th_c_out_31.doStartTag();
    if (_jspx_th_c_out_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_31);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_31);
    return false;
  }

  /**
   * Writes the VoIP layout's profile table only when profilelist is not empty. Unlike the echo
   * layout, its heading sits inside the table as a spanning row, and its rows come from
   * _jspx_meth_c_forEach_5.
   */
  private boolean _jspx_meth_c_if_11(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_11 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_11.setPageContext(_jspx_page_context);
    _jspx_th_c_if_11.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_c_if_11.setTest("${!empty(profilelist)}");
    int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
    if (_jspx_eval_c_if_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t<table  border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"txtGlobal\">\n");
        out.write("\t\t\t\t<tr><td colspan=2 height=\"35\" valign=\"middle\"><p class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_50(_jspx_th_c_if_11, _jspx_page_context))
          return true;
        out.write("</b></p></td></tr> \n");
        out.write("\t\t\t\t<tr><td width=\"100\" class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_51(_jspx_th_c_if_11, _jspx_page_context))
          return true;
        out.write("</b></td><td width=\"100\" class=\"txtGlobal\"><b>");
        if (_jspx_meth_fmt_message_52(_jspx_th_c_if_11, _jspx_page_context))
          return true;
        out.write("</b></td></tr>\n");
        out.write("\t\t\t\t");
        if (_jspx_meth_c_forEach_5(_jspx_th_c_if_11, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t\t</table>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
    return false;
  }

  /**
   * Heading row of the VoIP profile table; same key as the echo table's heading.
   */
  private boolean _jspx_meth_fmt_message_50(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_50 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_50.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_50.setParent((Tag) _jspx_th_c_if_11);
    _jspx_th_fmt_message_50.setKey("webclient.NotificationProfiles");
    int _jspx_eval_fmt_message_50 = _jspx_th_fmt_message_50.doStartTag();
    if (_jspx_th_fmt_message_50.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_50);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_50);
    return false;
  }

  /**
   * Header of the profile-name column; its key differs from the one the echo layout uses for the
   * same column.
   */
  private boolean _jspx_meth_fmt_message_51(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_51 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_51.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_51.setParent((Tag) _jspx_th_c_if_11);
    _jspx_th_fmt_message_51.setKey("webclient.action.notifications.profilename");
    int _jspx_eval_fmt_message_51 = _jspx_th_fmt_message_51.doStartTag();
    if (_jspx_th_fmt_message_51.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_51);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_51);
    return false;
  }

  /**
   * Header of the action column, shared with the echo layout's profile table.
   */
  private boolean _jspx_meth_fmt_message_52(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_52 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_52.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_52.setParent((Tag) _jspx_th_c_if_11);
    _jspx_th_fmt_message_52.setKey("webclient.ipsla.summary.ProfAction");
    int _jspx_eval_fmt_message_52 = _jspx_th_fmt_message_52.doStartTag();
    if (_jspx_th_fmt_message_52.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_52);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_52);
    return false;
  }

  /**
   * Writes one row per profile with its name and action. The loop variable reuses the name
   * profilelist, so inside the body it names the current profile. The enclosing if has already
   * found the list non-empty before this loop runs.
   */
  private boolean _jspx_meth_c_forEach_5(JspTag _jspx_th_c_if_11, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_5 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_5.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_5.setParent((Tag) _jspx_th_c_if_11);
    _jspx_th_c_forEach_5.setItems("${profilelist}");
    _jspx_th_c_forEach_5.setVar("profilelist");
    _jspx_th_c_forEach_5.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_5 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_5 = _jspx_th_c_forEach_5.doStartTag();
      if (_jspx_eval_c_forEach_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t\t<tr><td height=\"25\">");
          if (_jspx_meth_c_out_32(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t\t<td>");
          if (_jspx_meth_c_out_33(_jspx_th_c_forEach_5, _jspx_page_context, _jspx_push_body_count_c_forEach_5))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t</tr>\n");
          out.write("\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_5.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Restores the writer by popping bodies pushed inside the loop, then passes the exception to
      // the tag.
      while (_jspx_push_body_count_c_forEach_5[0]-- > 0)
        _jspx_page_context.popBody();
      _jspx_th_c_forEach_5.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_5.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_5);
    }
    return false;
  }

  /**
   * Prints profilename of the current profile in the first cell.
   */
  private boolean _jspx_meth_c_out_32(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_32 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_32.setPageContext(_jspx_page_context);
    _jspx_th_c_out_32.setParent((Tag) _jspx_th_c_forEach_5);
    _jspx_th_c_out_32.setValue("${profilelist.profilename}");
    int _jspx_eval_c_out_32 = _jspx_th_c_out_32.doStartTag();
    if (_jspx_th_c_out_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_32);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_32);
    return false;
  }

  /**
   * Prints profileaction of the current profile in the second cell, the last value written for
   * each row.
   */
  private boolean _jspx_meth_c_out_33(JspTag _jspx_th_c_forEach_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_5)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_33 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_33.setPageContext(_jspx_page_context);
    _jspx_th_c_out_33.setParent((Tag) _jspx_th_c_forEach_5);
    _jspx_th_c_out_33.setValue("${profilelist.profileaction}");
    int _jspx_eval_c_out_33 = _jspx_th_c_out_33.doStartTag();
    if (_jspx_th_c_out_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_33);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_33);
    return false;
  }
}
