/* Stand-in for the monitoring server's user-configuration exception: an account could not be made. */
package com.adventnet.nms.authentication;

public class UserConfigException extends Exception {

    public UserConfigException(String message) {
        super(message);
    }
}
