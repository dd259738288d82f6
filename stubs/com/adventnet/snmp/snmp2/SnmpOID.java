/* Stand-in for the SNMP library's object identifier: numbers, written ".1.3.6.1...". */
package com.adventnet.snmp.snmp2;

public class SnmpOID {

    private final int[] value;

    public SnmpOID(int[] value) {
        this.value = value;
    }

    /** The OID of dotted (with or without a leading dot); toValue() is null if dotted is no OID. */
    public SnmpOID(String dotted) {
        this.value = parse(dotted);
    }

    /** The numbers of dotted ("1.3.6" or ".1.3.6"), or null. */
    public static int[] parse(String dotted) {
        if (dotted == null) {
            return null;
        }
        String text = dotted.trim();
        if (text.startsWith(".")) {
            text = text.substring(1);
        }
        if (!text.matches("\\d+(\\.\\d+)*")) {
            return null;
        }
        String[] parts = text.split("\\.");
        int[] numbers = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = (int) Long.parseLong(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    /** The numbers, or null for no valid OID. */
    public int[] toValue() {
        return value;
    }

    public String toString() {
        if (value == null) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            text.append('.').append(value[i]);
        }
        return text.toString();
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOID && toString().equals(o.toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
