/* Stand-in for the NetFlow product's sign-in helper: the cookies it shares with this web client. */
package com.adventnet.npm;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NPMAuthUtil {

    private static NPMAuthUtil instance;

    public static synchronized NPMAuthUtil getInstance() {
        if (instance == null) {
            instance = new NPMAuthUtil();
        }
        return instance;
    }

    /** The value of the request's cookie name, or null. */
    public static String getCookie(HttpServletRequest request, String name) {
        Cookie[] cookies = request.getCookies();
        for (int i = 0; cookies != null && i < cookies.length; i++) {
            if (cookies[i].getName().equals(name)) {
                return cookies[i].getValue();
            }
        }
        return null;
    }

    public void setCookie(HttpServletRequest request, HttpServletResponse response, String name, String value) {
        Cookie cookie = new Cookie(name, value);
        cookie.setPath("/");
        response.addCookie(cookie);
    }
}
