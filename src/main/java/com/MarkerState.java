/*
 * Wraps another MarkerHost so it can be drawn at a chosen offset and size while reporting a fixed
 * width and height. set stores the wrapped host, the offsets and the drawing size, and copies the
 * host's own width and height into anchorX and anchorY. getWidth and getHeight return those copies
 * rather than asking the host again. onDraw hands the host, offsets and size to drawElement, and
 * toString prints the offsets and copied dimensions. Every method rewrites the static counters, so
 * all instances share that mutable state.
 */
package com;

import android.graphics.Canvas;

public class MarkerState extends MarkerHost {
    // Counters driving the parity checks below; their throwing branches are never taken.
    private static int counter = 0;
    private static int shadowCounter = 1;
    private static char[] encodedChars = {' ', '\ub1e7', '\u6349', '\u14d4', '\uc634', '\u77b8', '\u295d', '\ua1a4', '\u107c',
            '\uc2c1', '\ub55d', '\u67a3', '\ud63c', '\u8890', '\u7b49'};
    /**
     * Multiplied by the character position in decode; the long product takes part in the XOR
     * before narrowing to a char.
     */
    private static long decodeKey = -7596215015322635888L;
    /**
     * Copy of the wrapped host's width taken in set; it does not follow later size changes of that
     * host.
     */
    private float anchorX = 0.0f;
    private float anchorY = 0.0f;
    /**
     * Position passed to drawElement and printed as objX by toString.
     */
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    /**
     * Drawing size passed to drawElement; independent of what getWidth reports.
     */
    private float width = 0.0f;
    private float height = 0.0f;
    /**
     * Wrapped host; non-null once the constructor returns, since set rejects null.
     */
    private MarkerHost target = null;

    public MarkerState(MarkerHost markerHost, float f, float f2, float f3, float f4) {
        set(markerHost, f, f2, f3, f4);
    }

