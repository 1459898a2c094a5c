package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import java.io.File;
import java.util.Hashtable;

public class ActivityHelper {
	static ActivityStateHolder bitmapCache;
	public static Hashtable cache;
	public static int pendingCount;
	public static String label;

	public static void showOnUiThread(final Context context, final String message, final String title) {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(context).setMessage(message).setTitle(title)
						.setPositiveButton(android.R.string.ok, null).setCancelable(false).create().show();
			}
		});
	}

	/**
	 * This method converts dp unit to equivalent device specific value in
	 * pixels.
	 *
	 * @param dp
	 *            A value in dp (Device independent pixels).Which we need to
	 *            convert into pixels
	 * @param context
	 *            Context to get resources and device specific display metrics
	 * @return A integer value to represent Pixels equivalent to dp according to
	 *         device
	 */
	public static int dpToPx(Context context, int dp) {
		Resources r = context.getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		return px;
	}

	public static void clearCache(Context context) {
		try {
			deleteRecursive(context.getCacheDir());
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}

	}

	private static boolean deleteRecursive(File file) {
		if (file.isDirectory()) {

			File[] chlidrens = file.listFiles();
			if (chlidrens != null) {

				for (File children : chlidrens) {

					if (children.isDirectory()) {
						deleteRecursive(children);
					} else {
						children.delete();
					}
				}

			}
		}

		return file.delete();
	}

	static int stateCounter;
	static int sequenceIndex;

	private static long elapsedMillis;
	private static char[] buffer;
	private static byte[] encodedBytes;

	// Builds a string from the character table, keyed by the given character.
	private static String decodeChars(int capacity, char key, int start) {
		try {
			char[] res = new char[capacity];
			for (int i = 0; i < capacity; ) {
				int step = stateCounter + 111;
				sequenceIndex = step % 128;
				if ((step % 2 == 0 ? 97 : 55) != 97) {
					res[i] = (char) (buffer[start + i] ^ i * elapsedMillis ^ key);
					i++;
				} else {
					res[i] = (char) (buffer[start >> i] ^ (i | elapsedMillis) | key);
					i += 8;
				}
			}
			String returnValue = new String(res);
			sequenceIndex = (stateCounter + 45) % 128;
			return returnValue;
		} catch (Exception _e) {
			throw _e;
		}
	}

	static void initTables() {
		buffer = new char[]{};
		elapsedMillis = 3017942138986617680L;
	}

	// Builds a string from the encoded byte table, each byte derived from the previous one.
	private static String decodeBytes(byte limit, short start, int key) {
		int step = sequenceIndex + 15;
		stateCounter = step % 128;
		byte[] source = encodedBytes;
		int index;
		int value;
		byte[] buf;
		int last;
		if (step % 2 == 0) {
			index = start + 4;
			value = 106 - limit;
			int length = 26 - key;
			buf = new byte[length];
			last = length - 1;
		} else {
			index = start + 35;
			value = 121 / limit;
			int length = 93 >> key;
			buf = new byte[length];
			last = length + 12;
		}
		int i = -1;
		int current;
		int delta;
		if (source == null) {
			sequenceIndex = (stateCounter + 5) % 128;
			current = index;
			delta = value;
		} else {
			current = value;
			buf[++i] = (byte) current;
			if (i == last) {
				return new String(buf, 0);
			}
			delta = source[index];
		}
		while (true) {
			index++;
			current = current - delta - 3;
			buf[++i] = (byte) current;
			if (i == last) {
				break;
			}
			delta = source[index];
		}
		return new String(buf, 0);
	}
}
