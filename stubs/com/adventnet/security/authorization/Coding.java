/*
 * Stand-in for the monitoring server's password coding: stored passwords are kept as Base64 of
 * their UTF-8 bytes. convertFromBase inverts convertToNewBase.
 */
package com.adventnet.security.authorization;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Coding {

    public static String convertToNewBase(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String convertFromBase(String coded) {
        return coded == null ? null : new String(Base64.getDecoder().decode(coded), StandardCharsets.UTF_8);
    }
}
