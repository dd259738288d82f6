/*
 * Serves an HTML fragment: a no-cache meta tag and one script block of browser functions that
 * drive a MIB browsing form named MibBrowserBean. Picking a tree node calls Sbtbutton, which fills
 * the OID, syntax and status fields and fetches a description. queryDevice turns the form into
 * snmpGet, snmpGetNext or snmpTable URLs, and a family of request helpers sends them and writes
 * each reply into its own page element. On the server, _jspService writes the script as fixed text
 * and pauses twice to emit localized strings through a pooled fmt:message tag. _jspInit creates
 * that pool before any request is served, and _jspDestroy releases it afterwards.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.AnnotationProcessor;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

@SuppressWarnings({"unused", "unchecked"})
public final class MibBrowserJS_jsp extends HttpJspBase
    implements JspSourceDependent {

    // One factory is shared by every instance of this servlet. It supplies the per-request page
    // context in _jspService and the application context read in _jspInit.
    private static final JspFactory jspxFactory = JspFactory.getDefaultFactory();

    private static List USED_TAGS;

    // Holds the MessageTag handlers borrowed by both messageSelectOid and messageOk. It is null
    // until _jspInit runs, so a request must not reach _jspService before initialization or after
    // _jspDestroy has released the pool.
    private TagHandlerPool messageKeyNobodyTagPool;
    private ExpressionFactory elExpressionFactory;
    private AnnotationProcessor jspAnnotationProcessor;

    public Object getDependants() {
        return USED_TAGS;
    }

    // The container calls this once before serving requests. It builds the tag pool from the
    // servlet configuration, so the pool's settings come from there rather than from this class.
    public void _jspInit() {
        messageKeyNobodyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        elExpressionFactory = jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        jspAnnotationProcessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
    }

    // Returns every pooled handler. It pairs with the pool creation in _jspInit, and after this
    // call no request may borrow from the pool.
    public void _jspDestroy() {
        messageKeyNobodyTagPool.release();
    }

    // Handles each request by opening a page context and streaming the whole script through its
    // writer. The page context is released in the finally block on every path, including the early
    // returns taken when a message tag asks to skip the rest of the page.
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            // The content type is set before any output, because once the autoflushed buffer
            // commits the response, headers can no longer change.
            response.setContentType("text/html");
            // The arguments give no error page URL, request session participation (true), an
            // 8192-character buffer and autoflush. With autoflush, a script longer than the buffer
            // is partly sent before the end, and the catch block cannot take back text that has
            // already been flushed.
            PageContext pageContext = _jspx_page_context = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            JspWriter out = pageContext.getOut();
            // The writer is copied to a variable declared outside the try, so that the catch block
            // can still clear its buffer after a failure.
            _jspx_out = out;


            // Asks the browser not to cache the fragment, so every load gets the script as it is
            // served now.
            out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\n");
            out.write("\n");
            out.write("<script type=\"text/javascript\">\n");
            // Called with an OID value, its syntax, its status and a string. The values "tc" and
            // "trap" mark nodes without a numeric OID: for these the OID field shows "--" and the
            // description request uses oidstr instead. Example: Sbtbutton("trap", s, st, "abc")
            // sets oid to "--" and requests /admin/MibTool.do?method=trapDesc&oid=abc.
            out.write("function Sbtbutton(oidv,oidsyn,oidstatus,oidstr) \n");
            out.write("{\n");
            out.write("    //alert(oidv);\n");
            // A null or empty value also yields "--". queryDevice treats that as "no OID selected"
            // and refuses to query.
            out.write("    if(oidv != null && oidv != \"\" && oidv != \"tc\" && oidv != \"trap\")\n");
            out.write("    {\n");
            out.write("\tdocument.MibBrowserBean.oid.value=oidv;\n");
            out.write("    }else\n");
            out.write("    {\n");
            out.write("\tdocument.MibBrowserBean.oid.value=\"--\";\n");
            out.write("    }\n");
            out.write("    document.MibBrowserBean.syntax.value=oidsyn;\n");
            out.write("    document.MibBrowserBean.status.value=oidstatus;\n");
            out.write("    \n");
            out.write("    if(oidv != null && oidv != \"\" && oidv != \"tc\" && oidv != \"trap\")\n");
            out.write("    {\n");
            // showLoading toggles the indicator, so this call shows it and the matching call in
            // queryDescStateChange hides it again after a 200 reply.
            out.write("\tshowLoading('descloading');\n");
            out.write("\tvar url = \"/admin/MibTool.do?method=oidDesc&oid=\"+oidv;\n");
            out.write("\tqueryDescURL(url);\n");
            out.write("    }\n");
            out.write("    if(oidv == \"trap\")\n");
            out.write("    {\n");
            out.write("\tshowLoading('descloading');\n");
            out.write("\tvar url = \"/admin/MibTool.do?method=trapDesc&oid=\"+oidstr;\n");
            out.write("\tqueryDescURL(url);\n");
            out.write("    }\n");
            out.write("\n");
            out.write("    if(oidv == \"tc\")\n");
            out.write("    {\n");
            out.write("\tshowLoading('descloading');\n");
            out.write("\tvar url = \"/admin/MibTool.do?method=tcDesc&oid=\"+oidstr;\n");
            out.write("\tqueryDescURL(url);\n");
            out.write("    }\n");
            out.write("}\n");
            // action must be "snmpget", "snmpgetnext" or "snmptable". Any other value passes the
            // OID check and then sends nothing. host, community and the previous result are
            // URI-encoded, while oid, port and version are appended to the URL as they are.
            out.write("function queryDevice(action)\n");
            out.write("{\n");
            out.write("    var oid = document.MibBrowserBean.oid.value;\n");
            out.write("    var host = encodeURIComponent(document.MibBrowserBean.host.value);\n");
            out.write("    var port = document.MibBrowserBean.port.value;\n");
            out.write("    var res = encodeURIComponent(document.MibBrowserBean.resultstr.value);\n");
            out.write("    var community = encodeURIComponent(document.MibBrowserBean.community.value);\n");
            out.write("    var version = document.MibBrowserBean.SnmpVersion.value;\n");
            out.write("\n");
            // Only the inline style is read here, so a display value set by a stylesheet comes
            // back as "" and this code treats it as "not block", which chooses the version 3
            // branch.
            out.write("    var v1v2Tab=document.getElementById(\"v1v2Div\").style.display;\n");
            out.write("    var v3Tab = document.getElementById(\"v3Div\").style.display;\n");
            out.write("\n");
            out.write("\n");
            // "--" is the placeholder Sbtbutton writes for tc, trap or empty nodes. The alert text
            // itself is inserted by the server at the next step.
            out.write("    if(oid == null || oid == \"\" || oid == \"--\")\n");
            out.write("    {\n");
            out.write("\talert(\"");
            // The tag writes the localized text into the open JavaScript string literal. If the
            // tag reports SKIP_PAGE, the method returns at once and the rest of the script is not
            // written.
            if (messageSelectOid(_jspx_page_context))
                return;
            out.write("\");\n");
            out.write("\treturn false;\n");
            out.write("    }\n");
            out.write("    if( action == \"snmpget\")\n");
            out.write("    {\n");
            out.write("\t    showLoading('loading');\n");
            out.write("\t    if(v1v2Tab == \"block\")\n");
            out.write("\t    {\n");
            out.write("\t\t    var url = \"/admin/MibTool.do?method=snmpGet&host=\"+host+\"&port=\"+port+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+version;\n");
            out.write("\t    }\n");
            out.write("\t    else\n");
            out.write("\t    {\n");
            // The version 3 form sends no port. It fixes SnmpVersion to "SnmpVersion3" and adds
            // userName and contextName parameters.
            out.write("\t\tvar url = \"/admin/MibTool.do?method=snmpGet&host=\"+hostName+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+\"SnmpVersion3\"+\"&userName=\"+user+\"&contextName=\"+context ;\n");
            out.write("\t    }\n");
            // queryURL sends this request asynchronously when XMLHttpRequest exists, and
            // synchronously on the ActiveXObject path.
            out.write("\tqueryURL(url);\n");
            out.write("    }\n");
            out.write("    if( action == \"snmpgetnext\")\n");
            out.write("    {\n");
            out.write("\t    showLoading('loading');\n");
            out.write(" \t    if(v1v2Tab == \"block\")\n");
            out.write("\t    {\n");
            out.write("                var url = \"/admin/MibTool.do?method=snmpGetNext&host=\"+host+\"&port=\"+port+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+version;\n");
            out.write("\t    }\n");
            out.write("\t    else\n");
            out.write("\t    {\n");
            out.write("\t\tvar url = \"/admin/MibTool.do?method=snmpGetNext&host=\"+hostName+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+\"SnmpVersion3\"+\"&userName=\"+user+\"&contextName=\"+context ;\n");
            out.write("\t    }\n");
            out.write("\tqueryURL(url);\n");
            out.write("    }\n");
            out.write("    if( action == \"snmptable\")\n");
            out.write("    {\n");
            out.write("\tshowLoading('loading');\n");
            out.write("\tif(v1v2Tab == \"block\")\n");
            out.write("\t    {\n");
            out.write("                var url = \"/admin/MibTool.do?method=snmpTable&host=\"+host+\"&port=\"+port+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+version;\n");
            out.write("\t    }\n");
            out.write("\t    else\n");
            out.write("\t    {\n");
            out.write("\t\tvar url = \"/admin/MibTool.do?method=snmpTable&host=\"+hostName+\"&community=\"+community+\"&oid=\"+oid+\"&resultstr=\"+res+\"&SnmpVersion=\"+\"SnmpVersion3\"+\"&userName=\"+user+\"&contextName=\"+context ;\n");
            out.write("\t    }\n");
            // Table replies go through queryTableURL, which renders into theTableResponse and,
            // unlike processStateChange, does not copy the reply into resultstr.
            out.write("\tqueryTableURL(url);\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("function SubmitOID(frm) \n");
            out.write("{\n");
            out.write("    var oidv = document.MibBrowserBean.oid.value;\n");
            out.write("    var oidtype = document.MibBrowserBean.oidtype.value;\n");
            out.write("    //opener.currentData(oidv,oidtype);\n");
            out.write("    //window.close();\n");
            out.write("}\n");
            out.write("\n");
            out.write("//Desc start\n");
            out.write("\n");
            // Creates a request into the global req, binds queryDescStateChange and opens an
            // asynchronous GET. If open throws, the error is alerted and send is still called on
            // that same req.
            out.write("function queryDescURL(url) \n");
            out.write("{\n");
            out.write("    if (window.XMLHttpRequest) \n");
            out.write("    { // Non-IE browsers\n");
            out.write("\treq = new XMLHttpRequest();\n");
            out.write("\tif(req)\n");
            out.write("\t{\n");
            out.write("\t    try \n");
            out.write("\t    {\n");
            out.write("\t\treq.onreadystatechange = queryDescStateChange;\n");
            out.write("\t\treq.open(\"GET\", url, true);\n");
            out.write("\t    } catch (e) {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    } else if (window.ActiveXObject)  // IE\n");
            out.write("    {\n");
            out.write("\ttry\n");
            out.write("\t{\n");
            // The newer ActiveX identifier is tried first. If it fails, the error is alerted and
            // the older identifier is tried. If that also throws, the exception leaves this
            // function and nothing is sent.
            out.write("\t    req = new ActiveXObject(\"Msxml2.XMLHTTP\");\n");
            out.write("\t}catch(e)\n");
            out.write("\t{\n");
            out.write("\t    alert(\"ee \"+e);\n");
            out.write("\t    req = new ActiveXObject(\"Microsoft.XMLHTTP\");\n");
            out.write("\t}\n");
            out.write("    \n");
            out.write("\tif (req) {\n");
            out.write("\t    req.onreadystatechange = queryDescStateChange;\n");
            out.write("\t    try\n");
            out.write("\t    {\n");
            out.write("\t        req.open(\"GET\", url, true);\n");
            out.write("\t\t\n");
            out.write("\t    }catch(e)\n");
            out.write("\t    {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // Acts only when readyState is 4. A 200 reply is rendered as HTML into theDescResponse
            // and the descloading indicator is toggled back. Any other status alerts statusText
            // and leaves the indicator in its current state.
            out.write("function queryDescStateChange() \n");
            out.write("{\n");
            out.write("    if (req.readyState == 4) \n");
            out.write("    { // Complete\n");
            out.write("\t//alert(req.getAllResponseHeaders())\n");
            out.write("\tif (req.status == 200) \n");
            out.write("\t{ // OK response\n");
            out.write("\t    //alert(document);\n");
            out.write("\t   document.getElementById('theDescResponse').innerHTML = req.responseText;\n");
            out.write("\t   //alert(req.responseText);\n");
            out.write("\t   showLoading('descloading');\n");
            out.write("\n");
            out.write("\t} else {\n");
            out.write("\t    alert(\"Problem: \" + req.statusText);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            out.write("//Desc end\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("// table query start\n");
            out.write("\n");
            out.write("\n");
            // Uses the same request pattern as queryDescURL, but binds queryTableStateChange, so
            // the reply reaches the table area.
            out.write("function queryTableURL(url) \n");
            out.write("{\n");
            out.write("    if (window.XMLHttpRequest) \n");
            out.write("    { // Non-IE browsers\n");
            out.write("\treq = new XMLHttpRequest();\n");
            out.write("\tif(req)\n");
            out.write("\t{\n");
            out.write("\t    try \n");
            out.write("\t    {\n");
            out.write("\t\treq.onreadystatechange = queryTableStateChange;\n");
            out.write("\t\treq.open(\"GET\", url, true);\n");
            out.write("\t    } catch (e) {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    } else if (window.ActiveXObject)  // IE\n");
            out.write("    {\n");
            out.write("\ttry\n");
            out.write("\t{\n");
            out.write("\t    req = new ActiveXObject(\"Msxml2.XMLHTTP\");\n");
            out.write("\t}catch(e)\n");
            out.write("\t{\n");
            out.write("\t    alert(\"ee \"+e);\n");
            out.write("\t    req = new ActiveXObject(\"Microsoft.XMLHTTP\");\n");
            out.write("\t}\n");
            out.write("    \n");
            out.write("\tif (req) {\n");
            out.write("\t    req.onreadystatechange = queryTableStateChange;\n");
            out.write("\t    try\n");
            out.write("\t    {\n");
            out.write("\t        req.open(\"GET\", url, true);\n");
            out.write("\t\t\n");
            out.write("\t    }catch(e)\n");
            out.write("\t    {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // Reads the global req, so it handles whichever request was assigned to req last. A
            // non-200 status alerts and leaves the loading indicator showing.
            out.write("function queryTableStateChange() \n");
            out.write("{\n");
            out.write("    if (req.readyState == 4) \n");
            out.write("    { // Complete\n");
            out.write("\t//alert(req.getAllResponseHeaders())\n");
            out.write("\tif (req.status == 200) \n");
            out.write("\t{ // OK response\n");
            out.write("\t    //alert(document);\n");
            // theTableResponse is made visible on every successful response.
            out.write("\t   document.getElementById('theTableResponse').style.display = 'block';\n");
            out.write("\t   document.getElementById('theTableResponse').innerHTML = req.responseText;\n");
            out.write("\t   //alert(req.responseText);\n");
            out.write("\t   showLoading('loading');\n");
            out.write("\n");
            out.write("\t} else {\n");
            out.write("\t    alert(\"Problem: \" + req.statusText);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            out.write("\n");
            out.write("// table query end\n");
            out.write("\n");
            // Uses the same pattern as the other request helpers, but binds processStateChange and
            // uses different alert texts. It is the path for get, get-next and clearResult.
            out.write("function queryURL(url) \n");
            out.write("{\n");
            out.write("    if (window.XMLHttpRequest) \n");
            out.write("    { // Non-IE browsers\n");
            out.write("\treq = new XMLHttpRequest();\n");
            out.write("\tif(req)\n");
            out.write("\t{\n");
            out.write("\t    try \n");
            out.write("\t    {\n");
            out.write("\t\treq.onreadystatechange = processStateChange;\n");
            out.write("\t\treq.open(\"GET\", url, true);\n");
            out.write("\t    } catch (e) {\n");
            out.write("\t\talert(\"Problem in accessing url \"+e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    } else if (window.ActiveXObject)  // IE\n");
            out.write("    {\n");
            out.write("\ttry\n");
            out.write("\t{\n");
            out.write("\t    req = new ActiveXObject(\"Msxml2.XMLHTTP\");\n");
            out.write("\t}catch(e)\n");
            out.write("\t{\n");
            out.write("\t    alert(\"ee \"+e);\n");
            out.write("\t    req = new ActiveXObject(\"Microsoft.XMLHTTP\");\n");
            out.write("\t}\n");
            out.write("    \n");
            out.write("\tif (req) \n");
            out.write("\t{\n");
            out.write("\t    req.onreadystatechange = processStateChange;\n");
            out.write("\t    try\n");
            out.write("\t    {\n");
            // The third argument false makes this GET synchronous, so send blocks the page until
            // the reply arrives.
            out.write("\t        req.open(\"GET\", url, false);\n");
            out.write("\t\t\n");
            out.write("\t    }catch(e)\n");
            out.write("\t    {\n");
            out.write("\t\talert(\"Problem iii \"+e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // On a 200 reply it stores the text in the resultstr field before rendering it in
            // theResponse. The next queryDevice call therefore sends that text back as the
            // resultstr parameter.
            out.write("function processStateChange() \n");
            out.write("{\n");
            out.write("    if (req.readyState == 4) \n");
            out.write("    { // Complete\n");
            out.write("\t//alert(req.getAllResponseHeaders())\n");
            out.write("\tif (req.status == 200) \n");
            out.write("\t{ // OK response\n");
            out.write("\t    document.MibBrowserBean.resultstr.value=req.responseText;\n");
            out.write("\t    //alert(document);\n");
            out.write("\t   document.getElementById('theResponse').innerHTML = req.responseText;\n");
            out.write("\t   //alert(req.responseText);\n");
            out.write("\t   showLoading('loading');\n");
            out.write("\n");
            out.write("\t} else {\n");
            out.write("\t    alert(\"Problem: \" + req.statusText);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // A display of "none" becomes "block", and any other value, including an empty inline
            // style, becomes "none". Each request calls this once before sending and once on
            // success, so the indicator ends up hidden only when the element starts as "none" and
            // the reply succeeds.
            out.write("function showLoading(sShowElement)\n");
            out.write("{\n");
            out.write("    var id = document.getElementById(sShowElement);\n");
            out.write("    if (id.style.display == \"none\")\n");
            out.write("    {\n");
            out.write("    eval(\"id.style.display = 'block';\");\n");
            out.write("    }\n");
            out.write("    else\n");
            out.write("    {\n");
            out.write("        eval(\"id.style.display = 'none';\");\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // Uses the same request pattern as queryDescURL, but binds loadMibStateChange, so the
            // reply fills the LoadMIB element.
            out.write("function selectMib(url) \n");
            out.write("{\n");
            out.write("    if (window.XMLHttpRequest) \n");
            out.write("    { // Non-IE browsers\n");
            out.write("\treq = new XMLHttpRequest();\n");
            out.write("\tif(req)\n");
            out.write("\t{\n");
            out.write("\t    try \n");
            out.write("\t    {\n");
            out.write("\t\treq.onreadystatechange = loadMibStateChange;\n");
            out.write("\t\treq.open(\"GET\", url, true);\n");
            out.write("\t    } catch (e) {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    } else if (window.ActiveXObject)  // IE\n");
            out.write("    {\n");
            out.write("\ttry\n");
            out.write("\t{\n");
            out.write("\t    req = new ActiveXObject(\"Msxml2.XMLHTTP\");\n");
            out.write("\t}catch(e)\n");
            out.write("\t{\n");
            out.write("\t    alert(\"ee \"+e);\n");
            out.write("\t    req = new ActiveXObject(\"Microsoft.XMLHTTP\");\n");
            out.write("\t}\n");
            out.write("    \n");
            out.write("\tif (req) {\n");
            out.write("\t    //req.onreadystatechange = processStateChange;\n");
            out.write("\t    req.onreadystatechange = loadMibStateChange;\n");
            out.write("\t    try\n");
            out.write("\t    {\n");
            out.write("\t        req.open(\"GET\", url, true);\n");
            out.write("\t\t\n");
            out.write("\t    }catch(e)\n");
            out.write("\t    {\n");
            out.write("\t\talert(e);\n");
            out.write("\t    }\n");
            out.write("\t    req.send(null);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            out.write("\n");
            // On a 200 reply it shows the reply text in an alert and then renders it into LoadMIB.
            // Unlike the other handlers, it never touches a loading indicator.
            out.write("function loadMibStateChange() \n");
            out.write("{\n");
            out.write("    if (req.readyState == 4) \n");
            out.write("    { // Complete\n");
            out.write("\t//alert(req.getAllResponseHeaders())\n");
            out.write("\tif (req.status == 200) \n");
            out.write("\t{ // OK response\n");
            out.write("\t    //document.MIB.resultstr.value=req.responseText;\n");
            out.write("\t    alert(req.responseText);\n");
            out.write("\t   document.getElementById('LoadMIB').innerHTML = req.responseText;\n");
            out.write("\t   //alert(req.responseText);\n");
            out.write("\t   //showLoading('loading');\n");
            out.write("\n");
            out.write("\t} else {\n");
            out.write("\t    alert(\"Problem: \" + req.statusText);\n");
            out.write("\t}\n");
            out.write("    }\n");
            out.write("}\n");
            // Toggles the loading indicator and sends method=clearResult through queryURL.
            // processStateChange then overwrites resultstr and theResponse with whatever the
            // server returns.
            out.write("function clearResult()\n");
            out.write("{\n");
            out.write("\tshowLoading('loading');\n");
            out.write("\tvar url = \"/admin/MibTool.do?method=clearResult\";\n");
            out.write("\tqueryURL(url);\n");
            out.write("}\n");
            out.write("\n");
            // The hidden method field selects the server action. It is set to saveParameter before
            // the whole form is posted.
            out.write("function submitMib()\n");
            out.write("{\n");
            out.write("    document.MibBrowserBean.method.value=\"saveParameter\";\n");
            out.write("    document.MibBrowserBean.submit();\n");
            out.write("}\n");
            // Shows the snmpV2 section only when the version selector's value is exactly
            // "Snmp_Version2c", and hides it otherwise.
            out.write("function showV2()\n");
            out.write("{\n");
            out.write("    var id = document.getElementById(\"snmpV2\");\n");
            out.write("    if( document.MibBrowserBean.SnmpVersion.value == \"Snmp_Version2c\")\n");
            out.write("    {\n");
            out.write("\n");
            out.write("\teval(\"id.style.display = 'block';\");\n");
            out.write("    }else\n");
            out.write("    {\n");
            out.write("\teval(\"id.style.display = 'none';\");\n");
            out.write("    }\n");
            out.write("}\n");
            // When the version 1/2 tab is visible, it toggles the inline SNMPParameter panel and
            // syncs the version 2 section. Otherwise it opens a showSnmpParams popup.
            out.write("function editParams()\n");
            out.write("{\n");
            out.write("    var v1v2Tab=document.getElementById(\"v1v2Div\").style.display;\n");
            out.write("    var v3Tab = document.getElementById(\"v3Div\").style.display;\t\n");
            out.write("\n");
            out.write("     if( v1v2Tab == \"block\")\n");
            out.write("     {\n");
            out.write("   \tshowLoading(\"SNMPParameter\");\n");
            out.write("\tshowV2();\n");
            out.write("     }\n");
            out.write("     else\n");
            out.write("     {\n");
            out.write("         showPopUp('/admin/MibTool.do?method=showSnmpParams','',660,210,false,false,'','false');\n");
            out.write("     }\n");
            out.write("}\n");
            // Toggles the SNMPParameter panel closed and then discards edits to the parameters.
            // oid, host, community and resultstr are saved first, the form is reset, and those
            // four values are restored.
            out.write("function cancelParams()\n");
            out.write("{\n");
            out.write("    showLoading(\"SNMPParameter\");\n");
            out.write("    var oid = document.MibBrowserBean.oid.value;\n");
            out.write("    var host = document.MibBrowserBean.host.value;\n");
            out.write("    var community = document.MibBrowserBean.community.value;\n");
            out.write("    var res = document.MibBrowserBean.resultstr.value;\n");
            // reset() returns every control to its initial value. This is why the four values are
            // read beforehand: without that, the current selection and results would be lost too.
            // Port and version do revert.
            out.write("    document.MibBrowserBean.reset();\n");
            out.write("    document.MibBrowserBean.oid.value = oid;\n");
            out.write("    document.MibBrowserBean.host.value = host;\n");
            out.write("    document.MibBrowserBean.community.value = community;\n");
            out.write("    document.MibBrowserBean.resultstr.value = res;\n");
            out.write("\n");
            out.write("}\n");
            // Gives the element with id setparameters the name setparameters, so that it can be
            // reached as a form property and is submitted under that name. It then fills the
            // element with the localized OK text and posts the form.
            out.write("function submitSetParams()\n");
            out.write("{\n");
            out.write("\tdocument.getElementById(\"setparameters\").name=\"setparameters\";\n");
            out.write("\tdocument.MibBrowserBean.setparameters.value=\"");
            // As in queryDevice, the localized text lands inside a JavaScript string literal, and
            // a SKIP_PAGE result ends the output at this point.
            if (messageOk(_jspx_page_context))
                return;
            out.write("\";\n");
            out.write("\tdocument.MibBrowserBean.submit();\n");
            out.write("}\n");
            out.write("</script>\n");
            out.write("\n");
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    try { out.clearBuffer(); } catch (java.io.IOException e) {}
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Borrows a handler from the shared pool and binds it to this page with no parent tag.
    // doEndTag resolves the key webclient.admin.traps.selectoid and writes the text to the current
    // writer. The method returns true only for SKIP_PAGE, which makes _jspService stop, and the
    // handler goes back to the pool on both normal return paths.
    private boolean messageSelectOid(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // fmt:message
        MessageTag _jspx_th_webclient_005fmessage_005f0 = (MessageTag) messageKeyNobodyTagPool.get(MessageTag.class);
        _jspx_th_webclient_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_webclient_005fmessage_005f0.setParent(null);
        _jspx_th_webclient_005fmessage_005f0.setKey("webclient.admin.traps.selectoid");
        int _jspx_eval_webclient_005fmessage_005f0 = _jspx_th_webclient_005fmessage_005f0.doStartTag();
        if (_jspx_th_webclient_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyTagPool.reuse(_jspx_th_webclient_005fmessage_005f0);
            return true;
        }
        messageKeyNobodyTagPool.reuse(_jspx_th_webclient_005fmessage_005f0);
        return false;
    }

    // Works like messageSelectOid but resolves the key "OK". The text fills the setparameters
    // value that submitSetParams posts.
    private boolean messageOk(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // fmt:message
        MessageTag _jspx_th_webclient_005fmessage_005f1 = (MessageTag) messageKeyNobodyTagPool.get(MessageTag.class);
        _jspx_th_webclient_005fmessage_005f1.setPageContext(_jspx_page_context);
        _jspx_th_webclient_005fmessage_005f1.setParent(null);
        _jspx_th_webclient_005fmessage_005f1.setKey("OK");
        int _jspx_eval_webclient_005fmessage_005f1 = _jspx_th_webclient_005fmessage_005f1.doStartTag();
        if (_jspx_th_webclient_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyTagPool.reuse(_jspx_th_webclient_005fmessage_005f1);
            return true;
        }
        messageKeyNobodyTagPool.reuse(_jspx_th_webclient_005fmessage_005f1);
        return false;
    }
}
