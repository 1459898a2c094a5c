/*
 * Holds an immutable integer mode and two booleans for passing through an Android Parcel. Writing
 * is delegated to the static writeToParcel of ResultCreator, and CREATOR holds the ResultCreator
 * instance built in the static initializer. The static counters tempIdx and staticIdx are read and
 * rewritten by the static initializer, describeContents and writeToParcel, each keeping its result
 * modulo 128, and a counter's parity picks the branch.
 */
package com;

import android.os.Parcel;

@RuntimeMarker
public final class ParcelableFlags implements Parcelable2 {
    private static int tempIdx = 1;
    private static int staticIdx;
    public static ResultCreator CREATOR;
    public final int mode;
    public final boolean enabled;
    public final boolean visible;

    static {
        // The sum works out to tempIdx + 0x61: tempIdx starts at 1, so next is 98, which is even,
        // and CREATOR is set in the else branch with staticIdx = 98.
        ResultCreator creator = new ResultCreator();
        // Counter mixing; an odd step deliberately raises an ArithmeticException
        int idx = tempIdx;
        int masked = idx & 0x61;
        int next = masked + (idx ^ 0x61 | masked);
        staticIdx = next % 128;
        if (next % 2 != 0) {
            CREATOR = creator;
            int trap = 13 / 0;
        } else {
            CREATOR = creator;
        }
    }

    /**
     * Lets the caller pick mode, while the public constructor always sets mode to 1.
     */
    ParcelableFlags(int mode2, boolean enabled2, boolean visible2) {
        this.mode = mode2;
        this.enabled = enabled2;
        this.visible = visible2;
    }

    public ParcelableFlags(boolean enabled2, boolean visible2) {
        this.mode = 1;
        this.enabled = enabled2;
        this.visible = visible2;
    }

    @Override
    public int describeContents() {
        // The first sum reduces to staticIdx + 7, so the result is 1 only when staticIdx is odd.
        // For example, staticIdx 1 gives 8, which is even, so it returns 1, while staticIdx 0
        // gives 7, so it returns 0.
        int idx = staticIdx;
        int result = 0;
        int next = (idx ^ 8) + ((idx & 8) << 1) - 0 - 1;
        tempIdx = next % 128;
        if (next % 2 == 0) {
            result = 1;
        }
        // This second step only rewrites tempIdx, to staticIdx + 0x71 modulo 128, and does not
        // change the returned value.
        int current = staticIdx;
        int masked = current & 0x71;
        int shifted = (current ^ 0x71 | masked) << 1;
        int negated = -((current | 0x71) & ~masked);
        int after = (shifted ^ negated) + ((negated & shifted) << 1);
        tempIdx = after % 128;
        int parity = after % 2;
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // next works out to staticIdx + 0x6d, and both branches make the same
        // ResultCreator.writeToParcel call.
        int idx = staticIdx;
        int masked = idx & 0x6d;
        int next = masked + (idx ^ 0x6d | masked);
        tempIdx = next % 128;
        if (next % 2 == 0) {
            ResultCreator.writeToParcel(this, out, flags);
            int trap = 56 / 0;
            return;
        }
        ResultCreator.writeToParcel(this, out, flags);
    }
}
