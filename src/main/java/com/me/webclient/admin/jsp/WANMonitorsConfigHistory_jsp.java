/*
 * Renders an HTML page that lists monitor configuration history. The page has a header with a
 * localized title and two Tiles inserts, a table whose Time and Status column headers are sort
 * links with direction arrows, one row per element of the Monitors collection, and a Back button
 * that reloads an overview view through an AJAX call. _jspService writes the static markup in page
 * order and hands every tag to a private _jspx_meth_ helper. Each helper borrows a handler from a
 * pool built in _jspInit, sets its attributes, runs the start, body and end lifecycle, and returns
 * the handler to the pool; it returns true only when the tag asked to skip the rest of the page.
 * Nested helpers receive their enclosing tag as parent, and helpers inside the loop also receive
 * the loop's body-push counter. The pools live from _jspInit until _jspDestroy releases them.
 */
package com.me.webclient.admin.jsp;

import java.io.IOException;
import java.util.List;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Servlet for the configuration-history page. HttpJspBase routes each request to _jspService and
 * calls _jspInit and _jspDestroy around the servlet's life, so the handler pools below exist only
 * between those two calls.
 */
public final class WANMonitorsConfigHistory_jsp extends HttpJspBase implements JspSourceDependent
{

    /**
     * One factory shared by every instance. It hands out a page context per request and later
     * takes it back, and it supplies the application context used for the EL expression factory.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    private static List _jspx_dependants;

    /**
     * One pool per tag kind and attribute set. Pooled handlers keep state between uses, so every
     * helper sets all of the attributes it relies on before doStartTag and returns the handler
     * with reuse on each exit path. This pool serves both tiles:insert helpers.
     */
    private TagHandlerPool _jspx_tagPool_tiles_insert_attribute_nobody;
    /**
     * Shared by all eleven fmt:message helpers, numbered 0 through 10. The same handler may serve
     * a different key on the next use.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    /**
     * Shared by all nine c:out helpers, from the header sort links, the row cells and the Back
     * button arguments.
     */
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    /**
     * Shared by the six c:if helpers. These are the two sort-arrow conditions, the three row
     * status tests and the WANMonitor tab test.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test;
    /**
     * The choose, when and otherwise pools each serve the two arrow blocks, one for the time
     * column and one for the status column.
     */
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    /**
     * Serves the single row loop. Its handler is returned in a finally block rather than on each
     * return path.
     */
    private TagHandlerPool _jspx_tagPool_c_forEach_varStatus_var_items;
    private ExpressionFactory _el_expressionfactory;
    private AnnotationProcessor _jsp_annotationprocessor;

    /**
     * Returns the static dependants list that the container reads through the JspSourceDependent
     * interface.
     */
    public Object getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * Must run before any request. Every helper calls get on one of these pools, and an unset pool
     * field would fail with a NullPointerException on first use. Each pool is bound to this
     * servlet's configuration.
     */
    public void _jspInit()
    {
        _jspx_tagPool_tiles_insert_attribute_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_forEach_varStatus_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
        // Taken from the application context of this servlet's ServletContext, so every instance
        // in the same web application gets that application's factory.
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
    }

    /**
     * Releases each pool so that pooled handlers drop their state. No request may reach the
     * helpers after this, because the pools are no longer usable.
     */
    public void _jspDestroy()
    {
        _jspx_tagPool_tiles_insert_attribute_nobody.release();
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_c_forEach_varStatus_var_items.release();
    }

