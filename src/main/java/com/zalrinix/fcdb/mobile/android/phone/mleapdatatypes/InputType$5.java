/*
 * Shows the FormEntry popup at (0, 0) on each click; the static counter and scratch are shared by
 * all instances and only feed each other, without changing what the click does.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

import com.FormEntry;

class InputType$5 implements View.OnClickListener {
    private static int counter = 1;
    private static int scratch;

    final InputType owner;
    private final FormEntry popup;

    InputType$5(InputType this$0, FormEntry popup) {
        owner = this$0;
        this.popup = popup;
    }

    @Override
    public void onClick(View paramAnonymousView)
    {
        int val1 = counter + 111 - 1;
        // This reduces to val1 - 1, so scratch becomes counter + 109; from the initial counter of
        // 1 that is 110.
        int val2 = ((val1 | 0xffffffff) << 1) - ~val1;
        scratch = val2 % 128;
        this.popup.show(0, 0);
        int current = scratch;
        int val3 = (current & 0x54) + (current | 0x54) - 1;
        counter = val3 % 128;
    }
}
