/*
 * Integration tests of the rebranding page. Multipart posts save the company and product names to
 * conf/rebrand.properties under opmanager.home and write uploaded logos into
 * webclient/common/images under user.dir. Before the tests, user.dir is pointed at a temporary
 * folder that holds copies of only the two default images, and it is set back afterwards. The
 * helpers image and stored read the results back. The "Default" action resets the names and copies
 * the default images over the logos.
 */
package com.adventnet.me.opmanager.webclient.admin.rebrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RebrandIT {

    /**
     * The JVM's real user.dir, saved so that restore can put it back and the last assertion can
     * check the real folder.
     */
    private static String userDir;
    /**
     * Images folder inside the temporary user.dir; this is where the action writes logos and where
     * image reads them.
     */
    private static File images;

    private final Client admin = new Client("admin", "admin");

    /**
     * The action writes the logos under ${user.dir}/webclient/common/images, where the defaults are:
     * a copy of the checkout's folder, so that the checkout stays as it is.
     */
    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        userDir = System.getProperty("user.dir");
        File dir = Files.createTempDirectory("rebrand").toFile();
        images = new File(dir, "webclient/common/images");
        images.mkdirs();
        // Only these two defaults exist in the copy, and Default must reproduce them byte for byte
        // as the live logos.
        for (String name : new String[] {"opmanager-logoDefault.png", "opmanager_logo_reportDefault.gif"}) {
            Files.copy(new File(userDir, "webclient/common/images/" + name).toPath(), new File(images, name).toPath());
        }
        // From here on, code that reads user.dir sees the temporary folder; the copies above still
        // read from the saved real path.
        System.setProperty("user.dir", dir.getPath());
    }

    @AfterClass
    public static void restore() {
        System.setProperty("user.dir", userDir);
    }

    private static String image(String name) throws Exception {
        File f = new File(images, name);
        // Reads the file as text in the platform charset, or returns null when the file is absent,
        // so an unwritten logo can be told apart from an empty one.
        return f.isFile() ? new String(Files.readAllBytes(f.toPath())) : null;
    }

    private static Properties stored() throws Exception {
        Properties props = new Properties();
        // Throws FileNotFoundException if no save has written the file yet.
        try (FileInputStream in = new FileInputStream(new File(System.getProperty("opmanager.home"), "conf/rebrand.properties"))) {
            props.load(in);
        }
        return props;
    }

    @Test
    public void savesNamesAndLogosThenRestoresTheDefaults() throws Exception {
        // The empty report image part counts as no upload, so only the main logo is written and
        // the report logo file stays absent.
        assertTrue(admin.postMultipart("/admin/Rebrand.do", "submittedParam", "save", "companyName", "Acme",
                "productName", "NetEye", "imgForUpload", "acme logo".getBytes(), "repImgForUpload", new byte[0])
                .body.contains("webclient.admin.rebrand.success"));
        assertEquals("Acme", stored().getProperty("companyName"));
        assertEquals("acme logo", image("opmanager-logo.png"));
        assertEquals(null, image("opmanager_logo_report.gif"));
        assertTrue(admin.get("/admin/Rebrand.do").body.contains("name=\"productName\" value=\"NetEye\""));

        // importImage writes only the parts that have content, so the empty main logo part leaves
        // "acme logo" in place.
        admin.postMultipart("/admin/Rebrand.do", "submittedParam", "importImage", "imgForUpload", new byte[0],
                "repImgForUpload", "acme report".getBytes());
        assertEquals("acme logo", image("opmanager-logo.png"));
        assertEquals("acme report", image("opmanager_logo_report.gif"));

        String page = admin.postMultipart("/admin/Rebrand.do", "submittedParam", "Default").body;
        // The page shows "Network Monitoring" while the stored product name becomes "Network
        // Monitor"; both checks fix these two defaults.
        assertTrue(page.contains("webclient.admin.rebrand.success") && page.contains("value=\"Network Monitoring\""));
        assertEquals("Network Monitor", stored().getProperty("productName"));
        assertEquals(image("opmanager-logoDefault.png"), image("opmanager-logo.png"));
        assertEquals(image("opmanager_logo_reportDefault.gif"), image("opmanager_logo_report.gif"));
        // The reset writes the properties only under opmanager.home, never into the real user.dir.
        assertFalse(new File(userDir, "conf/rebrand.properties").exists());
        assertTrue(admin.get("/admin/Rebrand.do").body.contains("name=\"productName\" value=\"Network Monitor\""));
    }

    @Test
    public void aSaveWithoutFilesKeepsTheLogos() throws Exception {
        // Puts known bytes in the logo so the check below can show that a save without file parts
        // leaves it unchanged.
        Files.write(new File(images, "opmanager-logo.png").toPath(), "kept".getBytes());
        // A plain url-encoded post, not multipart, with no image fields at all.
        admin.post("/admin/Rebrand.do", "submittedParam", "save", "companyName", "Other", "productName", "Net");
        assertEquals("Other", stored().getProperty("companyName"));
        assertEquals("kept", image("opmanager-logo.png"));
        // The success message appears only in a post's reply, not on a plain GET.
        assertFalse(admin.get("/admin/Rebrand.do").body.contains("webclient.admin.rebrand.success"));
    }
}
