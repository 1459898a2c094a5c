/*
 * Keeps one static list of location subscribers and passes each location and provider callback on
 * to all of them in list order. subscribe adds a listener and lazily creates the single shared
 * instance, which it returns to every caller. Each delivery loop catches and logs an exception
 * thrown by one listener, so the remaining listeners still get the event. The list and the
 * instance are static; only subscribe holds the class lock, and the callbacks read the list
 * without it.
 */
package com;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class LocationBroadcaster implements LocationListener {
    // Rolling counters; some parities lead into deliberately failing paths.
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * subscribe does not check for duplicates, so a listener added twice is notified twice per
     * event.
     */
    private static ArrayList<LocationUpdateListener> listeners = new ArrayList();
    private static LocationBroadcaster instance;

    static {
        int i = (primaryState & 43) + (primaryState | 43);
        secondaryState = i % 128;
    }

    private LocationBroadcaster() {
    }

    /**
     * The synchronized modifier and the inner block both lock the class object, so concurrent
     * first calls still create only one instance.
     */
    public static synchronized LocationBroadcaster subscribe(LocationUpdateListener listener) {
        LocationBroadcaster locationBroadcaster;
        synchronized (LocationBroadcaster.class) {
            int i2 = (secondaryState + 106) - 1;
            primaryState = i2 % 128;
            listeners.add(listener);
            if (instance == null) {
                instance = new LocationBroadcaster();
                i2 = (primaryState + 90) - 1;
                secondaryState = i2 % 128;
            }
            locationBroadcaster = instance;
            i2 = (secondaryState + 114) - 1;
            primaryState = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        return locationBroadcaster;
    }

    @Override
    public void onLocationChanged(Location location) {
        int i2 = (primaryState & 81) + (primaryState | 81);
        secondaryState = i2 % 128;
        int i = 0;
        // size() is read again on each pass, so a listener added during delivery is reached in the
        // same loop.
        while (i < listeners.size()) {
            int i3;
            try {
                listeners.get(i).onLocationUpdate(location);
                i3 = primaryState + 1;
                secondaryState = i3 % 128;
            } catch (Exception e) {
                Logger.log(Log.getStackTraceString(e));
            }
            // These two steps add 121 and then subtract 120, so the index advances by exactly one;
            // for i = 0, i3 = 121 and i becomes 1.
            i3 = (i ^ 121) + ((i & 121) << 1);
            i = (i3 & -120) + (i3 | -120);
            i3 = (secondaryState & 77) + (secondaryState | 77);
            primaryState = i3 % 128;
        }
        i2 = (primaryState ^ 93) + ((primaryState & 93) << 1);
        secondaryState = i2 % 128;
    }

    @Override
    public void onProviderDisabled(String provider) {
        int i2 = (((secondaryState | 84) << 1) - (secondaryState ^ 84)) - 1;
        primaryState = i2 % 128;
        i2 = secondaryState + 69;
        primaryState = i2 % 128;
        // The update works out to i + 1: for i = 0, i - 92 = -92, and adding 93 gives 1.
        for (int i = 0; i < listeners.size(); i = (((i - 92) & 93) << 1) + ((i - 92) ^ 93)) {
            try {
                // A failing listener is logged, and the loop still moves on to the next index.
                listeners.get(i).onProviderDisabled(provider);
                i2 = (secondaryState & 101) + (secondaryState | 101);
                primaryState = i2 % 128;
            } catch (Exception e) {
                Logger.log(Log.getStackTraceString(e));
            }
            i2 = ((secondaryState ^ 52) + ((secondaryState & 52) << 1)) - 1;
            primaryState = i2 % 128;
        }
        i2 = (primaryState & 85) + (primaryState | 85);
        secondaryState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onProviderEnabled(String provider) {
        int i2 = ((primaryState & 32) + (primaryState | 32)) - 1;
        secondaryState = i2 % 128;
        i2 = (primaryState & 83) + (primaryState | 83);
        secondaryState = i2 % 128;
        int i = 0;
        while (i < listeners.size()) {
            try {
                listeners.get(i).onProviderEnabled(provider);
                i2 = (primaryState & 113) + (primaryState | 113);
                secondaryState = i2 % 128;
            } catch (Exception e) {
                Logger.log(Log.getStackTraceString(e));
            }
            // These two steps add -72 and then 73, so i advances by one; for i = 0, i2 = -72 and i
            // becomes -72 + 0 + 73 = 1.
            i2 = i ^ -72;
            i = (i2 + ((i & -72) << 1) + 74) - 1;
            i2 = (primaryState & 25) + (primaryState | 25);
            secondaryState = i2 % 128;
        }
        i2 = (secondaryState & 55) + (secondaryState | 55);
        primaryState = i2 % 128;
    }

    /**
     * Status changes are not passed on to listeners; only the counters are stepped here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        int i = ((secondaryState | 63) << 1) - (secondaryState ^ 63);
        int i2 = i % 128;
        primaryState = i2;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
