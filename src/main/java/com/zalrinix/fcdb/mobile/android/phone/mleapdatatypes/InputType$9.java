/*
 * Hides the soft keyboard through the owning InputType when the watched view loses focus; the
 * keyboard call is made only when focus is lost. The static counter and scratch are shared by all
 * instances and carry values from one focus change to the next.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

class InputType$9 implements View.OnFocusChangeListener {
    private static int counter = 1;
    private static int scratch;

    final InputType owner;

    InputType$9(InputType this$0) {
        owner = this$0;
    }

    @Override
    public void onFocusChange(View paramAnonymousView, boolean paramAnonymousBoolean) {
        int current = scratch;
        int val1 = current ^ 0x49;
        int val2 = ((current & 0x49) | val1) << 1;
        int val3 = -val1;
        // The steps add up to scratch + 73, so from the initial scratch of 0 this is 73, an odd
        // value.
        int val4 = ((val2 | val3) << 1) - (val2 ^ val3);
        counter = val4 % 128;
        if (val4 % 2 == 0) {
            // throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        if (!paramAnonymousBoolean) {
            owner.hideKeyboard(paramAnonymousView);
            int val5 = counter;
            int val6 = (val5 ^ 0x45) - ~-(-((val5 & 0x45) << 1)) - 1;
            scratch = val6 % 128;
        }
        int val7 = counter;
        int val8 = val7 ^ 0x5d;
        int val9 = (val7 & 0x5d) << 1;
        int val10 = (val8 & val9) + (val9 | val8);
        scratch = val10 % 128;
    }
}
