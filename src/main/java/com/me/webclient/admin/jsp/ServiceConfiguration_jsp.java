/*
 * Renders the admin page for adding or modifying a service, as a JSP page class run through
 * HttpJspBase. _jspService writes the HTML head, a Struts form bound to ServiceBean and an inline
 * JavaScript block. Each tag on the page is driven by its own private _jspx_meth_ helper, which
 * borrows a handler from a TagHandlerPool field, runs it against the shared PageContext and gives
 * it back. ServiceBean.operation chooses between 'add' (editable name and port) and 'modify' (name
 * as text, read-only port), and isDemoUser chooses inert buttons over working ones. Every helper
 * returns true when a tag asks to skip the rest of the page, and every caller then returns at
 * once.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.ResetTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.strutsel.taglib.html.ELFormTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Page servlet with a fixed lifecycle: the container calls _jspInit once, _jspService once per
 * request, and _jspDestroy once at the end. The pool fields are shared by all requests. Everything
 * else for a request lives in locals and in the PageContext passed down to the helpers.
 */
public final class ServiceConfiguration_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * Container-wide factory that hands out the PageContext for each request and takes it back in
	 * the finally block of _jspService; _jspInit also reads the JSP application context through
	 * it.
	 */
	private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

	/**
	 * Resources this page depends on, filled once in the static block and returned by
	 * getDependants so the container can tell when the included fragment has changed.
	 */
	private static List _jspx_dependants;

	/**
	 * Pool for fmt:message tags that carry only a key and have no body. All twenty-one message
	 * helpers draw from this single pool. Each helper returns its handler before the next message
	 * is printed, so no two fmt handlers are ever held at once.
	 */
	private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
	/**
	 * Pool for c:out with both value and default, used only for the skin stylesheet name in the
	 * page head.
	 */
	private TagHandlerPool _jspx_tagPool_c_out_value_default_nobody;
	/**
	 * Pool for the single Struts form tag whose body holds every field and button.
	 */
	private TagHandlerPool _jspx_tagPool_html_form_type_name_method_action;
	/**
	 * Pool for the Tiles insert that places the StatusMessage attribute at the top of the form.
	 */
	private TagHandlerPool _jspx_tagPool_tiles_insert_attribute_nobody;
	/**
	 * Shared by the six c:if helpers. None of the c:if tags is nested in another, so handlers are
	 * taken and returned in turn.
	 */
	private TagHandlerPool _jspx_tagPool_c_if_test;
	/**
	 * Pool for html:text with style class only. It serves the add-mode name and port inputs, which
	 * run one after the other.
	 */
	private TagHandlerPool _jspx_tagPool_html_text_style_class_property_name_nobody;
	/**
	 * Pool for c:out with a value and no default, used for the service name shown as text in
	 * modify mode.
	 */
	private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
	/**
	 * Pool for html:text with readonly set, used only for the port field in modify mode.
	 */
	private TagHandlerPool _jspx_tagPool_html_text_style_class_readonly_property_name_nobody;
	/**
	 * Pool for html:text with a size attribute, used only for the Timeout field.
	 */
	private TagHandlerPool _jspx_tagPool_html_text_style_class_size_property_name_nobody;
	/**
	 * Choose pool, shared by the add-mode and modify-mode button choices. At most one of those
	 * runs per request.
	 */
	private TagHandlerPool _jspx_tagPool_c_choose;
	/**
	 * When pool for the two isDemoUser tests; each test sits under a different choose.
	 */
	private TagHandlerPool _jspx_tagPool_c_when_test;
	private TagHandlerPool _jspx_tagPool_c_otherwise;
	/**
	 * Reset and submit pools, used only by the modify-mode Save buttons (demo and normal).
	 */
	private TagHandlerPool _jspx_tagPool_html_reset_property_onclick;
	private TagHandlerPool _jspx_tagPool_html_submit_property_onclick;

	/**
	 * Expression factory of this servlet context's JSP application, fetched in _jspInit.
	 */
	private ExpressionFactory _el_expressionfactory;
	/**
	 * Annotation processor stored as a servlet context attribute under its own class name; the
	 * field is null when the context holds no such attribute.
	 */
	private AnnotationProcessor _jsp_annotationprocessor;

	static {
		_jspx_dependants = new ArrayList(1);
		_jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
	}

	/**
	 * Returns the static list field itself, holding the single entry commonIncludes.jspf.
	 */
	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Called by the container once, before the first request. Every pool is built from this
	 * servlet's config here. The helpers call get on these fields, so they need this method to
	 * have run first.
	 */
	public void _jspInit() {
		_jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_default_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_form_type_name_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_tiles_insert_attribute_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_text_style_class_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_text_style_class_readonly_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_text_style_class_size_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_reset_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_submit_property_onclick = TagHandlerPool.getTagHandlerPool(getServletConfig());
		// Reaches the expression factory through the JSP application context bound to this
		// servlet's context.
		_el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
		// The cast assumes the attribute, when present, is an AnnotationProcessor; a missing
		// attribute yields null.
		_jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
	}

	/**
	 * Called once when the container takes the page out of service. Each pool releases the
	 * handlers it still holds. The pools are not rebuilt afterwards, so no request may reach the
	 * helpers after this runs.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_fmt_message_key_nobody.release();
		_jspx_tagPool_c_out_value_default_nobody.release();
		_jspx_tagPool_html_form_type_name_method_action.release();
		_jspx_tagPool_tiles_insert_attribute_nobody.release();
		_jspx_tagPool_c_if_test.release();
		_jspx_tagPool_html_text_style_class_property_name_nobody.release();
		_jspx_tagPool_c_out_value_nobody.release();
		_jspx_tagPool_html_text_style_class_readonly_property_name_nobody.release();
		_jspx_tagPool_html_text_style_class_size_property_name_nobody.release();
		_jspx_tagPool_c_choose.release();
		_jspx_tagPool_c_when_test.release();
		_jspx_tagPool_c_otherwise.release();
		_jspx_tagPool_html_reset_property_onclick.release();
		_jspx_tagPool_html_submit_property_onclick.release();
	}

	/**
	 * Serves one request, top to bottom: head and title, stylesheet links, the form with its
	 * fields and buttons, then the JavaScript that checks the form before it is posted. Output
	 * goes through an 8192-byte buffer, so a failure before the first flush can still throw the
	 * partial page away. Any helper returning true ends the method early.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			// The content type is set before the PageContext hands out its writer, so the UTF-8
			// charset applies to everything written afterwards.
			response.setContentType("text/html;charset=UTF-8");
			// Arguments: this servlet, the request and response, no error page URL, a session
			// required, an 8192-byte buffer and auto-flush. Because a session is required,
			// getSession below yields one, creating it if needed.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// _jspx_out keeps the top-level writer. The catch block can then clear it even if a
			// body tag has pushed another writer onto the PageContext.
			_jspx_out = out;

			out.write("\n");
			out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\n");
			out.write("<html>\n\n");
			out.write("\n\n\n</html>");
			out.write("<head>\n<title>");
			// A true result means some tag returned SKIP_PAGE. The method then stops writing at
			// once, and the finally block still hands the PageContext back.
			if (_jspx_meth_fmt_message_0(_jspx_page_context))
				return;
			out.write("</title>\n");
			out.write("<script SRC=\"/webclient/devices/js/fade.js\" type=\"text/javascript\"></script>\n");
			out.write("</head>\n");
			out.write("\n\n\n");
			out.write("<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
			// The stylesheet name is printed by c:out between two literal parts. For a
			// selectedskin of blue the link becomes /webclient/common/css/blue.css. If
			// selectedskin is not found, the defaultSkin context parameter is printed instead.
			out.write("<link href=\"/webclient/common/css/");
			if (_jspx_meth_c_out_0(_jspx_page_context))
				return;
			out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
			out.write("\n");
			out.write("<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
			out.write("\n");
			out.write("<body>\n\n");
			out.write("<div id=\"dashboard\">\n\n\n");
			out.write("\n\n\t");
			// Everything the user edits or clicks is written inside this call, including the help
			// card on the right.
			if (_jspx_meth_html_form_0(_jspx_page_context))
				return;
			out.write("\n\t</div>\n");
			out.write("</body>\n");
			// Script block. Localized texts are printed by message helpers straight into
			// JavaScript string literals, so each alert shows the resolved message text rather
			// than a key.
			out.write("<script>\n");
			out.write("function validate()\n");
			out.write("{\n\t");
			// validate(): the eval probe yields undefined when the form has no serviceName field.
			// In modify mode the name is printed as text with no input, so the empty-name check
			// runs only in add mode.
			out.write("if(eval(\"document.ServiceBean.serviceName\"))");
			out.write("\n\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("if(document.ServiceBean.serviceName.value == \"\")");
			out.write("\n\t\t");
			out.write("{");
			out.write("\n\t\t\t");
			out.write("alert(\"");
			// Text of the empty-name alert, from key PleaseentertheServiceName.
			if (_jspx_meth_fmt_message_13(_jspx_page_context))
				return;
			out.write("\")");
			out.write("\n\t\t\t");
			out.write("return false;");
			out.write("\n\t\t");
			out.write("}");
			out.write("\n\t");
			out.write("}");
			out.write("\n\t");
			// Timeout is checked before the port, and the first field that fails ends validation.
			// The second argument is the localized field label, which validateInteger appends to
			// its alert so the user knows which field is wrong.
			out.write("if(!validateInteger(\"document.ServiceBean.Timeout\", \"");
			if (_jspx_meth_fmt_message_14(_jspx_page_context))
				return;
			out.write("\"))");
			out.write("\n\t\t");
			out.write("return false;");
			out.write("\n\t");
			// Port gets the same integer checks, labelled with the Portnumber text.
			out.write("else if(!validateInteger(\"document.ServiceBean.PortNo\", \"");
			if (_jspx_meth_fmt_message_15(_jspx_page_context))
				return;
			out.write("\"))");
			out.write("\n\t\t");
			out.write("return false;");
			out.write("\n        ");
			// Upper bound for a port number, checked only after validateInteger accepted the
			// value. 70000 shows the PortNOCannot alert and returns false, while 65535 passes.
			// Zero passes both this check and validateInteger.
			out.write("if(parseInt(document.ServiceBean.PortNo.value) > 65535)");
			out.write("\n        ");
			out.write("{");
			out.write("\n          ");
			out.write("alert(\"");
			if (_jspx_meth_fmt_message_16(_jspx_page_context))
				return;
			out.write("\");");
			out.write("\n          ");
			out.write("return false;");
			out.write("\n        ");
			out.write("}");
			out.write("\n\t");
			out.write("return true;\t");
			out.write("\n");
			out.write("}");
			out.write("\n\n");
			// validateInteger(str, where): str is a JavaScript expression naming a form field,
			// resolved with eval on each use. It accepts only plain non-negative integer text and
			// returns true or false. On failure it shows one alert of the form message plus space
			// plus where.
			out.write("function validateInteger(str, where)\n");
			out.write("{\n");
			out.write("    ");
			out.write("var check = 0;\n\t");
			// Exactly one of three checks can fire per call, since they form an if/else-if chain.
			// Text such as 12abc fails here, because isNaN converts it to NaN.
			out.write("if(isNaN(eval(str).value))");
			out.write("\n\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("alert(\"");
			if (_jspx_meth_fmt_message_17(_jspx_page_context))
				return;
			out.write(" \"+ where)");
			out.write("\n\t\t");
			out.write("check = 1;\n\t");
			out.write("}");
			out.write("\n\t");
			// Round-trip test: the value must read back unchanged after parseInt. 08 fails (8 is
			// not 08), 1.5 fails (1), and an empty field fails too. isNaN treats empty as 0, but
			// String(parseInt('')) is NaN, which differs from the empty string.
			out.write("else if((String(parseInt(eval(str).value)) != eval(str).value))");
			out.write("\n\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("alert(\"");
			if (_jspx_meth_fmt_message_18(_jspx_page_context))
				return;
			out.write(" \"+ where)");
			out.write("\n\t\t");
			out.write("check = 1;\n\t");
			out.write("}");
			out.write("\n\t");
			// Reached only by text that survived the round trip; -5 passes both earlier checks and
			// is rejected here as negative.
			out.write("else if(((eval(str).value) < 0))\n");
			out.write("\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("alert(\"");
			if (_jspx_meth_fmt_message_19(_jspx_page_context))
				return;
			out.write(" \"+ where)");
			out.write("\n\t\t");
			out.write("check = 1;\n\t");
			out.write("}");
			out.write("\n\t");
			// On failure the field is emptied and focused so the user retypes it, and false stops
			// the caller.
			out.write("if(check == 1)");
			out.write("\n\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("eval(str).value = \"\"\n\t\t");
			out.write("eval(str).focus()\n\t\t");
			out.write("return false;\n\t");
			out.write("}");
			out.write("\n\t");
			out.write("return true;");
			out.write("\n");
			out.write("}");
			out.write("\n\n");
			// submitForm(): onclick handler of the add-mode Add button in the non-demo branch. It
			// screens the name character by character, then runs validate and posts only if both
			// pass.
			out.write("function submitForm()");
			out.write("\n");
			out.write("{");
			out.write("\n\t");
			out.write("var serName = document.ServiceBean.serviceName.value;");
			out.write("\n\t");
			out.write("for(var j=0; j<serName.length; j++)");
			out.write("\n\t\t");
			out.write("{");
			out.write("\n\t\t  ");
			out.write("var alphaa = serName.charAt(j);");
			out.write("\n\t\t  ");
			out.write("var hh = alphaa.charCodeAt(0);");
			out.write("\n\t\t  ");
			// Accepts only character codes 48 to 57, 65 to 90 and 97 to 122, which are ASCII
			// digits and letters. For web_1 the loop stops at the underscore (code 95), shows the
			// invalidname alert and returns without posting. An empty name passes this loop and is
			// caught by validate instead.
			out.write("if((hh > 47 && hh<58) || (hh > 64 && hh<91) || (hh > 96 && hh<123))");
			out.write("\n\t\t  ");
			out.write("{");
			out.write("\n\t\t  ");
			out.write("}");
			out.write("\n\t\t\t");
			out.write("else");
			out.write("\n\t\t\t");
			out.write("{");
			out.write("\n\t\t\t\t");
			out.write("alert(\"");
			if (_jspx_meth_fmt_message_20(_jspx_page_context))
				return;
			out.write("\");");
			out.write("\n\t\t\t ");
			out.write("return false;");
			out.write("\n\t\t  ");
			out.write("}");
			out.write("\n\t\t");
			out.write("}");
			out.write("\n\n\t");
			// The form posts only when validate returns true, to the action URL built by the form
			// tag from ServiceBean.operation.
			out.write("if(validate())");
			out.write("\n\t");
			out.write("{");
			out.write("\n\t\t");
			out.write("document.ServiceBean.submit();");
			out.write("\n\t");
			out.write("}");
			out.write("\n");
			out.write("}");
			out.write("\n");
			out.write("</script>\n");
			out.write("</html>\n");
		} catch (Throwable t) {
			// SkipPageException marks a deliberate stop and is swallowed silently. Any other
			// throwable is handled below.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Buffered output written before the failure is discarded, when there is a buffer,
				// so the error handling does not follow half a page.
				if (out != null && out.getBufferSize() != 0)
					try {
						// An IOException while clearing is ignored, so the original throwable
						// still reaches handlePageException.
						out.clearBuffer();
					} catch (IOException e) {}
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after SKIP_PAGE, so the PageContext
			// always goes back to the factory.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Page title from key webclient.mainviewpage.title, with no parent since it sits outside the
	 * form. Like every message helper it has no body, so only the result of doEndTag is checked.
	 * The handler goes back to its pool on both paths, so the pool never loses it.
	 */
	private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_0.setParent(null);
		_jspx_th_fmt_message_0.setKey("webclient.mainviewpage.title");
		int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
		if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
		return false;
	}

	/**
	 * Prints the skin name for the stylesheet link. The handler itself evaluates the value and
	 * default EL strings, selectedskin and initParam.defaultSkin.
	 */
	private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);
		_jspx_th_c_out_0.setPageContext(_jspx_page_context);
		_jspx_th_c_out_0.setParent(null);
		// selectedskin is searched in the usual scopes; when it is missing, the default below is
		// printed instead.
		_jspx_th_c_out_0.setValue("${selectedskin}");
		_jspx_th_c_out_0.setDefault(("${initParam.defaultSkin}"));
		int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
		if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
			return true;
		}
		_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
		return false;
	}

	/**
	 * Renders the form and all of its body. The action is evaluated from ServiceBean.operation, so
	 * 'add' posts to ServiceConfiguration.do?operation=add, using POST. Each nested helper gets
	 * this handler as its parent. The body runs once, and again only while doAfterBody returns
	 * EVAL_BODY_AGAIN.
	 */
	private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		HttpServletRequest request = (HttpServletRequest) _jspx_page_context.getRequest();
		HttpServletResponse response = (HttpServletResponse) _jspx_page_context.getResponse();
		//  html:form
		ELFormTag _jspx_th_html_form_0 = (ELFormTag) _jspx_tagPool_html_form_type_name_method_action.get(ELFormTag.class);
		_jspx_th_html_form_0.setPageContext(_jspx_page_context);
		_jspx_th_html_form_0.setParent(null);
		_jspx_th_html_form_0.setActionExpr("ServiceConfiguration.do?operation=${ServiceBean.operation}");
		_jspx_th_html_form_0.setMethodExpr("POST");
		int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
		// SKIP_BODY from doStartTag leaves the form empty and goes straight to doEndTag.
		if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n       \n\t<table align=\"center\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t<tr>\n\t\t<td>\n\t\t   \t");
				// Top row: the StatusMessage tile, before the section header.
				if (_jspx_meth_tiles_insert_0(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n\t\t</td>\n\t</tr>      \n\t</table>\n\n\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t<tr>\n\t\t<td align=\"center\">\n\t\t\t<table width=\"99%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t<tr>\n\t\t\t\t<td width=\"65%\" align=\"left\" valign=\"top\">\n\t\t\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"tabBtmLine\">\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td class=\"header2\">\n\t\t\t\t\t\t\t\t\t");
				if (_jspx_meth_fmt_message_1(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				// Service name row: the label first, then at most one of the two c:if cells,
				// chosen by operation. With any operation other than add or modify the row holds
				// only the label.
				out.write("\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td height=\"10px;\"></td>\n\t</tr>\n\t<tr>\n\t<td>\n\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"tableFillBorder\">\n\t<tr>\n\t\t<td class=\"tableHeader\" colspan=\"3\">&nbsp;</td>\n\t</tr>\n\n\t<tr>\n\t<td width=\"10%\">\n\t<td align=\"left\" valign=\"top\" width=\"80%\"><div style=\"height: 10px;\"></div>\n\t<table border=\"0\" cellspacing=\"5\" cellpadding=\"0\" width=\"100%\">\n\n\t<tr>\n\t<td align=\"center\" valign=\"top\">\n\t\n   <TABLE cellSpacing=0 cellPadding=0 width='100%' border=0 valign=\"top\">\n   <tr><td>\n\t\n\t<table width=100% cellspacing=0 cellpadding=10 class=\"deviceInfo\" border=0>\n\t\t<tr >\n          <td nowrap>");
				if (_jspx_meth_fmt_message_2(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("</td>\n\t\t\t");
				if (_jspx_meth_c_if_0(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n\t\t\t");
				if (_jspx_meth_c_if_1(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n\t\t</tr>\t\n\n<tr >\n\n<td nowrap>");
				if (_jspx_meth_fmt_message_3(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				// Port row, built the same way: an editable field for add, a read-only field for
				// modify.
				out.write("</td>\n                        ");
				if (_jspx_meth_c_if_2(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n                        ");
				if (_jspx_meth_c_if_3(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n</tr>\n\n        <tr>\n          <td nowrap>");
				// Timeout row, the same in both modes: label, field, then the seconds unit in
				// parentheses.
				if (_jspx_meth_fmt_message_4(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("</td>\n\t\t\t<td align=left> ");
				if (_jspx_meth_html_text_3(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write(" ");
				out.write("(");
				if (_jspx_meth_fmt_message_5(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write(")</td>\n\t\t</tr>\t\n\t\n\n\t</table>\n</td>\n</tr>\n</TABLE>\n\n</td>\n</tr>\n\n</table>\n</td>\n<td width=\"10%\">&nbsp;</td>\n</tr>\n<tr>\n<td align=\"left\" valign=\"top\"></td>\n<td align=\"center\" valign=\"top\" ></td>\n</tr>\n</table>\n</td>\n</tr>\n<tr>\n\t<td>\n\t\t<div class=\"div5\"><div>\n\t</td>\n</tr>\n<tr>\n\t");


				// The Cancel button is written in every mode, and its onclick calls gotoURL with
				// the services list address and view parameters.
				out.write("\n\n\t<td colspan=2 align=\"center\" >\n\t\n\t<div class=\"btn\" onclick=\"javascript:gotoURL('/admin/ServiceConfiguration.do?selectedTab=admin&selectedNode=ServiceConfigurations&viewId=ServiceConfigurations&displayName=Services');\" style=\"float:right;margin-right:8px;\">\n\t\t\t\t\t<span class=\"btnLeft\">");
				if (_jspx_meth_fmt_message_6(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("</span>\n\t\t\t\t\t<span class=\"btnRight\" >&nbsp;<input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t\t\t\t\t</div> \n\t");
				// Action buttons: c:if_4 handles add and c:if_5 handles modify. The two tests
				// exclude each other, so at most one set of buttons appears, next to Cancel.
				if (_jspx_meth_c_if_4(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n\t");
				if (_jspx_meth_c_if_5(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("\n\n\t</td>\n\t\n\t");


				out.write("\n\n</tr>\n</table>\n</td>\n<td align=\"left\" valign=\"top\">\n<table width=\"95%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n<td class=\"helpCardHdrTopLeft\"></td>\n<td class=\"helpCardHdrTopBg\"><table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\n<tr>\n<td width=\"100\" align=\"left\" valign=\"middle\" class=\"helpCardContentBg\"><span class=\"helpHdrTxt\">");
				// Header text of the help card beside the form.
				if (_jspx_meth_fmt_message_12(_jspx_th_html_form_0, _jspx_page_context))
					return true;
				out.write("</span><img src=\"/webclient/common/images/helpCue.gif\" width=\"19\" height=\"16\" align=\"texttop\" /></span></td>\n<td align=\"left\" valign=\"middle\" class=\"helpCardHdrRightEar\">&nbsp;</td>\n<td align=\"left\" valign=\"middle\">&nbsp;</td>\n</tr>\n</table></td>\n<td class=\"helpCardHdrRightTop\">&nbsp;</td>\n</tr>\n\n<tr>\n<td class=\"boxedContent\" style=\"width:12px\">&nbsp;</td>\n<td valign=\"top\">\n<!--//include your Helpcard template table here..-->\n");
				// Includes the static help card file, passing false so the page writer is not
				// flushed first and its buffer can still be discarded on a later error.
				JspRuntimeLibrary.include(request, response, "/webclient/admin/html/add_tcp_service.html", out, false);
				out.write("\n</td>\n<td class=\"boxedContent\" style=\"width:12px\">&nbsp;</td>\n</tr>\n<tr>\n<td class=\"helpCardMainBtmLeft\">&nbsp;</td>\n<td class=\"helpCardMainBtmBg\">&nbsp;</td>\n<td class=\"helpCardMainBtmRight\">&nbsp;</td>\n\n</tr>\n</table>\n\n</td>\n\n</tr>\n</table>\n</td>\n</tr>\n</table>\n\n\n\n\n\n\n\n\n\t");
				// For the form the body runs once. The loop repeats only if the handler asks for
				// another pass.
				int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// A SKIP_PAGE from the form's end tag returns the handler to its pool and sends true up to
		// _jspService, which stops writing.
		if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_form_type_name_method_action.reuse(_jspx_th_html_form_0);
			return true;
		}
		_jspx_tagPool_html_form_type_name_method_action.reuse(_jspx_th_html_form_0);
		return false;
	}

	/**
	 * Inserts the Tiles attribute named StatusMessage from the current Tiles context, with the
	 * form as parent.
	 */
	private boolean _jspx_meth_tiles_insert_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  tiles:insert
		InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
		_jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
		_jspx_th_tiles_insert_0.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_tiles_insert_0.setAttribute("StatusMessage");
		int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
		if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
			return true;
		}
		_jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
		return false;
	}

	/**
	 * Section heading from key AddNewService, printed above the fields in both add and modify
	 * modes.
	 */
	private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_1.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_1.setKey("webclient.admin.Services.AddNewService");
		int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
		if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
		return false;
	}

	/**
	 * Label for the service name row.
	 */
	private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_2.setKey("webclient.admin.Services.ServiceName");
		int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
		if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
		return false;
	}

	/**
	 * Writes the editable name cell only when operation is 'add'. A false test makes doStartTag
	 * return SKIP_BODY, so no cell is written at all.
	 */
	private boolean _jspx_meth_c_if_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_0.setPageContext(_jspx_page_context);
		_jspx_th_c_if_0.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_0.setTest("${ServiceBean.operation == 'add'}");
		int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
		if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t<td width=100% align=left>");
				if (_jspx_meth_html_text_0(_jspx_th_c_if_0, _jspx_page_context))
					return true;
				out.write("</td>\n\t\t\t");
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
	 * Text input for ServiceBean.serviceName. It is rendered under the name serviceName, which is
	 * the field validate and submitForm read.
	 */
	private boolean _jspx_meth_html_text_0(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:text
		TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_style_class_property_name_nobody.get(TextTag.class);
		_jspx_th_html_text_0.setPageContext(_jspx_page_context);
		_jspx_th_html_text_0.setParent((Tag) _jspx_th_c_if_0);
		_jspx_th_html_text_0.setName("ServiceBean");
		_jspx_th_html_text_0.setProperty("serviceName");
		_jspx_th_html_text_0.setStyleClass("routerFormStyle");
		int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
		if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_text_style_class_property_name_nobody.reuse(_jspx_th_html_text_0);
			return true;
		}
		_jspx_tagPool_html_text_style_class_property_name_nobody.reuse(_jspx_th_html_text_0);
		return false;
	}

	/**
	 * Writes the name cell only when operation is 'modify', showing the name as text instead of an
	 * input.
	 */
	private boolean _jspx_meth_c_if_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_1.setPageContext(_jspx_page_context);
		_jspx_th_c_if_1.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_1.setTest("${ServiceBean.operation == 'modify'}");
		int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
		if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n                <td width=100% align=left >");
				if (_jspx_meth_c_out_1(_jspx_th_c_if_1, _jspx_page_context))
					return true;
				out.write("</td>\n\t\t\t");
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
	 * Prints ServiceBean.serviceName as text. JSTL's c:out escapes XML characters by default, so a
	 * name such as a<b shows literally.
	 */
	private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_1.setPageContext(_jspx_page_context);
		_jspx_th_c_out_1.setParent((Tag) _jspx_th_c_if_1);
		_jspx_th_c_out_1.setValue("${ServiceBean.serviceName}");
		int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
		if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
		return false;
	}

	/**
	 * Label for the port row. The same key later labels the port alerts through fmt_message_15.
	 */
	private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_3.setKey("webclient.admin.Services.Portnumber");
		int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
		if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
		return false;
	}

	/**
	 * Writes the editable port cell only when operation is 'add'.
	 */
	private boolean _jspx_meth_c_if_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_2.setPageContext(_jspx_page_context);
		_jspx_th_c_if_2.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_2.setTest("${ServiceBean.operation == 'add'}");
		int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
		if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
			do {
				out.write("\n                                <td width=100% align=left>");
				if (_jspx_meth_html_text_1(_jspx_th_c_if_2, _jspx_page_context))
					return true;
				out.write("</td>\n                        ");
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
	 * Port input named PortNo. Case matters, since the script reads document.ServiceBean.PortNo.
	 */
	private boolean _jspx_meth_html_text_1(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:text
		TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_style_class_property_name_nobody.get(TextTag.class);
		_jspx_th_html_text_1.setPageContext(_jspx_page_context);
		_jspx_th_html_text_1.setParent((Tag) _jspx_th_c_if_2);
		_jspx_th_html_text_1.setName("ServiceBean");
		_jspx_th_html_text_1.setProperty("PortNo");
		_jspx_th_html_text_1.setStyleClass("routerFormStyle");
		int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
		if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_text_style_class_property_name_nobody.reuse(_jspx_th_html_text_1);
			return true;
		}
		_jspx_tagPool_html_text_style_class_property_name_nobody.reuse(_jspx_th_html_text_1);
		return false;
	}

	/**
	 * Writes the port cell only when operation is 'modify'; this cell uses the bold text style.
	 */
	private boolean _jspx_meth_c_if_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_3.setPageContext(_jspx_page_context);
		_jspx_th_c_if_3.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_3.setTest("${ServiceBean.operation == 'modify'}");
		int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
		if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
			do {
				out.write("\n                <td class=\"txtGlobalBold\" width=100% align=left >");
				if (_jspx_meth_html_text_2(_jspx_th_c_if_3, _jspx_page_context))
					return true;
				out.write("</td>\n                        ");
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
	 * Port input rendered read-only: the browser still posts its value but the user cannot edit
	 * it, and validate still checks it.
	 */
	private boolean _jspx_meth_html_text_2(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:text
		TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_style_class_readonly_property_name_nobody.get(TextTag.class);
		_jspx_th_html_text_2.setPageContext(_jspx_page_context);
		_jspx_th_html_text_2.setParent((Tag) _jspx_th_c_if_3);
		_jspx_th_html_text_2.setName("ServiceBean");
		_jspx_th_html_text_2.setProperty("PortNo");
		_jspx_th_html_text_2.setReadonly(true);
		_jspx_th_html_text_2.setStyleClass("routerFormStyle");
		int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
		if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_text_style_class_readonly_property_name_nobody.reuse(_jspx_th_html_text_2);
			return true;
		}
		_jspx_tagPool_html_text_style_class_readonly_property_name_nobody.reuse(_jspx_th_html_text_2);
		return false;
	}

	/**
	 * Label for the Timeout row. The same key also labels the Timeout alerts through
	 * fmt_message_14.
	 */
	private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_4.setKey("webclient.admin.Services.Timeout");
		int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
		if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
		return false;
	}

	/**
	 * Timeout input, five characters wide, written in both modes; its name Timeout must match the
	 * first validateInteger call in the script.
	 */
	private boolean _jspx_meth_html_text_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:text
		TextTag _jspx_th_html_text_3 = (TextTag) _jspx_tagPool_html_text_style_class_size_property_name_nobody.get(TextTag.class);
		_jspx_th_html_text_3.setPageContext(_jspx_page_context);
		_jspx_th_html_text_3.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_html_text_3.setName("ServiceBean");
		_jspx_th_html_text_3.setProperty("Timeout");
		_jspx_th_html_text_3.setSize("5");
		_jspx_th_html_text_3.setStyleClass("routerFormStyle");
		int _jspx_eval_html_text_3 = _jspx_th_html_text_3.doStartTag();
		if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_text_style_class_size_property_name_nobody.reuse(_jspx_th_html_text_3);
			return true;
		}
		_jspx_tagPool_html_text_style_class_size_property_name_nobody.reuse(_jspx_th_html_text_3);
		return false;
	}

	/**
	 * Unit text in parentheses after the Timeout field, from key secs.
	 */
	private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_5.setKey("webclient.admin.Services.secs");
		int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
		if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
		return false;
	}

	/**
	 * Cancel button label.
	 */
	private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_6.setKey("webclient.action.Cancel");
		int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
		if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
		return false;
	}

	/**
	 * When operation is 'add', the choose below picks the demo or the working Add button.
	 */
	private boolean _jspx_meth_c_if_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_4.setPageContext(_jspx_page_context);
		_jspx_th_c_if_4.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_4.setTest("${ServiceBean.operation == 'add'}");
		int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
		if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				if (_jspx_meth_c_choose_0(_jspx_th_c_if_4, _jspx_page_context))
					return true;
				out.write("\n\t");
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
	 * ChooseTag runs only the first of its children whose test holds. Both the when and the
	 * otherwise helpers are always called. The otherwise body runs only if the when test was
	 * false, which each child learns through this handler as its parent.
	 */
	private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
		_jspx_th_c_choose_0.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_4);
		int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
		if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
					return true;
				out.write("\n\t");
				if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
					return true;
				out.write("\n\t");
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
	 * Demo branch for add. isDemoUser == "true" holds for the string true and, after EL coercion,
	 * for Boolean true. A missing attribute compares false, so non-demo users fall to otherwise.
	 * The button's onclick calls noFunction and never submitForm.
	 */
	private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
		_jspx_th_c_when_0.setPageContext(_jspx_page_context);
		_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
		_jspx_th_c_when_0.setTest("${isDemoUser == \"true\"}");
		int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
		if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				out.write("\n\t<table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right;margin-right:5px;\" onclick=\"javascript:noFunction();\">\n\t<tr>\n\t<td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t<td class=\"deviceButon2\" width=\"100\">");
				if (_jspx_meth_fmt_message_7(_jspx_th_c_when_0, _jspx_page_context))
					return true;
				out.write("</td>\n\t<td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t</tr>\n\n\n\t<tr>\n\t</tr>\n\t</table>\n\t");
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
	 * Label of the demo Add button, the same AddService key the working button uses.
	 */
	private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_when_0);
		_jspx_th_fmt_message_7.setKey("webclient.button.AddService");
		int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
		if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
		return false;
	}

	/**
	 * Working add branch: a hidden Save field carrying the AddService text, then a div button
	 * whose onclick runs submitForm, which checks the input before posting.
	 */
	private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
		int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
		if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				out.write("<input type=\"hidden\" name=\"Save\" value=\"");
				if (_jspx_meth_fmt_message_8(_jspx_th_c_otherwise_0, _jspx_page_context))
					return true;
				out.write("\"/>\n\t");
				out.write("\n\t");
				out.write("<div class=\"btn\" onclick=\"submitForm()\" style=\"float:right;margin-right:8px;\">\n\t\t\t\t\t<span class=\"btnLeft\">");
				if (_jspx_meth_fmt_message_9(_jspx_th_c_otherwise_0, _jspx_page_context))
					return true;
				out.write("</span>\n\t\t\t\t\t<span class=\"btnRight\" >&nbsp;<input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t\t\t\t\t</div> \n\t");
				out.write("\n\t");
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
	 * Value of the hidden Save field, printed inside the attribute's quotes.
	 */
	private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_otherwise_0);
		_jspx_th_fmt_message_8.setKey("webclient.button.AddService");
		int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
		if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
		return false;
	}

	/**
	 * Visible label of the working Add button.
	 */
	private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_otherwise_0);
		_jspx_th_fmt_message_9.setKey("webclient.button.AddService");
		int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
		if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
		return false;
	}

	/**
	 * When operation is 'modify', the choose below picks the demo reset button or the working
	 * submit button.
	 */
	private boolean _jspx_meth_c_if_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_5.setPageContext(_jspx_page_context);
		_jspx_th_c_if_5.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_c_if_5.setTest("${ServiceBean.operation == 'modify'}");
		int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
		if (_jspx_eval_c_if_5 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				if (_jspx_meth_c_choose_1(_jspx_th_c_if_5, _jspx_page_context))
					return true;
				out.write("\n\t");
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
	 * Same pattern as the add-mode choice: only the first matching child's body is written.
	 */
	private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_if_5, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
		_jspx_th_c_choose_1.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_if_5);
		int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
		if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t");
				if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
					return true;
				out.write("\n\t");
				if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context))
					return true;
				out.write("\n\t");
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
	 * Demo branch for modify: a reset input in place of a submit, so clicking it does not post the
	 * form.
	 */
	private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
		_jspx_th_c_when_1.setPageContext(_jspx_page_context);
		_jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
		_jspx_th_c_when_1.setTest("${isDemoUser == \"true\"}");
		int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
		if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t<font class=\"txtGlobal\">");
				if (_jspx_meth_html_reset_0(_jspx_th_c_when_1, _jspx_page_context))
					return true;
				out.write("\n\t");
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
	 * Reset button named Save whose onclick calls noFunction; its label comes from the tag body.
	 * If doStartTag returns a value other than EVAL_BODY_INCLUDE, the body is captured: pushBody
	 * makes the PageContext writer a BodyContent. fmt_message_10 reads getOut, so it writes into
	 * that capture.
	 */
	private boolean _jspx_meth_html_reset_0(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:reset
		ResetTag _jspx_th_html_reset_0 = (ResetTag) _jspx_tagPool_html_reset_property_onclick.get(ResetTag.class);
		_jspx_th_html_reset_0.setPageContext(_jspx_page_context);
		_jspx_th_html_reset_0.setParent((Tag) _jspx_th_c_when_1);
		_jspx_th_html_reset_0.setProperty("Save");
		_jspx_th_html_reset_0.setOnclick("javascript:noFunction()");
		int _jspx_eval_html_reset_0 = _jspx_th_html_reset_0.doStartTag();
		if (_jspx_eval_html_reset_0 != Tag.SKIP_BODY) {
			if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE) {
				// setBodyContent and doInitBody must follow pushBody and come before the first
				// body pass, so the handler owns the captured text.
				out = _jspx_page_context.pushBody();
				_jspx_th_html_reset_0.setBodyContent((BodyContent) out);
				_jspx_th_html_reset_0.doInitBody();
			}
			do {
				if (_jspx_meth_fmt_message_10(_jspx_th_html_reset_0, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_html_reset_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the enclosing writer, matching the earlier pushBody, so later output goes
			// back to the page.
			if (_jspx_eval_html_reset_0 != BodyTag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_html_reset_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_reset_property_onclick.reuse(_jspx_th_html_reset_0);
			return true;
		}
		_jspx_tagPool_html_reset_property_onclick.reuse(_jspx_th_html_reset_0);
		return false;
	}

	/**
	 * Save label, written into the reset tag's body and used as its button text.
	 */
	private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_html_reset_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_10.setParent((Tag) _jspx_th_html_reset_0);
		_jspx_th_fmt_message_10.setKey("webclient.button.save");
		int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
		if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
		return false;
	}

	/**
	 * Working modify branch: a real submit button wrapped in a font element.
	 */
	private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
		int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
		if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				out.write("\n\t");
				out.write("<font class=\"txtGlobal\">");
				if (_jspx_meth_html_submit_0(_jspx_th_c_otherwise_1, _jspx_page_context))
					return true;
				out.write("\n\t");
				int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
			return true;
		}
		_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
		return false;
	}

	/**
	 * Submit named Save. Its onclick returns the result of validate, so false cancels the post.
	 * Its body is captured exactly as for the reset button, here holding the Save label from
	 * fmt_message_11.
	 */
	private boolean _jspx_meth_html_submit_0(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  html:submit
		SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool_html_submit_property_onclick.get(SubmitTag.class);
		_jspx_th_html_submit_0.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_0.setParent((Tag) _jspx_th_c_otherwise_1);
		_jspx_th_html_submit_0.setProperty("Save");
		_jspx_th_html_submit_0.setOnclick("return validate()");
		int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
		if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
			// Same capture step as in the reset helper: only a buffered body gets a BodyContent,
			// and the pop below matches this push.
			if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_submit_0.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_0.doInitBody();
			}
			do {
				if (_jspx_meth_fmt_message_11(_jspx_th_html_submit_0, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_0);
			return true;
		}
		_jspx_tagPool_html_submit_property_onclick.reuse(_jspx_th_html_submit_0);
		return false;
	}

	/**
	 * Save label for the working modify submit button.
	 */
	private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_html_submit_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_11.setParent((Tag) _jspx_th_html_submit_0);
		_jspx_th_fmt_message_11.setKey("webclient.button.save");
		int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
		if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
		return false;
	}

	/**
	 * Help card title, from key helpcard.title.
	 */
	private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_12.setParent((Tag) _jspx_th_html_form_0);
		_jspx_th_fmt_message_12.setKey("webclient.common.helpcard.title");
		int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
		if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
		return false;
	}

	/**
	 * Empty-name alert text. Its parent is null because it is printed inside the script block,
	 * outside the form.
	 */
	private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_13.setParent(null);
		_jspx_th_fmt_message_13.setKey("webclient.admin.Services.PleaseentertheServiceName");
		int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
		if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
		return false;
	}

	/**
	 * Timeout label again, passed to validateInteger as where, so a Timeout alert ends with this
	 * label.
	 */
	private boolean _jspx_meth_fmt_message_14(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_14.setParent(null);
		_jspx_th_fmt_message_14.setKey("webclient.admin.Services.Timeout");
		int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
		if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
		return false;
	}

	/**
	 * Port label, passed to validateInteger as where for the PortNo check.
	 */
	private boolean _jspx_meth_fmt_message_15(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_15.setParent(null);
		_jspx_th_fmt_message_15.setKey("webclient.admin.Services.Portnumber");
		int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
		if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
		return false;
	}

	/**
	 * Alert text for a port above 65535.
	 */
	private boolean _jspx_meth_fmt_message_16(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_16.setParent(null);
		_jspx_th_fmt_message_16.setKey("webclient.admin.Services.PortNOCannot");
		int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
		if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
		return false;
	}

	/**
	 * Text for the not-a-number alert. This helper and the next two all use key PleaseEnter, each
	 * filling one of validateInteger's three alerts.
	 */
	private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_17 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_17.setParent(null);
		_jspx_th_fmt_message_17.setKey("webclient.admin.Services.PleaseEnter");
		int _jspx_eval_fmt_message_17 = _jspx_th_fmt_message_17.doStartTag();
		if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
		return false;
	}

	/**
	 * PleaseEnter text for the round-trip failure, for example 08 or 1.5.
	 */
	private boolean _jspx_meth_fmt_message_18(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_18 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_18.setParent(null);
		_jspx_th_fmt_message_18.setKey("webclient.admin.Services.PleaseEnter");
		int _jspx_eval_fmt_message_18 = _jspx_th_fmt_message_18.doStartTag();
		if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
		return false;
	}

	/**
	 * PleaseEnter text for the negative-value failure, for example -5.
	 */
	private boolean _jspx_meth_fmt_message_19(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_19 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_19.setParent(null);
		_jspx_th_fmt_message_19.setKey("webclient.admin.Services.PleaseEnter");
		int _jspx_eval_fmt_message_19 = _jspx_th_fmt_message_19.doStartTag();
		if (_jspx_th_fmt_message_19.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_19);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_19);
		return false;
	}

	/**
	 * Alert text for a name holding a character other than ASCII letters and digits, shown by
	 * submitForm.
	 */
	private boolean _jspx_meth_fmt_message_20(PageContext _jspx_page_context)
		throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_20 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
		_jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_20.setParent(null);
		_jspx_th_fmt_message_20.setKey("webclient.admin.category.add.invalidname");
		int _jspx_eval_fmt_message_20 = _jspx_th_fmt_message_20.doStartTag();
		if (_jspx_th_fmt_message_20.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
		return false;
	}
}
