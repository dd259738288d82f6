/*
 * Stand-in for the monitoring server's user contact details, on the users stand-in's tables:
 * accounts in UserPasswordTable, contact details in UserContactDetails.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

public class UserContactInfoUtil {

    private static final UserContactInfoUtil INSTANCE = new UserContactInfoUtil();

    private static final String[] READ_KEYS = {"eId", "phoneNo", "mobileNo", "smsId", "twitterId"};

    public static UserContactInfoUtil getInstance() {
        return INSTANCE;
    }

    /** 1 when an account named userName exists, else 0. */
    public int checkUserExistence(String userName) {
        try {
            return StandInSql.value("SELECT 1 FROM UserPasswordTable WHERE USERNAME = ?", userName) != null ? 1 : 0;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the contact details of contact's userName (emailId, landLine, mobileNo, smsId,
     * twitterId); true when stored.
     */
    public boolean insertIntoContactDetails(Properties contact) {
        return store(contact.getProperty("userName"), contact, "landLine");
    }

    /** Replaces userName's contact details with emailId, phoneNo, mobileNo, smsId, twitterId. */
    public boolean modifyLoginDetails(String userName, Properties contact) {
        return store(userName, contact, "phoneNo");
    }

    /** Removes userName's contact details; true also when there were none. */
    public boolean removeFromContactDetails(String userName) {
        try {
            StandInSql.update("DELETE FROM UserContactDetails WHERE USERNAME = ?", userName);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Sets the twitterId of the account userName; false when there is no such account. */
    public boolean updateTwitterId(String userName, String twitterId) {
        if (checkUserExistence(userName) == 0) {
            return false;
        }
        try {
            StandInSql.update("MERGE INTO UserContactDetails (USERNAME, TWITTERID) KEY (USERNAME) VALUES (?, ?)",
                    userName, twitterId);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * userName's contact details, never null: the mail address under "eId", then phoneNo,
     * mobileNo, smsId, twitterId; a detail not given is left out.
     */
    public Properties getLoginContactDetails(String userName) {
        Properties details = new Properties();
        try {
            List<Object[]> rows = StandInSql.rows("SELECT EMAILID, PHONENO, MOBILENO, SMSID, TWITTERID"
                    + " FROM UserContactDetails WHERE USERNAME = ?", userName);
            for (int i = 0; !rows.isEmpty() && i < READ_KEYS.length; i++) {
                Object value = rows.get(0)[i];
                if (value != null && value.toString().length() > 0) {
                    details.setProperty(READ_KEYS[i], value.toString());
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return details;
    }

    private boolean store(String userName, Properties contact, String phoneKey) {
        try {
            StandInSql.update("MERGE INTO UserContactDetails (USERNAME, EMAILID, PHONENO, MOBILENO, SMSID, TWITTERID)"
                    + " KEY (USERNAME) VALUES (?, ?, ?, ?, ?, ?)", userName, contact.getProperty("emailId"),
                    contact.getProperty(phoneKey), contact.getProperty("mobileNo"), contact.getProperty("smsId"),
                    contact.getProperty("twitterId"));
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
