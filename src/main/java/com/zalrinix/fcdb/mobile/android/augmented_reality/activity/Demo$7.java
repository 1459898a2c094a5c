/*
 * Dismisses the dialog captured at construction when the bound view is clicked, then updates the
 * shared static counters; the owning Demo is kept but not used.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo$7 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int state = 1;
    private static int step;
    final Demo this$0;
    final Dialog val$dialog;

    Demo$7(Demo demo, Dialog dialog) {
        this$0 = demo;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int next = step + 91;
        state = next % 128;
        // The dismissal comes first, before the counter test that follows.
        val$dialog.dismiss();
        next = state + 115;
        step = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int ignored = ((Object[]) null).length;
    }
}
