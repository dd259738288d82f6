package com.adventnet.me.opmanager.webclient.admin.rebrand;

import com.adventnet.me.opmanager.rebrand.RebrandingUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.DynaValidatorForm;

public class RebrandAction extends Action {

    /**
     * Size of both the copy buffer and the BufferedInputStream buffer used for image copies.
     */
    private static final int BUF_LEN = 1024;
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        DynaValidatorForm dform = (DynaValidatorForm)form;
        String instruction = "rebrandsuccess";
        // The display name is echoed back to the page unchanged on every path.
        request.setAttribute("displayName",request.getParameter("displayName"));
        if(dform.get("submittedParam")!= null && dform.get("submittedParam").equals("importImage")){
            try{
                getImage(dform);
                request.setAttribute("showSuccessDiv","true");
                // In this branch submittedParam is cleared only if getImage succeeds; the
                // "Default" and "save" branches clear it even after an exception.
                dform.set("submittedParam","");         
            }catch(Exception e){
                e.printStackTrace();
            }           
            return mapping.findForward(instruction);
        }
        else if(dform.get("submittedParam")!= null && dform.get("submittedParam").equals("Default")){
            try{
               
            	Properties props = RebrandingUtil.getInstance().getDefaultRebrandProps();
                String company = "";
                String product ="";
                String copy ="";
                // If there are no default properties, the names in the form and the rebrand file
                // stay as they are, but the logos below are still reset.
                if(props!=null)
                {
                	company = props.getProperty("companyName");
                	product = props.getProperty("productName");;
                	copy = props.getProperty("copyRight");
                	dform.set("companyName",company);
                    dform.set("productName",product);
                    dform.set("copyRight",copy);
                    
                    Properties rebrandprops = new Properties();
                    rebrandprops.setProperty("companyName", company);
                    rebrandprops.setProperty("productName", product);
                    rebrandprops.setProperty("copyRight", copy);
                    RebrandingUtil.getInstance().updateRebrandFile(rebrandprops);
                    
                }
                
                String sourceimage = "";
                // The images directory is resolved from the user.dir system property, so the path
                // is correct only when the server runs with the install root as its working
                // directory.
                String installdir = System.getProperty("user.dir")+File.separator + "webclient" + File.separator + "common" +File.separator+"images"+File.separator;
               
                sourceimage = installdir+"opmanager-logoDefault.png";
                // changeImage closes the stream it is given, so the FileInputStream opened here is
                // closed there; a missing default file throws before any copy and skips the
                // success flag.
                changeImage(new FileInputStream(sourceimage),"opmanager-logo.png");
                sourceimage = installdir+"opmanager_logo_reportDefault.gif";
                changeImage(new FileInputStream(sourceimage),"opmanager_logo_report.gif");
                request.setAttribute("showSuccessDiv","true");
                
            }catch(Exception e)
            {
            	e.printStackTrace();
            }
            dform.set("submittedParam","");         
            return mapping.findForward(instruction);
        }
        else if(dform.get("submittedParam")!= null && dform.get("submittedParam").equals("save")){
            try{
            	Properties rebrandprops = new Properties();
                // Images are written before the names, so a failed upload throws out of getImage
                // and the names are not saved.
                getImage(dform);
                rebrandprops.setProperty("companyName", (String) dform.get("companyName"));
                rebrandprops.setProperty("productName", (String) dform.get("productName"));
                RebrandingUtil.getInstance().updateRebrandFile(rebrandprops);
                request.setAttribute("showSuccessDiv","true");
            }catch(Exception e)
            {
            	e.printStackTrace();
            }
            dform.set("submittedParam","");         
            return mapping.findForward(instruction);
        }
        else {          
            // loading the current rebrand details and populating them in the form
        	Properties rebrandprops = RebrandingUtil.getInstance().getRebrandProps();
        	// When no rebrand properties are stored, the form is left empty and execution falls
        	// through to the final forward without setting showSuccessDiv.
        	if (rebrandprops != null){
            dform.set("companyName",rebrandprops.getProperty("companyName"));
            dform.set("productName",rebrandprops.getProperty("productName"));
            dform.set("copyRight",rebrandprops.getProperty("copyRight"));
            request.setAttribute("showSuccessDiv","false");
            return mapping.findForward(instruction);
        	}
            
        }
        // Reached only from the last branch when getRebrandProps returned null.
        return mapping.findForward(instruction);
        
    }
    
    /**
     * Each upload field is optional; a field that is absent or has a zero-byte file, as when no
     * file was chosen, is skipped. For example, uploading only a report logo overwrites
     * opmanager_logo_report.gif and leaves opmanager-logo.png untouched. Any failure is rethrown
     * unchecked, so the caller's catch block skips the success flag.
     */
    public void getImage(DynaValidatorForm form){
        try{
                        
            if(form.get("imgForUpload") != null && ((FormFile)form.get("imgForUpload")).getFileSize() > 0){
                changeImage(((FormFile)(form.get("imgForUpload"))).getInputStream(),"opmanager-logo.png");
            }
            
            if(form.get("repImgForUpload") != null && ((FormFile)form.get("repImgForUpload")).getFileSize() > 0){
                changeImage((((FormFile)form.get("repImgForUpload")).getInputStream()),"opmanager_logo_report.gif");
            } 
        }
        catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Writes the given stream to the named image file in the webclient images directory
     * @param inputstream
     * @param imageName
     */
    public void changeImage(InputStream inputstream,String imageName) 
    {
        // Copies the stream over the named image file and closes every stream, including the
        // caller's input stream, whether or not the copy succeeds.
        FileOutputStream opLogo = null;
        BufferedInputStream bis = null;
        int realLen = 0;
        try {
            String filepath = System.getProperty("user.dir")  + File.separator + "webclient" + File.separator + "common" +File.separator+"images"+File.separator+imageName;
            // FileOutputStream truncates an existing file, so the old image is replaced, not
            // appended to.
            opLogo = new FileOutputStream(filepath);
            bis = new BufferedInputStream(inputstream, BUF_LEN);
            int readTime = 0;
            byte[] image = new byte[BUF_LEN];

            // The loop reads up to 1024 bytes at a time; a 2500-byte image is written as 1024,
            // 1024 and 452 bytes before read returns -1.
            while ((readTime = bis.read(image, 0, BUF_LEN)) != -1) {
                opLogo.write(image, 0, readTime);
                realLen += readTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown unchecked so that getImage and the action can tell a
            // failed write apart from a successful one; the finally block still runs.
            throw new RuntimeException(e);
        }
        finally {
            try {
                if(opLogo != null){
                    opLogo.close();
                }
                if(bis != null){
                    bis.close();
                }
                if(inputstream != null){
                    inputstream.close();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

}
