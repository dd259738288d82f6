package com.adventnet.me.opmanager.webclient.tags;

import java.util.HashMap;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the table tags: keeps the tag's attributes by name.
 */
public class BaseColumnTag extends TagSupport {

    private HashMap map = new HashMap();

    public void put(String key, Object value) {
        map.put(key, value);
    }

    public String get(String key) {
        return (String) map.get(key);
    }

    public HashMap getMap() {
        return map;
    }
}
