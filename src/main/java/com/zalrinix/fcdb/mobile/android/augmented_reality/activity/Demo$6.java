/*
 * Dismisses the captured dialog when the bound view is clicked. Both paths of the counter test
 * dismiss it before the counters are updated again.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

class Demo$6 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    final Demo this$0;
    /**
     * Dialog captured at construction; it is the only object the click acts on.
     */
    final Dialog val$dialog;

    Demo$6(Demo demo, Dialog dialog) {
        this$0 = demo;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int next = step + 1;
        state = next % 128;
        if (next % 2 != 0) {
            val$dialog.dismiss();
        } else {
            val$dialog.dismiss();
            ((Demo$6) null).superHashCode();
        }
        next = state + 83;
        step = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int ignored = ((Object[]) null).length;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
