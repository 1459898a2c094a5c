/*
 * Click handler that dismisses its dialog. The counter values it computes are never tested by any
 * branch here.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo_tab$9 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    final Demo_tab this$0;
    final Dialog val$alertDialog;

    Demo_tab$9(Demo_tab demo_tab, Dialog alertDialog) {
        this$0 = demo_tab;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int i = flowSeed;
        int i1 = i & 0x3d;
        // Since 2*(x|y) - (x^y) is a sum, this reduces to flowSeed + 61, giving 62 from the
        // initial flowSeed of 1.
        int i2 = ((i ^ 0x3d | i1) << 1) - ~-((i | 0x3d) & ~i1) - 1;
        flowStep = i2 % 128;
        val$alertDialog.dismiss();
        int i6 = flowStep + 113 - 1;
        int i4 = ~i6 + ((i6 & ~0) << 1);
        flowSeed = i4 % 128;
    }
}
