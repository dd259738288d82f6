/*
 * Renders a popup page where a user moves devices between an "available" multi-select list and a
 * "selected" list, types a group name, and passes the chosen device values back to the opener
 * window's addTargetList function. _jspService writes the static markup and client-side script in
 * order and calls one private helper per tag. Each helper borrows a tag handler from a pool built
 * in _jspInit, runs its start and end steps, and returns it to the pool. A helper returns true
 * when its tag asks to skip the rest of the page, and its caller then returns at once so nothing
 * more is written. Both device lists are filled from the ChangeCategoryForm bean through Struts
 * select and options tags, and the page script then copies their options into two lookup maps that
 * drive the search boxes.
 */
package com.me.webclient.admin.jsp;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the page. It implements JspSourceDependent so the container can ask which included
 * fragments it depends on and reload the page when one of them changes.
 */
public final class CreateDeviceGroup_jsp extends HttpJspBase
    implements JspSourceDependent {

/**
 * One factory is shared by every instance. It supplies the per-request page context and the
 * application context that yields the expression factory.
 */
private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

/**
 * Paths of included fragments. The static block fills this list and getDependants hands it out. It
 * is a raw List, so entries are not type-checked.
 */
private static List _jspx_dependants;

static {
  // The initial capacity of one matches the single fragment added on the next line.
  _jspx_dependants = new ArrayList(1);
  _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
}

/**
 * Set once in _jspInit from the JSP application context of this servlet's context.
 */
private javax.el.ExpressionFactory _el_expressionfactory;
/**
 * Read in _jspInit from a servlet-context attribute keyed by the class name. getAttribute returns
 * null when no such attribute is set, so this field can be null.
 */
private org.apache.AnnotationProcessor _jsp_annotationprocessor;

/**
 * Returns the shared static list itself, so every caller sees the same instance that the static
 * block filled.
 */
public Object getDependants() {
  return _jspx_dependants;
}

/**
 * Must run before any request is served, because every tag helper calls get on one of these pools.
 * If a pool field were still null, the helper would throw a NullPointerException, which the catch
 * in _jspService would then pass to handlePageException.
 */
public void _jspInit() {
  // Each pool serves one tag class with one fixed set of attributes. The same pool is reused by
  // every helper that renders that combination. For example, fmtMessageKeyNobodyPool serves all
  // eight fmt:message helpers.
  outValueDefaultNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  fmtMessageKeyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  htmlElFormTypeNameMethodActionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  htmlElOptionsPropertyNameLabelPropertyNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  htmlHiddenValuePropertyNameNobodyPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  // The expression factory comes from the JSP application context tied to this servlet's
  // ServletContext.
  _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
  _jsp_annotationprocessor = (org.apache.AnnotationProcessor) getServletConfig().getServletContext().getAttribute(org.apache.AnnotationProcessor.class.getName());
}

/**
 * Frees the handlers held by all six pools. The pools must not be used after this call.
 */
public void _jspDestroy() {
  outValueDefaultNobodyPool.release();
  fmtMessageKeyNobodyPool.release();
  htmlElFormTypeNameMethodActionPool.release();
  htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.release();
  htmlElOptionsPropertyNameLabelPropertyNobodyPool.release();
  htmlHiddenValuePropertyNameNobodyPool.release();
}

/**
 * Writes the whole page for one request. Literal HTML and script are written directly, and a
 * helper renders each tag. The three early returns after helper calls still pass through the
 * finally block, so the page context is released on every path.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {

PageContext pageContext = null;
JspWriter out = null;
JspWriter _jspx_out = null;
PageContext _jspx_page_context = null;


try {
  // The content type and charset are set before the page context creates its writer, so the UTF-8
  // encoding applies to the output.
  response.setContentType("text/html;charset=UTF-8");
  // Arguments: no error-page URL, a session is needed, an 8192-byte buffer, and autoflush on.
  // Because of the buffer, nothing reaches the client until 8 KB has been written, which lets the
  // catch block still discard a partly rendered page.
  pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
  // This second reference to the context is what the catch and finally blocks use. It stays null
  // if getPageContext throws, and the catch block checks for that.
  _jspx_page_context = pageContext;
  pageContext.getServletContext();
  pageContext.getServletConfig();
  pageContext.getSession();
  out = pageContext.getOut();
  // Keeps the page-level writer so the catch block can restore out before clearing the buffer.
  _jspx_out = out;

  // Opens the document and the head section. The stylesheet link on the next line is split so the
  // skin name can be inserted between its two halves.
  out.write("\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n<html>\n\n\n<head>\n\n");
  out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
  // Writes the skin name into the middle of the stylesheet href, for example ".../css/" + skin +
  // ".css". A true result means a tag asked to skip the page, so the method stops here and leaves
  // the head unfinished.
  if (_jspx_meth_c_out_0(_jspx_page_context))
    return;
  out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
  // Besides the styles, this declares the global maps baseContents and baseContentsDest. Each maps
  // an option value to its display text, one map for the available list and one for the selected
  // list. The search boxes filter these maps, not the live select elements.
  out.write("\n<script language=\"javascript\" SRC=\"/webclient/common/js/navigation.js\" type=\"text/javascript\"></script>\n<script language=\"javascript\" SRC=\"/webclient/common/js/validation.js\" type=\"text/javascript\"></script>\n<script language=\"javascript\" SRC=\"/webclient/common/js/listview.js\" type=\"text/javascript\"></script>\n<script src=\"/webclient/common/js/filterselectbox.js\" type=\"text/javascript\"></script>\n\n<script>\nbaseContents = new Object();\nbaseContentsDest = new Object();\n\n</script>\n\n\n<style type=\"text/css\">\n<!--\n@import url(\"/webclient/common/css/style.css\");\n@import url(\"style/blue/style.css\");\n\n\n\n.header\n{\n\theight: 19px;\n\tfont-family:Verdana;\n\tfont-size:12px;\n\tcolor: green;\n\tfont-weight:bold;\n\ttext-align: left;\n\ttext-decoration:none;\n\tpadding-bottom: 6px;\n}\n\n\n\n.selectStyle\n{\n\twidth: 193px;\n\tborder: #90C4F6 solid 1px;\n\tfont-family: Verdana;\n\tfont-size: 12px;\n\tcolor: #0A4687;\n\ttext-decoration:none;\n          \n\n}\n\n\n\n.checkboxStyle\n{\n\tborder: #90C4F6 solid 1px;\n\tfont-family: Verdana;\n\tfont-size: 10px;\n\tbackground-color: #ffffff;\n");
  out.write("\tcolor: #0A4687;\n\ttext-decoration:none;\n}\n\n.checkboxTextStyle\n{\n\tfont-family: Verdana;\n\tfont-size: 11px;\n\tcolor: #0A4687;\n\ttext-decoration:none;\n}\n\n\n#applyProcess\n{\n\twidth:479px;\n\tbackground-color: #f7f7f7;\n\tpadding: 5px;\n\tdisplay: none;\n\tfont-family: Verdana;\n\tfont-size: 11px;\n\tcolor: #000;\n\t\n}\n\n#applyProcess-status\n{\n\tdisplay: block;\n\ttext-align: center;\n\tfont-family: Verdana;\n\tfont-size: 11px;\n\tcolor: #000;\n}\n\n#applyProcess-result\n{\n\tdisplay: none;\n\tfont-family: Verdana;\n\tfont-size: 11px;\n\tcolor: #000;\n}\n\n\n#shareDetails-status\n{\n\twidth:423px;\n\tdisplay: block;\n\t\n}\n\n#shareDetails-result\n{\n\twidth:423px;\n\tdisplay: none;\n\t\n}\n\n.infoMessage\n{\n\tbackground-color: #FFF4BF;\n\tborder: #D1C690 solid 1px;\n\tfont-family: Verdana;\n\tfont-size: 11px;\n\tcolor: #000;\n\ttext-align: center;\n\tvertical-align: middle;\n}\n\n.infoMessage a\n{\n\tcolor: #993300;\n\ttext-decoration: underline;\n\tfont-weight: bold;\n}\n\n.infoMessage a:hover\n{\n\ttext-decoration: none;\n}\n\n-->\n</style>\n\n\n\n\n<script src=\"js/css_browser_selector.js\" type=\"text/javascript\"></script>\n");
  out.write("<script src=\"js/common.js\" type=\"text/javascript\"></script>\n\n\n<script type=\"text/javascript\" src=\"js/opman7.js\"></script>\n<script type=\"text/javascript\" src=\"js/Opman-Scroll.js\"></script>\n<script type=\"text/javascript\" src=\"js/dropdown.js\"></script>\n\n<script language=\"javascript\" type=\"text/javascript\">\n<!--\n\nfunction searchData(contents,showObj,searchStr)\n{\n    var currentContent = doFilter(contents,searchStr);\n        \n    copyContents(currentContent,showObj);\n}\n\nfunction doFilter(contents,searchStr) \n{\n    if(searchStr.length == 0)\n        return contents;\n    var tempContent = new Object();\n    var text = '';\n\n    for(var value in contents)\n    {\n        text = contents[value];\n        if(text != null)\n        {\n            text = text.substring(0,searchStr.length);\n            text = text.toLowerCase();\n\n            if (searchStr == text )\n            {\n                tempContent[value] = contents[value];\n            }\n        }\n    }\n    return tempContent;\n}\n\nfunction copyContents(objContent,toObj)\n{\n    clearSelectObj(toObj);\n");
  // copyContents empties the target select and appends one option per non-null map entry.
  // addSrcToDestList walks monitorSrc from last to first, so removing an option does not shift
  // options not yet visited. It adds each selected option to monitorDest, records it in
  // baseContentsDest, and sets its baseContents entry to null so later filtering of the source
  // list hides it.
  out.write("    var count = 0;\n    for(var value in objContent)\n    {\n        var text = objContent[value];\n        if(text != null)\n        {\n            toObj.options[count++] = new Option(objContent[value],value,false,false);\n        }\n    }\n}\n\n/********************   select list transfer   **************************/\n\nfunction addSrcToDestList()\n{\n       destList1 = window.document.getElementById(\"monitorDest\");\n\tsrcList = window.document.getElementById(\"monitorSrc\");\n\tvar len = destList1.length;\n\n\tfor(var i = srcList.length-1; i >= 0; i--)\n\t{\n            if ((srcList.options[i] != null) && (srcList.options[i].selected))\n\t    {\n                var displayname = srcList.options[i].text;\n                var name = srcList.options[i].value;\n                    \n                if(!isexist(\"monitorDest\",name))\n                {\n                    destList1.options[len] = new Option(displayname,name);\n                    baseContentsDest[name] = displayname;\n                    baseContents[name] = null;\n                    srcList.options[i] = null;\n");
  // addDestToSrcList does the same move in the other direction and swaps which map gets the text
  // and which gets null. isexist scans the named list from the end and returns true if any
  // option's text equals the given string.
  out.write("                }\n                else\n                {\n                    srcList.options[i] = null;\n                }\n                len++;\n            }\n\t}\n}\n\nfunction addDestToSrcList()\n{\n        destList1 = window.document.getElementById(\"monitorSrc\");\n\tsrcList = window.document.getElementById(\"monitorDest\");\n\tvar len = destList1.length;\n\tfor(var i = srcList.length-1; i >= 0; i--)    \n\t{\n\t\tif ((srcList.options[i] != null) && (srcList.options[i].selected))\n\t\t{\n\t\t    var displayname = srcList.options[i].text;\n\t\t    var name = srcList.options[i].value;\n\t\t    if(!isexist(\"monitorSrc\",name))\n\t\t\t\t\t    {\n\t\t\t\t\tdestList1.options[len] = new Option(displayname,name);\n\t\t\t\t\tsrcList.options[i] = null;\n\t\t\t\t\tbaseContents[name] = displayname;\n\t\t\t\t\tbaseContentsDest[name] = null;\n\t\t\t\t\t    }\n\t\t    else\n\t\t\t{\n\t\t\t    \tsrcList.options[i] = null;\n\t\t\t}\n\t\t   \t\t\t\tlen++;\n\t\t\n\t\t}\n\t}\n}\n\nfunction isexist(name,str)\n{\n        var destList1 = window.document.getElementById(name);\n\tvar len = destList1.length;\n\tfor(var i = destList1.length-1; i >= 0; i--)    \n");
  // GetXmlHttpObject2 prefers the standard XMLHttpRequest and falls back to two ActiveX names. It
  // returns null if none can be created. setFocus reads the query string from the first "=" up to
  // the first "&" and after the last "=".
  out.write("\t{\n\t    var value = destList1.options[i].text;\n\t    if(value == str)\n\t\t{\n\t\t    return true;\n\t\t}\n \t      len++;\n\t}\n\treturn false;\n\t\n}\n\n\n\n/* FUNCTIONS FOR AJAX FORM SUBMIT STARTS HERE */\n\nvar xmlHttp1\n\nfunction GetXmlHttpObject2()\n{ \n    var objXMLHttp=null\n    if (window.XMLHttpRequest)\n    {\n        objXMLHttp=new XMLHttpRequest()\n        if (objXMLHttp.overrideMimeType) {\n         \t// set type accordingly to anticipated content type\n            objXMLHttp.overrideMimeType('text/html');\n         }\n    }\n    else if (window.ActiveXObject)\n    {\n         try {\n            objXMLHttp = new ActiveXObject(\"Msxml2.XMLHTTP\");\n         } catch (e) {\n            try {\n               objXMLHttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n            } catch (e) {}\n        }\n    }\n    return objXMLHttp\n} \n\n\nfunction setFocus()\n{\n    var a = location.search;\n    var start = location.search.indexOf(\"=\");\n    var end = location.search.indexOf(\"&\");\n    var operationString = location.search.substring(start+1,end);\n    var categoryStartIndex = location.search.lastIndexOf(\"=\");\n");
  // processAddResult acts only on a completed request (readyState 4) with HTTP status 200. A
  // trimmed response of exactly 'true' shows the device lists, and any other text is shown in the
  // txtHint element. showApply makes the importDevices block visible and then, on the next lines,
  // puts a localized message into status-message.
  out.write("    var strLen = location.search.length;\n    var categoryForImport = location.search.substring(categoryStartIndex+1,strLen);\n    //document.ChangeCategoryForm.categoryName.value=categoryForImport;\n    showApply();\n}\n\nfunction showHint(str)\n{\n    document.getElementById(\"txtHint\").innerHTML = str;\n    setFocus(); \n }\n\nvar categoryName = \"Device\";\n\nfunction processAddResult() \n{\n    if (xmlHttp1.readyState == 4) \n    {\n        if (xmlHttp1.status == 200) \n        {\n\t  var respText = trimAll(xmlHttp1.responseText);\n\t  if(respText != 'true')\n\t  {\n\t  \tshowHint(respText);\n\t  }\n\t  else\n\t  {\n\t  \tshowApply();  \n\t  }\n        }\n    }\n}\n\nfunction showApply()\n{\n    document.getElementById('importDevices').style.display = 'block';\n    var a = location.search;\n    var start = location.search.indexOf(\"=\");\n    var end = location.search.indexOf(\"&\");\n    var operationString = location.search.substring(start+1,end);\n    document.getElementById(\"status-message\").innerHTML=\"");
  // The localized message is written straight into a double-quoted JavaScript string assigned to
  // innerHTML, so its text becomes part of the script source.
  if (_jspx_meth_fmt_message_0(_jspx_page_context))
    return;
  // submitform1 joins the value of every option in the selected list, whether highlighted or not,
  // and puts a comma after each. For example, values a and b give "a,b,". It passes the group name
  // and that string to the opener's addTargetList and closes the popup without posting the form.
  // The onLoad handler calls setFocus, which calls showApply, so the lists appear once the page
  // loads.
  out.write("\";\n    \n}\n\nvar requestID;\nfunction submitform1()\n{\n    var ipAddr = '';\n    for(var i=0; i < document.ChangeCategoryForm.selectedDevicesStr.options.length;i++)\n    {\n        ipAddr = ipAddr + document.ChangeCategoryForm.selectedDevicesStr.options[i].value+\",\";\n    }\n\n    var groupName = document.getElementById(\"groupName\").value;\n    window.opener.addTargetList(groupName,ipAddr);\n    window.close();\n\n    //submit to parent window\n}\n\nfunction cancelWindow()\n{\n    window.close();\n}\n\nfunction selectDevices()\n{\n       loadValues(baseContentsDest,document.getElementById('listToApply'));\n       for(var i=0; i<document.ChangeCategoryForm.selectedArray.options.length; i++)\n       {\n               document.ChangeCategoryForm.selectedArray.options[i].selected = true;\n       }\n }\n\t\t\n-->\n</script>\n\n\n<body onLoad=\"setFocus()\">\n\n");
  // Renders the form with both device lists, the buttons and the hidden field. The form must come
  // before the closing script below, because that script looks up its select elements by id.
  if (_jspx_meth_html_el_form_0(_jspx_page_context))
    return;
  // Runs after the form has been parsed, so monitorDest and monitorSrc exist. It seeds
  // baseContentsDest and baseContents from the options the server rendered, which gives the search
  // boxes their starting data.
  out.write("\n</body>\n</html>\n\n<script>\n\n        var destList1 = window.document.getElementById(\"monitorDest\");\n\n\tvar len = destList1.length;\n\n\tfor(var i = len-1; i >= 0; i--)\n\t{\n\t\tif (destList1.options[i] != null)\n\t\t{\n                    var displayname = destList1.options[i].text;\n                    var name = destList1.options[i].value;\n                    baseContentsDest[name] = displayname;\n                    len++;\n\t\t}\n\t}\n\nvar srcList = window.document.getElementById(\"monitorSrc\");\nvar len = srcList.length;\n\n\tfor(var i = len-1; i >= 0; i--)\n\t{\n\t\tif (srcList.options[i] != null)\n\t\t{\n                    var displayname = srcList.options[i].text;\n                    var name = srcList.options[i].value;\n                    baseContents[name] = displayname;\n                    len++;\n\t\t}\n\t}\n\n          \n    </script>\n");
} catch (Throwable t) {
  // SkipPageException means a tag deliberately ended the page. In that case nothing is cleared and
  // no error handling runs.
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // Discards buffered output only when the writer has a buffer, so a failed page does not send
    // half-written markup before the error handling. An IOException while clearing is ignored so
    // the original throwable is still handled.
    if (out != null && out.getBufferSize() != 0)
      try {
        out.clearBuffer();
      } catch (java.io.IOException e) {}
    // The context is null only if getPageContext itself failed. In that case there is nothing to
    // hand the throwable to.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
} finally {
  // Runs after a normal finish, an early return from a skipped page, or an exception, so the
  // context goes back to the factory once per request.
  _jspxFactory.releasePageContext(_jspx_page_context);
}
}