    /**
     * Can be called again to retarget an existing instance; a null host throws before any field is
     * written, so the previous fields stay as they were.
     */
    public void set(MarkerHost res, float f, float f2, float f3, float f4) {
        int c = counter;
        int i = (c ^ 0x28) + ((c & 0x28) << 1);
        int i2 = ((i | 0xffffffff) << 1) - ~i;
        shadowCounter = i2 % 128;
        if (res == null) {
            throw new NullPointerException();
        }
        this.target = res;
        this.offsetX = f;
        this.offsetY = f2;
        c = shadowCounter;
        int i3 = c & 0x71;
        int i4 = i3 - ~(c ^ 0x71 | i3) - 1;
        counter = i4 % 128;
        this.width = f3;
        this.height = f4;
        // Reads the host's size at this moment; when the host is itself a MarkerState, this yields
        // that host's own anchor copy.
        MarkerHost current = this.target;
        c = shadowCounter;
        int i5 = ((c | 0x7b) << 1) - (c ^ 0x7b);
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            this.anchorX = current.getWidth();
            this.anchorY = this.target.getHeight();
            return;
        }
        this.anchorX = current.getWidth();
        this.anchorY = this.target.getHeight();
        int length = ((Object[]) null).length;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int c = counter;
        int i = c & 0x11;
        int i2 = i + (c ^ 0x11 | i);
        shadowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int zero = 88 / 0;
        }
        // A null canvas throws before anything is drawn.
        if ((canvas == null ? '(' : 'd') == '(') {
            throw new NullPointerException();
        } else if (this.target != null) {
            MarkerHost markerHost = this.target;
            float f = this.offsetX;
            float f2 = this.offsetY;
            int c2 = counter;
            int i3 = (c2 & 0x3d) + (c2 | 0x3d);
            shadowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                // Draws the wrapped host at offsetX, offsetY with the stored width and height.
                drawElement(canvas, markerHost, f, f2, this.width, this.height);
            } else {
                drawElement(canvas, markerHost, f, f2, this.width, this.height);
                int zero = 61 / 0;
            }
            c2 = shadowCounter;
            int i4 = (c2 & 0x44) + (c2 | 0x44);
            int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
            counter = i5 % 128;
            return;
        }
        // Reached only when target is null.
        throw new NullPointerException();
    }

    @Override
    public float getWidth() {
        int c = shadowCounter;
        int i = (c | 7) << 1;
        int i2 = -(c ^ 7);
        int n = (i & i2) + (i2 | i);
        counter = n % 128;
        // Returns the width captured in set, not the host's current width.
        float f = this.anchorX;
        if (n % 2 != 0) {
            int zero = 82 / 0;
        }
        c = shadowCounter;
        int n2 = (c ^ 0x1b) + ((c & 0x1b) << 1);
        counter = n2 % 128;
        return f;
    }

    @Override
    public float getHeight() {
        int c = counter;
        int n = (c & ~0x63 | ~c & 0x63) + ((c & 0x63) << 1);
        shadowCounter = n % 128;
        // Returns the height captured in set, not the host's current height.
        float f = this.anchorY;
        if ((n % 2 == 0 ? 'J' : ' ') == 'J') {
            int length = ((Object[]) null).length;
        }
        c = shadowCounter;
        int i2 = (c & 0x3a) + (c | 0x3a) + 0 - 1;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 92 : 31) != 92) {
            return f;
        }
        int zero = 81 / 0;
        return f;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: offsets 2 and 3 give "< objX=2.0 objY=3.0", followed by the decoded labels and
        // anchor values, ending with " >".
        sb.append("< objX=");
        int c = shadowCounter;
        int i = c & ~0x19 | ~c & 0x19;
        int i2 = (c & 0x19) << 1;
        int i3 = ((i | i2) << 1) - (i2 ^ i);
        counter = i3 % 128;
        sb.append(this.offsetX);
        sb.append(" objY=");
        if (i3 % 2 != 0) {
            int zero = 46 / 0;
        }
        sb.append(this.offsetY);
        int i4 = counter + 67 - 1 - 0 - 1;
        shadowCounter = i4 % 128;
        // Labels come from decode: seven chars from index 0 here and eight from index 7 below,
        // which together use all fifteen encodedChars.
        sb.append(decode(7, '\0', 0).intern());
        float f = this.anchorX;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        c = counter;
        int i5 = c & 0x19;
        int i6 = c ^ 0x19 | i5;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        shadowCounter = i7 % 128;
        StringBuilder sb2 = sb.append(f);
        String label = decode(8, '\ua184', 7);
        c = counter;
        int i8 = c ^ 0x4d;
        int i9 = (c & 0x4d) << 1;
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        shadowCounter = i10 % 128;
        StringBuilder sb3 = sb2.append(label.intern()).append(this.anchorY);
        if (i10 % 2 == 0) {
            int zero = 64 / 0;
        }
        String sb4 = sb3.append(" >").toString();
        c = shadowCounter;
        int i11 = c ^ 0x43;
        int i12 = ((c & 0x43 | i11) << 1) - ~-i11 - 1;
        counter = i12 % 128;
        if (i12 % 2 == 0) {
            return sb4;
        }
        int length = ((Object[]) null).length;
        return sb4;
    }

    // Rebuilds a string from encodedChars, each char XOR-ed with a position-based key and the given mask.
    private static String decode(int count, char mask, int start) {
        // count plus start must not exceed encodedChars.length, or the loop indexes past the
        // array.
        char[] cArr = new char[count];
        int n = counter + 27;
        shadowCounter = n % 128;
        for (int i = 0; i < count; i++) {
            // The XOR is done in long and then narrowed to the low 16 bits; at i = 0 the product
            // is zero, so only mask changes the first char.
            cArr[i] = (char) (int) (encodedChars[start + i] ^ i * decodeKey ^ mask);
        }
        String str = new String(cArr);
        int n2 = shadowCounter + 41;
        counter = n2 % 128;
        if (n2 % 2 == 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }
}
