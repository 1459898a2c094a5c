/*
 * Holds a key and value fixed at construction, plus a timestamp that stays writable.
 */
package com;

@RuntimeMarker
public final class ResourceInfo {

    public long timestamp;
    public final String key;
    public final String value;

    /**
     * Leaves timestamp at Java's default of 0 until a caller assigns it.
     */
    public ResourceInfo(String keyName, String valueData) {
        this.key = keyName;
        this.value = valueData;
    }

    public ResourceInfo(long ts, String keyName, String valueData) {
        this.timestamp = ts;
        this.key = keyName;
        this.value = valueData;
    }
}
