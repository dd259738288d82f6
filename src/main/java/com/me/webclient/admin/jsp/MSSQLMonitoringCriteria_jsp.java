/*
 * Renders an HTML page around a Struts form that posts to /ExchangeMonitoringNotification.do. The
 * form holds a grid of checkboxes, one for each row the DOAccessTag yields from the MSSQLServices
 * data object, then one table for each entry of MSSQLModuleDisplayNames with a checkbox for each
 * graph found in MSSQLGraphInfo. _jspService writes the static markup and client script in order
 * and calls one private method per tag. Each such method borrows a handler from a pool built in
 * _jspInit, sets its attributes, runs the tag's start/body/end cycle and returns true when the tag
 * asks to skip the rest of the page; the caller then returns at once. A page-scoped count variable
 * is reset to 0 before each checkbox grid and raised by one per checkbox, and it decides where a
 * table row opens.
 */
package com.me.webclient.admin.jsp;

import com.adventnet.me.opmanager.webclient.tags.DOAccessTag;
import com.adventnet.persistence.DataObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

/**
 * HttpJspBase sends each request to _jspService and calls _jspInit and _jspDestroy around the
 * servlet's life. The instance fields hold only the pools and factories set up in _jspInit.
 * Everything that belongs to one request lives in locals or in the page context passed down to the
 * helper methods, so helpers never keep request data between calls.
 */
