/* Stand-in for the persistence framework's writable DataObject. */
package com.adventnet.persistence;

public class WritableDataObject extends DataObject {
}
