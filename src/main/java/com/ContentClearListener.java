package com;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Removes all views from the layout of the captcha view's popup when clicked.
 */
class ContentClearListener implements View.OnClickListener {

    final CaptchaView captchaView;

    ContentClearListener(final CaptchaView view) {
        try {
            captchaView = view;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    @Override
    public void onClick(View v) {
        final FormEntry popup = captchaView.popup;
        final RelativeLayout layout = popup.getLayout();
        layout.removeAllViews();
    }
}