/**
 * Handler pools created in _jspInit and released in _jspDestroy. Each pool is named after the tag
 * and the attribute set it serves.
 */
private TagHandlerPool outValueDefaultNobodyPool;
private TagHandlerPool fmtMessageKeyNobodyPool;
private TagHandlerPool htmlElFormTypeNameMethodActionPool;
private TagHandlerPool htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool;
private TagHandlerPool htmlElOptionsPropertyNameLabelPropertyNobodyPool;
private TagHandlerPool htmlHiddenValuePropertyNameNobodyPool;

/**
 * Renders a c:out for the stylesheet name. It uses the selectedskin variable and falls back to the
 * defaultSkin context init parameter. It returns true only when doEndTag returns SKIP_PAGE, and it
 * returns the handler to the pool on both paths.
 */
private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  c:out
  org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) outValueDefaultNobodyPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
  _jspx_th_c_out_0.setPageContext(_jspx_page_context);
  // There is no enclosing tag, because this c:out sits directly in the page head.
  _jspx_th_c_out_0.setParent(null);
  _jspx_th_c_out_0.setValue("${selectedskin}");
  _jspx_th_c_out_0.setDefault("${initParam.defaultSkin}");
  // The start result is not used, because this tag has no body to evaluate.
  int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
  if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    outValueDefaultNobodyPool.reuse(_jspx_th_c_out_0);
    return true;
  }
  outValueDefaultNobodyPool.reuse(_jspx_th_c_out_0);
  return false;
}

