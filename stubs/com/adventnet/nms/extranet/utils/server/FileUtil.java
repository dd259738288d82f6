/* Stand-in for the monitoring server's file helper. */
package com.adventnet.nms.extranet.utils.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtil {

    /** Copies the file source to destination, replacing it. */
    public static void copyFile(String source, String destination) throws IOException {
        Files.copy(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
