/*
 * Tests for the share screen, which turns text into a QR code shown in an image view; each check
 * reads the shown bitmap back with the ZXing reader. The first test reaches the screen through the
 * scan menu's first item and covers typed text, an app picked through AppPickerActivity and
 * clipboard text, then checks the request codes of the contact and bookmark buttons. The second
 * checks that oversized text leaves an empty image.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.qrworker.QRScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Copies the bitmap's pixels row by row (stride equals width), wraps them as a luminance
     * source, binarizes them and lets QRCodeReader return the text; it throws if no code is found,
     * so an equality check on its result also proves a readable code is shown.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    // The scan screen opens only past MetaDataInvoker.java:70 (hidden meta-data key) and QRFactory.java:43 (hidden
    // feature name: the provision check fails, :85 throws); it is started here as QRManager.handleResult("") starts it.
    @Test
    public void shareFromScanMenuShowsTypedTextAndPickedAppAsCode() throws Exception {
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class).setup().get();
        scan.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST));
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup();
        ShareActivity share = controller.get();
        ImageView code = share.findViewById(R.id.share_code_view);

        EditText text = share.findViewById(R.id.share_text_view);
        text.setText("IBAN DE0012");
        // The text is set first and then an Enter key-down is dispatched; the code is expected to
        // hold that text afterward.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("IBAN DE0012", decode(code));

        share.findViewById(R.id.share_app_button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(AppPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The result is fed back on the picker's own intent with RESULT_OK, carrying the chosen
        // URL under URL_EXTRA; the next decode expects that URL as the code's content.
        assertEquals(2, picker.requestCode);
        shadowOf(share).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(ShareActivity.URL_EXTRA, "market://details?id=bank"));
        assertEquals("market://details?id=bank", decode(code));

        // The clipboard button is enabled as the screen resumes with text on the clipboard (ShareActivity.java:39),
        // as when the user copies the text elsewhere and comes back.
        ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).setText("BIC ZLRXDEFF");
        controller.pause().resume();
        assertTrue(share.findViewById(R.id.share_clipboard_button).isEnabled());
        share.findViewById(R.id.share_clipboard_button).performClick();
        assertEquals("BIC ZLRXDEFF", decode(code));

        share.findViewById(R.id.share_contact_button).performClick();
        // Each call takes the oldest intent still unread, so the contact button's request is seen
        // here and the bookmark button's on the next call.
        assertEquals(1, shadowOf(share).getNextStartedActivityForResult().requestCode);
        share.findViewById(R.id.share_bookmark_button).performClick();
        assertEquals(0, shadowOf(share).getNextStartedActivityForResult().requestCode);
    }

    // A text too long for a code shows no code, not the one shown before it.
    @Test
    public void textTooLongForACodeLeavesNoCodeShowing() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        EditText text = share.findViewById(R.id.share_text_view);
        text.setText("IBAN DE0012");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // 3000 characters exceed the 2953 bytes the largest QR code holds at the lowest correction
        // level, so no code can be made; the check expects a null bitmap rather than the earlier
        // code.
        text.setText("x".repeat(3000));
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertNull(((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_code_view)).getDrawable()).getBitmap());
    }
}
