/*
 * Renders the admin page that lists the SNMP traps of one MIB module as a form of checkboxes,
 * together with the inline JavaScript that drives it. _jspService writes the static HTML in output
 * order and calls one private helper per tag. Each helper borrows a handler from a TagHandlerPool,
 * sets its attributes, runs the tag's start/body/end calls, hands it back with reuse, and returns
 * true when that tag or a nested one ends with SKIP_PAGE; every caller then returns at once. The
 * content comes from scoped attributes read through EL: TRAPLIST, TRAPDESCLIST, SHOWTRAPDESCLIST,
 * EXISTTRAPLIST, MIBMODNAME, TRAPCOUNT, RESULT and ALLTRAPSDEFINED. The pools are created in
 * _jspInit and released in _jspDestroy, so _jspInit must run before any request is served.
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
import javax.servlet.jsp.tagext.BodyContent;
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
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

public final class ShowTraps_jsp extends HttpJspBase implements JspSourceDependent {

		/**
		 * One factory shared by all instances; it supplies the per-request PageContext in
		 * _jspService and the application context used in _jspInit.
		 */
		private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		/**
		 * Paths of included fragments, filled once by the static block and handed out by
		 * getDependants; raw List with an initial capacity of one.
		 */
		private static List _jspx_dependants = new ArrayList(1);
		/**
		 * Each pool holds reusable handlers for one tag and one attribute set. A handler taken
		 * from a pool keeps state from its last use, so every helper sets all its attributes again
		 * before doStartTag and always returns the handler with reuse.
		 */
		private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_005ftest;
		/**
		 * Separate from the no-body message pool above: messages 6 and 8 take a fmt:param body, so
		 * their handlers go through the body-buffering path and are pooled here.
		 */
		private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey;
		private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fotherwise;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_005ftest;
		/**
		 * The third loop also sets varStatus, so its handlers are kept apart from the var/items
		 * loop pool used for the two JavaScript arrays.
		 */
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems;
		private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody;

               /**
                * Set in _jspInit from the application's JSP context.
                */
               private ExpressionFactory _el_expressionfactory;
                   /**
                    * Read from the servlet context attributes under the class name; getAttribute
                    * yields null when no such attribute was stored.
                    */
                   private AnnotationProcessor _jsp_annotationprocessor;

		static {
			// The included fragment is listed here once at class load, so getDependants always
			// reports it.
			_jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
		}

                   /**
                    * Returns the shared static list itself, not a copy.
                    */
                   public Object getDependants() {
                      return _jspx_dependants;
                   }

	/**
	 * Runs once before the first request; every pool field must be assigned here, or the first
	 * helper that calls get on it throws NullPointerException.
	 */
	public void _jspInit() {
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fchoose= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fotherwise= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fif_005ftest= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems= TagHandlerPool.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
                // Looks up the EL expression factory through the application context for this
                // servlet's context.
                _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
                          _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
	}

	/**
	 * Releases all twelve pools created in _jspInit; handlers borrowed after this point would come
	 * from released pools.
	 */
	public void _jspDestroy() {
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.release();
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.release();
		_005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.release();
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.release();
		_005fjspx_005ftagPool_005fc_005fchoose.release();
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.release();
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.release();
		_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.release();
		_005fjspx_005ftagPool_005fc_005fotherwise.release();
		_005fjspx_005ftagPool_005fc_005fif_005ftest.release();
		_005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.release();
		_005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.release();
	}

	/**
	 * Writes the page top to bottom: title, stylesheets, the script block with two data arrays,
	 * the header, then the three-way choose that shows an error, a no-traps notice or the trap
	 * form. Any helper returning true ends the method early; the finally block still releases the
	 * page context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		Object page = this;
		JspWriter out = null;
		PageContext pageContext = null;
		
		try {
			// Set before the page context and writer are obtained so the UTF-8 charset applies to
			// everything written.
			response.setContentType("text/html;charset=UTF-8");
			// No error page URL, a session is required, an 8192-byte buffer and autoflush on, per
			// the getPageContext parameter order.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			// Return values of these three calls are discarded.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();

			// The document title is the localized text for the trap list key, written by the
			// message helper below.
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n<html>\n<head>\n<title>");
			// A true result means a tag asked to skip the rest of the page, so nothing after it is
			// written.
			if (_jspx_meth_fmt_005fmessage_005f0(pageContext))
				return;
			out.write("</title>\n");
			// The stylesheet name comes from the skin: with selectedskin "blue" the href becomes
			// /webclient/common/css/blue.css; when selectedskin is null c:out falls back to the
			// defaultSkin context init parameter.
			out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
			if (_jspx_meth_c_005fout_005f0(pageContext))
				return;
			out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
			// Opens the JavaScript description array; the loop below writes one quoted,
			// comma-terminated element per TRAPDESCLIST entry and the next write closes with a
			// two-space element. With descriptions a and b the result is new Array("a","b","  "),
			// so index i matches the i-th trap row.
			out.write("\n<script>\n\tvar trapDescArray= new Array(\n\t\t\t\t\t");
			if (_jspx_meth_c_005fforEach_005f0(pageContext))
				return;
			// Closes the description array and opens the name array, built the same way from
			// TRAPLIST, so trapNameArray[i] pairs with trapDescArray[i].
			out.write("\n\t\t\t\t\t\"  \" );\n\tvar trapNameArray=new Array(\n\t\t\t\t\t");
			if (_jspx_meth_c_005fforEach_005f1(pageContext))
				return;
			// Script block: checkAll copies the select-all state to boxes chk1..chkN, N read from
			// the hidden trapcount field, skipping boxes whose defaultChecked is true
			// (already-present traps). checkSelAll clears select-all when a box is unchecked and
			// sets it only when every other non-default box matches the clicked one.
			out.write("\n\t\t\t\t\t\"  \");\n\t\t\t\t\t\n\t\t\t\t\t\n\n\tvar trapDescWin;\nfunction checkAll() {\n\tvar trapcnt=document.trapsubmit.trapcount.value;\n\tvar allStatus=document.trapsubmit.selectall.checked;\n\tfor(i=1;i<=trapcnt;i++) {\n\t\tif(eval(\"document.trapsubmit.chk\"+i+\".defaultChecked\")==true) {\n\t\t\tcontinue;\n\t\t}\n\t\teval(\"document.trapsubmit.chk\"+i+\".checked=\"+allStatus);\n\t} \t\n}\n\nfunction checkSelAll(chk) {\n\tvar trapcnt=document.trapsubmit.trapcount.value;\n\tvar allStatus=document.trapsubmit.selectall.checked;\n\tvar chkVar=new Boolean(chk.checked);\n\tif(chk.checked==false) {\n\t\tdocument.trapsubmit.selectall.checked=chk.checked;\n\t\treturn;\n\t}\t\t\t\t   \n\tfor(i=1;i<=trapcnt;i++) {\n\t\tif(eval(\"document.trapsubmit.chk\"+i+\".defaultChecked\")==true) {\n\t\t\tcontinue;\n\t\t}\n\t\telse if(chk.value==eval(\"document.trapsubmit.chk\"+i+\".value\"))\t{\n\t\t\t continue;\t\t\n\t\t}\n\t\tif(eval(\"document.trapsubmit.chk\"+i+\".checked\")!=chk.checked) {\n\t\t\tchkVar=!chk.checked;\n\t\t}\t\t\t\t\t\t\t\t\t\t\t\t\t\t \n\t}\n\tif(chkVar==chk.checked) {\n\t    document.trapsubmit.selectall.checked=chk.checked;\n\t}\n}\n\nfunction checkNewAdd() {\n");
			// checkNewAdd lets the form submit only if at least one box that was not checked by
			// default is now checked; otherwise it alerts with the localized text written next and
			// returns false, which cancels the submit.
			out.write("\tvar trapcnt=document.trapsubmit.trapcount.value;\n\tfor(i=1;i<=trapcnt;i++) {\n\t\tif(eval(\"document.trapsubmit.chk\"+i+\".defaultChecked\")==true) {\n\t\t\tcontinue;\n\t\t}\n\t\tif(eval(\"document.trapsubmit.chk\"+i+\".checked\")==true) {\n\t\t\treturn true;\t\t\t\t\t\t\t\t\t\t\t\t\t\t   \n\t\t}\t\t\t\t\t\t\t\t\t\t\t\t\t\t \n\t}\n\talert(\"");
			// The localized text lands inside the double-quoted alert string of the script.
			if (_jspx_meth_fmt_005fmessage_005f1(pageContext))
				return;
			// showDesc unescapes trapDescArray[trIndex], splits on "+", drops empty parts and
			// joins the rest with spaces: "Link+down++now" becomes " Link down now". It then opens
			// or reuses the popup window named trapDescWindow and writes a small page into it.
			out.write("\");\n\treturn false;\n}\n\nfunction showDesc(trIndex,scrX,scrY) {\n\tvar str=new String(unescape(trapDescArray[trIndex]));\n\tvar strArray=str.split(\"+\");\n\tvar finalString=\"\";\n\tfor(i=0;i<strArray.length;i++) {\n\t\tif(strArray[i]==\"\") {\n\t\t\tcontinue;\n\t\t}\n\t\tfinalString = finalString +\" \"+strArray[i];\n\t}\n\t//trapDescWin=window.open('',\"trapDescWindow\",\"toolbars=no,scrollbars=no,status=no,resizable=no,width=400,height=200,screenX=\"+scrX+\",screenY=\"+scrY);\n\ttrapDescWin=window.open('',\"trapDescWindow\",\"toolbars=no,scrollbars=no,status=no,resizable=no,width=400,height=200\");\n\ttrapDescWin.focus();\n\ttrapDescWin.document.write(\"<LINK REL='SHORTCUT ICON' HREF='/favicon.ico'>\");\n\ttrapDescWin.document.write(\"<link href='/webclient/common/css/");
			// The popup links the same skin stylesheet as the main page, with the same default
			// fallback.
			if (_jspx_meth_c_005fout_005f3(pageContext))
				return;
			out.write(".css' rel='stylesheet' type='text/css'>\");\n\ttrapDescWin.document.write(\"<HEAD><TITLE>");
			// The popup title is the localized description label followed by " - " and the trap
			// name from trapNameArray at the same index.
			if (_jspx_meth_fmt_005fmessage_005f2(pageContext))
				return;
			out.write(" - \"+trapNameArray[trIndex]+\" </TITLE></HEAD><BODY BGCOLOR='#FFFFFF' COLOR='#000000'>\");\n\ttrapDescWin.document.write(\"<table width='100%' height='100%'><tr valign='top'> <td class='txtGlobal'>\");\n\ttrapDescWin.document.write(finalString);\n\ttrapDescWin.document.write(\"</td></tr><tr align='right'><td><INPUT TYPE='BUTTON' class='btnStyle' onclick='window.close()' VALUE='");
			// Label for the popup's close button.
			if (_jspx_meth_fmt_005fmessage_005f3(pageContext))
				return;
			// closeTrapDescWin runs on unload so a popup left open is closed with the page; then
			// the header table starts.
			out.write("' /></td></tr></table>\");\n\ttrapDescWin.document.write(\"</BODY>\");\n\ttrapDescWin.document.close();\n}\n\nfunction closeTrapDescWin() {\n\tif(trapDescWin!=null) {\n\t\ttrapDescWin.close();\n\t}\n}\n\n</script>\n</head>\n<body onunload='closeTrapDescWin()' >\n<div id=\"dashboard\">\n<table width='100%' cellpadding='0' cellspacing='0' border='0'> \n\n<tr>\n\t<td>\n       \t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"tabBtmLine\">\n\t\t<tr>\n\t\t\t<td class=\"header2\">\n\t\t\t\t");
			// Header text for the SNMP traps section.
			if (_jspx_meth_fmt_005fmessage_005f4(pageContext))
				return;
			out.write("</td>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t<div class=\"div10\"></div>\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n</tr>\n</TABle>\n\n");
			// Picks one of three bodies: the error panel, the no-traps panel or the trap form.
			if (_jspx_meth_c_005fchoose_005f0(pageContext))
				return;
			// Closing markup is written only if no helper above returned true.
			out.write("\n</div>\n</body>\n</html>\n");
		
                }
		
	catch (Throwable t) {
			// SkipPageException means a tag ended the page on purpose, so it is not treated as an
			// error. Otherwise any buffered, unsent output is cleared first so the error handling
			// does not follow a half page; an IOException from clearing is ignored.
			if (!(t instanceof SkipPageException)) {
				if(out != null && out.getBufferSize() != 0)
  					try { out.clearBuffer(); } catch(IOException ioe) {}
			
				// pageContext is null if getPageContext itself threw; the throwable is handed to
				// handlePageException only when a page context exists.
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		}
		
		finally {
			
			// Runs on every exit, including the early returns after a helper reports SKIP_PAGE.
			_jspxFactory.releasePageContext(pageContext);
		}
		
	}
	
	/**
	 * Writes the page title. Top-level tags get a null parent. The tag has no body, so the
	 * doStartTag result is not used; the text is written by doEndTag. The handler returns to the
	 * pool on both branches, and the method returns true only when doEndTag yields SKIP_PAGE.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f0(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f0.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f0.setParent(null);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f0.setKey("webclient.admin.traps.traplist");
		int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
		// SKIP_PAGE from the end tag is passed up as true so _jspService stops writing.
		if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
		return false;
	}

	/**
	 * Writes the skin name into the stylesheet href; when selectedskin evaluates to null the
	 * default attribute, the defaultSkin init parameter, is written instead.
	 */
	private boolean _jspx_meth_c_005fout_005f0(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f0 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f0.setPageContext(pageContext);
		_jspx_th_c_005fout_005f0.setParent(null);
		//  c:out
		_jspx_th_c_005fout_005f0.setValue("${selectedskin}");
		//  c:out
		_jspx_th_c_005fout_005f0.setDefault("${initParam.defaultSkin}");
		// Both value and default are EL strings evaluated by the tag when it runs, not by this
		// method.
		int _jspx_eval_c_005fout_005f0 = _jspx_th_c_005fout_005f0.doStartTag();
		if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f0);
		return false;
	}

	/**
	 * Loops over TRAPDESCLIST with var trapDesc, writing each entry as a quoted JavaScript array
	 * element followed by a comma. When doStartTag returns SKIP_BODY only the end tag runs and the
	 * array holds just its closing element. The finally block runs doFinally and returns the
	 * handler to the pool on every exit, including the early return true.
	 */
	private boolean _jspx_meth_c_005fforEach_005f0(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:forEach
		ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.get(ForEachTag.class);
		_jspx_th_c_005fforEach_005f0.setPageContext(pageContext);
		_jspx_th_c_005fforEach_005f0.setParent(null);
		//  c:forEach
		_jspx_th_c_005fforEach_005f0.setVar("trapDesc");
		//  c:forEach
		_jspx_th_c_005fforEach_005f0.setItems("${TRAPDESCLIST}");
		// One-element array so nested helpers could record pushed bodies; no helper called from
		// this loop changes it, so it stays 0.
		int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
		try {
			try {
				int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
				// doStartTag already made the first item available as trapDesc, so the body runs
				// at least once here.
				if (_jspx_eval_c_005fforEach_005f0 != Tag.SKIP_BODY) {
					do {
						out.write("\t\n\t\t\t\t\t\t\"");
						// The nested c:out receives this loop's tag as its parent and the shared
						// push counter.
						if (_jspx_meth_c_005fout_005f1(_jspx_th_c_005fforEach_005f0, pageContext, _jspx_push_body_count_c_005fforEach_005f0))
							return true;
						out.write("\",\n\t\t\t\t\t");
						// EVAL_BODY_AGAIN while items remain; any other result ends the loop.
						int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}
				// Returns false, meaning carry on with the page, unless the end tag asked to skip
				// the rest.
				if (_jspx_th_c_005fforEach_005f0.doEndTag() != Tag.SKIP_PAGE)
					return false;
				return true;
			} catch (Throwable _jspx_exception) {
				// Post-decrement pops one body per recorded push; with a count of 0 nothing is
				// popped.
				while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
					pageContext.popBody();
				// The loop tag gets the throwable through doCatch; if doCatch returns normally the
				// helper returns false and the page continues.
				_jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
				return false;
			}
		} finally {
			_jspx_th_c_005fforEach_005f0.doFinally();
			_005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f0);
		}
	}

	/**
	 * Writes the current trapDesc inside the JavaScript string; its parent is the description
	 * loop, and c:out escapes XML characters by default.
	 */
	private boolean _jspx_meth_c_005fout_005f1(JspTag _jspx_th_c_005fforEach_005f0, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f0)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f1 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f1.setPageContext(pageContext);
		_jspx_th_c_005fout_005f1.setParent((Tag) _jspx_th_c_005fforEach_005f0);
		//  c:out
		_jspx_th_c_005fout_005f1.setValue("${trapDesc}");
		int _jspx_eval_c_005fout_005f1 = _jspx_th_c_005fout_005f1.doStartTag();
		if (_jspx_th_c_005fout_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
		return false;
	}

	/**
	 * Same pattern as the description loop, over TRAPLIST with var trapName, filling the
	 * trapNameArray elements in the same order.
	 */
	private boolean _jspx_meth_c_005fforEach_005f1(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:forEach
		ForEachTag _jspx_th_c_005fforEach_005f1 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.get(ForEachTag.class);
		_jspx_th_c_005fforEach_005f1.setPageContext(pageContext);
		_jspx_th_c_005fforEach_005f1.setParent(null);
		//  c:forEach
		_jspx_th_c_005fforEach_005f1.setVar("trapName");
		//  c:forEach
		_jspx_th_c_005fforEach_005f1.setItems("${TRAPLIST}");
		// Stays 0, as no helper called from this loop pushes a body.
		int[] _jspx_push_body_count_c_005fforEach_005f1 = new int[] { 0 };
		try {
			try {
				int _jspx_eval_c_005fforEach_005f1 = _jspx_th_c_005fforEach_005f1.doStartTag();
				if (_jspx_eval_c_005fforEach_005f1 != Tag.SKIP_BODY) {
					do {
						out.write("\n\t\t\t\t\t\"");
						if (_jspx_meth_c_005fout_005f2(_jspx_th_c_005fforEach_005f1, pageContext, _jspx_push_body_count_c_005fforEach_005f1))
							return true;
						out.write("\",\n\t\t\t\t\t");
						int evalDoAfterBody = _jspx_th_c_005fforEach_005f1.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}
				// false means continue the page; true only on SKIP_PAGE.
				if (_jspx_th_c_005fforEach_005f1.doEndTag() != Tag.SKIP_PAGE)
					return false;
				return true;
			} catch (Throwable _jspx_exception) {
				// Pops any bodies counted for this loop before doCatch sees the throwable.
				while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0)
					pageContext.popBody();
				_jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
				return false;
			}
		} finally {
			// Cleanup and pool return happen on every exit path.
			_jspx_th_c_005fforEach_005f1.doFinally();
			_005fjspx_005ftagPool_005fc_005fforEach_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f1);
		}
	}

	/**
	 * Writes the current trapName as a JavaScript array element; its parent is the name loop.
	 */
	private boolean _jspx_meth_c_005fout_005f2(JspTag _jspx_th_c_005fforEach_005f1, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f1)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f2 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f2.setPageContext(pageContext);
		_jspx_th_c_005fout_005f2.setParent((Tag) _jspx_th_c_005fforEach_005f1);
		//  c:out
		_jspx_th_c_005fout_005f2.setValue("${trapName}");
		int _jspx_eval_c_005fout_005f2 = _jspx_th_c_005fout_005f2.doStartTag();
		if (_jspx_th_c_005fout_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
		return false;
	}

	/**
	 * Writes the localized warning that checkNewAdd shows when no new trap is selected; it is
	 * placed inside a double-quoted alert string in the script.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f1(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f1.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f1.setParent(null);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f1.setKey("webclient.admin.traps.addtrap.msg");
		int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
		return false;
	}

	/**
	 * Same skin lookup as the first stylesheet link, this time for the popup written by showDesc;
	 * both use the same pool.
	 */
	private boolean _jspx_meth_c_005fout_005f3(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f3 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f3.setPageContext(pageContext);
		_jspx_th_c_005fout_005f3.setParent(null);
		//  c:out
		_jspx_th_c_005fout_005f3.setValue("${selectedskin}");
		//  c:out
		_jspx_th_c_005fout_005f3.setDefault("${initParam.defaultSkin}");
		int _jspx_eval_c_005fout_005f3 = _jspx_th_c_005fout_005f3.doStartTag();
		if (_jspx_th_c_005fout_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fdefault_005fnobody.reuse(_jspx_th_c_005fout_005f3);
		return false;
	}

	/**
	 * Localized label put before the trap name in the popup's title.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f2(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f2.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f2.setParent(null);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f2.setKey("webclient.admin.traps.trapdesc");
		int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
		return false;
	}

	/**
	 * Localized caption for the popup's close button.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f3(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f3.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f3.setParent(null);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f3.setKey("webclient.action.Close");
		int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
		return false;
	}

	/**
	 * Localized section header shown above the chosen panel.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f4(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f4.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f4.setParent(null);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f4.setKey("webclient.admin.traps.snmptraps");
		int _jspx_eval_fmt_005fmessage_005f4 = _jspx_th_fmt_005fmessage_005f4.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
		return false;
	}

	/**
	 * Outer choose: ChooseTag lets only the first when whose test is true, or else the otherwise,
	 * render a body. This method calls all three child helpers in order, and each child checks its
	 * parent to decide whether to render; the newline characters between them are written either
	 * way.
	 */
	private boolean _jspx_meth_c_005fchoose_005f0(PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f0.setPageContext(pageContext);
		_jspx_th_c_005fchoose_005f0.setParent(null);
		int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
		if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
			do {
				// Bare newlines between the children.
				out.write('\n');
				if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0, pageContext))
					return true;
				out.write('\n');
				if (_jspx_meth_c_005fwhen_005f1(_jspx_th_c_005fchoose_005f0, pageContext))
					return true;
				out.write('\n');
				if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f0, pageContext))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
				// Body runs once for a choose; any result but EVAL_BODY_AGAIN ends the loop.
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
		return false;
	}

	/**
	 * Error panel: rendered when RESULT is non-empty and equals "ERROR"; shows a failure icon, the
	 * MESSAGE text and a back button that calls history.back().
	 */
	private boolean _jspx_meth_c_005fwhen_005f0(JspTag _jspx_th_c_005fchoose_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:when
		WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f0.setPageContext(pageContext);
		_jspx_th_c_005fwhen_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
		//  c:when
		_jspx_th_c_005fwhen_005f0.setTest("${(!empty RESULT) && (RESULT==\"ERROR\")}");
		int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
		if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t<table border=0 cellspacing=0 cellpadding=10 wiidth=100% class=\"tableFillBorder\">\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t\t<table border=0 cellspacing=0 cellpadding=0 align=center width='100%'>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t        <td align=right class=\"txtGlobal\" width=\"20%\" ><img align='left'\n\t\t\t\t\t\t\t\tsrc=\"/webclient/devices/images/info-failure.gif\"/></td>\n\t\t\t\t\t\t    <td class=\"txtGlobalBold\" nowrap align='left'>\n\t\t\t\t\t\t\t\t");
				// Writes the MESSAGE attribute through c:out inside the bold cell.
				if (_jspx_meth_c_005fout_005f4(_jspx_th_c_005fwhen_005f0, pageContext))
					return true;
				out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t<tr><td colspan=2 class='txtGlobal' align='right'><input class='btnStyle'  type='button' value='");
				// Localized caption for the back button, written into its value attribute.
				if (_jspx_meth_fmt_005fmessage_005f5(_jspx_th_c_005fwhen_005f0, pageContext))
					return true;
				out.write("' onclick='history.back()'></td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
		return false;
	}

	/**
	 * Writes MESSAGE with XML escaping; its parent is the error when tag.
	 */
	private boolean _jspx_meth_c_005fout_005f4(JspTag _jspx_th_c_005fwhen_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f4 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f4.setPageContext(pageContext);
		_jspx_th_c_005fout_005f4.setParent((Tag) _jspx_th_c_005fwhen_005f0);
		//  c:out
		_jspx_th_c_005fout_005f4.setValue("${MESSAGE}");
		int _jspx_eval_c_005fout_005f4 = _jspx_th_c_005fout_005f4.doStartTag();
		if (_jspx_th_c_005fout_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
		return false;
	}

	/**
	 * Same back-button key as messages 7 and 15; parent is the error when tag.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f5(JspTag _jspx_th_c_005fwhen_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f5.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f5.setParent((Tag) _jspx_th_c_005fwhen_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f5.setKey("webclient.admin.traps.backbtnmsg");
		int _jspx_eval_fmt_005fmessage_005f5 = _jspx_th_fmt_005fmessage_005f5.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
		return false;
	}

	/**
	 * No-traps panel: chosen only when the error test failed and TRAPCOUNT is empty. It shows a
	 * message that takes MIBMODNAME as a parameter, plus a back button.
	 */
	private boolean _jspx_meth_c_005fwhen_005f1(JspTag _jspx_th_c_005fchoose_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:when
		WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f1.setPageContext(pageContext);
		_jspx_th_c_005fwhen_005f1.setParent((Tag) _jspx_th_c_005fchoose_005f0);
		//  c:when
		_jspx_th_c_005fwhen_005f1.setTest("${empty TRAPCOUNT}");
		int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
		if (_jspx_eval_c_005fwhen_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t<table border=0 cellspacing=0 cellpadding=10 width=100% class=\"tableFillBorder\">\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t\t<table border=0 cellspacing=0 cellpadding=5 align=center width='100%'>\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t        <td align=right class=\"txtGlobal\" width=\"20%\" ><img align='left'\n\t\t\t\t\t\t\t\tsrc=\"/webclient/devices/images/info-map.gif\"/></td>\n\t\t\t\t\t\t    <td class=\"txtGlobalBold\" nowrap align='left'>\n\t\t\t\t\t\t\t\t");
				// The message helper below has a body, so it goes through the body-buffering path.
				if (_jspx_meth_fmt_005fmessage_005f6(_jspx_th_c_005fwhen_005f1, pageContext))
					return true;
				out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t<tr><td colspan=2 class='txtGlobal' align='right'><input type='button' class='btnStyle' value='");
				if (_jspx_meth_fmt_005fmessage_005f7(_jspx_th_c_005fwhen_005f1, pageContext))
					return true;
				out.write("' onclick='history.back()'></td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t</td>\n\t\t</tr>\n\t</table>\n");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
		return false;
	}

	/**
	 * A message with a fmt:param child. When doStartTag returns neither SKIP_BODY nor
	 * EVAL_BODY_INCLUDE, pushBody gives a BodyContent that catches the body's whitespace, and the
	 * param helper adds its value to this message. popBody restores the writer before doEndTag
	 * writes the formatted text to the enclosing output.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f6(JspTag _jspx_th_c_005fwhen_005f1, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f6 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f6.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f6.setParent((Tag) _jspx_th_c_005fwhen_005f1);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f6.setKey("webclient.admin.traps.notrapsdefined.msg");
		int _jspx_eval_fmt_005fmessage_005f6 = _jspx_th_fmt_005fmessage_005f6.doStartTag();
		if (_jspx_eval_fmt_005fmessage_005f6 != Tag.SKIP_BODY) {
			// Only a buffered start needs a BodyContent; with EVAL_BODY_INCLUDE the body would go
			// straight to the current writer.
			if (_jspx_eval_fmt_005fmessage_005f6 != Tag.EVAL_BODY_INCLUDE) {
				// Reassigning the local out sends the literal whitespace below into the body
				// buffer, and pageContext.getOut in the param helper now returns that buffer too.
				out = pageContext.pushBody();
				_jspx_th_fmt_005fmessage_005f6.setBodyContent((BodyContent) out);
				_jspx_th_fmt_005fmessage_005f6.doInitBody();
			}
			do {
				out.write("\n\t\t\t\t\t\t\t\t");
				if (_jspx_meth_fmt_005fparam_005f0(_jspx_th_fmt_005fmessage_005f6, pageContext))
					return true;
				out.write("\n\t\t\t\t\t\t\t\t");
				int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f6.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Must match the pushBody above, so the writer stack is back where it started before
			// doEndTag writes.
			if (_jspx_eval_fmt_005fmessage_005f6 != Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f6);
		return false;
	}

	/**
	 * Supplies MIBMODNAME as an argument to the enclosing message; setParent is how the param tag
	 * reaches that message. If the message pattern holds {0}, MIBMODNAME fills it.
	 */
	private boolean _jspx_meth_fmt_005fparam_005f0(JspTag _jspx_th_fmt_005fmessage_005f6, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:param
		ParamTag _jspx_th_fmt_005fparam_005f0 = (ParamTag) _005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.get(ParamTag.class);
		_jspx_th_fmt_005fparam_005f0.setPageContext(pageContext);
		_jspx_th_fmt_005fparam_005f0.setParent((Tag) _jspx_th_fmt_005fmessage_005f6);
		//  fmt:param
		_jspx_th_fmt_005fparam_005f0.setValue("${MIBMODNAME}");
		int _jspx_eval_fmt_005fparam_005f0 = _jspx_th_fmt_005fparam_005f0.doStartTag();
		if (_jspx_th_fmt_005fparam_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.reuse(_jspx_th_fmt_005fparam_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.reuse(_jspx_th_fmt_005fparam_005f0);
		return false;
	}

	/**
	 * Caption for the back button in the no-traps panel, from the same key as the error panel.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f7(JspTag _jspx_th_c_005fwhen_005f1, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f7 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f7.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f7.setParent((Tag) _jspx_th_c_005fwhen_005f1);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f7.setKey("webclient.admin.traps.backbtnmsg");
		int _jspx_eval_fmt_005fmessage_005f7 = _jspx_th_fmt_005fmessage_005f7.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
		return false;
	}

	/**
	 * Trap form, shown when neither of the two when tests matched. The form posts to
	 * /admin/DefineTraps.do with hidden mibmodname, operation=addtrap and pageno, then a header
	 * row, a select-all row, one row per trap, a hidden trapcount and a button row. The checkboxes
	 * are named chk1..chkN from the loop's status.count, and the script loops 1..trapcount, so
	 * TRAPCOUNT has to equal the number of rows.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f0(JspTag _jspx_th_c_005fchoose_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f0.setPageContext(pageContext);
		_jspx_th_c_005fotherwise_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
		int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				// A notice above the form, written only when ALLTRAPSDEFINED is non-empty.
				if (_jspx_meth_c_005fif_005f0(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\n\n<form name='trapsubmit' METHOD='POST' action='/admin/DefineTraps.do' onsubmit='return checkNewAdd()' >\n<input type='hidden' name='mibmodname' value='");
				// MIBMODNAME goes into the hidden mibmodname field posted with the selection.
				if (_jspx_meth_c_005fout_005f5(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("'>\n<input type='hidden' name='operation' value='addtrap' >\n<input type='hidden' name='pageno' value='");
				// Carries showPageNo to the server as pageno.
				if (_jspx_meth_c_005fout_005f6(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("' >\n\t<table width='100%' cellspacing='0' cellpadding='0' border='0'\n\t   align='center' class='tableFillBorder'>\n\t   <tr>\n\t\t\t\t\n\t\t\t<td class=\"tableHeader\" >");
				// First header cell: localized MIB label; the module name follows in a cell
				// spanning two columns.
				if (_jspx_meth_fmt_005fmessage_005f9(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\n\t\t\t</td>\n\t\t\t<td colspan='2' class=\"tableHeader\">");
				if (_jspx_meth_c_005fout_005f7(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td width='20%' class=\"rowEven\" align=\"left\"><input type='checkbox' \n\t\t\t\t");
				// When every trap is already defined, the select-all box is written as CHECKED
				// DISABLED.
				if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\t\n\t\t\t\tonclick='javascript:checkAll()' name='selectall' >");
				// Label for the select-all checkbox, taken from a notification-profiles key.
				if (_jspx_meth_fmt_005fmessage_005f10(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\n\t\t\t</td>\n\t\t\t<td class=\"rowEven\">");
				if (_jspx_meth_fmt_005fmessage_005f11(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write(" </td>\n\t\t\t<td class=\"rowEven\">");
				if (_jspx_meth_fmt_005fmessage_005f12(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write(" </td>\n\t\t</tr>\n\t\t");
				// One table row per TRAPLIST entry.
				if (_jspx_meth_c_005fforEach_005f2(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\n\t\t<input type='hidden' name='trapcount' value='");
				// The hidden trapcount is the loop bound for checkAll, checkSelAll and
				// checkNewAdd. If TRAPCOUNT were greater than the row count, those loops would
				// look up a chk field that does not exist.
				if (_jspx_meth_c_005fout_005f13(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("' >\n\t\t");
				// Last row: a back button when all traps are defined, the submit button otherwise,
				// or a no-traps heading when no row was rendered.
				if (_jspx_meth_c_005fchoose_005f2(_jspx_th_c_005fotherwise_005f0, pageContext))
					return true;
				out.write("\n\t</table>\n</form>\n");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
		return false;
	}

	/**
	 * Notice shown above the form when ALLTRAPSDEFINED is non-empty, made of an info icon and a
	 * message naming the module.
	 */
	private boolean _jspx_meth_c_005fif_005f0(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_005fif_005f0 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
		_jspx_th_c_005fif_005f0.setPageContext(pageContext);
		_jspx_th_c_005fif_005f0.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:if
		_jspx_th_c_005fif_005f0.setTest("${!empty ALLTRAPSDEFINED}");
		int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
		if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
			do {
				out.write("\n<table border=0 cellspacing=0 cellpadding=10 width=100%>\n<tr>\n<td>\n<table border=0 cellspacing=0 cellpadding=5 align=center>\n<tr>\n        <td align=right class=\"txtGlobal\" width=\"20%\" ><img align='left'\n\t\tsrc=\"/webclient/devices/images/info-map.gif\"/></td>\n        <td class=\"txtGlobalBold\" nowrap align='left'>\n\t\t\t");
				// The message below has a fmt:param body and so uses the body-buffering path.
				if (_jspx_meth_fmt_005fmessage_005f8(_jspx_th_c_005fif_005f0, pageContext))
					return true;
				out.write("\n\t\t</td>\n</tr>\n</table>\n</td>\n</tr>\n</table>\n");
				int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f0);
		return false;
	}

	/**
	 * Works like the no-traps message: the body is buffered, the param child supplies MIBMODNAME,
	 * and doEndTag writes the formatted text once popBody has restored the writer.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f8(JspTag _jspx_th_c_005fif_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f8 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f8.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f8.setParent((Tag) _jspx_th_c_005fif_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f8.setKey("webclient.admin.traps.alltrapsdefined.msg");
		int _jspx_eval_fmt_005fmessage_005f8 = _jspx_th_fmt_005fmessage_005f8.doStartTag();
		if (_jspx_eval_fmt_005fmessage_005f8 != Tag.SKIP_BODY) {
			// A BodyContent is pushed only when the start result asks for buffering.
			if (_jspx_eval_fmt_005fmessage_005f8 != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_fmt_005fmessage_005f8.setBodyContent((BodyContent) out);
				_jspx_th_fmt_005fmessage_005f8.doInitBody();
			}
			do {
				out.write("\n\t\t\t");
				if (_jspx_meth_fmt_005fparam_005f1(_jspx_th_fmt_005fmessage_005f8, pageContext))
					return true;
				out.write("\n\t\t\t");
				int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f8.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Pops the body pushed above before doEndTag writes the message.
			if (_jspx_eval_fmt_005fmessage_005f8 != Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f8);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey.reuse(_jspx_th_fmt_005fmessage_005f8);
		return false;
	}

	/**
	 * Adds MIBMODNAME as the argument of the all-defined message, found through the parent set
	 * here.
	 */
	private boolean _jspx_meth_fmt_005fparam_005f1(JspTag _jspx_th_fmt_005fmessage_005f8, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:param
		ParamTag _jspx_th_fmt_005fparam_005f1 = (ParamTag) _005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.get(ParamTag.class);
		_jspx_th_fmt_005fparam_005f1.setPageContext(pageContext);
		_jspx_th_fmt_005fparam_005f1.setParent((Tag) _jspx_th_fmt_005fmessage_005f8);
		//  fmt:param
		_jspx_th_fmt_005fparam_005f1.setValue("${MIBMODNAME}");
		int _jspx_eval_fmt_005fparam_005f1 = _jspx_th_fmt_005fparam_005f1.doStartTag();
		if (_jspx_th_fmt_005fparam_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.reuse(_jspx_th_fmt_005fparam_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fparam_005fvalue_005fnobody.reuse(_jspx_th_fmt_005fparam_005f1);
		return false;
	}

	/**
	 * Writes MIBMODNAME, XML-escaped, into the hidden field's value attribute.
	 */
	private boolean _jspx_meth_c_005fout_005f5(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f5 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f5.setPageContext(pageContext);
		_jspx_th_c_005fout_005f5.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:out
		_jspx_th_c_005fout_005f5.setValue("${MIBMODNAME}");
		int _jspx_eval_c_005fout_005f5 = _jspx_th_c_005fout_005f5.doStartTag();
		if (_jspx_th_c_005fout_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
		return false;
	}

	/**
	 * Writes showPageNo into the hidden pageno field; a null value writes nothing, so the field
	 * posts empty.
	 */
	private boolean _jspx_meth_c_005fout_005f6(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f6 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f6.setPageContext(pageContext);
		_jspx_th_c_005fout_005f6.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:out
		_jspx_th_c_005fout_005f6.setValue("${showPageNo}");
		int _jspx_eval_c_005fout_005f6 = _jspx_th_c_005fout_005f6.doStartTag();
		if (_jspx_th_c_005fout_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f6);
		return false;
	}

	/**
	 * Localized label for the first header cell.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f9(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f9 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f9.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f9.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f9.setKey("webclient.admin.traps.mibs");
		int _jspx_eval_fmt_005fmessage_005f9 = _jspx_th_fmt_005fmessage_005f9.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f9);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f9);
		return false;
	}

	/**
	 * Writes the module name in the header cell spanning two columns.
	 */
	private boolean _jspx_meth_c_005fout_005f7(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f7 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f7.setPageContext(pageContext);
		_jspx_th_c_005fout_005f7.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:out
		_jspx_th_c_005fout_005f7.setValue("${MIBMODNAME}");
		int _jspx_eval_c_005fout_005f7 = _jspx_th_c_005fout_005f7.doStartTag();
		if (_jspx_th_c_005fout_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
		return false;
	}

	/**
	 * Adds CHECKED DISABLED to the select-all checkbox's attributes when ALLTRAPSDEFINED is
	 * non-empty; otherwise only whitespace is written there.
	 */
	private boolean _jspx_meth_c_005fif_005f1(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_005fif_005f1 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
		_jspx_th_c_005fif_005f1.setPageContext(pageContext);
		_jspx_th_c_005fif_005f1.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:if
		_jspx_th_c_005fif_005f1.setTest("${!empty ALLTRAPSDEFINED}");
		int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
		if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t\tCHECKED DISABLED\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f1);
		return false;
	}

	/**
	 * Localized caption after the select-all box.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f10(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f10 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f10.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f10.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f10.setKey("webclient.admin.notifprofiles.selectall");
		int _jspx_eval_fmt_005fmessage_005f10 = _jspx_th_fmt_005fmessage_005f10.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f10);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f10);
		return false;
	}

	/**
	 * Column header for trap names; same key as the page title.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f11(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f11 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f11.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f11.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f11.setKey("webclient.admin.traps.traplist");
		int _jspx_eval_fmt_005fmessage_005f11 = _jspx_th_fmt_005fmessage_005f11.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f11);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f11);
		return false;
	}

	/**
	 * Column header for the description column, from a device-details key.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f12(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f12 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f12.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f12.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f12.setKey("webclient.devices.details.desc");
		int _jspx_eval_fmt_005fmessage_005f12 = _jspx_th_fmt_005fmessage_005f12.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f12);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f12);
		return false;
	}

	/**
	 * Row loop over TRAPLIST, var trapitem, varStatus status. status.count starts at 1 and names
	 * the checkbox, picks the row class, and minus one indexes the parallel lists EXISTTRAPLIST,
	 * SHOWTRAPDESCLIST and TRAPDESCLIST, which therefore must follow TRAPLIST's order and be at
	 * least as long. The third trap gets count 3, name chk3, class rowOdd and index 2.
	 */
	private boolean _jspx_meth_c_005fforEach_005f2(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:forEach
		ForEachTag _jspx_th_c_005fforEach_005f2 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.get(ForEachTag.class);
		_jspx_th_c_005fforEach_005f2.setPageContext(pageContext);
		_jspx_th_c_005fforEach_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:forEach
		_jspx_th_c_005fforEach_005f2.setVar("trapitem");
		//  c:forEach
		_jspx_th_c_005fforEach_005f2.setItems("${TRAPLIST}");
		//  c:forEach
		_jspx_th_c_005fforEach_005f2.setVarStatus("status");
		// Passed to every row helper; none of them pushes a body, so it stays 0.
		int[] _jspx_push_body_count_c_005fforEach_005f2 = new int[] { 0 };
		try {
			try {
				int _jspx_eval_c_005fforEach_005f2 = _jspx_th_c_005fforEach_005f2.doStartTag();
				if (_jspx_eval_c_005fforEach_005f2 != Tag.SKIP_BODY) {
					do {
						out.write("\n\t\t\t\t\t\t   \n\t\t\t");
						// Updates the page variable trapcount on each row, which the later no-rows
						// test reads.
						if (_jspx_meth_c_005fset_005f0(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("\n\t\t\t");
						// Opens the row with rowOdd when the count is odd; the next helper opens
						// it with rowEven when even.
						if (_jspx_meth_c_005fif_005f2(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("\n\t\t\t ");
						// For any count exactly one of the two tests holds, so each iteration
						// opens one <tr>, closed at the end of the body.
						if (_jspx_meth_c_005fif_005f3(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("\n\t \t \t\n\t\t\t\n\t\t\t    <td class='txtGlobal' width='10%'><input type='checkbox' onclick='javascript:checkSelAll(this)'\n\t\t\t\tname='chk");
						// Suffix of the checkbox name, matching the chk+i lookups in the script.
						if (_jspx_meth_c_005fout_005f8(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("'\n\t\t\t\t");
						// Decides whether the box is a disabled, checked marker for an existing
						// trap or a selectable box carrying the trap name.
						if (_jspx_meth_c_005fchoose_005f1(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("     \n\t\t\t\t  ></td>\n\t\t\t\t<td class='txtGlobal'>");
						// Trap name shown in the second cell.
						if (_jspx_meth_c_005fout_005f10(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("</td>\n\t\t\t\t<td class='txtGlobal'>");
						// Short description in the third cell, from SHOWTRAPDESCLIST at the same
						// index.
						if (_jspx_meth_c_005fout_005f11(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("\n\t\t\t\t");
						// Adds a link that opens the full description, unless the TRAPDESCLIST
						// entry is "NONE".
						if (_jspx_meth_c_005fif_005f4(_jspx_th_c_005fforEach_005f2, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
							return true;
						out.write("\t\n\t\t\t\t\t</td>\n\t\t\t</tr>\t\t\t\t   \n\t\t");
						int evalDoAfterBody = _jspx_th_c_005fforEach_005f2.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}
				// false means continue the page; true only when the end tag returned SKIP_PAGE.
				if (_jspx_th_c_005fforEach_005f2.doEndTag() != Tag.SKIP_PAGE)
					return false;
				return true;
			} catch (Throwable _jspx_exception) {
				// Pops any bodies counted for this loop before doCatch; the count is 0 here.
				while (_jspx_push_body_count_c_005fforEach_005f2[0]-- > 0)
					pageContext.popBody();
				_jspx_th_c_005fforEach_005f2.doCatch(_jspx_exception);
				return false;
			}
		} finally {
			// doFinally and the pool return run on every exit from the row loop.
			_jspx_th_c_005fforEach_005f2.doFinally();
			_005fjspx_005ftagPool_005fc_005fforEach_005fvarStatus_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f2);
		}
	}

	/**
	 * Stores a non-empty string built around status.count in the page variable trapcount; c:set
	 * uses page scope when none is given. After any row has run, the later empty trapcount test is
	 * false.
	 */
	private boolean _jspx_meth_c_005fset_005f0(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:set
		SetTag _jspx_th_c_005fset_005f0 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.get(SetTag.class);
		_jspx_th_c_005fset_005f0.setPageContext(pageContext);
		_jspx_th_c_005fset_005f0.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:set
		_jspx_th_c_005fset_005f0.setVar("trapcount");
		//  c:set
		_jspx_th_c_005fset_005f0.setValue("<c:out\n\t\t\t\tvalue=\"${status.count}\"/>");
		int _jspx_eval_c_005fset_005f0 = _jspx_th_c_005fset_005f0.doStartTag();
		if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fset_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
		return false;
	}

	/**
	 * Writes the rowOdd opening tag for counts 1, 3, 5 and so on.
	 */
	private boolean _jspx_meth_c_005fif_005f2(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_005fif_005f2 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
		_jspx_th_c_005fif_005f2.setPageContext(pageContext);
		_jspx_th_c_005fif_005f2.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:if
		_jspx_th_c_005fif_005f2.setTest("${status.count%2==1}");
		int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
		if (_jspx_eval_c_005fif_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t<tr class='rowOdd'>\n\t\t\t ");
				int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f2);
		return false;
	}

	/**
	 * Writes the rowEven opening tag for counts 2, 4, 6 and so on.
	 */
	private boolean _jspx_meth_c_005fif_005f3(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_005fif_005f3 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
		_jspx_th_c_005fif_005f3.setPageContext(pageContext);
		_jspx_th_c_005fif_005f3.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:if
		_jspx_th_c_005fif_005f3.setTest("${status.count%2==0}");
		int _jspx_eval_c_005fif_005f3 = _jspx_th_c_005fif_005f3.doStartTag();
		if (_jspx_eval_c_005fif_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t                         <tr class='rowEven'>\n\t\t\t\t\t\t                          ");
				int evalDoAfterBody = _jspx_th_c_005fif_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f3);
		return false;
	}

	/**
	 * Writes status.count so the checkbox is named chk1, chk2 and so on, in step with the script
	 * loops from 1 to trapcount.
	 */
	private boolean _jspx_meth_c_005fout_005f8(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f8 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f8.setPageContext(pageContext);
		_jspx_th_c_005fout_005f8.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:out
		_jspx_th_c_005fout_005f8.setValue("${status.count}");
		int _jspx_eval_c_005fout_005f8 = _jspx_th_c_005fout_005f8.doStartTag();
		if (_jspx_th_c_005fout_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
		return false;
	}

	/**
	 * Inner choose per row: when the trap already exists the box is checked and disabled with
	 * value alreadyfound, otherwise it gets the trap name as its value. Checked-by-markup boxes
	 * have defaultChecked true, so the script skips them, and browsers do not submit disabled
	 * controls.
	 */
	private boolean _jspx_meth_c_005fchoose_005f1(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f1.setPageContext(pageContext);
		_jspx_th_c_005fchoose_005f1.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
		if (_jspx_eval_c_005fchoose_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f2(_jspx_th_c_005fchoose_005f1, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
					return true;
				out.write("\n\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f1(_jspx_th_c_005fchoose_005f1, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
					return true;
				out.write("\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
		return false;
	}

	/**
	 * Looks up EXISTTRAPLIST at the zero-based row index and compares it with "true"; EL compares
	 * as strings when one side is a String, so a Boolean true or the text "true" both match.
	 */
	private boolean _jspx_meth_c_005fwhen_005f2(JspTag _jspx_th_c_005fchoose_005f1, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:when
		WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f2.setPageContext(pageContext);
		_jspx_th_c_005fwhen_005f2.setParent((Tag) _jspx_th_c_005fchoose_005f1);
		//  c:when
		_jspx_th_c_005fwhen_005f2.setTest("${EXISTTRAPLIST[status.count-1]==\"true\"}");
		int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
		if (_jspx_eval_c_005fwhen_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t     CHECKED disabled='true' value='alreadyfound'\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
		return false;
	}

	/**
	 * Fallback branch: writes a value attribute holding the trap name, so the form posts the names
	 * of the checked boxes.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f1(JspTag _jspx_th_c_005fchoose_005f1, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f1.setPageContext(pageContext);
		_jspx_th_c_005fotherwise_005f1.setParent((Tag) _jspx_th_c_005fchoose_005f1);
		int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t\t value='");
				if (_jspx_meth_c_005fout_005f9(_jspx_th_c_005fotherwise_005f1, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
					return true;
				out.write("'\t\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
		return false;
	}

	/**
	 * Writes trapitem, escaped, as the checkbox value inside single quotes.
	 */
	private boolean _jspx_meth_c_005fout_005f9(JspTag _jspx_th_c_005fotherwise_005f1, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f9 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f9.setPageContext(pageContext);
		_jspx_th_c_005fout_005f9.setParent((Tag) _jspx_th_c_005fotherwise_005f1);
		//  c:out
		_jspx_th_c_005fout_005f9.setValue("${trapitem}");
		int _jspx_eval_c_005fout_005f9 = _jspx_th_c_005fout_005f9.doStartTag();
		if (_jspx_th_c_005fout_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
		return false;
	}

	/**
	 * Writes trapitem as the visible trap name in the second cell.
	 */
	private boolean _jspx_meth_c_005fout_005f10(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f10 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f10.setPageContext(pageContext);
		_jspx_th_c_005fout_005f10.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:out
		_jspx_th_c_005fout_005f10.setValue("${trapitem}");
		int _jspx_eval_c_005fout_005f10 = _jspx_th_c_005fout_005f10.doStartTag();
		if (_jspx_th_c_005fout_005f10.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f10);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f10);
		return false;
	}

	/**
	 * Index status.count-1 reads the short description for this row.
	 */
	private boolean _jspx_meth_c_005fout_005f11(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f11 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f11.setPageContext(pageContext);
		_jspx_th_c_005fout_005f11.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:out
		_jspx_th_c_005fout_005f11.setValue("${SHOWTRAPDESCLIST[status.count-1]}");
		int _jspx_eval_c_005fout_005f11 = _jspx_th_c_005fout_005f11.doStartTag();
		if (_jspx_th_c_005fout_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f11);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f11);
		return false;
	}

	/**
	 * Renders the link to the full description unless the row's TRAPDESCLIST entry is "NONE". The
	 * index passed to showDesc, status.count-1, matches the JavaScript trapDescArray filled from
	 * the same list: the first row calls showDesc(0,...) and reads trapDescArray[0].
	 */
	private boolean _jspx_meth_c_005fif_005f4(JspTag _jspx_th_c_005fforEach_005f2, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_005fif_005f4 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_005ftest.get(IfTag.class);
		_jspx_th_c_005fif_005f4.setPageContext(pageContext);
		_jspx_th_c_005fif_005f4.setParent((Tag) _jspx_th_c_005fforEach_005f2);
		//  c:if
		_jspx_th_c_005fif_005f4.setTest("${TRAPDESCLIST[status.count-1]!=\"NONE\"}");
		int _jspx_eval_c_005fif_005f4 = _jspx_th_c_005fif_005f4.doStartTag();
		if (_jspx_eval_c_005fif_005f4 != Tag.SKIP_BODY) {
			do {
				// The click passes the row index and the event's screen coordinates to showDesc.
				out.write("\n\t\t\t\t\t&nbsp;. . .<a onClick='javascript:showDesc(");
				if (_jspx_meth_c_005fout_005f12(_jspx_th_c_005fif_005f4, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
					return true;
				out.write(",event.screenX,event.screenY)' href='#'>");
				if (_jspx_meth_fmt_005fmessage_005f13(_jspx_th_c_005fif_005f4, pageContext, _jspx_push_body_count_c_005fforEach_005f2))
					return true;
				out.write("</a>\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fif_005f4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_005ftest.reuse(_jspx_th_c_005fif_005f4);
		return false;
	}

	/**
	 * Writes the zero-based index status.count-1 as the first argument of showDesc.
	 */
	private boolean _jspx_meth_c_005fout_005f12(JspTag _jspx_th_c_005fif_005f4, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f12 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f12.setPageContext(pageContext);
		_jspx_th_c_005fout_005f12.setParent((Tag) _jspx_th_c_005fif_005f4);
		//  c:out
		_jspx_th_c_005fout_005f12.setValue("${status.count-1}");
		int _jspx_eval_c_005fout_005f12 = _jspx_th_c_005fout_005f12.doStartTag();
		if (_jspx_th_c_005fout_005f12.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f12);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f12);
		return false;
	}

	/**
	 * Localized link text for opening the description popup.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f13(JspTag _jspx_th_c_005fif_005f4, PageContext pageContext, int[] _jspx_push_body_count_c_005fforEach_005f2)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f13 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f13.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f13.setParent((Tag) _jspx_th_c_005fif_005f4);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f13.setKey("webclient.common.searchcomponent.morebutton.text");
		int _jspx_eval_fmt_005fmessage_005f13 = _jspx_th_fmt_005fmessage_005f13.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f13);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f13);
		return false;
	}

	/**
	 * Writes TRAPCOUNT into the hidden trapcount field that bounds the script loops.
	 */
	private boolean _jspx_meth_c_005fout_005f13(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:out
		OutTag _jspx_th_c_005fout_005f13 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.get(OutTag.class);
		_jspx_th_c_005fout_005f13.setPageContext(pageContext);
		_jspx_th_c_005fout_005f13.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		//  c:out
		_jspx_th_c_005fout_005f13.setValue("${TRAPCOUNT}");
		int _jspx_eval_c_005fout_005f13 = _jspx_th_c_005fout_005f13.doStartTag();
		if (_jspx_th_c_005fout_005f13.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f13);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f13);
		return false;
	}

	/**
	 * Chooses the last table row: the no-traps heading, or a button cell whose content depends on
	 * ALLTRAPSDEFINED.
	 */
	private boolean _jspx_meth_c_005fchoose_005f2(JspTag _jspx_th_c_005fotherwise_005f0, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_005fchoose_005f2 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f2.setPageContext(pageContext);
		_jspx_th_c_005fchoose_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		int _jspx_eval_c_005fchoose_005f2 = _jspx_th_c_005fchoose_005f2.doStartTag();
		if (_jspx_eval_c_005fchoose_005f2 != Tag.SKIP_BODY) {
			do {
				// Newline and two tabs for layout, written whether or not a child renders.
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fwhen_005f3(_jspx_th_c_005fchoose_005f2, pageContext))
					return true;
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fotherwise_005f2(_jspx_th_c_005fchoose_005f2, pageContext))
					return true;
				out.write('\n');
				out.write('\t');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
		return false;
	}

	/**
	 * Chosen when trapcount is empty in every scope; the row loop sets it in page scope, so this
	 * normally happens only when TRAPLIST produced no rows.
	 */
	private boolean _jspx_meth_c_005fwhen_005f3(JspTag _jspx_th_c_005fchoose_005f2, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:when
		WhenTag _jspx_th_c_005fwhen_005f3 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f3.setPageContext(pageContext);
		_jspx_th_c_005fwhen_005f3.setParent((Tag) _jspx_th_c_005fchoose_005f2);
		//  c:when
		_jspx_th_c_005fwhen_005f3.setTest("${empty trapcount}");
		int _jspx_eval_c_005fwhen_005f3 = _jspx_th_c_005fwhen_005f3.doStartTag();
		if (_jspx_eval_c_005fwhen_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t<tr> <td colspan='2' align='center'><H3>");
				// Same key as the no-traps panel, but here without a parameter.
				if (_jspx_meth_fmt_005fmessage_005f14(_jspx_th_c_005fwhen_005f3, pageContext))
					return true;
				out.write("</H3></td></tr>\n\t\t");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
		return false;
	}

	/**
	 * Writes the no-traps message inside an H3 heading; it has no body, so no param is given.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f14(JspTag _jspx_th_c_005fwhen_005f3, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f14 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f14.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f14.setParent((Tag) _jspx_th_c_005fwhen_005f3);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f14.setKey("webclient.admin.traps.notrapsdefined.msg");
		int _jspx_eval_fmt_005fmessage_005f14 = _jspx_th_fmt_005fmessage_005f14.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f14);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f14);
		return false;
	}

	/**
	 * Fallback when rows exist: a right-aligned cell spanning three columns whose button comes
	 * from the nested choose.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f2(JspTag _jspx_th_c_005fchoose_005f2, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f2 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f2.setPageContext(pageContext);
		_jspx_th_c_005fotherwise_005f2.setParent((Tag) _jspx_th_c_005fchoose_005f2);
		int _jspx_eval_c_005fotherwise_005f2 = _jspx_th_c_005fotherwise_005f2.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t<tr>\n\t\t    <td align='right' colspan='3'>\n\t\t\t\t");
				// The nested choose decides between the back button and the submit button.
				if (_jspx_meth_c_005fchoose_005f3(_jspx_th_c_005fotherwise_005f2, pageContext))
					return true;
				out.write("\n\t\t\t\t</td>\n\t\t</tr>\n\t\t");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
		return false;
	}

	/**
	 * Inner choice: only a back button when every trap is already defined, otherwise the submit
	 * button.
	 */
	private boolean _jspx_meth_c_005fchoose_005f3(JspTag _jspx_th_c_005fotherwise_005f2, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_005fchoose_005f3 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f3.setPageContext(pageContext);
		_jspx_th_c_005fchoose_005f3.setParent((Tag) _jspx_th_c_005fotherwise_005f2);
		int _jspx_eval_c_005fchoose_005f3 = _jspx_th_c_005fchoose_005f3.doStartTag();
		if (_jspx_eval_c_005fchoose_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f4(_jspx_th_c_005fchoose_005f3, pageContext))
					return true;
				out.write("\n\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f3(_jspx_th_c_005fchoose_005f3, pageContext))
					return true;
				out.write("\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f3);
		return false;
	}

	/**
	 * With ALLTRAPSDEFINED non-empty there is nothing new to add, so only a button calling
	 * history.back() is written.
	 */
	private boolean _jspx_meth_c_005fwhen_005f4(JspTag _jspx_th_c_005fchoose_005f3, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:when
		WhenTag _jspx_th_c_005fwhen_005f4 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_005ftest.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f4.setPageContext(pageContext);
		_jspx_th_c_005fwhen_005f4.setParent((Tag) _jspx_th_c_005fchoose_005f3);
		//  c:when
		_jspx_th_c_005fwhen_005f4.setTest("${!empty ALLTRAPSDEFINED}");
		int _jspx_eval_c_005fwhen_005f4 = _jspx_th_c_005fwhen_005f4.doStartTag();
		if (_jspx_eval_c_005fwhen_005f4 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t\t<input type='button' class='btnStyle' value='");
				if (_jspx_meth_fmt_005fmessage_005f15(_jspx_th_c_005fwhen_005f4, pageContext))
					return true;
				out.write("' onclick='history.back()' >\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_005ftest.reuse(_jspx_th_c_005fwhen_005f4);
		return false;
	}

	/**
	 * Back-button caption, the same key used in the error and no-traps panels.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f15(JspTag _jspx_th_c_005fwhen_005f4, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f15 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f15.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f15.setParent((Tag) _jspx_th_c_005fwhen_005f4);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f15.setKey("webclient.admin.traps.backbtnmsg");
		int _jspx_eval_fmt_005fmessage_005f15 = _jspx_th_fmt_005fmessage_005f15.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f15);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f15);
		return false;
	}

	/**
	 * Submit button for the form; validation runs through the form's onsubmit handler checkNewAdd,
	 * which cancels the post when no new trap is checked.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f3(JspTag _jspx_th_c_005fchoose_005f3, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f3 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f3.setPageContext(pageContext);
		_jspx_th_c_005fotherwise_005f3.setParent((Tag) _jspx_th_c_005fchoose_005f3);
		int _jspx_eval_c_005fotherwise_005f3 = _jspx_th_c_005fotherwise_005f3.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t\t<input type='submit' class='btnStyle' STYLE='width:auto;'\n\t\t\t\tonsubmit='return javascript:checkNewAdd()'\n\t\t\t\tvalue='");
				if (_jspx_meth_fmt_005fmessage_005f16(_jspx_th_c_005fotherwise_005f3, pageContext))
					return true;
				out.write("'>\n\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f3);
		return false;
	}

	/**
	 * Localized caption for the submit button.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f16(JspTag _jspx_th_c_005fotherwise_005f3, PageContext pageContext)
		throws Throwable
{
		JspWriter out = pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f16 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f16.setPageContext(pageContext);
		_jspx_th_fmt_005fmessage_005f16.setParent((Tag) _jspx_th_c_005fotherwise_005f3);
		//  fmt:message
		_jspx_th_fmt_005fmessage_005f16.setKey("webclient.admin.traps.addtrapproc.btnmsg");
		int _jspx_eval_fmt_005fmessage_005f16 = _jspx_th_fmt_005fmessage_005f16.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f16);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f16);
		return false;
	}

}
