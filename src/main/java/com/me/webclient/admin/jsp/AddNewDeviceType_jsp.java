/*
 * Renders the admin form for adding or modifying a device type as an HTML page, with type-name,
 * OID and image fields, status banners and client-side validation. _jspInit must run first,
 * because it creates the tag-handler pools that every helper method borrows from. _jspService then
 * writes the markup in document order and calls one private helper for each tag. _jspDestroy
 * releases the pools when the servlet is taken out of service. Each helper returns true when its
 * tag's doEndTag answers SKIP_PAGE, and every caller then returns at once, so nothing more is
 * written. Scoped attributes such as operation, typename, imagename, success, failure and
 * unauthorized decide which branches appear.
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
import org.apache.struts.taglib.html.TextTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * The container calls _jspService on one shared instance for every request. Per-request state is
 * therefore kept in locals, and the fields hold only objects set up once in _jspInit.
 */
public final class AddNewDeviceType_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * This factory hands out and takes back the PageContext for each request, and it supplies the
     * application's JSP context in _jspInit.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Paths of the two fragments this page depends on. getDependants reports them so the container
     * can tell when one of them has changed.
     */
    private static List _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two paths added below.
        _jspx_dependants = new ArrayList(2);
        _jspx_dependants.add("/webclient/common/jspf/commonIncludes.jspf");
        _jspx_dependants.add("/webclient/fault/jsp/listViewStatus.jsp");
    }

    /**
     * Pools of reusable tag handlers, one pool for each tag type and attribute set. This one holds
     * c:out with value and default and serves only _jspx_meth_c_out_0.
     */
    private TagHandlerPool _jspx_tagPool_c_out_value_default_nobody;
    /**
     * Holds fmt:message handlers with only a key. It is shared by all twenty-two message helpers,
     * numbered 0 to 21.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    /**
     * Serves the four c:choose helpers, numbered 0 to 3.
     */
    private TagHandlerPool _jspx_tagPool_c_choose;
    /**
     * Serves the four c:when helpers; each sets its own test expression.
     */
    private TagHandlerPool _jspx_tagPool_c_when_test;
    /**
     * Serves the four c:otherwise helpers.
     */
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    /**
     * Holds c:out handlers that set only a value. It serves six helpers: c_out_1, 4, 5, 6, 7 and
     * 8.
     */
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    /**
     * Serves the five c:if helpers, numbered 0 to 4.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test;
    /**
     * Holds c:out handlers that set both value and escapeXml. It serves only c_out_2 and c_out_3,
     * the success and failure texts.
     */
    private TagHandlerPool _jspx_tagPool_c_out_value_escapeXml_nobody;
    /**
     * Holds Struts html:text handlers that set property and name. It serves the typename,
     * oidArrayString and imagename inputs.
     */
    private TagHandlerPool _jspx_tagPool_html_text_property_name_nobody;
    /**
     * Expression factory of this web application, looked up once in _jspInit.
     */
    private ExpressionFactory _el_expressionfactory;
    /**
     * Annotation processor read from a servlet-context attribute keyed by its class name. It is
     * null when no such attribute was stored.
     */
    private AnnotationProcessor _jsp_annotationprocessor;

    /**
     * Returns the shared static list itself, not a copy.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool before the first request. Each helper calls get on its pool at once, so a
     * helper run before this method would fail with a NullPointerException.
     */
    public void _jspInit() {
        // Each of the nine pools is built from the same servlet config, so they all share that
        // config's pool settings.
        _jspx_tagPool_c_out_value_default_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_escapeXml_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        // The expression factory comes from the JSP application context tied to this servlet
        // context.
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
    }

    /**
     * Releases the nine pools created in _jspInit. No helper may run after this, since each one
     * draws its handler from one of these pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_out_value_default_nobody.release();
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_out_value_escapeXml_nobody.release();
        _jspx_tagPool_html_text_property_name_nobody.release();
    }

    /**
     * Writes the whole page for one request. Static markup goes straight to out, and each dynamic
     * piece is delegated to a helper in the order it appears. A true result from any helper means
     * a tag asked to skip the rest of the page, so the method returns without writing more.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // These are declared before the try so that the catch and finally blocks can see whatever
        // had been set before a failure.
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the writer obtained at the start, so the catch block clears that writer's buffer
        // even if out has been reassigned.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The content type is set before the page context is created, so it is in place before
            // any output is written.
            response.setContentType("text/html");
            // The arguments give no error page URL, join or create a session, use an
            // 8192-character buffer and turn auto-flush on. Once more than 8192 characters have
            // been written, the earlier part has gone to the client and the catch block can no
            // longer clear it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            // Opens the document and the head section.
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n<html>\n<head>\n");


            // The stylesheet name comes from _jspx_meth_c_out_0 and sits between this fixed path
            // prefix and the .css suffix. For a selectedskin of grey, the link becomes
            // /webclient/common/css/grey.css.
            out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n<link href=\"/webclient/common/css/");
            if (_jspx_meth_c_out_0(_jspx_page_context)) {
                return;
            }
            out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >");
            // validate() at the end of the page calls trimAll, which this page's own inline script
            // does not define.
            out.write("\n<script language=\"javascript\" SRC=\"/webclient/common/js/validation.js\" type=\"text/javascript\"></script>\n<title>");
            if (_jspx_meth_fmt_message_0(_jspx_page_context)) {
                return;
            }
            // The inline script reaches the fields through the form name DeviceTypeForm. Because
            // of onsubmit, the browser submits only when validate() returns true.
            out.write("</title>\n\n<form action=\"/admin/InvokeDeviceTypeForm.do\" focus=\"rulename\" name=\"DeviceTypeForm\" onsubmit='return validate();'>\n\n");
            // Breadcrumb trail whose wording depends on whether operation equals modify.
            if (_jspx_meth_c_choose_0(_jspx_page_context)) {
                return;
            }
            out.write("\n\n<table border=0 cellspacing=0 cellpadding=10 width=100%>\n<tr>\n<td>\n\t  ");
            // Writes the message attribute; with no default set, a null message writes nothing.
            if (_jspx_meth_c_out_1(_jspx_page_context)) {
                return;
            }
            out.write("\n\t  ");
            out.write("\n\n\n\n\n");
            // Status area. The first tag clears an earlier update panel; then success, failure and
            // unauthorized banners are each tested on their own, so several can appear together.
            if (_jspx_meth_c_if_0(_jspx_page_context)) {
                return;
            }
            out.write("\n\n<div id=\"SyncUpdateDiv\" >\n");
            // The three banners are written inside the SyncUpdateDiv element opened just above.
            if (_jspx_meth_c_if_1(_jspx_page_context)) {
                return;
            }
            out.write("\n\n");
            if (_jspx_meth_c_if_2(_jspx_page_context)) {
                return;
            }
            out.write("\n\n\n");
            if (_jspx_meth_c_if_3(_jspx_page_context)) {
                return;
            }
            out.write("\n</div>\n");
            out.write("\n\n\n\t\t\t\n\t<table border=0 cellspacing=0 cellpadding=10 width=100% class=\"dbBorder1\">\n    <tr> \n    ");
            // Header cell of the form table, with add or modify wording.
            if (_jspx_meth_c_choose_1(_jspx_page_context)) {
                return;
            }
            out.write("\n\n    </tr>\n\n    <tr class=\"txtGlobal\"> \n      <td nowrap>");
            // Type-name row: a label, then either an editable field or a read-only value, chosen
            // by _jspx_meth_c_choose_2.
            if (_jspx_meth_fmt_message_9(_jspx_page_context)) {
                return;
            }
            out.write("&nbsp;:&nbsp;</td>\n      <td width=100% align=left>\n\t  ");
            if (_jspx_meth_c_choose_2(_jspx_page_context)) {
                return;
            }
            out.write("</td>\n    </tr>\n\n    <tr class=\"txtGlobal\"> \n      <td nowrap >");
            // OID row: an input bound to oidArrayString and a link that opens the device query
            // window through openNewWindow1(1).
            if (_jspx_meth_fmt_message_11(_jspx_page_context)) {
                return;
            }
            out.write("&nbsp;:&nbsp;</td>\n      <td width=100% align=left class=\"txtGlobal\">\n        ");
            if (_jspx_meth_html_text_1(_jspx_page_context)) {
                return;
            }
            out.write(" \n        [<a href=\"javascript:void(0)\" onclick='javascript:openNewWindow1(1);' class=\"txtGlobal\">");
            if (_jspx_meth_fmt_message_12(_jspx_page_context)) {
                return;
            }
            out.write("...</a>] \n         </td>\n    </tr>\n\n    <tr class=\"txtGlobal\"> \n      <td nowrap >");
            // Image row: the imagename input, an optional preview of the current image, and a link
            // that opens the image window through openNewWindow1(2).
            if (_jspx_meth_fmt_message_13(_jspx_page_context)) {
                return;
            }
            out.write("&nbsp;:&nbsp;</td>\n      <td width=100% align=left class=\"txtGlobal\">\n        \t");
            if (_jspx_meth_html_text_2(_jspx_page_context)) {
                return;
            }
            out.write(" \n");
            out.write("\t");
            if (_jspx_meth_c_if_4(_jspx_page_context)) {
                return;
            }
            out.write("\n        \t[<a href=\"javascript:void(0)\" onclick='javascript:openNewWindow1(2);' class=\"txtGlobal\">");
            if (_jspx_meth_fmt_message_14(_jspx_page_context)) {
                return;
            }
            out.write("...</a>] \n");
            // The hidden operation field echoes the current mode, so the submitted form carries
            // add or modify along with the other fields.
            out.write("\t\t</td>\n    </tr>\n\n    <tr> \n      <td align=\"center\" > \n      </td>\n      <td align=\"left\" > \n        <input type=\"hidden\" value='");
            if (_jspx_meth_c_out_8(_jspx_page_context)) {
                return;
            }
            out.write("' name=\"operation\"/>\n\t");
            // Save button, whose type depends on isDemoUser; see _jspx_meth_c_choose_3.
            if (_jspx_meth_c_choose_3(_jspx_page_context)) {
                return;
            }
            // Closes the form and the document, then emits the page script. openNewWindow1 opens
            // InvokeDeviceImages.do for 2 and DeviceQuery.jsp for any other value. The message
            // helpers write the window names inside double-quoted JavaScript strings.
            out.write("\t\n        </td>\n    </tr>\n  </TABLE>\n\n</td>\n</tr>\n</table>  \n  \n  \n  \n\n</form>\n</body>\n</html>\n<script>\nfunction openNewWindow1(x)\n{\nif(x==2)\n{\n     var winOpen = window.open(\"/admin/InvokeDeviceImages.do\",\"");
            if (_jspx_meth_fmt_message_17(_jspx_page_context)) {
                return;
            }
            out.write("\",\"Titlebar=no,Toolbar=no,width=500,height=600,top=100,left=200\");\n}\nelse\n{\n    var winOpen = window.open(\"/webclient/admin/jsp/DeviceQuery.jsp\",\"");
            if (_jspx_meth_fmt_message_18(_jspx_page_context)) {
                return;
            }
            // validate() focuses the typename field and cancels submission when it trims to
            // nothing. In modify mode, typename is the hidden input written by
            // _jspx_meth_c_otherwise_2, so the script still finds a field with that name.
            out.write("\",\"Titlebar=no,Toolbar=no,width=500,height=200,top=100,left=200\");\n}\n}\nfunction validate()\n{\n    if(trimAll(document.DeviceTypeForm.typename.value).length<1)\n    {\n        document.DeviceTypeForm.typename.focus();\n        alert(\"");
            if (_jspx_meth_fmt_message_19(_jspx_page_context)) {
                return;
            }
            out.write("\");\n        return false;\n    }\n    /*if(trimAll(document.DeviceTypeForm.oid.value).length<1)\n    {\n        //document.DeviceTypeForm.oid.focus();\n        //alert(\"");
            if (_jspx_meth_fmt_message_20(_jspx_page_context)) {
                return;
            }
            out.write("\");\n        //return false;\n        return confirm(\"If OID is not specified OID shall be made same as the type name\");\n    }*/\n    if(trimAll(document.DeviceTypeForm.imagename.value).length<1)\n    {\n        alert(\"");
            // A blank imagename shows this key's text and cancels submission. If both checks pass,
            // validate() returns true.
            if (_jspx_meth_fmt_message_21(_jspx_page_context)) {
                return;
            }
            out.write("\");\n        return false;\n    }\n    return true;\n}\n</script>\n");
        } catch (Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so it passes through
            // without any error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // A buffer size of 0 means output is unbuffered and there is nothing to clear.
                // Otherwise the partly written page is discarded so it does not come before the
                // error output.
                if (out != null && out.getBufferSize() != 0)
                    try {
                        // An IOException while clearing is ignored, so the original throwable is
                        // still handed on below.
                        out.clearBuffer();
                    } catch (java.io.IOException e) {
                    }
                // Passes the throwable to the page context, which carries out the container's
                // error handling for this page.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns after a helper reports SKIP_PAGE, so
            // the page context is returned to the factory on each request.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the skin name for the stylesheet link. The value is selectedskin from any scope. When
     * it evaluates to null, the context init parameter defaultSkin is written instead.
     */
    private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Borrows a handler that may have served earlier requests, which is why every attribute
        // this tag uses is set again below. The handler is put back with reuse on both exit paths.
        OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        // A null parent marks a top-level tag that is not nested inside another tag.
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue("${selectedskin}");
        _jspx_th_c_out_0.setDefault("${initParam.defaultSkin}");
        // Only the end result matters here. SKIP_PAGE from doEndTag is the one case that stops the
        // page, and the handler goes back to the pool before true is reported.
        int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
            return true;
        }
        _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Writes the localized page title for key webclient.map.adddevicetype.header. A key missing
     * from the bundle is written as ???key??? rather than raising an error.
     */
    private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("webclient.map.adddevicetype.header");
        int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Breadcrumb selection: the when child renders the modify trail and the otherwise child the
     * add trail. The choose handler lets at most one of them render.
     */
    private boolean _jspx_meth_c_choose_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        // The choose handler must be passed as the parent of both children. A when or otherwise
        // tag without a choose parent raises a tag exception.
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent(null);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        // The body is evaluated only if doStartTag does not return SKIP_BODY. The loop repeats
        // only while doAfterBody asks for EVAL_BODY_AGAIN.
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // A true result from a child means SKIP_PAGE was requested inside the body. The
                // method returns at once, and the chain of true results reaches _jspService.
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write('\n');
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write('\n');
            } while (_jspx_th_c_choose_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Renders the modify trail when operation equals modify. EL turns an absent operation into an
     * empty string before comparing, so the test fails and the otherwise branch renders the add
     * trail.
     */
    private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest("${operation=='modify'}");
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                // The trail is the texts for webclient.admin, webclient.DeviceTypes and
                // webclient.ModifyDevicetype, with a space and a > sign after each of the first
                // two.
                out.write("\n<table border=0 cellspacing=0 cellpadding=5 width=100%>\n\t   \t\t<tr><td><font class=\"txtGlobalBold\">");
                if (_jspx_meth_fmt_message_1(_jspx_th_c_when_0, _jspx_page_context))
                    return true;
                out.write(' ');
                out.write('>');
                if (_jspx_meth_fmt_message_2(_jspx_th_c_when_0, _jspx_page_context))
                    return true;
                out.write(' ');
                out.write('>');
                if (_jspx_meth_fmt_message_3(_jspx_th_c_when_0, _jspx_page_context))
                    return true;
                out.write("</font></td></tr>\n\t\t\t<tr><td class=\"mapTabLine\"><img src=\"/webclient/devices/images/1spacer.gif\" width=5 height=1></td></tr>\n\t\t\t</table>\n\t\t<!-- Trail table -->\n\t \t    \n");
            } while (_jspx_th_c_when_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * First crumb. No ancestor here is a fmt:bundle, so the key is looked up in the page's default
     * localization context; the when parent serves only for nesting.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_fmt_message_1.setKey("webclient.admin");
        int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Second crumb, the text for webclient.DeviceTypes, also used in the add trail by
     * _jspx_meth_fmt_message_5.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_fmt_message_2.setKey("webclient.DeviceTypes");
        int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Last crumb of the modify trail. It uses the same key as the modify header written by
     * _jspx_meth_fmt_message_7.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_fmt_message_3.setKey("webclient.ModifyDevicetype");
        int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Renders the add trail whenever the when branch did not render. This covers operation equal
     * to add, any other value and no value at all.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                // Same layout as the modify trail, ending with the text for key
                // webclient.AddNewDevicetype.
                out.write("\n\t    <table border=0 cellspacing=0 cellpadding=5 width=100%>\n\t   \t\t<tr><td><font class=\"txtGlobalBold\">");
                if (_jspx_meth_fmt_message_4(_jspx_th_c_otherwise_0, _jspx_page_context))
                    return true;
                out.write(' ');
                out.write('>');
                if (_jspx_meth_fmt_message_5(_jspx_th_c_otherwise_0, _jspx_page_context))
                    return true;
                out.write(' ');
                out.write('>');
                if (_jspx_meth_fmt_message_6(_jspx_th_c_otherwise_0, _jspx_page_context))
                    return true;
                out.write("</font></td></tr>\n\t\t\t<tr><td class=\"mapTabLine\"><img src=\"/webclient/devices/images/1spacer.gif\" width=5 height=1></td></tr>\n\t\t\t</table>\n");
            } while (_jspx_th_c_otherwise_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * First crumb of the add trail, the same key as _jspx_meth_fmt_message_1 but with the
     * otherwise handler as its parent.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_fmt_message_4.setKey("webclient.admin");
        int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Second crumb of the add trail, the text for webclient.DeviceTypes.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_fmt_message_5.setKey("webclient.DeviceTypes");
        int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Last crumb of the add trail. It uses the same key as the add header written by
     * _jspx_meth_fmt_message_8.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_fmt_message_6.setKey("webclient.AddNewDevicetype");
        int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Writes the message attribute with escaping left at its default, so characters such as < and
     * & appear as text. A null value writes nothing because no default is set.
     */
    private boolean _jspx_meth_c_out_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent(null);
        _jspx_th_c_out_1.setValue("${message}");
        int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * When any of success, failure or unauthorized is non-empty, this emits a script that runs at
     * once. If the page has a visible pageUpdateDiv element, the script empties
     * TableColumnUpdateDetail, resets TableColumnImageDetails to a spacer image and hides the div.
     */
    private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        // EL empty is true for null, an empty string and empty collections, so an attribute set to
        // an empty string counts as absent.
        _jspx_th_c_if_0.setTest("${ (!empty success) || (!empty failure) || (!empty unauthorized) }");
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n<script language=\"JavaScript\">\n\nfunction clearUpdateDetails()\n{\n    //alert('IS comig ');\n    var divID = document.getElementById(\"pageUpdateDiv\");\n    if(divID && divID.style.display != 'none') {\n        document.getElementById(\"TableColumnUpdateDetail\").innerHTML = \"\";\n        document.getElementById(\"TableColumnImageDetails\").src = '/webclient/common/images/spacer.gif';\n        //window.setTimeout('clearOut(divID)',3000);\n        eval(\"divID.style.display = 'none';\")   \n    }       \n}\n\nclearUpdateDetails();\n</script>\n");
                // The break form of the body loop: the body runs once and repeats only if
                // doAfterBody returns EVAL_BODY_AGAIN.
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
     * Success banner with the success icon, shown when success is non-empty. Its text is written
     * by _jspx_meth_c_out_2.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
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
     * Writes success with escapeXml set to false, so any markup in the value is emitted as HTML
     * rather than shown as text.
     */
    private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Uses the escapeXml pool because this tag sets a different set of attributes from the
        // value-only c:out tags.
        OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_escapeXml_nobody.get(OutTag.class);
        _jspx_th_c_out_2.setPageContext(_jspx_page_context);
        _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_if_1);
        _jspx_th_c_out_2.setValue("${success}");
        _jspx_th_c_out_2.setEscapeXml("false");
        int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_2);
            return true;
        }
        _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Failure banner with the failure icon, shown when failure is non-empty. Its text is written
     * by _jspx_meth_c_out_3.
     */
    private boolean _jspx_meth_c_if_2(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent(null);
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
     * Writes failure with escapeXml set to false, so the value is emitted as HTML, as for the
     * success text.
     */
    private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_escapeXml_nobody.get(OutTag.class);
        _jspx_th_c_out_3.setPageContext(_jspx_page_context);
        _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_if_2);
        _jspx_th_c_out_3.setValue("${failure}");
        _jspx_th_c_out_3.setEscapeXml("false");
        int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
        if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_3);
            return true;
        }
        _jspx_tagPool_c_out_value_escapeXml_nobody.reuse(_jspx_th_c_out_3);
        return false;
    }

    /**
     * Unauthorized banner. Its text cell is marked nowrap, so the message stays on one line.
     */
    private boolean _jspx_meth_c_if_3(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent(null);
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
     * Unlike the success and failure texts, unauthorized is written with default escaping, so
     * markup in it appears literally.
     */
    private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_4.setPageContext(_jspx_page_context);
        _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_if_3);
        _jspx_th_c_out_4.setValue("${unauthorized}");
        int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
        if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
        return false;
    }

    /**
     * Header cell of the form table. It has the same modify-or-otherwise split as the breadcrumb,
     * so the two always agree.
     */
    private boolean _jspx_meth_c_choose_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent(null);
        int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write('\n');
                if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write('\n');
            } while (_jspx_th_c_choose_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * In modify mode the header spans both table columns and shows the webclient.ModifyDevicetype
     * text.
     */
    private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_1.setTest("${operation=='modify'}");
        int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n      <td align=\"left\" colspan=\"2\" valign=\"top\" class=\"tableMasterHeaderAlone\">");
                if (_jspx_meth_fmt_message_7(_jspx_th_c_when_1, _jspx_page_context))
                    return true;
                out.write("</td>\n      ");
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
     * Header text for modify mode. Its key matches the last crumb of the modify trail.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_fmt_message_7.setKey("webclient.ModifyDevicetype");
        int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Header cell for every mode other than modify, including a missing operation.
     */
    private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n<td align=\"left\" colspan=\"2\" valign=\"top\" class=\"tableMasterHeaderAlone\">");
                if (_jspx_meth_fmt_message_8(_jspx_th_c_otherwise_1, _jspx_page_context))
                    return true;
                out.write("</td>\n");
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
     * Header text for the add wording. Its key matches the last crumb of the add trail.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_otherwise_1);
        _jspx_th_fmt_message_8.setKey("webclient.AddNewDevicetype");
        int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Label of the type-name row, followed by the literal " : " separator that _jspService writes
     * after it.
     */
    private boolean _jspx_meth_fmt_message_9(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_9.setParent(null);
        _jspx_th_fmt_message_9.setKey("webclient.admin.adddevicetype.typename");
        int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
        if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
        return false;
    }

    /**
     * The type name is editable only in add mode. This when tests for add, while choose_0 and
     * choose_1 test for modify. With no operation, the header therefore reads as add, but this row
     * takes the read-only branch with an empty typename.
     */
    private boolean _jspx_meth_c_choose_2(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_2.setParent(null);
        int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
        if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t  \t");
                if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\t');
                out.write('\t');
                if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\t');
            } while (_jspx_th_c_choose_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
        return false;
    }

    /**
     * Add mode writes a text input bound to typename, followed by a hint in parentheses.
     */
    private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_2.setPageContext(_jspx_page_context);
        _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
        _jspx_th_c_when_2.setTest("${operation == 'add'}");
        int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            do {
                out.write(" \n        \t");
                if (_jspx_meth_html_text_0(_jspx_th_c_when_2, _jspx_page_context))
                    return true;
                out.write(" (");
                if (_jspx_meth_fmt_message_10(_jspx_th_c_when_2, _jspx_page_context))
                    return true;
                out.write(") \n        ");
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
     * Renders an input named typename whose value is read from the typename property of the
     * DeviceTypeForm bean. That bean must exist in some scope, or the tag throws and _jspService's
     * catch block takes over.
     */
    private boolean _jspx_meth_html_text_0(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        _jspx_th_html_text_0.setPageContext(_jspx_page_context);
        _jspx_th_html_text_0.setParent((Tag) _jspx_th_c_when_2);
        _jspx_th_html_text_0.setProperty("typename");
        _jspx_th_html_text_0.setName("DeviceTypeForm");
        int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
        if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_0);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_0);
        return false;
    }

    /**
     * Hint text after the typename input, for key webclient.admin.adddevicetype.egmydevice.
     */
    private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_c_when_2);
        _jspx_th_fmt_message_10.setKey("webclient.admin.adddevicetype.egmydevice");
        int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
        if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
        return false;
    }

    /**
     * In any mode other than add, typename is shown as bold text and also sent through a hidden
     * input with the same name. The type name still goes back with the form, and validate() still
     * finds document.DeviceTypeForm.typename.
     */
    private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
        int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
        if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t<font class=\"txtGlobalBold\" >\t");
                if (_jspx_meth_c_out_5(_jspx_th_c_otherwise_2, _jspx_page_context))
                    return true;
                out.write(" </font>\n        <input type=\"hidden\" value='");
                if (_jspx_meth_c_out_6(_jspx_th_c_otherwise_2, _jspx_page_context))
                    return true;
                out.write("' name=\"typename\"/>\n\t\t");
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
     * Visible copy of the typename attribute, escaped.
     */
    private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_5.setPageContext(_jspx_page_context);
        _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_otherwise_2);
        _jspx_th_c_out_5.setValue("${typename}");
        int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
        if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
        return false;
    }

    /**
     * Value of the hidden typename input. Escaping turns a quote into a character entity, so a
     * name like a'b cannot end the single-quoted value attribute early.
     */
    private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_6.setPageContext(_jspx_page_context);
        _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_otherwise_2);
        _jspx_th_c_out_6.setValue("${typename}");
        int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
        if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
        return false;
    }

    /**
     * Label of the OID row, for key webclient.admin.adddevicetype.sysObjectID.
     */
    private boolean _jspx_meth_fmt_message_11(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_11.setParent(null);
        _jspx_th_fmt_message_11.setKey("webclient.admin.adddevicetype.sysObjectID");
        int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
        if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
        return false;
    }

    /**
     * OID input bound to the bean's oidArrayString property. Unlike typename, it is editable in
     * both modes.
     */
    private boolean _jspx_meth_html_text_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        _jspx_th_html_text_1.setPageContext(_jspx_page_context);
        _jspx_th_html_text_1.setParent(null);
        _jspx_th_html_text_1.setProperty("oidArrayString");
        _jspx_th_html_text_1.setName("DeviceTypeForm");
        int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
        if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_1);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_1);
        return false;
    }

    /**
     * Text of the link that opens the device query window.
     */
    private boolean _jspx_meth_fmt_message_12(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_12.setParent(null);
        _jspx_th_fmt_message_12.setKey("webclient.admin.adddevicetype.querydevice");
        int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
        if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
        return false;
    }

    /**
     * Label of the image row.
     */
    private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_13.setParent(null);
        _jspx_th_fmt_message_13.setKey("webclient.admin.adddevicetype.image");
        int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
        if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_13);
        return false;
    }

    /**
     * Input bound to the bean's imagename property. validate() cancels submission when it trims to
     * nothing.
     */
    private boolean _jspx_meth_html_text_2(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_2 = (TextTag) _jspx_tagPool_html_text_property_name_nobody.get(TextTag.class);
        _jspx_th_html_text_2.setPageContext(_jspx_page_context);
        _jspx_th_html_text_2.setParent(null);
        _jspx_th_html_text_2.setProperty("imagename");
        _jspx_th_html_text_2.setName("DeviceTypeForm");
        int _jspx_eval_html_text_2 = _jspx_th_html_text_2.doStartTag();
        if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_2);
            return true;
        }
        _jspx_tagPool_html_text_property_name_nobody.reuse(_jspx_th_html_text_2);
        return false;
    }

    /**
     * Image preview, written only when a scoped attribute named imagename is non-empty. This reads
     * that attribute, not the bean property behind the imagename input, so the two can differ. For
     * imagename router.gif, the tag written is <img src="/images/router.gif">.
     */
    private boolean _jspx_meth_c_if_4(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent(null);
        _jspx_th_c_if_4.setTest("${!empty imagename}");
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
            do {
                out.write(" \n        <img src=\"/images/");
                if (_jspx_meth_c_out_7(_jspx_th_c_if_4, _jspx_page_context))
                    return true;
                out.write("\">\n\t");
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
     * Writes the image name into the src path, escaped.
     */
    private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_if_4, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_7.setPageContext(_jspx_page_context);
        _jspx_th_c_out_7.setParent((Tag) _jspx_th_c_if_4);
        _jspx_th_c_out_7.setValue("${imagename}");
        int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
        if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
        return false;
    }

    /**
     * Text of the link that opens the image window through openNewWindow1(2).
     */
    private boolean _jspx_meth_fmt_message_14(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_14.setParent(null);
        _jspx_th_fmt_message_14.setKey("webclient.admin.adddevicetype.configureimage");
        int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
        if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_14);
        return false;
    }

    /**
     * Value of the hidden operation field. A null operation writes nothing, so the form then
     * submits an empty operation.
     */
    private boolean _jspx_meth_c_out_8(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_8.setPageContext(_jspx_page_context);
        _jspx_th_c_out_8.setParent(null);
        _jspx_th_c_out_8.setValue("${operation}");
        int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
        if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
        return false;
    }

    /**
     * Save button. Demo users get a button that does not submit the form, and everyone else gets a
     * normal submit button. Both buttons use the same label key.
     */
    private boolean _jspx_meth_c_choose_3(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_3.setParent(null);
        int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
        if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
            do {
                out.write("\n        ");
                if (_jspx_meth_c_when_3(_jspx_th_c_choose_3, _jspx_page_context))
                    return true;
                out.write("\n        ");
                if (_jspx_meth_c_otherwise_3(_jspx_th_c_choose_3, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\t');
            } while (_jspx_th_c_choose_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
        return false;
    }

    private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_3.setPageContext(_jspx_page_context);
        _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_3);
        // EL turns isDemoUser into a string before comparing, so both the string "true" and a
        // Boolean TRUE match. The button has type reset, so clicking it does not submit the form,
        // and its onclick calls noFunction.
        _jspx_th_c_when_3.setTest("${isDemoUser == \"true\"}");
        int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
        if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
            do {
                out.write("\n                <input type=\"reset\" name=\"Save\"  value=\"");
                if (_jspx_meth_fmt_message_15(_jspx_th_c_when_3, _jspx_page_context))
                    return true;
                out.write("\" onClick=\"javascript:noFunction()\"/>\n        ");
                int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
        return false;
    }

    /**
     * Button label; the same key as _jspx_meth_fmt_message_16, so both modes show the same text.
     */
    private boolean _jspx_meth_fmt_message_15(JspTag _jspx_th_c_when_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_c_when_3);
        _jspx_th_fmt_message_15.setKey("webclient.admin.adddevicetype.submit");
        int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
        if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_15);
        return false;
    }

    /**
     * For users who are not demo users, a real submit button, which fires the form's onsubmit
     * check in validate().
     */
    private boolean _jspx_meth_c_otherwise_3(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_3.setParent((Tag) _jspx_th_c_choose_3);
        int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
        if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t        <input type=\"submit\" name=\"Save\"  value=\"");
                if (_jspx_meth_fmt_message_16(_jspx_th_c_otherwise_3, _jspx_page_context))
                    return true;
                out.write("\"/>\n\t");
                int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
        return false;
    }

    /**
     * Label of the submit button, the same key as the demo button.
     */
    private boolean _jspx_meth_fmt_message_16(JspTag _jspx_th_c_otherwise_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_16.setParent((Tag) _jspx_th_c_otherwise_3);
        _jspx_th_fmt_message_16.setKey("webclient.admin.adddevicetype.submit");
        int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
        if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_16);
        return false;
    }

    /**
     * Window name for the image popup, written inside a JavaScript string literal.
     */
    private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_17 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_17.setParent(null);
        _jspx_th_fmt_message_17.setKey("webclient.admin.deviceimages.windowname");
        int _jspx_eval_fmt_message_17 = _jspx_th_fmt_message_17.doStartTag();
        if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_17);
        return false;
    }

    /**
     * Window name for the device query popup, written inside a JavaScript string literal.
     */
    private boolean _jspx_meth_fmt_message_18(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_18 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_18.setParent(null);
        _jspx_th_fmt_message_18.setKey("webclient.admin.devicequery.windowname");
        int _jspx_eval_fmt_message_18 = _jspx_th_fmt_message_18.doStartTag();
        if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_18);
        return false;
    }

    /**
     * Alert text validate() shows when typename is blank.
     */
    private boolean _jspx_meth_fmt_message_19(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_19 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_19.setParent(null);
        _jspx_th_fmt_message_19.setKey("webclient.admin.adddevicetype.typenamerequired");
        int _jspx_eval_fmt_message_19 = _jspx_th_fmt_message_19.doStartTag();
        if (_jspx_th_fmt_message_19.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_19);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_19);
        return false;
    }

    /**
     * Text for key webclient.admin.adddevicetype.oidrequired, written into the page script after
     * the type-name check.
     */
    private boolean _jspx_meth_fmt_message_20(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_20 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_20.setParent(null);
        _jspx_th_fmt_message_20.setKey("webclient.admin.adddevicetype.oidrequired");
        int _jspx_eval_fmt_message_20 = _jspx_th_fmt_message_20.doStartTag();
        if (_jspx_th_fmt_message_20.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_20);
        return false;
    }

    /**
     * Alert text validate() shows when imagename is blank, before it returns false.
     */
    private boolean _jspx_meth_fmt_message_21(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_fmt_message_21 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_21.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_21.setParent(null);
        _jspx_th_fmt_message_21.setKey("webclient.admin.adddevicetype.imagenamerequiredconfigureimageclickinglink");
        int _jspx_eval_fmt_message_21 = _jspx_th_fmt_message_21.doStartTag();
        if (_jspx_th_fmt_message_21.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_21);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_21);
        return false;
    }
}
