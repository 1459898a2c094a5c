package com;

import android.content.Context;

/**
 * In-process ad request service. The ad server is not rebuilt: every request is answered with
 * "no fill" (error code 3).
 */
public final class LocationBuilder extends IRemoteService5.Stub {
    static final int ERROR_NO_FILL = 3;

    private LocationBuilder() {
    }

    public static IRemoteService5 create(Context context, ResourceKey key, LocationProvider locationProvider,
            LocationHelper helper) {
        return new LocationBuilder();
    }

    @Override
    public MediaInfo query(LaunchRequest request) {
        return new MediaInfo(ERROR_NO_FILL);
    }
}
