/*
 * Stand-in for the monitoring server's sign-in. It signs a session in with HTTP Basic credentials
 * checked against the users stand-in's accounts, and leaves in the session what sign-in leaves
 * there: "userName", "privileges" (privilege name to "true"; the Administrators group holds
 * the user-administration privileges), "isAuthorized" ("true" for an administrator) and the
 * NetFlow dashboard's settings (NetFlowDetails.setSessionAttributes). A request without valid
 * credentials gets 401, but for the forgotten-password request that the login page sends for a
 * user who cannot sign in (GeneratePasswordAction).
 */
package com.adventnet.nms.authentication;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class BasicSignInFilter implements Filter {

    private static final String[] ADMIN_PRIVILEGES = {"Add Users", "Modify Users Profile", "Remove Users"};

    private static final String FORGOTTEN_PASSWORD = "/admin/GeneratePassword.do";

    public void init(FilterConfig config) {
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        if (FORGOTTEN_PASSWORD.equals(request.getServletPath())) {
            chain.doFilter(req, res);
            return;
        }
        HttpSession session = request.getSession();
        String header = request.getHeader("Authorization");
        if (session.getAttribute("userName") == null && header != null && header.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                    StandardCharsets.UTF_8).split(":", 2);
            if (credentials.length == 2) {
                signIn(session, credentials[0], credentials[1]);
                NetFlowDetails.getInstance().setSessionAttributes(request);
            }
        }
        if (session.getAttribute("userName") == null) {
            HttpServletResponse response = (HttpServletResponse) res;
            response.setHeader("WWW-Authenticate", "Basic realm=\"OpManager\"");
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        chain.doFilter(req, res);
    }

    private void signIn(HttpSession session, String userName, String password) throws ServletException {
        try {
            List<Object[]> groups = StandInSql.rows("SELECT g.GROUPNAME FROM UserPasswordTable u LEFT JOIN UserGroupTable g"
                    + " ON g.USERNAME = u.USERNAME WHERE u.USERNAME = ? AND u.PASSWORD = ?", userName, hash(password));
            Map<String, String> privileges = new HashMap<String, String>();
            for (Object[] group : groups) {
                if ("Administrators".equals(group[0])) {
                    for (String privilege : ADMIN_PRIVILEGES) {
                        privileges.put(privilege, "true");
                    }
                }
            }
            if (!groups.isEmpty()) {
                session.setAttribute("userName", userName);
                session.setAttribute("privileges", privileges);
                session.setAttribute("isAuthorized", String.valueOf(!privileges.isEmpty()));
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    /** The SHA-256 of password in hex, as the accounts table keeps it. */
    public static String hash(String password) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
