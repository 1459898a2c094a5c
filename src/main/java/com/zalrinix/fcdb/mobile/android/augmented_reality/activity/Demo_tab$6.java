/*
 * Click handler for a dialog offering to remove a marker. It dismisses the dialog first and then
 * passes the marker captured at construction to the enclosing Demo_tab's delete method.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

import com.ArMarker;

class Demo_tab$6 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowStep;
    private static int flowSeed = 1;
    final Demo_tab this$0;
    final Dialog val$alertDialog;
    final ArMarker val$marker;

    Demo_tab$6(Demo_tab demo_tab, Dialog alertDialog, ArMarker marker) {
        this$0 = demo_tab;
        val$alertDialog = alertDialog;
        val$marker = marker;
    }

    @Override
    public void onClick(View view) {
        int i3 = flowSeed + 26;
        int i1 = ~i3 + ((i3 & ~0) << 1);
        flowStep = i1 % 128;
        // The dialog is closed before delete runs, so it is already gone by the time delete is
        // called.
        val$alertDialog.dismiss();
        Demo_tab demo_tab = this$0;
        int i5 = flowSeed;
        int i6 = i5 & 0x3b;
        int i7 = -(-(i5 ^ 0x3b | i6));
        int i8 = (i6 & i7) + (i7 | i6);
        flowStep = i8 % 128;
        demo_tab.delete(val$marker);
        int i9 = flowStep;
        int i10 = i9 & 0x79;
        int i11 = (i9 | 0x79) & ~i10;
        int i12 = -(-(i10 << 1));
        // Equals flowStep + 121. From 60 that is 181, then 53 after % 128, which is odd and
        // returns normally.
        int i13 = (i11 & i12) + (i11 | i12);
        flowSeed = i13 % 128;
        if ((i13 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
