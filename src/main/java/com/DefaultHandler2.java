package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** Command handler of last resort: logs the command's parameters. */
final class DefaultHandler2 implements ActionCallback {
    @Override
    public void handle(gv host, Map<String, String> params) {
        LogHelper.logVerbose("Unhandled ad command: " + params);
    }
}
