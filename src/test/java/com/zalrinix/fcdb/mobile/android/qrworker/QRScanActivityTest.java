package com.zalrinix.fcdb.mobile.android.qrworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ResourceHolder;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.QRCodeType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QRScanActivityTest {
    private MainActivity screen;
    private QRScanActivity activity;

    // Each test starts as a fresh process: the shared broadcast holds no extras yet, and a stop inside
    // QRManager.onReceive leaves its receiver registered.
    @After
    public void release() {
        new QRManager(activity).unregisterReceiver2();
        ResourceHolder.intent.replaceExtras(new Bundle());
    }

    private QRScanActivity open() {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] size = {480, 800};
        // the screen's QR field as the renderer builds it, stored as QRHandler stores it past the hidden lookup
        ResourceHolder.setStoredObject(new QRCodeType().createObject(new RelativeLayout(screen), ActivityHelper
                .parseXml("<Q/>").getDocumentElement(), size, ApiRequest.create(size, screen, ""), screen));
        ShadowLog.clear();
        new Behaviour(screen, size, null, null).loadBehaviour("SCAN", screen);
        shadowOf(Looper.getMainLooper()).idle();
        // the meta-data key naming QRFactory is hidden: the class lookup fails (logged) and nothing starts
        assertTrue(loggedStop(),
                loggedStop().contains("\tat com.MetaDataInvoker.launchFromMetadata(MetaDataInvoker.java:70)"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // past it QRFactory.callQRManager(screen, "") stops next: its feature name is hidden (QRFactory.java:43), the
        // provision check fails and the decode of its log text throws (:85); past both it does this
        new QRManager(screen).handleResult("");
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        activity = Robolectric.buildActivity(QRScanActivity.class, scan).setup().get();
        SurfaceView preview = activity.findViewById(R.id.preview_view);
        activity.surfaceCreated(preview.getHolder());
        ShadowLog.clear();
        return activity;
    }

    // The stop inside the field that the scan screen's broadcast reaches (logged by QRManager.onReceive).
    private static String loggedStop() {
        return ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).findFirst().get().msg;
    }

    // The scanned text goes out in the broadcast; its name extra (the same hidden key) reaches the field first,
    // whose id attribute is hidden: it stops there, before the text reaches the form.
    @Test
    public void previewFrameWithCodeStopsAtTheFieldsHiddenId() throws Exception {
        open();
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
        Bundle sent = ResourceHolder.intent.getExtras();
        assertTrue(sent.toString(), sent.keySet().stream().anyMatch(key -> "ACC 7731".equals(sent.getString(key))));
        assertTrue(loggedStop(), loggedStop().contains("QRCodeType.getQRGeneratedData(QRCodeType.java:263)\n\tat "
                + "com.zalrinix.fcdb.mobile.android.qrworker.QRManager.onReceive(QRManager.java:103)"));
        assertTrue(screen.getHeaders().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanScreenShowsItsLayoutWithThePreview() {
        open();
        View button = activity.findViewById(R.string.com_facebook_loading); // one of atgwebview's views
        assertSame(button.getParent(), activity.findViewById(R.id.preview_view).getParent());
    }

    // Back sends the failure message; the field shows it in its failure style, which its hidden CSS name leaves unset.
    @Test
    public void backKeyStopsAtTheFieldsHiddenFailureStyle() {
        open();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.preferences_result_title),
                ResourceHolder.intent.getStringExtra("QRFAILUREMESSAGE"));
        assertTrue(loggedStop(), loggedStop().contains("FCTextView.<init>(FCTextView.java:24)\n\tat com.zalrinix.fcdb"
                + ".mobile.android.phone.mleapdatatypes.QRCodeType.getQRFailureMessage(QRCodeType.java:294)\n\tat "
                + "com.zalrinix.fcdb.mobile.android.qrworker.QRManager.onReceive(QRManager.java:114)"));
        assertTrue(activity.isFinishing());
    }
}
