/*
 * Forwards each click to Demo.access$000 with the owning Demo and ignores the clicked view.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

class Demo$4 implements View.OnClickListener {
    // Branch counters, updated on every call.
    private static int state = 1;
    private static int step;
    final Demo this$0;

    Demo$4(Demo demo) {
        this$0 = demo;
    }

    @Override
    public void onClick(View view) {
        int next = step + 3;
        state = next % 128;
        Demo.access$000(this$0);
        next = step + 83;
        state = next % 128;
    }
}
