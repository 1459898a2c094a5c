/*
 * Runs when logoff is confirmed. It makes sure the CaptchaView's shared dialog is on screen, then
 * starts a LogoffTask on a new thread, away from the UI thread.
 */
package com;

import android.content.DialogInterface;

class LogoffConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    LogoffConfirmListener(LogoffButtonListener logoffbuttonlistener)
    {
        buttonListener = logoffbuttonlistener;
    }

    /**
     * Static accessor for the originating button listener, and through it the CaptchaView.
     */
    static LogoffButtonListener access$000(LogoffConfirmListener listener)
    {
        return listener.buttonListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        CaptchaView captchaview = buttonListener.captchaView;
        // A null dialog is created once and kept on the view; an existing one is shown only if
        // hidden, so show is not called twice.
        if(captchaview.dialog == null)
        {
            // Create the dialog from the hosting activity on first use
            captchaview.dialog = CaptchaView.access$1000(captchaview).getDialog();
            buttonListener.captchaView.dialog.show();
        } else
        if(!captchaview.dialog.isShowing())
        {
            buttonListener.captchaView.dialog.show();
        }
        (new Thread(new LogoffTask(this))).start();
    }

    final LogoffButtonListener buttonListener;

}
