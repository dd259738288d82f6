/*
 * Stand-in for the monitoring server's general utility: the service-desk integration type (from
 * the stored service-desk settings), UI settings (stand-in table UISettings), a directory copy and
 * XML escaping.
 */
package com.adventnet.me.opmanager.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Properties;

public class OpManagerUtil {

    private static final OpManagerUtil INSTANCE = new OpManagerUtil();

    public static OpManagerUtil getInstance() {
        return INSTANCE;
    }

    private String sdpIntegType;

    /** How tickets reach the service desk, as setSDPIntegType last worked it out. */
    public synchronized String getSDPIntegType() {
        if (sdpIntegType == null) {
            setSDPIntegType();
        }
        return sdpIntegType;
    }

    /**
     * Works the service-desk integration type out of the stored service-desk settings: "Mail" (tickets
     * go as mails to the help desk's address) when SERVICEDESK_CONFIG holds a to-address, else ""
     * (no way to log a ticket is configured).
     */
    public synchronized void setSDPIntegType() {
        try {
            Object to = StandInSql.value("SELECT TO_EMAIL FROM SERVICEDESK_CONFIG");
            sdpIntegType = to != null && ((String) to).trim().length() > 0 ? "Mail" : "";
        } catch (SQLException e) {
            e.printStackTrace();
            sdpIntegType = "";
        }
    }

    /** The server's UI settings (e.g. _sdp_chk_credentials), the rows of table UISettings. */
    public Properties getUIProps() {
        Properties props = new Properties();
        try {
            for (Object[] row : StandInSql.rows("SELECT PROPNAME, PROPVALUE FROM UISettings")) {
                props.setProperty((String) row[0], row[1] == null ? "" : (String) row[1]);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return props;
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
