/*
 * Starts the exploded web application once per JVM in an embedded Tomcat bound to loopback, with
 * its database and home folder under a new temporary directory, and gives callers direct SQL
 * access to that database plus a small HTTP client. start must run before query or any Client
 * request, because both read the static dbUrl and baseUrl it sets, and a second call returns at
 * once. Each Client sends its Basic credentials and its latest session cookie with every request.
 * scripts uses a client to fetch the root-relative scripts that a page loads.
 */
package com.adventnet.me.opmanager.webclient.admin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.startup.Embedded;

/**
 * The exploded WAR in an embedded Tomcat 6 on a free loopback port, with a fresh database and
 * home folder per run, and a browser-like client that signs in with HTTP Basic.
 */
public final class AdminWebApp {

    /**
     * Also serves as the started flag: it is set only as the last step of start, so a start that
     * fails partway leaves it null, and the next call runs the whole setup again.
     */
    private static String baseUrl;
    private static String dbUrl;

    private AdminWebApp() {
    }

    public static synchronized void start() throws Exception {
        if (baseUrl != null) {
            return;
        }
        File work = Files.createTempDirectory("webclient-admin").toFile();
        File db = new File(work, "db");
        // Both properties are set before the container starts, so they are already in place when
        // the web application loads.
        System.setProperty("opmanager.db.dir", db.getPath());
        System.setProperty("opmanager.home", new File(work, "home").getPath());
        // AUTO_SERVER=TRUE is H2's mixed mode, so query can open its own connection to the same
        // file while the application keeps it open; MODE=MySQL turns on H2's MySQL compatibility.
        dbUrl = "jdbc:h2:file:" + db.getPath() + "/opmanager;MODE=MySQL;AUTO_SERVER=TRUE";
        File conf = new File(work, "conf");
        conf.mkdirs();
        // Tomcat reads conf/web.xml under the catalina base as the default descriptor; it maps the
        // default servlet to "/" and the JSP servlet to "*.jsp", so the application's static files
        // and pages are served.
        try (FileWriter w = new FileWriter(new File(conf, "web.xml"))) {
            w.write("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">"
                    + "<servlet><servlet-name>default</servlet-name>"
                    + "<servlet-class>org.apache.catalina.servlets.DefaultServlet</servlet-class></servlet>"
                    + "<servlet><servlet-name>jsp</servlet-name>"
                    + "<servlet-class>org.apache.jasper.servlet.JspServlet</servlet-class></servlet>"
                    + "<servlet-mapping><servlet-name>default</servlet-name><url-pattern>/</url-pattern></servlet-mapping>"
                    + "<servlet-mapping><servlet-name>jsp</servlet-name><url-pattern>*.jsp</url-pattern></servlet-mapping>"
                    + "</web-app>");
        }
        int port;
        // Port 0 makes the OS pick a free loopback port; the socket is closed straight away so the
        // connector can bind that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        Embedded tomcat = new Embedded();
        tomcat.setCatalinaBase(work.getPath());
        tomcat.setCatalinaHome(work.getPath());
        Engine engine = tomcat.createEngine();
        engine.setName("test");
        engine.setDefaultHost("localhost");
        Host host = tomcat.createHost("localhost", work.getPath());
        engine.addChild(host);
        // The empty context path mounts the application at the root, so client paths start with
        // "/". The webapp.dir system property must be set, or new File(null) throws a
        // NullPointerException.
        Context context = tomcat.createContext("", new File(System.getProperty("webapp.dir")).getAbsolutePath());
        host.addChild(context);
        tomcat.addEngine(engine);
        tomcat.addConnector(tomcat.createConnector(InetAddress.getLoopbackAddress(), port, false));
        tomcat.start();
        baseUrl = "http://127.0.0.1:" + port;
    }

