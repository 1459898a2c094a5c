package com;

import android.content.Context;
import java.util.Hashtable;

/**
 * Resources held in memory by name (bytes). KeyStoreHolder moves a hit into the matching cached*
 * field, which the loaders then read instead of the packaged resource.
 */
public class CacheLoader {
    public static Hashtable cache = new Hashtable();
    public static Object cachedBitmap;
    public static Object cachedRawBytes;
    public static Object cachedEmbeddedBytes;
    public static Object cachedFontBytes;
    public static Object cachedStreamBytes;

    // Starts a new fetch round: what an earlier round held is dropped, so loads read the
    // packaged resources until the cache is filled again.
    public static void startPrefetch(Context context) {
        cache.clear();
        cachedBitmap = null;
        cachedRawBytes = null;
        cachedEmbeddedBytes = null;
        cachedFontBytes = null;
        cachedStreamBytes = null;
    }
}
