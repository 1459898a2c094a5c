/*
 * Copies two of the captcha view's current values into its refreshResult and sequenceNumber
 * fields, then refreshes the view.
 */
package com;

import android.view.View;

/**
 * Stores the captcha view's current values and refreshes it when clicked.
 */
class RefreshClickListener implements View.OnClickListener {

    final CaptchaView captchaView;

    RefreshClickListener(CaptchaView captchaView) {
        try {
            this.captchaView = captchaView;
            return;
        }
        catch (final ArrayStoreException arrayStoreException) {
            throw arrayStoreException;
        }
    }

    @Override
    public void onClick(View v) {
        final CaptchaView view = captchaView;
        // Both fields are written before refresh() is called, so the refresh runs with the values
        // captured at this click.
        view.refreshResult = CaptchaView.access$1100(view);
        captchaView.sequenceNumber = CaptchaView.access$1200(captchaView);
        captchaView.refresh();
    }
}
