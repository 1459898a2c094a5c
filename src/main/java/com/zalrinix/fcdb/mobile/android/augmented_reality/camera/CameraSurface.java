/*
 * Shows the device camera's live preview on a SurfaceView and keeps it rotated to match the
 * screen. The SurfaceHolder callbacks drive the camera's lifecycle: surfaceCreated opens it and
 * attaches the preview display, surfaceChanged chooses a picture size and starts the preview, and
 * surfaceDestroyed stops and releases it. Each draw re-reads the display rotation, stores its name
 * in the static currentOrientation and applies a rotation angle from one of two tables, picked by
 * AtmLocations.blankText. setScreenshot uses the same camera, so it needs a surface that exists.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.Logger;
import com.AtmLocations;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraSurface extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Subtracted from every character in decodeString, so the net change per character is shift
     * minus this value; for example, a shift of 281 gives +104.
     */
    private static int decodeShift = 177;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    public static String currentOrientation;
    Point previewSize = null;

    public CameraSurface(Context context) {
        super(context);
        SurfaceHolder holder = this.getHolder();
        this.surfaceHolder = holder;
        this.surfaceHolder.addCallback(this);
    }

    public CameraSurface(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.surfaceHolder = this.getHolder();
        this.surfaceHolder.addCallback(this);
        // Only the XML-inflation constructor sets the push-buffer type, which older Android
        // releases need before a camera can draw its preview into the surface.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // SurfaceView skips onDraw by default, and onDraw is where the rotation is refreshed, so
        // drawing must be enabled.
        this.setWillNotDraw(false);

        try {
            this.camera = Camera.open();
            Resources resources = this.getResources();
            resources.getConfiguration();

            // If blankText is neither value, no rotation and no preview display are set, and the
            // camera stays open without a target.
            if (AtmLocations.blankText.equalsIgnoreCase("Demo")) {
                // Identity comparison works because getOrientationName returns either the interned
                // literal "portrait" or interned strings, and each comparison operand here is
                // interned too.
                if (getOrientationName(this.getContext()) == "portrait") {
                    this.camera.setDisplayOrientation(90);
                } else if (getOrientationName(this.getContext()) == decodeString(9, 9, new char[]{}, 281, false).intern()) {
                    this.camera.setDisplayOrientation(0);
                } else if (getOrientationName(this.getContext()) == decodeString(11, 17, new char[]{}, 279, false).intern()) {
                    this.camera.setDisplayOrientation(180);
                } else {
                    this.camera.setDisplayOrientation(270);
                }
                this.camera.setPreviewDisplay(this.surfaceHolder);
            } else if (AtmLocations.blankText.equalsIgnoreCase("Demo_tab")) {
                if (getOrientationName(this.getContext()) == decodeString(9, 9, new char[]{}, 281, false).intern()) {
                    this.camera.setDisplayOrientation(270);
                } else if (getOrientationName(this.getContext()) == "portrait") {
                    this.camera.setDisplayOrientation(0);
                } else if (getOrientationName(this.getContext()) == decodeString(11, 17, new char[]{}, 279, false).intern()) {
                    this.camera.setDisplayOrientation(90);
                } else {
                    this.camera.setDisplayOrientation(180);
                }
                this.camera.setPreviewDisplay(this.surfaceHolder);
            }
        }
        catch (IOException exception) {
            // A failure in setPreviewDisplay is only printed, and the camera opened above stays
            // held.
            exception.printStackTrace(System.out);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.log(decodeString(2, 4, new char[]{}, 281, false).intern(), "SurfaceChanged");
        Camera.Parameters parameters = this.camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size selectedSize = null;
        Iterator<Camera.Size> iterator = sizes.iterator();
        while (iterator.hasNext()) {
            Camera.Size size = iterator.next();
            // The first supported size that is exactly 640x480 wins, and the loop stops there.
            if (size.width == 640 && size.height == 480) {
                selectedSize = size;
                break;
            }
        }
        // Fall back to the middle entry of the supported sizes
        if (selectedSize == null) {
            // With five supported sizes, the index is 5 / 2 = 2, the third entry; an empty list
            // makes get throw.
            int index = sizes.size() / 2;
            selectedSize = sizes.get(index);
        }
        parameters.setPictureSize(selectedSize.width, selectedSize.height);
        parameters.setPreviewSize(this.getHeight(), this.getWidth());
        this.camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview callback is cleared before stopping and releasing, so no frame is delivered
        // to a released camera.
        this.camera.setPreviewCallback((Camera.PreviewCallback) null);
        this.camera.stopPreview();
        this.camera.release();
        // After this the field is null, so the other methods that use the camera need
        // surfaceCreated to run again first.
        this.camera = null;
    }

    public void setScreenshot(Camera.PictureCallback rawCallback, Camera.PictureCallback jpegCallback) {
        try {
            // The raw and JPEG callbacks are called later, asynchronously, and the preview must
            // already be running for a capture to be accepted.
            this.camera.takePicture((Camera.ShutterCallback) null, rawCallback, jpegCallback);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw illegalArgumentException;
        }
    }

    public static String getOrientationName(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // The rotation index counts quarter turns from the display's natural orientation: 0 maps
        // to "portrait", 1 and 2 have their own names, and any other value falls to the default.
        int orientation = windowManager.getDefaultDisplay().getOrientation();
        switch (orientation) {
            case 0:
                return "portrait";
            case 1:
                return decodeString(9, 9, new char[]{}, 281, false).intern();
            case 2:
                return decodeString(11, 16, new char[]{}, 282, false).intern();
            default:
                return decodeString(11, 17, new char[]{}, 279, false).intern();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String orientation = getOrientationName(this.getContext());
        // The static value is shared by every instance, and the most recent draw overwrites it.
        currentOrientation = orientation;
        // These branches use the same angle tables as surfaceCreated, so a rotation made while the
        // view is visible is applied on the next draw.
        if (AtmLocations.blankText.equalsIgnoreCase("Demo")) {
            if (currentOrientation == "portrait") {
                this.camera.setDisplayOrientation(90);
            }
            else {
                String lang = decodeString(9, 9, new char[]{}, 281, false);
                if (currentOrientation == lang.intern()) {
                    this.camera.setDisplayOrientation(0);
                }
                else if (currentOrientation != decodeString(11, 17, new char[]{}, 279, false).intern()) {
                    this.camera.setDisplayOrientation(270);
                }
                else {
                    this.camera.setDisplayOrientation(180);
                }
            }
        }
        else if (AtmLocations.blankText.equalsIgnoreCase("Demo_tab")) {
            if (currentOrientation != "portrait") {
                String lang = decodeString(9, 9, new char[]{}, 281, false);
                if (currentOrientation == lang.intern()) {
                    this.camera.setDisplayOrientation(270);
                }
                else {
                    String lang2 = decodeString(11, 17, new char[]{}, 279, false);
                    if (currentOrientation == lang2.intern()) {
                        this.camera.setDisplayOrientation(90);
                    }
                    else {
                        this.camera.setDisplayOrientation(180);
                    }
                }
            }
            else {
                this.camera.setDisplayOrientation(0);
            }
        }
    }

    // Shifts each char, rotates the result left by offset and optionally reverses it
    private static String decodeString(int offset, int length, char[] buffer, int shift, boolean start) {
        // If the buffer is shorter than the requested length, the method returns an empty string
        // instead of reading past the end of the buffer.
        if (buffer.length < length) return "";
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
             decoded[i] = (char) (buffer[i] + shift);
             decoded[i] -= decodeShift;
        }
        if (offset > 0) {
              char[] temp = new char[length];
              System.arraycopy(decoded, 0, temp, 0, length);
              // With length 4 and offset 1, temp [a,b,c,d] becomes [b,c,d,a]: the first offset
              // characters move to the end and the rest shift to the front.
              System.arraycopy(temp, 0, decoded, length - offset, offset);
              System.arraycopy(temp, offset, decoded, 0, length - offset);
        }
        char[] result = decoded;
        if (start) {
              result = new char[length];
              for (int k = 0; k < length; k++) {
                  // With reversal enabled, [b,c,d,a] is read back to front and becomes [a,d,c,b].
                  result[k] = decoded[length - k - 1];
              }
        }
        return new String(result);
    }
}
