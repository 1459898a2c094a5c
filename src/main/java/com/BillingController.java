/*
 * Keeps a process-wide registry of purchase callbacks, created on first use and guarded by its own
 * monitor.
 */
package com;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the purchase callbacks whose purchases the billing service is asked to consume. */
final class BillingController {
    private static BillingController instance;
    private final Context context;
    private final List<Callback> records = new ArrayList<Callback>();

    private BillingController(Context context) {
        this.context = context;
    }

    static synchronized BillingController getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from pinning an activity; later
            // calls ignore their context.
            instance = new BillingController(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void register(Callback record) {
        records.add(record);
    }
}
