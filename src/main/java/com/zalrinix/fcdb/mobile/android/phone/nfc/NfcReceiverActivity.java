/*
 * Shows an indeterminate progress bar while waiting for an NFC tag, joins the NDEF records read
 * into one text, and broadcasts it with the action given by NfcStatusManager. initNfcListeners
 * must run before onNfcAction, because it creates the intent handler that takes each intent and
 * reports back through onMessages, onEmpty or onUnhandled. Each of these sends one broadcast with
 * a single extra whose key comes from NFCManager.decodeString, then runs a step on the UI thread.
 * setupLayout also shows a dialog with only an OK button.
 */
package com.zalrinix.fcdb.mobile.android.phone.nfc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.DialogText;
import com.NfcIntentHandler;
import com.NfcStatusManager;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * The NFC reader screen: waits for a tag and sends what it reads to NFCManager as a broadcast.
 */
public class NfcReceiverActivity extends NfcDetectorActivity implements NfcIntentHandler.NdefCallback {

	private NfcIntentHandler intentHandler;
	private LinearLayout layout;
	private ProgressBar progressBar;

	@Override
	protected void setupLayout() {
		showProgressLayout();
		new AlertDialog.Builder(this)
				.setPositiveButton(DialogText.getTextForName(this, "ALERT_OK_BUTTON"), new NfcReceiverActivity$1(this))
				.show();
	}

	@Override
	protected void initNfcListeners() {
		showProgressLayout();
		// This activity is the callback, so the handler's results come back to the three methods
		// below.
		intentHandler = new NfcIntentHandler();
		intentHandler.setCallback(this);
	}

	private void showProgressLayout() {
		// Each call builds a new layout and progress bar and replaces the content view, so
		// progressBar always refers to the bar on screen.
		layout = new LinearLayout(this);
		progressBar = new ProgressBar(this);
		progressBar.setIndeterminate(true);
		layout.addView(progressBar);
		setContentView(layout);
	}

	@Override
	public void onNfcAction(Intent intent, String action) {
		// The action string is not used; the handler reads everything from the intent.
		intentHandler.handleIntent(intent);
	}

	@Override
	public void onMessages(NdefMessage[] messages) {
		// The records of all messages are joined in order, one per line.
		StringBuilder text = new StringBuilder();
		for (NdefMessage message : messages) {
			for (NdefRecord record : message.getRecords()) {
				// The separator is added only when there is text already. An empty first record
				// therefore adds no blank line, and "" followed by "A" gives "A", not "\nA".
				if (text.length() > 0) {
					text.append('\n');
				}
				byte[] payload = record.getPayload();
				int start = 0;
				Charset charset = StandardCharsets.UTF_8;
				// A text record: a status byte (bit 7 set for UTF-16, bits 0-5 the language code's length),
				// the language code, then the text.
				if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
					// For example, status byte 0x02 with payload 0x02 'e' 'n' 'H' 'i' gives start
					// 3 and the text "Hi". If the language length says 10 but the payload holds 4
					// bytes, start is clamped to 4 and the text is empty.
					start = Math.min(payload.length, 1 + (payload[0] & 0x3f));
					// Java's UTF_16 decoder reads a byte-order mark if there is one and otherwise
					// reads big-endian.
					charset = (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16;
				}
				// Records that are not text records are decoded whole as UTF-8, and an empty
				// payload adds "".
				text.append(new String(payload, start, payload.length - start, charset));
			}
		}
		// The key uses flag true with empty arrays; onEmpty uses false, and onUnhandled uses the
		// same call as here.
		sendResult(NFCManager.decodeString(true, new byte[]{}, new int[]{}), text.toString());
	}

	@Override
	public void onEmpty() {
		sendResult(NFCManager.decodeString(false, new byte[]{}, new int[]{}), "");
	}

	@Override
	public void onUnhandled() {
		// This sends the same key as onMessages with an empty value, as does a message whose
		// records all decode to "".
		sendResult(NFCManager.decodeString(true, new byte[]{}, new int[]{}), "");
	}

	private void sendResult(String key, String value) {
		Intent result = new Intent(NfcStatusManager.getReceiverAction());
		result.putExtra(key, value);
		sendBroadcast(result);
		// runOnUiThread runs the step at once when already on the UI thread and otherwise posts it
		// there.
		runOnUiThread(new NfcReceiverActivity$2(this));
	}

	void refreshProgressBar() {
		// This hides only the bar from the latest showProgressLayout call.
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Only getContentView returns something real. Every member after it returns null or 0, or does
	 * nothing with its arguments.
	 */
	public View getContentView() { return layout; }
	public ArrayList getItemList() { return null; }
	public String getLabel() { return null; }
	public HashMap getTagMap() { return null; }
	public HashMap getFieldMap() { return null; }
	public int getMode() { return 0; }
	public ArrayList getEntries() { return null; }
	public BTType getBluetoothType() { return null; }
	public ArrayList getMessages() { return null; }
	public HashMap getInputParams() { return null; }
	public Hashtable getSettings() { return null; }
	public void putValues(String key, ArrayList<String> values) { }
	public void setItems(ArrayList list) { }
	public void setParams(HashMap xmlParams) { }
	public void setSettings(Hashtable table) { }
	public HashMap getCache() { return null; }
	public HashMap getErrors() { return null; }
	public ArrayList getRows() { return null; }
	public ArrayList getOptions() { return null; }
	public Hashtable getProperties() { return null; }
	public void setMode(int modeads) { }
	public void setCaptchaType(CaptchaType captchaaysType) { }
	public void setPasswordStrength(PasswordStrengthType matchingPasswordStrengthType1) { }
	public void setTitle2(String stringTitle) { }
	public void setEntries(ArrayList entries) { }
	public void setFieldMap(HashMap fieldsdf) { }
	public String getStatusText() { return null; }
	public Hashtable getConfig() { return null; }
	public HashMap getExtras() { return null; }
	public CaptchaType getCaptchaType() { return null; }
	public FCTextView getTextView() { return null; }
	public HashMap<String,ArrayList<Boolean>> getFlagMap() { return null; }
	public ArrayList getRecords2() { return null; }
	public void setValue(String key, String value) { }
	public Dialog getDialog() { return null; }
	public int getCount() { return 0; }
	public void setCount(int someCount) { }
	public void setBluetoothType(BTType bluetoothType) { }
	public void setTextView(FCTextView textView) { }
	public void setStatusText(String statusMsg) { }
	public void setOptions(ArrayList options) { }
	public void setOptions(HashMap options) { }
	public void setProperties(Hashtable atts) { }
	public ArrayList getPending() { return null; }
	public ArrayList getQueue() { return null; }
	public Hashtable getHeaders() { return null; }
	public void setUrl(String url) { }
	public void putAttribute(String canonical, Object value) { }
	public void setChoices(String property, ArrayList<String> choices) { }
	public void setQueue(ArrayList queue) { }
	public void setErrors(HashMap errorMap) { }
	public HashMap getHistory() { return null; }
	public HashMap getLookup() { return null; }
	public HashMap getIndex() { return null; }
	public HashMap getSummary() { return null; }
	public Hashtable getAttributes2() { return null; }
	public void setFlagMap(HashMap<String,ArrayList<Boolean>> flag) { }
	public ArrayList getBuffer() { return null; }
	public void setRecords(ArrayList buffer) { }
	public void setExtras(HashMap xxTab) { }
	public void setConfig(Hashtable conf) { }
}
