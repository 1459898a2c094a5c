package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.ads.purchase.InAppPurchaseActivity;

/**
 * The local in-app purchase manager. The app store's billing service cannot be had here, so it
 * stands in for it: every purchase ends unpaid and the activity closes with RESULT_CANCELED.
 */
public class PurchaseServiceConnection implements RemoteService2 {
    private final Activity activity;

    /** Opens the in-app purchase activity with the purchase's manager info; it ends unpaid (see connect). */
    public static void launchBuyActivity(Context context, boolean standAlone,
            ParcelableBinderHolder holder) {
        Intent intent = new Intent(context, InAppPurchaseActivity.class);
        ParcelableBinderHolder.putInIntent(intent, holder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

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
