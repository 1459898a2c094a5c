/*
 * Connects an activity to a QR result listener through a broadcast receiver. registerReceiver
 * records this instance in the static receiver field and takes the listener from ResourceHolder.
 * onReceive then reads the intent extras and routes them to the listener as a generated bitmap, a
 * success or failure message, or scanned text. State is shared through the static registered flag
 * and ResourceHolder, and registerReceiver must run before any listener call because it is the
 * only place callback is set.
 */
package com.zalrinix.fcdb.mobile.android.qrworker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.QRResultListener;
import com.google.zxing.BarcodeFormat;
import com.QRAdapter;
import com.QRGenerator;
import com.ResourceHolder;
import com.QRException;
import com.Logger;

public class QRManager extends BroadcastReceiver implements QRAdapter {

	/**
	 * Holds this instance while registered and is cleared on unregistration.
	 */
	public static BroadcastReceiver receiver;

	private Activity activity;

	/**
	 * Null until registerReceiver runs; every use casts it to QRResultListener.
	 */
	private Object callback;

	public QRManager(final Activity activity) {
		this.activity = activity;
	}

	/**
	 * Static, so one registration is shared by all instances.
	 */
	private static boolean registered = false;

	private static long xorKey;

	static {
		initKey();
	}

	@Override
	public void handleResult(String str) {
		// With an empty string, this registers if needed, starts scanning, and then the last check
		// unregisters again; any other string does nothing.
		if ("".equals(str)) {
			if (registered != true) {
				registerReceiver();
			}
			startScanning();
		}

		if ("".equals(str) && registered != true) {
			registerReceiver();
		}

		if ("".equals(str)) {
			unregisterReceiver2();
		}
	}

	public void startScanning() {
		Toast.makeText(activity, "Scanning...", Toast.LENGTH_LONG).show();
		Intent intent = new Intent(activity, QRScanActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * Example: range 800 and index 600 give range 600, so the code size is 600*3/4 = 450.
	 */
	public void generateQRCode(String qrcode, int range, int index) {
		// the code is sized from the smaller of the two dimensions
		if (range >= index) {
			range = index;
		}
		int middle = (range * 3) / 4;

		StringBuilder log = new StringBuilder();
		log.append(decodeString(new char[]{}).intern()).append(qrcode);
		Logger.debug("Debug", log.toString());

		QRGenerator qrGenerator = new QRGenerator(qrcode, null, "TEXT_TYPE",
				BarcodeFormat.QR_CODE.toString(), middle);
		try {
			Bitmap bmp = qrGenerator.generate();
			// The bitmap is stored before the listener call so a later name broadcast in onReceive
			// can hand it over.
			ResourceHolder.setBitmap(bmp);
			((QRResultListener) callback).getQRGeneratedData(bmp, ResourceHolder.getName());
		} catch (QRException e) {
			// On failure the listener is not called.
			Logger.error(Log.getStackTraceString(e));
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("Debug", "I got the call");

		// A missing extras bundle throws here and is caught below.
		try {
			String qrGenerate = intent.getExtras().getString("qrgeneratecode");
			String qrScannedDataBundle = intent.getExtras().getString(decodeString(new char[]{}).intern());
			String QRSuccessMessage = intent.getExtras().getString(decodeString(new char[]{}).intern());
			String QRFailureMessage = intent.getExtras().getString("QRFAILUREMESSAGE");
			String qrName = intent.getExtras().getString(decodeString(new char[]{}).intern());
			intent.getExtras().getString("");

			if (qrName != null) {
				ResourceHolder.setName(qrName);

				// Both branches pass the stored bitmap, but only a non-null one is cleared
				// afterwards.
				if (ResourceHolder.getBitmap() == null) {
					((QRResultListener) callback).getQRGeneratedData(ResourceHolder.getBitmap(), ResourceHolder.getName());
				} else {
					((QRResultListener) callback).getQRGeneratedData(ResourceHolder.getBitmap(), ResourceHolder.getName());
					ResourceHolder.setBitmap(null);
				}
			}

			// The success message wins when both are present, and a failure unregisters before
			// notifying.
			if (QRSuccessMessage != null) {
				((QRResultListener) callback).getQRSuccessMessage(QRSuccessMessage);
			} else if (QRFailureMessage != null) {
				unregisterReceiver2();
				((QRResultListener) callback).getQRFailureMessage(QRFailureMessage);
			}

			// A generate request takes precedence over scanned data.
			if (qrGenerate != null) {
				generateQRCode(qrGenerate, ResourceHolder.getWidth(), ResourceHolder.getHeight());
			} else if (qrScannedDataBundle != null) {
				// Unregistering first means each registration delivers at most one scan result.
				unregisterReceiver2();
				String temp = intent.getExtras().getString(decodeString(new char[]{}).intern());
				StringBuilder builder = new StringBuilder();
				Logger.debug("Debug", builder.append("temp value:").append(temp).toString());
				ResourceHolder.setScanResult(temp);
				((QRResultListener) callback).getQRScannedData(temp);
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
	}

	/**
	 * Repeat calls do nothing. On API 33 and above, the receiver is not exported to other apps.
	 */
	public void registerReceiver() {
		if (registered != true) {
			registered = true;

			receiver = this;
			callback = ResourceHolder.getStoredObject();

			IntentFilter filter = new IntentFilter(decodeString(new char[]{}).intern());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				activity.registerReceiver(receiver, filter);
			}

			// Stored so unregisterReceiver2 unregisters through the same activity.
			ResourceHolder.setActivity(activity);
		}
	}

	public void unregisterReceiver2() {
		if (registered) {
			registered = false;
			ResourceHolder.getActivity().unregisterReceiver(receiver);
			receiver = null;
		}
	}

	// The first char is the per-string key; each following char is XORed with its position times that key and with xorKey.
	public static String decodeString(char[] encoded) {
		// An empty array returns at once, with no key read. An array of length n yields n-1 chars,
		// and the cast keeps the low 16 bits of each XOR.
		if (encoded.length == 0) return "";
		char key = encoded[0];
		char[] decoded = new char[encoded.length - 1];
		for (int i = 1; i < encoded.length; i++) {
			decoded[i - 1] = (char) (encoded[i] ^ i * key ^ xorKey);
		}
		return new String(decoded);
	}

	/**
	 * Runs from the static initializer, before any decodeString call.
	 */
	static void initKey() {
		xorKey = -6205090879109692794L;
	}
}
