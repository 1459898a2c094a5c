package com;

/** The outcome of a failed connection to Google Play services, passed to the connection callbacks. */
public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
