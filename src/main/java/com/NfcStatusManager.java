/*
 * Routes string actions to NFC operations: registering or unregistering a broadcast receiver, and
 * starting an NFC sender or receiver screen. Before starting a screen it checks that the device
 * has the required system feature and a high enough SDK level. One shared instance is kept through
 * getInstance, createInstance and releaseInstance, while the receiver, its registration flag and
 * the feature result are static and so shared by every instance. A failed check shows a toast or
 * an alert dialog whose text DialogText looks up. Action names, feature names and text keys are
 * rebuilt at run time from tables filled in the static initializer.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zalrinix.fcdb.mobile.android.phone.nfc.NFCManager;

public class NfcStatusManager {

	/**
	 * Tables and offsets read by decodeString; initTables sets all of them before any decoding can
	 * happen.
	 */
	private static int keyBase;
	private static short[] shortData;
	private static byte[] byteData;
	private static int charBase;
	private static int lengthOffset;

	private static final byte[] NAME_DATA;

	/**
	 * Static, so shared by all instances; hasNfcFeature skips the scan only while this is true.
	 */
	private static boolean nfcFeatureFound;
	private static boolean receiverRegistered;

	private static NfcStatusManager instance;

	/**
	 * The broadcast receiver registered by this manager.
	 */
	public static BroadcastReceiver receiver;

	private Activity activity;
	private NFCManager nfcManager;

	static {
		// initTables runs first so the tables exist before any static method decodes a string;
		// these fields have no initializers that could reset them afterwards.
		initTables();
		NAME_DATA = new byte[] { 79, 90, -74, 118, -21, 2, -22, -5, -2, -3,
				46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7,
				-27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 16, -28, -21,
				5, -14, -6, -21 };
		nfcFeatureFound = false;
		receiverRegistered = false;
	}

	public NfcStatusManager(Activity activity) {
		this.activity = activity;
		nfcManager = new NFCManager(this.activity);
		// The receiver is static, so building another instance replaces the object that
		// registerReceiver and unregisterReceiver pass for every instance.
		receiver = nfcManager;
	}

	/**
	 * Returns an instance of this manager initializing it if needed.
	 * 
	 * @param activity
	 *            The activity context which is used by the manager.
	 * @return The instance of this manager.
	 */
	public synchronized static NfcStatusManager getInstance(Activity activity) {
		if (instance == null) {
			createInstance(activity);
		}
		return instance;
	}

	/**
	 * Creates a new instance for this class.
	 * 
	 * @param activity
	 *            The main activity which is used by the manager.
	 * @return The new instance of the manager.
	 */
	public synchronized static NfcStatusManager createInstance(Activity activity) {
		// Replaces any existing instance without unregistering its receiver; releaseInstance is
		// the path that unregisters.
		instance = new NfcStatusManager(activity);
		return instance;
	}

	/**
	 * Unregisters the instance's receiver and releases the instance of this manager.
	 */
	public synchronized static void releaseInstance() {
		if (instance != null) {
			instance.unregisterReceiver();
		}
		instance = null;
	}

	/**
	 * Handles the received action and invokes suitable operation.
	 * 
	 * @param action
	 *            The name of the action.
	 */
	public void handleAction(String action) {
		// The checks are separate ifs, but each compares against a different code, so at most one
		// branch runs per call and an unknown action does nothing.
		if (action.equalsIgnoreCase("R")) {
			registerReceiver();
		}

		if (action.equalsIgnoreCase("U")) {
			unregisterReceiver();
		}

		if (action.equalsIgnoreCase("NFCS")) {
			// The feature is checked before the SDK level: a missing feature shows a dialog, and a
			// low SDK level shows a toast.
			if (hasNfcFeature()) {
				if (isSdkSupported()) {
					nfcManager.startSenderActivity();
				} else {
					String security = decodeString((byte) 0, (short) 0,
							-1416328508, -7, 851376860).intern();
					Toast.makeText(activity,
							DialogText.getTextForName(activity, security),
							Toast.LENGTH_LONG).show();
				}
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				CharSequence message = DialogText.getTextForName(activity,
						decodeString((byte) 0, (short) 0, -1416328484, -13,
								851376860).intern());
				AlertDialog.Builder dialog = builder
						.setMessage(message)
						.setNeutralButton(
								DialogText.getTextForName(activity,
										"ALERT_OK_BUTTON"),
								new DismissClickListener(this));
				dialog.show();
			}
		}

		if (action.equalsIgnoreCase("NFCR")) {
			if (!hasNfcFeature()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				String message = decodeString((byte) 0, (short) 0,
						-1416328484, -13, 851376860).intern();
				builder.setMessage(DialogText.getTextForName(activity, message))
						.setNeutralButton(
								DialogText.getTextForName(activity,
										"ALERT_OK_BUTTON"),
								new OkClickListener(this)).show();
				// Returning here skips the SDK check once the missing-feature dialog has been
				// shown.
				return;
			}
			if (!isSdkSupported()) {
				Toast toast = Toast.makeText(activity,
						DialogText.getTextForName(activity,
								decodeString((byte) 0, (short) 0,
										-1416328508, -7, 851376860).intern()),
						Toast.LENGTH_LONG);
				toast.show();
			} else {
				nfcManager.startReceiverActivity();
			}
		}
	}

	private void registerReceiver() {
		// The static flag keeps the same receiver from being registered twice; only
		// unregisterReceiver clears it.
		if (receiverRegistered) {
			return;
		}
		IntentFilter filter = new IntentFilter(getReceiverAction());
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
		activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		receiverRegistered = true;
	}

	/** The action NFCManager is registered for; the reader screen sends its results with it. */
	public static String getReceiverAction() {
		return decodeString((byte) 0, (short) 0, -1416328466, -14,
				851376860).intern();
	}

	public void unregisterReceiver() {
		if (receiverRegistered) {
			activity.unregisterReceiver(receiver);
			receiverRegistered = false;
		}
	}

	public boolean hasNfcFeature() {
		// Only a cached true short-circuits; a false result rescans the system features on every
		// call.
		if (nfcFeatureFound) {
			return nfcFeatureFound;
		}
		String featureName = decodeString((byte) 0, (short) 0, -1416328449, -12,
				851376847).intern();
		return hasFeature(activity, featureName);
	}

	public boolean hasFeature(Context context, String featureName) {
		PackageManager packageManager;
		try {
			// The package manager is obtained through reflection on the context class.
			Class<?> contextClass = Class.forName(decodeBytes((byte) 1,
					(byte) 0, 1));
			String methodName = decodeBytes((byte) 0, (byte) 1, 0);
			packageManager = (PackageManager) contextClass
					.getMethod(methodName, (Class<?>[]) null)
					.invoke(context, (Object[]) null);
		} catch (Throwable x) {
			// Reflective invocation wraps failures of the called method, so the cause is rethrown
			// when present; sneakyThrow lets a checked exception escape without a throws clause.
			Throwable cause = x.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(x);
		}
		FeatureInfo[] features = packageManager.getSystemAvailableFeatures();
		int length = features.length;
		for (int i = 0; i < length; i++) {
			FeatureInfo f = features[i];
			// Entries with null names are skipped. The first exact, case-sensitive match sets the
			// shared flag, and any call, whatever name it checks, overwrites that flag.
			if (f.name != null && f.name.equals(featureName)) {
				nfcFeatureFound = true;
				return nfcFeatureFound;
			}
		}
		nfcFeatureFound = false;
		return nfcFeatureFound;
	}

	/**
	 * Gets whether the device's SDK level is at least the required minimum.
	 * 
	 * @return A boolean to indicate whether API is supported.
	 */
	public boolean isSdkSupported() {
		try {
			double sdk = Build.VERSION.SDK_INT;
			String minimum = ActivityHelper.getProperty(
					decodeString((byte) 0, (short) 0, -1416328430, -7,
							851376830).intern(), activity);
			// Example: an SDK_INT of 23 against a minimum of "21" returns true. Any exception
			// while reading or parsing the minimum is logged and gives false.
			if (sdk >= Double.parseDouble(minimum)) {
				return true;
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		return false;
	}

	// Rebuilds an encoded string from the name table.
	private static String decodeBytes(byte b, byte b1, int i) {
		// Start offset into NAME_DATA: b1 of 0 gives 4 and b1 of 1 gives 26. The output length is
		// 17 when i is 0 and 23 when i is 1.
		int index = b1 * 22 + 4;
		byte[] table = NAME_DATA;
		int length = i * 6 + 17;
		int value = 103 - b * 6;
		byte[] out = new byte[length];
		int last = length - 1;
		int pos;
		int src;
		if (table != null) {
			pos = 0;
			src = index;
		} else {
			pos = 0;
			src = index + 1;
			value = index - last - 8;
		}
		while (true) {
			out[pos] = (byte) value;
			int next = pos + 1;
			if (pos == last) {
				return new String(out, 0);
			}
			byte delta = table[src];
			pos = next;
			src++;
			// Each following byte is the previous one minus the table delta and 8. The loop
			// returns after writing the last byte, and String(byte[], int) sets each char's high
			// byte to 0.
			value = value - delta - 8;
		}
	}

	// Rebuilds an encoded string from the character tables.
	private static String decodeString(byte b, short s, int i, int i1, int i2) {
		StringBuilder builder = new StringBuilder();
		// With lengthOffset at 32, an i1 of -7 gives 25 and -13 gives 19; only an i1 of -33 makes
		// the length -1, which reads the length from the table instead.
		int length = i1 + lengthOffset;
		boolean fromTable = length == -1;
		if (fromTable) {
			if (byteData != null) {
				length = (byte) (byteData[keyBase + i] + lengthOffset);
			} else {
				length = (short) (shortData[keyBase + i] + lengthOffset);
			}
		}
		if (length > 0) {
			// i plus keyBase is the table offset: -1416328508 gives 0, so a length of 25 walks
			// from index 23 down to 0. An i of -1416328484 gives 24 and, with length 19, runs from
			// 41 down to 24.
			int index = i + length - 2 + keyBase + (fromTable ? 1 : 0);
			char c = (char) (i2 + charBase);
			builder.append(c);
			for (int j = 1; j < length; j++) {
				if (byteData != null) {
					// With b and s both 0, as in every call here, the addend is the raw table
					// value; the char sum wraps modulo 65536.
					c += (byte) (byteData[index] + s) ^ b;
				} else {
					c += (short) (shortData[index] + s) ^ b;
				}
				index--;
				builder.append(c);
			}
		}
		return builder.toString();
	}

	static void initTables() {
		charBase = -851376750;
		lengthOffset = 32;
		byteData = new byte[] { -2, 6, -18, 0, 14, -8, 9, -1, -15, 2, 3, -1,
				0, -5, 2, -1, 5, 1, 3, 7, -15, 16, -3, -8, -12, 14, -8, 8, -7,
				10, 1, -11, 3, 8, -21, 21, -19, 5, 1, 11, -3, -8, 6, 9, -15, 6,
				5, -11, 1, 18, -2, -1, 3, -14, -3, 16, -1, -3, -8, -3, -8, 64,
				-55, -13, 17, -22, 19, -14, 17, -7, 58, -54, -5, -6, -3, 14,
				-10, 13, 2, 3, -1, 0, -5, 2, 8, 7, -15, 16, -3, -8, 32, -23,
				-16, 9, 11, -21, 40, -31, 12, -17, 17, -15, 0, 0, 0, 0, 0 };
		keyBase = 1416328508;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}

}
