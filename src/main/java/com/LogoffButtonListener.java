/*
 * Handles a click on the logoff control by building and showing a confirmation alert. Its message,
 * title and button labels are looked up through DialogText, using the CaptchaView's context. The
 * OK button gets a LogoffConfirmListener and the other button a LogoffCancelListener. Each holds
 * this listener so it can reach the same CaptchaView.
 */
package com;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class LogoffButtonListener implements android.view.View.OnClickListener
{

    LogoffButtonListener(CaptchaView captchaview)
    {
        captchaView = captchaview;
    }

    /**
     * Static accessor returning the same CaptchaView held in the field.
     */
    static CaptchaView access$000(LogoffButtonListener listener)
    {
        return listener.captchaView;
    }

    @Override
    public void onClick(View view)
    {
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CaptchaView.access$000(captchaView));
        Context context = CaptchaView.access$000(captchaView);
        CharSequence message = DialogText.textOf(context, DialogText.getLogoffWarningStringId(CaptchaView.access$000(captchaView)));
        builder = builder.setMessage(message)
                .setTitle(DialogText.textOf(context, DialogText.getResourceId("K_LOGOFF_TITLE", CaptchaView.access$000(captchaView))));
        // A null icon leaves the alert without one.
        builder = builder.setIcon(null);
        Context okContext = CaptchaView.access$000(captchaView);
        int okId = DialogText.getAlertOkButtonStringId(CaptchaView.access$000(captchaView));
        AlertDialog.Builder builder1 = builder.setPositiveButton(DialogText.textOf(okContext, okId), new LogoffConfirmListener(this));
        Context cancelContext = CaptchaView.access$000(captchaView);
        // The negative button's label comes from getFirstItemId rather than a separate cancel id.
        int cancelId = DialogText.getFirstItemId(CaptchaView.access$000(captchaView));
        builder1.setNegativeButton(DialogText.textOf(cancelContext, cancelId), new LogoffCancelListener(this)).show();
    }

    final CaptchaView captchaView;
}
