/*
 * Takes "name" and "info" from an app event's parameter map and passes them to the AccountInfo
 * given at construction via setInfo; an event without a name only logs a warning.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

@Keep
public final class AppEventHandler implements ActionCallback {
    // Parity counters that drive the inserted trap checks.
    private static int cursor = 0;
    private static int counter = 1;
    private final AccountInfo listener;

    public AppEventHandler(AccountInfo accountInfo) {
        listener = accountInfo;
    }

    @Override
    public void handle(gv source, Map<String, String> map) {
        // Counters stay in 0..127; on the first call counter 1 gives step 112, so cursor becomes
        // 112.
        int step = counter + 111;
        cursor = step % 128;
        String name = map.get("name");
        if (step % 2 != 0) {
            ((AppEventHandler) null).hashCode();
        }
        // An absent key and a null value both land here.
        if (name == null) {
            step = cursor + 119;
            counter = step % 128;
            LogHelper.logWarnText("App event with no name parameter.");
            if (step % 2 == 0) {
                ((AppEventHandler) null).hashCode();
            }
            return;
        }
        String info = map.get("info");
        step = counter + 43;
        cursor = step % 128;
        listener.setInfo(name, info);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
