package com;

import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;

/**
 * Runnable for the captcha error
 */
class CaptchaErrorRunnable implements Runnable {

    private static int checksum = 1;
    private static int counter = 0;
    final ActionListener actionListener;

    CaptchaErrorRunnable(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void run() {
        int value = counter + 45;
        checksum = value % 128;
        // The error is shown before the parity check below, so it appears even when that check
        // throws.
        CaptchaType captchaType = ActionListener.getActivity(actionListener).getCaptchaType();
        captchaType.showError();
        // With counter at 0, value here is 79.
        value = counter + 79;
        checksum = value % 128;
        if (value % 2 == 0) {
            // fails with an ArithmeticException on an even value
            int quotient = 25 / 0;
        }
    }
}
