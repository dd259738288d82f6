package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The MIB folder of the test app's home: the project's MIB files, and a MIB of its own with a trap. */
public final class MibFiles {

    public static final String TEST_TRAP_MIB = "TEST-TRAP-MIB DEFINITIONS ::= BEGIN\n"
            + "IMPORTS enterprises FROM RFC1155-SMI OBJECT-TYPE FROM RFC-1212 TRAP-TYPE FROM RFC-1215\n"
            + "    DisplayString FROM RFC1213-MIB;\n"
            + "testCorp OBJECT IDENTIFIER ::= { enterprises 99999 }\n"
            + "testName OBJECT-TYPE SYNTAX DisplayString ACCESS read-only STATUS mandatory\n"
            + "    DESCRIPTION \"The name of the test box.\" ::= { testCorp 1 }\n"
            + "testFanFailed TRAP-TYPE ENTERPRISE testCorp VARIABLES { testName }\n"
            + "    DESCRIPTION \"A fan of the test box stopped.\" ::= 3\n"
            + "END\n";

    private MibFiles() {
    }

    /** Copies the project's mibs/ into the app's MIB folder and writes TEST-TRAP-MIB there; the folder. */
    public static File install() throws Exception {
        File dir = new File(System.getProperty("opmanager.home"), "mibs");
        dir.mkdirs();
        for (File mib : new File("mibs").listFiles()) {
            Files.copy(mib.toPath(), new File(dir, mib.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(dir, "TEST-TRAP-MIB").toPath(), TEST_TRAP_MIB.getBytes(StandardCharsets.US_ASCII));
        return dir;
    }
}
