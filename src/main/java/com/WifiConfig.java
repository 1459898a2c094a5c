/*
 * Holds a Wi-Fi network's encryption type, SSID and password read from a code, and shows them
 * through appendPart.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

// A Wi-Fi network read from a "WIFI:" code.
public final class WifiConfig extends ActivityHolder {
    private final String networkEncryption;
    private final String ssid;
    private final String password;

    public WifiConfig(String networkEncryption, String ssid, String password) {
        super(ParsedResultType.WIFI);
        this.networkEncryption = networkEncryption;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public String getDisplayText() {
        StringBuilder result = new StringBuilder();
        // The display text puts the SSID first, then the encryption type, then the password,
        // unlike the constructor's argument order.
        appendPart(ssid, result);
        appendPart(networkEncryption, result);
        appendPart(password, result);
        return result.toString();
    }
}
