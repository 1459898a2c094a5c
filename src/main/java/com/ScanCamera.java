/*
 * Drives one camera and a barcode reader through a handler on the main looper. open starts the
 * preview, asks for a single frame and starts autofocus. The preview and focus callbacks post
 * messages that handleMessage sorts. A frame with no code asks for the next one; a decoded code
 * goes to the activity with a thumbnail, and no further frame is requested here. close clears
 * queued messages and releases the camera, and any message that still arrives is dropped by the
 * null-camera check.
 */
package com;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.zalrinix.fcdb.mobile.android.qr.CaptureActivity;
import com.zalrinix.fcdb.mobile.android.qr.ViewfinderView;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

// Camera and decoder of the scan screen: asks for preview frames one at a time and decodes each one.
public final class ScanCamera implements Handler.Callback, ResultPointCallback {
    /**
     * Message codes handed to the preview and focus callbacks; handleMessage uses them to tell
     * frame messages from focus messages.
     */
    private static final int DECODE = 1;
    private static final int AUTO_FOCUS = 2;

    private final CaptureActivity activity;
    private final CameraConfig config = new CameraConfig();
    private final PreviewCallbackHandler previewCallback = new PreviewCallbackHandler(config);
    private final AutoFocusHandler autoFocus = new AutoFocusHandler();
    /**
     * Bound to the main looper, so handleMessage, and with it each decode, runs on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ResultListener3 pointListener;
    private Camera camera;

    public ScanCamera(CaptureActivity activity, ViewfinderView viewfinder) {
        this.activity = activity;
        pointListener = new ViewfinderListener(viewfinder);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // With this hint the reader reports candidate points to foundPossibleResultPoint while
        // decoding, and they go on to the viewfinder listener.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, this);
        reader.setHints(hints);
    }

    public void open(SurfaceHolder holder) throws IOException {
        // Camera.open() opens the first back-facing camera and returns null when there is none,
        // which becomes an IOException.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera");
        }
        config.init(camera);
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        requestFrame();
        requestAutoFocus();
    }

    public void close() {
        // Removing queued messages first keeps a frame or focus message posted before close from
        // being handled; later ones meet the null check in handleMessage.
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        previewCallback.setHandler(handler, DECODE);
        // A one-shot callback delivers a single frame, so at most one frame waits for decoding at
        // a time.
        camera.setOneShotPreviewCallback(previewCallback);
    }

    private void requestAutoFocus() {
        autoFocus.init(handler, AUTO_FOCUS);
        camera.autoFocus(autoFocus);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (camera == null) {
            return true;
        }
        if (message.what == AUTO_FOCUS) {
            // Each focus message starts another autofocus cycle, so focusing repeats while the
            // camera is open.
            requestAutoFocus();
        } else {
            // Any other message is read as a frame: obj as the preview bytes, arg1 as the width
            // and arg2 as the height.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        }
        return true;
    }

    private void decode(byte[] data, int width, int height) {
        // The crop is the whole frame: left 0, top 0, full width and height, with no mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No code in this frame: ask for the next one and return; the finally block still
            // resets the reader.
            requestFrame();
            return;
        } finally {
            // The reader is reset after every attempt, whether it succeeds or fails, because
            // decodeWithState keeps state between calls.
            reader.reset();
        }
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        activity.handleDecode(result, barcode);
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        pointListener.onResult(point);
    }
}
