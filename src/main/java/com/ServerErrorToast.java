/*
 * Runnable that shows a short toast, using the loader's context, for the resource
 * DialogText.getResourceId finds under a key built by decode. decode only reads static tables and
 * constants.
 */
package com;

import android.content.Context;
import android.widget.Toast;

class ServerErrorToast implements Runnable {
	private static short[] shortTable;
	private static int charBase = -1522539142;
	private static int tableBias = 76;
	private static byte[] byteTable = {};
	private static int indexBase = -2093850490;
	final DataLoader loader;

	ServerErrorToast(DataLoader dataLoader) {
		this.loader = dataLoader;
	}

	@Override
	public void run() {
		Context context = DataLoader.getContext(this.loader);
		String key = decode((byte) 39, (short) 123, 2093850490, -77, 1522539224).intern();
		Toast.makeText(context, DialogText.getResourceId(key, DataLoader.getContext(this.loader)), Toast.LENGTH_SHORT).show();
	}

	// Rebuilds an obfuscated string: the first char is given, every further char
	// adds a table entry (read backwards) xor-ed with the key.
	private static String decode(byte key, short delta, int index, int lengthCode, int firstChar) {
		StringBuilder builder = new StringBuilder();
		// A sum of exactly -1 means the length is read from the table at indexBase + index; in
		// run, -77 + 76 gives -1.
		int count = lengthCode + tableBias;
		boolean fromTable = count == -1;
		if (fromTable) {
			if (byteTable != null) {
				count = (byte) (byteTable[indexBase + index] + tableBias);
			} else {
				count = (short) (shortTable[indexBase + index] + tableBias);
			}
		}
		// A count of zero or less returns an empty string.
		if (count > 0) {
			// Points at this string's last entry; the extra 1 skips the entry that held the
			// length.
			int position = index + count - 2 + indexBase + (fromTable ? 1 : 0);
			char c = (char) (firstChar + charBase);
			builder.append(c);
			for (int i = 1; i < count; i++) {
				short value;
				if (byteTable != null) {
					value = (byte) (byteTable[position] + delta);
				} else {
					value = (short) (shortTable[position] + delta);
				}
				position--;
				// A count of 1 yields only the first char.
				c += value ^ key;
				builder.append(c);
			}
		}
		return builder.toString();
	}
}
