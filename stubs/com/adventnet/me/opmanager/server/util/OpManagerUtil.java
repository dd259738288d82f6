/*
 * Stand-in for the monitoring server's general utility: the service-desk integration type, UI
 * settings, a directory copy and XML escaping.
 */
package com.adventnet.me.opmanager.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class OpManagerUtil {

    private static final OpManagerUtil INSTANCE = new OpManagerUtil();

    public static OpManagerUtil getInstance() {
        return INSTANCE;
    }

    public String getSDPIntegType() {
        // PENDING: how tickets reach the service desk, "Mail" when by mail (AddModifyTicketsAction:39,74,
        // compared at :145,691), as setSDPIntegType last worked it out.
        return null;
    }

    public void setSDPIntegType() {
        // PENDING: work out the service-desk integration type from the stored service-desk settings
        // (FEED_LOGIN_PARAMS 'ServiceDeskPlus', SERVICEDESK_CONFIG) for getSDPIntegType
        // (SDeskLoginAction:369, AddModifyTicketsAction:73).
    }

    public Properties getUIProps() {
        // PENDING: the server's UI settings, e.g. _sdp_chk_credentials (AddModifyTicketsAction:714);
        // never null.
        return new Properties();
    }

    /** Copies the directory source into destination, replacing files there when overwrite is set. */
    public void copyDirectory(String source, String destination, boolean overwrite) {
        try {
            copy(new File(source), new File(destination), overwrite);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(File source, File destination, boolean overwrite) throws IOException {
        if (source.isDirectory()) {
            destination.mkdirs();
            String[] names = source.list();
            for (int i = 0; names != null && i < names.length; i++) {
                copy(new File(source, names[i]), new File(destination, names[i]), overwrite);
            }
        } else if (source.isFile() && (overwrite || !destination.exists())) {
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(destination);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        }
    }

    /** The text with the XML special characters escaped. */
    public String parseXMLChar(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
