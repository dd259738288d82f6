/*
 * Renders an HTML page that embeds the dashboard at /netflow/jspui/dashBoard.do in an iframe when
 * the EL values NFInstalled and NFActive both equal "true", and otherwise embeds the fixed page
 * /webclient/common/jsp/netflowMkg.jsp. _jspService writes the page head, reads the nfaMktg cookie
 * into a request attribute, then calls a chain of helper methods, one per JSTL tag. Each helper
 * borrows a pooled tag handler, runs its start, body and end steps, and hands it back to its pool.
 * Each helper returns true only when a tag's doEndTag asks to skip the rest of the page, and each
 * caller returns at once on true. The pools are built in _jspInit and must exist before any
 * request.
 */
package com.me.webclient.admin.jsp;

import com.adventnet.npm.NPMAuthUtil;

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
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

/**
 * The container calls _jspInit once, _jspService for each request, and _jspDestroy at shutdown.
 * One instance serves many requests, possibly at the same time, so per-request state lives only in
 * locals and the PageContext.
 */
public final class NetFlowDashBoard_jsp extends HttpJspBase
               implements JspSourceDependent {
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

    private static List jspxDependants;

    /**
     * One handler pool per tag-and-attribute combination on the page. The two c:if tags share
     * ifTestTagPool, the two fmt:param tags share paramValueNobodyTagPool, and the four c:out tags
     * share outValueNobodyTagPool.
     */
    private TagHandlerPool chooseTagPool;
    private TagHandlerPool whenTestTagPool;
    private TagHandlerPool ifTestTagPool;
    private TagHandlerPool messageKeyTagPool;
    private TagHandlerPool paramValueNobodyTagPool;
    private TagHandlerPool outValueNobodyTagPool;
    private TagHandlerPool otherwiseTagPool;

    private ExpressionFactory elExpressionFactory;
    private AnnotationProcessor jspAnnotationProcessor;

    public Object getDependants() {
        return jspxDependants;
    }

    /**
     * Must run before the first _jspService call, since every helper calls get on one of these
     * pool fields; a pool left null would fail on the first request.
     */
    public void _jspInit() {
        chooseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenTestTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifTestTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        paramValueNobodyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        outValueNobodyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwiseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        elExpressionFactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        jspAnnotationProcessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
    }

    /**
     * Releases each of the seven pools built in _jspInit.
     */
    public void _jspDestroy() {
        chooseTagPool.release();
        whenTestTagPool.release();
        ifTestTagPool.release();
        messageKeyTagPool.release();
        paramValueNobodyTagPool.release();
        outValueNobodyTagPool.release();
        otherwiseTagPool.release();
    }

    /**
     * Writes the whole page for one request into a buffered JspWriter, so output is not yet
     * committed and can still be discarded if a later step throws.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws java.io.IOException, ServletException {

        final PageContext pageContext;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            response.setContentType("text/html");
            // The null argument sets no error page URL, the first true asks for an HTTP session,
            // 8192 is the buffer size and the last true turns on autoflush. _jspx_page_context
            // starts as null so the catch and finally blocks can still refer to it if this call
            // throws.
            pageContext = _jspx_page_context = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
            // In the inline script, closeNFA stores cookie nfaMktg=false with an expiry date and
            // reloads the page, so the next request reads "false" at the cookie lookup below.
            // set_cookie always appends ";path=/" after any path it was given.
            out.write("\n\n\n\n\n<link rel=\"stylesheet\" href=\"/webclient/common/css/commonstyles.css\" type=\"text/css\" media=\"screen\">\n\n<html>\n<head>\n\t<script>\n\tfunction closeNFA() {\n\t\tset_cookie(\"nfaMktg\",'false','2050','1','1'); //NO I18N\n\t\twindow.location.reload();\n\t}\n\t\n\tfunction set_cookie ( name, value, exp_y, exp_m, exp_d, path, domain, secure ) {\n\t\tvar cookie_string = name + \"=\" + escape ( value );\n\t\tif ( exp_y )\n\t\t{                                                                                     \n\t\t\tvar expires = new Date ( exp_y, exp_m, exp_d );\n\t\t\tcookie_string += \"; expires=\" + expires.toGMTString(); //NO I18N\n\t\t}\n\t\tif ( path )     \n\t\t\tcookie_string += \"; path=\" + escape ( path ); //NO I18N\n\t\tif ( domain )\n\t\t\tcookie_string += \"; domain=\" + escape ( domain ); //NO I18N\n\t\tif ( secure )\n\t\t\tcookie_string += \"; secure\"; //NO I18N\n\t\tcookie_string +=\";path=/\"; //NO I18N\n\t\tdocument.cookie = cookie_string;\n\t}\n\t</script>\n</head>\n<body>\n\t");

	NPMAuthUtil.getInstance();
	// An absent cookie counts as "true", so a visitor who has never called closeNFA is treated the
	// same as one whose cookie holds "true".
	String nfaMktg = NPMAuthUtil.getCookie(request,"nfaMktg");
	if(nfaMktg == null){
		nfaMktg = "true";
	}
	// The EL tests and the c:out below can read the value because it is a request attribute.
	// Unqualified EL names are looked up in page, request, session and application scope, in that
	// order.
	request.setAttribute("nfaMktg",nfaMktg);

	
            out.write('\n');
            out.write('\t');
            
	// A true result means some tag ended with SKIP_PAGE; the method then returns without writing
	// the closing body and html tags, and the finally block still runs.
	if (_jspx_meth_c_005fchoose_005f0(_jspx_page_context))
		return;
	
            out.write("\n</body>\n</html>\n");
        } catch (final Throwable t) {
            // SkipPageException is the normal way to stop a page early and is not handled as an
            // error. For any other throwable, output still in the buffer is discarded so error
            // handling starts from an empty body. An unbuffered writer (size 0) has nothing to
            // clear, and an IOException from clearing is ignored.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    try {
                        out.clearBuffer();
                    } catch (final IOException e) {}
                // handlePageException hands the throwable to the container's page error handling,
                // which forwards to an error page or rethrows it.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early return after SKIP_PAGE, so the page context
            // goes back to the factory once per request.
            jspFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs c:choose, whose body holds one c:when and one c:otherwise. ChooseTag lets only the
     * first child whose condition holds render its body, so one of the two iframes is written.
     */
    private boolean _jspx_meth_c_005fchoose_005f0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:choose
        final ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) chooseTagPool.get(ChooseTag.class);
                _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fchoose_005f0.setParent(null);
        // A pooled handler may have served an earlier request, so its page context and parent must
        // be set on every use before doStartTag. The null parent marks this as a top-level tag.
        final int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
        // SKIP_BODY from doStartTag goes straight to doEndTag; any other result writes the body,
        // calling both child helpers.
        if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t");
                out.write('\t');
                if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context))
                    return true;
                out.write("\n\t");
                out.write('\t');
                if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context))
                    return true;
                out.write("\n\t");
                // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                // result ends the loop.
                int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The handler goes back to its pool on both branches; the branch only decides whether the
        // caller should stop writing the page.
        if (_jspx_th_c_005fchoose_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            chooseTagPool.reuse(_jspx_th_c_005fchoose_005f0);
            return true;
        }
        chooseTagPool.reuse(_jspx_th_c_005fchoose_005f0);
        
        return false;
    }

    /**
     * Renders the dashboard branch. One of the two c:if helpers may open a table, then a row
     * holding the dashboard iframe is written, then a closing table tag.
     */
    private boolean _jspx_meth_c_005fwhen_005f0(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:when
        final WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) whenTestTagPool.get(WhenTag.class);
                _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fwhen_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        // When one side is a String, EL's == turns both sides into strings. A Boolean true
        // attribute therefore also matches "true", while a missing attribute becomes an empty
        // string and fails.
        _jspx_th_c_005fwhen_005f0.setTest("${NFInstalled == \"true\" && NFActive == \"true\" }");
        final int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
        if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t");
                if (_jspx_meth_c_005fif_005f0(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t");
                if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write("\n\t\t\t\t<tr><td>\n\t\t\t\t\t<IFRAME src=\"");
                if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write(':');
                out.write('/');
                out.write('/');
                if (_jspx_meth_c_005fout_005f1(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write(':');
                if (_jspx_meth_c_005fout_005f2(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write("/netflow/jspui/dashBoard.do?dId=1&showUpgrade=");
                if (_jspx_meth_c_005fout_005f3(_jspx_th_c_005fwhen_005f0, _jspx_page_context))
                    return true;
                out.write("\" scrolling=\"auto\" frameborder='0' height='770' width='100%'> </IFRAME>");
                out.write("\n\t\t\t\t</td></tr>\n\t\t\t</table>\n\t\t");
                int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fwhen_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f0);
            return true;
        }
        whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f0);
        
        return false;
    }

    /**
     * Renders the banner only when NFIntCountInOpMLic is below NFIntCount and nfaMktg is "true".
     * With numbers 5 and 10 and no cookie it shows; with the same numbers after closeNFA has set
     * the cookie to "false" it does not.
     */
    private boolean _jspx_meth_c_005fif_005f0(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_005fif_005f0 = (IfTag) ifTestTagPool.get(IfTag.class);
                _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fif_005f0.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        // EL's < compares numerically when either side is a number, but lexically when both are
        // strings ("10" < "5" is true), and it yields false when either side is null.
        _jspx_th_c_005fif_005f0.setTest("${NFIntCountInOpMLic < NFIntCount && nfaMktg == \"true\"}");
        final int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
        if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
            do {
                // The text in the banner cell comes from the fmt:message helper; the close image
                // links to closeNFA from the head script.
                out.write("\n\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" align=\"right\" style=\"border: 2px solid rgb(255, 201, 124); background-color: rgb(255, 252, 207);margin-bottom:10px;\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"txtGlobal\" style=\"padding:7px;line-height:1.5;\">");
                if (_jspx_meth_fmt_005fmessage_005f0(_jspx_th_c_005fif_005f0, _jspx_page_context))
                    return true;
                out.write("</td> ");
                // After the banner, this opens a second table with a top margin, and the dashboard
                // row is written into it.
                out.write("\n\t\t\t\t\t\t<td valign=\"top\" style=\"padding:3px;\"><a href=\"javascript:closeNFA()\"><img src=\"/webclient/common/images/close.png\" border=\"0\"/></a></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" style=\"margin-top:45px;\">\n\t\t\t");
                int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            ifTestTagPool.reuse(_jspx_th_c_005fif_005f0);
            return true;
        }
        ifTestTagPool.reuse(_jspx_th_c_005fif_005f0);
        
        return false;
    }

    /**
     * Formats the resource message for key webclient.devices.netflow.dashboard.message, filling
     * two positional arguments from the fmt:param tags in its body.
     */
    private boolean _jspx_meth_fmt_005fmessage_005f0(JspTag _jspx_th_c_005fif_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  fmt:message
        final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) messageKeyTagPool.get(MessageTag.class);
                _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f0.setParent((Tag) _jspx_th_c_005fif_005f0);
        _jspx_th_fmt_005fmessage_005f0.setKey("webclient.devices.netflow.dashboard.message");
        final int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_eval_fmt_005fmessage_005f0 != Tag.SKIP_BODY) {
            // If doStartTag asks for a buffered body rather than EVAL_BODY_INCLUDE, a BodyContent
            // is pushed so that anything the body writes goes to the tag instead of the page.
            if (_jspx_eval_fmt_005fmessage_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
                            _jspx_th_fmt_005fmessage_005f0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                            _jspx_th_fmt_005fmessage_005f0.doInitBody();
                        }
            do {
                // Each fmt:param adds its value to this enclosing message when it ends, in body
                // order, so NFIntCount becomes argument 0 and NFIntCountInOpMLic becomes argument
                // 1.
                if (_jspx_meth_fmt_005fparam_005f0(_jspx_th_fmt_005fmessage_005f0, _jspx_page_context))
                    return true;
                if (_jspx_meth_fmt_005fparam_005f1(_jspx_th_fmt_005fmessage_005f0, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_005fmessage_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
                            // popBody must mirror the pushBody above. It restores the page writer
                            // before doEndTag, which writes the formatted text to the page.
                            out = _jspx_page_context.popBody();
                        }
        }
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            messageKeyTagPool.reuse(_jspx_th_fmt_005fmessage_005f0);
            return true;
        }
        messageKeyTagPool.reuse(_jspx_th_fmt_005fmessage_005f0);
        
        return false;
    }

    /**
     * Evaluates ${NFIntCount} and passes it to the enclosing fmt:message when the tag ends. The
     * tag has no body, so doStartTag's result is not checked.
     */
    private boolean _jspx_meth_fmt_005fparam_005f0(JspTag _jspx_th_fmt_005fmessage_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  fmt:param
        final ParamTag _jspx_th_fmt_005fparam_005f0 = (ParamTag) paramValueNobodyTagPool.get(ParamTag.class);
                _jspx_th_fmt_005fparam_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fparam_005f0.setParent((Tag) _jspx_th_fmt_005fmessage_005f0);
        _jspx_th_fmt_005fparam_005f0.setValue("${NFIntCount}");
        final int _jspx_eval_fmt_005fparam_005f0 = _jspx_th_fmt_005fparam_005f0.doStartTag();
        if (_jspx_th_fmt_005fparam_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            paramValueNobodyTagPool.reuse(_jspx_th_fmt_005fparam_005f0);
            return true;
        }
        paramValueNobodyTagPool.reuse(_jspx_th_fmt_005fparam_005f0);
        
        return false;
    }

    /**
     * Supplies ${NFIntCountInOpMLic} the same way. Params are added in call order, so swapping the
     * two calls in the message body would swap arguments 0 and 1 in the text.
     */
    private boolean _jspx_meth_fmt_005fparam_005f1(JspTag _jspx_th_fmt_005fmessage_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  fmt:param
        final ParamTag _jspx_th_fmt_005fparam_005f1 = (ParamTag) paramValueNobodyTagPool.get(ParamTag.class);
                _jspx_th_fmt_005fparam_005f1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fparam_005f1.setParent((Tag) _jspx_th_fmt_005fmessage_005f0);
        _jspx_th_fmt_005fparam_005f1.setValue("${NFIntCountInOpMLic}");
        final int _jspx_eval_fmt_005fparam_005f1 = _jspx_th_fmt_005fparam_005f1.doStartTag();
        if (_jspx_th_fmt_005fparam_005f1.doEndTag() ==
                Tag.SKIP_PAGE) {
            paramValueNobodyTagPool.reuse(_jspx_th_fmt_005fparam_005f1);
            return true;
        }
        paramValueNobodyTagPool.reuse(_jspx_th_fmt_005fparam_005f1);
        
        return false;
    }

    /**
     * Opens a plain table with no banner when NFIntCountInOpMLic is at least NFIntCount or nfaMktg
     * is "false". With numbers 5 and 10 it renders only after closeNFA has set the cookie.
     */
    private boolean _jspx_meth_c_005fif_005f1(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        final IfTag _jspx_th_c_005fif_005f1 = (IfTag) ifTestTagPool.get(IfTag.class);
                _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fif_005f1.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        // The >= comparison follows the same EL rules as the < in the banner test: numeric when
        // either side is a number, lexical when both are strings.
        _jspx_th_c_005fif_005f1.setTest("${NFIntCountInOpMLic >= NFIntCount || nfaMktg == \"false\"}");
        final int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
        if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t");
                int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f1.doEndTag() ==
                Tag.SKIP_PAGE) {
            ifTestTagPool.reuse(_jspx_th_c_005fif_005f1);
            return true;
        }
        ifTestTagPool.reuse(_jspx_th_c_005fif_005f1);
        
        return false;
    }

    /**
     * Writes ${PROTOCOL} into the iframe src. c:out escapes XML special characters by default, so
     * this value and the next three reach the attribute as entities rather than raw markup.
     */
    private boolean _jspx_meth_c_005fout_005f0(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_005fout_005f0 = (OutTag) outValueNobodyTagPool.get(OutTag.class);
                _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f0.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        _jspx_th_c_005fout_005f0.setValue("${PROTOCOL}");
        final int _jspx_eval_c_005fout_005f0 = _jspx_th_c_005fout_005f0.doStartTag();
        if (_jspx_th_c_005fout_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f0);
            return true;
        }
        outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f0);
        
        return false;
    }

    /**
     * Writes ${HOST} between "://" and ":". If the name is found in no scope, c:out writes nothing
     * and the URL has an empty host.
     */
    private boolean _jspx_meth_c_005fout_005f1(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_005fout_005f1 = (OutTag) outValueNobodyTagPool.get(OutTag.class);
                _jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f1.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        _jspx_th_c_005fout_005f1.setValue("${HOST}");
        final int _jspx_eval_c_005fout_005f1 = _jspx_th_c_005fout_005f1.doStartTag();
        if (_jspx_th_c_005fout_005f1.doEndTag() ==
                Tag.SKIP_PAGE) {
            outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f1);
            return true;
        }
        outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f1);
        
        return false;
    }

    /**
     * Writes ${PORT} after the colon that follows the host.
     */
    private boolean _jspx_meth_c_005fout_005f2(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_005fout_005f2 = (OutTag) outValueNobodyTagPool.get(OutTag.class);
                _jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f2.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        _jspx_th_c_005fout_005f2.setValue("${PORT}");
        final int _jspx_eval_c_005fout_005f2 = _jspx_th_c_005fout_005f2.doStartTag();
        if (_jspx_th_c_005fout_005f2.doEndTag() ==
                Tag.SKIP_PAGE) {
            outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f2);
            return true;
        }
        outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f2);
        
        return false;
    }

    /**
     * Writes nfaMktg as the showUpgrade value: "true" with no cookie, otherwise whatever the
     * cookie holds.
     */
    private boolean _jspx_meth_c_005fout_005f3(JspTag _jspx_th_c_005fwhen_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:out
        final OutTag _jspx_th_c_005fout_005f3 = (OutTag) outValueNobodyTagPool.get(OutTag.class);
                _jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f3.setParent((Tag) _jspx_th_c_005fwhen_005f0);
        _jspx_th_c_005fout_005f3.setValue("${nfaMktg}");
        final int _jspx_eval_c_005fout_005f3 = _jspx_th_c_005fout_005f3.doStartTag();
        if (_jspx_th_c_005fout_005f3.doEndTag() ==
                Tag.SKIP_PAGE) {
            outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f3);
            return true;
        }
        outValueNobodyTagPool.reuse(_jspx_th_c_005fout_005f3);
        
        return false;
    }

    /**
     * Runs the fallback c:otherwise. ChooseTag lets it render only when the c:when test was false,
     * writing a 655-pixel-high iframe to the fixed local page instead of the dashboard.
     */
    private boolean _jspx_meth_c_005fotherwise_005f0(JspTag _jspx_th_c_005fchoose_005f0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:otherwise
        final OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) otherwiseTagPool.get(OtherwiseTag.class);
                _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fotherwise_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
        final int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t<IFRAME src=\"/webclient/common/jsp/netflowMkg.jsp\" frameborder='0' height='655' width='100%' scrolling=\"auto\"> </IFRAME>");
                out.write('\n');
                out.write('\t');
                out.write('\t');
                int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // As in every helper, a SKIP_PAGE result from doEndTag is reported as true after the
        // handler is returned; c:choose passes it up and _jspService then stops.
        if (_jspx_th_c_005fotherwise_005f0.doEndTag() ==
                Tag.SKIP_PAGE) {
            otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f0);
            return true;
        }
        otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f0);
        
        return false;
    }
}
