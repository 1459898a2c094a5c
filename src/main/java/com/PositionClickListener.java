/*
 * Click listener bound to one item position that reports each click to an AbstractActionView,
 * updating two static counters before and after the call.
 */
package com;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private static int shadowCounter = 1;
    private static int counter;
    private final AbstractActionView actionView;
    private final int position;

    public PositionClickListener(AbstractActionView abstractActionView, int position) {
        actionView = abstractActionView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int value = shadowCounter;
        int next = (value & 0x68) + (value | 0x68) - 1;
        counter = next % 128;

        // Passes the position captured at construction, regardless of which view was clicked.
        actionView.onItemClicked(position);

        int current = shadowCounter;
        int updated = (current ^ 0x23) + ((current & 0x23) << 1);
        counter = updated % 128;
    }
}
