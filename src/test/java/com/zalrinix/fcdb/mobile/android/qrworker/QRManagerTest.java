package com.zalrinix.fcdb.mobile.android.qrworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import com.QRResultListener;
import com.ResourceHolder;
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

    private Field generate(String value) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Field field = new Field();
        ResourceHolder.setStoredObject(field);
        ResourceHolder.setName("qr1");
        new QRManager(activity).handleResult("G");
        activity.sendBroadcast(new Intent(ResourceHolder.intent.getAction()).putExtra("qrgeneratecode", value));
        shadowOf(Looper.getMainLooper()).idle();
        new QRManager(activity).unregisterReceiver2();
        return field;
    }

    @Test
    public void generateBroadcastShowsCodeThatDecodesToValue() throws Exception {
        Bitmap bmp = generate("ACC-0042 pay").bitmap;
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)));
        assertEquals("ACC-0042 pay", new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void emptyValueGivesTheFieldNoBitmap() {
        Field field = generate("");
        assertNull(field.bitmap);
        assertEquals("qr1", field.id);
    }
}
