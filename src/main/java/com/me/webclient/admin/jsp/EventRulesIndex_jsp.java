/*
 * Renders the event log rules administration page: HTML with an inline script that drives the
 * custom event log workflow through requests to AddCustomEventLog.do and EventLogRules.do, plus a
 * grid of log files and their rules built from the scoped attributes rules, headersList, noOfRules
 * and totalnoOfRules. _jspService writes the markup in document order and hands each JSTL tag to a
 * private _jspx_meth_ method, which borrows a handler from one of the TagHandlerPool fields, sets
 * page context, parent and attributes, runs the tag and returns the handler to the pool. Each of
 * those methods returns true only when a tag's doEndTag reports SKIP_PAGE, and every caller then
 * returns at once, so no later markup is written. The pools are created in _jspInit and released
 * in _jspDestroy, so _jspInit must run before any request reaches _jspService.
 */
package com.me.webclient.admin.jsp;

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
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Runs as a servlet through HttpJspBase, which routes each request to _jspService;
 * JspSourceDependent lets the container ask, through getDependants, which other page files this
 * one depends on.
 */
public final class EventRulesIndex_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Static and shared by every instance and request; it creates the PageContext for each request
   * in _jspService and takes it back in the finally block there.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Filled once in the static initializer with a single included page path and returned as is by
   * getDependants; nothing in this class changes it afterwards.
   */
  private static List<String> _jspx_dependants;

  /**
   * Serves every fmt:message call site on the page, eleven in all (messages 0 to 10), since each
   * sets only the key attribute and has no body; each call site takes a handler with get and hands
   * it back with reuse, so one handler can serve many call sites in turn.
   */
  private TagHandlerPool _jstl_core_message_key_nobody;
  /**
   * Shared by the seven c:if call sites (0, 1, 2, 5, 6, 7 and 8), each of which sets only the test
   * attribute.
   */
  private TagHandlerPool _jstl_core_if_test;
  /**
   * Used only by the two c:out tags that also set escapeXml, in the success and failure banners;
   * their attribute set differs from the value-only c:out tags, so they draw from a separate pool.
   */
  private TagHandlerPool _jstl_core_out_value_escapeXml;
  /**
   * Used by every value-only c:out, from c_out_2 through c_out_16.
   */
  private TagHandlerPool _jstl_core_out_value_nobody;
  /**
   * Shared by all three loops even while they are nested: the outer rules loop still holds its
   * handler when the header loop and the per-rule loop call get, so each receives a separate
   * instance.
   */
  private TagHandlerPool _jstl_core_forEach_var_varStatus_items_nobody;
  /**
   * Supplies the c:choose handlers for the column layout, the header alignment, the row striping
   * and the delete cell; every c:when and c:otherwise handler on the page gets one of these as its
   * parent.
   */
  private TagHandlerPool _jstl_core_choose;
  /**
   * Six c:when call sites draw from this pool; each sets only the test attribute.
   */
  private TagHandlerPool _jstl_core_when_test;
  /**
   * Six c:otherwise call sites draw from this pool; none of them sets an attribute.
   */
  private TagHandlerPool _jstl_core_otherwise;

  private ExpressionFactory _jsp_ee_factory;
  /**
   * Read in _jspInit from the servlet context attribute named after the AnnotationProcessor class;
   * getAttribute yields null when no such attribute has been set.
   */
  private AnnotationProcessor _jsp_annotationprocessor;

  static {
    // Runs once when the class loads, so the list exists before getDependants can be called; it
    // holds exactly one path.
    _jspx_dependants = new ArrayList<String>(1);
    _jspx_dependants.add("/webclient/fault/jsp/listViewStatus.jsp");
  }

  /**
   * Returns the static list itself rather than a copy, so a caller that modifies it changes what
   * every later call sees.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one pool per tag and attribute combination from the servlet config, then caches the
   * expression factory and the annotation processor. Every _jspx_meth_ method dereferences these
   * pools without a null check, so a request served before this runs would end in a
   * NullPointerException.
   */
  public void _jspInit() {
    _jstl_core_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_out_value_escapeXml = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_forEach_var_varStatus_items_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jstl_core_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jsp_ee_factory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
  }

  /**
   * Releases the handlers still held by each of the eight pools; the expression factory and
   * annotation processor fields are left untouched.
   */
  public void _jspDestroy() {
    _jstl_core_message_key_nobody.release();
    _jstl_core_if_test.release();
    _jstl_core_out_value_escapeXml.release();
    _jstl_core_out_value_nobody.release();
    _jstl_core_forEach_var_varStatus_items_nobody.release();
    _jstl_core_choose.release();
    _jstl_core_when_test.release();
    _jstl_core_otherwise.release();
  }

  /**
   * Sets up a buffered page context, writes the static HTML and script in order and calls one
   * method per top-level tag; if any of them returns true the method returns immediately, and the
   * finally block still releases the page context. Any other Throwable is handled by the catch
   * block at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    PageContext _jspx_page_context = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      // Set before the page context obtains its writer, so the UTF-8 charset is in effect for all
      // text written later, including the localized messages.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer and
      // auto-flush on. The buffer is what lets the catch block discard output that has not yet
      // been flushed when a failure occurs.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();
      // Keeps the page-level writer so the catch block works with it directly when clearing
      // buffered output.
      _jspx_out = out;

      // The script block written next defines every client-side function that the page's links and
      // event handlers call; the server fills in only the localized message texts.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n");
      out.write("\n\n\n\n");
      out.write("<html>\n<STYLE type=\"text/css\">\n");
      out.write(".disabledOptionText{color:gray}\n");
      out.write("</STYLE>\n");
      out.write("<script type=\"text/javascript\" src=\"/webclient/common/js/importxml.js\"></script>\n");
      out.write(" <script>\n");
      // checkDeleteSelection shows a confirmation whose text comes from fmt message 0; its result
      // is returned from the onClick of each rule's delete link, so choosing Cancel stops the
      // browser from following the link.
      out.write("function checkDeleteSelection()\n{\n");
      out.write("\tif(confirm(\"");
      // The message is written between the double quotes of the confirm call, so its resolved text
      // becomes part of a JavaScript string literal; if the tag reports SKIP_PAGE the response
      // ends here, part way through the script.
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("\"))\n\t\treturn true;\n\treturn false;\n}\n\n");
      // openCustomLogConfiguration asks for the add page with method=showAddPage and passes the
      // callback name processAddPageDisplay, which puts the returned HTML into EventLogList in
      // place of the rules list. The random sid makes every request URL distinct, so a cached
      // response is not reused.
      out.write("function openCustomLogConfiguration()\n{\n\turl = \"/admin/AddCustomEventLog.do?method=showAddPage&sid=\"+Math.random();\n");
      out.write("\tgetHtml(url,\"processAddPageDisplay\");\n}\n\n");
      out.write("function processAddPageDisplay(response)\n{\n");
      out.write("\tdocument.getElementById(\"EventLogList\").innerHTML = response;\n}\n\n");
      // toggleDeviceDiv only flips the visibility of DeviceListDiv; the element keeps its space in
      // the layout because visibility, unlike display, does not remove it from the flow.
      out.write("function toggleDeviceDiv(val)\n{\n");
      out.write("\tif(val)\n\t{\n\t\tdocument.getElementById(\"DeviceListDiv\").style.visibility=\"visible\";\n");
      out.write("\t}\n\telse\n\t{\n\t\tdocument.getElementById(\"DeviceListDiv\").style.visibility=\"hidden\";\n");
      out.write("\t}\n}\n\n");
      // getAuthDetails runs for a device choice: it hides the previous authentication result,
      // clears both credential fields and, unless the placeholder value selectdevice is chosen,
      // requests stored credentials for that device with method=getCredentials, handled by
      // processCredFill.
      out.write("function getAuthDetails()\n{\n");
      out.write("\tif(document.getElementById(\"authTestResult\").style.visibility == \"visible\")\n\t{\n");
      out.write("\t\tdocument.getElementById(\"authTestResult\").style.visibility=\"hidden\";\n");
      out.write("\t}\n\tdocument.EventLogRuleForm.userName.value=\"\";\n\tdocument.EventLogRuleForm.password.value=\"\";\n");
      out.write("\tdeviceName = document.EventLogRuleForm.deviceName.value;\n\tif(deviceName != \"selectdevice\")\n");
      out.write("\t{\n\t\turl = \"/admin/AddCustomEventLog.do?method=getCredentials&agentName=\"+deviceName+\"&sid=\"+Math.random();\n");
      out.write("\t\timportxml(url,\"processCredFill\");\n\t}\n}\n\n");
      out.write("function processCredFill(response)\n{\n");
      // processCredFill reads the LOCALHOST, USERNAME and PWD elements of the XML reply. For a
      // non-local device with stored credentials it fills the form and hides authSegment; when the
      // user name is the text No Credentials Associated it shows authSegment so the user can type
      // them; for the local host it hides authSegment.
      out.write("\tvar isLocalHost = response.getElementsByTagName(\"LOCALHOST\")[0].firstChild.data;\n");
      out.write("\tif(isLocalHost == \"false\")\n\t{\n");
      out.write("\t\tvar userName = response.getElementsByTagName(\"USERNAME\")[0].firstChild.data;\n");
      out.write("\t\tif(userName != \"No Credentials Associated\")\n\t\t{\n");
      out.write("\t\t\tvar password = response.getElementsByTagName(\"PWD\")[0].firstChild.data;\n");
      out.write("\t\t\tdocument.EventLogRuleForm.userName.value=userName;\n");
      out.write("\t\t\tdocument.EventLogRuleForm.password.value=password;\n");
      out.write("\t\t\tif(document.getElementById(\"authSegment\").style.display==\"block\")\n\t\t\t{\n");
      out.write("\t\t\t\tdocument.getElementById(\"authSegment\").style.display=\"none\";\n");
      out.write("\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n");
      out.write("\t\t\tdocument.getElementById(\"authSegment\").style.display=\"block\";\n");
      out.write("\t\t}\n\t}\n\telse\n\t{\n");
      out.write("\t\tif(document.getElementById(\"authSegment\").style.display==\"block\")\n\t\t{\n");
      out.write("\t\t\tdocument.getElementById(\"authSegment\").style.display=\"none\";\n");
      out.write("\t\t}\n\t}\n}\n\n");
      // queryDevice checks in order that a device is chosen, that both credential fields are
      // filled when authSegment is displayed, and that the poll interval is numeric; the first
      // failure alerts and returns. isNaN accepts an empty string, which converts to 0, so "5m"
      // fails here with message 3 while "" passes on to checkAuthenticationAndSend.
      out.write("function queryDevice(frm)\n{\n");
      out.write("\tvar devName = document.EventLogRuleForm.deviceName.value;\n");
      out.write("\tvar uName = document.EventLogRuleForm.userName.value;\n");
      out.write("\tvar pwd = document.EventLogRuleForm.password.value;\n");
      out.write("\tif(devName == \"selectdevice\")\n\t{\n");
      out.write("\t\talert(\"");
      // Messages 1, 2 and 3 are written inside alert calls the same way, so each resolved text
      // lands inside a double-quoted JavaScript string.
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("\");\n\t\treturn;\n\t}\n");
      out.write("\tvar authDiv = document.getElementById(\"authSegment\").style.display;\n");
      out.write("\tif(authDiv == \"block\" && (uName == \"\" || pwd == \"\"))\n\t{\n");
      out.write("\t\talert(\"");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write("\");\n\t\treturn;\n\t}\n");
      out.write("\tif(isNaN(document.EventLogRuleForm.pollInterval.value))\n\t{\n");
      out.write("\t\talert(\"");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write("\");\n\t\treturn;\n\t}\n");
      out.write("\tcheckAuthenticationAndSend(devName,uName,pwd);\n\t\n}\n\n");
      out.write("function checkAuthenticationAndSend(devName,uName,pwd)\n{\n");
      // Because ! applies before ==, the test compares a boolean with the empty string: for "5",
      // !"5" is false and false == "" is true, so the form is sent; for "", !"" is true and true
      // == "" is false, so message 4 is alerted. The effect is a non-empty check on the poll
      // interval.
      out.write("\tif(!document.EventLogRuleForm.pollInterval.value == \"\")\n\t{\n");
      out.write("\t\tdocument.getElementById(\"QueryDevice\").style.display=\"block\";\n");
      out.write("\t\tdocument.getElementById(\"loadingImage1\").style.display=\"block\";\n");
      // The form's action is rewritten to method=checkAuthentication with a fresh sid before the
      // form is handed to importxmlForForm, with processAuthCheck as the callback; QueryDevice and
      // loadingImage1 are shown first so progress is visible while waiting.
      out.write("\t\tdocument.EventLogRuleForm.action = \"/admin/AddCustomEventLog.do?method=checkAuthentication&sid=\"+Math.random();\n");
      out.write("\t\timportxmlForForm(document.EventLogRuleForm,\"processAuthCheck\");\n\t}\n\telse\n\t{\n");
      out.write("\t\talert(\"");
      if (_jspx_meth_fmt_message_4(_jspx_page_context))
        return;
      out.write("\");\n\t\treturn;\n\t}\n}\n\n");
      // processAuthCheck reads the PASSED element. On "true" it swaps loadingImage1 for
      // loadingImage, empties discoveredLogs and hands the form to importxmlForForm again, now
      // with method=queryDevice and the poll interval in the URL, for processQueryDevice; any
      // other value hides the progress area and shows message 5 in authTestResultDiv.
      out.write("function processAuthCheck(response)\n{\n");
      out.write("\tvar result = response.getElementsByTagName(\"PASSED\")[0].firstChild.data;\n");
      out.write("\tif(result == \"true\")\n\t{\n");
      out.write("\t\tdocument.getElementById(\"loadingImage1\").style.display=\"none\";\n");
      out.write("\t\tdocument.getElementById(\"loadingImage\").style.display=\"block\";\n");
      out.write("\t\tselectbox = document.getElementById(\"discoveredLogs\");\n");
      out.write("\t\tif(selectbox.options.length > 0)\n\t\t{\n");
      // Options are removed from the last index down, so removing one never shifts the indexes
      // still to be visited; counting upward would skip every other option.
      out.write("\t\t\tfor(i=selectbox.options.length-1;i>=0;i--)\n\t\t\t{\n");
      out.write("\t\t\t\tselectbox.remove(i);\n\t\t\t}\n\t\t}\n");
      out.write("\t\t\tdocument.EventLogRuleForm.action=\"/admin/AddCustomEventLog.do?method=queryDevice&pollInterval=\"+document.EventLogRuleForm.pollInterval.value;\n");
      out.write("\t\t\t\n\t\t\timportxmlForForm(document.EventLogRuleForm,\"processQueryDevice\");\n\t\t\n\t}\n\telse\n\t{\n");
      out.write("\t\tdocument.getElementById(\"loadingImage1\").style.display=\"none\";\n");
      out.write("\t\tdocument.getElementById(\"QueryDevice\").style.display=\"none\";\n");
      out.write("\t\tdocument.getElementById(\"authTestResult\").style.visibility=\"visible\";\n");
      out.write("\t\tdocument.getElementById(\"authTestResultDiv\").innerHTML = \"");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("\";\n\t\treturn;\n\t}\n}\n\n");
      // processQueryDevice fills discoveredLogs from the LogFileName elements. With two names A
      // and B where B's Existing is true, the list becomes ..SELECT.., a separator, A (value A), B
      // (value PreExistingLogFile, grey), a separator and ..Add Manually.. (value ManualAdd). With
      // no names it hides discoveredLogsDiv and displays QueryDeviceResult and QryResDiv1.
      out.write("function processQueryDevice(response)\n{\n");
      out.write("\tdocument.getElementById(\"loadingImage\").style.display=\"none\";\n");
      out.write("\tselectbox = document.getElementById(\"discoveredLogs\");\n");
      out.write("\tif(response.getElementsByTagName(\"LogFileName\").length > 0)\n\t{\n");
      out.write("\t\tdocument.getElementById(\"QueryDevice\").style.display=\"none\";\n");
      out.write("\t\tdocument.getElementById(\"discoveredLogsDiv\").style.visibility=\"visible\";\n");
      out.write("\t\tvar optn = document.createElement(\"OPTION\");\n\t\toptn.text = \"..SELECT..\";\n");
      out.write("\t\toptn.value = \"..SELECT..\";\n\t\tselectbox.options.add(optn);\n\t\tvar optn2 = document.createElement(\"OPTION\");\n");
      out.write("\t\toptn2.text = \"----------------------\";\n\t\toptn2.value=\"LogFileSeparator\"\n");
      out.write("\t\toptn2.className=\"disabledOptionText\"\n\t\tselectbox.options.add(optn2);\n\t}\n\telse\n\t{\n");
      out.write("\t\tdocument.getElementById(\"discoveredLogsDiv\").style.visibility==\"visible\";\n\t\t{\n");
      out.write("\t\t\tdocument.getElementById(\"discoveredLogsDiv\").style.visibility=\"hidden\";\n");
      out.write("\t\t}\n\t\tdocument.getElementById(\"QueryDeviceResult\").style.display=\"block\";\t\n");
      out.write("\t\tdocument.getElementById(\"QryResDiv1\").style.display = \"block\";\n\t}\n");
      out.write("\tfor(i=0;i<response.getElementsByTagName(\"LogFileName\").length;i++)\n\t{\n");
      out.write("\t\tvar optn = document.createElement(\"OPTION\");\n");
      out.write("\t\toptn.text = response.getElementsByTagName(\"LogFileName\")[i].firstChild.data;\n");
      out.write("\t\toptn.value = response.getElementsByTagName(\"LogFileName\")[i].firstChild.data;\n");
      // The i-th Existing element is read alongside the i-th LogFileName, so the reply has to list
      // them in matching order and in equal numbers.
      out.write("\t\tif(response.getElementsByTagName(\"Existing\")[i].firstChild.data == \"true\")\n\t\t{\n");
      // An existing log keeps its name as text but gets the value PreExistingLogFile, which is
      // what fillLogFileName checks in order to refuse it.
      out.write("\t\t\toptn.value=\"PreExistingLogFile\"\n\t\t\toptn.className=\"disabledOptionText\"\n");
      out.write("\t\t}\n\t\tselectbox.options.add(optn);\n\t}\n");
      out.write("\tif(response.getElementsByTagName(\"LogFileName\").length > 0)\n\t{\n");
      out.write("\t\tvar optn2 = document.createElement(\"OPTION\");\n");
      out.write("\t\toptn2.text = \"----------------------\";\n");
      out.write("\t\toptn2.value=\"LogFileSeparator\"\n");
      out.write("\t\toptn2.className=\"disabledOptionText\"\n\t\tselectbox.options.add(optn2);\n");
      out.write("\t\tvar optn1 = document.createElement(\"OPTION\");\n\t\toptn1.text = \"..Add Manually..\";\n");
      out.write("\t\toptn1.value = \"ManualAdd\";\n\t\tselectbox.options.add(optn1);\n\t}\n}\n\n");
      // fillLogFileName receives the chosen option value. PreExistingLogFile alerts message 6 and
      // resets the selection to index 0; the separator value only resets it; a real log name is
      // copied into customLogName; ManualAdd clears customLogName and opens the manual entry
      // fields through showCustomEventLogField.
      out.write("function fillLogFileName(text)\n{\n");
      out.write("\tif(text == \"PreExistingLogFile\")\n\t{\n");
      out.write("\t\talert(\"");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      out.write("\");\n\t\tselectbox = document.getElementById(\"discoveredLogs\");\n");
      out.write("\t\tselectbox.selectedIndex=0;\n\t\treturn;\n\t}\n\telse if(text == \"LogFileSeparator\")\n");
      out.write("\t{\n\t\tselectbox = document.getElementById(\"discoveredLogs\");\n");
      out.write("\t\tselectbox.selectedIndex=0;\n\t\treturn;\n\t}\n");
      out.write("\tif(text != \"..SELECT..\" && text != \"ManualAdd\")\n\t{\n");
      out.write("\t\tdocument.EventLogRuleForm.customLogName.value = text;\n\t}\n");
      out.write("\tif(text == \"ManualAdd\")\n\t{\n");
      out.write("\t\tdocument.getElementById(\"QueryDevice\").style.display=\"block\";\n");
      out.write("\t\tdocument.EventLogRuleForm.customLogName.value = \"\";\n");
      out.write("\t\tdocument.getElementById(\"QueryDeviceResult\").style.display=\"block\";\n");
      out.write("\t\tshowCustomEventLogField();\n\t}\n}\n\n");
      // closePropmtAndCheckAdd closes the panels through closeManualAdd when QryResDiv1 is
      // displayed, the state left when no logs were found; otherwise it starts the name check and
      // hides the query panels unless texthint is visible at that moment.
      out.write("function closePropmtAndCheckAdd()\n{\n");
      out.write("\tif(document.getElementById(\"QryResDiv1\").style.display==\"block\")\n\t{\n");
      out.write("\t\tcloseManualAdd();\n\t\treturn;\n\t}\n");
      out.write("\tcheckNameExistenceAndAdd();\n");
      out.write("\tif(document.getElementById(\"texthint\").style.visibility==\"visible\")\n\t{\n");
      out.write("\t\treturn;\n\t}\n\telse\n\t{\n");
      out.write("\t\tdocument.getElementById(\"QueryDevice\").style.display=\"none\";\n");
      out.write("\t\tdocument.getElementById(\"QueryDeviceResult\").style.display=\"none\";\n\t}\n}\n\n");
      // AddRule uses a relative URL without the /admin prefix, so it resolves against the page's
      // own path. encodeURIComponent keeps characters such as colons and backslashes intact:
      // C:\Logs\App becomes C%3A%5CLogs%5CApp. The reply replaces EventLogList through
      // processAddLog.
      out.write("function AddRule(fileName)\n{\n");
      out.write("\turl = \"AddCustomEventLog.do?method=addRule&logFileName=\"+encodeURIComponent(fileName)+\"&sid=\"+Math.random();\n");
      out.write("\tgetHtml(url,\"processAddLog\");\n}\n\n");
      out.write("function processAddLog(response)\n{\n\tdocument.getElementById(\"EventLogList\").innerHTML = response;\n}\n\n");
      out.write("\nvar xmlHttpToCheckName\n\n");
      // checkNameExistenceAndAdd sends the typed customLogName, URI-encoded, with
      // method=checkLogFileName; processCheckName decides from the reply whether to show a message
      // or add the rule.
      out.write("function checkNameExistenceAndAdd()\n{\n");
      out.write("\turl = \"/admin/AddCustomEventLog.do?method=checkLogFileName&logFileName=\"+encodeURIComponent(document.EventLogRuleForm.customLogName.value)+\"&sid=\"+Math.random();\n");
      out.write("\tgetHtml(url,\"processCheckName\");\n}\n\n");
      // A non-empty reply is shown in texthintDiv with texthint made visible, and is also alerted
      // when QueryDeviceResult is not displayed; an empty reply hides texthint and calls AddRule
      // with the current customLogName.
      out.write("function processCheckName(response)\n{\n");
      out.write("\tif(response != \"\")\n\t{\n");
      out.write("\t\tdocument.getElementById(\"texthint\").style.visibility=\"visible\";\n");
      out.write("\t\tdocument.getElementById(\"texthintDiv\").innerHTML = response;\n");
      out.write("\t\tif(document.getElementById(\"QueryDeviceResult\").style.display == \"none\") \n\t\t{\n\t\t\talert(response);\n\t\t}\n");
      out.write("\t\treturn;\n\t}\n\telse\n\t{\n");
      out.write("\t\tif(document.getElementById(\"texthint\").style.visibility=\"visible\")\n\t\t{\n");
      out.write("\t\t\tdocument.getElementById(\"texthint\").style.visibility=\"hidden\";\n");
      out.write("\t\t\tvar rulName = document.EventLogRuleForm.customLogName.value;\n");
      out.write("\t\t\tAddRule(document.EventLogRuleForm.customLogName.value);\n\t\t}\n\t}\n\t\n}\n\n");
      // deleteCustomEventLogFile asks for confirmation with message 7 and, only if accepted,
      // requests EventLogRules.do with deleteAction=true and the log file id; processDeleteLog
      // puts the returned HTML into EventLogList.
      out.write("function deleteCustomEventLogFile(logId)\n{\n\tif(confirm(\"");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      out.write("\"))\n\t{\n");
      out.write("\t\turl = \"/admin/EventLogRules.do?deleteAction=true&logFileId=\"+logId+\"&sid=\"+Math.random();\n");
      out.write("\t\tgetHtml(url,\"processDeleteLog\");\n\t}\n}\n\n");
      out.write("function processDeleteLog(response)\n{\n\tdocument.getElementById(\"EventLogList\").innerHTML = response;\n}\n\n");
      // showCustomEventLogField clears any earlier name hint and swaps QryResDiv1 for QryResDiv2;
      // closeManualAdd hides QryResDiv2 and both query panels.
      out.write("function showCustomEventLogField()\n{\n");
      out.write("\tdocument.getElementById(\"texthintDiv\").innerHTML=\"\";\n");
      out.write("\tdocument.getElementById(\"QryResDiv1\").style.display = \"none\";\n");
      out.write("\tdocument.getElementById(\"QryResDiv2\").style.display = \"block\";\n}\n\n");
      out.write("function closeManualAdd()\n{\n");
      out.write("\tdocument.getElementById(\"QryResDiv2\").style.display=\"none\";\n");
      out.write("\tdocument.getElementById(\"QueryDevice\").style.display=\"none\";\n");
      out.write("\tdocument.getElementById(\"QueryDeviceResult\").style.display=\"none\";\n}\n\n");
      out.write("</script>\n\n<div id=\"dashboard\">\n");
      // EventLogList is the container that the add page, add-rule and delete reply handlers
      // overwrite through innerHTML, so everything written inside it, including the rules grid, is
      // replaced by those responses.
      out.write("\n<div id=\"EventLogList\" style=\"display:block;\">\n");
      out.write("<table width=100% cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("<tr>\n\t<td>\n\t\t<table align=\"center\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
      out.write("\t\t<tr>\n\t\t\t<td>");
      out.write("\n\n\n\n\n");
      // Status area: c_if_0 emits a script that clears the update details whenever any status
      // message is present, then one banner each for success, failure and unauthorized follows;
      // more than one banner can appear in the same response.
      if (_jspx_meth_c_if_0(_jspx_page_context))
        return;
      out.write("\n\n<div id=\"SyncUpdateDiv\" >\n");
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write("\n\n");
      if (_jspx_meth_c_if_2(_jspx_page_context))
        return;
      out.write("\n\n");
      out.write("\n");
      if (_jspx_meth_c_if_5(_jspx_page_context))
        return;
      out.write("\n</div>\n");
      out.write(" </td>\n\t\t</tr>\n\t\t</table>\n\t</td>\n</tr>\n</table>\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr>\n\t<td>\n");
      out.write("\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"tabBtmLine\">\n");
      out.write("\t\t<tr>\n\t\t\t<td class=\"header2\">");
      // Section header: message 8 as the title, then addRuleMsg in the right-hand cell when
      // non-empty, then the add-custom-log button cell only when isAuthorized equals "true".
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("\t\t\t<td class=\"plainTxt\" align=\"right\" right-padding=\"5px;\">");
      if (_jspx_meth_c_if_6(_jspx_page_context))
        return;
      out.write("</td>\n");
      out.write("\t\t\t");
      if (_jspx_meth_c_if_7(_jspx_page_context))
        return;
      out.write("\n\t\t</tr>\n");
      out.write("\t\t</table>\n\t</td>\n</tr>\n");
      out.write("<tr>\n");
      out.write("\t<td align=\"center\" class=\"tab1_content_BG\"><div class=\"div5\"></div>\n");
      out.write("\t\t<table width=100% cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\n\t\t");
      // The grid of log files; when rules is empty or absent the loop body never runs and the
      // table stays empty.
      if (_jspx_meth_c_forEach_0(_jspx_page_context))
        return;
      out.write("\n\t\t</table>\n\t</td>\n</tr>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("</div>\n");
    } catch (Throwable t) {
      // SkipPageException is how a tag or include ends the page early on purpose, so it is let go
      // without error handling; any other Throwable goes to the branch below.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // An unbuffered writer has a buffer size of 0 and nothing to clear; clearBuffer drops
        // whatever is still buffered even if earlier output was flushed, and an IOException from
        // it is ignored so the original Throwable still reaches handlePageException.
        if (out != null && out.getBufferSize() != 0)
          try {
            out.clearBuffer();
          } catch (IOException e) {
          }
        // handlePageException is reached only when the page context was created, since it is the
        // object that performs the error handling.
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a tag reports SKIP_PAGE, so the page
      // context and its writer go back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized confirmation for deleting a single rule. The handler gets a null parent
   * because it sits outside any tag; doStartTag's result is not needed since the tag has no body,
   * and doEndTag writes the text. The handler goes back to the pool on both paths, and the method
   * returns true only when doEndTag asked to skip the rest of the page.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    // When the key has no entry in the active resource bundle, fmt:message writes it as ???key???,
    // so an untranslated key shows up on the page instead of raising an error.
    _jspx_th_fmt_message_0.setKey("webclient.admin.eventlog.delete.confirm");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Supplies the alert text for queryDevice when the device list is still on its placeholder; the
   * key is looked up exactly as written, spaces included.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("Kindly select the device to query");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Alert text for queryDevice when authSegment is displayed and either credential field is empty.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("Kindly Provide Authentication details to query device");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Alert text for a poll interval that isNaN rejects, for example 5m.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("Poll interval should be an integer");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Alert text from checkAuthenticationAndSend when the poll interval field is empty.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("webclient.admin.eventlog.emptypollinterval");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Text that processAuthCheck puts into authTestResultDiv when PASSED is anything other than
   * "true".
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("webclient.admin.eventlog.invaliauthentication");
    int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Alert text from fillLogFileName when an option with the value PreExistingLogFile is chosen.
   */
  private boolean _jspx_meth_fmt_message_6(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("webclient.admin.eventlog.existingfile");
    int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Confirmation text for deleteCustomEventLogFile, which removes a whole log file; message 0 is
   * the one used for single rules.
   */
  private boolean _jspx_meth_fmt_message_7(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setKey("webclient.admin.eventlog.deletefile.confirm");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * The body defines and immediately calls clearUpdateDetails, which empties
   * TableColumnUpdateDetail, resets TableColumnImageDetails to the spacer image and hides
   * pageUpdateDiv, but only if that div exists and is not already hidden.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    // empty is true for null, an empty string and an empty collection or map, so the script is
    // emitted when at least one of the three attributes holds a non-empty value; success set to
    // "Saved" with the other two unset is enough.
    _jspx_th_c_if_0.setTest("${ (!empty success) || (!empty failure) || (!empty unauthorized) }");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    // IfTag's doStartTag returns EVAL_BODY_INCLUDE when the test holds, so the body is written
    // straight to out; its doAfterBody returns SKIP_BODY, so the loop runs the body exactly once.
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n<script language=\"JavaScript\">\n\n");
        out.write("function clearUpdateDetails()\n{\n");
        out.write("    //alert('IS comig ');\n");
        out.write("    var divID = document.getElementById(\"pageUpdateDiv\");\n");
        out.write("    if(divID && divID.style.display != 'none') {\n");
        out.write("        document.getElementById(\"TableColumnUpdateDetail\").innerHTML = \"\";\n");
        out.write("        document.getElementById(\"TableColumnImageDetails\").src = '/webclient/common/images/spacer.gif';\n");
        out.write("        //window.setTimeout('clearOut(divID)',3000);\n");
        out.write("        eval(\"divID.style.display = 'none';\")   \n");
        out.write("    }       \n");
        out.write("}\n\n");
        out.write("clearUpdateDetails();\n");
        out.write("</script>\n");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Success banner: a centred infoMessage table with the success icon and the value of success,
   * followed by a spacer div.
   */
  private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    _jspx_th_c_if_1.setTest("${!empty success}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n <table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n");
        out.write("  <tr>\n");
        out.write("    <td><img src=\"/webclient/devices/images/info-success.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n");
        out.write("    <td align=\"center\" valign=\"middle\">");
        // A true from the nested c:out is passed straight up, so _jspService stops without writing
        // the rest of the banner.
        if (_jspx_meth_c_out_0(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</td>");
        out.write("\n  </tr>\n");
        out.write("  </table>\n\n");
        out.write("<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * The parent is the enclosing c:if handler passed in by the caller, which nests this tag under
   * the banner condition.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jstl_core_out_value_escapeXml.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_out_0.setValue("${success}");
    _jspx_th_c_out_0.setEscapeXml("false");
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_escapeXml.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jstl_core_out_value_escapeXml.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Failure banner, laid out like the success banner but with the failure icon and the value of
   * failure.
   */
  private boolean _jspx_meth_c_if_2(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent(null);
    _jspx_th_c_if_2.setTest("${!empty failure}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n");
        out.write("  <tr>\n");
        out.write("    <td><img src=\"/webclient/devices/images/info-failure.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n");
        out.write("    <td align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_out_1(_jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("  </tr>\n");
        out.write("  </table>\n");
        out.write("<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_2);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Writes the value of failure inside the failure banner; its parent is the c:if handler that
   * guards that banner.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jstl_core_out_value_escapeXml.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_out_1.setValue("${failure}");
    _jspx_th_c_out_1.setEscapeXml("false");
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_escapeXml.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jstl_core_out_value_escapeXml.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Unauthorized banner; its text cell is nowrap, so a long message widens the 60% table instead
   * of wrapping.
   */
  private boolean _jspx_meth_c_if_5(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_5 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent(null);
    _jspx_th_c_if_5.setTest("${!empty unauthorized}");
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
      do {
        out.write("    \n");
        out.write("\n<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n");
        out.write("  <tr>\n");
        out.write("    <td><img src=\"/webclient/devices/images/info-unauthorized.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n");
        out.write("    <td nowrap align=\"center\" valign=\"middle\">");
        if (_jspx_meth_c_out_2(_jspx_th_c_if_5, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("  </tr>\n");
        out.write("  </table>\n");
        out.write("<div class=\"div10\"></div>\n");
        int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_5);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }

  /**
   * Value-only c:out, so it keeps the tag's default escaping of &, <, > and quote characters.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_if_5);
    _jspx_th_c_out_2.setValue("${unauthorized}");
    int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Title text of the section header above the grid.
   */
  private boolean _jspx_meth_fmt_message_8(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent(null);
    _jspx_th_fmt_message_8.setKey("webclient.admin.eventlogrules");
    int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Writes addRuleMsg in the right-aligned header cell; when it is empty or absent nothing is
   * written and the cell stays blank.
   */
  private boolean _jspx_meth_c_if_6(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_6 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_6.setPageContext(_jspx_page_context);
    _jspx_th_c_if_6.setParent(null);
    _jspx_th_c_if_6.setTest("${!empty addRuleMsg}");
    int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
    if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_out_3(_jspx_th_c_if_6, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_6);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_6);
    return false;
  }

  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_if_6, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_if_6);
    _jspx_th_c_out_3.setValue("${addRuleMsg}");
    int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * EL coerces both sides of == to Boolean when one side is a Boolean, so an attribute holding
   * Boolean.TRUE or the string "true" shows the button, while null or "false" hides it.
   */
  private boolean _jspx_meth_c_if_7(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_7 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_7.setPageContext(_jspx_page_context);
    _jspx_th_c_if_7.setParent(null);
    _jspx_th_c_if_7.setTest("${isAuthorized == \"true\" }");
    int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
    if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t<td width=\"20\" align=\"center\">\n");
        // Clicking anywhere in this one-cell table calls openCustomLogConfiguration, which
        // replaces EventLogList with the add page.
        out.write(
            "\t\t\t\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" class=\"dropdownnTxt\" onClick=\"javascript:openCustomLogConfiguration();\">\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t\t\t<td nowrap=\"\">\n");
        out.write("\t\t\t\t\t\t<div style=\"text-align:center; margin:0 5px 0 5px\">\n");
        out.write("\t\t\t\t\t\t");
        if (_jspx_meth_fmt_message_9(_jspx_th_c_if_7, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t</div>\n");
        out.write("\t\t\t\t\t</td>\n");
        out.write("\t\t\t\t</tr>\n");
        out.write("\t\t\t\t</table>\n");
        out.write("\t\t\t</td>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_7);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_7);
    return false;
  }

  /**
   * Button caption; its parent is the c:if handler, so the caption is written only when the button
   * is.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_c_if_7, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_if_7);
    _jspx_th_fmt_message_9.setKey("webclient.admin.eventlog.addcustom");
    int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Outer loop over rules, one iteration per log file exposed as eventLogFile with its position in
   * status. Each iteration writes the layout opening from c_choose_0, a bordered cell with the
   * title, an optional Delete link, the header row, one row per rule and an add link, then the
   * layout closing from c_choose_5.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jstl_core_forEach_var_varStatus_items_nobody.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    _jspx_th_c_forEach_0.setVar("eventLogFile");
    _jspx_th_c_forEach_0.setItems("${rules}");
    _jspx_th_c_forEach_0.setVarStatus("status");
    // A one-element array lets the count of pushed bodies be shared with the called methods by
    // reference; the catch block pops that many bodies so out is back on the writer that was
    // current when the loop started.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write(" \n\t\t\t\n\t\t\t");
          // c_choose_0 opens either a new column cell with its nested table and first row, or only
          // a new row, depending on status.count; the matching close is written by c_choose_5 at
          // the end of the iteration.
          if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t<td valign=\"top\"> \n\t\t\t\t<TABLE cellSpacing=0 cellPadding=0 width=\"100%\" border=0 class=\"tableFillBorder\">\n");
          out.write("\t\t\t\t<TR>\n");
          out.write("\t\t\t\t\t<TD class=\"tableHeader\" align=\"left\">\n");
          out.write("\t\t\t\t\t\t");
          // Log file title in the left header cell of the bordered table.
          if (_jspx_meth_c_out_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</TD>\n");
          out.write("\t\t\t\t\t<td class=\"tableHeader\" align=\"right\" margin-right=\"10px;\">\n");
          out.write("\t\t\t\t\t\t");
          // Delete link for the whole log file, right-aligned, written only for custom log files.
          if (_jspx_meth_c_if_8(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t</TR>\n");
          out.write("\t\t\t\t<TR>\n");
          out.write("\t\t\t\t\t<TD colspan=\"2\">\n");
          out.write("\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"deviceInfo\">\n");
          out.write("\t\t\t\t\t\t<tr height=\"25\">\n");
          out.write("\t\t\t\t\t\t");
          // One header cell per entry in headersList; the same header row is repeated for every
          // log file.
          if (_jspx_meth_c_forEach_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t\t</tr>\n");
          out.write("\t\t\t\t\t\t");
          // rowClass is a plain Java local of this method, so the c:when and c:otherwise bodies
          // below that assign it are written inline here; a separate method could not assign this
          // method's local.
          String rowClass = "";
          out.write("\n");
          out.write("\t\t\t\t\t\t");
          String cellClass = "";
          out.write("\n");
          out.write("\t\t\t\t\t\t");
          // c:forEach over the rules of this log file; rows alternate rowOdd/rowEven
          ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jstl_core_forEach_var_varStatus_items_nobody.get(ForEachTag.class);
          _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
          _jspx_th_c_forEach_2.setParent(_jspx_th_c_forEach_0);
          // Iterates eventLogFile.list, while eventLogFile from the outer loop stays in page scope
          // for the logFile and logFileID values in each row's links.
          _jspx_th_c_forEach_2.setVar("list1");
          _jspx_th_c_forEach_2.setItems("${eventLogFile.list}");
          _jspx_th_c_forEach_2.setVarStatus("loopstatus");
          int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
          try {
            int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
            if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
              do {
                out.write("\n\t\t\t\t\t\t");
                // c:choose
                ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
                _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
                _jspx_th_c_choose_3.setParent(_jspx_th_c_forEach_2);
                int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
                if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
                  do {
                    out.write("\t\t\n\t\t\t\t\t\t");
                    // c:when
                    WhenTag _jspx_th_c_when_3 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
                    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
                    _jspx_th_c_when_3.setParent(_jspx_th_c_choose_3);
                    // Three rules get counts 1, 2 and 3, so their rows use rowOdd, rowEven and
                    // rowOdd; the value set here is printed into every cell of the row.
                    _jspx_th_c_when_3.setTest("${loopstatus.count % 2 ==1}");
                    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
                    if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
                      do {
                        out.write(" \t\t\n\t\t\t\t\t\t");
                        rowClass = "rowOdd";
                        out.write("\t\n\t\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
                      _jstl_core_when_test.reuse(_jspx_th_c_when_3);
                      return true;
                    }
                    _jstl_core_when_test.reuse(_jspx_th_c_when_3);
                    out.write("\n\t\t\t\t\t\t");
                    // c:otherwise
                    OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
                    _jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
                    // The otherwise runs only when no earlier when matched; the ChooseTag set as
                    // both handlers' parent records whether a branch has already run.
                    _jspx_th_c_otherwise_3.setParent(_jspx_th_c_choose_3);
                    int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
                    if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t\t\t");
                        rowClass = "rowEven";
                        out.write("\n\t\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) {
                      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_3);
                      return true;
                    }
                    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_3);
                    out.write("\n\t\t\t\t\t\t");
                    int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
                  _jstl_core_choose.reuse(_jspx_th_c_choose_3);
                  return true;
                }
                _jstl_core_choose.reuse(_jspx_th_c_choose_3);
                out.write("\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td width=\"76%\" align=\"left\" class=\"");
                out.print(rowClass);
                out.write("\" > ");
                // Rule name in the 76% left cell.
                if (_jspx_meth_c_out_8(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
                out.write("</td>\n\t\t\t\t\t\t\t<td width=\"12%\" align=\"center\" class=\"");
                out.print(rowClass);
                // Edit link carrying the rule's ruleID and the enclosing log file's name and id as
                // query parameters.
                out.write("\" > <a href=\"/admin/EventLogRules.do?operation=modify&ruleID=");
                if (_jspx_meth_c_out_9(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
                out.write("&logFile=");
                if (_jspx_meth_c_out_10(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
                out.write("&logFileID=");
                if (_jspx_meth_c_out_11(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                  return true;
                out.write("\"> <img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\"> </a></td>\n\t\t\t\t\t\t\t");
                // c:choose
                ChooseTag _jspx_th_c_choose_4 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
                _jspx_th_c_choose_4.setPageContext(_jspx_page_context);
                _jspx_th_c_choose_4.setParent(_jspx_th_c_forEach_2);
                int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
                if (_jspx_eval_c_choose_4 != Tag.SKIP_BODY) {
                  do {
                    out.write("\n\t\t\t\t\t\t\t");
                    // c:when
                    WhenTag _jspx_th_c_when_4 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
                    _jspx_th_c_when_4.setPageContext(_jspx_page_context);
                    _jspx_th_c_when_4.setParent(_jspx_th_c_choose_4);
                    // For isDemoUser equal to 'true' the trash icon only calls noFunction() with
                    // href="#", so no delete request is made; every other user gets the real
                    // delete link in the otherwise branch.
                    _jspx_th_c_when_4.setTest("${isDemoUser=='true'}");
                    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
                    if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t\t\t\t<td width=\"12%\" align=\"center\"class=\"");
                        out.print(rowClass);
                        out.write("\" onClick=\"javascript:noFunction();\"><a href=\"#\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"> </a></td>\n\t\t\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
                      _jstl_core_when_test.reuse(_jspx_th_c_when_4);
                      return true;
                    }
                    _jstl_core_when_test.reuse(_jspx_th_c_when_4);
                    out.write("\n\t\t\t\t\t\t\t");
                    // c:otherwise
                    OtherwiseTag _jspx_th_c_otherwise_4 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
                    _jspx_th_c_otherwise_4.setPageContext(_jspx_page_context);
                    _jspx_th_c_otherwise_4.setParent(_jspx_th_c_choose_4);
                    int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
                    if (_jspx_eval_c_otherwise_4 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t\t\t\t<td width=\"12%\" align=\"center\"class=\"");
                        out.print(rowClass);
                        // The delete link's onClick returns the result of checkDeleteSelection, so
                        // the browser follows the href only after the user confirms.
                        out.write("\"> <a onClick=\"return checkDeleteSelection()\" href=\"/admin/EventLogRules.do?operation=delete&ruleID=");
                        if (_jspx_meth_c_out_12(_jspx_th_c_otherwise_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                          return true;
                        out.write("&logFile=");
                        if (_jspx_meth_c_out_13(_jspx_th_c_otherwise_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                          return true;
                        out.write("&logFileID=");
                        if (_jspx_meth_c_out_14(_jspx_th_c_otherwise_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
                          return true;
                        out.write("\"> <img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"> </a></td>\n\t\t\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_otherwise_4.doEndTag() == Tag.SKIP_PAGE) {
                      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_4);
                      return true;
                    }
                    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_4);
                    out.write("\n\t\t\t\t\t\t\t");
                    int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                if (_jspx_th_c_choose_4.doEndTag() == Tag.SKIP_PAGE) {
                  _jstl_core_choose.reuse(_jspx_th_c_choose_4);
                  return true;
                }
                _jstl_core_choose.reuse(_jspx_th_c_choose_4);
                out.write("\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // Returning here still runs the finally block below, so the inner loop's handler is
            // finished and put back in the pool.
            if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE)
              return true;
          } catch (Throwable _jspx_exception) {
            // Pops every body the count records, then calls doCatch, which for ForEachTag rethrows
            // the Throwable, so an error inside a rule row still propagates to _jspService.
            while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
              out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_2.doCatch(_jspx_exception);
          } finally {
            // doFinally removes the loop's var and varStatus attributes, list1 and loopstatus,
            // from page scope before the handler is reused.
            _jspx_th_c_forEach_2.doFinally();
            _jstl_core_forEach_var_varStatus_items_nobody.reuse(_jspx_th_c_forEach_2);
          }
          out.write("\n");
          out.write("\t\t\t\t\t\t<tr>\n");
          out.write("\t\t\t\t\t\t\t<td colspan=\"3\" align=\"right\" valign=\"middle\" background=\"/webclient/devices/images/1spacer.gif\" class=\"txtGlobal\">\n");
          out.write("\t\t\t\t\t\t\t</td>\n");
          out.write("\t\t\t\t\t\t</tr>\n");
          out.write("\t\t\t\t\t\t<tr>\n");
          out.write(
              "\t\t\t\t\t\t\t<td align=\"right\" valign=\"center\" height=\"25\" colspan=\"3\" > &nbsp; <span class=\"txtGlobalBold\" > <a href=\"/admin/EventLogRules.do?operation=add&logFile=");
          // Add-rule link per log file, with logFile and logFileID from the current eventLogFile
          // and message 10 as its text.
          if (_jspx_meth_c_out_15(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("&logFileID=");
          if (_jspx_meth_c_out_16(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\" > ");
          if (_jspx_meth_fmt_message_10(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write(" </a> </span>&nbsp;&nbsp;&nbsp;</td>\n");
          out.write("\t\t\t\t\t\t</tr>\n");
          out.write("\t\t\t\t\t\t</table>\n");
          out.write("\t\t\t\t\t\t<br>\n");
          out.write("\t\t\t\t\t</td>\t\n");
          out.write("\t\t\t\t</tr>\n");
          out.write("\t\t\t\t</table>\n");
          out.write("\t\t\t<div class=\"div10\"/>\n");
          out.write("\t\t\t</td>\n");
          out.write("\t\t\t\n");
          out.write("\t\t\t");
          // Closes either just the row or the whole column cell, mirroring what c_choose_0 opened
          // at the start of the iteration.
          if (_jspx_meth_c_choose_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n");
          out.write("\t\t\n");
          out.write("\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Same pattern as the inner loop: an early return still runs finally, and an error in any
      // log file block propagates after the bodies are popped.
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_0.doFinally();
      _jstl_core_forEach_var_varStatus_items_nobody.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Chooses between opening a column and opening only a row; like every tag method here, it
   * returns true only to pass a SKIP_PAGE up.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_choose.reuse(_jspx_th_c_choose_0);
      return true;
    }
    _jstl_core_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Matches the first item and item noOfRules+1. With noOfRules = 3 and totalnoOfRules = 5, items
   * 1 and 4 open a 48% column cell with a table and its first row, while items 2, 3 and 5 fall to
   * c_otherwise_0 and open a row only.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest("${status.count == 1 || status.count == (noOfRules+1)}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t<td width=\"48%\" valign=\"top\" ");
        // The alignment is written inside the still-open td tag, so c_choose_1 must output a bare
        // attribute with no closing bracket.
        if (_jspx_meth_c_choose_1(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write(">\n");
        out.write("\t\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"99%\">\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_when_test.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jstl_core_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Picks the column alignment: left for item 1 and right for the only other item that reaches it,
   * item noOfRules+1.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:choose
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_when_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_choose.reuse(_jspx_th_c_choose_1);
      return true;
    }
    _jstl_core_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * Writes align="left" only for the first item, which starts the first column.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_1.setTest("${status.count == 1}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("align=\"left\"");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_when_test.reuse(_jspx_th_c_when_1);
      return true;
    }
    _jstl_core_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Writes align="right" for the item that starts the second column.
   */
  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      do {
        out.write("align=\"right\"");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_1);
      return true;
    }
    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Starts a new row inside a column table that an earlier item already opened.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t<tr>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Log file title for the header cell, escaped by default like every value-only c:out.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_4.setValue("${eventLogFile.titleStr}");
    int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Compares isCustomLogFile with the string 'true', so the Delete link appears only for log files
   * that report that value.
   */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_8 = (IfTag) _jstl_core_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_8.setTest("${eventLogFile.isCustomLogFile=='true'}");
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        // logFileID is written unquoted into the JavaScript call, so an id of 12 produces
        // deleteCustomEventLogFile(12).
        out.write("\t\t\t\t\t\t\t<a href=\"javascript:deleteCustomEventLogFile(");
        if (_jspx_meth_c_out_5(_jspx_th_c_if_8, _jspx_page_context))
          return true;
        out.write(")\">Delete</a>\n");
        out.write("\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_if_test.reuse(_jspx_th_c_if_8);
      return true;
    }
    _jstl_core_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }

  /**
   * Supplies the log file id for the Delete link's script call.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_if_8, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_c_out_5.setValue("${eventLogFile.logFileID}");
    int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Loops over headersList with headerIndex as status; because headersList does not depend on
   * eventLogFile, every log file gets the same header cells.
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:forEach
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jstl_core_forEach_var_varStatus_items_nobody.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_forEach_1.setVar("h");
    _jspx_th_c_forEach_1.setItems("${headersList}");
    _jspx_th_c_forEach_1.setVarStatus("headerIndex");
    int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t\t\t\t");
          // Each header is written in bold inside a rowEven cell, with the alignment chosen by
          // c_choose_2.
          if (_jspx_meth_c_choose_2(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n");
          out.write("\t\t\t\t\t\t");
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
      _jstl_core_forEach_var_varStatus_items_nobody.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * First header left-aligned, every later header centred.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:choose
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_forEach_1);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t\t");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t");
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        out.write("\n");
        out.write("\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_choose.reuse(_jspx_th_c_choose_2);
      return true;
    }
    _jstl_core_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Matches only headerIndex.count 1, the first header.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
    _jspx_th_c_when_2.setTest("${headerIndex.count==1}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t\t\t<td  class=\"rowEven\" align=\"left\" > <b>");
        if (_jspx_meth_c_out_6(_jspx_th_c_when_2, _jspx_page_context))
          return true;
        out.write("</b></td>\n");
        out.write("\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_when_test.reuse(_jspx_th_c_when_2);
      return true;
    }
    _jstl_core_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Writes the first header's text inside its bold left-aligned cell.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_c_out_6.setValue("${h}");
    int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Centred cell for every header after the first.
   */
  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t\t\t\t\t<td  class=\"rowEven\" align=\"center\" > <b>");
        if (_jspx_meth_c_out_7(_jspx_th_c_otherwise_2, _jspx_page_context))
          return true;
        out.write("</b></td>\n");
        out.write("\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_2);
      return true;
    }
    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * Writes the text of a header after the first.
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_7 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((Tag) _jspx_th_c_otherwise_2);
    _jspx_th_c_out_7.setValue("${h}");
    int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_7);
    return false;
  }

  /**
   * Rule name taken from the current list1 entry.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_8 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_8.setValue("${list1.name}");
    int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_8);
    return false;
  }

  /**
   * ruleID for the edit link's query string.
   */
  private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_9 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_9.setValue("${list1.ruleID}");
    int _jspx_eval_c_out_9 = _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_9);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_9);
    return false;
  }

  /**
   * The parent is the inner loop handler, but EL finds eventLogFile in page scope, so the value is
   * the enclosing log file's name.
   */
  private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_10 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_10.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_10.setValue("${eventLogFile.logFileName}");
    int _jspx_eval_c_out_10 = _jspx_th_c_out_10.doStartTag();
    if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_10);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_10);
    return false;
  }

  /**
   * Enclosing log file's id for the edit link.
   */
  private boolean _jspx_meth_c_out_11(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_11 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_11.setPageContext(_jspx_page_context);
    _jspx_th_c_out_11.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_out_11.setValue("${eventLogFile.logFileID}");
    int _jspx_eval_c_out_11 = _jspx_th_c_out_11.doStartTag();
    if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_11);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_11);
    return false;
  }

  /**
   * ruleID for the delete link; the parent being the otherwise handler only affects tag nesting,
   * not the value read.
   */
  private boolean _jspx_meth_c_out_12(JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_12 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_12.setPageContext(_jspx_page_context);
    _jspx_th_c_out_12.setParent((Tag) _jspx_th_c_otherwise_4);
    _jspx_th_c_out_12.setValue("${list1.ruleID}");
    int _jspx_eval_c_out_12 = _jspx_th_c_out_12.doStartTag();
    if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_12);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_12);
    return false;
  }

  /**
   * Enclosing log file's name for the delete link.
   */
  private boolean _jspx_meth_c_out_13(JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_13 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_13.setPageContext(_jspx_page_context);
    _jspx_th_c_out_13.setParent((Tag) _jspx_th_c_otherwise_4);
    _jspx_th_c_out_13.setValue("${eventLogFile.logFileName}");
    int _jspx_eval_c_out_13 = _jspx_th_c_out_13.doStartTag();
    if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_13);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_13);
    return false;
  }

  /**
   * Enclosing log file's id for the delete link.
   */
  private boolean _jspx_meth_c_out_14(JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_2) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_14 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_14.setPageContext(_jspx_page_context);
    _jspx_th_c_out_14.setParent((Tag) _jspx_th_c_otherwise_4);
    _jspx_th_c_out_14.setValue("${eventLogFile.logFileID}");
    int _jspx_eval_c_out_14 = _jspx_th_c_out_14.doStartTag();
    if (_jspx_th_c_out_14.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_14);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_14);
    return false;
  }

  /**
   * Log file name for the per-file add-rule link.
   */
  private boolean _jspx_meth_c_out_15(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_15 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_15.setPageContext(_jspx_page_context);
    _jspx_th_c_out_15.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_15.setValue("${eventLogFile.logFileName}");
    int _jspx_eval_c_out_15 = _jspx_th_c_out_15.doStartTag();
    if (_jspx_th_c_out_15.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_15);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_15);
    return false;
  }

  /**
   * Log file id for the per-file add-rule link.
   */
  private boolean _jspx_meth_c_out_16(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_16 = (OutTag) _jstl_core_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_16.setPageContext(_jspx_page_context);
    _jspx_th_c_out_16.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_16.setValue("${eventLogFile.logFileID}");
    int _jspx_eval_c_out_16 = _jspx_th_c_out_16.doStartTag();
    if (_jspx_th_c_out_16.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_16);
      return true;
    }
    _jstl_core_out_value_nobody.reuse(_jspx_th_c_out_16);
    return false;
  }

  /**
   * Text of the per-file add-rule link.
   */
  private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jstl_core_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_fmt_message_10.setKey("webclient.admin.eventlogrules.new");
    int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    _jstl_core_message_key_nobody.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Writes the closing markup for the current item: the whole column or only its row.
   */
  private boolean _jspx_meth_c_choose_5(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:choose
    ChooseTag _jspx_th_c_choose_5 = (ChooseTag) _jstl_core_choose.get(ChooseTag.class);
    _jspx_th_c_choose_5.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_5.setParent((Tag) _jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_5 = _jspx_th_c_choose_5.doStartTag();
    if (_jspx_eval_c_choose_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t");
        if (_jspx_meth_c_when_5(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t");
        if (_jspx_meth_c_otherwise_5(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_choose.reuse(_jspx_th_c_choose_5);
      return true;
    }
    _jstl_core_choose.reuse(_jspx_th_c_choose_5);
    return false;
  }

  /**
   * With noOfRules = 3 and totalnoOfRules = 5, items 3 and 5 close their row, table and column
   * cell, while items 1, 2 and 4 close only their row; without the totalnoOfRules test the second
   * column would be left unclosed at the end of the list.
   */
  private boolean _jspx_meth_c_when_5(JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:when
    WhenTag _jspx_th_c_when_5 = (WhenTag) _jstl_core_when_test.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_5);
    _jspx_th_c_when_5.setTest("${status.count == noOfRules || status.count == totalnoOfRules}");
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t</tr>\n");
        out.write("\t\t\t</table>\n");
        out.write("\t\t\t</td>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_when_test.reuse(_jspx_th_c_when_5);
      return true;
    }
    _jstl_core_when_test.reuse(_jspx_th_c_when_5);
    return false;
  }

  /**
   * Closes only the current row, leaving the column table open for the next item.
   */
  private boolean _jspx_meth_c_otherwise_5(JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context,
      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_5 = (OtherwiseTag) _jstl_core_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_5.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_5.setParent((Tag) _jspx_th_c_choose_5);
    int _jspx_eval_c_otherwise_5 = _jspx_th_c_otherwise_5.doStartTag();
    if (_jspx_eval_c_otherwise_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t</tr>\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_5.doEndTag() == Tag.SKIP_PAGE) {
      _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_5);
      return true;
    }
    _jstl_core_otherwise.reuse(_jspx_th_c_otherwise_5);
    return false;
  }
}