    /**
     * Builds one response. It sets UTF-8 HTML, obtains a page context with a session and an
     * 8192-byte auto-flushing buffer, then writes markup and calls helpers strictly in page order.
     * A helper returning true means a tag's doEndTag gave SKIP_PAGE, so the method returns at once
     * without writing the rest. Any Throwable is routed to the page context's error handling. The
     * page context is always released in finally.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

        final PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        final ServletContext application;
        final ServletConfig config;
        JspWriter out = null;
        final Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try
        {
            // Set before getPageContext obtains the writer. The response writer takes its
            // character encoding from the content type in force when the writer is created, so
            // setting it later would not make the page UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments are: no error page URL, a session is required (one is created if
            // absent), an 8192-byte buffer, and auto-flush on. Once more than one buffer's worth
            // has been flushed to the client, the error path below can no longer clear what was
            // already sent.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            // Copied to a variable declared outside the try so the catch and finally blocks can
            // reach it. It stays null if getPageContext itself throws.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's original writer. The catch block can then use it even if a tag
            // swapped the page context's current writer by pushing body content.
            _jspx_out = out;

            // Opens the document. Everything inside head comes from the Tiles attribute named
            // Includes, which is inserted next.
            out.write("\n\n\n\n<style>\n\t.ipslaDetails1\n\t{\n\tborder: #EEE solid 1px;\n\tborder-left-width: 0px;\n\tborder-top-width: 0px;\n\t}\n\n\t</style>\n<html>\n\t<head>\n\t\t");
            // Every helper call has this shape. True means the tag ended with SKIP_PAGE, so the
            // method returns immediately and the finally block still releases the page context.
            if (_jspx_meth_tiles_insert_0(_jspx_page_context))
                return;
            // Starts the title row. The left header cell is filled by the localized config-history
            // message.
            out.write("\n\t</head>\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"tabBtmLine\">\n<tr>\n\t<td align=\"left\" style='padding-bottom:5px'class=\"header2\">");
            if (_jspx_meth_fmt_message_0(_jspx_page_context))
                return;
            out.write("  </td>\n\t\t\t\t<td align=\"right\" style='padding-bottom:5px' valign='top' colspan=\"4\">\n\t\t\t\t\t");
            // The right cell of the title row receives the Tiles attribute named Traversal.
            if (_jspx_meth_tiles_insert_1(_jspx_page_context))
                return;
            // Opens the data table. The first header links to doSorting with the current direction
            // and the column name time. For example, isAscending "true" produces
            // javascript:doSorting('true','time').
            out.write("\n\t\t\t\t</td>\n\t\t\t<div class=\"div5\">  </div>\n</tr>\n<tr>\n\t<td align=\"right\"  colspan=\"5\" class=\"header2\">\n\t\t<table border=0 cellspacing=\"0\" cellpadding=\"0\" class=\"tableOne\" width=\"100%\">\n\t\t<tr>\n\t\t\t<th colspan=\"1\" align=\"left\" width=\"15%\" valign=\"middle\" style=\"border-right:1px solid #E3EAEC;text-decoration: underline;cursor: pointer;\" class=\"rowPlainHdr\">\n\t\t\t\t<span class=\"txtContentsmallBold\"> <a href=\"javascript:doSorting('");
            // Fills the first doSorting argument with isAscending. The OutTag escapes
            // XML-significant characters by default, so the value cannot close the attribute
            // quotes.
            if (_jspx_meth_c_out_0(_jspx_page_context))
                return;
            out.write("','time')\">\n\t\t\t\t\t\t");
            // Draws an up or down arrow only when the table is currently ordered by time.
            if (_jspx_meth_c_if_0(_jspx_page_context))
                return;
            out.write("\n\t\t\t\t");
            if (_jspx_meth_fmt_message_1(_jspx_page_context))
                return;
            // Columns two to four (monitor name, source and target) are plain labels with no sort
            // link.
            out.write("</td>\n\t\t\t<th colspan=\"1\" align=\"left\" valign=\"middle\" width=\"15%\" style=\"border-right:1px solid #E3EAEC;\" class=\"rowPlainHdr\"> ");
            if (_jspx_meth_fmt_message_2(_jspx_page_context))
                return;
            out.write("</td>\n\t\t\t<th colspan=\"1\" align=\"left\" valign=\"middle\" width=\"15%\" style=\"border-right:1px solid #E3EAEC;\" class=\"rowPlainHdr\"> ");
            if (_jspx_meth_fmt_message_3(_jspx_page_context))
                return;
            out.write("</td>\n\t\t\t<th colspan=\"1\" align=\"left\" valign=\"middle\" width=\"15%\" style=\"border-right:1px solid #E3EAEC;\" class=\"rowPlainHdr\"> ");
            if (_jspx_meth_fmt_message_4(_jspx_page_context))
                return;
            // The status header is the second sortable column. It is built like the time header
            // but passes 'status' as the column name.
            out.write("</td>\n\t\t\t<th colspan=\"1\" align=\"left\" valign=\"middle\" width=\"15%\" style=\"border-right:1px solid #E3EAEC;text-decoration: underline;cursor: pointer;\" class=\"rowPlainHdr\">\n\t\t\t\t<span class=\"txtContentsmallBold\"> <a href=\"javascript:doSorting('");
            if (_jspx_meth_c_out_1(_jspx_page_context))
                return;
            out.write("','status')\">\n\t\t\t\t\t\t");
            // Draws the arrow only when orderByColumn is status. At most one of the two sortable
            // headers shows an arrow, because orderByColumn can equal only one of the two strings.
            if (_jspx_meth_c_if_1(_jspx_page_context))
                return;
            out.write("\n\t\t\t\t");
            if (_jspx_meth_fmt_message_5(_jspx_page_context))
                return;
            out.write(" </td>\n\t\t\t<th colspan=\"1\" align=\"left\" valign=\"middle\" width=\"25%\" style=\"border-right:1px solid #E3EAEC;\" class=\"rowPlainHdr\"> ");
            // The last header takes 25% width against 15% for each of the other five, which brings
            // the total to 100%.
            if (_jspx_meth_fmt_message_6(_jspx_page_context))
                return;
            out.write("</td>\n\t\t</tr>\n\t");
            // Writes one table row per element of Monitors. With no elements, the header row is
            // left alone.
            if (_jspx_meth_c_forEach_0(_jspx_page_context))
                return;
            // Starts the Back button. Its onclick calls invokeAjaxURL with a URL whose monitorType
            // query value is written by the next helper.
            out.write("\n\t\t</table>\n\t\t</td>\n\t</tr>\n\t<table height=\"19\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"deviceButtonTable\" style=\"float:right; margin-right: 15px;\" onclick=\"javascript:invokeAjaxURL('/overview.do?operation=showIpsla_ajax&selectedTab=Home&requestType=AJAX&monitorType=");
            if (_jspx_meth_c_out_7(_jspx_page_context))
                return;
            // These three characters close the URL string argument and open the second one. For
            // example, monitorType WANMonitor and divName d1 give
            // invokeAjaxURL('/overview.do?...&monitorType=WANMonitor','d1','true');
            out.write('\'');
            out.write(',');
            out.write('\'');
            if (_jspx_meth_c_out_8(_jspx_page_context))
                return;
            out.write("','true');");
            // Appends a second script statement to the same onclick only for WANMonitor, placed
            // after the semicolon written just above.
            if (_jspx_meth_c_if_5(_jspx_page_context))
                return;
            out.write("\">\n\t\t<tr>\n\t\t<td height=\"19\" class=\"deviceButon1\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t\t<td class=\"deviceButon2\" width=\"50\"><strong>");
            // The button label is the localized message for the key Back, shown bold between the
            // two spacer cells.
            if (_jspx_meth_fmt_message_10(_jspx_page_context))
                return;
            out.write("</strong></td>\n\t\t<td class=\"deviceButon3\"><img src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></td>\n\t\t</tr>\n\t</table>\n</table>\n");
            out.write("\n</html>\n");
        }
        catch (final Throwable t)
        {
            // SkipPageException marks a deliberate stop, so it is neither cleared nor reported.
            // The page simply ends with whatever was already written.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;
                // A buffer size of 0 means the writer is unbuffered and there is nothing to
                // discard. Otherwise the partial page is dropped so that error output does not
                // follow half a table.
                if (out != null && out.getBufferSize() != 0)
                    try
                    {
                        // Any IOException from clearing is swallowed so the original throwable,
                        // not the clearing failure, reaches handlePageException.
                        out.clearBuffer();
                    }
                    catch (final java.io.IOException e)
                    {
                    }
                // The page context decides what happens to the throwable: it forwards to an error
                // page if one applies, or passes the throwable on to the container.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        }
        finally
        {
            // Runs on every exit, including the early returns after SKIP_PAGE and the error path,
            // so the factory gets back each page context it handed out.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Inserts the Tiles attribute Includes into the head. The tag has no body, so only doEndTag's
     * result matters. The handler is returned to the pool on both exits before the boolean goes
     * back to _jspService.
     */
    private boolean _jspx_meth_tiles_insert_0(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  tiles:insert
        final org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_0 = (org.apache.struts.taglib.tiles.InsertTag) _jspx_tagPool_tiles_insert_attribute_nobody.get(org.apache.struts.taglib.tiles.InsertTag.class);
        _jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setAttribute("Includes");
        // The start result is not used, because a bodiless tag never evaluates body content.
        final int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag(); 
        // On SKIP_PAGE the handler must still go back to the pool before returning true. Otherwise
        // the pool would lose it.
        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
            return true;
        }
        _jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
        return false;
    }

    /**
     * Writes the localized page title. MessageTag looks the key up in the bundle and locale in
     * scope for the page, and prints ???key??? when the key is missing.
     */
    private boolean _jspx_meth_fmt_message_0(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("webclient.ipsla.history.config");
        final int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Same steps as the Includes insert, but for the Traversal attribute, placed in the right-hand
     * header cell.
     */
    private boolean _jspx_meth_tiles_insert_1(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  tiles:insert
        final org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_1 = (org.apache.struts.taglib.tiles.InsertTag) _jspx_tagPool_tiles_insert_attribute_nobody.get(org.apache.struts.taglib.tiles.InsertTag.class);
        _jspx_th_tiles_insert_1.setPageContext(_jspx_page_context);
        _jspx_th_tiles_insert_1.setParent(null);
        _jspx_th_tiles_insert_1.setAttribute("Traversal");
        final int _jspx_eval_tiles_insert_1 = _jspx_th_tiles_insert_1.doStartTag(); 
        if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_1);
            return true;
        }
        _jspx_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_1);
        return false;
    }

    /**
     * Top-level tag, so its parent is null. The value string is an EL expression that OutTag
     * evaluates when it starts. An absent isAscending prints nothing, which leaves an empty first
     * doSorting argument.
     */
    private boolean _jspx_meth_c_out_0(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue("${isAscending}");
        final int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag(); 
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Runs its body at most once. doStartTag returns SKIP_BODY when the test is false, and an
     * IfTag's doAfterBody never asks for another pass, so the do-while exits after one iteration.
     */
    private boolean _jspx_meth_c_if_0(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(null);
        // EL compares the literal with the scoped orderByColumn. When orderByColumn is absent it
        // is null, the test is false, and no arrow is drawn.
        _jspx_th_c_if_0.setTest("${\"time\"== orderByColumn}");
        final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\t\n\t\t\t\t");
                // Passes this if tag as the parent, so the choose and its children form the proper
                // tag tree under it.
                if (_jspx_meth_c_choose_0(_jspx_th_c_if_0, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                // Any result other than EVAL_BODY_AGAIN ends the loop. This pattern handles both
                // single-pass and repeating bodies.
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Picks exactly one arrow image. The ChooseTag records whether a child when has already
     * matched, and the otherwise child checks that record through its parent. The parent link and
     * the when-before-otherwise call order are both required.
     */
    private boolean _jspx_meth_c_choose_0(final JspTag _jspx_th_c_if_0, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        final ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        // The when and otherwise children find this choose only through their parent. A null
        // parent here would leave them without their choose.
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_if_0);
        final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t");
                if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                // Called after the when helper on purpose. The otherwise renders only if no
                // earlier when matched, so swapping the two calls would break the either-or
                // choice.
                if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Draws the up arrow when isAscending equals 'true'. EL coerces the operands, so both the
     * string "true" and Boolean true match, while "false" or an absent value fall through to
     * otherwise.
     */
    private boolean _jspx_meth_c_when_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:when
        final WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest("${isAscending == 'true'}");
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY)
        {
            do
            {
                // The image attributes give an 11 by 7 arrow with 2px horizontal and 1px vertical
                // spacing, beside the header text.
                out.write("\n\t\t\t\t<img src=\"/webclient/common/images/sortup.gif\" border=0 width=\"11\" height=\"7\" hspace=\"2\" vspace=\"1\" alt=\"\" title=\"\">\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Draws the down arrow whenever the sibling when did not match. This includes an absent or
     * null isAscending, so a sorted column always shows one arrow.
     */
    private boolean _jspx_meth_c_otherwise_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t<img src=\"/webclient/common/images/sortdown.gif\" border=0 width=\"11\" height=\"7\" hspace=\"2\" vspace=\"1\" alt=\"\" title=\"\">\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Label for the time column, written after the arrow and inside the sort link's cell.
     */
    private boolean _jspx_meth_fmt_message_1(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(null);
        _jspx_th_fmt_message_1.setKey("webclient.ipsla.history.configdate");
        final int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Label for the monitor name column.
     */
    private boolean _jspx_meth_fmt_message_2(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent(null);
        _jspx_th_fmt_message_2.setKey("webclient.devices.addad.monitorname");
        final int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Label for the source column, using a key from another message group of the same bundle.
     */
    private boolean _jspx_meth_fmt_message_3(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent(null);
        _jspx_th_fmt_message_3.setKey("webclient.ipsla.voipDashboard.Source");
        final int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Label for the target column. It pairs with the source column before it.
     */
    private boolean _jspx_meth_fmt_message_4(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent(null);
        _jspx_th_fmt_message_4.setKey("webclient.ipsla.voipDashboard.Target");
        final int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Same as the time link's c:out. Both sort links send the current direction, and the column
     * name that follows in the markup tells doSorting which column was clicked.
     */
    private boolean _jspx_meth_c_out_1(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent(null);
        _jspx_th_c_out_1.setValue("${isAscending}");
        final int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag(); 
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Same structure as the time-column condition, testing orderByColumn against "status" instead.
     */
    private boolean _jspx_meth_c_if_1(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        // An absent orderByColumn makes both sort conditions false, so neither header shows an
        // arrow.
        _jspx_th_c_if_1.setTest("${\"status\"== orderByColumn}");
        final int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t");
                if (_jspx_meth_c_choose_1(_jspx_th_c_if_1, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Identical choice logic to the time column's choose, nested under the status condition.
     */
    private boolean _jspx_meth_c_choose_1(final JspTag _jspx_th_c_if_1, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        final ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_if_1);
        final int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t");
                if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
            return true;
        }
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    /**
     * Up arrow for the status column, with the same test and coercion as the time column's when.
     */
    private boolean _jspx_meth_c_when_1(final JspTag _jspx_th_c_choose_1, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:when
        final WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        _jspx_th_c_when_1.setPageContext(_jspx_page_context);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_1.setTest("${isAscending == 'true'}");
        final int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t<img src=\"/webclient/common/images/sortup.gif\" border=0 width=\"11\" height=\"7\" hspace=\"2\" vspace=\"1\" alt=\"\" title=\"\">\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
            return true;
        }
        _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    /**
     * Down arrow for the status column, used whenever the status when did not match.
     */
    private boolean _jspx_meth_c_otherwise_1(final JspTag _jspx_th_c_choose_1, final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        final OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        final int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t<img src=\"/webclient/common/images/sortdown.gif\" border=0 width=\"11\" height=\"7\" hspace=\"2\" vspace=\"1\" alt=\"\" title=\"\">\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
            return true;
        }
        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }

    /**
     * Label for the status column, written after any arrow.
     */
    private boolean _jspx_meth_fmt_message_5(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent(null);
        _jspx_th_fmt_message_5.setKey("webclient.ipsla.history.configstat");
        final int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Label for the error description column, the widest header.
     */
    private boolean _jspx_meth_fmt_message_6(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent(null);
        _jspx_th_fmt_message_6.setKey("webclient.ipsla.history.errordesc");
        final int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Iterates Monitors and exposes each element as mon, with loop status as incrVar. ForEachTag
     * takes part in try/catch/finally, so the whole lifecycle is wrapped, and pool reuse happens
     * in finally rather than on each return. A null or empty Monitors makes doStartTag return
     * SKIP_BODY and no rows are written.
     */
    private boolean _jspx_meth_c_forEach_0(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:forEach
        final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_varStatus_var_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        _jspx_th_c_forEach_0.setItems("${Monitors}");
        _jspx_th_c_forEach_0.setVar("mon");
        _jspx_th_c_forEach_0.setVarStatus("incrVar");
        // A one-element array acts as a counter that nested helpers share by reference. The catch
        // block pops that many body writers, so the page's writer is restored before the error
        // moves on.
        final int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
        try {
            // Evaluates the items expression and exposes the first element as mon before the body
            // runs.
            final int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY)
            {
                do
                {
                    out.write("\n\t\t<tr rowspan=\"2\" class=\"txtGlobal\">\n\t\t\t<td align=\"left\" height=20 valign=\"middle\" class=\"rowPlainLeft\">");
                    // An early return from inside the try still passes through finally, so
                    // doFinally runs and the handler goes back to the pool.
                    if (_jspx_meth_c_out_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("</td>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                    if (_jspx_meth_c_out_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    // The trailing &nbsp; keeps the cell from collapsing when the value is null,
                    // because c:out writes nothing for null.
                    out.write("&nbsp;</td>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                    if (_jspx_meth_c_out_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("&nbsp;</td>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                    if (_jspx_meth_c_out_5(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("&nbsp;</td>\n\t\n\t\t\t");
                    // The three status tests are mutually exclusive. Status 0 prints Configured
                    // and 1 prints NotConfigured. Any other number, for example 2, prints
                    // Processing, and so does a null status, because EL's == with null is false
                    // and != is true. Each row therefore gets exactly one status cell.
                    if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n\t\t\t\t");
                    if (_jspx_meth_c_if_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n\t\t\t\t");
                    if (_jspx_meth_c_if_4(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                    if (_jspx_meth_c_out_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                        return true;
                    out.write("&nbsp;</td>\n\t\t</tr>\n\t\t");
                    // Advances to the next element and returns EVAL_BODY_AGAIN while elements
                    // remain. With three monitors the body runs three times.
                    final int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Unlike the other helpers, there is no reuse call here, because the finally below
            // returns the handler on this path too.
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
                return true;
        } catch (Throwable _jspx_exception) {
            // unwind any body contents pushed inside the loop before handing the error to the tag
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                _jspx_page_context.popBody();
            // The forEach handler's doCatch rethrows, so the failure still reaches _jspService's
            // error handling once the tag has been given the chance to see it.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        } finally {
            // Resets the loop's state and removes the mon and incrVar variables it exposed, so
            // they do not outlive the loop.
            _jspx_th_c_forEach_0.doFinally();
            // In finally so that normal completion, SKIP_PAGE and exceptions all return the
            // handler to its pool.
            _jspx_tagPool_c_forEach_varStatus_var_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * First row cell: the Time property of the current mon. The loop tag is passed as parent, so
     * the c:out sits inside the iteration tag tree.
     */
    private boolean _jspx_meth_c_out_2(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_2.setPageContext(_jspx_page_context);
        _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_2.setValue("${mon.Time}");
        final int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag(); 
        if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Collector name cell. Like the other row values it is escaped by c:out, so markup in the data
     * shows as text.
     */
    private boolean _jspx_meth_c_out_3(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_3.setPageContext(_jspx_page_context);
        _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_3.setValue("${mon.CollectorName}");
        final int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag(); 
        if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
        return false;
    }

    /**
     * Display name cell, which falls under the monitor name header.
     */
    private boolean _jspx_meth_c_out_4(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_4.setPageContext(_jspx_page_context);
        _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_4.setValue("${mon.DisplayName}");
        final int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag(); 
        if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
        return false;
    }

    /**
     * Target cell. There is no separate source value: the source column holds the collector name
     * written by the helper two cells earlier.
     */
    private boolean _jspx_meth_c_out_5(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_5.setPageContext(_jspx_page_context);
        _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_5.setValue("${mon.Target}");
        final int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag(); 
        if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
        return false;
    }

    /**
     * Writes the status cell only for Status 0. The whole td sits inside the body, so a false test
     * adds no cell at all.
     */
    private boolean _jspx_meth_c_if_2(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_2.setTest("${mon.Status == 0}");
        final int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                if (_jspx_meth_fmt_message_7(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                    return true;
                out.write("</td>\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * Configured label. Its parent is the enclosing if, not the loop.
     */
    private boolean _jspx_meth_fmt_message_7(final JspTag _jspx_th_c_if_2, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_if_2);
        _jspx_th_fmt_message_7.setKey("webclient.ipsla.history.Configured");
        final int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Writes the status cell only for Status 1.
     */
    private boolean _jspx_meth_c_if_3(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_3.setPageContext(_jspx_page_context);
        _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_if_3.setTest("${mon.Status == 1}");
        final int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                if (_jspx_meth_fmt_message_8(_jspx_th_c_if_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                    return true;
                out.write("</td>\n\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    /**
     * NotConfigured label, shown for Status 1.
     */
    private boolean _jspx_meth_fmt_message_8(final JspTag _jspx_th_c_if_3, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_if_3);
        _jspx_th_fmt_message_8.setKey("webclient.ipsla.history.NotConfigured");
        final int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Catch-all status cell for any status other than 0 and 1, including null.
     */
    private boolean _jspx_meth_c_if_4(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_forEach_0);
        // Both inequalities must hold. Together with the two tests before it, this covers every
        // numeric value exactly once.
        _jspx_th_c_if_4.setTest("${mon.Status != 1&&mon.Status!=0}");
        final int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"rowPlainLeft\">");
                if (_jspx_meth_fmt_message_9(_jspx_th_c_if_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                    return true;
                out.write("</td>\n\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    /**
     * Processing label for the catch-all status case.
     */
    private boolean _jspx_meth_fmt_message_9(final JspTag _jspx_th_c_if_4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_if_4);
        _jspx_th_fmt_message_9.setKey("webclient.ipsla.history.Processing");
        final int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
        if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
        return false;
    }

    /**
     * Last row cell: the Error property of the current mon, placed under the error description
     * header.
     */
    private boolean _jspx_meth_c_out_6(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_6.setPageContext(_jspx_page_context);
        _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_forEach_0);
        // A null Error value prints as nothing. The &nbsp; written after this tag keeps the cell
        // visible.
        _jspx_th_c_out_6.setValue("${mon.Error}");
        final int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag(); 
        if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
        return false;
    }

    /**
     * Writes monitorType into the query string of the Back button URL. c:out applies XML escaping
     * only, which keeps the onclick attribute's quotes intact.
     */
    private boolean _jspx_meth_c_out_7(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_7.setPageContext(_jspx_page_context);
        _jspx_th_c_out_7.setParent(null);
        _jspx_th_c_out_7.setValue("${monitorType}");
        final int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag(); 
        if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
        return false;
    }

    /**
     * Writes divName as the second argument of invokeAjaxURL, between the single quotes written
     * around it.
     */
    private boolean _jspx_meth_c_out_8(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_8.setPageContext(_jspx_page_context);
        _jspx_th_c_out_8.setParent(null);
        _jspx_th_c_out_8.setValue("${divName}");
        final int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag(); 
        if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
            return true;
        }
        _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
        return false;
    }

    /**
     * Adds SetTabStyle('allmonitors','HomeTab') to the onclick only when monitorType equals
     * WANMonitor. For any other value the handler ends after the invokeAjaxURL call and its
     * semicolon.
     */
    private boolean _jspx_meth_c_if_5(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_if_5 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_5.setPageContext(_jspx_page_context);
        _jspx_th_c_if_5.setParent(null);
        _jspx_th_c_if_5.setTest("${monitorType=='WANMonitor'}");
        final int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
        if (_jspx_eval_c_if_5 != Tag.SKIP_BODY)
        {
            do
            {
                out.write("SetTabStyle('allmonitors','HomeTab')");
                final int evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_if_5.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
            return true;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
        return false;
    }

    /**
     * Label inside the Back button. MessageTag resolves the key Back in the page's bundle, and a
     * missing key shows as ???Back???.
     */
    private boolean _jspx_meth_fmt_message_10(final PageContext _jspx_page_context)
        throws Throwable
    {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_10.setParent(null);
        _jspx_th_fmt_message_10.setKey("Back");
        final int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
        if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
            return true;
        }
        _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
        return false;
    }
}
