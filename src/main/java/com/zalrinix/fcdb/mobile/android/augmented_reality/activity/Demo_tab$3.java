/*
 * Click handler that passes each click to Demo_tab.access$200 with the enclosing Demo_tab. No
 * branch in this class reads the counter values it updates.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.view.View;

class Demo_tab$3 implements View.OnClickListener {
    // Counters driving the branch selection below
    private static int flowSeed = 1;
    private static int flowStep;
    final Demo_tab this$0;

    Demo_tab$3(Demo_tab demo_tab) {
        this$0 = demo_tab;
    }

    @Override
    public void onClick(View view) {
        int i2 = flowSeed;
        int i3 = i2 & 0x73;
        int i4 = -(-(i2 ^ 0x73 | i3));
        int i = (i3 & i4) + (i4 | i3);
        flowStep = i % 128;
        // The call uses the Demo_tab captured at construction, not anything taken from the clicked
        // view.
        Demo_tab.access$200(this$0);
        int i5 = flowSeed;
        int i6 = i5 & 9;
        int i7 = ((i5 | 9) & ~i6) + (i6 << 1);
        flowStep = i7 % 128;
    }
}
