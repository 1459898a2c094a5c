package com.zalrinix.fcdb.mobile.android.qrworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import com.QRResultListener;
import com.ResourceHolder;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QRScanActivityTest {
    // stands for QRCodeType, whose field name and id attributes are hidden (they stay null there)
    static class Field implements QRResultListener {
        String scanned;
        String failure;
        public void getQRGeneratedData(Bitmap b, String i) {}
        public void getQRScannedData(String s) { scanned = s; }
        public void getQRSuccessMessage(String s) {}
        public void getQRFailureMessage(String s) { failure = s; }
    }

    private QRScanActivity open(Field field) {
        ResourceHolder.setStoredObject(field);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        new Behaviour(screen, new int[] {480, 800}, null, null).loadBehaviour("SCAN", screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity()); // the meta-data key naming QRFactory is hidden
        new QRManager(screen).handleResult(""); // what QRFactory.callQRManager(screen, "") does past it
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        QRScanActivity activity = Robolectric.buildActivity(QRScanActivity.class, scan).setup().get();
        SurfaceView preview = activity.findViewById(R.id.preview_view);
        activity.surfaceCreated(preview.getHolder());
        return activity;
    }

    @Test
    public void previewFrameWithCodeLandsTextInField() throws Exception {
        Field field = new Field();
        QRScanActivity activity = open(field);
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "camera"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        BitMatrix code = new QRCodeWriter().encode("ACC 7731", BarcodeFormat.QR_CODE, h, h);
        byte[] frame = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                frame[y * w + x] = (byte) (x < h && code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ACC 7731", field.scanned);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanScreenShowsItsLayoutWithThePreview() {
        QRScanActivity activity = open(new Field());
        View button = activity.findViewById(R.string.com_facebook_loading); // one of atgwebview's views
        assertSame(button.getParent(), activity.findViewById(R.id.preview_view).getParent());
    }

    @Test
    public void backKeyReturnsFailureMessage() {
        Field field = new Field();
        QRScanActivity activity = open(field);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.preferences_result_title), field.failure);
        assertTrue(activity.isFinishing());
    }
}
