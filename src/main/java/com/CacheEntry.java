package com;

import android.os.Bundle;

/**
 * Holds a pair of int values guarded by a lock.
 */
@Keep
public class CacheEntry {

    private final AppSdkManager reporter;
    private final String key;
    private final Object lock;
    private int primaryValue;
    private int secondaryValue;

    /**
     * Creates a new instance of CacheEntry.
     * @param reporter An AppSdkManager instance.
     * @param key The key associated with this cache entry.
     */
    CacheEntry(AppSdkManager reporter, String key) {
        this.lock = new Object();
        this.reporter = reporter;
        this.key = key;
    }

    /**
     * Creates a new instance of CacheEntry with a default AppSdkManager.
     * @param key The key associated with this cache entry.
     */
    public CacheEntry(String key) {
        this(AppSdkManager.getInstance(), key);
    }

    /**
     * Converts this CacheEntry to a Bundle.
     * @return The Bundle representation of this CacheEntry.
     */
    public Bundle toBundle() {
        synchronized (lock) {
            Bundle bundle = new Bundle();
            bundle.putInt("", secondaryValue);
            bundle.putInt("", primaryValue);
            return bundle;
        }
    }

    /**
     * Sets the values of this CacheEntry.
     * @param value1 The first value to set.
     * @param value2 The second value to set.
     */
    public void setValues(int value1, int value2) {
        synchronized (lock) {
            this.secondaryValue = value1;
            this.primaryValue = value2;
            reporter.putCache(key, this);
        }
    }
}
