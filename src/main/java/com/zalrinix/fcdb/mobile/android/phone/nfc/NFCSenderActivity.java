/*
 * Writes an NDEF text record holding NfcSettings' label to a tag presented while this activity is
 * in the foreground. onCreate builds a pending intent that reopens this activity with SINGLE_TOP,
 * so a tag arrives through onNewIntent on the same instance. onResume enables foreground dispatch
 * with null filters and tech lists, which routes every tag here. onPause turns dispatch off again,
 * as the platform requires before the activity leaves the foreground. Every step checks the
 * adapter, because a device without NFC gives null.
 */
package com.zalrinix.fcdb.mobile.android.phone.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.util.Log;

import com.Logger;
import com.NfcSettings;

/**
 * The NFC writer screen: writes the current NFC label as an NDEF text record to the next tag held to the device.
 */
public class NFCSenderActivity extends Activity {

	private NfcAdapter nfcAdapter;
	private PendingIntent pendingIntent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_MUTABLE lets the system add the tag extra to this pending intent when it delivers a
		// tag.
		pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (nfcAdapter != null) {
			nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (nfcAdapter != null) {
			nfcAdapter.disableForegroundDispatch(this);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag != null) {
			// Ndef.get gives null for a tag without NDEF support. connect then fails inside
			// writeTag, which logs it and returns false, and the result is ignored here.
			writeTag(Ndef.get(tag));
		}
	}

	boolean writeTag(Ndef ndef) {
		try {
			// With a null language, createTextRecord uses the default locale's language code.
			NdefMessage message = new NdefMessage(NdefRecord.createTextRecord(null, NfcSettings.getLabel()));
			ndef.connect();
			ndef.writeNdefMessage(message);
			return true;
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
			return false;
		} finally {
			try {
				ndef.close();
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
	}
}
