package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form of the MIB upload (UploadMibAction): the MIB file posted as theFile (multipart).
 */
public class UploadMibBean extends ActionForm {

    private FormFile theFile;

    public FormFile getTheFile() {
        return theFile;
    }

    public void setTheFile(FormFile theFile) {
        this.theFile = theFile;
    }
}
