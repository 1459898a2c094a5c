package com;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

/**
 * The local in-app purchase manager. The app store's billing service cannot be had here, so it
 * stands in for it: every purchase ends unpaid and the activity closes with RESULT_CANCELED.
 */
public class PurchaseServiceConnection implements RemoteService2 {
    private final Activity activity;

    public PurchaseServiceConnection(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void connect() {
        finishUnpaid();
    }

    @Override
    public void deliverResult(int requestCode, int resultCode, Intent data) {
        finishUnpaid();
    }

    @Override
    public void disconnect() {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    private void finishUnpaid() {
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
