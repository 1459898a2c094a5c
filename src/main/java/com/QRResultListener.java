package com;

import android.graphics.Bitmap;

// Receives the results that QRManager gets by broadcast.
public interface QRResultListener {
    void getQRGeneratedData(Bitmap bitmap, String id);

    void getQRScannedData(String data);

    void getQRSuccessMessage(String message);

    void getQRFailureMessage(String message);
}
