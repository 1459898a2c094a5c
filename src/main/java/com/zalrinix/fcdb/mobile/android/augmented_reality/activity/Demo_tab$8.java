/*
 * Click handler that dismisses the dialog captured at construction; both of its branches make that
 * call.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo_tab$8 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowSeed = 1;
    private static int flowStep;
    final Demo_tab this$0;
    final Dialog val$alertDialog;

    Demo_tab$8(Demo_tab demo_tab, Dialog alertDialog) {
        this$0 = demo_tab;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int i = flowSeed;
        int i1 = i & 0x43;
        int i2 = (i | 0x43) & ~i1;
        int i3 = i1 << 1;
        // Equals flowSeed + 67, because the xor half plus the doubled and-half gives the sum. From
        // 1 that is 68, which is even and skips to the final dismiss.
        int i4 = (i2 & i3) + (i2 | i3);
        flowStep = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 1) {
            val$alertDialog.dismiss();
            int length = ((Object[]) null).length;
            return;
        }
        val$alertDialog.dismiss();
    }
}
