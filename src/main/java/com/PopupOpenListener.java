package com;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Builds a new popup entry for the captcha view and shows it in the default placement.
 */
class PopupOpenListener implements View.OnClickListener {

    final CaptchaView this$0;

    PopupOpenListener(CaptchaView captchaView) {
        try {
            this.this$0 = captchaView;
        }
        catch (IllegalStateException illegalStateException) {
            throw illegalStateException;
        }
    }

    // Accessor used by the dismiss listener to reach the owning captcha view.
    static CaptchaView access$000(PopupOpenListener listener) {
        return listener.this$0;
    }

    @Override
    public void onClick(View view) {
        CaptchaView captchaView = this$0;
        Context context = CaptchaView.access$000(this$0);
        RelativeLayout relativeLayout = this$0.container;
        RelativeLayout contentLayout = this$0.contentLayout;
        Boolean bl = false;
        int n2 = CaptchaView.access$900(this$0).sizes[0];
        int n3 = this$0.scaler.resolveDimension("0.1875");
        FormEntry formEntry = new FormEntry(context, relativeLayout, contentLayout, bl, n2, n3);
        captchaView.popup = formEntry;
        this$0.popup.setPlacement(FormEntry.Placement.DEFAULT);
        FormEntry formEntry2 = this$0.popup;
        PopupLayoutClearListener popupDismissListener = new PopupLayoutClearListener(this);
        formEntry2.setOnDismissListener(popupDismissListener);
    }
}
