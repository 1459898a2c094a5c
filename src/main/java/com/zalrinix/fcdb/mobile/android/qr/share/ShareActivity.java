/*
 * Encodes text as a QR code image sized to three quarters of the shorter screen side. The text is
 * a URL returned by the bookmark or app picker, a display name looked up from a returned contact
 * URI, or comes through the listeners set in onCreate; access$000 lets code outside the class
 * reach showTextAsBarcode. The clipboard button is enabled on each resume only while the clipboard
 * holds text.
 */
package com.zalrinix.fcdb.mobile.android.qr.share;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.Logger;
import com.QRException;
import com.QRGenerator;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

// Share screen: shows an app, a bookmark, a contact, the clipboard or typed text as a QR code.
public final class ShareActivity extends Activity {
    /**
     * Result key shared with both pickers, package-private so they can use it.
     */
    static final String URL_EXTRA = "url";
    private static final int PICK_BOOKMARK = 0;
    private static final int PICK_CONTACT = 1;
    private static final int PICK_APP = 2;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.qr_share);
        findViewById(R.id.share_contact_button).setOnClickListener(new ShareActivity$5(this));
        findViewById(R.id.share_bookmark_button).setOnClickListener(new ShareActivity$3(this));
        findViewById(R.id.share_app_button).setOnClickListener(new ShareActivity$1(this));
        findViewById(R.id.share_clipboard_button).setOnClickListener(new ShareActivity$4(this));
        findViewById(R.id.share_text_view).setOnKeyListener(new ShareActivity$2(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        findViewById(R.id.share_clipboard_button).setEnabled(clipboard.hasText());
    }

    static void access$000(ShareActivity activity, String text) {
        activity.showTextAsBarcode(text);
    }

    private void showTextAsBarcode(String text) {
        ImageView view = (ImageView) findViewById(R.id.share_code_view);
        // Example: a 1080×1920 display gives min 1080, times 3 is 3240, divided by 4 is 810
        // pixels; multiplying before dividing keeps integer division from rounding early.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) * 3 / 4;
        try {
            view.setImageBitmap(new QRGenerator(text, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), size).generate());
        } catch (QRException e) {
            // A failed encode clears the image so an earlier code is not left showing.
            view.setImageBitmap(null);
            Logger.error(e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick changes nothing, and the returned intent is only read past this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_BOOKMARK || requestCode == PICK_APP) {
            showTextAsBarcode(intent.getStringExtra(URL_EXTRA));
        } else if (requestCode == PICK_CONTACT) {
            showContactAsBarcode(intent);
        }
    }

    // the contact's name
    private void showContactAsBarcode(Intent intent) {
        // Only the display name column is asked for; no cursor or no row leaves the image as it
        // was, and the finally block closes the cursor even if a step throws.
        Cursor cursor = getContentResolver().query(intent.getData(),
                new String[] {ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                showTextAsBarcode(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }
}
