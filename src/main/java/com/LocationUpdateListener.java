/*
 * Receives location fixes, and notice when a location provider is turned off or on.
 */
package com;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdate(Location location);

    void onProviderDisabled(String provider);

    void onProviderEnabled(String provider);
}
