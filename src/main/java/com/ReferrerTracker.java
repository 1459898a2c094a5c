package com;

import android.content.Context;
import android.content.SharedPreferences;

/** Saves one install-referrer value under a key in the named preferences store. */
final class ReferrerTracker {
    private ReferrerTracker() {
    }

    static void save(Context context, String storeName, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
