package com;

import android.content.Context;

/** The overlay an ad opens; its page listener ({@code Callback$1}) marks the ad web view ready. */
final class Callback {

    /** Would open the overlay activity with the request; that activity is not part of this app. */
    static void register(Context context, ServiceRequest request) {
        LogHelper.logWarnText("No ad overlay activity to open.");
    }

    /** Shows the ad once its page has loaded in the overlay; with no overlay activity there is nothing to show. */
    void execute() {
    }
}
