/* Stand-in for the network configuration manager's (NCM, another product) utilities. */
package com.adventnet.ncm;

public class NCMUtil {

    public static boolean isNCMInstalled() {
        return NCMRequestUtil.isNCMInstalled();
    }
}
