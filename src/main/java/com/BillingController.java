package com;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the purchases whose consumption the billing service confirmed. */
final class BillingController {
    private static BillingController instance;
    private final Context context;
    private final List<PurchaseRecord> records = new ArrayList<PurchaseRecord>();

    private BillingController(Context context) {
        this.context = context;
    }

    static synchronized BillingController getInstance(Context context) {
        if (instance == null) {
            instance = new BillingController(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void register(PurchaseRecord record) {
        records.add(record);
    }
}
