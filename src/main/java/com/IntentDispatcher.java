package com;

import android.content.Context;
import android.content.Intent;

/**
 * Hands in-app intents (the input types' "Audio" and "Graph" actions) to the app's receivers.
 */
public class IntentDispatcher {
    private static IntentDispatcher instance;
    private final Context appContext;

    private IntentDispatcher(Context context) {
        this.appContext = context;
    }

    public static synchronized IntentDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new IntentDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    public boolean dispatch(Intent intent) {
        this.appContext.sendBroadcast(intent);
        return true;
    }
}
