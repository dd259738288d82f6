/*
 * Renders an administration panel page with up to three action boxes, for adding users, modifying
 * user profiles and removing users. Each box appears only when the request-visible "privileges"
 * value has a non-empty entry under a matching key. _jspService writes the fixed HTML and calls
 * the three i_if* methods in that order. Each of them borrows an IfTag from a shared pool and
 * nests OutTag calls, which put ${selectedskin} into image paths, and MessageTag calls, which
 * print localized labels. Every helper returns true when a tag asks to skip the rest of the page,
 * and its caller then returns at once. The pools are built in _jspInit and released in
 * _jspDestroy.
 */
package com.me.webclient.admin.jsp;

import java.io.IOException;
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
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Servlet for one page: a single instance serves all requests, so per-request data lives only in
 * the PageContext passed to each helper, while the tag pools in the fields are shared between
 * requests.
 */
public final class AdminPanel_jsp extends HttpJspBase
        implements JspSourceDependent
{

    public AdminPanel_jsp()
    {
    }

    /**
     * Reports the files this page depends on by returning the static _jspxDependants list as it
     * stands.
     */
    public Object getDependants()
    {
        return AdminPanel_jsp._jspxDependants;
    }

    /**
     * Must run before any request, because every helper takes its tag handlers from these pools
     * and would hit a null field otherwise.
     */
    public void _jspInit()
    {
        // One pool per tag and attribute combination: c:if with test, c:out with value and no
        // body, and fmt:message with key and no body.
        _jspx_tagPool_mx_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_mx_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        // The expression factory comes from the JSP application context of this servlet context.
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        // Looks up the annotation processor stored in the servlet context under its class name;
        // getAttribute gives null when no such attribute exists.
        AnnotationProcessor annotationprocessor = (AnnotationProcessor)getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
        _jspx_iaprocessor = annotationprocessor;
    }

    /**
     * Counterpart of _jspInit: releases all three pools so their pooled handlers are freed when
     * the servlet is taken out of service.
     */
    public void _jspDestroy()
    {
        _jspx_tagPool_mx_if_test.release();
        _jspx_tagPool_mx_out_value_nobody.release();
        _jspx_tagPool_fmt_message_key_nobody.release();
    }

    /**
     * Writes the page in one pass: the opening HTML, then the add, modify and remove boxes in that
     * fixed order, then the closing HTML.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspWriter out = null;
        PageContext pageContext = null;
        try
        {
            // Set before the page context and writer exist, so the header is in place before any
            // body bytes can be flushed.
            response.setContentType("text/html");
            // Arguments: no error page URL, session participation on, an 8192-character buffer,
            // and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            // Return values of these three calls are discarded.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Every helper fetches this same writer again through pageContext.getOut(), so their
            // output goes into one stream in call order.
            out = pageContext.getOut();
            out.write("\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n<html>\n<head>\n</head>\n\n<body class=\"bgNone\">\n      <table width=\"100%\" border=0 align=\"left\" cellPadding=5 cellSpacing=0>\n            <tbody>\n              <tr> \n                <td align=left valign=\"top\" class=text> <br>\n\t\t");
            // A true result means a tag returned SKIP_PAGE; returning here leaves out the rest of
            // the page, and the finally block still releases the page context.
            if(i_ifAddUsers(pageContext))
                return;
            out.write("\n                  <br>\n");
            if(i_ifModifyUsers(pageContext))
                return;
            out.write("\n                  <br>\n");
            if(i_ifRemoveUsers(pageContext))
                return;
            out.write("\n </td>\n\n              </tr>\n            </tbody>\n          </table> \n </td>\n      </tr></tbody></table>\n<p>&nbsp;</p>\n<p>&nbsp;</p>\n</body>\n</html>\n");
        }
        catch(Throwable throwable)
        {
            // A SkipPageException ends the page without error handling; any other throwable goes
            // on to the error handling below.
            if(!(throwable instanceof SkipPageException))
            {
                // A buffer size of 0 means the writer is unbuffered, so there is nothing held back
                // to discard.
                if(out != null && out.getBufferSize() != 0)
                    try
                    {
                        // Discards partially written HTML so the error output is not appended to
                        // half a table; an IOException here is ignored so the original throwable
                        // still reaches handlePageException.
                        out.clearBuffer();
                    }
                    catch(IOException e)
                    {
                    }
                // pageContext stays null when getPageContext itself threw, so this guard avoids a
                // NullPointerException.
                if(pageContext != null)
                    pageContext.handlePageException(throwable);
            }
        }
        finally
        {
            // Runs on every path, including the early returns after SKIP_PAGE, so the page context
            // goes back to the factory once per request.
            _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes the add-user box only when the test holds. For example, if privileges maps "Add
     * Users" to a non-empty value, doStartTag returns EVAL_BODY_INCLUDE, the box is written once,
     * and doAfterBody returns SKIP_BODY, so the loop ends after one pass.
     */
    private boolean i_ifAddUsers(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        IfTag ifTag = (IfTag)_jspx_tagPool_mx_if_test.get(IfTag.class);
        ifTag.setPageContext(pageContext);
        // A null parent marks this as a top-level tag; the nested out and message tags get this
        // IfTag as their parent.
        ifTag.setParent(null);
        // The EL empty operator is true for a missing entry, null, an empty string or an empty
        // collection or map, so any of these hides the box.
        ifTag.setTest("${!empty privileges[\"Add Users\"]}");
        int i = ifTag.doStartTag();
        // When the test is false, SKIP_BODY comes back and none of the box HTML is written, but
        // doEndTag below still runs.
        if(i != Tag.SKIP_BODY)
            do
            {
                out.write("\n                  <table width=\"340\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                    <tr> \n                      <td width=\"10\" rowspan=\"2\" align=\"right\" valign=\"bottom\"><em><img src=\"/webclient/admin/images/");
                // Fills the skin folder into the image path between the two literal halves written
                // before and after this call.
                if(i_outSkinLeftAdd(ifTag, pageContext))
                    return true;
                out.write("/adminactionleft_shdw.gif\" width=\"9\" height=\"52\"></em></td>\n                      <td width=\"330\" align=\"left\" valign=\"bottom\"> \n                        <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">\n                          <tr> \n                            <td width=\"3%\" rowspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/admin/images/adminaddusericon.gif\" alt=\"Add user\" width=\"40\" height=\"37\" hspace=\"2\" vspace=\"2\" border=\"0\"></td>\n                            <td width=\"97%\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"10\"></td>\n\n                          </tr>\n                          <tr> \n                            <td align=\"left\" valign=\"top\"><span class=\"boldtext\"><a href=\"/Tree.do?selectedTab=admin&selectedNode=newuser\" target=\"leftFrame\" onclick=\"window.location.href='/admin/InvokeAddUserForm.do'\">");
                if(i_messageAddUser(ifTag, pageContext))
                    return true;
                out.write("</a></span><br>\n                              <span class=\"text\">");
                if(i_messageAddUserDescription(ifTag, pageContext))
                    return true;
                out.write("</span></td>\n                          </tr>\n                          <tr> \n                            <td colspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"5\"></td>\n                          </tr>\n                        </table></td>\n\n                    </tr>\n                    <tr> \n                      <td align=\"left\" valign=\"bottom\"><img src=\"/webclient/admin/images/");
                if(i_outSkinBottomAdd(ifTag, pageContext))
                    return true;
                out.write("/adminactionbot_shdw.gif\" width=\"330\" height=\"17\"></td>\n                    </tr>\n                  </table> \n\t\t");
                // The loop repeats the body only while doAfterBody returns EVAL_BODY_AGAIN.
                int j = ifTag.doAfterBody();
                if(j != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while(true);
        // SKIP_PAGE from doEndTag is passed back as true so that _jspService stops writing.
        if(ifTag.doEndTag() == Tag.SKIP_PAGE)
        {
            // The handler goes back to the pool on both branches so a later request can reuse it.
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return false;
        }
    }

    /**
     * Writes the value of ${selectedskin} through c:out, which escapes XML characters by default.
     * For example, a skin "blue" yields /webclient/admin/images/blue/adminactionleft_shdw.gif. A
     * null value writes nothing, leaving a double slash in the path.
     */
    private boolean i_outSkinLeftAdd(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        // The parent is the enclosing IfTag, which lets this handler find its ancestor tags.
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        // For c:out the output is written during doStartTag; the return value is ignored because
        // this tag has no body.
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Prints the localized text for the add-user link label. fmt:message resolves the key against
     * the resource bundle of the current localization context, and an unknown key prints as the
     * key wrapped in question marks.
     */
    private boolean i_messageAddUser(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.adduser");
        // As with c:out, the text is produced by the start and end tag calls, and only the
        // doEndTag result matters here.
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Prints the localized description shown under the add-user link, using the same pool and
     * SKIP_PAGE handling as i_messageAddUser.
     */
    private boolean i_messageAddUserDescription(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.adduser.description");
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Writes ${selectedskin} into the bottom shadow image path of the add-user box, in the same
     * way as i_outSkinLeftAdd.
     */
    private boolean i_outSkinBottomAdd(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Same pattern as i_ifAddUsers for the modify-profile box. It is gated by the privilege key
     * "Modify Users Profile", and its link targets selectedNode=modifyprofile.
     */
    private boolean i_ifModifyUsers(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        IfTag ifTag = (IfTag)_jspx_tagPool_mx_if_test.get(IfTag.class);
        ifTag.setPageContext(pageContext);
        ifTag.setParent(null);
        // The key must match the privilege name exactly, spaces and case included, or the entry
        // counts as empty and the box stays hidden.
        ifTag.setTest("${!empty privileges[\"Modify Users Profile\"]}");
        int i = ifTag.doStartTag();
        if(i != Tag.SKIP_BODY)
            do
            {
                out.write("\n                  <table width=\"340\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                    <tr> \n                      <td width=\"10\" rowspan=\"2\" align=\"right\" valign=\"bottom\"><em><img src=\"/webclient/admin/images/");
                // Inserts the skin folder into the left shadow image path, exactly as in the
                // add-user box.
                if(i_outSkinLeftModify(ifTag, pageContext))
                    return true;
                out.write("/adminactionleft_shdw.gif\" width=\"9\" height=\"52\"></em></td>\n                      <td width=\"330\" align=\"left\" valign=\"bottom\"> <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">\n\n                          <tr> \n                            <td width=\"3%\" rowspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/admin/images/adminmodifyusericon.gif\" alt=\"Modify user profile\" width=\"40\" height=\"37\" hspace=\"2\" vspace=\"2\" border=\"0\"></a></td>\n                            <td width=\"97%\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"10\"></td>\n                          </tr>\n                          <tr> \n                            <td align=\"left\" valign=\"top\"><span class=\"boldtext\"><a href=\"/Tree.do?selectedTab=admin&selectedNode=modifyprofile\" target=\"leftFrame\" onclick=\"window.location.href='/admin/InvokeUserToModify.do'\">");
                if(i_messageModifyUserProfile(ifTag, pageContext))
                    return true;
                out.write("</a></span><br> <span class=\"text\">");
                if(i_messageModifyUserProfileDescription(ifTag, pageContext))
                    return true;
                out.write("</span></td>\n                          </tr>\n                          <tr> \n                            <td colspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"5\"></td>\n\n                          </tr>\n                        </table></td>\n                    </tr>\n                    <tr> \n                      <td align=\"left\" valign=\"bottom\"><img src=\"/webclient/admin/images/");
                if(i_outSkinBottomModify(ifTag, pageContext))
                    return true;
                out.write("/adminactionbot_shdw.gif\" width=\"330\" height=\"17\"></td>\n                    </tr>\n                  </table> \n");
                int j = ifTag.doAfterBody();
                if(j != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while(true);
        // A SKIP_PAGE here makes _jspService return before the remove-user box is considered.
        if(ifTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return false;
        }
    }

    /**
     * Writes ${selectedskin} for the left shadow image of the modify box; it uses the c:out pool
     * shared by all six skin helpers.
     */
    private boolean i_outSkinLeftModify(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Prints the localized link label for the modify-profile action from its resource key.
     */
    private boolean i_messageModifyUserProfile(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.modifyuserprofile");
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Prints the localized description below the modify-profile link.
     */
    private boolean i_messageModifyUserProfileDescription(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.modifyuserprofile.description");
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Writes ${selectedskin} into the bottom shadow image path of the modify box.
     */
    private boolean i_outSkinBottomModify(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Same pattern as i_ifAddUsers for the remove-user box, gated by the privilege key "Remove
     * Users". It is the last box, so only the closing HTML follows it in _jspService.
     */
    private boolean i_ifRemoveUsers(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        IfTag ifTag = (IfTag)_jspx_tagPool_mx_if_test.get(IfTag.class);
        ifTag.setPageContext(pageContext);
        ifTag.setParent(null);
        // As with the other boxes, a missing or empty entry for "Remove Users" hides the whole
        // box.
        ifTag.setTest("${!empty privileges[\"Remove Users\"]}");
        int i = ifTag.doStartTag();
        if(i != Tag.SKIP_BODY)
            do
            {
                out.write("\n\n                  <table width=\"340\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                    <tr> \n                      <td width=\"10\" rowspan=\"2\" align=\"right\" valign=\"bottom\"><em><img src=\"/webclient/admin/images/");
                if(i_outSkinLeftRemove(ifTag, pageContext))
                    return true;
                // The written HTML ends in a newline before the message, so the link text begins
                // after whitespace inside the anchor.
                out.write("/adminactionleft_shdw.gif\" width=\"9\" height=\"52\"></em></td>\n\n                      <td width=\"330\" align=\"left\" valign=\"bottom\"> <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"2\">\n                          <tr> \n                            <td width=\"3%\" rowspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/admin/images/admindeleteusericon.gif\" alt=\"Delete user\" width=\"40\" height=\"37\" hspace=\"2\" vspace=\"2\" border=\"0\"></td>\n                            <td width=\"97%\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"10\"></td>\n                          </tr>\n                          <tr> \n                            <td align=\"left\" valign=\"top\"><span class=\"boldtext\"><a href=\"/Tree.do?selectedTab=admin&selectedNode=removeuser\" target=\"leftFrame\" onclick=\"window.location.href='/admin/InvokeRemoveUserForm.do'\">\n");
                if(i_messageRemoveUser(ifTag, pageContext))
                    return true;
                out.write("</a></span><br>\n                              <span class=\"text\">");
                if(i_messageRemoveUserDescription(ifTag, pageContext))
                    return true;
                out.write("</span></td>\n\n                          </tr>\n                          <tr> \n <td colspan=\"2\" align=\"left\" valign=\"top\"><img src=\"/webclient/common/images/trans.gif\" width=\"1\" height=\"5\"></td>\n                          </tr>\n                        </table></td>\n                    </tr>\n                    <tr> \n                      <td align=\"left\" valign=\"bottom\"><img src=\"/webclient/admin/images/");
                if(i_outSkinBottomRemove(ifTag, pageContext))
                    return true;
                out.write("/adminactionbot_shdw.gif\" width=\"330\" height=\"17\"></td>\n                    </tr>\n                  </table>\n");
                // Same single-pass loop as the other boxes: it ends as soon as doAfterBody gives
                // anything but EVAL_BODY_AGAIN.
                int j = ifTag.doAfterBody();
                if(j != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while(true);
        if(ifTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_if_test.reuse(ifTag);
            return false;
        }
    }

    /**
     * Writes ${selectedskin} into the left shadow image path of the remove box.
     */
    private boolean i_outSkinLeftRemove(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Prints the localized link label for the remove-user action.
     */
    private boolean i_messageRemoveUser(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.removeuser");
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Prints the localized description shown below the remove-user link.
     */
    private boolean i_messageRemoveUserDescription(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)jsptag);
        messageTag.setKey("webclient.admin.adminpanel.removeuser.description");
        messageTag.doStartTag();
        if(messageTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return true;
        } else
        {
            _jspx_tagPool_fmt_message_key_nobody.reuse(messageTag);
            return false;
        }
    }

    /**
     * Writes ${selectedskin} into the bottom shadow image path of the remove box; its SKIP_PAGE
     * result travels back through i_ifRemoveUsers to _jspService.
     */
    private boolean i_outSkinBottomRemove(JspTag jsptag, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        OutTag outTag = (OutTag)_jspx_tagPool_mx_out_value_nobody.get(OutTag.class);
        outTag.setPageContext(pageContext);
        outTag.setParent((Tag)jsptag);
        outTag.setValue("${selectedskin}");
        outTag.doStartTag();
        if(outTag.doEndTag() == Tag.SKIP_PAGE)
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return true;
        } else
        {
            _jspx_tagPool_mx_out_value_nobody.reuse(outTag);
            return false;
        }
    }

    /**
     * Static, so every instance of this class uses the same factory to get and release page
     * contexts.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    /**
     * Returned by getDependants.
     */
    private static List _jspxDependants;
    /**
     * Shared by the three i_if* methods; each takes a handler, sets its test and gives it back
     * with reuse.
     */
    private TagHandlerPool _jspx_tagPool_mx_if_test;
    /**
     * Shared by the six skin helpers; a handler taken here must be reset with setPageContext,
     * setParent and setValue before each use, as every helper does.
     */
    private TagHandlerPool _jspx_tagPool_mx_out_value_nobody;
    /**
     * Shared by the six message helpers, each of which sets its own resource key before use.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    /**
     * Set in _jspInit from the JSP application context.
     */
    private ExpressionFactory _el_expressionfactory;
    /**
     * Holds the annotation processor found in _jspInit, or null when the servlet context has none.
     */
    private AnnotationProcessor _jspx_iaprocessor;
}
