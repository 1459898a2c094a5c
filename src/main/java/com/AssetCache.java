package com;

import android.content.Context;

import java.util.Hashtable;

// Entries read from the resource archive, held until the whole archive is read; flush hands them
// to CacheLoader's cache, where the loaders look them up by name.
public class AssetCache {
    private final Hashtable pending = new Hashtable();

    public AssetCache(Context context) {
    }

    public void putImage(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void putData(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void putResource(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void putFont(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void putAsset(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void putHtml(String key, byte[] bytes) {
        pending.put(key, bytes);
    }

    public void flush() {
        CacheLoader.cache.putAll(pending);
        pending.clear();
    }
}
