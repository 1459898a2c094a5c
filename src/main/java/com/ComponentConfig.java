/*
 * Builds one configuration entry from a string-to-string record, reading each field by key and
 * turning flags, comma-separated lists and integer counts into typed values. Some keys come from
 * decode at run time, others are plain literals. Only the token can change after construction,
 * through setToken.
 */
package com;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RuntimeMarker
class ComponentConfig {
    private static char[] keyChars = {};
    private static long keyMultiplier = 4621331999572852069L;
    private final String name;
    private final String value;
    private final boolean drtInclude;
    private final String kind;
    private final List<String> entries;
    private final int count;
    private final String type;
    private final List<String> groups;
    private int index;
    private String token;

    /**
     * Missing keys leave strings and lists null, the flag false and the count zero.
     */
    public ComponentConfig(int index, Map<String, String> record) {
        this.token = record.get(decode(3, ((char)0), 0).intern());
        this.name = record.get(decode(8, '\u921d', 3).intern());
        this.value = record.get(decode(15, '\uded6', 11).intern());
        this.drtInclude = parseFlag(record.get("drt_include"));
        this.kind = record.get(decode(22, ((char)0), 26).intern());
        this.entries = splitList(record.get(decode(14, ((char)0), 48).intern()));
        this.count = parseCount(record.get(decode(10, '\ufa47', 62).intern()));
        this.type = record.get("type");
        this.groups = splitList(record.get(decode(6, '\u900c', 72).intern()));
        this.index = index;
    }

    // Decodes an obfuscated string from the key table.
    private static String decode(final int n, final char c, final int n2) {
        final char[] array = new char[n];
        for (int i = 0; i < n; ++i) {
            // Each char is the table char at offset n2+i, XORed with i times keyMultiplier and
            // with c, then cut to 16 bits by the cast.
            array[i] = (char)(ComponentConfig.keyChars[n2 + i] ^ i * ComponentConfig.keyMultiplier ^ (long)c);
        }
        return new String(array);
    }

    /**
     * Only the exact strings "1" and "true" give true; "TRUE", " 1" or null give false.
     */
    private static boolean parseFlag(String trim) {
        if (trim != null) {
            if (trim.equals("1")) {
                return true;
            }
            if (trim.equals("true")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits on each comma without trimming, so "a, b" yields "a" and " b"; the Arrays.asList
     * result rejects add and remove.
     */
    private List<String> splitList(final String s) {
        List<String> list = null;
        if (s != null) {
            list = Arrays.asList(s.split(","));
        }
        return list;
    }

    /**
     * A non-numeric value makes Integer.parseInt throw NumberFormatException out of the
     * constructor.
     */
    private int parseCount(final String s) {
        int result = 0;
        if (s != null) {
            result = Integer.parseInt(s);
        }
        return result;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getGroups() {
        return groups;
    }

    public String getValue() {
        return value;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isDrtInclude() {
        return drtInclude;
    }
}
