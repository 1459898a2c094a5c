/*
 * Dismisses the dialog it was given when the bound view is clicked; the click does not use the
 * owning Demo.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo$3 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    final Demo this$0;
    /**
     * Dialog captured at construction; each click dismisses exactly this instance.
     */
    final Dialog val$dialog;

    Demo$3(Demo demo, Dialog dialog) {
        this$0 = demo;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int next = step + 43;
        state = next % 128;
        val$dialog.dismiss();
        next = step + 107;
        state = next % 128;
    }
}
