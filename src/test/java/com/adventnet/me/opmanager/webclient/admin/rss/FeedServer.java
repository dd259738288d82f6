/*
 * The constructor builds the HTTP or HTTPS server, assembles the feed text, registers one handler
 * for every path and starts serving, so the object is usable as soon as it is built. The handler
 * runs on server threads and shares two things with the test thread: the requests list and the
 * replaceable feed. Tests read the chosen port through port(), inspect traffic through requests()
 * and stop the server by closing it in try-with-resources.
 */
package com.adventnet.me.opmanager.webclient.admin.rss;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

/**
 * Another product's RSS server for tests, on a free loopback port (https when given an SSL
 * context): answers a GET of a path with "Rss" in it with its feed, after a sign-in (a post of
 * j_username / j_password to /j_security_check) when built with a user (without one, any sign-in
 * passes); other GETs get a login page. Keeps the requests it saw, as "METHOD uri".
 */
final class FeedServer implements AutoCloseable {

    /**
     * An HttpsServer when an SSL context is given, otherwise a plain HttpServer; both are used
     * through this one field.
     */
    private final HttpServer server;
    /**
     * Copy-on-write, so handler threads can append while the test reads; requests() hands out this
     * live list, not a copy.
     */
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    /**
     * Package-visible and volatile, so a test can swap in a new feed while the server runs and the
     * next request serves it.
     */
    volatile String feed;

    FeedServer(final String user, final String password, SSLContext ssl, String... items) throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports.
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        if (ssl == null) {
            // Allows up to 10 queued connections.
            server = HttpServer.create(address, 10);
        } else {
            HttpsServer https = HttpsServer.create(address, 10);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>t</title>");
        // Items are appended verbatim between the channel title and the closing tags.
        for (String item : items) {
            rss.append(item);
        }
        feed = rss.append("</channel></rss>").toString();
        // A single context at "/" receives every path, so the handler itself tells the login page,
        // the sign-in and the feed apart.
        server.createContext("/", ex -> {
            String uri = ex.getRequestURI().toString();
            requests.add(ex.getRequestMethod() + " " + uri);
            String body = "<html>login</html>";
            int status = 200;
            if (ex.getRequestMethod().equals("POST")) {
                List<String> form = new ArrayList<String>();
                // Each pair is decoded whole, so the entries are "name=value" strings that match
                // the checks below exactly; an empty body gives a single empty entry.
                for (String pair : read(ex.getRequestBody()).split("&")) {
                    form.add(URLDecoder.decode(pair, "UTF-8"));
                }
                // && binds tighter than ||, so with no user any post signs in; otherwise both
                // exact pairs are required, and success redirects to "/" with the session cookie.
                if (user == null || form.contains("j_username=" + user) && form.contains("j_password=" + password)) {
                    status = 302;
                    ex.getResponseHeaders().add("Location", "/");
                    ex.getResponseHeaders().add("Set-Cookie", "FEEDSESSION=signedin; Path=/");
                } else {
                    status = 403;
                }
            } else if (uri.contains("Rss")) {
                String cookie = ex.getRequestHeaders().getFirst("Cookie");
                // The cookie header only has to contain the session value somewhere; with no user
                // the feed is served without it.
                if (user == null || cookie != null && cookie.contains("FEEDSESSION=signedin")) {
                    body = feed;
                } else {
                    status = 401;
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sends the length of the UTF-8 bytes, not the length of the string, so non-ASCII text
            // keeps the header correct.
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** An RSS item; description and link may be null. */
    static String item(String guid, String description, String link) {
        // & is escaped before < so that the "&lt;" produced is not escaped again; guid and link
        // are inserted as given.
        return "<item><guid>" + guid + "</guid>" + (description == null ? "" : "<description>"
                + description.replace("&", "&amp;").replace("<", "&lt;") + "</description>")
                + (link == null ? "" : "<link>" + link + "</link>") + "</item>";
    }

    int port() {
        return server.getAddress().getPort();
    }

    List<String> requests() {
        return requests;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns 0 or -1.
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
