package com;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

/**
 * Whether a lookup returns or throws depends on the counters left by earlier lookups, so
 * reordering calls changes which ones fail.
 */
public class DialogText {
    // Two counters that every lookup advances. Some parities of them make a lookup throw on purpose.
    private static int counter = 1;
    /**
     * Both stay within 0 to 127 because every update is a non-negative sum taken modulo 128.
     * mirrorCounter starts at 0.
     */
    private static int mirrorCounter;

    public static int getAddAttachmentErrorId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        counter = (mirrorCounter + 97) % 128;
        // This lookup never throws; it only moves both counters.
        int id = bl.resolveResourceKind("add_attachment_error", decodeString(6, '\ua181', 109).intern());
        counter = (mirrorCounter + 119) % 128;
        return id;
    }

    public static int getCloseButtonId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        mirrorCounter = (counter + 119) % 128;
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind("MESSAGE_BUTTON_CLOSE", kind);
        int next = mirrorCounter + 39;
        counter = next % 128;
        // Adding 119 and then 39 keeps the parity of counter, so this throws exactly when counter
        // is even on entry. From the start value 1: mirrorCounter 120, count 159, odd, so it
        // returns.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            ((DialogText) null).superHashCode();
        }
        return id;
    }

    public static int getLocalizedId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        mirrorCounter = (counter + 5) % 128;
        String name = decodeString(16, '\u3ff8', 278).intern();
        mirrorCounter = (counter + 103) % 128;
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind(name, kind);
        int next = mirrorCounter + 91;
        counter = next % 128;
        // The count has the parity of counter on entry (103 + 91 = 194), so this throws when
        // counter is even.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
        }
        return id;
    }

    public static int getOneAttachmentAtOnceId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        counter = (mirrorCounter + 43) % 128;
        String kind = decodeString(6, '\ua181', 109).intern();
        int id = bl.resolveResourceKind("one_attachment_at_once", kind);
        mirrorCounter = (counter + 85) % 128;
        return id;
    }

    public static int getDecodedKeyId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        int next = mirrorCounter + 1;
        counter = next % 128;
        String name;
        String kind;
        // The kind depends on the parity of the count
        if (next % 2 == 0) {
            name = decodeString(14, '\0', 294).intern();
            kind = decodeString(50, '\ua181', 21);
        } else {
            name = decodeString(14, '\0', 294).intern();
            kind = decodeString(6, '\ua181', 109);
        }
        next = counter + 69;
        mirrorCounter = next % 128;
        int id;
        // Taking 128 keeps parity, so this count has the parity of counter. The even branch above
        // always ends in the throw below, and the method returns only when mirrorCounter is even
        // on entry.
        if (next % 2 == 0) {
            id = bl.resolveResourceKind(name, kind.intern());
        } else {
            id = bl.resolveResourceKind(name, kind.intern());
            // Fails with a NullPointerException on an odd count
            int length = ((Object[]) null).length;
        }
        next = counter + 101;
        mirrorCounter = next % 128;
        // counter + 101 has the parity of counter + 69, so any call that gets here is even and the
        // throw below is never reached.
        if (next % 2 == 0) {
            return id;
        }
        // Fails with a NullPointerException on an odd count
        ((DialogText) null).superHashCode();
        return id;
    }

    public static int getHeightFactorId() {
        counter = (mirrorCounter + 85) % 128;
        int next = mirrorCounter + 15;
        counter = next % 128;
        // Throws when mirrorCounter is odd on entry.
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
        }
        return R.string.height_factor;
    }

    public static int getOpenId(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        int next = mirrorCounter + 119;
        counter = next % 128;
        int id;
        if (next % 2 == 0) {
            id = bl.resolveResourceKind("open", decodeString(6, '\ua181', 25).intern());
        } else {
            id = bl.resolveResourceKind("open", decodeString(6, '\ua181', 109).intern());
        }
        next = counter + 99;
        mirrorCounter = next % 128;
        // counter has the parity of the count at 110, so the branch at 111 always leads to the
        // ArithmeticException.
        if (next % 2 == 0) {
            return id;
        }
        // Fails with an ArithmeticException on an odd count
        int quotient = 13 / 0;
        return id;
    }

    public static int getMonth1(Context c) {
        BitmapLoader bl = new BitmapLoader(c);
        int next = counter + 121;
        mirrorCounter = next % 128;
        String name;
        int kindLength;
        if (next % 2 != 0) {
            name = decodeString(4, '\u0287', 13408).intern();
            kindLength = 35;
        } else {
            name = decodeString(4, '\u0287', 308).intern();
            kindLength = 6;
        }
        String kind = decodeString(kindLength, '\ua181', 109).intern();
        int id = bl.resolveResourceKind(name, kind);
        mirrorCounter = (counter + 13) % 128;
        return id;
    }

    public static int getIdForName(Context c, String name) {
        BitmapLoader bl = new BitmapLoader(c);
        int next = mirrorCounter + 27;
        counter = next % 128;
        // Throws when mirrorCounter is odd on entry, after the lookup has already run.
        if (next % 2 == 0) {
            String kind = decodeString(6, '\ua181', 109).intern();
            int id = bl.resolveResourceKind(name, kind);
            // Fails with a NullPointerException on an even count
            int length = ((Object[]) null).length;
            return id;
        }
        String kind = decodeString(6, '\ua181', 109).intern();
        return bl.resolveResourceKind(name, kind);
    }

    public static int getMonthsArrayId() {
        int next = mirrorCounter + 33;
        counter = next % 128;
        if (next % 2 == 0) {
            // Fails with a NullPointerException on an even count
            ((DialogText) null).superHashCode();
        }
        next = counter + 75;
        mirrorCounter = next % 128;
        // Only reached with counter odd, so counter + 75 is even and this throw is never taken.
        if (next % 2 != 0) {
            // Fails with a NullPointerException on an odd count
            ((DialogText) null).superHashCode();
            return R.array.months;
        }
        return R.array.months;
    }
}
