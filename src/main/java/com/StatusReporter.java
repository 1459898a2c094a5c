package com;

import android.content.Context;

// Logs the status code a loader reaches (which source it read, or where it failed).
public class StatusReporter {
    private Context context;

    public StatusReporter(Context context) {
        this.context = context;
    }

    public void report(int code) {
        Logger.log("Debug", "status " + code);
    }
}
