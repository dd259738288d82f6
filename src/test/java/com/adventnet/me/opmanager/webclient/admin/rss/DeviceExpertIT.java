/*
 * Integration test of the DeviceExpert feed login page. It generates a key store with the JDK's
 * keytool and serves a FeedServer over https with that key. It also writes an ssl_deviceexpert.sh
 * script into opmanager.home that copies conf/server.keystore under the folder given as its first
 * argument to conf/OpManager.truststore. The page is then saved with the key store uploaded as the
 * certificate and tested against that server. Finally the test checks the stored certificate, the
 * single feed request, the joined database rows, the redisplayed form, and the message shown when
 * no server answers.
 */
package com.adventnet.me.opmanager.webclient.admin.rss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class DeviceExpertIT {

    private static final String PATH = "/admin/DeviceExpertLogin.do";

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get(PATH);
    }

    @Test
    public void savesShowsAndTestsTheServerOverHttpsWithItsUploadedCertificate() throws Exception {
        // Removes any saved DeviceExpert settings so the page starts in its not-configured state.
        ServiceDeskIT.forget("DeviceExpert");
        Client admin = new Client("admin", "admin");
        String page = admin.get(PATH).body;
        assertTrue(page.contains("webclient.admin.rss.deviceexpert.notconfigured") && page.contains("<option value=\"https\""));

        // The server's key store, and the server's script that makes the trust store of an uploaded one.
        File dir = Files.createTempDirectory("de").toFile();
        File jks = new File(dir, "de.jks");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "de",
                "-keyalg", "RSA", "-storetype", "JKS", "-keystore", jks.getPath(), "-storepass", "changeit",
                "-keypass", "changeit", "-dname", "CN=127.0.0.1", "-validity", "2").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("JKS");
        keys.load(new FileInputStream(jks), "changeit".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and random source mean the JSSE defaults; the server presents only
        // the key loaded above.
        ssl.init(kmf.getKeyManagers(), null, null);
        File home = new File(System.getProperty("opmanager.home"));
        new File(home, "conf").mkdirs();
        File script = new File(home, "bin/ssl_deviceexpert.sh");
        script.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(script)) {
            // $1 is the script's first argument; the copy turns the uploaded key store into the
            // trust store file beside it.
            w.write("#!/bin/sh\ncp \"$1/conf/server.keystore\" \"$1/conf/OpManager.truststore\"\n");
        }
        // Sets the execute bit so the file can be run as a program.
        script.setExecutable(true);
        try (FeedServer de = new FeedServer(null, null, ssl)) {
            // Saves, uploads the key store and runs the connection test in one post; the uploaded
            // bytes must land unchanged in conf/server.keystore.
            Response tested = admin.postMultipart(PATH, "update", "true", "protocol", "https", "host", "127.0.0.1",
                    "port", "" + de.port(), "userName", "deadmin", "password", "pw", "certBrowse", Files.readAllBytes(jks.toPath()),
                    "testCon", "Test");
            assertTrue(tested.body.contains("webclient.admin.rss.deviceexpert.msg"));
            assertArrayEquals(Files.readAllBytes(jks.toPath()), Files.readAllBytes(new File(home, "conf/server.keystore").toPath()));
            // A second save with an empty certificate part must keep the key store stored before
            // it.
            admin.postMultipart(PATH, "update", "true", "protocol", "https", "host", "127.0.0.1",
                    "port", "" + de.port(), "userName", "deadmin", "password", "pw", "certBrowse", new byte[0]);
            assertArrayEquals(Files.readAllBytes(jks.toPath()), Files.readAllBytes(new File(home, "conf/server.keystore").toPath()));
            // Exactly one request reached the server, the feed fetch made by the test; the plain
            // save made none, and there was no sign-in post.
            assertEquals(Arrays.asList("GET /RssFeedCreator?host=127.0.0.1&product=OPMANAGER"), de.requests());
            assertEquals(Arrays.asList(Arrays.asList("https", "127.0.0.1", "" + de.port(), "deadmin",
                    "https://127.0.0.1:" + de.port() + "/RssFeedCreator")),
                    AdminWebApp.query("SELECT PROTOCOL, HOST, PORT, USERNAME, FEED_URL FROM FEED_LOGIN_PARAMS l"
                            + " JOIN FEED_URL u ON u.LOGIN_ID = l.LOGIN_ID WHERE PRODUCT_NAME = 'DeviceExpert'"));
            // A new session must show the saved user and port and no longer the not-configured
            // notice.
            page = new Client("admin", "admin").get(PATH).body;
            assertTrue(page.contains("value=\"deadmin\"") && page.contains("value=\"" + de.port() + "\"")
                    && !page.contains("notconfigured"));

            // Nothing is expected to listen on loopback port 1, so the test should report that no
            // server was found.
            Response down = admin.post(PATH, "update", "true", "protocol", "http", "host", "127.0.0.1", "port", "1",
                    "userName", "deadmin", "password", "pw", "testCon", "Test");
            assertTrue(down.body.contains("webclient.admin.rss.deviceexpert.noserver"));
        } finally {
            // Runs whatever the outcome and removes the JVM-wide trust store setting, so later
            // tests in the same JVM do not pick up a trust store that points at this test's files.
            System.clearProperty("javax.net.ssl.trustStore");
        }
    }
}
