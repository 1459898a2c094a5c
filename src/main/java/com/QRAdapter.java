package com;

// Runs a QR operation ("" scans, "G" prepares for generating).
public interface QRAdapter {
    void handleResult(String code);
}
