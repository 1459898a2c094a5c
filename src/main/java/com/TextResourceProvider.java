/*
 * Supplies the list of actions shown for a scanned text result: four string resource ids for item
 * labels, a title id, and a click handler that routes the barcode's value to one of four actions
 * inherited from AbstractActionView. The static counters cursor and rotation are shared across
 * instances and reassigned on each call. Their parity decides whether a method returns normally or
 * throws.
 */
package com;

import android.app.Activity;

import com.google.zxing.Result;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public final class TextResourceProvider extends AbstractActionView {
    /**
     * Order matters: getResourceId and onItemClicked both index by the same position, and
     * onItemClicked maps positions 0 to 3 in this array's order.
     */
    private static final int[] RESOURCE_IDS;
    // Bookkeeping counters; certain parities deliberately raise an exception.
    private static int cursor;
    private static int rotation;

    static {
        rotation = 1;
        RESOURCE_IDS = new int[]{R.string.button_add_calendar, R.string.com_facebook_requesterror_password_changed,
                R.string.com_facebook_requesterror_reconnect, R.string.com_facebook_usersettingsfragment_logged_in};
        int i = cursor;
        int i1 = i & 93;
        int i2 = (i | 93) & ~i1;
        int i4 = i1 << 1;
        int i5 = (i2 & i4) + (i2 | i4);
        rotation = i5 % 128;
        if (i5 % 2 == 0) {
            int i7 = 97 / 0;
        }
    }

    public TextResourceProvider(Activity activity, ActivityHolder session, Result loginCallback) {
        super(activity, session, loginCallback);
    }

    @Override
    public int getCount() {
        int length;
        int i = cursor;
        int i2 = i & 27;
        int i3 = ((i ^ 27) | i2) << 1;
        int i4 = -((i | 27) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        rotation = i5 % 128;
        boolean z = isReady();
        if (i5 % 2 == 0) {
            int i6 = 17 / 0;
        }
        // When not ready, length is ~count plus 2*count, because (x|y)*2 - (x^y) equals x + y.
        // That gives -count-1+2*count, or count - 1, so with four ids only 3 items are counted and
        // the last label and action are left out.
        if (!z) {
            int count = RESOURCE_IDS.length;
            int i7 = ~count;
            int i8 = count << 1;
            length = ((i7 | i8) << 1) - (i8 ^ i7);
            int i10 = cursor;
            int i11 = i10 & 33;
            int i12 = (i10 ^ 33) | i11;
            int i14 = ((i11 | i12) << 1) - (i12 ^ i11);
            rotation = i14 % 128;
        } else {
            length = RESOURCE_IDS.length;
            int i16 = cursor;
            int i17 = i16 & 113;
            int i18 = (i16 ^ 113) | i17;
            int i19 = (i17 & i18) + (i18 | i17);
            rotation = i19 % 128;
        }
        int i20 = rotation;
        int i21 = (i20 & ~41) | (~i20 & 41);
        int i22 = (i20 & 41) << 1;
        int i24 = (i21 & i22) + (i22 | i21);
        cursor = i24 % 128;
        return length;
    }

    @Override
    public int getResourceId(int i) {
        int i2;
        int i6 = rotation + 50 - 1;
        cursor = i6 % 128;
        // The array is read before the parity checks, so a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException whatever the counters hold.
        i2 = RESOURCE_IDS[i];
        if (i6 % 2 != 0) {
            throw null;
        }
        int i9 = rotation;
        int i10 = i9 & 53;
        int i11 = (i9 | 53) & ~i10;
        int i12 = i10 << 1;
        int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
        cursor = i13 % 128;
        if (i13 % 2 != 0) {
            throw null;
        }
        return i2;
    }

    @Override
    public void onItemClicked(int i) {
        int i2 = rotation;
        int i3 = i2 & 35;
        int i4 = ((i2 | 35) & ~i3) - ~(i3 << 1) - 1;
        cursor = i4 % 128;
        // The cast requires the holder passed to the constructor to be a LabelledBarcode; any
        // other type throws ClassCastException before any action runs.
        String key = ((LabelledBarcode) getActivityHolder()).getValue();
        // Positions other than 0 to 3 run no action but still update the counters below.
        if (i == 0) {
            handlePrimaryAction(key);
            int i6 = cursor;
            int i7 = (((i6 | 114) << 1) - (i6 ^ 114)) - 1;
            rotation = i7 % 128;
        } else if (i == 1) {
            loadText(key);
            int i8 = cursor;
            int i9 = ((i8 | 79) << 1) - (i8 ^ 79);
            rotation = i9 % 128;
        } else if (i == 2) {
            processText(key);
            int i10 = cursor;
            int i11 = (i10 & 3) + (i10 | 3);
            rotation = i11 % 128;
        } else if (i == 3) {
            // Position 3 builds an action from the value and starts it; when getCount returns 3,
            // this is the position it excludes.
            startAction(buildAction(key));
            int i14 = rotation;
            int i15 = i14 & 37;
            int i16 = ((i14 | 37) & ~i15) + (i15 << 1);
            cursor = i16 % 128;
        }
        int i18 = rotation;
        int i20 = (i18 ^ 3) - ~((i18 & 3) << 1) - 1;
        cursor = i20 % 128;
        if (i20 % 2 != 0) {
            int i21 = 91 / 0;
        }
    }

    @Override
    public int getTitleResId() {
        int i = cursor + 91;
        rotation = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = cursor;
        int i3 = (i2 & 119) + (i2 | 119);
        rotation = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 34 / 0;
        }
        return R.string.preferences_decode_Data_Matrix_title;
    }
}
