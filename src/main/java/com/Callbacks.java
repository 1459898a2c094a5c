/*
 * Declares two deprecated callback shapes: one told of connection and suspension, one handed a
 * ConnectionResult.
 */
package com;

import android.os.Bundle;

@Deprecated
public interface Callbacks {

    @Deprecated
    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended();
    }

    @Deprecated
    public interface ResultCallback {
        void onResult(ConnectionResult connectionResult);
    }
}
