package com.zalrinix.fcdb.mobile.android.qrworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;
import com.ActivityHelper;
import com.ApiRequest;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import com.QRResultListener;
import com.ResourceHolder;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.InputType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.QRCodeType;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QRManagerTest {
    static class Field implements QRResultListener {
        Bitmap bitmap;
        String id = "unset";
        public void getQRGeneratedData(Bitmap b, String i) { bitmap = b; id = i; }
        public void getQRScannedData(String s) {}
        public void getQRSuccessMessage(String s) {}
        public void getQRFailureMessage(String s) {}
    }

    // A screen's QR input field asks for its code. MetaDataInvoker finds QRFactory by a hidden meta-data key; past it
    // QRFactory.callQRManager(activity, "G") hands "G" to handleResult, which registers a receiver only for "".
    // "scanning" registers it as the scan screen does (QRScanActivity.returnScanResult). QRCodeType's attribute names
    // (id, css) are hidden too, so Field takes its place. The hidden extra key InputType adds ("HIDE") is the name.
    private Field generate(String value, boolean scanning) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Field field = new Field();
        ResourceHolder.setStoredObject(field);
        new QRManager(activity).handleResult("G");
        if (scanning) {
            new QRManager(activity).registerReceiver();
        }
        int[] size = {480, 800};
        InputType input = (InputType) new InputType().createObject(new RelativeLayout(activity), ActivityHelper.parseXml(
                "<I n=\"pay\" t=\"QR\" v=\"" + value + "\"/>").getDocumentElement(), size, ApiRequest.create(size, activity, ""), activity);
        assertNull(input.getView());
        shadowOf(Looper.getMainLooper()).idle();
        new QRManager(activity).unregisterReceiver2();
        return field;
    }

    @Test
    public void generateBroadcastShowsCodeThatDecodesToValue() throws Exception {
        Bitmap bmp = generate("ACC-0042 pay", true).bitmap;
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)));
        assertEquals("ACC-0042 pay", new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void generateRequestAloneRegistersNoReceiver() throws Exception {
        Field field = generate("ACC-0042 pay", false);
        assertNull(field.bitmap);
        assertEquals("unset", field.id);
    }

    // QRCodeType hands its data to the handler that the application meta-data names: the key's entry is not in the
    // manifest, so Class.forName(null) throws and the field logs it.
    @Test
    public void qrFieldRunsToItsHandlerLookup() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        int[] size = {480, 800};
        ShadowLog.clear();
        new QRCodeType().createObject(new RelativeLayout(activity), ActivityHelper.parseXml("<Q/>").getDocumentElement(),
                size, ApiRequest.create(size, activity, ""), activity);
        String logged = ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).findFirst().get().msg;
        assertTrue(logged, logged.startsWith("java.lang.NullPointerException"));
        assertTrue(logged, logged.contains("Class.forName"));
    }

    @Test
    public void emptyValueGivesTheFieldNoBitmap() throws Exception {
        Field field = generate("", true);
        assertNull(field.bitmap);
        assertEquals("HIDE", field.id);
    }
}