/**
 * Writes the localized text for the selectdevices message key into the showApply script. It is the
 * only fmt:message helper without a parent tag, because it lies outside the form.
 */
private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_0.setParent(null);
  _jspx_th_fmt_message_0.setKey("ipsla.settings.selectdevices.msg");
  int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
  if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
  return false;
}

/**
 * Renders the Struts form that wraps everything the user sees. The body is written straight to the
 * page writer, because only SKIP_BODY is checked and no body buffer is pushed. The do-while loop
 * writes the body once unless doAfterBody returns EVAL_BODY_AGAIN. Every nested helper gets this
 * handler as its parent so the inner tags can find their enclosing form.
 */
private boolean _jspx_meth_html_el_form_0(PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:form
  org.apache.strutsel.taglib.html.ELFormTag _jspx_th_html_el_form_0 = (org.apache.strutsel.taglib.html.ELFormTag) htmlElFormTypeNameMethodActionPool.get(org.apache.strutsel.taglib.html.ELFormTag.class);
  _jspx_th_html_el_form_0.setPageContext(_jspx_page_context);
  _jspx_th_html_el_form_0.setParent(null);
  // The action path is given as an expression. The Struts form tag resolves it against the action
  // mappings to build the form's action URL.
  _jspx_th_html_el_form_0.setActionExpr("/CategoryOperation.do");
  // The bean the action's mapping names must match the name the nested select, options and hidden
  // tags use, which is "ChangeCategoryForm".
  _jspx_th_html_el_form_0.setMethodExpr("POST");
  int _jspx_eval_html_el_form_0 = _jspx_th_html_el_form_0.doStartTag();
  // A SKIP_BODY result leaves out the entire form body, which includes both device lists, the
  // buttons and the hidden field.
  if (_jspx_eval_html_el_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"5\" >\n<tr>\n<td align=\"middle\"> \n\n<table width=\"90%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" >\n<tr>\n\n\t<td colspan=\"2\" class=\"header2\" id=\"header\">");
      // A true result from any nested helper passes straight up as true, and _jspService then
      // stops writing the page.
      if (_jspx_meth_fmt_message_1(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // The progress area below stays hidden (display none) in the markup, and nothing in this
      // page's script reveals it.
      out.write("</td>\n\t\t\t\t\t   \n</tr>\n\n\n\n             <tr>\n<td width=\"65%\">\n\n\n<!-- Take from here -->\n\n \t    <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n             <tr>\n               <td align=\"left\" valign=\"top\"><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"tableFillBorder\">\n\n\n<!-- progress bar starts here -->\n<tr>\n<td align=\"left\" valign=\"top\">&nbsp;</td>\n<td align=\"center\" valign=\"top\">\n<div id=\"applyProcess\" style=\"DISPLAY: none\">\n     <TABLE cellspacing=0 cellpadding=4 width='100%' border=0 >\n          <tr>\n\t  <td valign=\"middle\">\n\t      <table width=\"95%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t        <tr>\n\t\t\t<td height=\"30\" valign=\"middle\" class=\"globalText\" id=\"progress_result\"><img src=\"/webclient/devices/images/showBusyStatus.gif\" width=\"16\" height=\"16\" align=\"absmiddle\" />&nbsp;");
      if (_jspx_meth_fmt_message_2(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      out.write(" </td>\n\t        </tr>\n\t        <tr>\n\t\t <td>\n\t\t     <table width=\"180\" border=\"0\" cellpadding=\"8\" cellspacing=\"0\" style=\"border: #9E9E9E solid 1px;\">\n\t\t        <tr>\n\t\t\t<td align=\"left\" valign=\"middle\">\n\t\t\t\t<div id=\"DStatus1\" class=\"discoveryStatusBar\"><div id=\"comment1\" style=\"width:355px;\"></div></div>\n\t\t\t\t<div id=\"DStatus2\" class=\"discoveryStatusBarBG\"><div id=\"comment2\" style=\"width:355px;\"></div></div>\n\t\t\t</td>\n\t\t        </tr>\n\t\t     </table>\n\t\t </td>\n\t        </tr>\n\t      </table>\n\t    </td>\n\t</tr>\n     </table>\n</div>\n\n</td></tr>\n<!-- progress bar ends here -->\n\n\n                             <tr>\n                                   <td align=\"left\" valign=\"top\">&nbsp;</td>\n                                   <td colspan=\"1\" align=\"left\" valign=\"top\"  class=\"header\" >\n                                   <div id=\"status-message\"></div>\n                                   </td>\n                             </tr>\n                                                 \n                             <tr>\n                                   <td align=\"left\" valign=\"top\">&nbsp;</td>\n");
      out.write("                                   <td colspan=\"1\">&nbsp;</td>\n                             </tr>\n\n                   <tr>\n                                   \n                     <td align=\"left\" valign=\"top\">&nbsp;</td>\n                     <td align=\"center\" valign=\"top\">\n                         <div id=\"importDevices\" class=\"adminMainHdrBg\" style=\"DISPLAY: none;\" >\n                           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" id=\"sysOIDListing\" class=\"tableOne\">\n                             <tr>\n\t\t\t\t     <td width=\"53%\" align=\"left\" valign=\"middle\" class=\"adminSubHdrBg\" style=\"padding-left:8px;\">");
      // Heading for the left column above the available-devices list.
      if (_jspx_meth_fmt_message_3(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      out.write("  </td>\n\t\t\t       <td width=\"47%\" align=\"left\" valign=\"middle\" class=\"adminSubHdrBg\" style=\"padding-left:48px;\">");
      // Heading for the right column. It uses the same message key as the page header.
      if (_jspx_meth_fmt_message_4(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // The first search box filters baseContents into monitorSrc on every key release, so matches
      // update as the user types.
      out.write(" </td>\n                             </tr>\n\t\t\t     <tr>\n\t\t\t     \t<td><div class=\"div5\"/></td>\n\t\t\t     </tr>\n                             <tr>\n                               <td colspan=\"2\" align=\"left\" valign=\"middle\"><table width=\"99%\" border=\"0\" cellspacing=\"5\" cellpadding=\"0\" class=\"adminMainHdrBg\">\n                                   <tr>\n                                     <td width=\"38%\" height=\"140\" align=\"center\" valign=\"middle\">\n                                       <input name=\"textfield\" onkeyup=\"searchData(baseContents,document.getElementById('monitorSrc'),this.value)\" class=\"selectStyle\" type=\"text\" />\n                                       <br/>\n                                       <br/>\n\n\t\t\t          ");
      // The available-devices select with id monitorSrc. Its id must match the one the transfer
      // and search functions look up.
      if (_jspx_meth_html_el_select_0(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // Clicking the first arrow table moves the highlighted source options to the selected list.
      // The second arrow table, written next, moves them back.
      out.write("\n\n                                         \n                                     <td width=\"21%\" align=\"center\" valign=\"middle\" class=\"adminMainHdrBg\"><table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" onclick=\"addSrcToDestList();\" class=\"deviceButtonTable\">\n                                         <tr>\n                                           <td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                                           <td class=\"deviceButon2\" width=\"30\">>></td>\n                                           <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                                         </tr>\n                                       </table>\n                                         <br/>\n                                         <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" onclick=\"addDestToSrcList();\" class=\"deviceButtonTable\">\n                                           <tr>\n");
      // The second search box filters baseContentsDest into monitorDest the same way the first box
      // filters the source list.
      out.write("                                             <td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                                             <td class=\"deviceButon2\" width=\"30\"><<</td>\n                                             <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                                           </tr>\n                                       </table></td>\n                                     <td width=\"41%\" align=\"center\" valign=\"middle\" class=\"adminMainHdrBg\">\n<input name=\"textfield\" type=\"text\" class=\"selectStyle\" onkeyup=\"searchData(baseContentsDest,document.getElementById('monitorDest'),this.value)\"/>\n\n\t\t\t\t\t\t\t\t\t\t\t<br/><br/>\n\t\t\t ");
      // The selected-devices select with id monitorDest. submitform1 reads its options through the
      // form by their field name.
      if (_jspx_meth_html_el_select_1(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // A hidden block that holds the listToApply select, which selectDevices fills and highlights
      // in full.
      out.write("\n\n\t\t\t\t\t\t\t\t\t    \t\t\t\t\t</td>\n                                   </tr>\n\n\n                         \n\n                         <tr>\n                                     <td height=\"25\" align=\"left\" valign=\"top\" class=\"checkboxTextStyle\" ></td>\n\n                         \n\t\t\t     <td align=\"center\" valign=\"top\">&nbsp;</td>\n                                     <td align=\"right\" valign=\"middle\">\n                                 \n                             \n</td>\n                                   </tr>\n                               </table></td>\n                             </tr>\n\n\n                           </table>\n                         </div>\n                       <div class=\"div6\"></div>\n\n\t<div id=\"transferData\" style=\"DISPLAY: none\">\n\t\t<table>\n\t\t<tr><td  align=\"center\" valign=\"middle\">\n\t\t ");
      // Renders the hidden listToApply select inside the transferData block.
      if (_jspx_meth_html_el_select_2(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      out.write("\n\t\t</td> </tr>\n\t\t</table>\n\t</div>\n\n\n\n\t<!--progress bar removed from here -->\t          \n\n\n\t\t\t\t\t   </div>\n\n                     </td>\n                     <td align=\"left\" valign=\"top\">&nbsp;</td>\n                   </tr>\n\n                          <tr><td>&nbsp;</td><td valign=\"middle\" height=\"40\" bgcolor=\"#eeeeee\"><!-- group_name starts -->\n                      <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" id=\"sysOIDListing\" style=\"float:left; margin-left: 5px;\">\n                        <tr>\n\t\t\t\t<td class=\"txtGlobalBold\">");
      // Label for the group-name input that follows.
      if (_jspx_meth_fmt_message_5(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // submitform1 reads the groupName input by id. The Cancel table only closes the window and
      // sends nothing.
      out.write("</td>\n                          <td align=\"left\" valign=\"middle\" width=\"21\">:</td>\n                          <td align=\"left\" valign=\"bottom\"><input id=\"groupName\" name=\"textfield\" type=\"text\" class=\"selectStyle\" /></td>\n                        </tr>\n                      </table>\n                <!-- group_name ends -->\n                              <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"margin-left:5px; margin-right:5px; float:right\" onClick=\"cancelWindow()\">\n                <tr>\n                  <td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t\t  <td class=\"deviceButon2\" width=\"80\">");
      // Cancel button caption.
      if (_jspx_meth_fmt_message_6(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // The Submit button is a table with an onClick handler, not a submit input, so clicking it
      // runs submitform1 instead of posting the form.
      out.write("</td>\n                  <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                </tr>\n              </table>\n                      <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" onClick=\"submitform1()\" class=\"deviceButtonTable\" style=\"margin-left:4px; float:right\">\n                        <tr>\n                          <td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t\t\t  <td class=\"deviceButon2\" width=\"80\"><strong>");
      // Submit button caption, shown in bold.
      if (_jspx_meth_fmt_message_7(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      out.write("</strong></td>\n                          <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n                        </tr>\n                      </table>\n      </td>\n      <td>&nbsp;</td></tr>\n\t\t<tr><td></td><td height=\"10\">\n                      </td><td></td></tr>\n                         \n               </table></td>\n\n\n</tr>\n</table>\n\n</td>\n</tr>\n</table>\n\n  \n</td>\n</tr>\n</table>\n\n");
      // The hidden operation field is placed last in the form body, after the closing table
      // markup.
      if (_jspx_meth_html_hidden_0(_jspx_th_html_el_form_0, _jspx_page_context))
        return true;
      // Whitespace that follows the hidden tag in the page body.
      out.write(' ');
      out.write('\n');
      // A single pass unless the form tag asks for its body again.
      int evalDoAfterBody = _jspx_th_html_el_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // The form is closed by doEndTag only after the body has been written.
  if (_jspx_th_html_el_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElFormTypeNameMethodActionPool.reuse(_jspx_th_html_el_form_0);
    return true;
  }
  htmlElFormTypeNameMethodActionPool.reuse(_jspx_th_html_el_form_0);
  return false;
}

/**
 * Page header text inside the form. The key is shared with the right-column heading helper.
 */
private boolean _jspx_meth_fmt_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
  // The parent is set to the enclosing form handler passed in by the caller.
  _jspx_th_fmt_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_1.setKey("ipsla.settings.SelectedDevices");
  int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
  if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
  return false;
}

/**
 * Caption next to the busy icon in the hidden progress area.
 */
private boolean _jspx_meth_fmt_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_2.setKey("webclient.admin.category.UpdatingInfrastructure");
  int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
  if (_jspx_th_fmt_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
  return false;
}

/**
 * Heading text for the available-devices column.
 */
private boolean _jspx_meth_fmt_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_3.setKey("webclient.admin.category.availabledevices");
  int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
  if (_jspx_th_fmt_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_3);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_3);
  return false;
}

/**
 * Right-column heading. It uses the same key as the header helper, so both show the same label.
 */
private boolean _jspx_meth_fmt_message_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_4.setKey("ipsla.settings.SelectedDevices");
  int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
  if (_jspx_th_fmt_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
  return false;
}

/**
 * Renders the available-devices select. With multiple true, the user can highlight several options
 * and move them together. Its body is the options tag, written through a body buffer when the
 * select tag asks for one.
 */
private boolean _jspx_meth_html_el_select_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:select
  org.apache.strutsel.taglib.html.ELSelectTag _jspx_th_html_el_select_0 = (org.apache.strutsel.taglib.html.ELSelectTag) htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.get(org.apache.strutsel.taglib.html.ELSelectTag.class);
  _jspx_th_html_el_select_0.setPageContext(_jspx_page_context);
  _jspx_th_html_el_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  // The styleId becomes the element id monitorSrc, which the page script uses for lookups. It has
  // to stay in step with those script references.
  _jspx_th_html_el_select_0.setStyleIdExpr("monitorSrc");
  _jspx_th_html_el_select_0.setStyleClassExpr("selectStyle");
  _jspx_th_html_el_select_0.setNameExpr("ChangeCategoryForm");
  _jspx_th_html_el_select_0.setMultipleExpr("true");
  // The property gives the field name used for the select element.
  _jspx_th_html_el_select_0.setPropertyExpr("availableDevicesStr");
  _jspx_th_html_el_select_0.setValueExpr("availableDevicesStr");
  // The list shows ten rows before it scrolls.
  _jspx_th_html_el_select_0.setSizeExpr("10");
  int _jspx_eval_html_el_select_0 = _jspx_th_html_el_select_0.doStartTag();
  // Apart from SKIP_BODY, a result other than EVAL_BODY_INCLUDE means the tag wants its body
  // buffered. In that case pushBody redirects out to a BodyContent that the select tag reads
  // later.
  if (_jspx_eval_html_el_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_html_el_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      // pushBody must come before setBodyContent and doInitBody, so the tag gets the same buffer
      // that the body is written into.
      out = _jspx_page_context.pushBody();
      _jspx_th_html_el_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_html_el_select_0.doInitBody();
    }
    do {
      out.write("\n\t\t   \t            ");
      // Passing the select handler as the parent lets the options tag find the select it belongs
      // to.
      if (_jspx_meth_html_el_options_0(_jspx_th_html_el_select_0, _jspx_page_context))
        return true;
      out.write("\n\t\t\t\t  ");
      int evalDoAfterBody = _jspx_th_html_el_select_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // popBody restores the outer writer before doEndTag, so the select tag's closing output goes
    // to the page and not into its own buffer.
    if (_jspx_eval_html_el_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_html_el_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_0);
    return true;
  }
  htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_0);
  return false;
}

/**
 * Renders one option per element of the bean's availableDevices property. Labels come from
 * availableDisplay, and Struts pairs each value with the label at the same position. For example,
 * the third value gets the third label.
 */
private boolean _jspx_meth_html_el_options_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_select_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:options
  org.apache.strutsel.taglib.html.ELOptionsTag _jspx_th_html_el_options_0 = (org.apache.strutsel.taglib.html.ELOptionsTag) htmlElOptionsPropertyNameLabelPropertyNobodyPool.get(org.apache.strutsel.taglib.html.ELOptionsTag.class);
  _jspx_th_html_el_options_0.setPageContext(_jspx_page_context);
  _jspx_th_html_el_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_select_0);
  _jspx_th_html_el_options_0.setNameExpr("ChangeCategoryForm");
  _jspx_th_html_el_options_0.setPropertyExpr("availableDevices");
  _jspx_th_html_el_options_0.setLabelPropertyExpr("availableDisplay");
  int _jspx_eval_html_el_options_0 = _jspx_th_html_el_options_0.doStartTag();
  if (_jspx_th_html_el_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElOptionsPropertyNameLabelPropertyNobodyPool.reuse(_jspx_th_html_el_options_0);
    return true;
  }
  htmlElOptionsPropertyNameLabelPropertyNobodyPool.reuse(_jspx_th_html_el_options_0);
  return false;
}

/**
 * Renders the selected-devices select. It uses the same pool and body-buffering steps as the
 * available list, but with different id and property values.
 */
private boolean _jspx_meth_html_el_select_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:select
  org.apache.strutsel.taglib.html.ELSelectTag _jspx_th_html_el_select_1 = (org.apache.strutsel.taglib.html.ELSelectTag) htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.get(org.apache.strutsel.taglib.html.ELSelectTag.class);
  _jspx_th_html_el_select_1.setPageContext(_jspx_page_context);
  _jspx_th_html_el_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  // The id monitorDest is used by the transfer functions and the trailing seeding script.
  _jspx_th_html_el_select_1.setStyleIdExpr("monitorDest");
  _jspx_th_html_el_select_1.setStyleClassExpr("selectStyle");
  _jspx_th_html_el_select_1.setNameExpr("ChangeCategoryForm");
  _jspx_th_html_el_select_1.setMultipleExpr("true");
  // The select's field name is selectedDevicesStr, and submitform1 reads the options of the select
  // with that name.
  _jspx_th_html_el_select_1.setPropertyExpr("selectedDevicesStr");
  _jspx_th_html_el_select_1.setValueExpr("selectedDevicesStr");
  _jspx_th_html_el_select_1.setSizeExpr("10");
  int _jspx_eval_html_el_select_1 = _jspx_th_html_el_select_1.doStartTag();
  if (_jspx_eval_html_el_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_html_el_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_html_el_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_html_el_select_1.doInitBody();
    }
    do {
      out.write("\n\t\t   \t            ");
      if (_jspx_meth_html_el_options_1(_jspx_th_html_el_select_1, _jspx_page_context))
        return true;
      out.write("\n\t\t\t\t  ");
      int evalDoAfterBody = _jspx_th_html_el_select_1.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_html_el_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_html_el_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_1);
    return true;
  }
  htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_1);
  return false;
}

/**
 * Fills the selected list from the bean's selectedDevices values and selectedDisplay labels,
 * paired by position like the available list.
 */
private boolean _jspx_meth_html_el_options_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_select_1, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:options
  org.apache.strutsel.taglib.html.ELOptionsTag _jspx_th_html_el_options_1 = (org.apache.strutsel.taglib.html.ELOptionsTag) htmlElOptionsPropertyNameLabelPropertyNobodyPool.get(org.apache.strutsel.taglib.html.ELOptionsTag.class);
  _jspx_th_html_el_options_1.setPageContext(_jspx_page_context);
  _jspx_th_html_el_options_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_select_1);
  _jspx_th_html_el_options_1.setNameExpr("ChangeCategoryForm");
  _jspx_th_html_el_options_1.setPropertyExpr("selectedDevices");
  _jspx_th_html_el_options_1.setLabelPropertyExpr("selectedDisplay");
  int _jspx_eval_html_el_options_1 = _jspx_th_html_el_options_1.doStartTag();
  if (_jspx_th_html_el_options_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElOptionsPropertyNameLabelPropertyNobodyPool.reuse(_jspx_th_html_el_options_1);
    return true;
  }
  htmlElOptionsPropertyNameLabelPropertyNobodyPool.reuse(_jspx_th_html_el_options_1);
  return false;
}

/**
 * Renders the listToApply select. Its body contains only an HTML comment and no options tag, so it
 * renders with no options.
 */
private boolean _jspx_meth_html_el_select_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html-el:select
  org.apache.strutsel.taglib.html.ELSelectTag _jspx_th_html_el_select_2 = (org.apache.strutsel.taglib.html.ELSelectTag) htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.get(org.apache.strutsel.taglib.html.ELSelectTag.class);
  _jspx_th_html_el_select_2.setPageContext(_jspx_page_context);
  _jspx_th_html_el_select_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_html_el_select_2.setStyleIdExpr("listToApply");
  _jspx_th_html_el_select_2.setStyleClassExpr("selectStyle");
  _jspx_th_html_el_select_2.setNameExpr("ChangeCategoryForm");
  _jspx_th_html_el_select_2.setMultipleExpr("true");
  _jspx_th_html_el_select_2.setPropertyExpr("selectedArray");
  _jspx_th_html_el_select_2.setValueExpr("selectedArray");
  _jspx_th_html_el_select_2.setSizeExpr("10");
  int _jspx_eval_html_el_select_2 = _jspx_th_html_el_select_2.doStartTag();
  if (_jspx_eval_html_el_select_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_html_el_select_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_html_el_select_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_html_el_select_2.doInitBody();
    }
    do {
      // The body written here is an HTML comment, so it adds no options to the select.
      out.write("\n\t\t            <!--html-el:options name=\"ChangeCategoryForm\" property=\"selectedDevices\" labelProperty=\"selectedDisplay\"/-->\n\t\t  ");
      int evalDoAfterBody = _jspx_th_html_el_select_2.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_html_el_select_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_html_el_select_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_2);
    return true;
  }
  htmlElSelectValueStyleIdStyleClassSizePropertyNameMultiplePool.reuse(_jspx_th_html_el_select_2);
  return false;
}

/**
 * Label text shown before the group-name input.
 */
private boolean _jspx_meth_fmt_message_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_5 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_5.setKey("webclient.admin.ipsla.groupname");
  int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
  if (_jspx_th_fmt_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_5);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_5);
  return false;
}

/**
 * Caption on the Cancel button.
 */
private boolean _jspx_meth_fmt_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_6 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_6.setKey("Cancel");
  int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
  if (_jspx_th_fmt_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
  return false;
}

/**
 * Caption on the Submit button.
 */
private boolean _jspx_meth_fmt_message_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  fmt:message
  org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_7 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
  _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
  _jspx_th_fmt_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_fmt_message_7.setKey("Submit");
  int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
  if (_jspx_th_fmt_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
    return true;
  }
  fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
  return false;
}

/**
 * Renders a hidden field named operation with the value "apply" inside the form. It uses the plain
 * Struts hidden tag, so its attributes are set with setProperty, setValue and setName instead of
 * the expression setters the other Struts tags use. That is also why it has its own pool.
 */
private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_el_form_0, PageContext _jspx_page_context)
  throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  html:hidden
  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) htmlHiddenValuePropertyNameNobodyPool.get(org.apache.struts.taglib.html.HiddenTag.class);
  _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
  _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_el_form_0);
  _jspx_th_html_hidden_0.setProperty("operation");
  _jspx_th_html_hidden_0.setValue("apply");
  _jspx_th_html_hidden_0.setName("ChangeCategoryForm");
  int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
  if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    htmlHiddenValuePropertyNameNobodyPool.reuse(_jspx_th_html_hidden_0);
    return true;
  }
  htmlHiddenValuePropertyNameNobodyPool.reuse(_jspx_th_html_hidden_0);
  return false;
}
}
