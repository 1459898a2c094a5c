/*
 * Implements LocationProvider with no behavior: getLocation always returns null whatever maxAge
 * is, and requestUpdate does nothing.
 */
package com;

import android.location.Location;

@RuntimeMarker
public final class LocationProvider2 implements LocationProvider {

	@Override
	public Location getLocation(long maxAge) {
		return null;
	}

	@Override
	public void requestUpdate() {
	}
}
