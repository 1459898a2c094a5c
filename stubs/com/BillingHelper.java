package com;

import android.content.Context;
import android.os.IBinder;

/**
 * Stands in for the app store's in-app billing service that the purchase request binds to. The service
 * cannot be had here: no purchase is ever consumed, so every purchase stays unpaid.
 */
public class BillingHelper {
    static final int RESULT_ERROR = 6;
    private final Context context;
    private IBinder binder;

    public BillingHelper(Context context) {
        this.context = context;
    }

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    /** Consumes the purchase: always refused (RESULT_ERROR). */
    public int verifyPurchase(String packageName, String purchaseToken) {
        return RESULT_ERROR;
    }

    public void release() {
        this.binder = null;
    }
}
