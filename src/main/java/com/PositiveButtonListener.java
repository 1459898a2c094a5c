/*
 * Positive-button handler for the connection verification alert. It dismisses the dialog, builds a
 * key with decode, reads a property for that key using the context of the verifying dialog's
 * DataLoader, and launches through ActivityHelper. decode rewrites the static counter or seed as
 * it runs, so its branch choices depend on earlier calls.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class PositiveButtonListener implements DialogInterface.OnClickListener {
	private static int counter;
	/**
	 * These pick decode's input array: bytes when useBytes is set, otherwise chars, or else ints.
	 */
	private static boolean useBytes = true;
	private static boolean useChars = true;
	/**
	 * Subtracted from every table entry that decode reads.
	 */
	private static int charOffset = 269;
	private static int seed = 1;
	private static char[] alphabet = {};
	final ConnectionVerifyDialog dialog;

	PositiveButtonListener(ConnectionVerifyDialog connectionVerifyDialog) {
		this.dialog = connectionVerifyDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		BitmapLoader bitmapLoader = new BitmapLoader(DataLoader.getActivity());
		DataLoader dataLoader = new DataLoader(DataLoader.getActivity());
		Activity activity = DataLoader.getActivity();
		String key = decode(127, null, null, new byte[]{}).intern();
		// The accessor returns the DataLoader the verify dialog was built with, so the lookup uses
		// that loader's context.
		DataLoader loader = ConnectionVerifyDialog.access$000(this.dialog);
		Context context = DataLoader.getContext(loader);
		ActivityHelper.of(activity, ActivityHelper.getProperty(key, context)).launch("ICRMS");
	}

	// Maps each encoded index (read backwards) through the alphabet and removes the char offset.
	private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
		char[] table = alphabet;
		int shift = charOffset;
		int start = 0;
		int parity;
		// With seed 1 the step is 120, so counter becomes 120 and parity is 0, and the byte loop
		// starts at index 0; an odd step starts it at 1.
		if (useBytes) {
			int step = seed + 119;
			counter = step % 128;
			parity = step % 2;
		} else {
			if (useChars) {
				int length = chars.length;
				char[] result = new char[length];
				for (int index = 0; index < length; index++) {
					result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
				}
				return new String(result);
			}
			int length = ints.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
			}
			String decoded = new String(result);
			int step = counter + 21;
			seed = step % 128;
			if (step % 2 == 0) {
				int trap = 96 / 0;
				return decoded;
			}
			return decoded;
		}
		int length = bytes.length;
		char[] result = new char[length];
		if (parity != 0) {
			start = 1;
		}
		// Output position index reads the input from the mirrored end, and each byte is raised by
		// offset to index the table.
		for (int index = start; index < length; index++) {
			result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
		}
		return new String(result);
	}
}