public final class MSSQLMonitoringCriteria_jsp
  extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Looked up once per class. Every request's PageContext is taken from this factory at the start
   * of _jspService and handed back to it in the finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
  /**
   * Static and shared by all instances. The static block fills it with the tag library descriptor
   * and three included page paths, and getDependants returns it.
   */
  private static List _jspx_dependants;
  /**
   * Each pool hands out handlers for one tag used with one exact set of attributes. A c:out
   * handler set with value and default therefore never comes from the same pool as one set with
   * value only, so leftover attribute values are not carried over. get borrows a handler and reuse
   * returns it once doEndTag has run.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody;
  /**
   * Serves every fmt:message that has no body. The single fmt:message that wraps an fmt:param
   * draws from the separate pool declared a few fields below, because a tag with a body is pooled
   * apart from one without.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody;
  /**
   * Used only by the c:choose that chooses the default application tab inside the
   * loadApplicationMonitorsTab script.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
  /**
   * Shared by the three c:when branches of that choose. Each branch returns its handler before the
   * next one borrows, so all three may get the same instance in turn.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_005ftest;
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey;
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fparam;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction;
  /**
   * Every c:if on the page draws from this pool, and the pool is keyed on the test attribute
   * alone. A handler returned after one test can be handed out again for the next if, with its new
   * test set before doStartTag.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_005ftest;
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody;
  /**
   * Pool for the DOAccessTag that walks the MSSQLServices data object and repeats its body for
   * each row.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject;
  /**
   * Both multiboxes, the services one and the module-graph one, set name and property, so they
   * share this pool.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname;
  /**
   * The outer module loop sets varStatus and the inner graph loop does not. Their attribute sets
   * differ, so each has its own pool, declared here and on the next line.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems;
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems;
  private ExpressionFactory _el_expressionfactory;
  /**
   * Read from a servlet-context attribute keyed by the AnnotationProcessor class name. It stays
   * null when the context holds no such attribute.
   */
  private AnnotationProcessor _jsp_annotationprocessor;
  
  /**
   * Runs once when the class loads, so every instance shares one list. The initial capacity of 4
   * matches the four paths added below.
   */
  static
  {
    _jspx_dependants = new ArrayList(4);
    _jspx_dependants.add("/WEB-INF/tlds/doaccess.tld");
    _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
    _jspx_dependants.add("/webclient/devices/jsp/JS.jsp");
    _jspx_dependants.add("/webclient/fault/jsp/listViewStatus.jsp");
  }
  
  /**
   * Returns the same static list instance on every call. A caller that changed it would change
   * what every instance reports.
   */
  public Object getDependants()
  {
    return _jspx_dependants;
  }
  
  /**
   * Called once before the first request. It creates all fifteen pools from this servlet's
   * configuration. The helpers call get and reuse on these fields directly, so none of them may
   * run before this method has.
   */
  public void _jspInit()
  {
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fchoose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fwhen_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005ffmt_005fparam = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fif_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The expression factory comes from the JspApplicationContext bound to this servlet's context.
    this._el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    // The cast succeeds on null, so a context without the attribute leaves the field null rather
    // than failing here.
    this._jsp_annotationprocessor = ((AnnotationProcessor)getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName()));
  }
  
  /**
   * Releases all fifteen pools created in _jspInit, one call each. A pool added to the class needs
   * both a creation line in _jspInit and a release line here, or its handlers are never released.
   */
  public void _jspDestroy()
  {
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.release();
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.release();
    this._005fjspx_005ftagPool_005fc_005fchoose.release();
    this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.release();
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.release();
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.release();
    this._005fjspx_005ftagPool_005ffmt_005fparam.release();
    this._005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction.release();
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.release();
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.release();
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.release();
    this._005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject.release();
    this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.release();
    this._005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.release();
    this._005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.release();
  }
  
  /**
   * Writes the whole page in one pass: the head with its script, then the form holding the message
   * boxes, the services grid and the module tables, then a trailing script after the closing html
   * tag. Every early return sits inside the try, so the finally block still hands the page context
   * back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspWriter out = null;
    // Declared outside the try so the catch can reset out to this top-level writer. After a
    // pushBody, out points at a body buffer, and clearing that buffer would leave the page output
    // untouched.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try
    {
      // Set before anything is written, because the response's character encoding can no longer
      // change once its writer has been obtained.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments ask for no error page URL, a session, an 8192-character buffer and
      // auto-flush. The buffer size matters to the catch block, which can only discard output that
      // is still in the buffer.
      PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // From here on the top-level writes go to this JspWriter. Nested helpers fetch the current
      // writer from the page context themselves, so they follow any body that has been pushed.
      out = pageContext.getOut();
      _jspx_out = out;
      
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n\n<html>\n<head>\n");
      out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
      // The skin stylesheet name is written by a c:out between the literal path prefix and ".css".
      // Each helper call below follows the same check-and-return pattern, so one skip request from
      // a tag stops all further output.
      if (_jspx_meth_c_005fout_005f0(_jspx_page_context)) {
        return;
      }
      out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
      // write(int) writes a single character, so 10 produces a line feed, not the digits "10". The
      // same holds for the write(32) further down, which produces a space.
      out.write(10);
      // openGraphWindow centres a popup: for a 1920-pixel-wide screen and width 800, left =
      // floor((1920 - 800) / 2) = 560. openReportInNewWindow sizes the window to 97 percent of the
      // screen, so 1920 gives floor(1862.4) = 1862 and left = (1920 - 1862) / 2 = 29.
      out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\n\n<script>\nfunction encodeQuote(textString)\n{\n   return textString.replace(/'/,\"\\'\");\n}\n\nfunction openGraphWindow(theURL,winName,width,height,parms)\n{\n    var left = Math.floor( (screen.width - width) / 2);\n    var top = Math.floor( (screen.height - height) / 2);\n    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + height + \",width=\" + width +\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction openFullWindow(theURL,winName,parms)\n{\n\tvar left = 0;\n\tvar top =0;\n    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + screen.height + \",width=\" + screen.width +\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction openReportInNewWindow(theURL,winName,width,height,parms)\n{\n\t\n    var w = Math.floor(screen.width * .97);\n    var h = Math.floor(screen.height * .97);\n    var left = ( (screen.width - w) / 2);\n    var top = ( (screen.height - h) / 2);\n");
      // confirmDelete changes location.href only when the user accepts the confirm dialog. The
      // dialog text is inserted by the helper called next, between the quotes that this write
      // opens and the following write closes.
      out.write("    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + h+ \",width=\" + w+\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction noFunction()\n{\n   alert(\"We have disabled this feature for the Online Demo. This feature is available when you download and install the software for evaluation or in production.\");\nreturn false;\n}\nfunction noLinksFunction()\n{\n   alert(\"We have disabled this feature for the Online Demo. This feature is available when you download and install the software for evaluation or in production.\");\n\n}\nfunction confirmDelete(url)\n{\n    if(confirm(\"");
      // The resource text is written raw between the script's double quotes. It must hold no
      // unescaped double quote or line break, or the confirm call and the functions after it fail
      // to parse.
      if (_jspx_meth_fmt_005fmessage_005f0(_jspx_page_context)) {
        return;
      }
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\nfunction confirmDelURL(url)\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_005fmessage_005f1(_jspx_page_context)) {
        return;
      }
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\nfunction confirmMoveTo(url)\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_005fmessage_005f2(_jspx_page_context)) {
        return;
      }
      // isInteger passes the argument through eval, so callers give an expression string that
      // evaluates to a field, not the field itself. Only a '.' makes it fail: "12" passes and
      // "1.5" alerts, clears the field and moves focus to it. trim is declared further down in the
      // same script block, which works because function declarations are hoisted.
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\n\n// added for threshold limit alone\nfunction isInteger(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    var invalid = \".\"; // Invalid character is a .\n    \n    if (str.indexOf(invalid) > -1) \n    {\n        alert(\"");
      if (_jspx_meth_fmt_005fmessage_005f3(_jspx_page_context)) {
        return;
      }
      // The pattern allows an optional sign, digits and an optional fraction with at least one
      // digit after the point. "-3.5" and "+7" pass; ".5", "3." and "" fail, which shows the
      // alert, clears the field and moves focus to it.
      out.write(" \" + where);\n        eval(inpString).value = \"\";\n        eval(inpString).focus();\n\treturn false;\n    }\n    return true;\n}\n\nfunction isValNumberAllowNegative(inpString, where)\n{\nvar str = trim(eval(inpString).value);\nif(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n{\nreturn true;\n}\nelse\n{\nalert(\"");
      if (_jspx_meth_fmt_005fmessage_005f4(_jspx_page_context)) {
        return;
      }
      // Same pattern and clearing steps as isValNumberAllowNegative, with its alert text taken
      // from the same integerValue key.
      out.write(" \" + where);\n}\neval(inpString).value = \"\";\neval(inpString).focus();\nreturn false;\n}\n\nfunction isValidNumberAllowNegative(inpString, where)\n{\nvar str = trim(eval(inpString).value);\nif(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n{\nreturn true;\n}\nelse\n{\nalert(\"");
      if (_jspx_meth_fmt_005fmessage_005f5(_jspx_page_context)) {
        return;
      }
      // isValNumber accepts zero: "0" passes the pattern, and the string compared with 0 becomes a
      // number, so 0 >= 0 holds. "-1" matches the pattern but gets the enterPositive message
      // inserted next.
      out.write(" \" + where);\n}\neval(inpString).value = \"\";\neval(inpString).focus();\nreturn false;\n}\n   \nfunction isValNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n    {\n        if(str >= 0)\n        {\n            return true;\n        }\n        else\n        {\n            alert(\"");
      if (_jspx_meth_fmt_005fmessage_005f6(_jspx_page_context)) {
        return;
      }
      out.write(" \"+ where);\n        }\n    }\n    else\n    {\n        alert(\"");
      if (_jspx_meth_fmt_005fmessage_005f7(_jspx_page_context)) {
        return;
      }
      // isValidNumber is stricter than isValNumber: the value must be greater than 0 and also pass
      // isInteger. For "2.5", isInteger alerts and returns false, control falls through to the
      // clearing lines, and the function returns false.
      out.write(" \" + where);\n    }\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\n//added for threshold limit alone - ends\n\nfunction isValidNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n    {\n        if(str > 0)\n        {\n\t     \tif(isInteger(inpString,where))\n\t\treturn true;\n        }\n        else\n        {\n            alert(\"");
      if (_jspx_meth_fmt_005fmessage_005f8(_jspx_page_context)) {
        return;
      }
      out.write(" \"+ where);\n        }\n    }\n    else\n    {\n        alert(\"");
      if (_jspx_meth_fmt_005fmessage_005f9(_jspx_page_context)) {
        return;
      }
      // MM_findObj accepts "name?frame" to search another frame's document, then tries the named
      // document property, document.all, every form's elements, nested layers, and last
      // getElementById. openSupport and openCommunity change the current location instead of
      // opening a window.
      out.write(" \" + where);\n    }\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\n            function trim(s) {\n                return s.replace( /^\\s*/, \"\" ).replace( /\\s*$/, \"\" );\n            }\n\nfunction openHelp()\n{\n    window.open('/help/user_guide/index.html','_help');\n}\n\nfunction openSupport()\n{\n//  window.open('/help/user_guide/index.html','_help');\n    window.location = \"/support.do?selectedTab=Community\";\n}\nfunction openCommunity()\n{\n    //window.open('http://forums.vendor.example/#Forum/product','_blank');\n    window.location = \"/community.do?selectedTab=Community\";\n}\n\nfunction gotoURL(url)\n{\nwindow.location = url;\n}\nfunction MM_findObj(n, d) { //v4.01\n  var p,i,x;  if(!d) d=document; if((p=n.indexOf(\"?\"))>0&&parent.frames.length) {\n      d=parent.frames[n.substring(p+1)].document; n=n.substring(0,p);}\n        if(!(x=d[n])&&d.all) x=d.all[n]; for (i=0;!x&&i<d.forms.length;i++) x=d.forms[i][n];\n      for(i=0;!x&&d.layers&&i<d.layers.length;i++) x=MM_findObj(n,d.layers[i].document);\n");
      // showLayer toggles the element between none and block and swaps the image found as "img"
      // plus the same id. For id "net" that image must be reachable as "imgnet", or setting
      // bulletObj.src throws.
      out.write("        if(!x && d.getElementById) x=d.getElementById(n); return x;}\n\nfunction showLayer(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/opentriangle.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n    bulletObj.src=\"/webclient/devices/images/triangle.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showFileLayer(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/folder_open.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n");
      out.write("    bulletObj.src=\"/webclient/devices/images/folder_closed.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showSnpMonitor(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    //var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    //bulletObj.src=\"/webclient/devices/images/htmlbtnShowHideSSClicked.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n    //bulletObj.src=\"/webclient/devices/images/htmlbtnShowHideSSNormal.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showSnpProfile(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n//    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n//    bulletObj.src=\"/webclient/devices/images/htmlbtnHideProfilesSS.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n");
      // showHideLayer walks every DIV on the page: the one whose id equals the argument is shown,
      // the one with id "dropmenudiv" is left alone, and every other DIV goes through hideElement,
      // which also needs an "img"-prefixed companion element.
      out.write("    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n//    bulletObj.src=\"/webclient/devices/images/htmlbtnShowProfilesNormalSS.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\n\n\nfunction showElement(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/opentriangle.gif\"\n}\nfunction hideElement(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    eval(\"id.style.display = 'none';\");\n    bulletObj.src=\"/webclient/devices/images/triangle.gif\"\n}\n\n\nfunction showHideLayer(sShowElement)\n{\n    var elements = document.getElementsByTagName(\"DIV\")\n    for(var i=0 ; i < elements.length ;i++)\n    {\n    var elem = elements[i].getAttribute(\"id\");\n    if(elem == \"dropmenudiv\")\n    {\n        continue;\n    }\n    if(elem == sShowElement)\n    {\n        showElement(elem);\n\n    }else\n    {\n        hideElement( elem );\n");
      // A lone radio button is not a collection, so buttonGroup[0] is undefined and only .checked
      // is read. A group yields the first checked index, for example 2 for the third button, and
      // -1 when none is checked.
      out.write("\n    }\n\n    }\n}\n\nfunction getSelectedRadio(buttonGroup)\n{\n  // returns the array number of the selected radio button or -1 if no button is selected\n  if (buttonGroup[0])\n  { // if the button group is an array (one button is not an array)\n     for (var i=0; i<buttonGroup.length; i++)\n     {\n        if (buttonGroup[i].checked)\n    {\n           return i\n        }\n     }\n  } else\n  {\n     if (buttonGroup.checked)\n     {\n    return 0;\n     } // if the one button is checked, return zero\n  }\n  // if we get to this point, no radio button is selected\n  return -1;\n} // Ends the \"getSelectedRadio\" function\n\nfunction getSelectedRadioValue(buttonGroup,value)\n{\n  // returns the value of the selected radio button or \"\" if no button is selected\n  var i = getSelectedRadio(buttonGroup);\n  if (i == -1)\n  {\n   alert( \"");
      if (_jspx_meth_fmt_005fmessage_005f10(_jspx_page_context)) {
        return;
      }
      // getSelectedRadioValue returns true or false, not the selected value, and alerts with the
      // caller's label when nothing is chosen. toggleSwipe keys its 30-day cookie as 'admin'
      // followed by the element id, so for id "g" it writes cookie "adming" with value "gshow" or
      // "ghide".
      out.write("\"+\" \"+value );\n     return false;\n  }\n  return true;\n} // Ends the \"getSelectedRadioValue\" function\n\nfunction toggleSwipe(gName)\n{\n\tvar selRowObj = document.getElementById(gName);\n\t//var module = document.getElementsByName(\"tabName\")[0].value;\n\tvar userID = 'admin';  //document.getElementsByName(\"loggedUserID\")[0].value;\n\t//var bulletObj=MM_findObj(\"bullet\"+gName);\n\tif (selRowObj.style.display == 'none')\n\t{\n\t\teval(\"selRowObj.style.display='block';\");\n\t\t//bulletObj.src=\"images/actionitems_expand.gif\";\n\t\tcreateCookie(userID+gName,gName+'show',30);\n\t}\n\telse if(selRowObj.style.display == 'block')\n\t{\n\t\teval(\"selRowObj.style.display = 'none';\");\n\t\t//bulletObj.src=\"images/actionitems_collapse.gif\";\n\t\tcreateCookie(userID+gName, gName+'hide', 30);\n\t}\n\telse if(selRowObj.style.display == '')\n\t{\n\t\t//alert(\" style empty \");\n\t\teval(\"selRowObj.style.display = 'none';\");\n\t\t//bulletObj.src=\"images/actionitems_collapse.gif\";\n\t\tcreateCookie(userID+gName, gName+'show', 30);\n\t}\n}\n\n\nfunction showSelectedActiveMonTab(selTab)\n{\n    \n");
      // showSelectedActiveMonTab hides whichever of the three application tab DIVs is shown, shows
      // the chosen one and stores its id in the ApplicationMonitorsTab cookie. It then restores
      // the monitor named by that tab's cookie if its LeftTab element exists, else picks the first
      // listed monitor that has one.
      out.write("    var tabsAvailable = new Array(\"AD_MonitorsList\",\"MSSQL_MonitorsList\",\"MSEX_MonitorsList\");\n    var tabsLen = tabsAvailable.length;\n    var selectedTab = document.getElementById(selTab);\n\n    for (var i=0; i < tabsLen; i++)\n    {\n        var idToHide = document.getElementById(tabsAvailable[i]); \n         //    alert('THE DIV LISTED ID >>>>>>>'+ idToHide.id);  \n \n        if(idToHide.style.display == 'block')\n        {\n            //var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            //eval(\"showAddDiv.style.display = 'block';\");\n            eval(\"idToHide.style.display = 'none';\");\n        }\n    }\n    eval(\"selectedTab.style.display = 'block';\");\n    //eval(\"monAddDiv.style.display = 'none';\");\n    //var userID = 'MNIAtabs';\n    createCookie('ApplicationMonitorsTab', selTab, 30);  \n\n    if(selTab == 'AD_MonitorsList') {\n            var monID = readCookie('SelectedADMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n");
      out.write("             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedADMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                                            \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedADMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n    else if(selTab == 'MSSQL_MonitorsList') {\n            var monID = readCookie('SelectedMSSQLMonitor')\n");
      // The MSSQL branch reads SelectedMSSQLMonitor. readCookie returns null when the cookie is
      // absent, and concatenation turns that into "nullLeftTab"; with no such element on the page,
      // the fallback loop runs and picks the first of the seven MSSQL names that has a LeftTab
      // element.
      out.write("            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSSQLMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSSQLMon(monitor[i]); \n");
      out.write("                        break;\n                    }\n                }\n            }\n        } \n    else if(selTab == 'MSEX_MonitorsList') {\n            var monID = readCookie('SelectedMSEXMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSEXMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\"); //No I18N\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n");
      // Each showSelected*Mon function hides every monitor DIV of its list that is shown and
      // reveals that monitor's AddDiv. It then shows the chosen monitor, hides the chosen
      // monitor's own AddDiv, restyles the left tabs through ChangeTabStyle and records the choice
      // in a 30-day cookie.
      out.write("                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSEXMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n}\n\nfunction showSelectedADMon(selMon)\n{\n    var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                             \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n");
      out.write("            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentAD');\n    createCookie('SelectedADMonitor', selMon, 30); \n}\n\nfunction showSelectedMSSQLMon(selMon)\n{\n    var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n");
      out.write("            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentMSSQL');\n    createCookie('SelectedMSSQLMonitor', selMon, 30); \n}\n\nfunction showSelectedMSEXMon(selMon)\n{\n   var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\");  //No I18N\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n");
      // LoadSelectedPage3 and LoadSelectedPage2 both restyle through SetBGTabStyle and store the
      // column in a cookie named 'default' followed by the container id. Page3 then switches among
      // application tabs, Page2 among device tabs.
      out.write("        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentMSEX');\n    createCookie('SelectedMSEXMonitor', selMon, 30); \n}\n\n\nfunction LoadSelectedPage3(column, leftcontent)\n{\n    SetBGTabStyle(column, leftcontent);\n    //SetTabStyle(column, leftcontent);\n   // SetSelectedView(column+\"Page\");\n    createCookie('default'+leftcontent, column, 30);  \n    showSelectedActiveMonTab(column);\n}\n\nfunction LoadSelectedPage2(column, leftcontent)\n{\n    SetBGTabStyle(column, leftcontent);\n    //SetTabStyle(column, leftcontent);\n   // SetSelectedView(column+\"Page\");\n");
      // showSelectedTab reads .style of each of its four tab ids directly, so every one of those
      // elements must exist on the page or the loop throws before the chosen tab is shown.
      out.write("    createCookie('default'+leftcontent, column, 30);  \n    showSelectedTab(column);\n}\n\n\n\nfunction showSelectedTab(selTab)\n{\n    //var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\", \"alarmsList\");\n    var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\",\"vmDataStoreList\");\n    var tabsLen = tabsAvailable.length;\n    var selectedTab = document.getElementById(selTab);\n\n\n    for (var i=0; i < tabsLen; i++)\n    {\n        var idToHide = document.getElementById(tabsAvailable[i]); \n         //    alert('THE DIV LISTED ID >>>>>>>'+ idToHide.id);  \n \n        if(idToHide.style.display == 'block')\n        {\n            eval(\"idToHide.style.display = 'none';\");\n        }\n    }\n\n    eval(\"selectedTab.style.display = 'block';\");\n    createCookie('MNIAtabs', selTab, 30);  \n\n    if(selTab == 'monitorsList') {\n            var monID = readCookie('SelectedMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n");
      out.write("             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMon(monID);\n            }\n            else {\n                 //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\", \"Resource\", \"Traffic\", \"Application\", \"Vendor Specific\",\"Custom\");\n                var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMon(monitor[i]); \n");
      out.write("                        break;\n                    }\n                }\n            }\n        } \n}\n\n\n\nfunction showSelectedMon(selMon)\n{\n    \n    //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\", \"Traffic\", \"Application\", \"Resource\", \"Vendor Specific\",\"Custom\");\n    var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                \n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n");
      // ChangeTabStyle expects every TABLE inside the container to have an id ending in "LeftTab"
      // and at least four cells in its first row. Dropping the last 7 characters turns
      // "MSSQLCacheLeftTab" into "MSSQLCache", from which it finds "MSSQLCacheHideLine" and
      // "MSSQLCacheTabExt".
      out.write("            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontent');\n    createCookie('SelectedMonitor', selMon, 30); \n}\n\n\n\n\n\nfunction ChangeTabStyle(column, leftcontent) {\n\n    var divName = document.getElementById(leftcontent);\n    tableList = divName.getElementsByTagName('TABLE');\n\n    var lengthh = tableList.length;\n    //alert('The table length '+ lengthh );\n    for(i=0; i<lengthh; i++) {\n\n        oTable = tableList.item(i);\n\n        // Retrieve the rows collection for the table.\n        var aRows=oTable.rows;\n        //alert('The table rows length '+ aRows.length);\n\n        // Retrieve the cells collection for the first row.\n        var aCells=aRows[0].cells;\n        //alert('The table cells length '+ aCells.length);\n\n        //alert('The table name '+ oTable.id);\n");
      out.write("        var columnTab = column+\"LeftTab\";\n        var hideName = oTable.id;\n        hideName = hideName.substring(0,hideName.length-7);\n        //alert('The table  name '+ hideName);\n        var divHideLine = document.getElementById(hideName+\"HideLine\");\n        var divTabExt = document.getElementById(hideName+\"TabExt\");\n\n        //alert('THE TABLE NAME DISPLAYX '+ divHideLine);\n        if(oTable.id ==columnTab) {\n            //alert('The selected table name '+ oTable.id);\n            eval(\"divTabExt.style.display = 'block';\");\n            aCells[0].className = \"lines2\";\n            aCells[1].className = \"lines2\";\n            aCells[2].className = \"lines2\";\n            aCells[3].className = \"lines2\";\n            //aCells[4].className = \"\";\n            //aCells[5].className = \"\";\n            //aCells[6].className = \"lines2\";\n            eval(\"divHideLine.style.display = 'block';\");\n        }\n        else {\n            eval(\"divTabExt.style.display = 'none';\");\n            aCells[0].className = \"\";\n            aCells[1].className = \"unselMonitor\";\n");
      // createCookie converts days to milliseconds: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000,
      // about 30 days ahead. eraseCookie passes -1, which sets an expiry in the past. readCookie
      // strips leading spaces from each ';'-separated pair and matches on the "name=" prefix, so
      // "SelectedMonitor" never matches "SelectedMSSQLMonitor=".
      out.write("            aCells[2].className = \"unselMonitor\";\n            aCells[3].className = \"addTxt\";\n            //aCells[4].className = \"unselMonitor\";\n            //aCells[5].className = \"unselMonitor\";\n            //aCells[4].className = \"addTxt\";\n            eval(\"divHideLine.style.display = 'none';\");\n       }\n    }\n}\n\n\n\nfunction createCookie(name, value, days)\n{\n  if (days) {\n    var date = new Date();\n    date.setTime(date.getTime()+(days*24*60*60*1000));\n    var expires = \"; expires=\"+date.toGMTString();\n    }\n  else var expires = \"\";\n  document.cookie = name+\"=\"+value+expires+\"; path=/\";\n}\n\nfunction readCookie(name)\n{\n  var ca = document.cookie.split(';');\n  var nameEQ = name + \"=\";\n  for(var i=0; i < ca.length; i++) {\n    var c = ca[i];\n    while (c.charAt(0)==' ') c = c.substring(1, c.length);\n    if (c.indexOf(nameEQ) == 0) return c.substring(nameEQ.length, c.length);\n    }\n  return null;\n}\n\nfunction eraseCookie(name)\n{\n  createCookie(name, \"\", -1);\n}\n\n\n\nfunction loadCookieData()\n{\n    //loadSelectedSnapshotDDTab();\n");
      // loadMonitorsTab falls back to the monitorsList element when the MNIAtabs cookie is absent
      // or names an element that is not on the page. The tab it settles on is then styled and
      // shown.
      out.write("    loadMonitorsTab();  \n    loadApplicationMonitorsTab();\n}\n\nfunction loadMonitorsTab()\n{   \n    var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\"); \n    //var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\", \"alarmsList\"); \n    var tabsNo = new Array(\"1\",\"2\",\"3\");\n    var tabID = readCookie('MNIAtabs')\n    var idToBlock = document.getElementById(tabID);\n\n    if(idToBlock == null || idToBlock == '' ) {\n        idToBlock = document.getElementById('monitorsList');\n         //alert('Load Cookie Data method ' + idToBlock);\n    }\n    var selNo;\n    for(var i = 0; i<4; i++) {\n        if(idToBlock.id == tabsAvailable[i]) {\n            selNo = tabsNo[i];\n            break;\n        }\n    }\n    //tabs(selNo, 'junk');\n    //alert('Great work :' + selNo + \" BlockToID :\" + idToBlock.id + \"  Tabs Array : \" + tabsAvailable[selNo]);\n\n    SetBGTabStyle(idToBlock.id, 'SnapshotMNITabs');\n\n    eval(\"idToBlock.style.display = 'block';\");\n\n    if(idToBlock.id == 'monitorsList') {\n");
      out.write("            var monID = readCookie('SelectedMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMon(monID);\n            }\n            else {\n                var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\",\"Resource\", \"Traffic\", \"Application\", \"Vendor Specific\",\"Custom\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n");
      // A tab id read from the ApplicationMonitorsTab cookie is honoured only when an element with
      // that id plus 'Tab' also exists. Otherwise idToBlock stays undefined, and the server-side
      // choice written next supplies the default.
      out.write("                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        }\n\n}\n\nfunction loadApplicationMonitorsTab()\n{   \n    var tabsAvailable = new Array(\"AD_MonitorsList\",\"MSSQL_MonitorsList\",\"MSEX_MonitorsList\"); \n    var tabsNo = new Array(\"1\",\"2\",\"3\");\n    var tabID = readCookie('ApplicationMonitorsTab')\n    var isTabAvail = document.getElementById(tabID + 'Tab');\n    var idToBlock;\n     if(isTabAvail) {\n        //alert('TabAvail >>>>>>>>>>>>>>>>>>>  method ' + isTabAvail.id);\n        idToBlock = document.getElementById(tabID );\n    }\n    //alert('Load Cookie Data method ' + idToBlock);\n    if(idToBlock == null || idToBlock == '' ) {\n        ");
      // The choose writes at most one JavaScript assignment into this function body. Which
      // assignment appears depends on request data at render time, not on anything in the browser.
      if (_jspx_meth_c_005fchoose_005f0(_jspx_page_context)) {
        return;
      }
      // With no application monitors and no usable cookie, idToBlock is still unset and the
      // function returns before touching any styles. Otherwise it restores the saved monitor for
      // the chosen tab or falls back to the first listed one whose LeftTab element exists.
      out.write(" \n         //alert('Load Cookie Data method ' + idToBlock);\n    }\n\n    if(idToBlock == null || idToBlock == '' ) {\n        return; //returns when there is no add features for the snapshot page\n    }\n\n    var selNo;\n    for(var i = 0; i<3; i++) {\n        if(idToBlock.id == tabsAvailable[i]) {\n            selNo = tabsNo[i];\n            break;\n        }\n    }\n    \n    //ADtabs(selNo, 'junk'); //second arg not required\n    //SetTabStyle(idToBlock.id, 'SnapshotEAMTabs');\n    SetBGTabStyle(idToBlock.id, 'SnapshotEAMTabs');\n\n    eval(\"idToBlock.style.display = 'block';\");\n\n    if(idToBlock.id == 'AD_MonitorsList') {\n            var monID = readCookie('SelectedADMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedADMon(monID);\n");
      out.write("            }\n            else {\n                var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                                            \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedADMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        }\n     else if(idToBlock.id == 'MSSQL_MonitorsList') {\n            var monID = readCookie('SelectedMSSQLMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n");
      out.write("            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSSQLMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSSQLMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n    else if(idToBlock.id == 'MSEX_MonitorsList') {\n            var monID = readCookie('SelectedMSEXMonitor')\n");
      out.write("            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSEXMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\");   // No I18N                \n\t     var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSEXMon(monitor[i]); \n");
      // selectAllCheckboxes starts at index 1, so element 0 of the form is never changed.
      // selectStdCheckboxes covers indices strlen + 1 through endlen: with strlen 2 and endlen 5
      // it sets elements 3, 4 and 5. getSelectedNamesForDelete returns a comma-terminated list
      // such as "a,b,", or "" when nothing is checked.
      out.write("                        break;\n                    }\n                }\n            }\n        }\n}\n\n/* The below method is not required. Can be removed from the page */\nfunction addMonitorss(name, mon)\n{\nlocation.href = '/map/addMonitors.do?requestid=SHOW_LIST&deviceName='+ name + '&monitor='+mon;\n\n}\n\nfunction selectAllCheckboxes( selectall, form )\n{  \n   var t= form.length;\n   for(i=1; i<t; i++) \n   {\n\t    form[i].checked=selectall.checked; \n   }\n}\n\nfunction selectStdCheckboxes( selectall, form ,strlen , endlen)\n{ \nvar std=strlen+1;\nvar t=endlen+1 ;\n   for(i=std; i<t; i++) \n   {\n\t    form[i].checked=selectall.checked; \n   }\n}\n\nfunction getSelectedNamesForDelete( form )\n{\n   var t= form.length;\n   var result=\"\";\n   for(i=1; i<t; i++) \n   {\n   \tif ( form[i].checked )   \n   \t{\n            result+=form[i].name+\",\";   \n   \t}   \n   }\n   return result;\n}\n\nfunction doBlink() {\n\tvar blink = document.all.tags(\"BLINK\")\n\tfor (var i=0; i<blink.length; i++)\n\t\tblink[i].style.visibility = blink[i].style.visibility == \"\" ? \"hidden\" : \"\" \n");
      // startBlink runs doBlink every 1000 ms, and only where document.all exists. NewWindow
      // centres the window when pos is "center": a 1024-wide screen and w 600 give left 212. With
      // "random" it picks a random offset, and with any other value it uses x and y.
      out.write("}\n\nfunction startBlink() {\n\tif (document.all)\n\t\tsetInterval(\"doBlink()\",1000)\n}\n/*if (checkBrowserVer() == 'IE4') \n{\n\twindow.onload = startBlink;\n}*/\n\nfunction checkBrowserVer()\n{\n        if(navigator.appName == \"Netscape\")\n        {\n                if(parseInt(navigator.appVersion) >= 4) {return \"NS4\";}\n                else if\n                        (parseInt(navigator.appVersion) >= 3){return  \"NS3\";}\n        }\n        else if (navigator.appName == \"Microsoft Internet Explorer\") \n        {\n                if(parseInt(navigator.appVersion) >= 4) {return  \"IE4\";}\n                else if \n                        (parseInt(navigator.appVersion) >= 2){return  \"IE3\";}\n        }\n}\n\nfunction NewWindow(mypage,myname,w,h,scroll,pos,x,y)\n{\n\tvar win=null;\n\tif(scroll!='No')\n\t{\n\t\tscroll=\"yes\"\n\t}\n\tif(pos==\"random\")\n\t{\n\t\tLeftPosition=(screen.width)?Math.floor(Math.random()*(screen.width-w)):100;TopPosition=(screen.height)?Math.floor(Math.random()*((screen.height-h)-75)):100;\n\t}\n\tif(pos==\"center\")\n\t{\n\t\tLeftPosition=(screen.width)?(screen.width-w)/2:100;TopPosition=(screen.height)?(screen.height-h)/2:100;\n");
      // isPositiveInteger compares the parsed length with the input length, so "12a" (parsed as
      // 12, length 2 against 3) and "012" both fail, as does anything above 2147483647.
      // isValidPort then bounds the value to 1..65535, and isValidSnmpTimeout accepts whole
      // numbers from 1 to 300.
      out.write("\t}\n\telse if((pos!=\"center\" && pos!=\"random\") || pos==null)\n\t{\n\t\tLeftPosition=x;TopPosition=y\n\t}\n\tsettings='width='+w+',height='+h+',top='+TopPosition+',left='+LeftPosition+',screenX='+x+', screenX='+y+',scrollbars='+scroll+',location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=yes';\n\twin = window.open(mypage,myname,settings);\n}\n\nfunction showDropDown(sShowElement)\n{\n\tvar id = document.getElementById(sShowElement);\n\tif (id.style.display == \"none\")\n\t{\n\t\teval(\"id.style.display = 'block';\");\n\t}\n\telse\n\t{\n\t\teval(\"id.style.display = 'none';\");\n\t}\n}\n\nfunction isPositiveInteger(str)\n{\n\tvar temp  = parseInt(str,10);\n\tif ( isNaN(temp) || temp.toString().length != str.length || temp > 2147483647) {\n\t\treturn false;\n\t}\n\tvar objRegExp = /(^\\d\\d*$)/;\n\treturn objRegExp.test(temp);\n}\nfunction isValidPort(str)\n{\n\tif(!isPositiveInteger(str) || str>65535 || str <1) return false;\n\t return true;\n}\nfunction isValidSnmpTimeout(str)\n{\n\tnumber = trimAll(str);\n\tif (isNaN(number) || number < 1 || number > 300 || number % 1 != 0)\n");
      // isValidSnmpRetries accepts whole numbers from 0 to 10; number % 1 != 0 rejects fractions
      // such as 2.5.
      out.write("\t{\n\t\treturn false;\n\t}\n\treturn true;\n}\nfunction isValidSnmpRetries(str)\n{\n\tnumber = trimAll(str);\n\tif (isNaN(number) || number < 0 || number > 10 || number % 1 != 0)\n\t{\n\t\treturn false;\n\t}\n\treturn true;\n}\n\n\n/* MOVED FROM MSSQL DASHBOARD PAGE TO USE IT GENERICALLY */\n\n/*\n\tfunction showLastValue(value, thresholdCondition, unit, deviceName, graphName, index)\n\t{\n\t\tif(value == '')\n\t\t{\n\t\t\tdocument.write(\"N/A\");\n\t\t}\n\t\telse\n\t\t{\n\t\t\tif(thresholdCondition == \"Violated\")\n\t\t\t{\n\t\t\t\tdocument.write(\"<font id='xd-red'> <a href=javascript:openGraphWindow('/devices/dynamicGraph.do?name=\"+deviceName+\"&INSTANCE=\"+index+\"&requestid=DynamicGraph&graphName=\"+graphName+\"&index=\"+graphName+\"','GRAPH',800,600)><blink>\"+value+\"\"+unit+\"</blink></a></font>\");\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.write(\"<font id='xd-green'> <a href=javascript:openGraphWindow('/devices/dynamicGraph.do?name=\"+deviceName+\"&INSTANCE=\"+index+\"&requestid=DynamicGraph&graphName=\"+graphName+\"','GRAPH',800,600)>\"+value+\"\"+unit+\"</a></font>\");\n\t\t\t}\n\t\t}\n\t}\n\n\tfunction showLastMBRoundOfValue(value, thresholdCondition, thresholdValue, deviceName, graphName, index)\n");
      out.write("\t{\n\t\tif(value != '')\n\t\t{\n\t\t\tif((thresholdValue * 1) > (value*1))\n\t\t\t{\n\t\t\t\tthresholdCondition = \"Normal\";\n\t\t\t}\n\t\t\tvar unit = ' KB';\n\t\t\tif(value > 512)\n\t\t\t{\n\t\t\t\tvalue = Math.round(value * 100 / 1024)/100;\n\t\t\t\tunit = ' MB';\n\t\t\t}\n\t\t}\n\t\tshowLastValue(value, thresholdCondition, unit, deviceName, graphName, index);\n\t}\n\n\tfunction checkThresholdAndShowValue(value, thresholdCondition, thresholdValue, unit, deviceName, graphName, index)\n\t{\n\t\tif(value != '')\n\t\t{\n\t\t\tif((thresholdValue * 1) > (value*1))\n\t\t\t{\n\t\t\t\tthresholdCondition = \"Normal\";\n\t\t\t}\n\t\t}\n\t\tshowLastValue(value, thresholdCondition, unit, deviceName, graphName, index);\n\t}\n\n\tif (checkBrowserVer() == 'IE4') \n\t{\n\t\twindow.onload = startBlink;\n\t}\n\n\tfunction deleteSelectedDatabases( form )\n\t{\n\t\tvar todel = getSelectedNamesForDelete( form ) ;\n\t\tif ( todel!=\"\" )\n\t\t{\n\t\t\tconfirmDelMonitor(\"/devices/AddMSSQLMonitors.do?requestid=GotDataBaseTobeManaged&devicename=");
      if (_jspx_meth_c_005fout_005f1(_jspx_page_context)) {
        return;
      }
      out.write("&removedDatabases=\"+todel);\n\t\t}\n\t\telse\n\t\t{\n\t\t\talert( \"");
      if (_jspx_meth_fmt_005fmessage_005f11(_jspx_page_context)) {
        return;
      }
      // The pattern accepts "5", "5." and ".5" but no sign, so negatives never reach the range
      // checks. The value must then have at most three decimals, be greater than 0 and not exceed
      // upperLimit: with upperLimit "100", "150" alerts with the maximum message and returns
      // false.
      out.write("\" );\n\t\t}\n\t}\n*/\n\n\nfunction isValidNumberWithinLimit(inpString, where, upperLimit, lowerLimit)\n{\n    var str1= trim(eval(inpString).value);\n\tif(/^((\\d+(\\.\\d*)?)|((\\d*\\.)?\\d+))$/.test(str1))\n    {\n\t\tif(!floatCheckRoundToPoints(str1,3))\n\t\t {\n\t\t\teval(inpString).focus();\n\t\t\treturn false;\n\t\t }\n\t\tvar str = parseFloat(str1); \n\t\tif(str > 0)\n        {\n\t\t\tif(str>parseFloat(upperLimit))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_005fmessage_005f12(_jspx_page_context)) {
        return;
      }
      out.write(" \"+upperLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\t/*else if(str<parseFloat(lowerLimit))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_005fmessage_005f13(_jspx_page_context)) {
        return;
      }
      out.write(" \"+lowerLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}*/\n\t\t\treturn true;\n        }        \n     }   \n\talert(\"");
      if (_jspx_meth_fmt_005fmessage_005f14(_jspx_page_context)) {
        return;
      }
      // floatCheckRoundToPoints counts the digits after the point in the parsed value: "1.2345"
      // leaves "2345", four digits, which is over 3 and alerts. For ".5" the point is at index 0,
      // so it skips two characters of "0.5" and counts "5". isSpeedWithinLimit uses isNumeric, so
      // "" passes that test, parses to NaN, fails >= 0 and reaches the final alert.
      out.write(" \" + where);\n    eval(inpString).focus();\n\treturn false;\n}\n\nfunction floatCheckRoundToPoints(stringObject, limit)\n{\n\tvar indx = stringObject.indexOf(\".\");\n\tif(indx !=-1 )\n\t{\n\t\tvar str1 = parseFloat(stringObject).toString();\n\t\tvar str = str1.substr(indx+1);\n\t\tif(indx==0)\t\t\t\n\t\t\tstr = str1.substr(indx+2);\n\t\tif(str.length >parseInt(limit,\t10))\n\t\t{\n\t\t\talert(\"Please round the value to 3 decimal points\");\n\t\t\treturn false;\n\t\t}\t\t\n\t}\t\n\treturn true;\n}\n\nfunction isSpeedWithinLimit(inpString, where, upperLimit, lowerLimit) \n{\n    var str1 = trim(eval(inpString).value);\n\tif(isNumeric(str1))\n    {\n\t\tvar str = parseInt(str1, 10);\n\t\tif(str >= 0)\n\t\t{\n\t\t\tif(str>parseInt(upperLimit,10))\n\t\t\t{\t\n\t\t\t\talert(where +\" - Maximum value allowed is 1 Terabits/sec \");\n\t\t\t\teval(inpString).focus();\t\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\telse if(str<parseInt(lowerLimit,10))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_005fmessage_005f15(_jspx_page_context)) {
        return;
      }
      out.write(" \"+lowerLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\treturn true; \n\t\t}   \n\t}\n\talert(\"");
      if (_jspx_meth_fmt_005fmessage_005f16(_jspx_page_context)) {
        return;
      }
      // isFieldEmpty trims first, so a field of spaces counts as empty. It clears the field and
      // moves focus to it, and returns false when empty, true otherwise.
      out.write(" \" + where);\n    eval(inpString).focus();\n\treturn false;\n}\n\nfunction isFieldEmpty(stringVal, where)\n{\n\tvar str = trim(eval(stringVal).value);\n\tif(str.length == 0) \n    {\n\t\talert(where +\" ");
      if (_jspx_meth_fmt_005fmessage_005f17(_jspx_page_context)) {
        return;
      }
      // isValidIntegerNumber turns "0" away even though isPositiveInteger accepts it, because the
      // next check needs the value to be greater than 0.
      out.write("\");\n\t\teval(stringVal).value = \"\";\n\t\teval(stringVal).focus();\n\t\treturn false;\n\t}\n\treturn true;\n}\n\nfunction isValidIntegerNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(isPositiveInteger(str))\n    {\n        if(str > 0)\n        {\n            return true;\n        }        \n    }\n\talert(\"");
      if (_jspx_meth_fmt_005fmessage_005f18(_jspx_page_context)) {
        return;
      }
      // isNumeric fails on any non-digit, so "-1" and "1.5" fail. isValidDisplayName checks
      // emptiness first, then each character against the allowed set, naming the first one outside
      // it. GetXmlHttpObject prefers XMLHttpRequest and falls back to two ActiveX names, returning
      // null if all fail.
      out.write(" \" + where);\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\nfunction isNumeric(str){\n  var re = /[\\D]/g\n  if (re.test(str)) return false;\n  return true;\n}\n\nfunction isValidDisplayName(stringVal, where)\n{\n\tvalid=\"0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ./\\\\()[]{},-_ +=|^$#~\";\n\tif(isFieldEmpty(stringVal, where))\n\t{\n\t\tvar str =  trim(eval(stringVal).value);\n\t\tfor (var i=0; i<str.length; i++) \n\t\t{\n\t\t\tif (valid.indexOf(str.charAt(i)) < 0) \n\t\t\t{\n\t\t\t\talert('Display Name contains invalid character \" '+str.charAt(i)+' \"');\n\t\t\t\teval(stringVal).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t}\n\t\treturn true;\n\t}\n\treturn false;\t\n}\n\nfunction GetXmlHttpObject()\n{ \n    var objXMLHttp=null\n    if (window.XMLHttpRequest)\n    {\n        objXMLHttp=new XMLHttpRequest()\n        if (objXMLHttp.overrideMimeType) {\n         \t// set type accordingly to anticipated content type\n            objXMLHttp.overrideMimeType('text/xml');\n         }\n    }\n    else if (window.ActiveXObject)\n    {\n         try {\n");
      out.write("            objXMLHttp = new ActiveXObject(\"Msxml2.XMLHTTP\");\n         } catch (e) {\n            try {\n               objXMLHttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n            } catch (e) {}\n        }\n    }\n    return objXMLHttp\n}\n\nfunction isValidEmailId(emailid)\n{\n    emailRegex = /^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$/i\n    var eachEmailId = emailid.split(\",\");\n    for(i=0; i<eachEmailId.length; i++)\n\t{\n\t    if(!(emailRegex.test(eachEmailId[i])))\n\t\t{\n\t\t    return false;\n\t\t}\n\t}\n    return true;\n}\n\nfunction checkSpecialChars(monName,which)\n{\n\t var monVal=monName.value;\n\t var iChars = \"!@#$%^&*()+=-[]\\\\\\';,./{}|\\\":<>?\";\n\t for(var i = 0; i < monVal.length; i++)\n\t {\n\t       if (iChars.indexOf(monVal.charAt(i)) != -1)\n\t       {\n\t \t        alert(\"");
      // checkSpecialChars returns true when it finds a listed character, after alerting and moving
      // focus to the field, and false when the name is clean. Callers therefore treat true as
      // failure.
      if (_jspx_meth_fmt_005fmessage_005f19(_jspx_page_context)) {
        return;
      }
      // validateEmailId fixes the alert text from the resource key written next and leaves the
      // check to validateEmailIdWithAlert.
      out.write("\");\n\t\t        monName.focus();\n\t\t        return true;\n\t        }\n\t }\n\t return false;\n}\n\nfunction validateEmailId(emailid)\n{\n    return validateEmailIdWithAlert(emailid, \"");
      if (_jspx_meth_fmt_005fmessage_005f20(_jspx_page_context)) {
        return;
      }
      // hideADLicenseExpireMsg appends Math.random() as sid, so no two request URLs are the same.
      // It names processADLicenseExpResult as the callback that hides the ADLicenseExpireMsg
      // element.
      out.write("\");\n}\n\nfunction validateEmailIdWithAlert(emailid, alertMsg)\n{\n    if(!isValidEmailId(emailid))\n\t{\n\t    alert(alertMsg)\n\t    return false;\n\t}\n    return true;\n}\n\nfunction hideADLicenseExpireMsg()\n{\n\timportxml(\"/map/MapView.do?OPERATION=hideADLicenseExpireMsg&sid=\"+Math.random(), \"processADLicenseExpResult\"); // No I18N\n}\n\nfunction processADLicenseExpResult()\n{\n\tdocument.getElementById(\"ADLicenseExpireMsg\").style.display = \"none\";\n}\n</script>\n\n\n\n");
      out.write("\t\n<title>\n");
      // The window title comes from the application title key.
      if (_jspx_meth_fmt_005fmessage_005f21(_jspx_page_context)) {
        return;
      }
      // submitFormMSSQL finds the form as document.CriteriaBean, and both multiboxes name the bean
      // CriteriaBean. The form element the Struts tag renders must carry that name for the Submit
      // button to work.
      out.write("\n</title>\n</head>\n<script language=\"Javascript\" SRC=\"/webclient/common/js/listview.js\" type=\"text/javascript\"></script>\n\n<script type=\"text/javascript\"  >\n\nfunction submitFormMSSQL()\n{\n    document.CriteriaBean.submit();\n}\n</script>\n\n\n\n<body marginwidth=0 marginheight=0 leftmargin=\"0\" topmargin=\"0\" class=\"bodystyle\">\n\t");
      
      // The form handler stays borrowed for the whole form body and goes back to its pool only
      // after doEndTag. It has no parent because no other tag encloses it.
      FormTag _jspx_th_html_005fform_005f0 = (FormTag)this._005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction.get(FormTag.class);
      _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fform_005f0.setParent(null);
      // The action and method decide where the checked ids are posted, and the action's mapping
      // which bean receives them. The hidden requestid written in the body goes along with
      // the posted fields.
      _jspx_th_html_005fform_005f0.setAction("/ExchangeMonitoringNotification.do");
      // With POST, the hidden fields and every checked multibox value are sent in the request
      // body.
      _jspx_th_html_005fform_005f0.setMethod("POST");
      int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
      // FormTag writes its body directly. The loop below runs once unless doAfterBody returns
      // EVAL_BODY_AGAIN.
      if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
        do
        {
          out.write("\n<input type=\"hidden\" name=\"requestid\" value=\"MSSQL\"/>\n\n\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"2\" width=\"100%\">\n  <tr>\n    <td valign=\"middle\" colspan=2><div class=\"div6\"> </div>\n\t\t");
          out.write("\n\n\n\n\n");
          // Writes a small script only when a success, failure or unauthorized attribute is
          // present. The script clears and hides an element named pageUpdateDiv, if the page has
          // one that is not already hidden.
          if (_jspx_meth_c_005fif_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("\n\n<div id=\"SyncUpdateDiv\" >\n");
          // The success, failure and unauthorized boxes are tested separately, not as a choose.
          // When more than one attribute is set, more than one box appears inside SyncUpdateDiv,
          // in that order.
          if (_jspx_meth_c_005fif_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write(10);
          out.write(10);
          if (_jspx_meth_c_005fif_005f2(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write(10);
          out.write(10);
          out.write(10);
          if (_jspx_meth_c_005fif_005f3(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("\n</div>\n");
          out.write("\n    <div class=\"div6\"> </div>\n\n    <table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=\"100%\"  class=\"tabBtmLine\">\n    <tbody><tr>\n    <td class=\"header5\">");
          // The section header and the header of the monitors block further down use the same
          // mssqlmonitors key.
          if (_jspx_meth_fmt_005fmessage_005f22(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("</td>\n    </tr>\n    </tbody></table><div class=\"div6\"> </div>\n\n");
          // The select-all checkbox calls adselectAll, which is declared only in the script
          // written after the closing html tag. That works because the handler runs on a click,
          // after the whole document has loaded.
          out.write("\n\n\t<!-- AD Application Starts -->\n    <table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" border=\"0\" >\n\t\t<tr>\n\t\t\t<td colspan=\"2\" align=\"left\" class=\"globalText\">&nbsp;&nbsp;&nbsp;\n\t\t\t\t<input type=\"checkbox\" onclick=\"adselectAll();\" name=\"adselection\">");
          if (_jspx_meth_fmt_005fmessage_005f23(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("\n\t\t\t</td>\n\t\t</tr>\n\n    <tr>\n    <td valign=\"middle\" colspan=2>\n\t <table width=100% cellspacing=0 cellpadding=5 border=0 >\n\n   \t    <!-- AD Services -->\n\t\t<tr>\n\t\t<td colspan=\"2\">\n\t\t\t<table class=\"tableOne\" border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=100%>\n\t\t\t<tr>\n\t\t\t\t <td class=\"tableHeader\" width=100%>");
          if (_jspx_meth_fmt_005fmessage_005f24(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td >\n\t\t\t\t\t<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" >\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td colspan=\"2\" align=\"center\">\n\t\t\t\t\t\t\t<table border=\"0\" cellpadding=2 width=100%>\n\t\t\t\t\t\t\t");
          // Sets count to 0 before the services grid, so its first row opens at the first service.
          if (_jspx_meth_c_005fset_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("\n\t\t\t\t\t\t\t");
          
          // The DOAccessTag repeats its body for each row of the data object. Nested tags read the
          // current row through the variable name set below.
          DOAccessTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0 = (DOAccessTag)this._005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject.get(DOAccessTag.class);
          _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setPageContext(_jspx_page_context);
          _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setParent(_jspx_th_html_005fform_005f0);
          // The request attribute must be a DataObject or absent. Any other type throws
          // ClassCastException here, which the catch block hands to handlePageException.
          _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setDataObject((DataObject)request.getAttribute("MSSQLServices"));
          _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setVariable("mssqlService");
          // The body reads mssqlService.MSSQLServicesDefinition.SERVICEDEFINITIONID and
          // mssqlService.ServicesDefinition.DISPLAYNAME, so these two table names must match the
          // ones used in those expressions.
          _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setTableNames("MSSQLServicesDefinition,ServicesDefinition");
          int _jspx_eval_me_005fwebclient_005fjstl_005fdoaccess_005f0 = _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.doStartTag();
          if (_jspx_eval_me_005fwebclient_005fjstl_005fdoaccess_005f0 != Tag.SKIP_BODY)
          {
            // Unless the tag asks to include its body directly, the body is written into a pushed
            // BodyContent. Reassigning out sends this loop's writes into that buffer, and the
            // handler receives the buffer before doInitBody.
            if (_jspx_eval_me_005fwebclient_005fjstl_005fdoaccess_005f0 != Tag.EVAL_BODY_INCLUDE)
            {
              out = _jspx_page_context.pushBody();
              _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.setBodyContent((BodyContent)out);
              _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.doInitBody();
            }
            // One pass writes one service cell: the row-opening check, the checkbox, the display
            // name, the count increment and the row-closing check. The loop continues only while
            // doAfterBody returns EVAL_BODY_AGAIN.
            do
            {
              out.write(" \n\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_005fif_005f4(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, _jspx_page_context)) {
                return;
              }
              out.write("\n\t\t\t\t\t\t\t\t\t<td><font class=\"txtGlobal\">\n\t\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_html_005fmultibox_005f0(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, _jspx_page_context)) {
                return;
              }
              out.write("\n\t\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_005fout_005f6(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, _jspx_page_context)) {
                return;
              }
              out.write("\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_005fset_005f1(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, _jspx_page_context)) {
                return;
              }
              out.write("\n\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_005fif_005f5(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, _jspx_page_context)) {
                return;
              }
              out.write("\n\t\t\t\t\t\t\t");
              int evalDoAfterBody = _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);
            // Pops the same body that was pushed above and points out back at the enclosing
            // writer, so the markup after the grid reaches the page.
            if (_jspx_eval_me_005fwebclient_005fjstl_005fdoaccess_005f0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          // The handler goes back to its pool on both paths; only the SKIP_PAGE path also returns
          // at once.
          if (_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0.doEndTag() == Tag.SKIP_PAGE)
          {
            this._005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject.reuse(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
            return;
          }
          this._005fjspx_005ftagPool_005fdataObject_005fforEachRow_005fvariable_005ftableNames_005fdataObject.reuse(_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
          out.write("\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t<br>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td> </tr>\n\n\t\t<!-- AD Monitors -->\n\t\t<tr> <td colspan=\"2\">\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"tableOne\" >\n\t\t\t<tr>\n\t\t\t\t<td  class=\"tableHeader\" width=100%>");
          if (_jspx_meth_fmt_005fmessage_005f25(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" >\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td colspan=\"2\" align=\"center\">\n\t\t\t\t\t\t\t<table border=\"0\" cellpadding=2 width=100%>\n\t\t\t\t\t\t\t");
          // One table is written for each module, and each table holds that module's graph
          // checkboxes.
          if (_jspx_meth_c_005fforEach_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          // The hidden save field takes the same submit text the Submit button shows, so that text
          // is posted along with the selections.
          out.write("\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t\t</td>\n        </tr>\n\n \t</table>\n\n\t \n\n <!-- AD Application Ends -->\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"5\" border=\"0\" align=\"left\">\t   \n     \n\t<tr>\n    <td ><input type=\"hidden\" name=\"save\" value=\"");
          if (_jspx_meth_fmt_005fmessage_005f27(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          // The Close button is a table with an onClick handler, not a form control. It closes the
          // window without submitting.
          out.write("\" >\n            <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right;margin-left:15px\" onClick=\"window.close();\">\n            <tr>\n            <td class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n            <td class=\"deviceButon2\" width=\"70\">");
          if (_jspx_meth_fmt_005fmessage_005f28(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          // The Submit button calls submitFormMSSQL, which submits the form directly and runs none
          // of the page's validators first.
          out.write("</td>\n            <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" height=\"19\" width=\"4\" /></td>\n            </tr></table>\n\n        <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right;margin-left:15px\" onClick=\"submitFormMSSQL();\">\n            <tr>\n            <td class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n            <td class=\"deviceButon2\" width=\"70\">");
          if (_jspx_meth_fmt_005fmessage_005f29(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
            return;
          }
          out.write("</td>\n            <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" height=\"19\" width=\"4\" /></td>\n            </tr></table>\n\n\n    ");
          out.write("\n        </td>\n\t\t</tr>\n\t\t</table>\n\t\n\t\n\n    </td>\n    </tr>\n</table>\n\n      \n\t");
          // FormTag's doAfterBody decides whether the form body repeats; anything other than
          // EVAL_BODY_AGAIN ends the loop.
          int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      // doEndTag writes the closing form markup. SKIP_PAGE makes the method return without writing
      // the closing body and html tags or the trailing script.
      if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE)
      {
        this._005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction.reuse(_jspx_th_html_005fform_005f0);
        return;
      }
      this._005fjspx_005ftagPool_005fhtml_005fform_005ftype_005fname_005fmethod_005faction.reuse(_jspx_th_html_005fform_005f0);
      // adselectAll copies the state of the adselection checkbox to every selectMSSQLServices and
      // selectMSSQLMonitors checkbox, reading each group's length.
      out.write("\n</body>\n</html>\n\n<script>\n\tfunction selectAll()\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.selectExchangeServices.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectExchangeServices[i].checked = document.CriteriaBean.selection.checked;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.selectExchangeMonitors.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectExchangeMonitors[i].checked = document.CriteriaBean.selection.checked;\n\t\t}\n\t}\n\n   \tfunction adselectAll()\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.selectMSSQLServices.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectMSSQLServices[i].checked = document.CriteriaBean.adselection.checked;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.selectMSSQLMonitors.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectMSSQLMonitors[i].checked = document.CriteriaBean.adselection.checked;\n\t\t}\n\t}\n</script>\n");
    }
    catch (Throwable t)
    {
      // A SkipPageException only stops the page, so it skips the buffer clearing and the error
      // handling. Any other Throwable first has out reset to the top-level writer.
      if (!(t instanceof SkipPageException))
      {
        out = _jspx_out;
        // Clears only output still held in the buffer, discarding the partial page before the
        // error is handled. An IOException while clearing is swallowed so that the original
        // Throwable still reaches handlePageException.
        if (out != null && out.getBufferSize() != 0) {
          try
          {
            out.clearBuffer();
          }
          catch (IOException e) {}
        }
        if (_jspx_page_context != null) {
          // The null check covers a failure in getPageContext itself, when there is no page
          // context to handle the error.
          _jspx_page_context.handlePageException(t);
        }
      }
      // This return also runs the finally block, so the page context is released whether the page
      // ended normally, was skipped or failed.
      return;
    }
    finally
    {
      // Always runs, including on the early returns from skipped pages. The factory takes the page
      // context back after each request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
  
  /**
   * Writes the skin name used in the stylesheet path, or the defaultSkin context parameter when
   * selectedskin evaluates to null. With selectedskin unset and defaultSkin "blue", the link
   * points at /webclient/common/css/blue.css.
   */
  private boolean _jspx_meth_c_005fout_005f0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f0 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f0.setParent(null);
    
    _jspx_th_c_005fout_005f0.setValue("${selectedskin}");
    _jspx_th_c_005fout_005f0.setDefault("${initParam.defaultSkin}");
    int _jspx_eval_c_005fout_005f0 = _jspx_th_c_005fout_005f0.doStartTag();
    // doStartTag's result is not needed because this c:out has no body. doEndTag decides whether
    // the page goes on, and the handler is returned to its pool on both paths.
    if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f0);
    return false;
  }
  
  /**
   * Writes the confirmDelete prompt text. Like the other bodiless message helpers, it returns true
   * only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f0 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    
    // The key is looked up when doEndTag runs, and the text found is written at the writer's
    // current position.
    _jspx_th_fmt_005fmessage_005f0.setKey("webclient.js.confirmdelete");
    int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }
  
  /**
   * Writes the prompt text for confirmDelURL's confirm call.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f1 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f1.setKey("webclient.js.confirmdelete.url");
    int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }
  
  /**
   * Writes the prompt text for confirmMoveTo's confirm call.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f2(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f2 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f2.setKey("webclient.js.confirmmoveto");
    int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }
  
  /**
   * Writes the alert text isInteger shows when the value contains a '.'. The script appends the
   * caller's label after a space.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f3(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f3 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f3.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f3.setKey("webclient.js.integerValue");
    int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
    return false;
  }
  
  /**
   * Writes the alert text for isValNumberAllowNegative. It uses the same integerValue key as
   * isInteger, so both alerts read the same.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f4(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f4 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f4.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f4.setKey("webclient.js.integerValue");
    int _jspx_eval_fmt_005fmessage_005f4 = _jspx_th_fmt_005fmessage_005f4.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
    return false;
  }
  
  /**
   * Writes the alert text for isValidNumberAllowNegative, again from the integerValue key.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f5(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f5 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f5.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f5.setKey("webclient.js.integerValue");
    int _jspx_eval_fmt_005fmessage_005f5 = _jspx_th_fmt_005fmessage_005f5.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
    return false;
  }
  
  /**
   * Writes the alert text isValNumber shows for a well-formed negative value, from the
   * enterPositive key.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f6(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f6 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f6.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f6.setKey("webclient.js.enterPositive");
    int _jspx_eval_fmt_005fmessage_005f6 = _jspx_th_fmt_005fmessage_005f6.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f6);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f6);
    return false;
  }
  
  /**
   * Writes the alert text isValNumber shows when the pattern fails, for example for "abc".
   */
  private boolean _jspx_meth_fmt_005fmessage_005f7(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f7 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f7.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f7.setKey("webclient.js.integerValue");
    int _jspx_eval_fmt_005fmessage_005f7 = _jspx_th_fmt_005fmessage_005f7.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
    return false;
  }
  
  /**
   * Writes the alert text isValidNumber shows for a well-formed value that is zero or negative.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f8(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f8 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f8.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f8.setKey("webclient.js.enterPositive");
    int _jspx_eval_fmt_005fmessage_005f8 = _jspx_th_fmt_005fmessage_005f8.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f8);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f8);
    return false;
  }
  
  /**
   * Writes the alert text isValidNumber shows when the value is not a number at all.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f9(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f9 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f9.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f9.setKey("webclient.js.integerValue");
    int _jspx_eval_fmt_005fmessage_005f9 = _jspx_th_fmt_005fmessage_005f9.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f9);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f9);
    return false;
  }
  
  /**
   * Writes the label getSelectedRadioValue shows before the caller's value when no radio button is
   * checked.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f10(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f10 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f10.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f10.setKey("webclient.admin.notification.association.selectany");
    int _jspx_eval_fmt_005fmessage_005f10 = _jspx_th_fmt_005fmessage_005f10.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f10);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f10);
    return false;
  }
  
  /**
   * The c:choose writes only the first c:when whose test holds, so the priority is AD, then MSSQL,
   * then MSEX. When ADMonitor and MSSQL_ApplicationMonitors are both non-empty, only the
   * AD_MonitorsList assignment appears. A true return from any branch ends this method at once.
   */
  private boolean _jspx_meth_c_005fchoose_005f0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag)this._005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f0.setParent(null);
    // ChooseTag's body runs once. The when helpers write into whichever writer the page context
    // currently holds.
    int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
    if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
      do
      {
        out.write(" \n        ");
        if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
          return true;
        }
        out.write("\n        ");
        if (_jspx_meth_c_005fwhen_005f1(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
          return true;
        }
        out.write("\n        ");
        if (_jspx_meth_c_005fwhen_005f2(_jspx_th_c_005fchoose_005f0, _jspx_page_context)) {
          return true;
        }
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    // The choose handler goes back to its pool after its when branches have returned theirs.
    if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
    return false;
  }
  
  /**
   * First branch: it writes an assignment that selects the AD_MonitorsList element as the tab to
   * show.
   */
  private boolean _jspx_meth_c_005fwhen_005f0(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f0.setParent((Tag)_jspx_th_c_005fchoose_005f0);
    
    // empty holds for null, an empty string and an empty collection, map or array, so any
    // non-empty ADMonitor value picks this branch.
    _jspx_th_c_005fwhen_005f0.setTest("${!empty ADMonitor}");
    int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
    if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n            idToBlock = document.getElementById('AD_MonitorsList');\n        ");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
    return false;
  }
  
  /**
   * Second branch: it is reached only if the AD test failed, and selects MSSQL_MonitorsList when
   * either MSSQL attribute holds something.
   */
  private boolean _jspx_meth_c_005fwhen_005f1(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f1.setParent((Tag)_jspx_th_c_005fchoose_005f0);
    
    _jspx_th_c_005fwhen_005f1.setTest("${!empty MSSQL_ApplicationServicesDO || !empty MSSQL_ApplicationMonitors}");
    int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
    if (_jspx_eval_c_005fwhen_005f1 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n            idToBlock = document.getElementById('MSSQL_MonitorsList');\n        ");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
    return false;
  }
  
  /**
   * Third branch: MSEX_MonitorsList is chosen only when neither earlier test held. When all three
   * fail, nothing is written and the script's early return applies.
   */
  private boolean _jspx_meth_c_005fwhen_005f2(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f2.setParent((Tag)_jspx_th_c_005fchoose_005f0);
    
    _jspx_th_c_005fwhen_005f2.setTest("${!empty MSEX_ApplicationServicesDO || !empty MSEX_ApplicationMonitors}");
    int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
    if (_jspx_eval_c_005fwhen_005f2 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n            idToBlock = document.getElementById('MSEX_MonitorsList');\n        ");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
    return false;
  }
  
  /**
   * Writes the devicename attribute into a URL in the page script, with c:out's default XML
   * escaping.
   */
  private boolean _jspx_meth_c_005fout_005f1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f1 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f1.setParent(null);
    
    _jspx_th_c_005fout_005f1.setValue("${devicename}");
    int _jspx_eval_c_005fout_005f1 = _jspx_th_c_005fout_005f1.doStartTag();
    if (_jspx_th_c_005fout_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
    return false;
  }
  
  /**
   * Writes the alert text of the deleteSelectedDatabases function, from the selecttodelete key.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f11(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f11 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f11.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f11.setKey("webclient.device.dashboard.selecttodelete");
    int _jspx_eval_fmt_005fmessage_005f11 = _jspx_th_fmt_005fmessage_005f11.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f11);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f11);
    return false;
  }
  
  /**
   * Writes the maximum-value text for isValidNumberWithinLimit. The script appends the upperLimit
   * value after it, for example "Field - <text> 100".
   */
  private boolean _jspx_meth_fmt_005fmessage_005f12(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f12 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f12.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f12.setKey("webclient.devices.intftypes.maxValAlwd");
    int _jspx_eval_fmt_005fmessage_005f12 = _jspx_th_fmt_005fmessage_005f12.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f12);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f12);
    return false;
  }
  
  private boolean _jspx_meth_fmt_005fmessage_005f13(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f13 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f13.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f13.setKey("webclient.devices.intftypes.minValAlwd");
    int _jspx_eval_fmt_005fmessage_005f13 = _jspx_th_fmt_005fmessage_005f13.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f13);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f13);
    return false;
  }
  
  /**
   * Writes the final alert of isValidNumberWithinLimit, shown when the value fails the pattern or
   * is not greater than 0.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f14(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f14 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f14.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f14.setKey("webclient.devices.intftypes.valGrtrZero");
    int _jspx_eval_fmt_005fmessage_005f14 = _jspx_th_fmt_005fmessage_005f14.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f14);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f14);
    return false;
  }
  
  /**
   * Writes the minimum-value text for isSpeedWithinLimit. The script appends lowerLimit after it.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f15(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f15 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f15.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f15.setKey("webclient.devices.intftypes.minValAlwd");
    int _jspx_eval_fmt_005fmessage_005f15 = _jspx_th_fmt_005fmessage_005f15.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f15);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f15);
    return false;
  }
  
  private boolean _jspx_meth_fmt_005fmessage_005f16(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f16 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f16.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f16.setKey("Please enter a valid number for");
    int _jspx_eval_fmt_005fmessage_005f16 = _jspx_th_fmt_005fmessage_005f16.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f16);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f16);
    return false;
  }
  
  /**
   * Writes the text isFieldEmpty shows after the field label when the trimmed value is empty.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f17(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f17 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f17.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f17.setKey("webclient.devices.intftypes.cannotEmpty");
    int _jspx_eval_fmt_005fmessage_005f17 = _jspx_th_fmt_005fmessage_005f17.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f17.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f17);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f17);
    return false;
  }
  
  /**
   * Writes the text isValidIntegerNumber shows before the label when the value is not a positive
   * whole number.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f18(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f18 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f18.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f18.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f18.setKey("webclient.devices.intftypes.positiveInt");
    int _jspx_eval_fmt_005fmessage_005f18 = _jspx_th_fmt_005fmessage_005f18.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f18.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f18);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f18);
    return false;
  }
  
  /**
   * The only message with a nested fmt:param, so it comes from the pool for message tags with a
   * body. The param fills the message's argument from the script variable which at run time.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f19(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f19 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f19.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f19.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f19.setKey("webclient.map.filefolder.monitorname.specialchar");
    int _jspx_eval_fmt_005fmessage_005f19 = _jspx_th_fmt_005fmessage_005f19.doStartTag();
    // When the start tag asks for buffering, the param body is written into a pushed BodyContent.
    // The param reads that content as its value, so the body must run before doEndTag formats the
    // message.
    if (_jspx_eval_fmt_005fmessage_005f19 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_fmt_005fmessage_005f19 != Tag.EVAL_BODY_INCLUDE)
      {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_005fmessage_005f19.setBodyContent((BodyContent)out);
        _jspx_th_fmt_005fmessage_005f19.doInitBody();
      }
      do
      {
        // A true result here returns while the body buffer is still pushed. The page then stops,
        // and the finally block in _jspService releases the page context.
        if (_jspx_meth_fmt_005fparam_005f0(_jspx_th_fmt_005fmessage_005f19, _jspx_page_context)) {
          return true;
        }
        int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f19.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      // Restores the enclosing writer before doEndTag, so the formatted message lands inside
      // checkSpecialChars's alert string.
      if (_jspx_eval_fmt_005fmessage_005f19 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fmt_005fmessage_005f19.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f19);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f19);
    return false;
  }
  
  /**
   * Supplies the message's first argument. Its parent is set to the message handler so that the
   * param can find that enclosing message and pass its value to it.
   */
  private boolean _jspx_meth_fmt_005fparam_005f0(JspTag _jspx_th_fmt_005fmessage_005f19, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ParamTag _jspx_th_fmt_005fparam_005f0 = (ParamTag)this._005fjspx_005ftagPool_005ffmt_005fparam.get(ParamTag.class);
    _jspx_th_fmt_005fparam_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fparam_005f0.setParent((Tag)_jspx_th_fmt_005fmessage_005f19);
    int _jspx_eval_fmt_005fparam_005f0 = _jspx_th_fmt_005fparam_005f0.doStartTag();
    if (_jspx_eval_fmt_005fparam_005f0 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_fmt_005fparam_005f0 != Tag.EVAL_BODY_INCLUDE)
      {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_005fparam_005f0.setBodyContent((BodyContent)out);
        _jspx_th_fmt_005fparam_005f0.doInitBody();
      }
      do
      {
        // The body is the script fragment "+which+", so the formatted text splices the variable in
        // at run time. With a pattern "{0} has a special character" the browser sees
        // alert(""+which+" has a special character"), showing the field name passed to
        // checkSpecialChars.
        out.write("\"+which+\"");
        int evalDoAfterBody = _jspx_th_fmt_005fparam_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_fmt_005fparam_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fmt_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fparam.reuse(_jspx_th_fmt_005fparam_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fparam.reuse(_jspx_th_fmt_005fparam_005f0);
    return false;
  }
  
  /**
   * Writes the alert text validateEmailId passes to validateEmailIdWithAlert.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f20(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f20 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f20.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f20.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f20.setKey("webclient.admin.schedulereports.invalidid");
    int _jspx_eval_fmt_005fmessage_005f20 = _jspx_th_fmt_005fmessage_005f20.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f20.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f20);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f20);
    return false;
  }
  
  /**
   * Writes the page title text.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f21(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f21 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f21.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f21.setParent(null);
    
    _jspx_th_fmt_005fmessage_005f21.setKey("webclient.admin.application.title");
    int _jspx_eval_fmt_005fmessage_005f21 = _jspx_th_fmt_005fmessage_005f21.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f21.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f21);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f21);
    return false;
  }
  
  /**
   * The test is true when any of success, failure or unauthorized is non-empty. The script then
   * runs clearUpdateDetails as the page loads, so a result box from an earlier update is hidden
   * once the new boxes below are rendered.
   */
  private boolean _jspx_meth_c_005fif_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f0 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f0.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    // Matches the three single-attribute ifs that follow, so the clearing script appears exactly
    // when at least one result box does.
    _jspx_th_c_005fif_005f0.setTest("${ (!empty success) || (!empty failure) || (!empty unauthorized) }");
    int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
    if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n<script language=\"JavaScript\">\n\nfunction clearUpdateDetails()\n{\n    //alert('IS comig ');\n    var divID = document.getElementById(\"pageUpdateDiv\");\n    if(divID && divID.style.display != 'none') {\n        document.getElementById(\"TableColumnUpdateDetail\").innerHTML = \"\";\n        document.getElementById(\"TableColumnImageDetails\").src = '/webclient/common/images/spacer.gif';\n        //window.setTimeout('clearOut(divID)',3000);\n        eval(\"divID.style.display = 'none';\")   \n    }       \n}\n\nclearUpdateDetails();\n</script>\n");
        int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f0);
    return false;
  }
  
  /**
   * Shows the success box with an info-success image whenever the success attribute is non-empty.
   */
  private boolean _jspx_meth_c_005fif_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f1 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f1.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_c_005fif_005f1.setTest("${!empty success}");
    int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
    if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n\n <table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-success.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_005fout_005f2(_jspx_th_c_005fif_005f1, _jspx_page_context)) {
          return true;
        }
        out.write("</td>");
        out.write("\n  </tr>\n  </table>\n\n<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f1);
    return false;
  }
  
  private boolean _jspx_meth_c_005fout_005f2(JspTag _jspx_th_c_005fif_005f1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f2 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f2.setParent((Tag)_jspx_th_c_005fif_005f1);
    
    _jspx_th_c_005fout_005f2.setValue("${success}");
    _jspx_th_c_005fout_005f2.setEscapeXml("false");
    int _jspx_eval_c_005fout_005f2 = _jspx_th_c_005fout_005f2.doStartTag();
    if (_jspx_th_c_005fout_005f2.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f2);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f2);
    return false;
  }
  
  /**
   * Shows the failure box with its own image whenever failure is non-empty, independent of the
   * success box.
   */
  private boolean _jspx_meth_c_005fif_005f2(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f2 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f2.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_c_005fif_005f2.setTest("${!empty failure}");
    int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
    if (_jspx_eval_c_005fif_005f2 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-failure.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_005fout_005f3(_jspx_th_c_005fif_005f2, _jspx_page_context)) {
          return true;
        }
        out.write("</td>\n  </tr>\n  </table>\n<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f2.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f2);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f2);
    return false;
  }
  
  private boolean _jspx_meth_c_005fout_005f3(JspTag _jspx_th_c_005fif_005f2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f3 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f3.setParent((Tag)_jspx_th_c_005fif_005f2);
    
    _jspx_th_c_005fout_005f3.setValue("${failure}");
    _jspx_th_c_005fout_005f3.setEscapeXml("false");
    int _jspx_eval_c_005fout_005f3 = _jspx_th_c_005fout_005f3.doStartTag();
    if (_jspx_th_c_005fout_005f3.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f3);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f3);
    return false;
  }
  
  /**
   * Shows the unauthorized box; its text cell is nowrap, so a long message widens the box instead
   * of wrapping.
   */
  private boolean _jspx_meth_c_005fif_005f3(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f3 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f3.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_c_005fif_005f3.setTest("${!empty unauthorized}");
    int _jspx_eval_c_005fif_005f3 = _jspx_th_c_005fif_005f3.doStartTag();
    if (_jspx_eval_c_005fif_005f3 != Tag.SKIP_BODY) {
      do
      {
        out.write("    \n\n<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-unauthorized.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td nowrap align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_005fout_005f4(_jspx_th_c_005fif_005f3, _jspx_page_context)) {
          return true;
        }
        out.write("</td>\n  </tr>\n  </table>\n<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_005fif_005f3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f3.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f3);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f3);
    return false;
  }
  
  /**
   * This c:out sets only value, so it escapes XML characters by default.
   */
  private boolean _jspx_meth_c_005fout_005f4(JspTag _jspx_th_c_005fif_005f3, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f4 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f4.setParent((Tag)_jspx_th_c_005fif_005f3);
    
    _jspx_th_c_005fout_005f4.setValue("${unauthorized}");
    int _jspx_eval_c_005fout_005f4 = _jspx_th_c_005fout_005f4.doStartTag();
    if (_jspx_th_c_005fout_005f4.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
    return false;
  }
  
  /**
   * Writes the section header shown above both the services and the monitors blocks.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f22(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f22 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f22.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f22.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f22.setKey("webclient.admin.mssql.mssqlmonitors");
    int _jspx_eval_fmt_005fmessage_005f22 = _jspx_th_fmt_005fmessage_005f22.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f22.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f22);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f22);
    return false;
  }
  
  /**
   * Writes the label beside the adselection checkbox.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f23(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f23 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f23.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f23.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f23.setKey("webclient.admin.ad.selectall");
    int _jspx_eval_fmt_005fmessage_005f23 = _jspx_th_fmt_005fmessage_005f23.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f23.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f23);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f23);
    return false;
  }
  
  /**
   * Writes the header of the services table.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f24(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f24 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f24.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f24.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f24.setKey("webclient.admin.mssql.mssqlservices");
    int _jspx_eval_fmt_005fmessage_005f24 = _jspx_th_fmt_005fmessage_005f24.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f24.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f24);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f24);
    return false;
  }
  
  /**
   * Without a scope, c:set stores count in page scope, where the tests and increments in both
   * grids read it.
   */
  private boolean _jspx_meth_c_005fset_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_005fset_005f0 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f0.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_c_005fset_005f0.setVar("count");
    
    // Stores the String "0". The first increment relies on EL coercion: "0" + 1 evaluates to the
    // number 1, and later increments stay numeric.
    _jspx_th_c_005fset_005f0.setValue("0");
    int _jspx_eval_c_005fset_005f0 = _jspx_th_c_005fset_005f0.doStartTag();
    if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
    return false;
  }
  
  /**
   * Opens a row when count is a multiple of 3, which happens before the 1st, 4th, 7th service and
   * so on. Combined with the increment after each cell, this gives three checkboxes per row.
   */
  private boolean _jspx_meth_c_005fif_005f4(JspTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f4 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f4.setParent((Tag)_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
    
    _jspx_th_c_005fif_005f4.setTest("${count%3 == 0}");
    int _jspx_eval_c_005fif_005f4 = _jspx_th_c_005fif_005f4.doStartTag();
    if (_jspx_eval_c_005fif_005f4 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f4.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f4);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f4);
    return false;
  }
  
  /**
   * Struts multibox writes one checkbox named selectMSSQLServices. The body becomes the value, and
   * the box is checked when that value is in the property of the bean named CriteriaBean.
   */
  private boolean _jspx_meth_html_005fmultibox_005f0(JspTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MultiboxTag _jspx_th_html_005fmultibox_005f0 = (MultiboxTag)this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.get(MultiboxTag.class);
    _jspx_th_html_005fmultibox_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fmultibox_005f0.setParent((Tag)_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
    
    _jspx_th_html_005fmultibox_005f0.setName("CriteriaBean");
    
    _jspx_th_html_005fmultibox_005f0.setProperty("selectMSSQLServices");
    int _jspx_eval_html_005fmultibox_005f0 = _jspx_th_html_005fmultibox_005f0.doStartTag();
    if (_jspx_eval_html_005fmultibox_005f0 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_html_005fmultibox_005f0 != Tag.EVAL_BODY_INCLUDE)
      {
        // The body is buffered so that its text, the service id, can serve as the checkbox value
        // rather than being written to the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fmultibox_005f0.setBodyContent((BodyContent)out);
        _jspx_th_html_005fmultibox_005f0.doInitBody();
      }
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_005fout_005f5(_jspx_th_html_005fmultibox_005f0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_005fmultibox_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_005fmultibox_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_005fmultibox_005f0.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.reuse(_jspx_th_html_005fmultibox_005f0);
      return true;
    }
    this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.reuse(_jspx_th_html_005fmultibox_005f0);
    return false;
  }
  
  private boolean _jspx_meth_c_005fout_005f5(JspTag _jspx_th_html_005fmultibox_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f5 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f5.setParent((Tag)_jspx_th_html_005fmultibox_005f0);
    
    // Writes the service definition id into the multibox body, and that id becomes the checkbox
    // value posted on submit.
    _jspx_th_c_005fout_005f5.setValue("${mssqlService.MSSQLServicesDefinition.SERVICEDEFINITIONID}");
    int _jspx_eval_c_005fout_005f5 = _jspx_th_c_005fout_005f5.doStartTag();
    if (_jspx_th_c_005fout_005f5.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
    return false;
  }
  
  private boolean _jspx_meth_c_005fout_005f6(JspTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f6 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f6.setParent((Tag)_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
    
    // Writes the service's display name next to its checkbox, escaped by default.
    _jspx_th_c_005fout_005f6.setValue("${mssqlService.ServicesDefinition.DISPLAYNAME}");
    int _jspx_eval_c_005fout_005f6 = _jspx_th_c_005fout_005f6.doStartTag();
    if (_jspx_th_c_005fout_005f6.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f6);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f6);
    return false;
  }
  
  /**
   * Runs after each service cell, so the row-opening test on the next pass sees the updated count:
   * after three services count is 3 and the fourth opens a new row.
   */
  private boolean _jspx_meth_c_005fset_005f1(JspTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_005fset_005f1 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f1.setParent((Tag)_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
    
    _jspx_th_c_005fset_005f1.setVar("count");
    
    _jspx_th_c_005fset_005f1.setValue("${count+1}");
    int _jspx_eval_c_005fset_005f1 = _jspx_th_c_005fset_005f1.doStartTag();
    if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
    return false;
  }
  
  /**
   * Row-closing check for the services grid, placed after the increment so that it sees the count
   * that includes the current cell.
   */
  private boolean _jspx_meth_c_005fif_005f5(JspTag _jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f5 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f5.setParent((Tag)_jspx_th_me_005fwebclient_005fjstl_005fdoaccess_005f0);
    
    _jspx_th_c_005fif_005f5.setTest("${count%3 == 3}");
    int _jspx_eval_c_005fif_005f5 = _jspx_th_c_005fif_005f5.doStartTag();
    if (_jspx_eval_c_005fif_005f5 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f5.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f5);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f5);
    return false;
  }
  
  /**
   * Writes the header of the monitors block, from the same key as the section header.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f25(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f25 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f25.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f25.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f25.setKey("webclient.admin.mssql.mssqlmonitors");
    int _jspx_eval_fmt_005fmessage_005f25 = _jspx_th_fmt_005fmessage_005f25.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f25.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f25);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f25);
    return false;
  }
  
  /**
   * Iterates MSSQLModuleDisplayNames. Each item needs key and value properties, as map entries
   * have: the key selects the module's graphs from MSSQLGraphInfo and the value is shown in the
   * table header. If the items are null, the loop writes no tables.
   */
  private boolean _jspx_meth_c_005fforEach_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag)this._005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.get(ForEachTag.class);
    _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fforEach_005f0.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_c_005fforEach_005f0.setItems("${MSSQLModuleDisplayNames}");
    
    _jspx_th_c_005fforEach_005f0.setVar("mssqlModuleDisplayName");
    
    // varStatus exposes the loop status as tableCount, which the last-table check reads to leave
    // out the trailing line break.
    _jspx_th_c_005fforEach_005f0.setVarStatus("tableCount");
    // A one-element array lets the nested helpers change the counter by reference. Each pushBody
    // done for this loop adds one and each popBody takes one away, so the catch knows how many
    // buffers are still open: a count of 2 pops twice, leaving the counter at -1.
    int[] _jspx_push_body_count_c_005fforEach_005f0 = { 0 };
    try
    {
      int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
      if (_jspx_eval_c_005fforEach_005f0 != Tag.SKIP_BODY) {
        do
        {
          out.write("\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fset_005f2(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t<tr> <td>\n\t\t\t\t\t\t\t\t<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=100% class=\"tableOne\" >\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td class=\"tableHeader\" colspan=\"3\"  width=100%>");
          if (_jspx_meth_c_005fout_005f7(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write(32);
          if (_jspx_meth_fmt_005fmessage_005f26(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write("</td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fset_005f3(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fforEach_005f1(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t</table> ");
          if (_jspx_meth_c_005fif_005f8(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t</td> </tr> \n\t\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      // Returns true on SKIP_PAGE; the finally block still runs doFinally and returns the handler
      // to its pool.
      if (_jspx_th_c_005fforEach_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    }
    catch (Throwable _jspx_exception)
    {
      // unwind body contents pushed by nested tags before the tag handles the exception
      while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0) {
        out = _jspx_page_context.popBody();
      }
      // LoopTagSupport's doCatch rethrows the Throwable, so after the buffers are popped the error
      // still reaches _jspService's catch. The finally block runs on the way out.
      _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
    }
    finally
    {
      // doFinally resets the loop's state before reuse hands the handler back, so the next request
      // starts with a clean handler.
      _jspx_th_c_005fforEach_005f0.doFinally();
      this._005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f0);
    }
    return false;
  }
  
  /**
   * Sets mssqlmoduleGraphs to MSSQLGraphInfo looked up by the current module key. A module with no
   * entry gives null, and the inner loop then writes no checkboxes for it.
   */
  private boolean _jspx_meth_c_005fset_005f2(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_005fset_005f2 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f2.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    _jspx_th_c_005fset_005f2.setVar("mssqlmoduleGraphs");
    
    // The bracket form looks up by the key's value, not by a property named "key".
    _jspx_th_c_005fset_005f2.setValue("${MSSQLGraphInfo[mssqlModuleDisplayName.key]}");
    int _jspx_eval_c_005fset_005f2 = _jspx_th_c_005fset_005f2.doStartTag();
    if (_jspx_th_c_005fset_005f2.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
    return false;
  }
  
  /**
   * Writes the module's display name in its table header, followed by a space and the monitors
   * label.
   */
  private boolean _jspx_meth_c_005fout_005f7(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f7 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f7.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    _jspx_th_c_005fout_005f7.setValue("${mssqlModuleDisplayName.value}");
    int _jspx_eval_c_005fout_005f7 = _jspx_th_c_005fout_005f7.doStartTag();
    if (_jspx_th_c_005fout_005f7.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
    return false;
  }
  
  /**
   * Writes the label that follows each module name in its table header.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f26(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f26 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f26.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f26.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    _jspx_th_fmt_005fmessage_005f26.setKey("webclient.devices.addmssql.monitors");
    int _jspx_eval_fmt_005fmessage_005f26 = _jspx_th_fmt_005fmessage_005f26.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f26.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f26);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f26);
    return false;
  }
  
  /**
   * Resets count for every module, so each module table starts a fresh row at its first graph,
   * whatever the services grid or the previous module left.
   */
  private boolean _jspx_meth_c_005fset_005f3(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_005fset_005f3 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f3.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    _jspx_th_c_005fset_005f3.setVar("count");
    
    _jspx_th_c_005fset_005f3.setValue("0");
    int _jspx_eval_c_005fset_005f3 = _jspx_th_c_005fset_005f3.doStartTag();
    if (_jspx_th_c_005fset_005f3.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
    return false;
  }
  
  /**
   * Iterates one module's graph map. Each item's key is the value posted for its checkbox and also
   * the lookup key for its display name.
   */
  private boolean _jspx_meth_c_005fforEach_005f1(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_005fforEach_005f1 = (ForEachTag)this._005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.get(ForEachTag.class);
    _jspx_th_c_005fforEach_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fforEach_005f1.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    _jspx_th_c_005fforEach_005f1.setItems("${mssqlmoduleGraphs}");
    
    _jspx_th_c_005fforEach_005f1.setVar("mssqlmoduleGraph");
    // This counter belongs to the inner loop. The multibox inside it adds to and takes from this
    // one, not from the outer loop's counter.
    int[] _jspx_push_body_count_c_005fforEach_005f1 = { 0 };
    try
    {
      int _jspx_eval_c_005fforEach_005f1 = _jspx_th_c_005fforEach_005f1.doStartTag();
      if (_jspx_eval_c_005fforEach_005f1 != Tag.SKIP_BODY) {
        do
        {
          out.write("\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fif_005f6(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t\t\t<td><font class=\"txtGlobal\">\n\t\t\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_html_005fmultibox_005f1(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fout_005f9(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fset_005f4(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_005fif_005f7(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
            return true;
          }
          out.write("\n\t\t\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fforEach_005f1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      if (_jspx_th_c_005fforEach_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    }
    catch (Throwable _jspx_exception)
    {
      // unwind body contents pushed by nested tags before the tag handles the exception
      while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0) {
        out = _jspx_page_context.popBody();
      }
      _jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
    }
    finally
    {
      _jspx_th_c_005fforEach_005f1.doFinally();
      this._005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f1);
    }
    return false;
  }
  
  /**
   * Opens a row before the 1st, 4th, 7th graph of the module, which puts three graphs per row.
   */
  private boolean _jspx_meth_c_005fif_005f6(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f6 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f6.setParent((Tag)_jspx_th_c_005fforEach_005f1);
    
    _jspx_th_c_005fif_005f6.setTest("${count%3 == 0}");
    int _jspx_eval_c_005fif_005f6 = _jspx_th_c_005fif_005f6.doStartTag();
    if (_jspx_eval_c_005fif_005f6 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f6.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f6);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f6);
    return false;
  }
  
  /**
   * Renders one checkbox for the property selectMSSQLMonitors of the bean named CriteriaBean, with
   * the graph key as its value. It is checked when that key is already in the bean's property.
   */
  private boolean _jspx_meth_html_005fmultibox_005f1(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MultiboxTag _jspx_th_html_005fmultibox_005f1 = (MultiboxTag)this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.get(MultiboxTag.class);
    _jspx_th_html_005fmultibox_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005fmultibox_005f1.setParent((Tag)_jspx_th_c_005fforEach_005f1);
    
    _jspx_th_html_005fmultibox_005f1.setName("CriteriaBean");
    
    _jspx_th_html_005fmultibox_005f1.setProperty("selectMSSQLMonitors");
    int _jspx_eval_html_005fmultibox_005f1 = _jspx_th_html_005fmultibox_005f1.doStartTag();
    if (_jspx_eval_html_005fmultibox_005f1 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_html_005fmultibox_005f1 != Tag.EVAL_BODY_INCLUDE)
      {
        out = _jspx_page_context.pushBody();
        // Counting the push here lets the inner loop's catch pop this buffer if the nested c:out
        // throws before the pop below runs.
        _jspx_push_body_count_c_005fforEach_005f1[0] += 1;
        _jspx_th_html_005fmultibox_005f1.setBodyContent((BodyContent)out);
        _jspx_th_html_005fmultibox_005f1.doInitBody();
      }
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_005fout_005f8(_jspx_th_html_005fmultibox_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1)) {
          return true;
        }
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_005fmultibox_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_005fmultibox_005f1 != Tag.EVAL_BODY_INCLUDE)
      {
        out = _jspx_page_context.popBody();
        // The counter goes down together with the pop, so after a normal pass it is back at its
        // previous value.
        _jspx_push_body_count_c_005fforEach_005f1[0] -= 1;
      }
    }
    if (_jspx_th_html_005fmultibox_005f1.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.reuse(_jspx_th_html_005fmultibox_005f1);
      return true;
    }
    this._005fjspx_005ftagPool_005fhtml_005fmultibox_005fproperty_005fname.reuse(_jspx_th_html_005fmultibox_005f1);
    return false;
  }
  
  private boolean _jspx_meth_c_005fout_005f8(JspTag _jspx_th_html_005fmultibox_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f8 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f8.setParent((Tag)_jspx_th_html_005fmultibox_005f1);
    
    // Writes the graph key as the multibox body, and that key becomes the posted value of the
    // checkbox.
    _jspx_th_c_005fout_005f8.setValue("${mssqlmoduleGraph.key}");
    int _jspx_eval_c_005fout_005f8 = _jspx_th_c_005fout_005f8.doStartTag();
    if (_jspx_th_c_005fout_005f8.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
    return false;
  }
  
  /**
   * Writes the graph's display name beside its checkbox.
   */
  private boolean _jspx_meth_c_005fout_005f9(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_005fout_005f9 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f9.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f9.setParent((Tag)_jspx_th_c_005fforEach_005f1);
    
    // Looks the graph up again by its own key and reads DISPLAYNAME from the result. For a key k
    // this is the same object as the current entry's value, so mssqlmoduleGraph.value.DISPLAYNAME
    // names the same text.
    _jspx_th_c_005fout_005f9.setValue("${mssqlmoduleGraphs[mssqlmoduleGraph.key].DISPLAYNAME}");
    int _jspx_eval_c_005fout_005f9 = _jspx_th_c_005fout_005f9.doStartTag();
    if (_jspx_th_c_005fout_005f9.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
    return false;
  }
  
  /**
   * Raises count after each graph cell, so the next row-opening test sees the total so far within
   * this module.
   */
  private boolean _jspx_meth_c_005fset_005f4(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetTag _jspx_th_c_005fset_005f4 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f4.setParent((Tag)_jspx_th_c_005fforEach_005f1);
    
    _jspx_th_c_005fset_005f4.setVar("count");
    
    _jspx_th_c_005fset_005f4.setValue("${count+1}");
    int _jspx_eval_c_005fset_005f4 = _jspx_th_c_005fset_005f4.doStartTag();
    if (_jspx_th_c_005fset_005f4.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f4);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f4);
    return false;
  }
  
  /**
   * Row-closing check for the graph grid, run after the increment for the current cell.
   */
  private boolean _jspx_meth_c_005fif_005f7(JspTag _jspx_th_c_005fforEach_005f1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f7 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f7.setParent((Tag)_jspx_th_c_005fforEach_005f1);
    
    _jspx_th_c_005fif_005f7.setTest("${count%3 == 3}");
    int _jspx_eval_c_005fif_005f7 = _jspx_th_c_005fif_005f7.doStartTag();
    if (_jspx_eval_c_005fif_005f7 != Tag.SKIP_BODY) {
      do
      {
        out.write("\n\t\t\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f7.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f7);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f7);
    return false;
  }
  
  /**
   * Writes a line break after every module table except the last. With three modules that gives
   * two breaks.
   */
  private boolean _jspx_meth_c_005fif_005f8(JspTag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    IfTag _jspx_th_c_005fif_005f8 = (IfTag)this._005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f8.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    
    // tableCount.last is true only on the final iteration of the module loop.
    _jspx_th_c_005fif_005f8.setTest("${!tableCount.last}");
    int _jspx_eval_c_005fif_005f8 = _jspx_th_c_005fif_005f8.doStartTag();
    if (_jspx_eval_c_005fif_005f8 != Tag.SKIP_BODY) {
      do
      {
        out.write("<br>");
        int evalDoAfterBody = _jspx_th_c_005fif_005f8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
    }
    if (_jspx_th_c_005fif_005f8.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f8);
      return true;
    }
    this._005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f8);
    return false;
  }
  
  /**
   * The submit text written here becomes the value of the hidden save field.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f27(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f27 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f27.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f27.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f27.setKey("webclient.admin.exchange.submit");
    int _jspx_eval_fmt_005fmessage_005f27 = _jspx_th_fmt_005fmessage_005f27.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f27.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f27);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f27);
    return false;
  }
  
  /**
   * Writes the Close button's label.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f28(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f28 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f28.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f28.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f28.setKey("webclient.admin.exchange.close");
    int _jspx_eval_fmt_005fmessage_005f28 = _jspx_th_fmt_005fmessage_005f28.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f28.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f28);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f28);
    return false;
  }
  
  /**
   * Writes the Submit button's label, from the same key as the hidden save value.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f29(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_005fmessage_005f29 = 
      (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
    
    _jspx_th_fmt_005fmessage_005f29.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f29.setParent((Tag)_jspx_th_html_005fform_005f0);
    
    _jspx_th_fmt_005fmessage_005f29.setKey("webclient.admin.exchange.submit");
    int _jspx_eval_fmt_005fmessage_005f29 = _jspx_th_fmt_005fmessage_005f29.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f29.doEndTag() == Tag.SKIP_PAGE)
    {
      this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f29);
      return true;
    }
    this._005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f29);
    return false;
  }
}
