package com.zalrinix.fcdb.mobile.android.phone.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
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
import com.ActivityStateHolder;
import com.ApiRequest;
import com.Logger;
import com.NfcStatusManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.NFCType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NfcReceiverActivityTest {
    private NFCType field;
    private ActivityController<NfcReceiverActivity> reader;
    private MainActivity activity;
    private BroadcastReceiver registered;

    @Before
    public void setUp() {
        FeatureInfo nfc = new FeatureInfo();
        nfc.name = PackageManager.FEATURE_NFC;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(nfc);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(nfc.name, true);
        Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
        ActivityStateHolder.getInstance().pending = new ArrayList();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiRequest styles = ApiRequest.create(new int[] {480, 800}, activity, "");
        field = new NFCType();
        field.createObject(new LinearLayout(activity), ActivityHelper.parseXml("<f l=\"Tag\"/>").getDocumentElement(),
                new int[] {480, 800}, styles, activity);
        // past the spinner's stop (SpinnerType.java:368): only its NFC item registers NFCManager (SpinnerType.java:476)
        NfcStatusManager.getInstance(activity).handleAction("R");
        registered = NfcStatusManager.receiver;
        reader = Robolectric.buildActivity(NfcReceiverActivity.class).setup();
    }

    @After
    public void tearDown() {
        // a new manager replaces the shared receiver but not the registered one: that one is unregistered
        NfcStatusManager.receiver = registered;
        NfcStatusManager.getInstance(null).handleAction("U");
    }

    // The NFCR behaviour (Behaviour$2) makes a new NfcStatusManager for the screen and asks it for the action
    // "" (Behaviour$2.java:43), which names none: the reader screen is never opened, no toast or dialog shows.
    @Test
    public void nfcrBehaviourAsksForTheActionThatNamesNone() {
        ShadowLog.clear();
        new Behaviour(activity, new int[] {480, 800}, null, null).loadBehaviour("NFCR", activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(registered, NfcStatusManager.receiver);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Debug")) {
            logged.add(item.msg);
        }
        assertEquals(Arrays.asList("Behaviour NFCR", ""), logged); // Behaviour$2's own entry: hidden text
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // The reader screen (which no behaviour opens, see above) hands what it reads from a tag to the NFC field
    // through NFCManager.
    @Test
    public void ndefIntentWithTwoRecordsReachesTheNfcField() {
        NdefMessage message = new NdefMessage(NdefRecord.createMime("text/plain", "one".getBytes()),
                NdefRecord.createMime("text/plain", "two".getBytes()));
        read(message);
        assertEquals("one\ntwo", ((TextView) field.getView()).getText().toString());
    }

    // What the reader screen reads from a tag becomes the label (NFCManager.java:37); the writer writes that
    // label to a tag as a text record, which the reader reads back as written.
    @Test
    public void tagTheWriterWroteReadsBackAsWritten() {
        read(new NdefMessage(NdefRecord.createMime("text/plain", "hello".getBytes())));
        NFCSenderActivityTest tag = new NFCSenderActivityTest();
        Robolectric.buildActivity(NFCSenderActivity.class).setup()
                .newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag.mockTag()));
        assertNotNull(tag.written);
        read(tag.written);
        assertEquals("hello", ((TextView) field.getView()).getText().toString());
    }

    private void read(NdefMessage message) {
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message})).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // An empty tag sends "" under the same key: the field is cleared and its message dialog shows "".
    @Test
    public void emptyTagGivesTheNotFoundDialog() {
        reader.pause().newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) field.getView()).getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
