/* Stand-in for the RSS library's feed item. */
package com.adventnet.rss.core;

import java.net.URL;

public interface ItemIF {

    String getGuid();

    String getDescription();

    URL getLink();
}
