/*
 * Exposes a captured Location with a provider-name set, a count, a timestamp and a reliability
 * flag.
 */
package com;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface LocationSnapshot {
    int getCount();

    Location getLocation();

    Set<String> getProviders();

    Date getTimestamp();

    boolean isReliable();
}
