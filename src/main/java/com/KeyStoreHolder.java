package com;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Tells the loaders where a resource comes from: a positive code when CacheLoader holds it (the
 * bytes are then in the matching cached* field), the negative code for the packaged resource.
 * The alias is the key saved by IntentParams; packaged names are looked up as alias_name first.
 */
public class KeyStoreHolder {
    private static String alias;
    private static String token;

    public static void saveKey(String key) {
        alias = key;
    }

    public static String getAlias() {
        return alias;
    }

    public static String getToken() {
        return token;
    }

    public static int loadPngAsset(String name, Context context) {
        byte[] bytes = (byte[]) CacheLoader.cache.get(name);
        if (bytes == null) {
            return -1;
        }
        CacheLoader.cachedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return 1;
    }

    public static int loadAssetByDecodedName(String name, Context context) {
        Object bytes = CacheLoader.cache.get(name);
        if (bytes == null) {
            return -2;
        }
        CacheLoader.cachedRawBytes = bytes;
        return 2;
    }

    public static int loadAssetByName(String name, Context context) {
        Object bytes = CacheLoader.cache.get(name);
        if (bytes == null) {
            return -3;
        }
        CacheLoader.cachedEmbeddedBytes = bytes;
        return 3;
    }

    public static int loadBinaryAsset(String name, Context context) {
        Object bytes = CacheLoader.cache.get(name);
        if (bytes == null) {
            return -4;
        }
        CacheLoader.cachedFontBytes = bytes;
        return 4;
    }

    public static int loadFileAsset(String name, Context context) {
        Object bytes = CacheLoader.cache.get(name);
        if (bytes == null) {
            return -5;
        }
        CacheLoader.cachedStreamBytes = bytes;
        return 5;
    }
}
