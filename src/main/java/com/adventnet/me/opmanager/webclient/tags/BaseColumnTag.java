package com.adventnet.me.opmanager.webclient.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the table tags: keeps the tag's attributes by name. Used on its own it is a column of
 * the enclosing ShowTableTag (name, displayName, columnName, defaultVal, linkURL; TagType
 * "CheckColumn" for the check box column); nested in a column it adds a link parameter: the
 * value of its columnName in the row.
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

    public void setName(String name) {
        put("name", name);
    }

    public void setDisplayName(String displayName) {
        put("displayName", displayName);
    }

    public void setColumnName(String columnName) {
        put("columnName", columnName);
    }

    public void setDefaultVal(String defaultVal) {
        put("defaultVal", defaultVal);
    }

    public void setLinkURL(String linkURL) {
        put("linkURL", linkURL);
    }

    public void setTagType(String tagType) {
        put("TagType", tagType);
    }

    public int doStartTag() throws JspException {
        put("LinkTagList", new ArrayList());
        return EVAL_BODY_INCLUDE;
    }

    /** Hands the column to the enclosing table, or the link parameter to the enclosing column. */
    public int doEndTag() throws JspException {
        Tag parent = getParent();
        if (parent instanceof ShowTableTag) {
            ((ShowTableTag) parent).addColumnTag(this);
        } else if (parent instanceof BaseColumnTag) {
            HashMap link = new HashMap();
            link.put(get("name"), get("columnName"));
            ((List) ((BaseColumnTag) parent).getMap().get("LinkTagList")).add(link);
        } else {
            return EVAL_PAGE;
        }
        // the container may use this handler again for another column: that one gets a map of its own
        map = new HashMap();
        return EVAL_PAGE;
    }
}
