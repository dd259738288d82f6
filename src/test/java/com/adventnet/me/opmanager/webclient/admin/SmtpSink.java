/*
 * Runs an SMTP responder on a loopback port the system picks, so tests can send mail and then read
 * what arrived. The constructor binds the socket and starts a daemon thread. That thread accepts
 * connections one at a time and hands each to talk, which answers commands line by line. At the
 * end of each DATA block, talk appends the gathered envelope and body to mails under the object's
 * lock. Tests read port to set up a client, call mails for copies, and call close to end the
 * accept loop.
 */
package com.adventnet.me.opmanager.webclient.admin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * A local SMTP server for tests, on a free loopback port: takes every mail (envelope and data
 * kept in order, as text) and, when built with a user, asks for AUTH PLAIN with that password.
 */
public final class SmtpSink implements AutoCloseable {

    private final ServerSocket server;
    private final String user;
    private final String password;
    private final List<String> mails = new ArrayList<String>();

    public SmtpSink(String user, String password) throws Exception {
        this.user = user;
        this.password = password;
        // Port 0 lets the system choose a free port, which port() reads back; the backlog is 10
        // and only the loopback address is bound.
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            // The loop ends once close shuts the socket: accept then throws, the catch swallows
            // it, and isClosed stops the next turn.
            while (!server.isClosed()) {
                // Connections are served one after another on this thread, and the try closes each
                // socket when talk returns or throws.
                try (Socket s = server.accept()) {
                    talk(s);
                } catch (Exception e) {
                    // the client went away or the sink closed
                }
            }
        });
        // A daemon thread does not keep the JVM alive if a test never calls close.
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The mails taken so far: "FROM:<..>\nTO:<..>...\n\n" then the data. */
    public synchronized List<String> mails() {
        // Copies under the same lock that guards the add in talk, so later mails do not change the
        // list the caller holds.
        return new ArrayList<String>(mails);
    }

    private void talk(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        OutputStream out = s.getOutputStream();
        say(out, "220 sink");
        StringBuilder envelope = new StringBuilder();
        // With no user the session counts as signed in from the start, so MAIL and RCPT are taken
        // without AUTH.
        boolean authed = user == null;
        for (String line; (line = in.readLine()) != null;) {
            String cmd = line.toUpperCase();
            if (cmd.startsWith("EHLO")) {
                say(out, user == null ? "250 sink" : "250-sink\r\n250 AUTH PLAIN");
            } else if (cmd.startsWith("AUTH PLAIN")) {
                // "AUTH PLAIN " is 11 characters, so credentials on the same line start there; a
                // bare "AUTH PLAIN" gets the 334 prompt, and the next line is read as the
                // credentials.
                String arg = line.length() > 11 ? line.substring(11).trim() : null;
                if (arg == null) {
                    say(out, "334 ");
                    arg = in.readLine();
                }
                String[] parts = new String(Base64.getDecoder().decode(arg), StandardCharsets.UTF_8).split("\0");
                // The decoded text is authzid, user and password joined by NUL: NUL bob NUL pw
                // splits into "", "bob", "pw", three parts. An empty password drops the trailing
                // empty part and gives two parts, which is refused, and a failed AUTH also clears
                // an earlier success.
                authed = parts.length == 3 && parts[1].equals(user) && parts[2].equals(password);
                say(out, authed ? "235 ok" : "535 authentication failed");
            } else if (cmd.startsWith("MAIL") || cmd.startsWith("RCPT")) {
                if (!authed) {
                    say(out, "530 authentication required");
                    continue;
                }
                // Keeps the text after the first space, one line per command: "MAIL FROM:<a@x>" is
                // stored as "FROM:<a@x>".
                envelope.append(line.substring(line.indexOf(' ') + 1)).append('\n');
                say(out, "250 ok");
            } else if (cmd.startsWith("DATA")) {
                say(out, "354 go on");
                StringBuilder data = new StringBuilder();
                // Body lines are gathered until a line holding only a dot, or the end of the
                // stream; the dot line itself is not kept.
                for (String l; (l = in.readLine()) != null && !l.equals(".");) {
                    data.append(l).append('\n');
                }
                synchronized (this) {
                    mails.add(envelope + "\n" + data);
                }
                // Clearing the envelope lets the next MAIL in the same session start a new mail.
                envelope.setLength(0);
                say(out, "250 taken");
            } else if (cmd.startsWith("QUIT")) {
                say(out, "221 bye");
                return;
            } else {
                // Any other command, such as HELO, RSET or NOOP, gets a plain 250 so the client
                // keeps going.
                say(out, "250 ok");
            }
        }
    }

    private static void say(OutputStream out, String reply) throws Exception {
        out.write((reply + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public void close() throws Exception {
        server.close();
    }
}
