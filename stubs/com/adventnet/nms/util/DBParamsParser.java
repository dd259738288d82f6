/*
 * Stand-in for the monitoring server's reader of conf/database_params.conf: lines "key value"
 * (keys url, drivername, username, password; '#' starts a comment).
 */
package com.adventnet.nms.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class DBParamsParser {

    private final Properties params = new Properties();

    /** The parameters in file, or null if there is no such file. */
    public static DBParamsParser getInstance(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        DBParamsParser parser = new DBParamsParser();
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] keyValue = line.split("\\s+", 2);
                parser.params.setProperty(keyValue[0].toLowerCase(), keyValue.length > 1 ? keyValue[1] : "");
            }
        } finally {
            reader.close();
        }
        return parser;
    }

    public String getURL() {
        return params.getProperty("url");
    }

    public String getDriverName() {
        return params.getProperty("drivername");
    }

    public String getUserName() {
        return params.getProperty("username");
    }

    public String getPassword() {
        return params.getProperty("password");
    }
}
