/*
 * Handles a MIB file upload form. Without the submitUpload parameter it only shows the form.
 * Otherwise it writes the uploaded file into the MIB directory under the name the client sent,
 * then sets a success or failure message before forwarding to the same view. saveMIB does the copy
 * and consults isInsideMibDir before touching the disk.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadMibAction extends Action 
{

    public ActionForward execute(ActionMapping mapping,
                           ActionForm         form,
                           HttpServletRequest request,
                           HttpServletResponse response)
        throws   Exception
    {
	if (request.getParameter("submitUpload") == null)
	{
		return mapping.findForward("mibForm");
	}

        UploadMibBean theForm = (UploadMibBean) form;

	boolean uploaded = saveMIB(theForm.getTheFile());
	if(uploaded)
	{
		request.setAttribute("success",NmsUtil.GetString("MIB has been uploaded successfully"));
	}
	else
	{
		request.setAttribute("failure",NmsUtil.GetString("unable to upload MIB"));
	}

	return mapping.findForward("mibForm");
    }
    
    private boolean saveMIB(FormFile mibFile)
    {
        InputStream stream = null;
	FileOutputStream fOutStream = null;
	boolean success = false;
	try
	{
		String contentType = mibFile.getContentType();
		String mibName = mibFile.getFileName();		
		// The path is a plain string join; a name such as "../x.mib" is rejected by isInsideMibDir
		// once the path is made canonical.
		String file =  NmsUtil.MIBDIR + mibName;
		File mibfile = new File(file);
		if (!isInsideMibDir(mibfile))
		{
			return false;
		}
		// If the file already exists this does nothing, and the FileOutputStream below truncates
		// and overwrites it.
		mibfile.createNewFile();
		int fileSize = mibFile.getFileSize();
		byte[] fileData = mibFile.getFileData();
		// A zero-length buffer would never reach end of stream
		byte[] buffer = new byte[fileSize > 0 ? fileSize : 1];
		stream = mibFile.getInputStream();
		fOutStream = new FileOutputStream(file);
		int bytesRead;
		while ((bytesRead = stream.read(buffer)) != -1)
		fOutStream.write(buffer, 0, bytesRead);
		// Reached only after the whole stream is copied; any exception leaves the result false and
		// is printed.
		success = true;
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	finally
	{
		try
		{
			if( stream != null )
				stream.close();
		}
		catch(Exception e)
		{}
		try
		{
			if( fOutStream != null )
				fOutStream.close();
		}
		catch(Exception e)
		{}
	}
	return success;
   }

    private boolean isInsideMibDir(File target) throws java.io.IOException
    {
	String dir = NmsUtil.MIBDIR;
	File base = new File((dir == null || dir.length() == 0) ? "." : dir).getCanonicalFile();
	String basePath = base.getPath();
	// A null or empty MIBDIR is treated as the current directory. The trailing separator stops
	// "/opt/mibs2/a.mib" from matching base "/opt/mibs", because the prefix checked is
	// "/opt/mibs/".
	if (!basePath.endsWith(File.separator))
	{
		basePath = basePath + File.separator;
	}
	return target.getCanonicalFile().getPath().startsWith(basePath);
    }
}
