package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** Completes the response future with the error the ad page reports for an invalid request. */
class FirstListener implements ActionCallback {
    final FutureResponse outer;

    FirstListener(FutureResponse outer) {
        this.outer = outer;
    }

    @Override
    public void handle(gv host, Map<String, String> params) {
        synchronized (outer.lock) {
            if (outer.future.isDone()) {
                return;
            }
            ComponentConfig config = new ComponentConfig(1, params);
            LogHelper.logWarnText("Invalid " + config.getType() + " request error: " + config.getValue());
            outer.future.set(config);
        }
    }
}
