/*
 * Serves an HTML page where a user ticks AD services and AD monitors, then posts the ticked ids to
 * /ExchangeMonitoringNotification.do. _jspInit creates one tag handler pool per tag and attribute
 * set, and _jspService streams the page in order: a head holding a skin stylesheet and a long
 * block of browser script whose alert and confirm texts come from localized message tags, then a
 * Struts form with two checkbox grids. Every tag use sits in a private helper that borrows a
 * handler from its pool, runs it, hands it back and returns true only when the tag ends the page,
 * which makes the caller return at once. The helpers share a page-scoped count variable that opens
 * a new table row every three checkboxes, and _jspDestroy releases the pools.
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
 * Instance fields are set up once in _jspInit and then read by every request. Per-request state
 * such as the writer and the page context lives only in locals and is passed into each helper as a
 * parameter.
 */
public final class ADMonitoringCriteria_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared factory that hands out and takes back the per-request PageContext and, in _jspInit,
   * gives access to the application's JSP context.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of the fragments and pages folded into this page. getDependants hands this list to the
   * container so it can tell when any of them changes.
   */
  private static List _jspx_dependants;

  static {
    // The capacity of three matches the three paths added right after.
    _jspx_dependants = new ArrayList(3);
    _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
    _jspx_dependants.add("/webclient/devices/jsp/JS.jsp");
    _jspx_dependants.add("/webclient/fault/jsp/listViewStatus.jsp");
  }

  /**
   * Pools are keyed by tag plus the attributes set on it, so c:out has three pools: value with
   * default, value alone, and value with escapeXml. A handler taken from one pool is only ever
   * configured with that pool's setters. A new attribute combination on an existing tag therefore
   * needs its own pool field, a get call in _jspInit and a release call in _jspDestroy.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_default_nobody;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  private TagHandlerPool _jspx_tagPool_fmt_param;
  private TagHandlerPool _jspx_tagPool_html_form_type_name_method_action;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_out_value_escapeXml_nobody;
  private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private TagHandlerPool _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject;
  private TagHandlerPool _jspx_tagPool_html_multibox_property_name;
  private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items;

  private ExpressionFactory _el_expressionfactory;
  private AnnotationProcessor _jsp_annotationprocessor;

  /**
   * Returns the static list itself, not a copy, so every caller shares the one instance built in
   * the static block.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before the first request. Every helper calls get on one of these pools, so a pool
   * left unset here would throw a NullPointerException on the first request that reaches its tag.
   */
  public void _jspInit() {
    _jspx_tagPool_c_out_value_default_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_param = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_type_name_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_escapeXml_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_multibox_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // Looks up the application's EL expression factory through the JSP application context of this
    // servlet's context.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    // Reads the processor stored under its class name as a servlet context attribute. The cast
    // yields null when no such attribute exists.
    _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
  }

  /**
   * Called once when the page is taken out of service. Each release lets the pooled handlers drop
   * their state, and the pools are not used again after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_out_value_default_nobody.release();
    _jspx_tagPool_fmt_message_key_nobody.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_fmt_param.release();
    _jspx_tagPool_html_form_type_name_method_action.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_out_value_escapeXml_nobody.release();
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject.release();
    _jspx_tagPool_html_multibox_property_name.release();
    _jspx_tagPool_c_forEach_varStatus_var_items.release();
    _jspx_tagPool_c_forEach_var_items.release();
  }

  /**
   * Writes the whole response in document order. Static markup goes out through out.write, and
   * each dynamic piece is a helper call whose true result makes this method return early; the
   * finally block still hands back the page context in that case. Any other Throwable goes to the
   * page context's exception handling, except SkipPageException, which only ends output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Set before the page context is created, so the UTF-8 charset is already fixed when the
      // writer is obtained.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments mean: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on. Because output is buffered, the catch block can still discard up to that
      // much unsent text before error handling runs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // The results of these three calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // out changes whenever a body tag pushes a BodyContent, so _jspx_out keeps the response
      // writer for the catch block to fall back on.
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n\n<html>\n<head>\n");
      // The stylesheet link is completed by the next helper, whose output becomes the file name
      // placed in front of ".css".
      out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
      // Each helper returns true only when its tag's doEndTag answered SKIP_PAGE. The bare return
      // then stops writing, and the finally block still releases the page context.
      if (_jspx_meth_c_out_0(_jspx_page_context))
        return;
      out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
      out.write('\n');
      // Begins the shared browser script. openGraphWindow centres a popup: on a screen 1280 pixels
      // wide with width 800, left is floor((1280 - 800) / 2) = 240, and top is worked out the same
      // way. openFullWindow pins the window at 0,0 at full screen size, and openReportInNewWindow
      // uses 97 percent of each screen dimension, centred.
      out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\n\n<script>\nfunction encodeQuote(textString)\n{\n   return textString.replace(/'/,\"\\'\");\n}\n\nfunction openGraphWindow(theURL,winName,width,height,parms)\n{\n    var left = Math.floor( (screen.width - width) / 2);\n    var top = Math.floor( (screen.height - height) / 2);\n    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + height + \",width=\" + width +\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction openFullWindow(theURL,winName,parms)\n{\n\tvar left = 0;\n\tvar top =0;\n    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + screen.height + \",width=\" + screen.width +\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction openReportInNewWindow(theURL,winName,width,height,parms)\n{\n\t\n    var w = Math.floor(screen.width * .97);\n    var h = Math.floor(screen.height * .97);\n    var left = ( (screen.width - w) / 2);\n    var top = ( (screen.height - h) / 2);\n");
      // confirmDelete, confirmDelURL and confirmMoveTo navigate to url only when the user accepts
      // the confirm box. Their prompt text is written raw between script double quotes by the
      // message helpers that follow, so any localized text used here has to be valid inside a
      // double-quoted script string.
      out.write("    var winParms = \"top=\" + top + \",left=\" + left + \",height=\" + h+ \",width=\" + w+\",scrollbars=yes\";\n    if (parms) { winParms += \",\" + parms; }\n    window.open(theURL, winName, winParms);\n}\n\nfunction noFunction()\n{\n   alert(\"We have disabled this feature for the Online Demo. This feature is available when you download and install the software for evaluation or in production.\");\nreturn false;\n}\nfunction noLinksFunction()\n{\n   alert(\"We have disabled this feature for the Online Demo. This feature is available when you download and install the software for evaluation or in production.\");\n\n}\nfunction confirmDelete(url)\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\nfunction confirmDelURL(url)\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\nfunction confirmMoveTo(url)\n{\n    if(confirm(\"");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      // isInteger rejects any input that contains a dot. It then clears the field, focuses it and
      // alerts the integer-value text followed by a space and where. For example, "12.5" fails
      // while "12" or "-3" pass.
      out.write("\"))\n    {\n        location.href = url;\n    }\n}\n\n\n// added for threshold limit alone\nfunction isInteger(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    var invalid = \".\"; // Invalid character is a .\n    \n    if (str.indexOf(invalid) > -1) \n    {\n        alert(\"");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      // isValNumberAllowNegative and isValidNumberAllowNegative accept an optional sign, digits
      // and an optional fraction. So "-4.5" and "+7" pass, while "4." and "1e3" fail. On failure
      // they alert the integer-value text and clear the field.
      out.write(" \" + where);\n        eval(inpString).value = \"\";\n        eval(inpString).focus();\n\treturn false;\n    }\n    return true;\n}\n\nfunction isValNumberAllowNegative(inpString, where)\n{\nvar str = trim(eval(inpString).value);\nif(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n{\nreturn true;\n}\nelse\n{\nalert(\"");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write(" \" + where);\n}\neval(inpString).value = \"\";\neval(inpString).focus();\nreturn false;\n}\n\nfunction isValidNumberAllowNegative(inpString, where)\n{\nvar str = trim(eval(inpString).value);\nif(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n{\nreturn true;\n}\nelse\n{\nalert(\"");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      // isValNumber needs the same pattern and a value of zero or more, and it picks its alert
      // text by the kind of failure. "-1" gets the positive-value text, while "abc" gets the
      // integer-value text.
      out.write(" \" + where);\n}\neval(inpString).value = \"\";\neval(inpString).focus();\nreturn false;\n}\n   \nfunction isValNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n    {\n        if(str >= 0)\n        {\n            return true;\n        }\n        else\n        {\n            alert(\"");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      out.write(" \"+ where);\n        }\n    }\n    else\n    {\n        alert(\"");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      // isValidNumber needs a value above zero and then also calls isInteger. So "0" is rejected
      // as not positive, and "2.5" matches the pattern but is then rejected by isInteger, which
      // also clears the field.
      out.write(" \" + where);\n    }\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\n//added for threshold limit alone - ends\n\nfunction isValidNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(/^[-+]?\\d+(\\.\\d+)?$/.test(str))\n    {\n        if(str > 0)\n        {\n\t     \tif(isInteger(inpString,where))\n\t\treturn true;\n        }\n        else\n        {\n            alert(\"");
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      out.write(" \"+ where);\n        }\n    }\n    else\n    {\n        alert(\"");
      if (_jspx_meth_fmt_message_9(_jspx_page_context))
        return;
      // trim strips leading and trailing whitespace with two regex replacements. MM_findObj looks
      // up an element by name through the document, its forms and its layers, and finally through
      // getElementById. A "name?frame" argument makes it search that frame's document instead.
      out.write(" \" + where);\n    }\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\n            function trim(s) {\n                return s.replace( /^\\s*/, \"\" ).replace( /\\s*$/, \"\" );\n            }\n\nfunction openHelp()\n{\n    window.open('/help/user_guide/index.html','_help');\n}\n\nfunction openSupport()\n{\n//  window.open('/help/user_guide/index.html','_help');\n    window.location = \"/support.do?selectedTab=Community\";\n}\nfunction openCommunity()\n{\n    //window.open('http://forums.example/#Forum/monitor','_blank');\n    window.location = \"/community.do?selectedTab=Community\";\n}\n\nfunction gotoURL(url)\n{\nwindow.location = url;\n}\nfunction MM_findObj(n, d) { //v4.01\n  var p,i,x;  if(!d) d=document; if((p=n.indexOf(\"?\"))>0&&parent.frames.length) {\n      d=parent.frames[n.substring(p+1)].document; n=n.substring(0,p);}\n        if(!(x=d[n])&&d.all) x=d.all[n]; for (i=0;!x&&i<d.forms.length;i++) x=d.forms[i][n];\n      for(i=0;!x&&d.layers&&i<d.layers.length;i++) x=MM_findObj(n,d.layers[i].document);\n");
      // showLayer and showFileLayer toggle a block between hidden and shown and swap the matching
      // bullet image. Each toggled element therefore needs an image whose id is the element's id
      // prefixed with "img".
      out.write("        if(!x && d.getElementById) x=d.getElementById(n); return x;}\n\nfunction showLayer(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/opentriangle.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n    bulletObj.src=\"/webclient/devices/images/triangle.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showFileLayer(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/folder_open.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n");
      out.write("    bulletObj.src=\"/webclient/devices/images/folder_closed.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showSnpMonitor(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    //var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    //bulletObj.src=\"/webclient/devices/images/htmlbtnShowHideSSClicked.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n    //bulletObj.src=\"/webclient/devices/images/htmlbtnShowHideSSNormal.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\nfunction showSnpProfile(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n//    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n//    bulletObj.src=\"/webclient/devices/images/htmlbtnHideProfilesSS.gif\"\n//  selectedColor(showCSS);\n//  eval(\"id.imgShowHide.src='/webclient/devices/add.jpg'\");\n");
      // showHideLayer walks every DIV, shows the one whose id equals sShowElement and hides all
      // the others except dropmenudiv. Because showElement and hideElement also set the bullet
      // image, each of those DIVs needs an "img"+id element.
      out.write("    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n//    bulletObj.src=\"/webclient/devices/images/htmlbtnShowProfilesNormalSS.gif\"\n//  unSelectedColor(showCSS);\n    }\n}\n\n\n\nfunction showElement(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    eval(\"id.style.display = 'block';\");\n    bulletObj.src=\"/webclient/devices/images/opentriangle.gif\"\n}\nfunction hideElement(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    var bulletObj=MM_findObj(\"img\"+sShowElement);\n    eval(\"id.style.display = 'none';\");\n    bulletObj.src=\"/webclient/devices/images/triangle.gif\"\n}\n\n\nfunction showHideLayer(sShowElement)\n{\n    var elements = document.getElementsByTagName(\"DIV\")\n    for(var i=0 ; i < elements.length ;i++)\n    {\n    var elem = elements[i].getAttribute(\"id\");\n    if(elem == \"dropmenudiv\")\n    {\n        continue;\n    }\n    if(elem == sShowElement)\n    {\n        showElement(elem);\n\n    }else\n    {\n        hideElement( elem );\n");
      // getSelectedRadio returns the index of the checked button, 0 for a lone checked button, and
      // -1 when none is checked. getSelectedRadioValue turns -1 into an alert made of the
      // select-any text plus value, and returns false.
      out.write("\n    }\n\n    }\n}\n\nfunction getSelectedRadio(buttonGroup)\n{\n  // returns the array number of the selected radio button or -1 if no button is selected\n  if (buttonGroup[0])\n  { // if the button group is an array (one button is not an array)\n     for (var i=0; i<buttonGroup.length; i++)\n     {\n        if (buttonGroup[i].checked)\n    {\n           return i\n        }\n     }\n  } else\n  {\n     if (buttonGroup.checked)\n     {\n    return 0;\n     } // if the one button is checked, return zero\n  }\n  // if we get to this point, no radio button is selected\n  return -1;\n} // Ends the \"getSelectedRadio\" function\n\nfunction getSelectedRadioValue(buttonGroup,value)\n{\n  // returns the value of the selected radio button or \"\" if no button is selected\n  var i = getSelectedRadio(buttonGroup);\n  if (i == -1)\n  {\n   alert( \"");
      if (_jspx_meth_fmt_message_10(_jspx_page_context))
        return;
      // toggleSwipe flips a block between shown and hidden and records the change in a 30-day
      // cookie named 'admin' plus the element id. An element whose inline display value is empty
      // is hidden on its first call.
      out.write("\"+\" \"+value );\n     return false;\n  }\n  return true;\n} // Ends the \"getSelectedRadioValue\" function\n\nfunction toggleSwipe(gName)\n{\n\tvar selRowObj = document.getElementById(gName);\n\t//var module = document.getElementsByName(\"tabName\")[0].value;\n\tvar userID = 'admin';  //document.getElementsByName(\"loggedUserID\")[0].value;\n\t//var bulletObj=MM_findObj(\"bullet\"+gName);\n\tif (selRowObj.style.display == 'none')\n\t{\n\t\teval(\"selRowObj.style.display='block';\");\n\t\t//bulletObj.src=\"images/actionitems_expand.gif\";\n\t\tcreateCookie(userID+gName,gName+'show',30);\n\t}\n\telse if(selRowObj.style.display == 'block')\n\t{\n\t\teval(\"selRowObj.style.display = 'none';\");\n\t\t//bulletObj.src=\"images/actionitems_collapse.gif\";\n\t\tcreateCookie(userID+gName, gName+'hide', 30);\n\t}\n\telse if(selRowObj.style.display == '')\n\t{\n\t\t//alert(\" style empty \");\n\t\teval(\"selRowObj.style.display = 'none';\");\n\t\t//bulletObj.src=\"images/actionitems_collapse.gif\";\n\t\tcreateCookie(userID+gName, gName+'show', 30);\n\t}\n}\n\n\nfunction showSelectedActiveMonTab(selTab)\n{\n    \n");
      // showSelectedActiveMonTab hides whichever of the three application tab blocks is shown,
      // shows the chosen one and remembers it in the ApplicationMonitorsTab cookie. It then
      // restores the monitor last picked in that tab from its own cookie. If that cookie names
      // nothing on the page, it falls back to the first listed monitor that has a "<name>LeftTab"
      // element.
      out.write("    var tabsAvailable = new Array(\"AD_MonitorsList\",\"MSSQL_MonitorsList\",\"MSEX_MonitorsList\");\n    var tabsLen = tabsAvailable.length;\n    var selectedTab = document.getElementById(selTab);\n\n    for (var i=0; i < tabsLen; i++)\n    {\n        var idToHide = document.getElementById(tabsAvailable[i]); \n         //    alert('THE DIV LISTED ID >>>>>>>'+ idToHide.id);  \n \n        if(idToHide.style.display == 'block')\n        {\n            //var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            //eval(\"showAddDiv.style.display = 'block';\");\n            eval(\"idToHide.style.display = 'none';\");\n        }\n    }\n    eval(\"selectedTab.style.display = 'block';\");\n    //eval(\"monAddDiv.style.display = 'none';\");\n    //var userID = 'MNIAtabs';\n    createCookie('ApplicationMonitorsTab', selTab, 30);  \n\n    if(selTab == 'AD_MonitorsList') {\n            var monID = readCookie('SelectedADMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n");
      out.write("             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedADMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                                            \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedADMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n    else if(selTab == 'MSSQL_MonitorsList') {\n            var monID = readCookie('SelectedMSSQLMonitor')\n");
      out.write("            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSSQLMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSSQLMon(monitor[i]); \n");
      out.write("                        break;\n                    }\n                }\n            }\n        } \n    else if(selTab == 'MSEX_MonitorsList') {\n            var monID = readCookie('SelectedMSEXMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSEXMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\"); //No I18N\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n");
      // showSelectedADMon hides the visible AD monitor block and shows that block's AddDiv. It
      // then shows the chosen block, hides the chosen block's own AddDiv, restyles the left tabs
      // and stores the choice in a cookie. The MSSQL and MSEX variants that follow differ only in
      // their monitor lists, container id and cookie name.
      out.write("                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSEXMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n}\n\nfunction showSelectedADMon(selMon)\n{\n    var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                             \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n");
      out.write("            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentAD');\n    createCookie('SelectedADMonitor', selMon, 30); \n}\n\nfunction showSelectedMSSQLMon(selMon)\n{\n    var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n");
      out.write("            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentMSSQL');\n    createCookie('SelectedMSSQLMonitor', selMon, 30); \n}\n\nfunction showSelectedMSEXMon(selMon)\n{\n   var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\");  //No I18N\n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n");
      // LoadSelectedPage3 and LoadSelectedPage2 style the clicked tab and store it in a cookie
      // named 'default' plus the container id. They then switch panels through
      // showSelectedActiveMonTab or showSelectedTab respectively.
      out.write("        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontentMSEX');\n    createCookie('SelectedMSEXMonitor', selMon, 30); \n}\n\n\nfunction LoadSelectedPage3(column, leftcontent)\n{\n    SetBGTabStyle(column, leftcontent);\n    //SetTabStyle(column, leftcontent);\n   // SetSelectedView(column+\"Page\");\n    createCookie('default'+leftcontent, column, 30);  \n    showSelectedActiveMonTab(column);\n}\n\nfunction LoadSelectedPage2(column, leftcontent)\n{\n    SetBGTabStyle(column, leftcontent);\n    //SetTabStyle(column, leftcontent);\n   // SetSelectedView(column+\"Page\");\n");
      // showSelectedTab works like the application variant, but for the device tabs. It keeps its
      // tab choice in the MNIAtabs cookie and its monitor in SelectedMonitor.
      out.write("    createCookie('default'+leftcontent, column, 30);  \n    showSelectedTab(column);\n}\n\n\n\nfunction showSelectedTab(selTab)\n{\n    //var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\", \"alarmsList\");\n    var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\",\"vmDataStoreList\");\n    var tabsLen = tabsAvailable.length;\n    var selectedTab = document.getElementById(selTab);\n\n\n    for (var i=0; i < tabsLen; i++)\n    {\n        var idToHide = document.getElementById(tabsAvailable[i]); \n         //    alert('THE DIV LISTED ID >>>>>>>'+ idToHide.id);  \n \n        if(idToHide.style.display == 'block')\n        {\n            eval(\"idToHide.style.display = 'none';\");\n        }\n    }\n\n    eval(\"selectedTab.style.display = 'block';\");\n    createCookie('MNIAtabs', selTab, 30);  \n\n    if(selTab == 'monitorsList') {\n            var monID = readCookie('SelectedMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n");
      out.write("             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMon(monID);\n            }\n            else {\n                 //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\", \"Resource\", \"Traffic\", \"Application\", \"Vendor Specific\",\"Custom\");\n                var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMon(monitor[i]); \n");
      out.write("                        break;\n                    }\n                }\n            }\n        } \n}\n\n\n\nfunction showSelectedMon(selMon)\n{\n    \n    //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\", \"Traffic\", \"Application\", \"Resource\", \"Vendor Specific\",\"Custom\");\n    var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                \n    var moniLen = monitor.length;\n    var selMonitor = document.getElementById(selMon); \n    var monAddDiv = document.getElementById(selMon+\"AddDiv\");\n    for (var i=0; i < moniLen; i++)\n    {\n        var idToHide = document.getElementById(monitor[i]); \n\n        //alert('THE ID TO HIDE  ' + idToHide);\n        if(idToHide != null && idToHide != '' && idToHide.style.display == 'block')\n        {\n            var showAddDiv = document.getElementById(monitor[i]+\"AddDiv\");\n            eval(\"idToHide.style.display = 'none';\");\n            if(showAddDiv != null && showAddDiv != '')\n");
      // ChangeTabStyle visits every table inside the container and gets a base name by cutting the
      // last seven characters, the length of "LeftTab". For example, "NETWORKLeftTab" becomes
      // "NETWORK", which then finds "NETWORKHideLine" and "NETWORKTabExt". The matching table gets
      // lines2 on the first four cells of its first row and the others get unselected classes, so
      // each table needs at least four cells there.
      out.write("            {\n                eval(\"showAddDiv.style.display = 'block';\");\n            }\n        }\n       \n    }\n    eval(\"selMonitor.style.display = 'block';\");\n    if(monAddDiv != null && monAddDiv != '' && monAddDiv.style.display == 'block')\n    {\n        eval(\"monAddDiv.style.display = 'none';\");\n    }\n    ChangeTabStyle(selMon, 'leftcontent');\n    createCookie('SelectedMonitor', selMon, 30); \n}\n\n\n\n\n\nfunction ChangeTabStyle(column, leftcontent) {\n\n    var divName = document.getElementById(leftcontent);\n    tableList = divName.getElementsByTagName('TABLE');\n\n    var lengthh = tableList.length;\n    //alert('The table length '+ lengthh );\n    for(i=0; i<lengthh; i++) {\n\n        oTable = tableList.item(i);\n\n        // Retrieve the rows collection for the table.\n        var aRows=oTable.rows;\n        //alert('The table rows length '+ aRows.length);\n\n        // Retrieve the cells collection for the first row.\n        var aCells=aRows[0].cells;\n        //alert('The table cells length '+ aCells.length);\n\n        //alert('The table name '+ oTable.id);\n");
      out.write("        var columnTab = column+\"LeftTab\";\n        var hideName = oTable.id;\n        hideName = hideName.substring(0,hideName.length-7);\n        //alert('The table  name '+ hideName);\n        var divHideLine = document.getElementById(hideName+\"HideLine\");\n        var divTabExt = document.getElementById(hideName+\"TabExt\");\n\n        //alert('THE TABLE NAME DISPLAYX '+ divHideLine);\n        if(oTable.id ==columnTab) {\n            //alert('The selected table name '+ oTable.id);\n            eval(\"divTabExt.style.display = 'block';\");\n            aCells[0].className = \"lines2\";\n            aCells[1].className = \"lines2\";\n            aCells[2].className = \"lines2\";\n            aCells[3].className = \"lines2\";\n            //aCells[4].className = \"\";\n            //aCells[5].className = \"\";\n            //aCells[6].className = \"lines2\";\n            eval(\"divHideLine.style.display = 'block';\");\n        }\n        else {\n            eval(\"divTabExt.style.display = 'none';\");\n            aCells[0].className = \"\";\n            aCells[1].className = \"unselMonitor\";\n");
      // createCookie sets an expiry days times 86,400,000 ms ahead, so 30 days is 2,592,000,000
      // ms, and scopes the cookie to path /. readCookie splits on ';', trims leading spaces from
      // each pair and returns the text after "name=", or null when the cookie is absent.
      // eraseCookie writes an expiry one day in the past.
      out.write("            aCells[2].className = \"unselMonitor\";\n            aCells[3].className = \"addTxt\";\n            //aCells[4].className = \"unselMonitor\";\n            //aCells[5].className = \"unselMonitor\";\n            //aCells[4].className = \"addTxt\";\n            eval(\"divHideLine.style.display = 'none';\");\n       }\n    }\n}\n\n\n\nfunction createCookie(name, value, days)\n{\n  if (days) {\n    var date = new Date();\n    date.setTime(date.getTime()+(days*24*60*60*1000));\n    var expires = \"; expires=\"+date.toGMTString();\n    }\n  else var expires = \"\";\n  document.cookie = name+\"=\"+value+expires+\"; path=/\";\n}\n\nfunction readCookie(name)\n{\n  var ca = document.cookie.split(';');\n  var nameEQ = name + \"=\";\n  for(var i=0; i < ca.length; i++) {\n    var c = ca[i];\n    while (c.charAt(0)==' ') c = c.substring(1, c.length);\n    if (c.indexOf(nameEQ) == 0) return c.substring(nameEQ.length, c.length);\n    }\n  return null;\n}\n\nfunction eraseCookie(name)\n{\n  createCookie(name, \"\", -1);\n}\n\n\n\nfunction loadCookieData()\n{\n    //loadSelectedSnapshotDDTab();\n");
      // loadMonitorsTab falls back to the monitorsList block when the MNIAtabs cookie names no
      // element on the page. It styles and shows that block and, for monitorsList, restores the
      // selected monitor the same way showSelectedTab does.
      out.write("    loadMonitorsTab();  \n    loadApplicationMonitorsTab();\n}\n\nfunction loadMonitorsTab()\n{   \n    var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\"); \n    //var tabsAvailable = new Array(\"monitorsList\",\"notificationProfile\",\"interfaceList\", \"alarmsList\"); \n    var tabsNo = new Array(\"1\",\"2\",\"3\");\n    var tabID = readCookie('MNIAtabs')\n    var idToBlock = document.getElementById(tabID);\n\n    if(idToBlock == null || idToBlock == '' ) {\n        idToBlock = document.getElementById('monitorsList');\n         //alert('Load Cookie Data method ' + idToBlock);\n    }\n    var selNo;\n    for(var i = 0; i<4; i++) {\n        if(idToBlock.id == tabsAvailable[i]) {\n            selNo = tabsNo[i];\n            break;\n        }\n    }\n    //tabs(selNo, 'junk');\n    //alert('Great work :' + selNo + \" BlockToID :\" + idToBlock.id + \"  Tabs Array : \" + tabsAvailable[selNo]);\n\n    SetBGTabStyle(idToBlock.id, 'SnapshotMNITabs');\n\n    eval(\"idToBlock.style.display = 'block';\");\n\n    if(idToBlock.id == 'monitorsList') {\n");
      out.write("            var monID = readCookie('SelectedMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMon(monID);\n            }\n            else {\n                var monitor = Array ('serviceMonitor','winserviceMonitor','esxserviceMonitor','httpMonitor','Performance','ProcessMonitor','FileMonitor','FolderMonitor');\n                //var monitor = new Array(\"serviceMonitor\",\"winserviceMonitor\",\"httpMonitor\",\"Resource\", \"Traffic\", \"Application\", \"Vendor Specific\",\"Custom\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n");
      // loadApplicationMonitorsTab trusts the ApplicationMonitorsTab cookie only when an element
      // named after it plus "Tab" exists. Otherwise idToBlock is assigned by the server-side
      // choice written next.
      out.write("                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        }\n\n}\n\nfunction loadApplicationMonitorsTab()\n{   \n    var tabsAvailable = new Array(\"AD_MonitorsList\",\"MSSQL_MonitorsList\",\"MSEX_MonitorsList\"); \n    var tabsNo = new Array(\"1\",\"2\",\"3\");\n    var tabID = readCookie('ApplicationMonitorsTab')\n    var isTabAvail = document.getElementById(tabID + 'Tab');\n    var idToBlock;\n     if(isTabAvail) {\n        //alert('TabAvail >>>>>>>>>>>>>>>>>>>  method ' + isTabAvail.id);\n        idToBlock = document.getElementById(tabID );\n    }\n    //alert('Load Cookie Data method ' + idToBlock);\n    if(idToBlock == null || idToBlock == '' ) {\n        ");
      // c:choose writes at most one assignment into the script: the first non-empty group among
      // AD, MSSQL and MSEX picks the tab id. When none applies, nothing is written, idToBlock
      // stays undefined, and the null check that follows makes the script return early.
      if (_jspx_meth_c_choose_0(_jspx_page_context))
        return;
      // Once a tab is known, the script styles it within SnapshotEAMTabs, shows it and restores
      // its monitor from the matching cookie. If the cookie names nothing on the page, it falls
      // back to the first listed monitor that has a LeftTab element.
      out.write(" \n         //alert('Load Cookie Data method ' + idToBlock);\n    }\n\n    if(idToBlock == null || idToBlock == '' ) {\n        return; //returns when there is no add features for the snapshot page\n    }\n\n    var selNo;\n    for(var i = 0; i<3; i++) {\n        if(idToBlock.id == tabsAvailable[i]) {\n            selNo = tabsNo[i];\n            break;\n        }\n    }\n    \n    //ADtabs(selNo, 'junk'); //second arg not required\n    //SetTabStyle(idToBlock.id, 'SnapshotEAMTabs');\n    SetBGTabStyle(idToBlock.id, 'SnapshotEAMTabs');\n\n    eval(\"idToBlock.style.display = 'block';\");\n\n    if(idToBlock.id == 'AD_MonitorsList') {\n            var monID = readCookie('SelectedADMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedADMon(monID);\n");
      out.write("            }\n            else {\n                var monitor = new Array(\"NETWORK\",\"DB\",\"NTFRS\",\n                                            \"SYSTEM\", \"PERFCOUNTER\", \"LSASS\", \"ADService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedADMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        }\n     else if(idToBlock.id == 'MSSQL_MonitorsList') {\n            var monID = readCookie('SelectedMSSQLMonitor')\n            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n");
      out.write("            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSSQLMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"MSSQLBuffer\",\"MSSQLCache\",\"MSSQLDatabase\",\n                             \"MSSQLGeneral\", \"MSSQLLocks\", \"MSSQLMemory\", \"MSSQLService\");\n                var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSSQLMon(monitor[i]); \n                        break;\n                    }\n                }\n            }\n        } \n    else if(idToBlock.id == 'MSEX_MonitorsList') {\n            var monID = readCookie('SelectedMSEXMonitor')\n");
      out.write("            //alert('Selected monitor ID '+ monID);\n\n            var monToBlock = document.getElementById(monID+\"LeftTab\");\n             //alert('SELECTED MONITOR LEFT TAB '+ monToBlock);\n            if(monToBlock != null && monToBlock != '')\n            {\n                //alert('Selected monitor ID Left tab '+ monToBlock);\n                showSelectedMSEXMon(monID);\n            }\n            else {\n                 var monitor = new Array(\"ISMailbox\",\"MTA\",\"SMTP\",\"ISPublic\",\"IS\", \"DS\", \"POP3IMAP\", \"ES\", \"MSEXService\",\"Avail\",\"Transport\",\"AL\",\"DatabaseET\",\"DatabaseIS\",\"OWA\");   // No I18N                \n\t     var moniLen = monitor.length;\n                for (var i=0; i < moniLen; i++)\n                {\n                    var monAddDiv = document.getElementById(monitor[i]+\"LeftTab\");\n                     //alert('NEW MONITOR ID TO BE SELECTED '+ monAddDiv + ' selected tab ' + monitor[i]);\n                    if(monAddDiv != null && monAddDiv != '')\n                    {\n                        showSelectedMSEXMon(monitor[i]); \n");
      // selectAllCheckboxes copies the master state to every form element from index 1 on, so
      // element 0 is skipped. selectStdCheckboxes covers indices strlen+1 through endlen: with 2
      // and 5 it sets elements 3, 4 and 5. getSelectedNamesForDelete joins the checked names with
      // a trailing comma, such as "a,b,".
      out.write("                        break;\n                    }\n                }\n            }\n        }\n}\n\n/* The below method is not required. Can be removed from the page */\nfunction addMonitorss(name, mon)\n{\nlocation.href = '/map/addMonitors.do?requestid=SHOW_LIST&deviceName='+ name + '&monitor='+mon;\n\n}\n\nfunction selectAllCheckboxes( selectall, form )\n{  \n   var t= form.length;\n   for(i=1; i<t; i++) \n   {\n\t    form[i].checked=selectall.checked; \n   }\n}\n\nfunction selectStdCheckboxes( selectall, form ,strlen , endlen)\n{ \nvar std=strlen+1;\nvar t=endlen+1 ;\n   for(i=std; i<t; i++) \n   {\n\t    form[i].checked=selectall.checked; \n   }\n}\n\nfunction getSelectedNamesForDelete( form )\n{\n   var t= form.length;\n   var result=\"\";\n   for(i=1; i<t; i++) \n   {\n   \tif ( form[i].checked )   \n   \t{\n            result+=form[i].name+\",\";   \n   \t}   \n   }\n   return result;\n}\n\nfunction doBlink() {\n\tvar blink = document.all.tags(\"BLINK\")\n\tfor (var i=0; i<blink.length; i++)\n\t\tblink[i].style.visibility = blink[i].style.visibility == \"\" ? \"hidden\" : \"\" \n");
      // startBlink toggles the visibility of BLINK elements every 1000 ms, and only where
      // document.all exists. NewWindow places a popup at a random spot, at the centre, or at x and
      // y. For the centre, with a screen 1024 pixels wide and w of 600, left is (1024 - 600) / 2 =
      // 212.
      out.write("}\n\nfunction startBlink() {\n\tif (document.all)\n\t\tsetInterval(\"doBlink()\",1000)\n}\n/*if (checkBrowserVer() == 'IE4') \n{\n\twindow.onload = startBlink;\n}*/\n\nfunction checkBrowserVer()\n{\n        if(navigator.appName == \"Netscape\")\n        {\n                if(parseInt(navigator.appVersion) >= 4) {return \"NS4\";}\n                else if\n                        (parseInt(navigator.appVersion) >= 3){return  \"NS3\";}\n        }\n        else if (navigator.appName == \"Microsoft Internet Explorer\") \n        {\n                if(parseInt(navigator.appVersion) >= 4) {return  \"IE4\";}\n                else if \n                        (parseInt(navigator.appVersion) >= 2){return  \"IE3\";}\n        }\n}\n\nfunction NewWindow(mypage,myname,w,h,scroll,pos,x,y)\n{\n\tvar win=null;\n\tif(scroll!='No')\n\t{\n\t\tscroll=\"yes\"\n\t}\n\tif(pos==\"random\")\n\t{\n\t\tLeftPosition=(screen.width)?Math.floor(Math.random()*(screen.width-w)):100;TopPosition=(screen.height)?Math.floor(Math.random()*((screen.height-h)-75)):100;\n\t}\n\tif(pos==\"center\")\n\t{\n\t\tLeftPosition=(screen.width)?(screen.width-w)/2:100;TopPosition=(screen.height)?(screen.height-h)/2:100;\n");
      // isPositiveInteger needs parseInt to consume the whole string and the value to be at most
      // 2147483647. So "42" passes, but "007" fails because 7 has one digit against three, and
      // "-5" fails the digits-only pattern. isValidPort adds the range 1 to 65535. The SNMP checks
      // allow whole timeouts from 1 to 300 and retries from 0 to 10.
      out.write("\t}\n\telse if((pos!=\"center\" && pos!=\"random\") || pos==null)\n\t{\n\t\tLeftPosition=x;TopPosition=y\n\t}\n\tsettings='width='+w+',height='+h+',top='+TopPosition+',left='+LeftPosition+',screenX='+x+', screenX='+y+',scrollbars='+scroll+',location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=yes';\n\twin = window.open(mypage,myname,settings);\n}\n\nfunction showDropDown(sShowElement)\n{\n\tvar id = document.getElementById(sShowElement);\n\tif (id.style.display == \"none\")\n\t{\n\t\teval(\"id.style.display = 'block';\");\n\t}\n\telse\n\t{\n\t\teval(\"id.style.display = 'none';\");\n\t}\n}\n\nfunction isPositiveInteger(str)\n{\n\tvar temp  = parseInt(str,10);\n\tif ( isNaN(temp) || temp.toString().length != str.length || temp > 2147483647) {\n\t\treturn false;\n\t}\n\tvar objRegExp = /(^\\d\\d*$)/;\n\treturn objRegExp.test(temp);\n}\nfunction isValidPort(str)\n{\n\tif(!isPositiveInteger(str) || str>65535 || str <1) return false;\n\t return true;\n}\nfunction isValidSnmpTimeout(str)\n{\n\tnumber = trimAll(str);\n\tif (isNaN(number) || number < 1 || number > 300 || number % 1 != 0)\n");
      out.write("\t{\n\t\treturn false;\n\t}\n\treturn true;\n}\nfunction isValidSnmpRetries(str)\n{\n\tnumber = trimAll(str);\n\tif (isNaN(number) || number < 0 || number > 10 || number % 1 != 0)\n\t{\n\t\treturn false;\n\t}\n\treturn true;\n}\n\n\n/* MOVED FROM MSSQL DASHBOARD PAGE TO USE IT GENERICALLY */\n\n/*\n\tfunction showLastValue(value, thresholdCondition, unit, deviceName, graphName, index)\n\t{\n\t\tif(value == '')\n\t\t{\n\t\t\tdocument.write(\"N/A\");\n\t\t}\n\t\telse\n\t\t{\n\t\t\tif(thresholdCondition == \"Violated\")\n\t\t\t{\n\t\t\t\tdocument.write(\"<font id='xd-red'> <a href=javascript:openGraphWindow('/devices/dynamicGraph.do?name=\"+deviceName+\"&INSTANCE=\"+index+\"&requestid=DynamicGraph&graphName=\"+graphName+\"&index=\"+graphName+\"','GRAPH',800,600)><blink>\"+value+\"\"+unit+\"</blink></a></font>\");\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.write(\"<font id='xd-green'> <a href=javascript:openGraphWindow('/devices/dynamicGraph.do?name=\"+deviceName+\"&INSTANCE=\"+index+\"&requestid=DynamicGraph&graphName=\"+graphName+\"','GRAPH',800,600)>\"+value+\"\"+unit+\"</a></font>\");\n\t\t\t}\n\t\t}\n\t}\n\n\tfunction showLastMBRoundOfValue(value, thresholdCondition, thresholdValue, deviceName, graphName, index)\n");
      // The next helper writes devicename, HTML-escaped by c:out, into the URL string of
      // deleteSelectedDatabases.
      out.write("\t{\n\t\tif(value != '')\n\t\t{\n\t\t\tif((thresholdValue * 1) > (value*1))\n\t\t\t{\n\t\t\t\tthresholdCondition = \"Normal\";\n\t\t\t}\n\t\t\tvar unit = ' KB';\n\t\t\tif(value > 512)\n\t\t\t{\n\t\t\t\tvalue = Math.round(value * 100 / 1024)/100;\n\t\t\t\tunit = ' MB';\n\t\t\t}\n\t\t}\n\t\tshowLastValue(value, thresholdCondition, unit, deviceName, graphName, index);\n\t}\n\n\tfunction checkThresholdAndShowValue(value, thresholdCondition, thresholdValue, unit, deviceName, graphName, index)\n\t{\n\t\tif(value != '')\n\t\t{\n\t\t\tif((thresholdValue * 1) > (value*1))\n\t\t\t{\n\t\t\t\tthresholdCondition = \"Normal\";\n\t\t\t}\n\t\t}\n\t\tshowLastValue(value, thresholdCondition, unit, deviceName, graphName, index);\n\t}\n\n\tif (checkBrowserVer() == 'IE4') \n\t{\n\t\twindow.onload = startBlink;\n\t}\n\n\tfunction deleteSelectedDatabases( form )\n\t{\n\t\tvar todel = getSelectedNamesForDelete( form ) ;\n\t\tif ( todel!=\"\" )\n\t\t{\n\t\t\tconfirmDelMonitor(\"/devices/AddMSSQLMonitors.do?requestid=GotDataBaseTobeManaged&devicename=");
      if (_jspx_meth_c_out_1(_jspx_page_context))
        return;
      out.write("&removedDatabases=\"+todel);\n\t\t}\n\t\telse\n\t\t{\n\t\t\talert( \"");
      if (_jspx_meth_fmt_message_11(_jspx_page_context))
        return;
      // isValidNumberWithinLimit accepts unsigned decimals such as "5", "5." or ".5" and rejects
      // more than three decimals through floatCheckRoundToPoints. It then needs a value above zero
      // and not above upperLimit. Zero and non-numbers reach the final greater-than-zero alert.
      out.write("\" );\n\t\t}\n\t}\n*/\n\n\nfunction isValidNumberWithinLimit(inpString, where, upperLimit, lowerLimit)\n{\n    var str1= trim(eval(inpString).value);\n\tif(/^((\\d+(\\.\\d*)?)|((\\d*\\.)?\\d+))$/.test(str1))\n    {\n\t\tif(!floatCheckRoundToPoints(str1,3))\n\t\t {\n\t\t\teval(inpString).focus();\n\t\t\treturn false;\n\t\t }\n\t\tvar str = parseFloat(str1); \n\t\tif(str > 0)\n        {\n\t\t\tif(str>parseFloat(upperLimit))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_message_12(_jspx_page_context))
        return;
      out.write(" \"+upperLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\t/*else if(str<parseFloat(lowerLimit))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_message_13(_jspx_page_context))
        return;
      out.write(" \"+lowerLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}*/\n\t\t\treturn true;\n        }        \n     }   \n\talert(\"");
      if (_jspx_meth_fmt_message_14(_jspx_page_context))
        return;
      // floatCheckRoundToPoints counts decimals after normalising the input with parseFloat. For
      // "1.2345" the fraction "2345" has four digits and fails a limit of 3, while "1.50" becomes
      // "1.5" and passes. ".5" becomes "0.5", so the index-zero case skips two characters to reach
      // "5". isSpeedWithinLimit takes digits only, parses them in base 10 and checks both limits.
      out.write(" \" + where);\n    eval(inpString).focus();\n\treturn false;\n}\n\nfunction floatCheckRoundToPoints(stringObject, limit)\n{\n\tvar indx = stringObject.indexOf(\".\");\n\tif(indx !=-1 )\n\t{\n\t\tvar str1 = parseFloat(stringObject).toString();\n\t\tvar str = str1.substr(indx+1);\n\t\tif(indx==0)\t\t\t\n\t\t\tstr = str1.substr(indx+2);\n\t\tif(str.length >parseInt(limit,\t10))\n\t\t{\n\t\t\talert(\"Please round the value to 3 decimal points\");\n\t\t\treturn false;\n\t\t}\t\t\n\t}\t\n\treturn true;\n}\n\nfunction isSpeedWithinLimit(inpString, where, upperLimit, lowerLimit) \n{\n    var str1 = trim(eval(inpString).value);\n\tif(isNumeric(str1))\n    {\n\t\tvar str = parseInt(str1, 10);\n\t\tif(str >= 0)\n\t\t{\n\t\t\tif(str>parseInt(upperLimit,10))\n\t\t\t{\t\n\t\t\t\talert(where +\" - Maximum value allowed is 1 Terabits/sec \");\n\t\t\t\teval(inpString).focus();\t\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\telse if(str<parseInt(lowerLimit,10))\n\t\t\t{\t\n\t\t\t\talert(where +\" - ");
      if (_jspx_meth_fmt_message_15(_jspx_page_context))
        return;
      out.write(" \"+lowerLimit);\n\t\t\t\teval(inpString).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t\treturn true; \n\t\t}   \n\t}\n\talert(\"");
      if (_jspx_meth_fmt_message_16(_jspx_page_context))
        return;
      // isFieldEmpty treats whitespace-only input as empty, clears the field and focuses it.
      // isValidIntegerNumber needs isPositiveInteger to pass and a value above zero, so "0" is
      // rejected.
      out.write(" \" + where);\n    eval(inpString).focus();\n\treturn false;\n}\n\nfunction isFieldEmpty(stringVal, where)\n{\n\tvar str = trim(eval(stringVal).value);\n\tif(str.length == 0) \n    {\n\t\talert(where +\" ");
      if (_jspx_meth_fmt_message_17(_jspx_page_context))
        return;
      out.write("\");\n\t\teval(stringVal).value = \"\";\n\t\teval(stringVal).focus();\n\t\treturn false;\n\t}\n\treturn true;\n}\n\nfunction isValidIntegerNumber(inpString, where)\n{\n    var str = trim(eval(inpString).value);\n    if(isPositiveInteger(str))\n    {\n        if(str > 0)\n        {\n            return true;\n        }        \n    }\n\talert(\"");
      if (_jspx_meth_fmt_message_18(_jspx_page_context))
        return;
      // isNumeric returns false as soon as any non-digit appears, so "-1" and "1.5" fail.
      // isValidDisplayName runs isFieldEmpty first and then allows only the characters in its
      // valid set, naming the first character outside it. GetXmlHttpObject prefers XMLHttpRequest,
      // otherwise tries two ActiveX names, and returns null if all of them fail.
      out.write(" \" + where);\n    eval(inpString).value = \"\";\n    eval(inpString).focus();\n    return false;\n}\n\nfunction isNumeric(str){\n  var re = /[\\D]/g\n  if (re.test(str)) return false;\n  return true;\n}\n\nfunction isValidDisplayName(stringVal, where)\n{\n\tvalid=\"0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ./\\\\()[]{},-_ +=|^$#~\";\n\tif(isFieldEmpty(stringVal, where))\n\t{\n\t\tvar str =  trim(eval(stringVal).value);\n\t\tfor (var i=0; i<str.length; i++) \n\t\t{\n\t\t\tif (valid.indexOf(str.charAt(i)) < 0) \n\t\t\t{\n\t\t\t\talert('Display Name contains invalid character \" '+str.charAt(i)+' \"');\n\t\t\t\teval(stringVal).focus();\n\t\t\t\treturn false;\n\t\t\t}\n\t\t}\n\t\treturn true;\n\t}\n\treturn false;\t\n}\n\nfunction GetXmlHttpObject()\n{ \n    var objXMLHttp=null\n    if (window.XMLHttpRequest)\n    {\n        objXMLHttp=new XMLHttpRequest()\n        if (objXMLHttp.overrideMimeType) {\n         \t// set type accordingly to anticipated content type\n            objXMLHttp.overrideMimeType('text/xml');\n         }\n    }\n    else if (window.ActiveXObject)\n    {\n         try {\n");
      out.write("            objXMLHttp = new ActiveXObject(\"Msxml2.XMLHTTP\");\n         } catch (e) {\n            try {\n               objXMLHttp = new ActiveXObject(\"Microsoft.XMLHTTP\");\n            } catch (e) {}\n        }\n    }\n    return objXMLHttp\n}\n\nfunction isValidEmailId(emailid)\n{\n    emailRegex = /^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$/i\n    var eachEmailId = emailid.split(\",\");\n    for(i=0; i<eachEmailId.length; i++)\n\t{\n\t    if(!(emailRegex.test(eachEmailId[i])))\n\t\t{\n\t\t    return false;\n\t\t}\n\t}\n    return true;\n}\n\nfunction checkSpecialChars(monName,which)\n{\n\t var monVal=monName.value;\n\t var iChars = \"!@#$%^&*()+=-[]\\\\\\';,./{}|\\\":<>?\";\n\t for(var i = 0; i < monVal.length; i++)\n\t {\n\t       if (iChars.indexOf(monVal.charAt(i)) != -1)\n\t       {\n\t \t        alert(\"");
      // This message's placeholder is filled with the literal text "+which+", so the script
      // written here joins the which argument into the alert at run time.
      if (_jspx_meth_fmt_message_19(_jspx_page_context))
        return;
      out.write("\");\n\t\t        monName.focus();\n\t\t        return true;\n\t        }\n\t }\n\t return false;\n}\n\nfunction validateEmailId(emailid)\n{\n    return validateEmailIdWithAlert(emailid, \"");
      // validateEmailId passes the invalid-id text to validateEmailIdWithAlert to use as its
      // alert.
      if (_jspx_meth_fmt_message_20(_jspx_page_context))
        return;
      // hideADLicenseExpireMsg adds a random sid so each request URL differs. It names
      // processADLicenseExpResult, which hides the ADLicenseExpireMsg element, as the callback.
      out.write("\");\n}\n\nfunction validateEmailIdWithAlert(emailid, alertMsg)\n{\n    if(!isValidEmailId(emailid))\n\t{\n\t    alert(alertMsg)\n\t    return false;\n\t}\n    return true;\n}\n\nfunction hideADLicenseExpireMsg()\n{\n\timportxml(\"/map/MapView.do?OPERATION=hideADLicenseExpireMsg&sid=\"+Math.random(), \"processADLicenseExpResult\"); // No I18N\n}\n\nfunction processADLicenseExpResult()\n{\n\tdocument.getElementById(\"ADLicenseExpireMsg\").style.display = \"none\";\n}\n</script>\n\n\n\n");
      out.write("\t\n<title>\n");
      if (_jspx_meth_fmt_message_21(_jspx_page_context))
        return;
      // Ends the head. submitFormAD posts the form through document.CriteriaBean, so the form that
      // the Struts tag renders must carry that name.
      out.write("\n</title>\n</head>\n<script language=\"Javascript\" SRC=\"/webclient/common/js/listview.js\" type=\"text/javascript\"></script>\n\n<script type=\"text/javascript\"  >\nfunction submitFormAD()\n{\n    document.CriteriaBean.submit();\n}\n</script>\n\n<body marginwidth=0 marginheight=0 leftmargin=\"0\" topmargin=\"0\" class=\"bodystyle\">\n\t");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_type_name_method_action.get(FormTag.class);
      // This is a top-level tag, so it has no parent. The action path decides where the checked
      // boxes are posted.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/ExchangeMonitoringNotification.do");
      _jspx_th_html_form_0.setMethod("POST");
      // The body loop writes straight into out without pushing a BodyContent. It runs again only
      // if doAfterBody asks for EVAL_BODY_AGAIN.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          // The hidden requestid value AD is posted together with the selections.
          out.write("\n<input type=\"hidden\" name=\"requestid\" value=\"AD\"/>\n\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"5\" width=\"100%\">\n  <tr>\n    <td valign=\"middle\" colspan=2><div class=\"div6\"></div>\n\t\t");
          out.write("\n\n\n\n\n");
          // The three status helpers inside SyncUpdateDiv show the success, failure or
          // unauthorized message, each only when its attribute is non-empty. This first one clears
          // an older update banner.
          if (_jspx_meth_c_if_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\n<div id=\"SyncUpdateDiv\" >\n");
          if (_jspx_meth_c_if_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\n');
          if (_jspx_meth_c_if_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\n');
          out.write('\n');
          if (_jspx_meth_c_if_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n");
          out.write("<div class=\"div6\"></div>\n\n    <table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=\"100%\"  class=\"tabBtmLine\">\n    <tbody><tr>\n    <td class=\"header5\">");
          if (_jspx_meth_fmt_message_22(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n    </tr>\n    </tbody></table><div class=\"div6\"> </div>\n\n");
          out.write("\n\n\n\t<!-- AD Application Starts -->\n    <table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" border=\"0\">\n\t\t<tr>\n\t\t\t<td colspan=\"2\" align=\"left\" class=\"globalText\">&nbsp;&nbsp;&nbsp;\n\t\t\t\t<input type=\"checkbox\" onclick=\"adselectAll();\" name=\"adselection\">");
          if (_jspx_meth_fmt_message_23(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t</td>\n\t\t</tr>\n\n    <tr>\n    <td valign=\"middle\" colspan=2>\n\t <table width=100% cellspacing=0 cellpadding=5 border=0>\n\n   \t    <!-- AD Services -->\n\t\t<tr>\n\t\t<td colspan=\"2\">\n\t\t\t<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=100% class=\"tableOne\" >\n\t\t\t<tr>\n\t\t\t\t <td class=\"tableHeader\" width=100%>");
          if (_jspx_meth_fmt_message_24(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" >\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td colspan=\"2\" align=\"center\">\n\t\t\t\t\t\t\t<table border=\"0\" cellpadding=2 width=100%>\n\t\t\t\t\t\t\t");
          // Resets the page-scoped count to zero before the service grid. The per-row helpers
          // share this counter, and it is reset again for every monitor module.
          if (_jspx_meth_c_set_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t\t");
          //  dataObject:forEachRow
          DOAccessTag _jspx_th_dataObject_forEachRow_1 = (DOAccessTag) _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject.get(DOAccessTag.class);
          // The DataObject comes from the ADServices request attribute, and a value of another
          // type makes this cast throw ClassCastException. Each row is exposed as adService, with
          // its columns grouped by table, as in
          // adService.ADServicesDefinition.SERVICEDEFINITIONID.
          _jspx_th_dataObject_forEachRow_1.setPageContext(_jspx_page_context);
          _jspx_th_dataObject_forEachRow_1.setParent(_jspx_th_html_form_0);
          _jspx_th_dataObject_forEachRow_1.setDataObject((DataObject) request.getAttribute("ADServices"));
          _jspx_th_dataObject_forEachRow_1.setVariable("adService");
          _jspx_th_dataObject_forEachRow_1.setTableNames("ADServicesDefinition,ServicesDefinition");
          int _jspx_eval_dataObject_forEachRow_1 = _jspx_th_dataObject_forEachRow_1.doStartTag();
          if (_jspx_eval_dataObject_forEachRow_1 != Tag.SKIP_BODY) {
            // Output goes into a pushed BodyContent only when the tag asks for a buffered body;
            // with EVAL_BODY_INCLUDE it goes straight to out. The same test decides the popBody
            // below.
            if (_jspx_eval_dataObject_forEachRow_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_dataObject_forEachRow_1.setBodyContent((BodyContent) out);
              _jspx_th_dataObject_forEachRow_1.doInitBody();
            }
            // Each pass handles one row: it writes an optional row opener, a cell with the
            // checkbox and name, and then raises count. With four rows, count is 0, 1, 2 and 3
            // before each test, so a new row opens before the first and fourth cells.
            do {
              out.write(" \n\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_if_4(_jspx_th_dataObject_forEachRow_1, _jspx_page_context))
                return;
              out.write("\n\t\t\t\t\t\t\t\t\t<td><font class=\"txtGlobal\">\n\t\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_html_multibox_0(_jspx_th_dataObject_forEachRow_1, _jspx_page_context))
                return;
              out.write("\n\t\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_out_6(_jspx_th_dataObject_forEachRow_1, _jspx_page_context))
                return;
              out.write("\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t");
              if (_jspx_meth_c_set_1(_jspx_th_dataObject_forEachRow_1, _jspx_page_context))
                return;
              out.write("\n\t\t\t\t\t\t\t\t");
              // c_set_1 has already raised count, so this test sees the value after the current
              // cell.
              if (_jspx_meth_c_if_5(_jspx_th_dataObject_forEachRow_1, _jspx_page_context))
                return;
              out.write("\n\t\t\t\t\t\t\t");
              int evalDoAfterBodyRow = _jspx_th_dataObject_forEachRow_1.doAfterBody();
              if (evalDoAfterBodyRow != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // This must pair with the pushBody above. Without it, later writes would stay in the
            // tag's buffer instead of reaching the response.
            if (_jspx_eval_dataObject_forEachRow_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          // The handler goes back to its pool on both paths. On SKIP_PAGE the method returns, and
          // the rest of the page is not written.
          if (_jspx_th_dataObject_forEachRow_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject.reuse(_jspx_th_dataObject_forEachRow_1);
            return;
          }
          _jspx_tagPool_dataObject_forEachRow_variable_tableNames_dataObject.reuse(_jspx_th_dataObject_forEachRow_1);
          out.write("\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t<br>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td> </tr>\n\n\t\t<!-- AD Monitors -->\n\t\t<tr> <td colspan=\"2\">\n\t\t\t<table class=\"tableOne\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td  class=\"tableHeader\" width=100%>");
          if (_jspx_meth_fmt_message_25(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td colspan=\"2\">\n\t\t\t\t\t<table width=\"100%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\" >\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td colspan=\"2\" align=\"center\">\n\t\t\t\t\t\t\t<table border=\"0\" cellpadding=2 width=100%>\n\t\t\t\t\t\t\t");
          // Writes one bordered table per AD module, each with its own checkbox grid.
          if (_jspx_meth_c_forEach_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          // The hidden save field carries the localized submit text. The Close and Submit buttons
          // are tables with click handlers: Close runs window.close() and Submit calls
          // submitFormAD.
          out.write("\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t\t</td>\n        </tr>\n\n \t</table>\n\n\t \n\n <!-- AD Application Ends -->\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"5\" border=\"0\" align=\"left\">\t   \n<tr>\n<td ><input type=\"hidden\" name=\"save\" value=\"");
          if (_jspx_meth_fmt_message_26(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\" >\n            <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right;margin-left:15px\" onClick=\"window.close();\">\n            <tr>\n            <td class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n            <td class=\"deviceButon2\" width=\"70\">");
          if (_jspx_meth_fmt_message_27(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n            <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" height=\"19\" width=\"4\" /></td>\n            </tr></table>\n\n        <table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right;margin-left:15px\" onClick=\"submitFormAD();\">\n            <tr>\n            <td class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n            <td class=\"deviceButon2\" width=\"70\">");
          if (_jspx_meth_fmt_message_28(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</td>\n            <td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" height=\"19\" width=\"4\" /></td>\n            </tr></table>\n    </td>\n    </tr>\n\n");
          out.write("\n      \n\t\t</table>\n\t\n\t\n\n    </td>\n    </tr>\n</table>\n\n      \n\t");
          // The form tag's doAfterBody normally ends the loop after one pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // As with the row loop, the handler goes back to its pool whether or not the page is cut
      // short.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_form_type_name_method_action.reuse(_jspx_th_html_form_0);
        return;
      }
      _jspx_tagPool_html_form_type_name_method_action.reuse(_jspx_th_html_form_0);
      // Closes the document and appends two toggles. adselectAll, wired to the adselection box,
      // sets every selectADServices and selectADMonitors checkbox to that box's state. selectAll
      // does the same for the selectExchangeServices and selectExchangeMonitors boxes, using a
      // selection box.
      out.write("\n</body>\n</html>\n\n<script>\n\tfunction selectAll()\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.selectExchangeServices.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectExchangeServices[i].checked = document.CriteriaBean.selection.checked;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.selectExchangeMonitors.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectExchangeMonitors[i].checked = document.CriteriaBean.selection.checked;\n\t\t}\n\t}\n\n   \tfunction adselectAll()\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.selectADServices.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectADServices[i].checked = document.CriteriaBean.adselection.checked;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.selectADMonitors.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.selectADMonitors[i].checked = document.CriteriaBean.adselection.checked;\n\t\t}\n\t}\n</script>\n");
    } catch (Throwable t) {
      // out may still point at a pushed BodyContent, so the response writer is restored first.
      // Clearing the buffer drops page text not yet sent, an IOException from that is ignored, and
      // handlePageException then takes over.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            out.clearBuffer();
          } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on a normal end, an early return and an exception alike, so the page context is
      // always handed back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the skin name used as the stylesheet file name. It uses selectedskin when that is not
   * null, and the defaultSkin context init parameter otherwise, so a skin of "blue" gives
   * /webclient/common/css/blue.css. c:out escapes XML characters by default, and the helper
   * returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue("${selectedskin}");
    _jspx_th_c_out_0.setDefault("${initParam.defaultSkin}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the delete-confirmation prompt for confirmDelete. Like every body-less message helper,
   * it resolves the key against the page's localization context, and JSTL prints the key wrapped
   * in "???" when the key is missing.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("webclient.js.confirmdelete");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Same pattern, with the URL-deletion key, for confirmDelURL's prompt.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("webclient.js.confirmdelete.url");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes confirmMoveTo's prompt.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("webclient.js.confirmmoveto");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Integer-value text for isInteger's alert. The script appends a space and the field label after
   * it.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("webclient.js.integerValue");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Same key again, for isValNumberAllowNegative. Every use takes its own handler from the
   * body-less message pool and returns it after doEndTag.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("webclient.js.integerValue");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Integer-value text for isValidNumberAllowNegative.
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("webclient.js.integerValue");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Positive-value text, used when isValNumber sees a negative number.
   */
  private boolean _jspx_meth_fmt_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("webclient.js.enterPositive");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Integer-value text, used when isValNumber's pattern fails.
   */
  private boolean _jspx_meth_fmt_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setKey("webclient.js.integerValue");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Positive-value text, used when isValidNumber's value is zero or below.
   */
  private boolean _jspx_meth_fmt_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent(null);
    _jspx_th_fmt_message_8.setKey("webclient.js.enterPositive");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Integer-value text, used when isValidNumber's pattern fails.
   */
  private boolean _jspx_meth_fmt_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent(null);
    _jspx_th_fmt_message_9.setKey("webclient.js.integerValue");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Select-any text that getSelectedRadioValue puts in front of its value argument.
   */
  private boolean _jspx_meth_fmt_message_10(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent(null);
    _jspx_th_fmt_message_10.setKey("webclient.admin.notification.association.selectany");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Returns true as soon as a nested when helper, or its own doEndTag, signals SKIP_PAGE. The
   * nested when tags ask this parent whether an earlier sibling already matched. So at most one of
   * the three bodies is written, even when several attributes are non-empty, with priority in the
   * order AD, MSSQL, MSEX.
   */
  private boolean _jspx_meth_c_choose_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent(null);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write(" \n        ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_0, _jspx_page_context))
          return true;
        out.write("\n        ");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Tests ADMonitor in any scope. When it is non-empty and no sibling has matched yet, this writes
   * the AD tab assignment into the script.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest("${!empty ADMonitor}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n            idToBlock = document.getElementById('AD_MonitorsList');\n        ");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Matches when either MSSQL attribute is non-empty, and writes the MSSQL tab assignment.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_1.setTest("${!empty MSSQL_ApplicationServicesDO || !empty MSSQL_ApplicationMonitors}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n            idToBlock = document.getElementById('MSSQL_MonitorsList');\n        ");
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
   * Same as the MSSQL case, but for the two MSEX attributes.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_2.setTest("${!empty MSEX_ApplicationServicesDO || !empty MSEX_ApplicationMonitors}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n            idToBlock = document.getElementById('MSEX_MonitorsList');\n        ");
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
   * Writes devicename HTML-escaped. When the attribute is missing, c:out writes nothing.
   */
  private boolean _jspx_meth_c_out_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent(null);
    _jspx_th_c_out_1.setValue("${devicename}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Text alerted by deleteSelectedDatabases when no database is ticked.
   */
  private boolean _jspx_meth_fmt_message_11(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent(null);
    _jspx_th_fmt_message_11.setKey("webclient.device.dashboard.selecttodelete");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Maximum-value text. isValidNumberWithinLimit appends upperLimit after it.
   */
  private boolean _jspx_meth_fmt_message_12(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent(null);
    _jspx_th_fmt_message_12.setKey("webclient.devices.intftypes.maxValAlwd");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Minimum-value text, followed in the script by lowerLimit.
   */
  private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent(null);
    _jspx_th_fmt_message_13.setKey("webclient.devices.intftypes.minValAlwd");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * Greater-than-zero text, used by isValidNumberWithinLimit's final alert.
   */
  private boolean _jspx_meth_fmt_message_14(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent(null);
    _jspx_th_fmt_message_14.setKey("webclient.devices.intftypes.valGrtrZero");
    _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * Minimum-value text, used by isSpeedWithinLimit when the value is below lowerLimit.
   */
  private boolean _jspx_meth_fmt_message_15(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent(null);
    _jspx_th_fmt_message_15.setKey("webclient.devices.intftypes.minValAlwd");
    _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * The key here is a plain sentence, looked up like any other key. Its result starts
   * isSpeedWithinLimit's final alert.
   */
  private boolean _jspx_meth_fmt_message_16(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent(null);
    _jspx_th_fmt_message_16.setKey("Please enter a valid number for");
    _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
    return false;
  }

  /**
   * Cannot-be-empty text, written after the field label in isFieldEmpty.
   */
  private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_17 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_17.setParent(null);
    _jspx_th_fmt_message_17.setKey("webclient.devices.intftypes.cannotEmpty");
    _jspx_th_fmt_message_17.doStartTag();
    if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
    return false;
  }

  /**
   * Positive-integer text for isValidIntegerNumber.
   */
  private boolean _jspx_meth_fmt_message_18(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_18 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_18.setParent(null);
    _jspx_th_fmt_message_18.setKey("webclient.devices.intftypes.positiveInt");
    _jspx_th_fmt_message_18.doStartTag();
    if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
    return false;
  }

  /**
   * Uses the pool for message tags that have a body, because a parameter is nested inside. The
   * body goes into a pushed BodyContent when the tag asks for one. The param helper inside adds
   * the value that fills the first placeholder of the special-character message.
   */
  private boolean _jspx_meth_fmt_message_19(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_19 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_19.setParent(null);
    _jspx_th_fmt_message_19.setKey("webclient.map.filefolder.monitorname.specialchar");
    int _jspx_eval_fmt_message_19 = _jspx_th_fmt_message_19.doStartTag();
    if (_jspx_eval_fmt_message_19 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_message_19 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_message_19.setBodyContent((BodyContent) out);
        _jspx_th_fmt_message_19.doInitBody();
      }
      do {
        if (_jspx_meth_fmt_param_0(_jspx_th_fmt_message_19, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_fmt_message_19.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_message_19 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fmt_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_19);
    return false;
  }

  /**
   * No value attribute is set, so the param takes its body text, the literal "+which+" with its
   * quotes. Put into a pattern such as "Invalid {0} name", it makes the script line alert("Invalid
   * "+which+" name"), so the browser joins in the which argument.
   */
  private boolean _jspx_meth_fmt_param_0(JspTag _jspx_th_fmt_message_19, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:param
    ParamTag _jspx_th_fmt_param_0 = (ParamTag) _jspx_tagPool_fmt_param.get(ParamTag.class);
    _jspx_th_fmt_param_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_param_0.setParent((Tag) _jspx_th_fmt_message_19);
    int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
    if (_jspx_eval_fmt_param_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_param_0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_param_0.doInitBody();
      }
      do {
        out.write("\"+which+\"");
        int evalDoAfterBody = _jspx_th_fmt_param_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_fmt_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
      return true;
    }
    _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
    return false;
  }

  /**
   * Invalid-id text that validateEmailId passes on to validateEmailIdWithAlert.
   */
  private boolean _jspx_meth_fmt_message_20(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_20 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_20.setParent(null);
    _jspx_th_fmt_message_20.setKey("webclient.admin.schedulereports.invalidid");
    _jspx_th_fmt_message_20.doStartTag();
    if (_jspx_th_fmt_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
    return false;
  }

  /**
   * Page title text.
   */
  private boolean _jspx_meth_fmt_message_21(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_21 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_21.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_21.setParent(null);
    _jspx_th_fmt_message_21.setKey("webclient.admin.application.title");
    _jspx_th_fmt_message_21.doStartTag();
    if (_jspx_th_fmt_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_21);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_21);
    return false;
  }

  /**
   * A child of the form. When any of success, failure or unauthorized is non-empty, it writes a
   * script that runs at once. If pageUpdateDiv exists and is shown, that script empties its text
   * cell, resets its image to a spacer and hides it.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_0.setTest("${ (!empty success) || (!empty failure) || (!empty unauthorized) }");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n<script language=\"JavaScript\">\n\nfunction clearUpdateDetails()\n{\n    //alert('IS comig ');\n    var divID = document.getElementById(\"pageUpdateDiv\");\n    if(divID && divID.style.display != 'none') {\n        document.getElementById(\"TableColumnUpdateDetail\").innerHTML = \"\";\n        document.getElementById(\"TableColumnImageDetails\").src = '/webclient/common/images/spacer.gif';\n        //window.setTimeout('clearOut(divID)',3000);\n        eval(\"divID.style.display = 'none';\")   \n    }       \n}\n\nclearUpdateDetails();\n</script>\n");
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
   * Shows the success banner only when success is non-empty.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_1.setTest("${!empty success}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n <table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-success.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_out_2(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</td>");
        out.write("\n  </tr>\n  </table>\n\n<div class=\"div10\"></div>\n");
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
   * Writes success with escapeXml false, so any markup in the attribute is sent as markup rather
   * than as text.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_escapeXml_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_out_2.setValue("${success}");
    _jspx_th_c_out_2.setEscapeXml("false");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Failure banner, with the same layout as the success banner but the failure icon.
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_2.setTest("${!empty failure}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-failure.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_out_3(_jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("</td>\n  </tr>\n  </table>\n<div class=\"div10\"></div>\n");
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
   * Writes failure without escaping, as is done for success.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_escapeXml_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_out_3.setValue("${failure}");
    _jspx_th_c_out_3.setEscapeXml("false");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Unauthorized banner. Its text cell is set to nowrap.
   */
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_if_3.setTest("${!empty unauthorized}");
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      do {
        out.write("    \n\n<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n  <tr>\n    <td><img src=\"/webclient/devices/images/info-unauthorized.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n    <td nowrap align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_out_4(_jspx_th_c_if_3, _jspx_page_context))
          return true;
        out.write("</td>\n  </tr>\n  </table>\n<div class=\"div10\"></div>\n");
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
   * Unlike the other two banners, this uses the plain value pool, so c:out's default HTML escaping
   * applies to the text.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_if_3);
    _jspx_th_c_out_4.setValue("${unauthorized}");
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Section header above the services. The same key also heads the monitors section.
   */
  private boolean _jspx_meth_fmt_message_22(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_22 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_22.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_22.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_22.setKey("webclient.admin.ad.admonitors");
    _jspx_th_fmt_message_22.doStartTag();
    if (_jspx_th_fmt_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_22);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_22);
    return false;
  }

  /**
   * Label beside the adselection box, which toggles every AD checkbox.
   */
  private boolean _jspx_meth_fmt_message_23(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_23 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_23.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_23.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_23.setKey("webclient.admin.ad.selectall");
    _jspx_th_fmt_message_23.doStartTag();
    if (_jspx_th_fmt_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_23);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_23);
    return false;
  }

  /**
   * Header of the services table.
   */
  private boolean _jspx_meth_fmt_message_24(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_24 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_24.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_24.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_24.setKey("webclient.admin.ad.adservices");
    _jspx_th_fmt_message_24.doStartTag();
    if (_jspx_th_fmt_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_24);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_24);
    return false;
  }

  /**
   * Stores the string "0" in page scope. EL arithmetic coerces it to a number, so count%3 gives 0
   * on the first row.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_0.setVar("count");
    _jspx_th_c_set_0.setValue("0");
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Opens a table row when count is a multiple of three. With counts 0 to 5 it fires at 0 and 3,
   * which gives rows of three cells.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_dataObject_forEachRow_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_dataObject_forEachRow_1);
    _jspx_th_c_if_4.setTest("${count%3 == 0}");
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t");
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
   * Struts multibox for the selectADServices property of the CriteriaBean bean. Its body text
   * becomes the checkbox value, and the box is rendered checked when the bean's current selection
   * array holds that value.
   */
  private boolean _jspx_meth_html_multibox_0(JspTag _jspx_th_dataObject_forEachRow_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_dataObject_forEachRow_1);
    _jspx_th_html_multibox_0.setName("CriteriaBean");
    _jspx_th_html_multibox_0.setProperty("selectADServices");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_multibox_0.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_0.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_out_5(_jspx_th_html_multibox_0, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_multibox_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
      return true;
    }
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Supplies the current row's SERVICEDEFINITIONID as the multibox value.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_html_multibox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_html_multibox_0);
    _jspx_th_c_out_5.setValue("${adService.ADServicesDefinition.SERVICEDEFINITIONID}");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Service display name shown beside the checkbox, HTML-escaped.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_dataObject_forEachRow_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_dataObject_forEachRow_1);
    _jspx_th_c_out_6.setValue("${adService.ServicesDefinition.DISPLAYNAME}");
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Raises the shared page-scoped count after each cell, which drives the row opener and closer
   * tests.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_dataObject_forEachRow_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_dataObject_forEachRow_1);
    _jspx_th_c_set_1.setVar("count");
    _jspx_th_c_set_1.setValue("${count+1}");
    _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Runs after c_set_1, so it tests count after it has been raised. Its body writes the row
   * closer.
   */
  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_dataObject_forEachRow_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag) _jspx_th_dataObject_forEachRow_1);
    _jspx_th_c_if_5.setTest("${count%3 == 3}");
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t");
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
   * Header of the monitors section, reusing the services-section title key.
   */
  private boolean _jspx_meth_fmt_message_25(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_25 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_25.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_25.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_25.setKey("webclient.admin.ad.admonitors");
    _jspx_th_fmt_message_25.doStartTag();
    if (_jspx_th_fmt_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_25);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_25);
    return false;
  }

  /**
   * Iterates ADModuleDisplayNames through .key and .value, as Map entries provide. Nested helpers
   * record each BodyContent push in the count array, so the catch can pop every one before
   * doCatch, which rethrows in JSTL loop tags. The finally block always runs doFinally and returns
   * the handler, even after the SKIP_PAGE return inside the try.
   */
  private boolean _jspx_meth_c_forEach_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_forEach_0.setItems("${ADModuleDisplayNames}");
    _jspx_th_c_forEach_0.setVar("adModuleDisplayName");
    _jspx_th_c_forEach_0.setVarStatus("tableCount");
    int[] _jspx_push_body_count_c_forEach_0 = new int[]{0};
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_set_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t<tr> <td>\n\t\t\t\t\t\t\t\t<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=100% class=\"tableOne\">\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td class=\"tableHeader\" colspan=\"3\"  width=100%>");
          if (_jspx_meth_c_out_7(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_set_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_forEach_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t\t\t ");
          if (_jspx_meth_c_if_8(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t</td> </tr> \n\t\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Looks up this module's graphs in ADGraphInfo by the module's key and keeps them in page-scoped
   * admoduleGraphs for the inner loop. A missing key gives null, and c:forEach over null runs zero
   * times, leaving an empty table under the header.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_2.setVar("admoduleGraphs");
    _jspx_th_c_set_2.setValue("${ADGraphInfo[adModuleDisplayName.key]}");
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Module display name, HTML-escaped, used as the header of the module's table.
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_7.setValue("${adModuleDisplayName.value}");
    _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
    return false;
  }

  /**
   * Resets count for each module, so each module's grid opens a new row at its first checkbox.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_3.setVar("count");
    _jspx_th_c_set_3.setValue("0");
    _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Inner loop over admoduleGraphs, with its own push count. It receives the outer loop's array
   * but leaves it unchanged, since each loop unwinds only the bodies pushed within it.
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_forEach_1.setItems("${admoduleGraphs}");
    _jspx_th_c_forEach_1.setVar("admoduleGraph");
    int[] _jspx_push_body_count_c_forEach_1 = new int[]{0};
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_if_6(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t\t\t<td><font class=\"txtGlobal\">\n\t\t\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_html_multibox_1(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_out_9(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_set_4(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t\t");
          if (_jspx_meth_c_if_7(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * Row opener inside a module grid, following the same multiple-of-three rule as the service
   * grid.
   */
  private boolean _jspx_meth_c_if_6(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_6 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_if_6.setTest("${count%3 == 0}");
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t");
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
   * Checkbox for the selectADMonitors property. While its body is pushed, the inner loop's push
   * count is one higher, so if the body throws, that loop's catch can pop it. The count goes back
   * down after popBody.
   */
  private boolean _jspx_meth_html_multibox_1(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) _jspx_tagPool_html_multibox_property_name.get(MultiboxTag.class);
    _jspx_th_html_multibox_1.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_1.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_html_multibox_1.setName("CriteriaBean");
    _jspx_th_html_multibox_1.setProperty("selectADMonitors");
    int _jspx_eval_html_multibox_1 = _jspx_th_html_multibox_1.doStartTag();
    if (_jspx_eval_html_multibox_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_1[0]++;
        _jspx_th_html_multibox_1.setBodyContent((BodyContent) out);
        _jspx_th_html_multibox_1.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_out_8(_jspx_th_html_multibox_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_multibox_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
        _jspx_push_body_count_c_forEach_1[0]--;
      }
    }
    if (_jspx_th_html_multibox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_1);
      return true;
    }
    _jspx_tagPool_html_multibox_property_name.reuse(_jspx_th_html_multibox_1);
    return false;
  }

  /**
   * Graph key, used as the checkbox value posted in selectADMonitors.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_html_multibox_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((Tag) _jspx_th_html_multibox_1);
    _jspx_th_c_out_8.setValue("${admoduleGraph.key}");
    _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
    return false;
  }

  /**
   * Reads DISPLAYNAME by looking the current key up again in admoduleGraphs, which gives the same
   * entry the loop variable already holds.
   */
  private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_9 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_out_9.setValue("${admoduleGraphs[admoduleGraph.key].DISPLAYNAME}");
    _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
    return false;
  }

  /**
   * Raises count after each monitor cell.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_set_4.setVar("count");
    _jspx_th_c_set_4.setValue("${count+1}");
    _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Runs after count is raised, and writes the row closer when its test holds.
   */
  private boolean _jspx_meth_c_if_7(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_if_7.setTest("${count%3 == 3}");
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t\t");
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
   * Adds a line break after every module table except the last, using the outer loop's status.
   */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_8.setTest("${!tableCount.last}");
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
      do {
        out.write("<br>");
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
   * Localized submit text, placed in the hidden save field.
   */
  private boolean _jspx_meth_fmt_message_26(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_26 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_26.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_26.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_26.setKey("webclient.admin.exchange.submit");
    _jspx_th_fmt_message_26.doStartTag();
    if (_jspx_th_fmt_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_26);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_26);
    return false;
  }

  /**
   * Label of the Close button.
   */
  private boolean _jspx_meth_fmt_message_27(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_27 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_27.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_27.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_27.setKey("webclient.admin.exchange.close");
    _jspx_th_fmt_message_27.doStartTag();
    if (_jspx_th_fmt_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_27);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_27);
    return false;
  }

  /**
   * Label of the Submit button, using the same key as the hidden save value.
   */
  private boolean _jspx_meth_fmt_message_28(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_28 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_28.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_28.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_28.setKey("webclient.admin.exchange.submit");
    _jspx_th_fmt_message_28.doStartTag();
    if (_jspx_th_fmt_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_28);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_28);
    return false;
  }
}
