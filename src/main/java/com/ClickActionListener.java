/*
 * Marks the URL navigator pending on each click on a view, while stepping two static counters that
 * are shared by all instances of this listener.
 */
package com;

import android.view.View;

class ClickActionListener implements View.OnClickListener {
    // Rolling counters stepped on every click.
    private static int secondaryState;
    private static int primaryState = 1;
    final AdContainer adContainer;
    final UrlNavigator urlNavigator;

    ClickActionListener(AdContainer adContainer, UrlNavigator urlNavigator) {
        this.adContainer = adContainer;
        this.urlNavigator = urlNavigator;
    }

    @Override
    public void onClick(View v) {
        secondaryState = ((primaryState & 53) + (primaryState | 53)) % 128;
        // This is the only effect seen outside the class; the counter updates around it do not
        // feed into it.
        this.urlNavigator.markPending();
        int i = primaryState;
        int i2 = -(-((i ^ 1) | (i & 1)));
        secondaryState = ((i & 1) + i2) % 128;
    }
}
