package com.zalrinix.fcdb.mobile.android.phone.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.FeatureInfo;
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
import com.NfcSettings;
import com.NfcStatusManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.NFCType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NfcReceiverActivityTest {
    private NFCType field;
    private ActivityController<NfcReceiverActivity> reader;
    private MainActivity activity;

    @Before
    public void setUp() {
        FeatureInfo nfc = new FeatureInfo();
        nfc.name = PackageManager.FEATURE_NFC;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(nfc);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(nfc.name, true);
        activity = Robolectric.buildActivity(MainActivity.class).get();
        ApiRequest styles = ApiRequest.create(new int[] {480, 800}, activity, "");
        field = new NFCType();
        field.createObject(new LinearLayout(activity), ActivityHelper.parseXml("<f l=\"Tag\"/>").getDocumentElement(),
                new int[] {480, 800}, styles, activity);
        new Behaviour(activity, new int[] {480, 800}, styles, null).loadBehaviour("NFCR", activity);
        NfcStatusManager.getInstance(activity).handleAction("R");
        reader = Robolectric.buildActivity(NfcReceiverActivity.class).setup();
    }

    @After
    public void tearDown() {
        NfcStatusManager.getInstance(null).handleAction("U");
    }

    @Test
    public void ndefIntentWithTwoRecordsReachesTheNfcField() {
        // The NFCR behaviour asks NfcStatusManager for action "", which names none; the reader's own action
        // stops at the minimum SDK, a withheld setting: the "unsupported" toast, no screen. The test opens it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        NfcStatusManager.getInstance(activity).handleAction("NFCR");
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        NdefMessage message = new NdefMessage(NdefRecord.createMime("text/plain", "one".getBytes()),
                NdefRecord.createMime("text/plain", "two".getBytes()));
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message})).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one\ntwo", ((TextView) field.getView()).getText().toString());
    }

    @Test
    public void tagTheWriterWroteReadsBackAsWritten() {
        NfcSettings.setLabel("hello");
        NFCSenderActivityTest tag = new NFCSenderActivityTest();
        Robolectric.buildActivity(NFCSenderActivity.class).setup()
                .newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag.mockTag()));
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {tag.written})).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ((TextView) field.getView()).getText().toString());
    }

    @Test
    public void emptyTagGivesTheNotFoundDialog() {
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
