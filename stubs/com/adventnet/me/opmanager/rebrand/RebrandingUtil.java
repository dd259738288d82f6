/*
 * Stand-in for the monitoring server's rebranding: the company name, product name and copyright
 * shown in the client, kept in conf/rebrand.properties of the home folder; the defaults in
 * conf/rebrand-default.properties.
 */
package com.adventnet.me.opmanager.rebrand;

import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class RebrandingUtil {

    private static RebrandingUtil instance;

    public static synchronized RebrandingUtil getInstance() {
        if (instance == null) {
            instance = new RebrandingUtil();
        }
        return instance;
    }

    /** The current names (companyName, productName, copyRight), or null if none are stored. */
    public Properties getRebrandProps() {
        try {
            return read("rebrand.properties");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the rebranding file", e);
        }
    }

    /** The names the product ships with, or null if none are known. */
    public Properties getDefaultRebrandProps() throws IOException {
        return read("rebrand-default.properties");
    }

    /** Stores the names given, keeping the others. */
    public synchronized void updateRebrandFile(Properties props) throws IOException {
        Properties stored = getRebrandProps();
        if (stored == null) {
            stored = new Properties();
        }
        stored.putAll(props);
        File file = new File(PureUtils.rootDir + "conf", "rebrand.properties");
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            stored.store(out, null);
        } finally {
            out.close();
        }
    }

    private static Properties read(String name) throws IOException {
        File file = new File(PureUtils.rootDir + "conf", name);
        if (!file.isFile()) {
            return null;
        }
        Properties props = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }
}
