/*
 * Gives a MarkerHost subclass that draws a 2 by 2 rectangle near the origin, colored by an int
 * value. The enabled flag is passed to setStroked. Every method also steps the shared static
 * counters cursor and scratch by a fixed constant modulo 128, and some methods branch on the
 * parity of the result. configure, which the constructor calls, must run before onDraw reads value
 * and enabled.
 */
package com;

import android.graphics.Canvas;

public class BarView extends MarkerHost {
    /**
     * Shared by all instances. Each method's bit arithmetic reduces to adding a constant and
     * taking the result mod 128, so both counters stay within 0..127.
     */
    private static int cursor = 1;
    private static int scratch = 0;

    private static int baseSize = 2;
    private static int spacing = 2;

    static {
        int v = cursor;
        // Computes cursor + 5: with cursor at 1 this gives 6 for scratch, and the next steps add 7
        // to that, leaving cursor at 13.
        int v2 = ((v | 5) << 1) - (v ^ 5);
        scratch = v2 % 128;
        int v3 = scratch;
        int v4 = v3 & 7;
        int v5 = v3 | 7;
        int v6 = (v4 ^ v5) + ((v5 & v4) << 1);
        cursor = v6 % 128;
    }

    private int value = 0;
    private boolean enabled = false;

    public BarView(int value, boolean enabled) {
        this.value = 0;
        this.enabled = false;
        configure(value, enabled);
    }

    public void configure(int value, boolean enabled) {
        int v = scratch;
        int v1 = v & 83;
        // v1 + ((v ^ 83) | v1) equals scratch + 83. With scratch at 6, as after class loading,
        // this gives 89, which is odd, so the else branch stores the arguments and scratch then
        // becomes (89 + 39) % 128 = 0.
        int v2 = v1 + ((v ^ 83) | v1);
        cursor = v2 % 128;
        if (v2 % 2 == 0) {
            this.value = value;
            this.enabled = enabled;
            int quotient = 43 / 0;
        } else {
            this.value = value;
            this.enabled = enabled;
        }
        int v3 = cursor;
        int v4 = (v3 ^ 39) + ((v3 & 39) << 1);
        scratch = v4 % 128;
    }

    @Override
    public float getWidth() {
        int i = cursor;
        int i2 = i & 21;
        // i3 is i ^ 21 and i4 holds the carries, so i5 is cursor + 21; the returned width is
        // baseSize, 2.0.
        int i3 = (i | 21) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        scratch = i5 % 128;
        float f = (float) baseSize;
        if ((i5 % 2 != 0 ? 4 : 16) != 16) {
            int hashCode = ((Object) null).hashCode();
        }
        return f;
    }

    @Override
    public float getHeight() {
        int i = scratch;
        int i2 = i & 99;
        int i3 = (i | 99) & (~i2);
        int i4 = (i2 << 1) + i3;
        cursor = i4 % 128;
        float f = (float) spacing;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i5 = cursor;
        // i6 is cursor + 75, written back to scratch.
        int i6 = ((i5 | 75) << 1) - (i5 ^ 75);
        scratch = i6 % 128;
        if (i6 % 2 != 0) {
            int quotient = 84 / 0;
        }
        return f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int v = scratch;
        int v1 = v & 47;
        int v2 = ((v ^ 47) | v1) << 1;
        int v3 = -((v | 47) & ~v1);
        // v2 + v3 equals 2 * (v | 47) - (v ^ 47), which is scratch + 47.
        int v4 = ((v2 | v3) << 1) - (v3 ^ v2);
        cursor = v4 % 128;
        // A null canvas is rejected before any stroke or color state is changed.
        if (canvas == null) {
            throw new NullPointerException();
        }
        setStroked(enabled);
        // The stored value is used directly as the color int.
        int color = value;
        int v5 = cursor;
        int v6 = (((v5 ^ 87) | (v5 & 87)) << 1) - (((~v5) & 87) | (v5 & ~87));
        scratch = v6 % 128;
        int left;
        // The parity of scratch picks the left coordinate: -2 / 2 gives -1, while -2 % 3 gives -2
        // because Java's remainder keeps the dividend's sign.
        if (v6 % 2 == 0) {
            setColor(color);
            left = -baseSize / 2;
        } else {
            setColor(color);
            left = -baseSize % 3;
        }
        // The top coordinate is -spacing / 2 = -1, and baseSize and spacing, 2 each, are passed as
        // the last two arguments.
        drawRect(canvas, (float) left, (float) (-spacing / 2), (float) baseSize, (float) spacing);
        int v7 = scratch;
        int v8 = v7 & 91;
        int v9 = v8 + ((v7 ^ 91) | v8);
        cursor = v9 % 128;
    }
}
