/* Stand-in for the RSS library's utilities: the coding of stored feed login passwords (the same as Coding's). */
package com.adventnet.rss.utils;

import com.adventnet.security.authorization.Coding;

public class Utils {

    public static String convertToNewBase(String text) {
        return Coding.convertToNewBase(text);
    }

    public static String convertFromBase(String coded) {
        return Coding.convertFromBase(coded);
    }
}
