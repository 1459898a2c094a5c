package com;

import android.graphics.Point;
import android.hardware.Camera;

// The preview size the camera delivers frames in.
final class CameraConfig {
    private Point previewSize;

    void init(Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = new Point(size.width, size.height);
    }

    Point getPreviewSize() {
        return previewSize;
    }
}
