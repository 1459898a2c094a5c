package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {

    @After
    public void clearCache() {
        CacheLoader.startPrefetch(null);
    }

    // A resource the cache holds is read from there, not from the packaged raw resources.
    @Test
    public void streamBytesComeFromTheCacheWhenItHoldsTheName() {
        Context context = RuntimeEnvironment.getApplication();
        byte[] settings = "PARAM.DEFAULT.LANG=en\n".getBytes();
        CacheLoader.cache.put("settings", settings);
        assertArrayEquals(settings, new BitmapLoader(context).loadStreamBytes("settings", context));
    }

    @Test
    public void unknownTypeNameResolvesToNoResource() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, new BitmapLoader(context).resolveResourceKind("x", "menu"));
    }
}
