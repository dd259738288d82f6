/*
 * Renders the notification profiles admin page: script that confirms a profile delete and sends it
 * with XMLHttpRequest, banners driven by the success, failure, unauthorized and note attributes,
 * and a two-column grid of profile tables built from ${list}. _jspService writes the fixed markup
 * and calls one private helper per JSTL tag. Helpers nest and pass the parent handler down, and a
 * helper returning true (a tag asked to skip the page) makes every caller return at once. Tag
 * handlers come from pools opened in _jspInit and released in _jspDestroy. The localized titles
 * stored as request attributes must be set before the grid loop, because its c:set tags read them.
 */
package com.me.webclient.admin.jsp;

import com.adventnet.nms.util.NmsUtil;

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
import javax.servlet.jsp.tagext.IterationTag;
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
 * HttpJspBase sends each request to _jspService and lifecycle events to _jspInit and _jspDestroy.
 * JspSourceDependent lets the Jasper runtime ask for the resources listed in dependants.
 */
public final class NotificationIndex_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Shared by all requests. It hands out and takes back the PageContext in _jspService and
	 * supplies the JspApplicationContext that _jspInit reads the expression factory from.
	 */
	private static final JspFactory _jspxFactory =
		JspFactory.getDefaultFactory();

	/**
	 * Paths of the resources this page declares it depends on, returned through getDependants;
	 * filled once when the class loads and never changed afterwards in the shown code.
	 */
	private static List dependants;

	static {
		// The initial capacity of 2 matches the two paths added below; more entries would only
		// grow the list.
		dependants = new ArrayList(2);
		dependants.add("/webclient/fault/jsp/listViewStatus.jsp");
		dependants.add("/webclient/admin/jspf/ShowNotificationProfiles.jspf");
	}

	/**
	 * Handlers are pooled per tag and attribute set, so a handler from a pool has only been used
	 * with that attribute combination. This pool serves all thirteen fmt:message tags, all of
	 * which set only key.
	 */
	private TagHandlerPool _jspx_tagPool_fmt_message_key;


	/**
	 * Serves the seven c:if tags: the four banners, the note box and the two column open and close
	 * tests in the profile loop.
	 */
	private TagHandlerPool _jspx_tagPool_c_if_test;

	/**
	 * c:out handlers are split by attribute set: this pool serves the success and failure outputs,
	 * which also set escapeXml, and the next one serves every c:out that sets only value.
	 */
	private TagHandlerPool
		_jspx_tagPool_c_out_value_escapeXml;
	private TagHandlerPool
		_jspx_tagPool_c_out_value;

	/**
	 * Shared by the outer profile loop and the per-profile row loop, because both set var, items
	 * and varStatus; the header loop sets no varStatus and uses the var_items pool.
	 */
	private TagHandlerPool _jspx_tagPool_c_forEach_varStatus;


	/**
	 * Serves the six c:choose tags; a choose sets no attributes, so all share one pool.
	 */
	private TagHandlerPool _jspx_tagPool_c_choose;

	/**
	 * c:when and c:otherwise handlers live in separate pools because a when sets test and an
	 * otherwise sets nothing.
	 */
	private TagHandlerPool _jspx_tagPool_c_when_test;
	private TagHandlerPool _jspx_tagPool_c_otherwise;
	/**
	 * Serves all eight c:set tags: the seven title copies made for each profile and the Header
	 * marker set for each row.
	 */
	private TagHandlerPool _jspx_tagPool_c_set_var_value;


	/**
	 * Used only by the header loop over prop.headers.
	 */
	private TagHandlerPool _jspx_tagPool_c_forEach_var_items;

	/**
	 * Both are looked up once in _jspInit. The annotation processor is whatever object the servlet
	 * context holds under the class name, and it is null when no such attribute exists.
	 */
	private ExpressionFactory _el_expressionfactory;
	private AnnotationProcessor _jsp_annotationprocessor;

	/**
	 * Returns the shared static list itself, so every caller sees the same two paths.
	 */
	public Object getDependants() {
		return dependants;
	}

	/**
	 * Must run before any request: _jspService and every tag helper dereference these pool fields
	 * with no null check. Each pool is built from this servlet's config, so its settings apply per
	 * servlet.
	 */
	public void _jspInit() {
		this._jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool( getServletConfig() );

		_jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool( getServletConfig() );
		_jspx_tagPool_c_out_value_escapeXml= TagHandlerPool.getTagHandlerPool( getServletConfig() );
		_jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool( getServletConfig() );
		_jspx_tagPool_c_forEach_varStatus = TagHandlerPool.getTagHandlerPool( getServletConfig() );


		_jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool( getServletConfig() );

		_jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool( getServletConfig() );
		_jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool( getServletConfig() );
		_jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool( getServletConfig() );


		_jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool( getServletConfig() );


		// The expression factory comes from the JSP application context of this servlet's
		// ServletContext, reached through the shared factory.
		_el_expressionfactory = _jspxFactory.getJspApplicationContext( getServletConfig().getServletContext() ).getExpressionFactory();
		_jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute( AnnotationProcessor.class.getName() );
	}

	/**
	 * Releases every pool opened in _jspInit so the pooled handlers get their release callbacks; a
	 * pool added to _jspInit needs a matching release here.
	 */
	public void _jspDestroy() {
		this._jspx_tagPool_fmt_message_key.release();

		_jspx_tagPool_c_if_test.release();
		_jspx_tagPool_c_out_value_escapeXml.release();
		_jspx_tagPool_c_out_value.release();
		_jspx_tagPool_c_forEach_varStatus.release();


		_jspx_tagPool_c_choose.release();

		_jspx_tagPool_c_when_test.release();
		_jspx_tagPool_c_otherwise.release();
		_jspx_tagPool_c_set_var_value.release();


		_jspx_tagPool_c_forEach_var_items.release();


	}

	/**
	 * Builds the page in document order: script block, localized titles, banners, header bar, then
	 * the profile grid. When a helper returns true, a tag requested SKIP_PAGE and the method
	 * returns without writing the rest; the finally block still releases the page context.
	 */
	public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException {

		PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			response.setContentType( "text/html" );
			// The page asks for a session (true) and an 8192-byte buffer with autoflush. Until the
			// buffer first flushes, the catch block below can still discard partial output.
			pageContext = _jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			// _jspx_out keeps the top-level writer so the catch block clears that buffer, whatever
			// writer nested tag bodies may have made current.
			out = pageContext.getOut();
			_jspx_out = out;

			out.write( "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n<html>\n\t\t   " );
			out.write( "  \n" );
			out.write( "<script language=\"Javascript\" SRC=\"/webclient/devices/js/fade.js\" type=\"text/javascript\"></script>\n" );
			out.write( " <script>\n\n \n" );
			out.write( " var globalID;\n" );
			out.write( "function checkDeleteSelection()\n" );
			out.write( "{\n" );
			// The confirm text is the localized areusure string, placed directly inside a
			// double-quoted JavaScript literal. If the message helper reports SKIP_PAGE, the
			// response stops in the middle of this script.
			out.write( "\tif(confirm(\"" );
			if( _jspx_meth_fmt_message_0( _jspx_page_context ) ) return;
			out.write( "\"))\n" );
			out.write( "\t{\n" );
			out.write( "\t    return true;\n" );
			out.write( "\t}\n" );
			out.write( "\treturn false;\n" );
			out.write( "}\n" );
			out.write( "    \n" );
			// showMessage records divID in globalID, which clearResult reads when its timer fires.
			out.write( "function showMessage(divID)\n" );
			out.write( "{\n" );
			out.write( "    globalID = divID; \n" );
			out.write( "    var loading = document.getElementById(divID);\n" );
			out.write( "}\n" );
			// showResult replaces the element's markup with a one-cell centered table that holds
			// message as HTML.
			out.write( "function showResult(divID,message)\n" );
			out.write( "{\n" );
			out.write( "    var loading = document.getElementById(divID);\n" );
			out.write( "    loading.innerHTML=\"<table border=0 align=center cellpadding=2 cellspacing=0 width=100%><tr><td class=txtGlobal align=center>\"+message+\"</td></tr><table>\";\n" );
			out.write( "}\n" );
			// clearResult empties the element named by globalID, not a parameter, so it acts on
			// whichever div was stored last.
			out.write( "function clearResult()\n" );
			out.write( "{\n" );
			out.write( "    var loading = document.getElementById(globalID);\n" );
			out.write( "    loading.innerHTML=\"\";\n" );
			out.write( "\n" );
			out.write( "}\n" );
			// Runs fade from fade.js on the row's div, swaps in the server message, and schedules
			// clearResult after 2000 ms. If another delete changes globalID within those 2
			// seconds, the timer clears the newer div instead.
			out.write( "function showEmptyMessage(divID,message)\n" );
			out.write( "{\n" );
			out.write( "    fade(divID);\n" );
			out.write( "    showResult(divID,message)\n" );
			out.write( "    setTimeout('clearResult()',2000);\n" );
			out.write( "}\n" );
			out.write( "\n" );
			// Each row's trash icon calls this with the delete URL and the row's tr_<profileID>
			// div id. It stores the id in globalID before asking for confirmation, and returns
			// false on cancel, which the onclick passes back to the link.
			out.write( "function deleteProfile(url,divID) \n" );
			out.write( "{\n" );
			out.write( "    globalID = divID;\n" );
			out.write( "    if(!checkDeleteSelection())\n" );
			out.write( "    {\n" );
			out.write( "\treturn false;\n" );
			out.write( "    }\n" );
			// Uses XMLHttpRequest when the browser has it and otherwise tries the two ActiveX
			// XMLHTTP objects in turn. Both branches attach deleteProcessStateChange before open
			// and send, so the handler sees every state change of the asynchronous GET.
			out.write( "    if (window.XMLHttpRequest) \n" );
			out.write( "    { // Non-IE browsers\n" );
			out.write( "\tintfReq = new XMLHttpRequest();\n" );
			out.write( "\tif(intfReq)\n" );
			out.write( "\t{\n" );
			out.write( "\t    try \n" );
			out.write( "\t    {\n" );
			out.write( "\t\tintfReq.onreadystatechange = deleteProcessStateChange;\n" );
			out.write( "\t\tintfReq.open(\"GET\", url, true);\n" );
			out.write( "\t    } catch (e) {\n" );
			out.write( "\t\talert(e);\n" );
			out.write( "\t    }\n" );
			out.write( "\t    intfReq.send(null);\n" );
			out.write( "\t}\n" );
			out.write( "    } else if (window.ActiveXObject)  // IE\n" );
			out.write( "    {\n" );
			out.write( "\ttry\n" );
			out.write( "\t{\n" );
			out.write( "\t    intfReq = new ActiveXObject(\"Msxml2.XMLHTTP\");\n" );
			out.write( "\t}catch(e)\n" );
			out.write( "\t{\n" );
			out.write( "\t    alert(\"ee \"+e);\n" );
			out.write( "\t    intfReq = new ActiveXObject(\"Microsoft.XMLHTTP\");\n" );
			out.write( "\t}\n" );
			out.write( "    \n" );
			out.write( "\tif (intfReq) {\n" );
			out.write( "\t    intfReq.onreadystatechange = deleteProcessStateChange;\n" );
			out.write( "\t    try\n" );
			out.write( "\t    {\n" );
			out.write( "\t        intfReq.open(\"GET\", url, true);\n" );
			out.write( "\t    }catch(e)\n" );
			out.write( "\t    {\n" );
			out.write( "\t\talert(e);\n" );
			out.write( "\t    }\n" );
			out.write( "\t    intfReq.send(null);\n" );
			out.write( "\t}\n" );
			out.write( "    }\n" );
			// The request is asynchronous, so this runs right after send, before any reply, and
			// records the same id in globalID again.
			out.write( "    showMessage(globalID);\n" );
			out.write( "}\n" );
			out.write( "\n" );
			// Acts only at readyState 4. On HTTP 200 it reads the first status and message
			// elements of the XML reply and shows the message in the row only when status is the
			// text success; a 200 with any other status changes nothing. A non-200 reply raises an
			// alert with statusText.
			out.write( "function deleteProcessStateChange() \n" );
			out.write( "{\n" );
			out.write( "    if (intfReq.readyState == 4) \n" );
			out.write( "    { // Complete\n" );
			out.write( "\t//alert(req.getAllResponseHeaders())\n" );
			out.write( "\tif (intfReq.status == 200) \n" );
			out.write( "\t{ // OK response\n" );
			out.write( "\t    //showNPLayer('loading');\n" );
			out.write( "\t    //document.getElementById('theIntfResponse').innerHTML = intfReq.responseText;\n" );
			out.write( "\t    //alert(\"responseText ::::: \"+intfReq.responseText)\n" );
			out.write( "\t    //alert(\"responseXML ::::: \"+intfReq.responseXML)\n" );
			out.write( "\t    xml = intfReq.responseXML;\n" );
			out.write( "\t    //alert(xml.getElementsByTagName(\"status\")[0].firstChild.nodeValue);\n" );
			out.write( "\t    var st = xml.getElementsByTagName(\"status\")[0].firstChild.nodeValue;\n" );
			out.write( "\t    var msg = xml.getElementsByTagName(\"message\")[0].firstChild.nodeValue;\n" );
			out.write( "\t    if(st ==  \"success\")\n" );
			out.write( "\t    {\n" );
			out.write( "\t\tshowEmptyMessage(globalID,msg);\n" );
			out.write( "\t    }\n" );
			out.write( "\t    \n" );
			out.write( "\t} else {\n" );
			out.write( "\t    alert(\"Problem: \" + intfReq.statusText);\n" );
			out.write( "\t}\n" );
			out.write( "    }\n" );
			out.write( "\n" );
			out.write( "}\n" );
			out.write( "\n" );
			out.write( "\n" );
			out.write( "</script>\n" );

			// Resolves eight localized profile-type titles through NmsUtil.GetString. The grid
			// compares prop.title with these strings to choose the target of each Add New button,
			// so they must match the titles the list entries carry.
			String EmailProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.EmailProfile");
			String SmsProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.SMSProfiles");
			String ModemSmsProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.ModemSMSProfiles");
			String TwitterProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.TwitterProfile");
			String RunSysCmdProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.RunSystemCommand");
			String RunPgmProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.RunProgram");
			String WebAlarmProfTitle = NmsUtil.GetString("webclient.admin.notification.clientutil.WebAlarm");
			String LogTicketProfTitle = NmsUtil.GetString("webclient.admin.profiledetails.LogaTicket");

			// Request scope makes the titles visible to the ${...} expressions in the c:set tags
			// inside the profile loop. Those expressions look the attributes up by these exact
			// names, so a rename here needs the same rename there.
			request.setAttribute("EmailProfTitle",EmailProfTitle);
			request.setAttribute("SmsProfTitle",SmsProfTitle);
			request.setAttribute("ModemSmsProfTitle",ModemSmsProfTitle);
			request.setAttribute("TwitterProfTitle",TwitterProfTitle);
			request.setAttribute("RunSysCmdProfTitle",RunSysCmdProfTitle);
			request.setAttribute("RunPgmProfTitle",RunPgmProfTitle);
			request.setAttribute("WebAlarmProfTitle",WebAlarmProfTitle);
			request.setAttribute("LogTicketProfTitle",LogTicketProfTitle);

			out.write( "\n" );
			out.write( "<div id=\"dashboard\">\n" );
			out.write( "<table width=100% cellpadding=\"0\" cellspacing=\"0\">\n" );
			out.write( "<tr>\n" );
			out.write( "\t<td>\n" );
			out.write( "\t\t<table align=\"center\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n" );
			out.write( "\t\t\t<td>" );
			out.write( "\n\n\n\n\n" );
			// Writes the script that hides the update-details area when a banner is about to show;
			// it runs before the banners so its output precedes them.
			if (_jspx_meth_c_if_0(_jspx_page_context))
				return;
			out.write( "\n\n" );
			out.write( "<div id=\"SyncUpdateDiv\" >\n" );
			// The success, failure and unauthorized banners are separate c:if tags, not a choose,
			// so two or three can render in one response if several attributes are set.
			if (_jspx_meth_c_if_1(_jspx_page_context))
				return;
			out.write('\n');
			out.write('\n');
			if (_jspx_meth_c_if_2(_jspx_page_context))
				return;
			out.write('\n');
			out.write('\n');
			out.write('\n');
			if (_jspx_meth_c_if_3(_jspx_page_context))
				return;
			out.write( "\n" );
			out.write( "</div>\n" );
			out.write( " </td>\n" );
			out.write( "\t\t</table>\n" );
			out.write( "\t</td>\n" );
			out.write( "</tr>\n" );
			out.write( "</table>\n" );
			// The note box sits after the dashboard table and before the profile header bar.
			if (_jspx_meth_c_if_4(_jspx_page_context))
				return;
			out.write( "\n\n" );
			out.write( "<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n" );
			out.write( "<tr>\n" );
			out.write( "\t<td nowrap=\"nowrap\" class=\"tabBtmLine\">\n" );
			out.write( "\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n" );
			out.write( "\t\t<tr>\n" );
			out.write( "\t\t\t<td class=\"header2\">" );
			// Header bar title: the localized NotificationProfiles string.
			if (_jspx_meth_fmt_message_3(_jspx_page_context))
				return;
			out.write( "</td>\n" );
			out.write( "\t\t\t<td align=\"center\" class=\"tabBtmLine\" width=\"125\">\n" );
			// The Associate button carries the current selectedNode and selectedTab into
			// ProfilesList.do. Both are written by c:out with default XML escaping, inside a
			// JavaScript string within an onclick attribute.
			out.write( "\t<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" onclick=\"javascript:gotoURL('/admin/ProfilesList.do?selectedNode=" );
			if (_jspx_meth_c_out_3(_jspx_page_context))
				return;
			out.write( "&amp;selectedTab=" );
			if (_jspx_meth_c_out_4(_jspx_page_context))
				return;
			out.write( "&amp;className=com.adventnet.me.opmanager.webclient.admin.notifications.AssociateNotificationBean&amp;PAGEINFO=QCW');\"  class=\"dropdownnTxt\" style=\"margin-left:5px;width:125;\">\n" );
			out.write( "\t<tr>\n" );
			out.write( "\t<td valign=\"middle\" align=\"center\" width=\"125\" height=\"17\"><div style=\"text-align:center;\">" );
			if (_jspx_meth_fmt_message_4(_jspx_page_context))
				return;
			out.write( "</div></td>\n" );
			out.write( "\n" );
			out.write( "\t</tr>\n" );
			out.write( "\t</table>\n" );
			out.write( "\t</td>\n" );
			out.write( "\t\t\t\n" );
			out.write( "\t\t</tr>\t\t\t\n" );
			out.write( "\t\t</table>\n" );
			out.write( "\t</td>\n" );
			out.write( "</tr>\n" );
			out.write( "<tr>\n" );
			out.write( "\t<td>\n" );
			out.write( "\t\t<div class=\"div10\"></div>\n" );
			out.write( "\t</td>\n" );
			out.write( "</tr>\n" );
			out.write( "<tr>\n" );
			out.write( "<td>\n" );
			out.write( "\n" );
			out.write( "\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n" );
			out.write( "\t\t<tr>\n" );
			out.write( "\t\t\t<td height=\"10\" align=\"left\" valign=\"top\">\n" );
			out.write( "\t\t\t\n" );
			out.write( "\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n" );
			out.write( "\t\t\t\t<tr>\n" );
			out.write( "\t\t\t\t" );
			// The profile grid, built from ${list}. The helpers inside open and close the two
			// column cells within the single row written just above.
			if (_jspx_meth_c_forEach_0(_jspx_page_context))
				return;
			out.write( "\n" );
			out.write( "\t\t\t\t</tr>\n" );
			out.write( "\t\t\t\t</table>\n" );
			out.write( "\t\t\t</td>\n" );
			out.write( "\n" );
			out.write( "\t\t</tr>\n" );
			out.write( "\t\t</table>\n" );
			out.write( "</td>\n" );
			out.write( "</tr>\n" );
			out.write( "</table>\n" );
			out.write( "</div>\n" );

		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					try { out.clearBuffer(); } catch (IOException e) {}
				// If getPageContext itself failed, _jspx_page_context is still null and the
				// throwable is not reported here.
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every path, including the early returns on SKIP_PAGE, so the PageContext
			// goes back to the factory once per request.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the localized delete confirmation text into the script. Like every tag helper here,
	 * it takes a handler from its pool, binds page context and parent, runs the start and end
	 * callbacks, returns the handler to the pool, and returns true only when doEndTag yields
	 * SKIP_PAGE.
	 */
	private boolean _jspx_meth_fmt_message_0( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_0 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_0.setParent(null);
	_jspx_th_fmt_message_0.setKey("webclient.admin.notification.areusure");
	// fmt:message has no body here; the message is resolved and written during doEndTag, so the
	// start result needs no check.
	int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
	if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
	return false;
}

	/**
	 * Writes a script that empties and hides the update-details area if it is shown, then calls it
	 * at once. The function does nothing when the element is missing or already hidden. It renders
	 * when any result attribute is set, so old update details do not sit next to a new result
	 * banner.
	 */
	private boolean _jspx_meth_c_if_0( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_0 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_0.setPageContext(_jspx_page_context);
	_jspx_th_c_if_0.setParent(null);
	// EL empty is true for null, an empty string or an empty collection, so an attribute set to an
	// empty string does not trigger the script.
	_jspx_th_c_if_0.setTest("${ (!empty success) || (!empty failure) || (!empty unauthorized) }");
	int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
	// IfTag returns SKIP_BODY when the test is false. Otherwise the body is written, and the loop
	// ends after one pass unless doAfterBody asks for EVAL_BODY_AGAIN.
	if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("<script language=\"JavaScript\">\n" );
			out.write("\n" );
			out.write("function clearUpdateDetails()\n" );
			out.write("{\n" );
			out.write("    //alert('IS comig ');\n" );
			out.write("    var divID = document.getElementById(\"pageUpdateDiv\");\n" );
			out.write("    if(divID && divID.style.display != 'none') {\n" );
			out.write("        document.getElementById(\"TableColumnUpdateDetail\").innerHTML = \"\";\n" );
			out.write("        document.getElementById(\"TableColumnImageDetails\").src = '/webclient/common/images/spacer.gif';\n" );
			out.write("        //window.setTimeout('clearOut(divID)',3000);\n" );
			out.write("        eval(\"divID.style.display = 'none';\")   \n" );
			out.write("    }       \n" );
			out.write("}\n" );
			out.write("\n" );
			out.write("clearUpdateDetails();\n" );
			out.write("</script>\n" );
			int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
	return false;
}

	/**
	 * Success banner: a centered table with the success icon and the ${success} text, followed by
	 * a spacer div.
	 */
	private boolean _jspx_meth_c_if_1( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_1 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_1.setPageContext(_jspx_page_context);
	_jspx_th_c_if_1.setParent(null);
	_jspx_th_c_if_1.setTest("${!empty success}");
	int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
	if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("\n" );
			out.write(" <table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n" );
			out.write("  <tr>\n" );
			out.write("    <td><img src=\"/webclient/devices/images/info-success.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n" );
			out.write("    <td align=\"center\" valign=\"middle\">");
			// A child that reports SKIP_PAGE makes this helper return true straight away, and
			// _jspService then stops writing as well.
			if (_jspx_meth_c_out_0(_jspx_th_c_if_1, _jspx_page_context))
				return true;
			out.write("</td>");
			out.write("\n" );
			out.write("  </tr>\n" );
			out.write("  </table>\n" );
			out.write("\n" );
			out.write("<div class=\"div10\"></div>\n" );
			int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
	return false;
}

	/**
	 * Writes ${success} with escapeXml false, so any markup in the attribute is inserted as HTML
	 * rather than shown as text. The enclosing c:if handler is set as parent so the tag tree
	 * matches the nesting.
	 */
	private boolean _jspx_meth_c_out_0( JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_0 = (OutTag) this._jspx_tagPool_c_out_value_escapeXml.get(OutTag.class);
	_jspx_th_c_out_0.setPageContext(_jspx_page_context);
	_jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_1);
	_jspx_th_c_out_0.setValue("${success}");
	_jspx_th_c_out_0.setEscapeXml("false");
	int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
	if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_0);
		return true;
	}
	this._jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_0);
	return false;
}

	/**
	 * Failure banner: same layout as the success banner but with the failure icon and the
	 * ${failure} text.
	 */
	private boolean _jspx_meth_c_if_2( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_2 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_2.setPageContext(_jspx_page_context);
	_jspx_th_c_if_2.setParent(null);
	_jspx_th_c_if_2.setTest("${!empty failure}");
	int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
	if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n" );
			out.write("  <tr>\n" );
			out.write("    <td><img src=\"/webclient/devices/images/info-failure.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n" );
			out.write("    <td align=\"center\" valign=\"middle\">");
			if (_jspx_meth_c_out_1(_jspx_th_c_if_2, _jspx_page_context))
				return true;
			out.write("</td>\n" );
			out.write("  </tr>\n" );
			out.write("  </table>\n" );
			out.write("<div class=\"div10\"></div>\n" );
			int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
	return false;
}

	/**
	 * Writes ${failure} unescaped, as the success output does, so the failure attribute may carry
	 * HTML formatting.
	 */
	private boolean _jspx_meth_c_out_1( JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_1 = (OutTag) this._jspx_tagPool_c_out_value_escapeXml.get(OutTag.class);
	_jspx_th_c_out_1.setPageContext(_jspx_page_context);
	_jspx_th_c_out_1.setParent((Tag) _jspx_th_c_if_2);
	_jspx_th_c_out_1.setValue("${failure}");
	_jspx_th_c_out_1.setEscapeXml("false");
	int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
	if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_1);
		return true;
	}
	this._jspx_tagPool_c_out_value_escapeXml.reuse(_jspx_th_c_out_1);
	return false;
}

	/**
	 * Unauthorized banner. Its text cell is nowrap, so a long message widens the 60% table instead
	 * of wrapping.
	 */
	private boolean _jspx_meth_c_if_3( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_3 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_3.setPageContext(_jspx_page_context);
	_jspx_th_c_if_3.setParent(null);
	_jspx_th_c_if_3.setTest("${!empty unauthorized}");
	int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
	if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
		do {
			out.write("    \n" );
			out.write("\n" );
			out.write("<table width=\"60%\" height=\"32\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"infoMessage\" align=\"center\">\n" );
			out.write("  <tr>\n" );
			out.write("    <td><img src=\"/webclient/devices/images/info-unauthorized.gif\" hspace=\"5\" align=\"absmiddle\" border=\"0\"></td>\n" );
			out.write("    <td nowrap align=\"center\" valign=\"middle\">");
			if (_jspx_meth_c_out_2(_jspx_th_c_if_3, _jspx_page_context))
				return true;
			out.write("</td>\n" );
			out.write("  </tr>\n" );
			out.write("  </table>\n" );
			out.write("<div class=\"div10\"></div>\n" );
			int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
	return false;
}

	/**
	 * Leaves escapeXml at its JSTL default (true), so markup in ${unauthorized} shows as escaped
	 * text. That is why it comes from the value-only pool, unlike the two other banner outputs.
	 */
	private boolean _jspx_meth_c_out_2( JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_2 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_2.setPageContext(_jspx_page_context);
	_jspx_th_c_out_2.setParent((Tag) _jspx_th_c_if_3);
	_jspx_th_c_out_2.setValue("${unauthorized}");
	int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
	if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
	return false;
}

	/**
	 * Info box shown when note is "true". Its link always opens ProfilesList.do with selectedNode
	 * ConfigureNotifications, unlike the header button, which passes the current selectedNode and
	 * selectedTab.
	 */
	private boolean _jspx_meth_c_if_4( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_4 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_4.setPageContext(_jspx_page_context);
	_jspx_th_c_if_4.setParent(null);
	// Both parts must hold: note must be non-empty and compare equal to "true" under EL coercion.
	// For example, the string "false" or an unset note hides the box.
	_jspx_th_c_if_4.setTest("${!empty note && note == \"true\"}");
	int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
	if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("<table width=100% cellpadding=\"5\" cellspacing=\"5\" border=0 align=\"center\">\n" );
			out.write("\t<tr>\t\n" );
			out.write("\t\t<td>\n" );
			out.write("\t\t\t<table width=100% cellpadding=\"5\" cellspacing=\"5\" border=0 align=\"center\"  class=\"dbborder1\">\n" );
			out.write("\t\t\t<tr>\n" );
			out.write("\t\t\t\t<td align=\"right\" valign=\"top\" class=\"txtGlobalBold\"><img src=\"/webclient/devices/images/info.gif\" alt=\"info\" border=\"0\"></td>\n" );
			out.write("\t\t\t\t<td class=\"txtGlobalBold\">");
			if (_jspx_meth_fmt_message_1(_jspx_th_c_if_4, _jspx_page_context))
				return true;
			out.write("<br><a href=\"javascript:gotoURL('/admin/ProfilesList.do?selectedNode=ConfigureNotifications&className=com.adventnet.me.opmanager.webclient.admin.notifications.AssociateNotificationBean&PAGEINFO=QCW')\">");
			if (_jspx_meth_fmt_message_2(_jspx_th_c_if_4, _jspx_page_context))
				return true;
			out.write("</a></td>\n" );
			out.write("\t\t\t</tr>\n" );
			out.write("\t\t\t</table>\n" );
			out.write("\t\t</td>\n" );
			out.write("\t</tr>\n" );
			out.write("</table>\n" );
			out.write("\n" );
			int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
	return false;
}

	/**
	 * Writes the localized note text above the link; its parent is the note c:if handler.
	 */
	private boolean _jspx_meth_fmt_message_1( JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_1 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_if_4);
	_jspx_th_fmt_message_1.setKey("webclient.admin.notification.notetext");
	int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
	if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
	return false;
}

	/**
	 * Writes the localized link label for the clickhere key.
	 */
	private boolean _jspx_meth_fmt_message_2( JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_2 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_if_4);
	_jspx_th_fmt_message_2.setKey("clickhere");
	int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
	if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
	return false;
}

	/**
	 * Header bar title; the tag is top level, so its parent is null.
	 */
	private boolean _jspx_meth_fmt_message_3( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_3 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_3.setParent(null);
	_jspx_th_fmt_message_3.setKey("webclient.NotificationProfiles");
	int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
	if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
	return false;
}

	/**
	 * Fills selectedNode in the Associate button URL, found by EL in page, request, session, then
	 * application scope; nothing is written when none holds it.
	 */
	private boolean _jspx_meth_c_out_3( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_3 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_3.setPageContext(_jspx_page_context);
	_jspx_th_c_out_3.setParent(null);
	_jspx_th_c_out_3.setValue("${selectedNode}");
	int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
	if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
	return false;
}

	/**
	 * Fills selectedTab in the Associate button URL; same lookup rules as selectedNode.
	 */
	private boolean _jspx_meth_c_out_4( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_4 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_4.setPageContext(_jspx_page_context);
	_jspx_th_c_out_4.setParent(null);
	_jspx_th_c_out_4.setValue("${selectedTab}");
	int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
	if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
	return false;
}

	/**
	 * Label of the Associate button, from the Associatetodevices key.
	 */
	private boolean _jspx_meth_fmt_message_4( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_4 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_4.setParent(null);
	_jspx_th_fmt_message_4.setKey("webclient.rightpanel.notification.Associatetodevices");
	int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
	if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
	return false;
}

	/**
	 * Iterates ${list}, exposing each element as prop and its position as status. For each element
	 * it may open a column cell, writes a table headed by prop.title with an Add New button, a
	 * header row from prop.headers and one row per entry of prop.list, then may close the column.
	 * The try/catch/finally gives the loop its exception and cleanup callbacks and returns the
	 * handler to the pool on every exit.
	 */
	private boolean _jspx_meth_c_forEach_0( PageContext _jspx_page_context)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:forEach
	ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) this._jspx_tagPool_c_forEach_varStatus.get(ForEachTag.class);
	_jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
	_jspx_th_c_forEach_0.setParent(null);
	_jspx_th_c_forEach_0.setVar("prop");
	_jspx_th_c_forEach_0.setItems("${list}");
	_jspx_th_c_forEach_0.setVarStatus("status");
	// Counter of bodies pushed onto the page context's writer stack in this loop. It is an array
	// so nested helpers receive the same counter, and on an exception the catch pops that many
	// bodies so out points back to the enclosing writer.
	int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
	try {
		int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
		if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
			do {
				out.write(" \n" );
				out.write("\t\t\t\t");
				// Must run before the row's own markup: on the first and fifth elements it opens
				// the column cell and inner table that the profile tables sit in.
				if (_jspx_meth_c_if_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\n" );
				out.write("\t\t\t\t\t<tr>\n" );
				out.write("\t\t\t\t\t");
				// Opens the profile's cell with padding on the side facing the other column.
				if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\n" );
				out.write("\t\t\t\t\t");
				out.write("\r\n" );
				out.write("<TABLE cellSpacing=0 cellPadding=0 width=\"100%\" align=center border=0 class=\"tableOne\">\r\n" );
				out.write("<TBODY>\r\n" );
				out.write("<TR>\r\n" );
				out.write("<TD vAlign=top align=left>\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("<TABLE cellSpacing=0 cellPadding=0 width=\"100%\" border=0>\r\n" );
				out.write("<TBODY>\r\n" );
				out.write("<!--TABLE HEADER  -->\r\n" );
				out.write("<TR>\r\n" );
				out.write("\r\n" );
				out.write("<TD align=left> \r\n" );
				out.write("<table border=0 width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\r\n" );
				out.write("<tr>\r\n" );
				out.write("<td class=\"tableHeader\">\r\n" );
				// Profile table heading: prop.title written with default XML escaping.
				if (_jspx_meth_c_out_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\r\n" );
				out.write("</td>\r\n" );
				out.write("<td class=\"tableHeader\" style=\"padding-right: 25px;\" nowrap=\"\" align=\"right\">\r\n" );
				// The seven c:set calls copy request-scoped titles into page-scope variables on
				// every pass. choose_1 tests prop.title against these variable names, so all seven
				// must run before it.
				if (_jspx_meth_c_set_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				if (_jspx_meth_c_set_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write('\r');
				out.write('\n');
				// Add New button chosen by comparing prop.title with the titles just copied.
				if (_jspx_meth_c_choose_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\r\n" );
				out.write("</td>\r\n" );
				out.write("</tr>\r\n" );
				out.write("</table>\r\n" );
				out.write("</TD>\r\n" );
				out.write("</TR>\r\n" );
				out.write("<TR>\r\n" );
				out.write("<TD>\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write(" \r\n" );
				out.write(" <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" >\r\n" );
				out.write("\r\n" );
				out.write("    <tr class=\"tableHeader\">\r\n" );
				out.write("    ");
				// Header cells come from prop.headers; the first row written by the row loop
				// begins with </tr>, which closes this header row.
				if (_jspx_meth_c_forEach_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("\t\t\t");
				// One row per entry of prop.list, with name, edit and delete cells.
				if (_jspx_meth_c_forEach_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write(" </table>\r\n" );
				out.write("\r\n" );
				out.write("</TD>\r\n" );
				out.write("</TR>\r\n" );
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("</TBODY>\r\n" );
				out.write("</TABLE>\r\n" );
				out.write("\r\n" );
				out.write("</TD></TR></TBODY>\r\n" );
				out.write("</TABLE> \r\n" );
				out.write('\r');
				out.write('\n');
				out.write("\n" );
				out.write("\t\t\t\t\t<div class=\"div10\"></div>\n" );
				out.write("\n" );
				out.write("\t\t\t\t\t</td>\n" );
				out.write("\t\t\t\t\t</tr>\t\n" );
				out.write("\t\t\t\t");
				// Closes the column cell after the fourth element or after the last one.
				if (_jspx_meth_c_if_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\n" );
				out.write("\t\t\t\t");
				// doAfterBody moves to the next element and returns EVAL_BODY_AGAIN while any
				// remain, so status.count grows by one per pass: 1, 2, 3 and so on.
				int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
				if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// A return from inside the try still runs the finally, so doFinally and reuse happen on a
		// SKIP_PAGE exit too.
		if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
	} catch (Throwable _jspx_exception) {
		// Pops any bodies pushed inside the loop before doCatch, so the writer state is back to
		// the enclosing one whether doCatch rethrows or not.
		while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
			out = _jspx_page_context.popBody();
		_jspx_th_c_forEach_0.doCatch(_jspx_exception);
	} finally {
		// doFinally is the loop's cleanup callback. It must come before reuse, because once pooled
		// the handler may serve another request.
		_jspx_th_c_forEach_0.doFinally();
		_jspx_tagPool_c_forEach_varStatus.reuse(_jspx_th_c_forEach_0);
	}
	return false;
}

	/**
	 * Opens a column: a 50% wide cell holding a table that the following profile rows go into. It
	 * pairs with c_if_6, which writes the closing tags.
	 */
	private boolean _jspx_meth_c_if_5( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_5 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_5.setPageContext(_jspx_page_context);
	_jspx_th_c_if_5.setParent((Tag) _jspx_th_c_forEach_0);
	// Count 1 opens the first column and count 5 the second. Example with 6 profiles: counts 1 to
	// 4 fill column one (closed at 4), 5 opens column two, and 6, being last, closes it. With 9
	// profiles, counts 5 to 9 all go in column two, since no later count reopens.
	_jspx_th_c_if_5.setTest("${status.count == 1 || status.count == 5}");
	int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
	if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
		do {
			out.write(" \n" );
			out.write("\t\t\t\t<td width=\"50%\" align=\"left\" valign=\"top\">\n" );
			out.write("\t\t\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n" );
			out.write("\t\t\t\t");
			int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
	return false;
}

	/**
	 * Writes the opening cell of the current profile row. ChooseTag lets only the first matching
	 * child render, and the otherwise child only when no when matched, so exactly one cell opens
	 * per profile.
	 */
	private boolean _jspx_meth_c_choose_0( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_0 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_0.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_0);
	int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
	if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("\t\t\t\t\t");
			if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("\n" );
			out.write("\t\t\t\t\t");
			if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("\n" );
			out.write("\t\t\t\t\t");
			int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
	return false;
}

	/**
	 * count above 4 means the second column, so the cell pads on its left; for example count 5
	 * gives padding-left:5px.
	 */
	private boolean _jspx_meth_c_when_0( JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_0 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_0.setPageContext(_jspx_page_context);
	_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
	// Keeps in step with c_if_5: both treat counts from 5 upwards as the second column.
	_jspx_th_c_when_0.setTest("${status.count>4}");
	int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
	if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("\t\t\t\t\t<td valign=\"top\" style=\"padding-left:5px;\"> \n" );
			out.write("\t\t\t\t\t");
			int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
	return false;
}

	/**
	 * Counts 1 to 4, the first column, pad on the right instead.
	 */
	private boolean _jspx_meth_c_otherwise_0( JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
	int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
	if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("\t\t\t\t\t<td valign=\"top\" style=\"padding-right:5px;\">\n" );
			out.write("\t\t\t\t\t");
			int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
	return false;
}

	/**
	 * Writes the profile's title as the table heading. The same prop.title is what choose_1
	 * compares to pick the button, so a title matching no localized string falls through to the
	 * ticket button.
	 */
	private boolean _jspx_meth_c_out_5( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_5 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_5.setPageContext(_jspx_page_context);
	_jspx_th_c_out_5.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_out_5.setValue("${prop.title}");
	int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
	if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
	return false;
}

	/**
	 * Page variable Eprof gets the email title, read from the request attribute set in
	 * _jspService. c:set defaults to page scope, so the copy lasts only for this page's rendering.
	 */
	private boolean _jspx_meth_c_set_0( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_0 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_0.setPageContext(_jspx_page_context);
	_jspx_th_c_set_0.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_0.setVar("Eprof");
	_jspx_th_c_set_0.setValue("${EmailProfTitle}");
	int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
	if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
	return false;
}

	/**
	 * Page variable SmsProf gets the SMS title for the SMS button test.
	 */
	private boolean _jspx_meth_c_set_1( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_1 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_1.setPageContext(_jspx_page_context);
	_jspx_th_c_set_1.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_1.setVar("SmsProf");
	_jspx_th_c_set_1.setValue("${SmsProfTitle}");
	int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
	if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_1);
	return false;
}

	/**
	 * Page variable ModemSmsProf gets the modem SMS title.
	 */
	private boolean _jspx_meth_c_set_2( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_2 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_2.setPageContext(_jspx_page_context);
	_jspx_th_c_set_2.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_2.setVar("ModemSmsProf");
	_jspx_th_c_set_2.setValue("${ModemSmsProfTitle}");
	int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
	if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_2);
	return false;
}

	/**
	 * Page variable RunCmdProf gets the run-system-command title, read from the RunSysCmdProfTitle
	 * attribute, whose name differs from the variable's.
	 */
	private boolean _jspx_meth_c_set_3( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_3 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_3.setPageContext(_jspx_page_context);
	_jspx_th_c_set_3.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_3.setVar("RunCmdProf");
	_jspx_th_c_set_3.setValue("${RunSysCmdProfTitle}");
	int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
	if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_3);
	return false;
}

	/**
	 * Page variable RunPgmProf gets the run-program title.
	 */
	private boolean _jspx_meth_c_set_4( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_4 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_4.setPageContext(_jspx_page_context);
	_jspx_th_c_set_4.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_4.setVar("RunPgmProf");
	_jspx_th_c_set_4.setValue("${RunPgmProfTitle}");
	int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
	if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_4);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_4);
	return false;
}

	/**
	 * Page variable WebAlarmProf gets the web alarm title.
	 */
	private boolean _jspx_meth_c_set_5( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_5 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_5.setPageContext(_jspx_page_context);
	_jspx_th_c_set_5.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_5.setVar("WebAlarmProf");
	_jspx_th_c_set_5.setValue("${WebAlarmProfTitle}");
	int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
	if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_5);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_5);
	return false;
}

	/**
	 * Page variable TwitterProf gets the title read from the TwitterProfTitle attribute; it is the
	 * last title the choose below tests.
	 */
	private boolean _jspx_meth_c_set_6( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_6 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_6.setPageContext(_jspx_page_context);
	_jspx_th_c_set_6.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_set_6.setVar("TwitterProf");
	_jspx_th_c_set_6.setValue("${TwitterProfTitle}");
	int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
	if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_6);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_6);
	return false;
}

	/**
	 * Picks the Add New button by comparing prop.title with the page variables, in the order
	 * email, SMS, modem SMS, system command, program, web alarm, TwitterProf; the first equal
	 * title wins. A title matching none takes the otherwise branch and its ticket form. Example: a
	 * title equal to SmsProf renders the button with profiletype Send SMS.
	 */
	private boolean _jspx_meth_c_choose_1( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_1 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_1.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_forEach_0);
	int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
	if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_2(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_3(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_4(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_5(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_6(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_when_7(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write('\r');
			out.write('\n');
			int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
	return false;
}

	/**
	 * Email button: clicking calls gotoURL with ConfigureProfile.do, operation add, the current
	 * selectedNode and selectedTab, and profiletype Send Email.
	 */
	private boolean _jspx_meth_c_when_1( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_1 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_1.setPageContext(_jspx_page_context);
	_jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_1.setTest("${prop.title==Eprof}");
	int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
	if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_6(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_7(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			// The profiletype values in these buttons are fixed English strings, written with a
			// raw space, whatever the localized title that chose the branch.
			out.write("&amp;profiletype=Send Email')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_5(_jspx_th_c_when_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			out.write('\r');
			out.write('\n');
			int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
	return false;
}

	/**
	 * Supplies selectedNode for the email button URL. Its parent is the when handler, so the tag
	 * hierarchy follows the markup.
	 */
	private boolean _jspx_meth_c_out_6( JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_6 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_6.setPageContext(_jspx_page_context);
	_jspx_th_c_out_6.setParent((Tag) _jspx_th_c_when_1);
	_jspx_th_c_out_6.setValue("${selectedNode}");
	int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
	if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
	return false;
}

	/**
	 * Supplies selectedTab for the email button URL.
	 */
	private boolean _jspx_meth_c_out_7( JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_7 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_7.setPageContext(_jspx_page_context);
	_jspx_th_c_out_7.setParent((Tag) _jspx_th_c_when_1);
	_jspx_th_c_out_7.setValue("${selectedTab}");
	int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
	if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
	return false;
}

	/**
	 * Button label from the AddNew key; all eight Add New buttons share this key.
	 */
	private boolean _jspx_meth_fmt_message_5( JspTag _jspx_th_c_when_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_5 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_5.setParent((Tag) _jspx_th_c_when_1);
	_jspx_th_fmt_message_5.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
	if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
	return false;
}

	/**
	 * SMS button: same layout and URL as the email button, with profiletype Send SMS.
	 */
	private boolean _jspx_meth_c_when_2( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_2 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_2.setPageContext(_jspx_page_context);
	_jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_2.setTest("${prop.title==SmsProf}");
	int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
	if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_8(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_9(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Send SMS')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_6(_jspx_th_c_when_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
	return false;
}

	/**
	 * selectedNode for the SMS button URL.
	 */
	private boolean _jspx_meth_c_out_8( JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_8 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_8.setPageContext(_jspx_page_context);
	_jspx_th_c_out_8.setParent((Tag) _jspx_th_c_when_2);
	_jspx_th_c_out_8.setValue("${selectedNode}");
	int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
	if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
	return false;
}

	/**
	 * selectedTab for the SMS button URL.
	 */
	private boolean _jspx_meth_c_out_9( JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_9 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_9.setPageContext(_jspx_page_context);
	_jspx_th_c_out_9.setParent((Tag) _jspx_th_c_when_2);
	_jspx_th_c_out_9.setValue("${selectedTab}");
	int _jspx_eval_c_out_9 = _jspx_th_c_out_9.doStartTag();
	if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_9);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_9);
	return false;
}

	private boolean _jspx_meth_fmt_message_6( JspTag _jspx_th_c_when_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_6 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_when_2);
	_jspx_th_fmt_message_6.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
	if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
	return false;
}

	/**
	 * Modem SMS button, profiletype Send Modem SMS.
	 */
	private boolean _jspx_meth_c_when_3( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_3 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_3.setPageContext(_jspx_page_context);
	_jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_3.setTest("${prop.title==ModemSmsProf}");
	int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
	if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_10(_jspx_th_c_when_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_11(_jspx_th_c_when_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Send Modem SMS')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_7(_jspx_th_c_when_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
	return false;
}

	/**
	 * selectedNode for the modem SMS button URL.
	 */
	private boolean _jspx_meth_c_out_10( JspTag _jspx_th_c_when_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_10 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_10.setPageContext(_jspx_page_context);
	_jspx_th_c_out_10.setParent((Tag) _jspx_th_c_when_3);
	_jspx_th_c_out_10.setValue("${selectedNode}");
	int _jspx_eval_c_out_10 = _jspx_th_c_out_10.doStartTag();
	if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
	return false;
}

	/**
	 * selectedTab for the modem SMS button URL.
	 */
	private boolean _jspx_meth_c_out_11( JspTag _jspx_th_c_when_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_11 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_11.setPageContext(_jspx_page_context);
	_jspx_th_c_out_11.setParent((Tag) _jspx_th_c_when_3);
	_jspx_th_c_out_11.setValue("${selectedTab}");
	int _jspx_eval_c_out_11 = _jspx_th_c_out_11.doStartTag();
	if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_11);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_11);
	return false;
}

	private boolean _jspx_meth_fmt_message_7( JspTag _jspx_th_c_when_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_7 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_when_3);
	_jspx_th_fmt_message_7.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
	if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
	return false;
}

	/**
	 * System command button, profiletype Run System Command; it is chosen when the title equals
	 * RunCmdProf.
	 */
	private boolean _jspx_meth_c_when_4( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_4 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_4.setPageContext(_jspx_page_context);
	_jspx_th_c_when_4.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_4.setTest("${prop.title==RunCmdProf}");
	int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
	if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_12(_jspx_th_c_when_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_13(_jspx_th_c_when_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Run System Command')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_8(_jspx_th_c_when_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
	return false;
}

	/**
	 * selectedNode for the system command button URL.
	 */
	private boolean _jspx_meth_c_out_12( JspTag _jspx_th_c_when_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_12 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_12.setPageContext(_jspx_page_context);
	_jspx_th_c_out_12.setParent((Tag) _jspx_th_c_when_4);
	_jspx_th_c_out_12.setValue("${selectedNode}");
	int _jspx_eval_c_out_12 = _jspx_th_c_out_12.doStartTag();
	if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_12);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_12);
	return false;
}

	/**
	 * selectedTab for the system command button URL.
	 */
	private boolean _jspx_meth_c_out_13( JspTag _jspx_th_c_when_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_13 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_13.setPageContext(_jspx_page_context);
	_jspx_th_c_out_13.setParent((Tag) _jspx_th_c_when_4);
	_jspx_th_c_out_13.setValue("${selectedTab}");
	int _jspx_eval_c_out_13 = _jspx_th_c_out_13.doStartTag();
	if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_13);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_13);
	return false;
}

	private boolean _jspx_meth_fmt_message_8( JspTag _jspx_th_c_when_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_8 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_when_4);
	_jspx_th_fmt_message_8.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
	if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
	return false;
}

	/**
	 * Program button, profiletype Run Program.
	 */
	private boolean _jspx_meth_c_when_5( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_5 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_5.setPageContext(_jspx_page_context);
	_jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_5.setTest("${prop.title==RunPgmProf}");
	int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
	if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_14(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_15(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Run Program')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_9(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
	return false;
}

	/**
	 * selectedNode for the program button URL.
	 */
	private boolean _jspx_meth_c_out_14( JspTag _jspx_th_c_when_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_14 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_14.setPageContext(_jspx_page_context);
	_jspx_th_c_out_14.setParent((Tag) _jspx_th_c_when_5);
	_jspx_th_c_out_14.setValue("${selectedNode}");
	int _jspx_eval_c_out_14 = _jspx_th_c_out_14.doStartTag();
	if (_jspx_th_c_out_14.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_14);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_14);
	return false;
}

	/**
	 * selectedTab for the program button URL.
	 */
	private boolean _jspx_meth_c_out_15( JspTag _jspx_th_c_when_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_15 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_15.setPageContext(_jspx_page_context);
	_jspx_th_c_out_15.setParent((Tag) _jspx_th_c_when_5);
	_jspx_th_c_out_15.setValue("${selectedTab}");
	int _jspx_eval_c_out_15 = _jspx_th_c_out_15.doStartTag();
	if (_jspx_th_c_out_15.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_15);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_15);
	return false;
}

	private boolean _jspx_meth_fmt_message_9( JspTag _jspx_th_c_when_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_9 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_when_5);
	_jspx_th_fmt_message_9.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
	if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_9);
	return false;
}

	/**
	 * Web alarm button, profiletype Web Alarm.
	 */
	private boolean _jspx_meth_c_when_6( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_6 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_6.setPageContext(_jspx_page_context);
	_jspx_th_c_when_6.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_6.setTest("${prop.title==WebAlarmProf}");
	int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
	if (_jspx_eval_c_when_6 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_16(_jspx_th_c_when_6, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_17(_jspx_th_c_when_6, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Web Alarm')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_10(_jspx_th_c_when_6, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_6.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
	return false;
}

	/**
	 * selectedNode for the web alarm button URL.
	 */
	private boolean _jspx_meth_c_out_16( JspTag _jspx_th_c_when_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_16 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_16.setPageContext(_jspx_page_context);
	_jspx_th_c_out_16.setParent((Tag) _jspx_th_c_when_6);
	_jspx_th_c_out_16.setValue("${selectedNode}");
	int _jspx_eval_c_out_16 = _jspx_th_c_out_16.doStartTag();
	if (_jspx_th_c_out_16.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_16);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_16);
	return false;
}

	/**
	 * selectedTab for the web alarm button URL.
	 */
	private boolean _jspx_meth_c_out_17( JspTag _jspx_th_c_when_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_17 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_17.setPageContext(_jspx_page_context);
	_jspx_th_c_out_17.setParent((Tag) _jspx_th_c_when_6);
	_jspx_th_c_out_17.setValue("${selectedTab}");
	int _jspx_eval_c_out_17 = _jspx_th_c_out_17.doStartTag();
	if (_jspx_th_c_out_17.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_17);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_17);
	return false;
}

	private boolean _jspx_meth_fmt_message_10( JspTag _jspx_th_c_when_6, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_10 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_when_6);
	_jspx_th_fmt_message_10.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
	if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_10);
	return false;
}

	/**
	 * Button for the TwitterProf title, profiletype Send Tweet; it is the last when tried before
	 * the fallback.
	 */
	private boolean _jspx_meth_c_when_7( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_7 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_7.setPageContext(_jspx_page_context);
	_jspx_th_c_when_7.setParent((Tag) _jspx_th_c_choose_1);
	_jspx_th_c_when_7.setTest("${prop.title==TwitterProf}");
	int _jspx_eval_c_when_7 = _jspx_th_c_when_7.doStartTag();
	if (_jspx_eval_c_when_7 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/ConfigureProfile.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_18(_jspx_th_c_when_7, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_19(_jspx_th_c_when_7, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Send Tweet')\">");
			out.write("\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_11(_jspx_th_c_when_7, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_when_7.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_7.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
	return false;
}

	/**
	 * selectedNode for the TwitterProf button URL.
	 */
	private boolean _jspx_meth_c_out_18( JspTag _jspx_th_c_when_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_18 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_18.setPageContext(_jspx_page_context);
	_jspx_th_c_out_18.setParent((Tag) _jspx_th_c_when_7);
	_jspx_th_c_out_18.setValue("${selectedNode}");
	int _jspx_eval_c_out_18 = _jspx_th_c_out_18.doStartTag();
	if (_jspx_th_c_out_18.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_18);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_18);
	return false;
}

	/**
	 * selectedTab for the TwitterProf button URL.
	 */
	private boolean _jspx_meth_c_out_19( JspTag _jspx_th_c_when_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_19 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_19.setPageContext(_jspx_page_context);
	_jspx_th_c_out_19.setParent((Tag) _jspx_th_c_when_7);
	_jspx_th_c_out_19.setValue("${selectedTab}");
	int _jspx_eval_c_out_19 = _jspx_th_c_out_19.doStartTag();
	if (_jspx_th_c_out_19.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_19);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_19);
	return false;
}

	private boolean _jspx_meth_fmt_message_11( JspTag _jspx_th_c_when_7, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_11 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_11.setParent((Tag) _jspx_th_c_when_7);
	_jspx_th_fmt_message_11.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
	if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
	return false;
}

	/**
	 * Fallback for any title matching none of the seven variables. It goes to AddModifyTickets.do
	 * rather than ConfigureProfile.do, with profiletype Log a Ticket, so an unmatched or
	 * mistranslated title opens the ticket form.
	 */
	private boolean _jspx_meth_c_otherwise_1( JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
	int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
	if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write("\r\n" );
			out.write("<table class=\"notifyButtonTable\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"18\" onclick=\"javascript:gotoURL('/admin/AddModifyTickets.do?operation=add&amp;selectedNode=");
			if (_jspx_meth_c_out_20(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;selectedTab=");
			if (_jspx_meth_c_out_21(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("&amp;profiletype=Log a Ticket')\">\r\n" );
			out.write("<tr>\r\n" );
			out.write("<td class=\"notifyBtn1\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-left: 5px; width: 20px;\"><img src=\"/webclient/common/images/additionIcon.gif\" height=\"14\" width=\"14\" border=\"0\"></td>\r\n" );
			out.write("<td class=\"notifyBtn2\" style=\"padding-right: 5px; width: 80px;\">");
			if (_jspx_meth_fmt_message_12(_jspx_th_c_otherwise_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
				return true;
			out.write("</td>\r\n" );
			out.write("<td class=\"notifyBtn3\"></td>\r\n" );
			out.write("</tr>\r\n" );
			out.write("</table>\r\n" );
			int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
	return false;
}

	/**
	 * selectedNode for the ticket button URL.
	 */
	private boolean _jspx_meth_c_out_20( JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_20 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_20.setPageContext(_jspx_page_context);
	_jspx_th_c_out_20.setParent((Tag) _jspx_th_c_otherwise_1);
	_jspx_th_c_out_20.setValue("${selectedNode}");
	int _jspx_eval_c_out_20 = _jspx_th_c_out_20.doStartTag();
	if (_jspx_th_c_out_20.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_20);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_20);
	return false;
}

	/**
	 * selectedTab for the ticket button URL.
	 */
	private boolean _jspx_meth_c_out_21( JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_21 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_21.setPageContext(_jspx_page_context);
	_jspx_th_c_out_21.setParent((Tag) _jspx_th_c_otherwise_1);
	_jspx_th_c_out_21.setValue("${selectedTab}");
	int _jspx_eval_c_out_21 = _jspx_th_c_out_21.doStartTag();
	if (_jspx_th_c_out_21.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_21);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_21);
	return false;
}

	private boolean _jspx_meth_fmt_message_12( JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
	MessageTag _jspx_th_fmt_message_12 = (MessageTag) this._jspx_tagPool_fmt_message_key.get(MessageTag.class);
	_jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
	_jspx_th_fmt_message_12.setParent((Tag) _jspx_th_c_otherwise_1);
	_jspx_th_fmt_message_12.setKey("webclient.rightpanel.notification.AddNew");
	int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
	if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
		return true;
	}
	this._jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
	return false;
}

	/**
	 * Writes one header cell per element of prop.headers, exposed as h. With no varStatus it uses
	 * the var_items pool, and its own push-body counter is passed to its children instead of the
	 * outer loop's.
	 */
	private boolean _jspx_meth_c_forEach_1( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:forEach
	ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) this._jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
	_jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
	_jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_forEach_1.setVar("h");
	_jspx_th_c_forEach_1.setItems("${prop.headers}");
	int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
	try {
		int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
		if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
			do {
				out.write('\r');
				out.write('\n');
				out.write('\t');
				if (_jspx_meth_c_choose_2(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write('\r');
				out.write('\n');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
				if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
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
	 * Chooses each header cell's alignment so it lines up with the row cells below it.
	 */
	private boolean _jspx_meth_c_choose_2( JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_2 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_2.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_forEach_1);
	int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
	if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write('\t');
			if (_jspx_meth_c_when_8(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
				return true;
			out.write('\r');
			out.write('\n');
			out.write('\t');
			if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
				return true;
			out.write('\r');
			out.write('\n');
			out.write('\t');
			int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
	return false;
}

	private boolean _jspx_meth_c_when_8( JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_8 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_8.setPageContext(_jspx_page_context);
	_jspx_th_c_when_8.setParent((Tag) _jspx_th_c_choose_2);
	// Only a header exactly equal to Profile Name is left-aligned, matching the left-aligned name
	// cells; every other header is centered like the edit and delete cells. The comparison is
	// against the literal, so a localized header text would be centered.
	_jspx_th_c_when_8.setTest("${h==\"Profile Name\"}");
	int _jspx_eval_c_when_8 = _jspx_th_c_when_8.doStartTag();
	if (_jspx_eval_c_when_8 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t<td  class=\"rowEven\" width=\"33%\" align=\"left\">");
			if (_jspx_meth_c_out_22(_jspx_th_c_when_8, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
				return true;
			out.write("</td>\r\n" );
			out.write("\t");
			int evalDoAfterBody = _jspx_th_c_when_8.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_8.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_8);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_8);
	return false;
}

	/**
	 * Writes the Profile Name header text with default escaping.
	 */
	private boolean _jspx_meth_c_out_22( JspTag _jspx_th_c_when_8, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_22 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_22.setPageContext(_jspx_page_context);
	_jspx_th_c_out_22.setParent((Tag) _jspx_th_c_when_8);
	_jspx_th_c_out_22.setValue("${h}");
	int _jspx_eval_c_out_22 = _jspx_th_c_out_22.doStartTag();
	if (_jspx_th_c_out_22.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_22);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_22);
	return false;
}

	/**
	 * Centered header cell for any other heading text.
	 */
	private boolean _jspx_meth_c_otherwise_2( JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
	int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
	if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t<td  class=\"rowEven\" width=\"33%\" align=\"center\">");
			if (_jspx_meth_c_out_23(_jspx_th_c_otherwise_2, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
				return true;
			out.write("</td>\r\n" );
			out.write("\t");
			int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
	return false;
}

	/**
	 * Writes the other header texts, with default escaping.
	 */
	private boolean _jspx_meth_c_out_23( JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_23 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_23.setPageContext(_jspx_page_context);
	_jspx_th_c_out_23.setParent((Tag) _jspx_th_c_otherwise_2);
	_jspx_th_c_out_23.setValue("${h}");
	int _jspx_eval_c_out_23 = _jspx_th_c_out_23.doStartTag();
	if (_jspx_th_c_out_23.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_23);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_23);
	return false;
}

	/**
	 * One row per entry of prop.list, exposed as list1, with loopstatus used for striping. Each
	 * row sits in a div whose id is tr_ followed by list1.profileID. deleteProfile receives the
	 * same id, so a successful delete replaces exactly that row's content with the server message.
	 */
	private boolean _jspx_meth_c_forEach_2( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:forEach
	ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) this._jspx_tagPool_c_forEach_varStatus.get(ForEachTag.class);
	_jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
	_jspx_th_c_forEach_2.setParent((Tag) _jspx_th_c_forEach_0);
	_jspx_th_c_forEach_2.setVar("list1");
	_jspx_th_c_forEach_2.setItems("${prop.list}");
	_jspx_th_c_forEach_2.setVarStatus("loopstatus");
	int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
	try {
		int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
		if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
			do {
				out.write("\r\n" );
				out.write("\r\n" );
				out.write("\t</tr>\r\n" );
				out.write("\t\r\n" );
				out.write("    <tr>\r\n" );
				out.write("\t<td colspan=3 align=\"center\">\r\n" );
				// The div id must be unique on the page for the delete reply to reach the right
				// row; two entries with the same profileID in any table would share an id.
				out.write("\t  <div id=\"tr_");
				if (_jspx_meth_c_out_24(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
					return true;
				out.write("\">  \r\n" );
				out.write("\t    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\" align=\"center\">\r\n" );
				out.write("\t    <tr> \r\n" );
				out.write("\r\n" );
				out.write("\t ");
				if (_jspx_meth_c_set_7(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
					return true;
				out.write('\r');
				out.write('\n');
				out.write('\t');
				if (_jspx_meth_c_choose_3(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
					return true;
				out.write("\r\n" );
				out.write("\t\r\n" );
				out.write("\t</tr>\r\n" );
				out.write("\t</table>\r\n" );
				out.write("\t</div>\r\n" );
				out.write("</td>\r\n" );
				out.write("</tr>\r\n" );
				out.write("\t");
				int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
				if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
	} catch (Throwable _jspx_exception) {
		while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
			out = _jspx_page_context.popBody();
		_jspx_th_c_forEach_2.doCatch(_jspx_exception);
	} finally {
		_jspx_th_c_forEach_2.doFinally();
		_jspx_tagPool_c_forEach_varStatus.reuse(_jspx_th_c_forEach_2);
	}
	return false;
}

	/**
	 * Writes the profileID part of the row's div id.
	 */
	private boolean _jspx_meth_c_out_24( JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_24 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_24.setPageContext(_jspx_page_context);
	_jspx_th_c_out_24.setParent((Tag) _jspx_th_c_forEach_2);
	_jspx_th_c_out_24.setValue("${list1.profileID}");
	int _jspx_eval_c_out_24 = _jspx_th_c_out_24.doStartTag();
	if (_jspx_th_c_out_24.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_24);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_24);
	return false;
}

	/**
	 * Sets page variable Header to the literal Log a Ticket on every row. choose_3 compares
	 * prop.profileType with it, not prop.title, so routing ticket profiles to AddModifyTickets.do
	 * does not depend on the localized titles.
	 */
	private boolean _jspx_meth_c_set_7( JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:set
	SetTag _jspx_th_c_set_7 = (SetTag) this._jspx_tagPool_c_set_var_value.get(SetTag.class);
	_jspx_th_c_set_7.setPageContext(_jspx_page_context);
	_jspx_th_c_set_7.setParent((Tag) _jspx_th_c_forEach_2);
	_jspx_th_c_set_7.setVar("Header");
	_jspx_th_c_set_7.setValue("Log a Ticket");
	int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
	if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_7);
		return true;
	}
	this._jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_7);
	return false;
}

	/**
	 * Ticket profiles (profileType equal to Header) get edit links to AddModifyTickets.do; all
	 * other types get edit links to ConfigureProfile.do. Both cases then stripe by row position.
	 */
	private boolean _jspx_meth_c_choose_3( JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_3 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_3.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_3.setParent((Tag) _jspx_th_c_forEach_2);
	int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
	if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
		do {
			out.write('\r');
			out.write('\n');
			out.write('\t');
			if (_jspx_meth_c_when_9(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write('\r');
			out.write('\n');
			out.write('\t');
			if (_jspx_meth_c_otherwise_4(_jspx_th_c_choose_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\r\n" );
			out.write("         ");
			int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
	return false;
}

	/**
	 * Taken when the enclosing profile's type is Log a Ticket. All rows of one table share prop,
	 * so this choice is the same for every row in a table.
	 */
	private boolean _jspx_meth_c_when_9( JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_9 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_9.setPageContext(_jspx_page_context);
	_jspx_th_c_when_9.setParent((Tag) _jspx_th_c_choose_3);
	_jspx_th_c_when_9.setTest("${prop.profileType==Header}");
	int _jspx_eval_c_when_9 = _jspx_th_c_when_9.doStartTag();
	if (_jspx_eval_c_when_9 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_choose_4(_jspx_th_c_when_9, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write('\r');
			out.write('\n');
			out.write('\t');
			int evalDoAfterBody = _jspx_th_c_when_9.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_9.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_9);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_9);
	return false;
}

	/**
	 * Stripes ticket rows: an odd loopstatus.count gives rowOdd, an even one rowEven; for example
	 * rows 1, 3, 5 are odd and 2, 4 even.
	 */
	private boolean _jspx_meth_c_choose_4( JspTag _jspx_th_c_when_9, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_4 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_4.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_4.setParent((Tag) _jspx_th_c_when_9);
	int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
	if (_jspx_eval_c_choose_4 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_when_10(_jspx_th_c_choose_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_otherwise_3(_jspx_th_c_choose_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
	return false;
}

	/**
	 * Odd ticket row: name cell, an edit link to AddModifyTickets.do with operation modify, and a
	 * delete link that calls deleteProfile with Profiles.do operation delete plus the row's div
	 * id.
	 */
	private boolean _jspx_meth_c_when_10( JspTag _jspx_th_c_choose_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_10 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_10.setPageContext(_jspx_page_context);
	_jspx_th_c_when_10.setParent((Tag) _jspx_th_c_choose_4);
	_jspx_th_c_when_10.setTest("${loopstatus.count%2!=0}");
	int _jspx_eval_c_when_10 = _jspx_th_c_when_10.doStartTag();
	if (_jspx_eval_c_when_10 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t<td align=\"left\"  width=\"33%\" class=\"rowOdd\"> ");
			if (_jspx_meth_c_out_25(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("</td>\r\n" );
			// name and ID come from list1 and profiletype from the enclosing prop, so all rows of
			// one table send the same profiletype. The values go into the query string with XML
			// escaping only, not URL encoding.
			out.write("\t \t <td width=\"33%\" align=\"center\" class=\"rowOdd\" ><a href=\"/admin/AddModifyTickets.do?operation=modify&name=");
			if (_jspx_meth_c_out_26(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_27(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_28(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\"></a></td>\r\n" );
			// The delete URL and the tr_ id passed here carry the same profileID as the div
			// written by the row loop, which is how the reply finds its row.
			out.write("\t\t<td width=\"33%\" align=\"center\" class=\"rowOdd\" ><a href=\"#\" onclick=\"return deleteProfile('/admin/Profiles.do?operation=delete&name=");
			if (_jspx_meth_c_out_29(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_30(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_31(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("','tr_");
			if (_jspx_meth_c_out_32(_jspx_th_c_when_10, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("')\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_when_10.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_10.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_10);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_10);
	return false;
}

	/**
	 * Visible profile name in the first cell.
	 */
	private boolean _jspx_meth_c_out_25( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_25 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_25.setPageContext(_jspx_page_context);
	_jspx_th_c_out_25.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_25.setValue("${list1.profileName}");
	int _jspx_eval_c_out_25 = _jspx_th_c_out_25.doStartTag();
	if (_jspx_th_c_out_25.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_25);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_25);
	return false;
}

	/**
	 * name parameter of the ticket edit link.
	 */
	private boolean _jspx_meth_c_out_26( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_26 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_26.setPageContext(_jspx_page_context);
	_jspx_th_c_out_26.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_26.setValue("${list1.profileName}");
	int _jspx_eval_c_out_26 = _jspx_th_c_out_26.doStartTag();
	if (_jspx_th_c_out_26.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_26);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_26);
	return false;
}

	/**
	 * profiletype parameter of the ticket edit link, taken from the table's prop rather than the
	 * row.
	 */
	private boolean _jspx_meth_c_out_27( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_27 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_27.setPageContext(_jspx_page_context);
	_jspx_th_c_out_27.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_27.setValue("${prop.profileType}");
	int _jspx_eval_c_out_27 = _jspx_th_c_out_27.doStartTag();
	if (_jspx_th_c_out_27.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_27);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_27);
	return false;
}

	/**
	 * ID parameter of the ticket edit link.
	 */
	private boolean _jspx_meth_c_out_28( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_28 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_28.setPageContext(_jspx_page_context);
	_jspx_th_c_out_28.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_28.setValue("${list1.profileID}");
	int _jspx_eval_c_out_28 = _jspx_th_c_out_28.doStartTag();
	if (_jspx_th_c_out_28.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_28);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_28);
	return false;
}

	/**
	 * name parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_29( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_29 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_29.setPageContext(_jspx_page_context);
	_jspx_th_c_out_29.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_29.setValue("${list1.profileName}");
	int _jspx_eval_c_out_29 = _jspx_th_c_out_29.doStartTag();
	if (_jspx_th_c_out_29.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_29);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_29);
	return false;
}

	/**
	 * profiletype parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_30( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_30 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_30.setPageContext(_jspx_page_context);
	_jspx_th_c_out_30.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_30.setValue("${prop.profileType}");
	int _jspx_eval_c_out_30 = _jspx_th_c_out_30.doStartTag();
	if (_jspx_th_c_out_30.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_30);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_30);
	return false;
}

	/**
	 * ID parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_31( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_31 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_31.setPageContext(_jspx_page_context);
	_jspx_th_c_out_31.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_31.setValue("${list1.profileID}");
	int _jspx_eval_c_out_31 = _jspx_th_c_out_31.doStartTag();
	if (_jspx_th_c_out_31.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_31);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_31);
	return false;
}

	/**
	 * profileID appended to tr_ to form the div id given to deleteProfile; it must equal the id
	 * written in c_out_24.
	 */
	private boolean _jspx_meth_c_out_32( JspTag _jspx_th_c_when_10, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_32 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_32.setPageContext(_jspx_page_context);
	_jspx_th_c_out_32.setParent((Tag) _jspx_th_c_when_10);
	_jspx_th_c_out_32.setValue("${list1.profileID}");
	int _jspx_eval_c_out_32 = _jspx_th_c_out_32.doStartTag();
	if (_jspx_th_c_out_32.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_32);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_32);
	return false;
}

	/**
	 * Even ticket row: same cells and links as the odd row, with the rowEven class.
	 */
	private boolean _jspx_meth_c_otherwise_3( JspTag _jspx_th_c_choose_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_3.setParent((Tag) _jspx_th_c_choose_4);
	int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
	if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t<td align=\"left\"  width=\"33%\" class=\"rowEven\">");
			if (_jspx_meth_c_out_33(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("</td>\r\n" );
			out.write("                 <td width=\"33%\" align=\"center\" class=\"rowEven\" > <a href=\"/admin/AddModifyTickets.do?operation=modify&name=");
			if (_jspx_meth_c_out_34(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_35(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_36(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\"></a></td>\r\n" );
			out.write("                <td width=\"33%\" align=\"center\" class=\"rowEven\" > <a href=\"#\" onclick=\"return deleteProfile('/admin/Profiles.do?operation=delete&name=");
			if (_jspx_meth_c_out_37(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_38(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_39(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("','tr_");
			if (_jspx_meth_c_out_40(_jspx_th_c_otherwise_3, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("')\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
	return false;
}

	/**
	 * Visible profile name for an even ticket row.
	 */
	private boolean _jspx_meth_c_out_33( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_33 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_33.setPageContext(_jspx_page_context);
	_jspx_th_c_out_33.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_33.setValue("${list1.profileName}");
	int _jspx_eval_c_out_33 = _jspx_th_c_out_33.doStartTag();
	if (_jspx_th_c_out_33.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_33);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_33);
	return false;
}

	/**
	 * name parameter of the even row's edit link.
	 */
	private boolean _jspx_meth_c_out_34( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_34 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_34.setPageContext(_jspx_page_context);
	_jspx_th_c_out_34.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_34.setValue("${list1.profileName}");
	int _jspx_eval_c_out_34 = _jspx_th_c_out_34.doStartTag();
	if (_jspx_th_c_out_34.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_34);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_34);
	return false;
}

	/**
	 * profiletype parameter of the even row's edit link.
	 */
	private boolean _jspx_meth_c_out_35( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_35 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_35.setPageContext(_jspx_page_context);
	_jspx_th_c_out_35.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_35.setValue("${prop.profileType}");
	int _jspx_eval_c_out_35 = _jspx_th_c_out_35.doStartTag();
	if (_jspx_th_c_out_35.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_35);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_35);
	return false;
}

	/**
	 * ID parameter of the even row's edit link.
	 */
	private boolean _jspx_meth_c_out_36( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_36 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_36.setPageContext(_jspx_page_context);
	_jspx_th_c_out_36.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_36.setValue("${list1.profileID}");
	int _jspx_eval_c_out_36 = _jspx_th_c_out_36.doStartTag();
	if (_jspx_th_c_out_36.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_36);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_36);
	return false;
}

	/**
	 * name parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_37( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_37 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_37.setPageContext(_jspx_page_context);
	_jspx_th_c_out_37.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_37.setValue("${list1.profileName}");
	int _jspx_eval_c_out_37 = _jspx_th_c_out_37.doStartTag();
	if (_jspx_th_c_out_37.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_37);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_37);
	return false;
}

	/**
	 * profiletype parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_38( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_38 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_38.setPageContext(_jspx_page_context);
	_jspx_th_c_out_38.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_38.setValue("${prop.profileType}");
	int _jspx_eval_c_out_38 = _jspx_th_c_out_38.doStartTag();
	if (_jspx_th_c_out_38.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_38);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_38);
	return false;
}

	/**
	 * ID parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_39( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_39 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_39.setPageContext(_jspx_page_context);
	_jspx_th_c_out_39.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_39.setValue("${list1.profileID}");
	int _jspx_eval_c_out_39 = _jspx_th_c_out_39.doStartTag();
	if (_jspx_th_c_out_39.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_39);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_39);
	return false;
}

	/**
	 * profileID for the even row's tr_ div id, matching c_out_24.
	 */
	private boolean _jspx_meth_c_out_40( JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_40 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_40.setPageContext(_jspx_page_context);
	_jspx_th_c_out_40.setParent((Tag) _jspx_th_c_otherwise_3);
	_jspx_th_c_out_40.setValue("${list1.profileID}");
	int _jspx_eval_c_out_40 = _jspx_th_c_out_40.doStartTag();
	if (_jspx_th_c_out_40.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_40);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_40);
	return false;
}

	/**
	 * Any type other than Log a Ticket; it only wraps the striping choose for ConfigureProfile
	 * rows.
	 */
	private boolean _jspx_meth_c_otherwise_4( JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_4 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_4.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_4.setParent((Tag) _jspx_th_c_choose_3);
	int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
	if (_jspx_eval_c_otherwise_4 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_choose_5(_jspx_th_c_otherwise_4, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write('\r');
			out.write('\n');
			out.write('\t');
			int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_4.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
	return false;
}

	/**
	 * Stripes non-ticket rows with the same odd and even rule used for ticket rows.
	 */
	private boolean _jspx_meth_c_choose_5( JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:choose
	ChooseTag _jspx_th_c_choose_5 = (ChooseTag) this._jspx_tagPool_c_choose.get(ChooseTag.class);
	_jspx_th_c_choose_5.setPageContext(_jspx_page_context);
	_jspx_th_c_choose_5.setParent((Tag) _jspx_th_c_otherwise_4);
	int _jspx_eval_c_choose_5 = _jspx_th_c_choose_5.doStartTag();
	if (_jspx_eval_c_choose_5 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_when_11(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\r\n" );
			out.write("\t\t");
			if (_jspx_meth_c_otherwise_5(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_choose_5.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_choose_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
		return true;
	}
	this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
	return false;
}

	/**
	 * Odd non-ticket row: edit goes to ConfigureProfile.do with operation modify; delete uses the
	 * same Profiles.do URL as ticket rows, so one delete endpoint serves both kinds.
	 */
	private boolean _jspx_meth_c_when_11( JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:when
	WhenTag _jspx_th_c_when_11 = (WhenTag) this._jspx_tagPool_c_when_test.get(WhenTag.class);
	_jspx_th_c_when_11.setPageContext(_jspx_page_context);
	_jspx_th_c_when_11.setParent((Tag) _jspx_th_c_choose_5);
	_jspx_th_c_when_11.setTest("${loopstatus.count%2!=0}");
	int _jspx_eval_c_when_11 = _jspx_th_c_when_11.doStartTag();
	if (_jspx_eval_c_when_11 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t<td align=\"left\"  width=\"33%\" class=\"rowOdd\">");
			if (_jspx_meth_c_out_41(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("</td>\t\r\n" );
			out.write("\t\t <td width=\"33%\" align=\"center\" class=\"rowOdd\" > <a href=\"/admin/ConfigureProfile.do?operation=modify&name=");
			if (_jspx_meth_c_out_42(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_43(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_44(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\"></a></td>\r\n" );
			out.write("\t\t<td width=\"33%\" align=\"center\" class=\"rowOdd\" ><a href=\"#\" onclick=\"return deleteProfile('/admin/Profiles.do?operation=delete&name=");
			if (_jspx_meth_c_out_45(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_46(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_47(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("','tr_");
			if (_jspx_meth_c_out_48(_jspx_th_c_when_11, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("')\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_when_11.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_when_11.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_11);
		return true;
	}
	this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_11);
	return false;
}

	/**
	 * Visible profile name for an odd non-ticket row.
	 */
	private boolean _jspx_meth_c_out_41( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_41 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_41.setPageContext(_jspx_page_context);
	_jspx_th_c_out_41.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_41.setValue("${list1.profileName}");
	int _jspx_eval_c_out_41 = _jspx_th_c_out_41.doStartTag();
	if (_jspx_th_c_out_41.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_41);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_41);
	return false;
}

	/**
	 * name parameter of the ConfigureProfile edit link.
	 */
	private boolean _jspx_meth_c_out_42( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_42 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_42.setPageContext(_jspx_page_context);
	_jspx_th_c_out_42.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_42.setValue("${list1.profileName}");
	int _jspx_eval_c_out_42 = _jspx_th_c_out_42.doStartTag();
	if (_jspx_th_c_out_42.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_42);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_42);
	return false;
}

	/**
	 * profiletype parameter of the ConfigureProfile edit link.
	 */
	private boolean _jspx_meth_c_out_43( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_43 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_43.setPageContext(_jspx_page_context);
	_jspx_th_c_out_43.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_43.setValue("${prop.profileType}");
	int _jspx_eval_c_out_43 = _jspx_th_c_out_43.doStartTag();
	if (_jspx_th_c_out_43.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_43);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_43);
	return false;
}

	/**
	 * ID parameter of the ConfigureProfile edit link.
	 */
	private boolean _jspx_meth_c_out_44( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_44 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_44.setPageContext(_jspx_page_context);
	_jspx_th_c_out_44.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_44.setValue("${list1.profileID}");
	int _jspx_eval_c_out_44 = _jspx_th_c_out_44.doStartTag();
	if (_jspx_th_c_out_44.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_44);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_44);
	return false;
}

	/**
	 * name parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_45( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_45 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_45.setPageContext(_jspx_page_context);
	_jspx_th_c_out_45.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_45.setValue("${list1.profileName}");
	int _jspx_eval_c_out_45 = _jspx_th_c_out_45.doStartTag();
	if (_jspx_th_c_out_45.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_45);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_45);
	return false;
}

	/**
	 * profiletype parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_46( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_46 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_46.setPageContext(_jspx_page_context);
	_jspx_th_c_out_46.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_46.setValue("${prop.profileType}");
	int _jspx_eval_c_out_46 = _jspx_th_c_out_46.doStartTag();
	if (_jspx_th_c_out_46.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_46);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_46);
	return false;
}

	/**
	 * ID parameter of the delete URL.
	 */
	private boolean _jspx_meth_c_out_47( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_47 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_47.setPageContext(_jspx_page_context);
	_jspx_th_c_out_47.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_47.setValue("${list1.profileID}");
	int _jspx_eval_c_out_47 = _jspx_th_c_out_47.doStartTag();
	if (_jspx_th_c_out_47.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_47);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_47);
	return false;
}

	/**
	 * profileID for the tr_ div id; it must match c_out_24 for the delete reply to land in this
	 * row.
	 */
	private boolean _jspx_meth_c_out_48( JspTag _jspx_th_c_when_11, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_48 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_48.setPageContext(_jspx_page_context);
	_jspx_th_c_out_48.setParent((Tag) _jspx_th_c_when_11);
	_jspx_th_c_out_48.setValue("${list1.profileID}");
	int _jspx_eval_c_out_48 = _jspx_th_c_out_48.doStartTag();
	if (_jspx_th_c_out_48.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_48);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_48);
	return false;
}

	/**
	 * Even non-ticket row: same links as the odd one, with the rowEven class.
	 */
	private boolean _jspx_meth_c_otherwise_5( JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
	OtherwiseTag _jspx_th_c_otherwise_5 = (OtherwiseTag) this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
	_jspx_th_c_otherwise_5.setPageContext(_jspx_page_context);
	_jspx_th_c_otherwise_5.setParent((Tag) _jspx_th_c_choose_5);
	int _jspx_eval_c_otherwise_5 = _jspx_th_c_otherwise_5.doStartTag();
	if (_jspx_eval_c_otherwise_5 != Tag.SKIP_BODY) {
		do {
			out.write("\r\n" );
			out.write("\t\t<td align=\"left\"  width=\"33%\" class=\"rowEven\">");
			if (_jspx_meth_c_out_49(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("</td>\r\n" );
			out.write("                 <td width=\"33%\" align=\"center\" class=\"rowEven\" > <a href=\"/admin/ConfigureProfile.do?operation=modify&name=");
			if (_jspx_meth_c_out_50(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_51(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_52(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\"></a></td>\r\n" );
			out.write("                <td width=\"33%\" align=\"center\" class=\"rowEven\" > <a href=\"#\" onclick=\"return deleteProfile('/admin/Profiles.do?operation=delete&name=");
			if (_jspx_meth_c_out_53(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&profiletype=");
			if (_jspx_meth_c_out_54(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("&ID=");
			if (_jspx_meth_c_out_55(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("','tr_");
			if (_jspx_meth_c_out_56(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
				return true;
			out.write("')\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\r\n" );
			out.write("\t\t");
			int evalDoAfterBody = _jspx_th_c_otherwise_5.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_otherwise_5.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
		return true;
	}
	this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
	return false;
}

	/**
	 * Visible profile name for an even non-ticket row.
	 */
	private boolean _jspx_meth_c_out_49( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_49 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_49.setPageContext(_jspx_page_context);
	_jspx_th_c_out_49.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_49.setValue("${list1.profileName}");
	int _jspx_eval_c_out_49 = _jspx_th_c_out_49.doStartTag();
	if (_jspx_th_c_out_49.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_49);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_49);
	return false;
}

	/**
	 * name parameter of the even row's ConfigureProfile edit link.
	 */
	private boolean _jspx_meth_c_out_50( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_50 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_50.setPageContext(_jspx_page_context);
	_jspx_th_c_out_50.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_50.setValue("${list1.profileName}");
	int _jspx_eval_c_out_50 = _jspx_th_c_out_50.doStartTag();
	if (_jspx_th_c_out_50.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_50);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_50);
	return false;
}

	/**
	 * profiletype parameter of the even row's edit link.
	 */
	private boolean _jspx_meth_c_out_51( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_51 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_51.setPageContext(_jspx_page_context);
	_jspx_th_c_out_51.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_51.setValue("${prop.profileType}");
	int _jspx_eval_c_out_51 = _jspx_th_c_out_51.doStartTag();
	if (_jspx_th_c_out_51.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_51);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_51);
	return false;
}

	/**
	 * ID parameter of the even row's edit link.
	 */
	private boolean _jspx_meth_c_out_52( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_52 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_52.setPageContext(_jspx_page_context);
	_jspx_th_c_out_52.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_52.setValue("${list1.profileID}");
	int _jspx_eval_c_out_52 = _jspx_th_c_out_52.doStartTag();
	if (_jspx_th_c_out_52.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_52);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_52);
	return false;
}

	/**
	 * name parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_53( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_53 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_53.setPageContext(_jspx_page_context);
	_jspx_th_c_out_53.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_53.setValue("${list1.profileName}");
	int _jspx_eval_c_out_53 = _jspx_th_c_out_53.doStartTag();
	if (_jspx_th_c_out_53.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_53);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_53);
	return false;
}

	/**
	 * profiletype parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_54( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_54 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_54.setPageContext(_jspx_page_context);
	_jspx_th_c_out_54.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_54.setValue("${prop.profileType}");
	int _jspx_eval_c_out_54 = _jspx_th_c_out_54.doStartTag();
	if (_jspx_th_c_out_54.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_54);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_54);
	return false;
}

	/**
	 * ID parameter of the even row's delete URL.
	 */
	private boolean _jspx_meth_c_out_55( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_55 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_55.setPageContext(_jspx_page_context);
	_jspx_th_c_out_55.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_55.setValue("${list1.profileID}");
	int _jspx_eval_c_out_55 = _jspx_th_c_out_55.doStartTag();
	if (_jspx_th_c_out_55.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_55);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_55);
	return false;
}

	/**
	 * profileID for the even row's tr_ div id, matching c_out_24.
	 */
	private boolean _jspx_meth_c_out_56( JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:out
	OutTag _jspx_th_c_out_56 = (OutTag) this._jspx_tagPool_c_out_value.get(OutTag.class);
	_jspx_th_c_out_56.setPageContext(_jspx_page_context);
	_jspx_th_c_out_56.setParent((Tag) _jspx_th_c_otherwise_5);
	_jspx_th_c_out_56.setValue("${list1.profileID}");
	int _jspx_eval_c_out_56 = _jspx_th_c_out_56.doStartTag();
	if (_jspx_th_c_out_56.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_56);
		return true;
	}
	this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_56);
	return false;
}

	/**
	 * Closes the inner table and column cell opened by c_if_5. It runs at the end of the profile's
	 * pass, after that profile's table is written.
	 */
	private boolean _jspx_meth_c_if_6( JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
	throws Throwable
{
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
		//  c:if
	IfTag _jspx_th_c_if_6 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
	_jspx_th_c_if_6.setPageContext(_jspx_page_context);
	_jspx_th_c_if_6.setParent((Tag) _jspx_th_c_forEach_0);
	// Count 4 closes the first column and status.last closes whichever is open. With 3 profiles,
	// count 3 is last and closes column one. When count 4 is also the last, the test holds once
	// and the tags are written once.
	_jspx_th_c_if_6.setTest("${status.count == 4 || status.last}");
	int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
	if (_jspx_eval_c_if_6 != Tag.SKIP_BODY) {
		do {
			out.write("\n" );
			out.write("\t\t\t\t\t</table>\n" );
			out.write("\t\t\t\t</td>\n" );
			out.write("\t\t\t\t");
			int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
			if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
		this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
		return true;
	}
	this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
	return false;
}
}
