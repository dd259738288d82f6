/*
 * Stand-in for the monitoring server's rebranding: the company name, product name and copyright
 * shown in the client, kept in conf/rebrand.properties of the home folder; the defaults in
 * conf/rebrand-default.properties there or, without that file, in the one the web client ships.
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

    /** The current names (companyName, productName, copyRight): the stored ones, else the defaults. */
    public Properties getRebrandProps() {
        try {
            Properties props = read("rebrand.properties");
            return props != null ? props : getDefaultRebrandProps();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the rebranding file", e);
        }
    }

    /** The names the product ships with. */
    public Properties getDefaultRebrandProps() throws IOException {
        Properties props = read("rebrand-default.properties");
        if (props == null) {
            props = new Properties();
            InputStream in = RebrandingUtil.class.getResourceAsStream("/conf/rebrand-default.properties");
            try {
                props.load(in);
            } finally {
                in.close();
            }
        }
        return props;
    }

    /** Stores the names given, keeping the others. */
    public synchronized void updateRebrandFile(Properties props) throws IOException {
        Properties stored = getRebrandProps();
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
