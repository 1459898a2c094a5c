/*
 * Declares a contract for triggering a location update and reading a Location by a long argument.
 */
package com;

import android.location.Location;

public interface LocationProvider {
    void requestUpdate();

    Location getLocation(long j);
}
