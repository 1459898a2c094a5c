/*
 * On a click, dismisses the captured dialog and then passes the marker captured at construction to
 * the owning Demo's showMarker.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.view.View;

import com.ArMarker;

class Demo$8 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int step;
    private static int state = 1;
    final Demo this$0;
    final Dialog val$dialog;
    /**
     * The marker is fixed when the listener is built, so every click shows the same marker.
     */
    final ArMarker val$marker;

    Demo$8(Demo demo, Dialog dialog, ArMarker marker) {
        this$0 = demo;
        val$dialog = dialog;
        val$marker = marker;
    }

    @Override
    public void onClick(View view) {
        int next = state + 53;
        step = next % 128;
        Demo demo;
        if (next % 2 == 0) {
            // Both paths dismiss the dialog before showMarker runs, so the dialog is closed before
            // the marker is shown.
            val$dialog.dismiss();
            demo = this$0;
        } else {
            val$dialog.dismiss();
            demo = this$0;
            int ignored = 23 / 0;
        }
        next = step + 27;
        state = next % 128;
        if (next % 2 == 0) {
            demo.showMarker(val$marker);
            int ignored = 44 / 0;
            return;
        }
        demo.showMarker(val$marker);
    }
}
