/*
 * Click handler that dismisses the dialog given at construction, with counter arithmetic before
 * and after the call.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo_tab$5 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    final Demo_tab this$0;
    final Dialog val$alertDialog;

    Demo_tab$5(Demo_tab demo_tab, Dialog alertDialog) {
        this$0 = demo_tab;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int i = flowSeed;
        int i1 = (i & ~0x13 | ~i & 0x13) + ((i & 0x13) << 1);
        flowStep = i1 % 128;
        val$alertDialog.dismiss();
        int i6 = flowStep;
        // Adds 27 to flowStep. From the initial state flowStep is 20, giving 47, which is odd and
        // returns right after the dismiss.
        int i4 = (i6 ^ 0x1b) + ((i6 & 0x1b) << 1);
        flowSeed = i4 % 128;
        if ((i4 % 2 == 0 ? 36 : 61) != 36) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