    /** Rows of a query on the app's database, each row its column values as strings. */
    public static List<List<String>> query(String sql, Object... params) throws Exception {
        // Each call opens its own connection as "sa" with an empty password and closes it, along
        // with the statement, on return.
        try (Connection c = DriverManager.getConnection(dbUrl, "sa", "");
             PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            List<List<String>> rows = new ArrayList<List<String>>();
            // execute returns false for an update, so INSERT, UPDATE and DELETE give an empty
            // list; a SQL NULL becomes a null string in its row.
            if (ps.execute()) {
                ResultSet rs = ps.getResultSet();
                while (rs.next()) {
                    List<String> row = new ArrayList<String>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.add(rs.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    /** The text of the scripts a page loads from the site root (its script src="/..."), fetched as the browser fetches them. */
    public static String scripts(Client client, String page) throws Exception {
        StringBuilder text = new StringBuilder();
        // Matches only double-quoted src values that start with "/". For example, src="/js/a.js"
        // is fetched as GET /js/a.js, and a script that answers with anything but 200 adds nothing
        // to the text.
        Matcher src = Pattern.compile("(?i)<script[^>]*src=\"(/[^\"]+)\"").matcher(page);
        while (src.find()) {
            Response script = client.get(src.group(1));
            text.append(script.status == 200 ? script.body : "");
        }
        return text.toString();
    }

    /** The answer to one request: status and body. */
    public static final class Response {
        public final int status;
        public final String body;

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A browser: signs in with Basic credentials and keeps its session cookie. */
    public static final class Client {
        private final String authorization;
        private String cookie;

        public Client(String user, String password) {
            // A null user means no Authorization header is sent; otherwise the header is "Basic "
            // plus the Base64 of user:password in UTF-8.
            authorization = user == null ? null : "Basic " + Base64.getEncoder().encodeToString(
                    (user + ":" + password).getBytes(StandardCharsets.UTF_8));
        }

        public Response get(String path) throws Exception {
            return send(path, null, null);
        }

        /** POSTs name/value pairs as a form. */
        public Response post(String path, String... nameValues) throws Exception {
            StringBuilder form = new StringBuilder();
            // nameValues must alternate name and value; an odd count throws
            // ArrayIndexOutOfBoundsException when the last name is read.
            for (int i = 0; i < nameValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
            }
            return send(path, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** POSTs name/value pairs as multipart/form-data: a byte[] value is a file (named as its field). */
        public Response postMultipart(String path, Object... nameValues) throws Exception {
            // The boundary comes from nanoTime. A byte[] value becomes a file part whose filename
            // is its field name; any other value must be a String, or the cast fails.
            String boundary = "----part" + System.nanoTime();
            ByteArrayOutputStream form = new ByteArrayOutputStream();
            for (int i = 0; i < nameValues.length; i += 2) {
                boolean file = nameValues[i + 1] instanceof byte[];
                form.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + nameValues[i] + "\""
                        + (file ? "; filename=\"" + nameValues[i] + "\"\r\nContent-Type: application/octet-stream" : "")
                        + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                form.write(file ? (byte[]) nameValues[i + 1] : ((String) nameValues[i + 1]).getBytes(StandardCharsets.UTF_8));
                form.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            form.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return send(path, "multipart/form-data; boundary=" + boundary, form.toByteArray());
        }

        private Response send(String path, String contentType, byte[] form) throws Exception {
            HttpURLConnection con = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            // Redirects are not followed, so the caller sees the 3xx status itself.
            con.setInstanceFollowRedirects(false);
            if (authorization != null) {
                con.setRequestProperty("Authorization", authorization);
            }
            if (cookie != null) {
                con.setRequestProperty("Cookie", cookie);
            }
            if (form != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(form);
                }
            }
            int status = con.getResponseCode();
            // A Set-Cookie value replaces the kept cookie, cut to its name=value part; for
            // example, "JSESSIONID=abc; Path=/" keeps "JSESSIONID=abc".
            String setCookie = con.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                cookie = setCookie.split(";", 2)[0];
            }
            // For a status of 400 or above the body comes from the error stream, which can be
            // null; the body is then empty.
            InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                // Reads until read returns 0 or -1; the whole body is then decoded as UTF-8.
                for (int n; (n = in.read(buf)) > 0;) {
                    body.write(buf, 0, n);
                }
                in.close();
            }
            return new Response(status, body.toString("UTF-8"));
        }
    }
}
