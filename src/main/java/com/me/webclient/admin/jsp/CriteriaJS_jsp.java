/*
 * Serves one fixed block of browser script that drives a rule-selection form named CriteriaBean.
 * Each request takes the same path: set the content type, get a page context and its writer, write
 * the script in a series of literal chunks, then release the context. The script keeps a group of
 * checkboxes in step with its header checkbox. It also toggles whole groups through page-level
 * flags, turns on or off every rule section through one master box, and shows or hides named
 * blocks. Only the page-context setup and error handling run on the server.
 */
package com.me.webclient.admin.jsp;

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

/**
 * Container-managed page servlet; the container calls _jspInit once, then _jspService for each
 * request, and _jspDestroy at shutdown.
 */
public final class CriteriaJS_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by all instances and requests; supplies and later takes back the PageContext used in
   * _jspService.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Reported through getDependants as the list of resources this page depends on.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Filled once in _jspInit from the application's JSP context.
   */
  private javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Read from a servlet-context attribute keyed by the class name; stays null if no such attribute
   * is set.
   */
  private org.apache.AnnotationProcessor _jsp_annotationprocessor;

  /**
   * Returns the static list as is, with no copy, so callers see the shared list object.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run after the servlet config is attached, since both lookups go through
   * getServletConfig().getServletContext().
   */
  public void _jspInit() {
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_annotationprocessor = (org.apache.AnnotationProcessor) getServletConfig().getServletContext().getAttribute(org.apache.AnnotationProcessor.class.getName());
  }

  /**
   * Both fields hold only references looked up from the context, so there is nothing to close
   * here.
   */
  public void _jspDestroy() {
  }

  /**
   * Writes the same script text on every call; nothing from the request changes the bytes
   * produced.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every local starts as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // A second reference to the writer, kept so the catch block reaches the writer obtained at
    // setup even if out were reassigned.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Set before the writer is obtained so the header is in place before any body text.
      response.setContentType("text/html");
      // Arguments: no error page, a session is required, an 8192-character buffer, and automatic
      // flushing when it fills. Buffering lets the catch block discard output that has not yet
      // been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was asked for a session, this returns the request's session,
      // which is created if needed.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Script starts here. checkAll(val) copies a header checkbox's state onto its group, and val
      // picks the group. The processmonitor branch handles a lone checkbox: a form with one field
      // of a name exposes the element itself, whose length is undefined, so `length == null` is
      // true and checked is set directly. With one process box, length is undefined and the single
      // element is ticked. With three, the loop ticks indexes 0 to 2.
      out.write("<script>\nvar req;\nvar intfReq;\nvar which;\nfunction checkAll( val )\n{\n    if( val == \"monitors\" )\n    {\n\tif(document.CriteriaBean.selectThreshold.checked==true)\n\t{\n\t    for(var i=0;i<document.CriteriaBean.monitors.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.monitors[i].checked=true;\n\t    } \t\n\t}else\n\t{\n\t    for(var i=0;i<document.CriteriaBean.monitors.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.monitors[i].checked=false;\n\t    } \t\n\n\t}\n    }\n \n    if( val == \"intf\" )\n    {\n\tif(document.CriteriaBean.selectIntf.checked==true)\n\t{\n\t    for(var i=0;i<document.CriteriaBean.intf.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.intf[i].checked=true;\n\t    } \t\n\t}else\n\t{\n\t    for(var i=0;i<document.CriteriaBean.intf.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.intf[i].checked=false;\n\t    } \t\n\n\t}\n    }\n\n    if( val == \"processmonitor\" )\n\t{\n\t    if(document.CriteriaBean.ProcessMonitorCheck.checked==true)\n\t\t{\n\t\t    if(document.CriteriaBean.selectProcessMonitor != null)\n\t\t\t{\n\t\t\t    if(document.CriteriaBean.processmonitor.length == null)\n\t\t\t\tdocument.CriteriaBean.processmonitor.checked=true;\n");
      // File-monitor branch: it tests only that the field exists. With a single checkbox, length
      // is undefined, `i<undefined` is false, and the loop does nothing, yet selectFileMonitor is
      // still set.
      out.write("\t\t\t    else\n\t\t\t\t{\n\t\t\t\t    for(var i=0;i<document.CriteriaBean.processmonitor.length;i++)\n\t\t\t\t\t{\n\t\t\t\t\t    document.CriteriaBean.processmonitor[i].checked=true;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t    document.CriteriaBean.selectProcessMonitor.checked = true;\n\t\t\t}\n\t\t}else\n\t\t    {\n\t\t\tif(document.CriteriaBean.selectProcessMonitor != null)\n\t\t\t    {\n\t\t\t\tif(document.CriteriaBean.processmonitor.length == null)\n\t\t\t\t    document.CriteriaBean.processmonitor.checked=false;\n\t\t\t\telse\n\t\t\t\t    {\n\t\t\t\t\tfor(var i=0;i<document.CriteriaBean.processmonitor.length;i++)\n\t\t\t\t\t    {\n\t\t\t\t\t\tdocument.CriteriaBean.processmonitor[i].checked=false;\n\t\t\t\t\t    }\n\t\t\t\t    }\n\t\t\t\tdocument.CriteriaBean.selectProcessMonitor.checked = false;\n\t\t\t    }\n\t\t    }\n\t}\n    \n\tif( val == \"filemonitor\")\n\t{\n\t\t  if(document.CriteriaBean.FileMonitorCheck.checked==true)\n\t\t{\n\t\t    if(document.CriteriaBean.selectFileMonitor != null)\n\t\t\t{\n\t\t\t    if(document.CriteriaBean.filemonitor != null)\n\t\t\t\t{\n\t\t\t\t    for(var i=0;i<document.CriteriaBean.filemonitor.length;i++)\n\t\t\t\t\t{\n\t\t\t\t\t    document.CriteriaBean.filemonitor[i].checked=true;\n");
      // Folder-monitor branch mirrors the file-monitor one, with FolderMonitorCheck as the source
      // and selectFolderMonitor as the second box it sets.
      out.write("\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t    document.CriteriaBean.selectFileMonitor.checked = true;\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tif(document.CriteriaBean.selectFileMonitor != null)\n\t\t\t{\n\t\t\t\tif(document.CriteriaBean.filemonitor != null)\n\t\t\t\t{\n\t\t\t\t\t\tfor(var i=0;i<document.CriteriaBean.filemonitor.length;i++)\n\t\t\t\t\t    {\n\t\t\t\t\t\t\tdocument.CriteriaBean.filemonitor[i].checked=false;\n\t\t\t\t\t    }\n\t\t\t\t}\n\t\t\t\tdocument.CriteriaBean.selectFileMonitor.checked = false;\n\t\t\t}\n\t\t}\n\t}\n\n\tif( val == \"foldermonitor\")\n\t{\n\t\t if(document.CriteriaBean.FolderMonitorCheck.checked==true)\n\t\t{\n\t\t    if(document.CriteriaBean.selectFolderMonitor != null)\n\t\t\t{\n\t\t\t    if(document.CriteriaBean.foldermonitor != null)\n\t\t\t\t{\n\t\t\t\t    for(var i=0;i<document.CriteriaBean.foldermonitor.length;i++)\n\t\t\t\t\t{\n\t\t\t\t\t    document.CriteriaBean.foldermonitor[i].checked=true;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t    document.CriteriaBean.selectFolderMonitor.checked = true;\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tif(document.CriteriaBean.selectFolderMonitor != null)\n\t\t\t{\n\t\t\t\tif(document.CriteriaBean.foldermonitor != null)\n\t\t\t\t{\n\t\t\t\t\t\tfor(var i=0;i<document.CriteriaBean.foldermonitor.length;i++)\n");
      // The service and printer branches also copy the header state onto selectService or
      // selectPrinter, so both header boxes end in the same state.
      out.write("\t\t\t\t\t    {\n\t\t\t\t\t\t\tdocument.CriteriaBean.foldermonitor[i].checked=false;\n\t\t\t\t\t    }\n\t\t\t\t}\n\t\t\t\tdocument.CriteriaBean.selectFolderMonitor.checked = false;\n\t\t\t}\n\t\t}\n\t}\n\n    if( val == \"service\" )\n    {\n    \n    if(document.CriteriaBean.serviceCheck.checked==true)\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=true;\n\t} \t\n\tdocument.CriteriaBean.selectService.checked = true;\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=false;\n\t}\n\tdocument.CriteriaBean.selectService.checked = false;\n    }\n    }\n\n    if( val == \"printerMonitors\" )\n    {\n    \n    if(document.CriteriaBean.printerMonitorCheck.checked==true)\n    {\n\tfor(var i=0;i<document.CriteriaBean.printerMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.printerMonitors[i].checked=true;\n\t} \t\n\tdocument.CriteriaBean.selectPrinter.checked = true;\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.printerMonitors.length;i++)\n");
      // The UPS and Windows-service branches follow the same pattern. NTserviceCheck drives the
      // NTservices group and selectNTService.
      out.write("\t{\n\t    document.CriteriaBean.printerMonitors[i].checked=false;\n\t}\n\tdocument.CriteriaBean.selectPrinter.checked = false;\n    }\n    }\n\n    if( val == \"upsMonitors\" )\n    {\n    \n    if(document.CriteriaBean.upsMonitorCheck.checked==true)\n    {\n\tfor(var i=0;i<document.CriteriaBean.upsMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.upsMonitors[i].checked=true;\n\t} \t\n\tdocument.CriteriaBean.selectUPS.checked = true;\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.upsMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.upsMonitors[i].checked=false;\n\t}\n\tdocument.CriteriaBean.selectUPS.checked = false;\n    }\n    }\n\n    if( val == \"ntservice\" )\n    {\n    if(document.CriteriaBean.NTserviceCheck.checked==true)\n    {\n\t \t\n\tfor(var i=0;i<document.CriteriaBean.NTservices.length;i++)\n\t{\n\t    document.CriteriaBean.NTservices[i].checked=true;\n\t} \t\n\tdocument.CriteriaBean.selectNTService.checked = true;\n    }else\n    {\n\t\n\tfor(var i=0;i<document.CriteriaBean.NTservices.length;i++)\n\t{\n\t    document.CriteriaBean.NTservices[i].checked=false;\n");
      // After the virtualdevice branch, the string flags start as "true". CheckAllRules flips each
      // flag on every call instead of reading a checkbox. The first call for a group ticks all and
      // stores "false", and the second clears all and stores "true". The flags compare as strings,
      // so any value other than "true" means "clear next".
      out.write("\t}\n\tdocument.CriteriaBean.selectNTService.checked = false;\n    }\n    }\n    if( val == \"virtualdevice\" )\n    {\n    \tif(document.CriteriaBean.VirtualDeviceMonitorCheck.checked==true)\n\t{\n\t\tdocument.CriteriaBean.selectVirtualDevice.checked = true;\n\t\tfor(var i=0;i<document.CriteriaBean.virtualdevice.length;i++)\n\t\t{\n\t    \t\tdocument.CriteriaBean.virtualdevice[i].checked=true;\n\t\t} \t\n\t}\n\telse\n    \t{\n\t\tdocument.CriteriaBean.selectVirtualDevice.checked = false;\n\t\tfor(var i=0;i<document.CriteriaBean.virtualdevice.length;i++)\n\t\t{\n\t\t    document.CriteriaBean.virtualdevice[i].checked=false;\n\t\t}\n    \t}\n\t}\n}\nvar checkedAllIntf=\"true\";\nvar checkedAllMonitors=\"true\";\nvar checkedAllServices=\"true\"\nvar checkedAllProcesses=\"true\"        \nvar checkedAllFileMonitors=\"true\";\nvar checkedAllFolderMonitors=\"true\";\nvar checkedAllPrinters=\"true\"\nvar checkedAllUPS=\"true\"\n\nfunction CheckAllRules( val )\n{\n    if( val == \"monitors\" )\n    {\n\t\t    if(checkedAllMonitors=='true')\n\t\t    {\n\t\t\t    for(var i=0;i<document.CriteriaBean.monitors.length;i++)\n");
      // In the intf branch the flag is set inside the loop, so it changes only when the group has
      // at least one element. The processmonitor branch uses the same lone-checkbox test as
      // checkAll.
      out.write("\t\t\t    {\n\t\t\t\t    document.CriteriaBean.monitors[i].checked=true;\n\t\t\t    } \t\n\t\t\t    checkedAllMonitors='false';\n\t\t    }else\n\t\t    {\n\t\t\t    for(var i=0;i<document.CriteriaBean.monitors.length;i++)\n\t\t\t    {\n\t\t\t\t    document.CriteriaBean.monitors[i].checked=false;\n\t\t\t    } \t\n\t\t\t\tcheckedAllMonitors='true';\n\t\t    }\n    }\n \n    if( val == \"intf\" )\n    {\n\t//if(document.CriteriaBean.selectIntf.checked==true)\n\tif(checkedAllIntf == 'true')\n\t{\n\t    for(var i=0;i<document.CriteriaBean.intf.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.intf[i].checked=true;\n\t\tcheckedAllIntf = 'false';\n\t    } \t\n\t}else\n\t{\n\t    for(var i=0;i<document.CriteriaBean.intf.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.intf[i].checked=false;\n\t    } \t\n\t    checkedAllIntf = 'true';\n\n\t}\n    }\n\n    if( val == \"processmonitor\" )\n    {\n    if(checkedAllProcesses==\"true\")\n    {\n\tif(document.CriteriaBean.processmonitor.length == null)\n\t{\n\t    document.CriteriaBean.processmonitor.checked=true;\n\t}\n\telse\n\t{\n\t    for(var i=0;i<document.CriteriaBean.processmonitor.length;i++)\n");
      // The filemonitor branch detects a lone checkbox arithmetically: undefined+1 is NaN. With
      // three boxes, len is 4 and only the loop runs. With one box, len is NaN, the element is set
      // directly, and the loop is skipped.
      out.write("\t    {\n\t\tdocument.CriteriaBean.processmonitor[i].checked=true;\n\t    }\n\t}\n\tcheckedAllProcesses=\"false\";\n    }else\n    {\n\tif(document.CriteriaBean.processmonitor.length == null)\n\t{\n\t    document.CriteriaBean.processmonitor.checked=false;\n\t}\n\telse\n\t{\n\t    for(var i=0;i<document.CriteriaBean.processmonitor.length;i++)\n\t    {\n\t\tdocument.CriteriaBean.processmonitor[i].checked=false;\n\t    }\n\t}\n\tcheckedAllProcesses=\"true\";\n    }\n    }\n    \n    if( val == \"filemonitor\")\n    {\n\tvar len=document.CriteriaBean.filemonitor.length+1;\n\tif(checkedAllFileMonitors==\"true\")\n\t{\n\t\tif(isNaN(len))\n\t\t{\n\t\t\tdocument.CriteriaBean.filemonitor.checked=true;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.filemonitor.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.filemonitor[i].checked=true;\n\t\t}\n\t\tcheckedAllFileMonitors=\"false\";\n\t}\n\telse\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.filemonitor.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.filemonitor[i].checked=false;\n\t\t}\n\t\tif(isNaN(len))\n\t\t{\n\t\t\tdocument.CriteriaBean.filemonitor.checked=false;\n\t\t}\n\t\tcheckedAllFileMonitors=\"true\";\n");
      // The foldermonitor branch repeats the NaN test. The service branch toggles through
      // checkedAllServices.
      out.write("\t}\n   }\n\n   if( val == \"foldermonitor\" )\n    {\n\tvar len=document.CriteriaBean.foldermonitor.length+1;\n\tif(checkedAllFolderMonitors==\"true\")\n\t{\n\t\tif(isNaN(len))\n\t\t{\n\t\t\tdocument.CriteriaBean.foldermonitor.checked=true;\n\t\t}\n\t\tfor(var i=0;i<document.CriteriaBean.foldermonitor.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.foldermonitor[i].checked=true;\n\t\t}\n\t\tcheckedAllFolderMonitors=\"false\";\n\t}\n\telse\n\t{\n\t\tfor(var i=0;i<document.CriteriaBean.foldermonitor.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.foldermonitor[i].checked=false;\n\t\t}\n\t\tif(isNaN(len))\n\t\t{\n\t\t\tdocument.CriteriaBean.foldermonitor.checked=false;\n\t\t}\n\t\tcheckedAllFolderMonitors=\"true\";\n\t}\n    }\n\n    if( val == \"service\" )\n    {\n    if(checkedAllServices==\"true\")\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=true;\n\t} \t\n\tcheckedAllServices=\"false\";\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=false;\n\t}\n\tcheckedAllServices=\"true\";\n");
      // Printer and UPS toggle through their flags. The url branch instead copies the current
      // state of the selectURL checkbox, so repeated calls do not alternate.
      out.write("    }\n    }\n\nif( val == \"printerMonitors\" )\n    {\n    if(checkedAllPrinters==\"true\")\n    {\n    for(var i=0;i<document.CriteriaBean.printerMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.printerMonitors[i].checked=true;\n\t} \t\n\tcheckedAllPrinters=\"false\";\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.printerMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.printerMonitors[i].checked=false;\n\t}\n\tcheckedAllPrinters=\"true\";\n    }\n    }\n\n    if( val == \"upsMonitors\" )\n    {\n    if(checkedAllUPS==\"true\")\n    {\n    for(var i=0;i<document.CriteriaBean.upsMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.upsMonitors[i].checked=true;\n\t} \t\n\tcheckedAllUPS=\"false\";\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.upsMonitors.length;i++)\n\t{\n\t    document.CriteriaBean.upsMonitors[i].checked=false;\n\t}\n\tcheckedAllUPS=\"true\";\n    }\n    }\n\n    if( val == \"url\" )\n    {\n    if(document.CriteriaBean.selectURL.checked==true)\n    {\n\tfor(var i=0;i<document.CriteriaBean.url.length;i++)\n\t{\n\t    document.CriteriaBean.url[i].checked=true;\n");
      // The winservice and virtualdevice branches here follow the header box's state, unlike the
      // flag-driven branches above. selectAllCriterias reads the master selectAllRules box and
      // pushes its state to every rule section.
      out.write("\t} \t\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.url.length;i++)\n\t{\n\t    document.CriteriaBean.url[i].checked=false;\n\t}\n    }\n    }\n    \n    if( val == \"winservice\" )\n    {\n    if(document.CriteriaBean.selectNTService.checked==true)\n    {\n\t \t\n\tfor(var i=0;i<document.CriteriaBean.NTservices.length;i++)\n\t{\n\t    document.CriteriaBean.NTservices[i].checked=true;\n\t} \t\n    }else\n    {\n\t\n\tfor(var i=0;i<document.CriteriaBean.NTservices.length;i++)\n\t{\n\t    document.CriteriaBean.NTservices[i].checked=false;\n\t}\n    }\n    }\n    if( val == \"virtualdevice\" )\n    {\n    \tif(document.CriteriaBean.selectVirtualDevice.checked==true)\n    \t{\n\t\tfor(var i=0;i<document.CriteriaBean.virtualdevice.length;i++)\n\t\t{\n\t    \t\tdocument.CriteriaBean.virtualdevice[i].checked=true;\n\t\t} \t\n\t}\n\telse\n    \t{\n\t\tfor(var i=0;i<document.CriteriaBean.virtualdevice.length;i++)\n\t\t{\n\t\t\tdocument.CriteriaBean.virtualdevice[i].checked=false;\n\t\t}\n    \t}\n    }\n}\nfunction selectAllCriterias()\n{\n    if(document.CriteriaBean.selectAllRules.checked == true)\n");
      // The service sections are shown with showRules before checkAll runs, so the group is
      // visible when its boxes are ticked. isServicesSupported and supportedNT are read as strings
      // from form fields, and only the exact text "true" enables them. The template condition text
      // follows.
      out.write("    {\n\tdocument.CriteriaBean.devicemissespolls.checked = true;\n\tdocument.CriteriaBean.interfaceAndPorts.checked = true;\n\tdocument.CriteriaBean.threshold.checked = true;\n\tdocument.CriteriaBean.sysLogCheck.checked = true;\n\tvar val = document.CriteriaBean.isServicesSupported.value;\n\n\tif (val == \"true\")\n\t{\n\t    document.CriteriaBean.serviceCheck.checked = true;\n\t    showRules('services')\n\t    checkAll('service');\n        }\n\tvar val1 = document.CriteriaBean.supportedNT.value;\n\tif (val1!= \"\" && val1 == \"true\")\n\t{\t    \n\t    document.CriteriaBean.NTserviceCheck.checked = true;\n\t    showRules('ntservices')\n\t    checkAll('ntservice');\n\t}\n\tdocument.CriteriaBean.traps.checked = true;\n\n\n\t\n\t<c:if test='");
      // Each condition expression is written as a separate literal chunk. Nothing in this method
      // evaluates it; it goes into the response with the surrounding text.
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      out.write("'>\n\t    document.CriteriaBean.eventLogCheck.checked = true;\n\t</c:if>\n    \t<c:if test='");
      out.write("${!empty CriteriaBean.isExchangeMonitoringSupported}");
      out.write("'>\n\t    document.CriteriaBean.appMonitoringCheck.checked = true;\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isADSupported}");
      out.write("'>\n\t    document.CriteriaBean.ADMonitoringCheck.checked = true;\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isMSSQLMonitoringSupported}");
      // The URL alarm box is touched only when the form has that field, because reading checked on
      // an undefined field would throw.
      out.write("'>\n\t    document.CriteriaBean.mssqlMonitoringCheck.checked = true;\n\t</c:if>\n\t\n\tif(document.CriteriaBean.urlalarm != undefined)\n\t{\t\n\t\t<c:if test='");
      out.write("${parentCategoryName == \"Server\" || parentCategoryName == \"DomainController\" || parentCategoryName == null}");
      // The process-monitor box is guarded the same way. Ticking it and then calling checkAll
      // propagates the tick to each process checkbox and to selectProcessMonitor.
      out.write("'>   \n\t    \t\tdocument.CriteriaBean.urlalarm.checked = true;\n\t\t</c:if>\n\t}\n\n\tif(document.CriteriaBean.ProcessMonitorCheck != undefined)\n\t{\n\t\t<c:if test='");
      out.write("${parentCategoryName == \"Server\" || parentCategoryName == \"DomainController\" || parentCategoryName==\"Desktop\" || parentCategoryName == null}");
      out.write("'>    \n\t    \t\tdocument.CriteriaBean.ProcessMonitorCheck.checked = true;\n\t    \t\tcheckAll('processmonitor');\n\t\t</c:if>  \n\t}\n\t<c:if test='");
      out.write("${parentCategoryName == \"Printer\"}");
      // The order matters: the header box is set first because checkAll('printerMonitors') reads
      // its state to decide the group's state.
      out.write("'>    \n\t    document.CriteriaBean.printerMonitorCheck.checked = true;\n\t    checkAll('printerMonitors');\t\t");
      out.write("\n\t</c:if>  \n\t<c:if test='");
      out.write("${parentCategoryName == \"UPS\"}");
      out.write("'>    \n\t    document.CriteriaBean.upsMonitorCheck.checked = true;\n\t    checkAll('upsMonitors');\t\t\t");
      out.write("\n\t</c:if>   \t\n\t<c:if test='");
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      // File and folder monitors use the same order: set the header box, then call checkAll so the
      // group follows it.
      out.write("'>\n\t    document.CriteriaBean.FileMonitorCheck.checked = true;\n\t    checkAll('filemonitor');\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      out.write("'>\n\t    document.CriteriaBean.FolderMonitorCheck.checked = true;\n\t    checkAll('foldermonitor');\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isVirtualDeviceSupported && CriteriaBean.isVirtualDeviceSupported == \"true\"}");
      // The virtual-device section is shown before its group is ticked. clearalarm is set last in
      // the ticking branch. The else branch starts by clearing the same fixed set of boxes.
      out.write("'>\n\t    document.CriteriaBean.VirtualDeviceMonitorCheck.checked=true;\n\t    showRules('virtualdevice');//No I18N\n\t    checkAll('virtualdevice');//No I18N\n\t</c:if>\n\tdocument.CriteriaBean.clearalarm.checked = true;\n    }else\n    {\n\tdocument.CriteriaBean.devicemissespolls.checked = false;\n\tdocument.CriteriaBean.interfaceAndPorts.checked = false;\n\tdocument.CriteriaBean.threshold.checked = false;\n\tdocument.CriteriaBean.sysLogCheck.checked = false;\n\t<c:if test='");
      out.write("${isServicesSupported}");
      // In the clearing branch, the section is hidden and checkAll then clears its group, since
      // serviceCheck was set false just before.
      out.write("'>\n\t    document.CriteriaBean.serviceCheck.checked = false;\n\t    hideRules('services')\n\t    checkAll('service');\n\t</c:if>\n\t<c:if test='");
      out.write("${! empty supportedNT && supportedNT == \"true\"}");
      out.write("' >\n\t    document.CriteriaBean.NTserviceCheck.checked = false;\n\t    hideRules('ntservices')\n\t    checkAll('ntservice');\n\t</c:if>\n\tdocument.CriteriaBean.traps.checked = false;\n\t<c:if test='");
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      out.write("'>\n\t    document.CriteriaBean.eventLogCheck.checked = false;\n\t</c:if>\n    \t<c:if test='");
      out.write("${!empty CriteriaBean.isExchangeMonitoringSupported}");
      out.write("'>\n\t    document.CriteriaBean.appMonitoringCheck.checked = false;\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isADSupported}");
      out.write("'>\n\t    document.CriteriaBean.ADMonitoringCheck.checked = false;\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isMSSQLMonitoringSupported}");
      out.write("'>\n\t    document.CriteriaBean.mssqlMonitoringCheck.checked = false;\n\t</c:if>\n\t\t\n\tif(document.CriteriaBean.urlalarm != undefined)\n\t{\n\t\t<c:if test='");
      out.write("${parentCategoryName == \"Server\" || parentCategoryName == \"DomainController\" || parentCategoryName == null}");
      out.write("'> \n\t    \t\tdocument.CriteriaBean.urlalarm.checked = false;\n\t\t</c:if>\n\t}\n\t\n\tif(document.CriteriaBean.ProcessMonitorCheck != undefined)\n\t{\n\t\t<c:if test='");
      out.write("${parentCategoryName == \"Server\" || parentCategoryName == \"DomainController\" || parentCategoryName==\"Desktop\" || parentCategoryName == null}");
      out.write("'>    \n\t    \t\tdocument.CriteriaBean.ProcessMonitorCheck.checked = false;\n\t    \t\tcheckAll('processmonitor');\n\t\t</c:if>    \n\t}\n\t<c:if test='");
      out.write("${parentCategoryName == \"Printer\"}");
      out.write("'>    \n\t    document.CriteriaBean.printerMonitorCheck.checked = true;\n\t    checkAll('printerMonitors');\t\t");
      out.write("\n\t</c:if>\n\t<c:if test='");
      out.write("${parentCategoryName == \"UPS\"}");
      out.write("'>    \n\t    document.CriteriaBean.upsMonitorCheck.checked = true;\n\t    checkAll('upsMonitors');\t\t\t");
      out.write("\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      out.write("'>\n\t    document.CriteriaBean.FileMonitorCheck.checked = false;\n\t    checkAll('filemonitor');\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.winMgmt && CriteriaBean.winMgmt == \"true\"}");
      out.write("'>\n\t    document.CriteriaBean.FolderMonitorCheck.checked = false;\n\t    checkAll('foldermonitor');\n\t</c:if>\n\t<c:if test='");
      out.write("${!empty CriteriaBean.isVirtualDeviceSupported && CriteriaBean.isVirtualDeviceSupported == \"true\"}");
      // showRules and hideRules change display only from the opposite state, so repeated calls are
      // harmless. checkSelectAllRules ticks the master box only when all 17 listed boxes are
      // ticked. It expects every one of those fields to exist in the form.
      out.write("'>\n\t    document.CriteriaBean.VirtualDeviceMonitorCheck.checked=false;\n\t    hideRules('virtualdevice');//No I18N\n\t    checkAll('virtualdevice');//No I18N\n\t</c:if>\n\tdocument.CriteriaBean.clearalarm.checked = false;\n\n    }\n}\n\nfunction showRules(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    if (id.style.display == \"none\")\n    {\n\teval(\"id.style.display = 'block';\");\n    }\n}\nfunction hideRules(sShowElement)\n{\n    var id = document.getElementById(sShowElement);\n    if (id.style.display == \"block\")\n    {\n\teval(\"id.style.display = 'none';\");\n    }\n}\nfunction checkSelectAllRules()\n{\nif(document.CriteriaBean.devicemissespolls.checked == true && document.CriteriaBean.interfaceAndPorts.checked == true && document.CriteriaBean.threshold.checked == true && document.CriteriaBean.serviceCheck.checked == true && document.CriteriaBean.NTserviceCheck.checked == true && document.CriteriaBean.traps.checked == true && document.CriteriaBean.eventLogCheck.checked == true && document.CriteriaBean.sysLogCheck.checked == true && document.CriteriaBean.appMonitoringCheck.checked == true && document.CriteriaBean.ADMonitoringCheck.checked == true && document.CriteriaBean.mssqlMonitoringCheck.checked == true && document.CriteriaBean.urlalarm.checked == true && document.CriteriaBean.clearalarm.checked == true && document.CriteriaBean.ProcessMonitorCheck.checked == true\n");
      // Each group-check function stops at the first unticked box and clears both the master and
      // group headers. For example, with three NT services where index 1 is unticked, the loop
      // breaks at i=1. With all ticked, flag stays true and both headers are ticked.
      out.write(" && document.CriteriaBean.VirtualDeviceMonitorCheck.checked == true && document.CriteriaBean.printerMonitorCheck.checked == true && document.CriteriaBean.upsMonitorCheck.checked == true)\n    {\n\tdocument.CriteriaBean.selectAllRules.checked = true;\n    }else\n    {\n\tdocument.CriteriaBean.selectAllRules.checked = false;\n    }\n}\nfunction checkSelectAllNTServiceRules()\n{\n    var flag = true;\n    for(var i=0;i<document.CriteriaBean.NTservices.length;i++)\n    {\n        if(document.CriteriaBean.NTservices[i].checked == false)\n\t{\n\t    document.CriteriaBean.selectAllRules.checked = false;\n\t    document.CriteriaBean.selectNTService.checked = false;\n\t    flag=false;\n\t    break;\n\t}\n    } \t\n    if(flag)\n    {\n\tdocument.CriteriaBean.selectAllRules.checked = true;\n\tdocument.CriteriaBean.selectNTService.checked = true;\n\t   \n    }\n}\n\nfunction checkSelectAllServiceRules()\n{\n    var flag = true;\n    for(var i=0;i<document.CriteriaBean.services.length;i++)\n    {\n        if(document.CriteriaBean.services[i].checked == false)\n\t{\n\t    document.CriteriaBean.selectAllRules.checked = false;\n");
      // selectServicesAll drives both the services and ntServices groups from the selection box.
      // submitService stores "INIT" in firstPage before submitting, so the server receives that
      // value with this post. showTimeWindow displays the TimeWindow block.
      out.write("\t    document.CriteriaBean.selectService.checked = false;\n\t    flag=false;\n\t    break;\n\t}\n\t\n    } \t\n    if(flag)\n    {\n\tdocument.CriteriaBean.selectAllRules.checked = true;\n\tdocument.CriteriaBean.selectService.checked = true;\n\t   \n    }\n}\nfunction selectServicesAll()\n{\n    if(document.CriteriaBean.selection.checked==true)\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=true;\n\t} \t\n\tfor(var i=0;i<document.CriteriaBean.ntServices.length;i++)\n\t{\n\t    document.CriteriaBean.ntServices[i].checked=true;\n\t} \t\n    }else\n    {\n\tfor(var i=0;i<document.CriteriaBean.services.length;i++)\n\t{\n\t    document.CriteriaBean.services[i].checked=false;\n\t}\n\tfor(var i=0;i<document.CriteriaBean.ntServices.length;i++)\n\t{\n\t    document.CriteriaBean.ntServices[i].checked=false;\n\t}\n    }\n}\n\nfunction submitService() \n{\n    document.CriteriaBean.firstPage.value=\"INIT\";\n    document.CriteriaBean.submit();\n}\n\tfunction showTimeWindow()\n\t{\n\t\tvar divId = document.getElementById(\"TimeWindow\");\n");
      // closeTimeWindow hides the same block. The closing script tag ends all output.
      out.write("\t\tdivId.style.display = \"block\";\n\t}\n\n\tfunction closeTimeWindow()\n\t{\n\t\tvar divId = document.getElementById(\"TimeWindow\");\n\t\tdivId.style.display = \"none\";\n\t}\n\n</script>\n\n");
    } catch (Throwable t) {
      // SkipPageException means the page asked to stop writing, so it is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and nothing can be taken back.
        // Otherwise, any unsent partial script is dropped. A failure while clearing is ignored so
        // the exception is still handled.
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (java.io.IOException e) {}
        // Without a page context there is nowhere to route the error, so it is dropped. Otherwise
        // the page context processes it under the container's error handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success and failure alike, so each request hands its page context back to the
      // factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
