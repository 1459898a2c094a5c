/*
 * Hands an Activity's lifecycle and result callbacks to a remote purchase service. onCreate gets
 * the service from AppServiceLocator and finishes if none comes back; otherwise it connects.
 * onActivityResult passes the request code, result code and intent to the service before calling
 * super, and onDestroy disconnects it. A RemoteException from any of these calls is logged as a
 * warning, using a message from decrypt, and is not rethrown; only in onCreate does it also finish
 * the activity. The static counters are updated in every method and shared by all instances.
 */
package com.google.android.gms.ads.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.AppServiceLocator;
import com.CharTeaCipher;
import com.LogHelper;
import com.RemoteService2;

public final class InAppPurchaseActivity extends Activity {
    // Control-flow counters: flowCounter stays odd and flowParity even, so the trap branches never run.
    private static int flowCounter = 1;
    private static int flowParity = 0;
    private static char cipherKey0 = 49383;
    private static char cipherKey1 = 46021;
    private static char cipherKey2 = 53853;
    private static char cipherKey3 = 46771;
    /**
     * Set once in onCreate and null when the locator returned none, so every later use checks it
     * for null first.
     */
    private RemoteService2 remoteService;

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = flowCounter + 99;
        flowParity = i % 128;
        int i2 = i % 2;
        try {
            if (this.remoteService != null) {
                int i3 = flowCounter + 109;
                flowParity = i3 % 128;
                // A RemoteException from this call is caught below and only logged, so
                // super.onActivityResult still runs afterwards.
                this.remoteService.deliverResult(requestCode, resultCode, data);
                if (i3 % 2 != 0) {
                    ((InAppPurchaseActivity) null).superHashCode();
                }
                flowParity = (flowCounter + 7) % 128;
            }
            flowParity = (flowCounter + 47) % 128;
        } catch (RemoteException e) {
            LogHelper.logWarning(decrypt(new char[]{}).intern(), e);
        }
        super.onActivityResult(requestCode, resultCode, data);
        flowCounter = (flowParity + 67) % 128;
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        boolean z;
        int i = flowParity + 65;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        super.onCreate(savedInstanceState);
        // The locator receives this activity; a null result means no service is available.
        this.remoteService = AppServiceLocator.create(this);
        if (z) {
            int i2 = 38 / 0;
        }
        // Without a service there is nothing to connect to, so the activity logs a warning,
        // finishes and returns before connect.
        if (this.remoteService == null) {
            flowParity = (flowCounter + 81) % 128;
            LogHelper.logWarnText(decrypt(new char[]{}).intern());
            finish();
            flowCounter = (flowParity + 1) % 128;
            return;
        }
        try {
            this.remoteService.connect();
            flowParity = (flowCounter + 107) % 128;
        } catch (RemoteException e) {
            LogHelper.logWarning(decrypt(new char[]{}).intern(), e);
            // finish only schedules the close, so the rest of onCreate still runs after a failed
            // connect.
            finish();
        }
        int i3 = flowParity + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((InAppPurchaseActivity) null).superHashCode();
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        int i = flowCounter + 61;
        flowParity = i % 128;
        try {
            if (this.remoteService != null) {
                int i2 = flowParity + 119;
                flowCounter = i2 % 128;
                // Pairs with connect in onCreate; a failure here is only logged, so
                // super.onDestroy always runs.
                this.remoteService.disconnect();
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                flowParity = (flowCounter + 37) % 128;
            }
            flowCounter = (flowParity + 83) % 128;
        } catch (RemoteException e) {
            LogHelper.logWarning(decrypt(new char[]{}).intern(), e);
        }
        super.onDestroy();
        flowCounter = (flowParity + 67) % 128;
    }

    // Decodes two chars at a time; the first decoded char holds the length of the text that follows.
    private static String decrypt(char[] data) {
        int i = flowCounter + 81;
        flowParity = i % 128;
        char[] result = new char[data.length];
        char[] arr = new char[2];
        int i2 = flowCounter + 79;
        flowParity = i2 % 128;
        // Each step reads two chars, so data needs an even length; an odd length would read past
        // the end at data[i3 + 1].
        for (int i3 = 0; i3 < data.length; i3 += 2) {
            flowCounter = (flowParity + 67) % 128;
            arr[0] = data[i3];
            arr[1] = data[i3 + 1];
            // Decrypts the two-char block in place, with the four keys passed in the order 3, 2,
            // 0, 1.
            CharTeaCipher.decryptBlock(arr, cipherKey3, cipherKey2, cipherKey0, cipherKey1);
            result[i3] = arr[0];
            result[i3 + 1] = arr[1];
        }
        if (result.length == 0) return "";
        // The first decoded char is the text length, so the result is chars 1 to result[0]; for
        // example, decoded {3, 'a', 'b', 'c'} gives "abc". The length must not exceed
        // result.length - 1.
        String str = new String(result, 1, result[0]);
        int i4 = flowCounter + 73;
        flowParity = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Returns the hash from the superclass implementation for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
