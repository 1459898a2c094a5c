package com.zalrinix.fcdb.mobile.android.phone.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ActivityHelper;
import com.ApiRequest;
import com.NfcStatusManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.NFCType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NfcReceiverActivityTest {
    private NFCType field;
    private ActivityController<NfcReceiverActivity> reader;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ApiRequest styles = ApiRequest.create(new int[] {480, 800}, activity, "");
        field = new NFCType();
        field.createObject(new LinearLayout(activity), ActivityHelper.parseXml("<f l=\"Tag\"/>").getDocumentElement(),
                new int[] {480, 800}, styles, activity);
        NfcStatusManager.releaseInstance();
        NfcStatusManager.getInstance(activity).handleAction("R");
        reader = Robolectric.buildActivity(NfcReceiverActivity.class).setup();
    }

    @After
    public void tearDown() {
        NfcStatusManager.getInstance(null).handleAction("U");
    }

    @Test
    public void ndefIntentWithTwoRecordsReachesTheNfcField() {
        NdefMessage message = new NdefMessage(NdefRecord.createMime("text/plain", "one".getBytes()),
                NdefRecord.createMime("text/plain", "two".getBytes()));
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message})).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one\ntwo", ((TextView) field.getView()).getText().toString());
    }

    @Test
    public void emptyTagGivesTheNotFoundDialog() {
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
