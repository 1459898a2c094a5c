/*
 * Turns a stream of image bytes into a Drawable for an ad. parse reads the whole stream, decodes
 * it into a Bitmap and wraps it in a BitmapDrawable; when the bytes can't be read or decoded, it
 * reports an error code with the retry flag to the loader and returns null. load never returns an
 * image: it always reports code 2. The static counters are shared by every instance, and their
 * parity picks which error code is sent.
 */
package com;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

class NativeAdLoader$4 implements ResourceLoader2.Loader {
    // Rolling counters whose parity selects between branches
    private static int lastState;
    /**
     * Each method rewrites these counters modulo 128, so they stay within 0 to 127.
     */
    private static int nextState = 1;
    final NativeAdLoader adLoader;
    /**
     * Passed unchanged to every notifyError call.
     */
    final boolean retry;

    NativeAdLoader$4(NativeAdLoader adLoader, boolean retry) {
        this.adLoader = adLoader;
        this.retry = retry;
    }

    public Drawable decodeDrawable(InputStream inputStream) {
        int state = lastState + 3;
        nextState = state % 128;
        byte[] readFully;
        try {
            readFully = StreamUtils.readFully(inputStream);
            if (state % 2 == 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            // A read exception leads to the same error branch as a null result.
            readFully = null;
        }
        if (readFully == null) {
            state = nextState + 105;
            lastState = state % 128;
            if (state % 2 == 0) {
                // Parity picks the code: with nextState 1, 1 + 105 = 106 is even, so code 2 is
                // sent; with nextState 0, code 4 is sent.
                this.adLoader.notifyError(2, this.retry);
            } else {
                this.adLoader.notifyError(4, this.retry);
            }
            state = lastState + 57;
            nextState = state % 128;
            if (state % 2 == 0) {
                // throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // Returns null for bytes that form no decodable image, which the code below handles.
        Bitmap bitmap = BitmapFactory.decodeByteArray(readFully, 0, readFully.length);
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            lastState = (nextState + 53) % 128;
            return drawable;
        }
        state = nextState + 75;
        lastState = state % 128;
        // With nextState 0, 75 is odd and code 5 is sent; with nextState 1, 76 is even and code 2
        // is sent.
        if (state % 2 != 0) {
            this.adLoader.notifyError(5, this.retry);
            return null;
        }
        this.adLoader.notifyError(2, this.retry);
        return null;
    }

    @Override
    public Object load() {
        nextState = (lastState + 67) % 128;
        Drawable drawable = loadDrawable();
        lastState = (nextState + 93) % 128;
        return drawable;
    }

    @Override
    public Object parse(InputStream inputStream) {
        nextState = (lastState + 71) % 128;
        Drawable drawable = decodeDrawable(inputStream);
        int state = nextState + 57;
        lastState = state % 128;
        if (state % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return drawable;
    }

    public Drawable loadDrawable() {
        lastState = (nextState + 107) % 128;
        // Sends code 2 without any parity check.
        this.adLoader.notifyError(2, this.retry);
        nextState = (lastState + 121) % 128;
        return null;
    }
}
