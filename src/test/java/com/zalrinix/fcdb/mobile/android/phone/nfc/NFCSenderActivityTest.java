package com.zalrinix.fcdb.mobile.android.phone.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import com.ActivityStateHolder;
import com.Logger;
import com.NfcStatusManager;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NFCSenderActivityTest {
    NdefMessage written;

    // A mock NDEF tag: its service accepts every call and keeps the message written to it.
    Tag mockTag() {
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(),
                new Class<?>[] {INfcTag.class}, (proxy, method, args) -> {
                    if (method.getName().equals("ndefWrite")) {
                        written = (NdefMessage) args[1];
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                });
        Bundle extras = new Bundle();
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 512);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(new byte[] {1}, new int[] {TagTechnology.NDEF}, new Bundle[] {extras}, 1, 0, service);
        tag.setConnectedTechnology(TagTechnology.NDEF); // Robolectric's connect() only flags the technology
        return tag;
    }

    @Test
    public void writerWritesTheLabelToTheTag() {
        Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
        ActivityStateHolder.getInstance().pending = new ArrayList();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
        new Behaviour(screen, new int[] {480, 800}, null, null).loadBehaviour("NFCS", screen);
        // Behaviour$10 logs its hidden text and asks NfcStatusManager for the action "" (Behaviour$10.java:50),
        // which names none: the writer screen is not opened by the app
        assertEquals("Behaviour NFCS", ShadowLog.getLogsForTag("Debug").get(0).msg);
        assertEquals("", ShadowLog.getLogsForTag("Debug").get(1).msg);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // the label is what the reader screen last read from a tag, sent to NFCManager (NFCManager.java:37); only the
        // NFC spinner item registers it (SpinnerType.java:476), and the spinner stops first, at its hidden view layout
        // (SpinnerType.java:368): the registration below is past that stop, as the item makes it; the reader takes
        // tags with the NFC feature present
        shadowOf(screen.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcStatusManager.getInstance(screen).handleAction("R");
        NdefMessage read = new NdefMessage(NdefRecord.createMime("text/plain", "hello".getBytes()));
        Robolectric.buildActivity(NfcReceiverActivity.class).setup().pause().newIntent(new Intent(NfcAdapter
                .ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {read})).resume();
        shadowOf(Looper.getMainLooper()).idle();
        NfcStatusManager.getInstance(screen).handleAction("U");
        Robolectric.buildActivity(NFCSenderActivity.class).setup()
                .newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, mockTag()));
        byte[] payload = written.getRecords()[0].getPayload();
        assertEquals("hello", new String(payload, 3, payload.length - 3, StandardCharsets.UTF_8));
    }
}
