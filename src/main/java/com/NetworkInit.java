package com;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;

/** Sets a process-wide cookie handler for the SDK's HTTP connections, once. */
public final class NetworkInit {
    private NetworkInit() {
    }

    public static synchronized void init(Context context) {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }
}
