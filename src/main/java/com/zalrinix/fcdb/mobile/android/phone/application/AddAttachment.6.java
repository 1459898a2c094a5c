package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.Intent;

import com.ParcelableMap;
import com.IntMath;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class AddAttachment extends BaseActivity implements Runnable {
	// Control-flow counters advanced on every call; their parity picks between branches.
	static int branchCounter;
	static int branchSeed = 1;
	// Key handed to the grid lookups of decryptString.
	private static char cipherKey = '\u0006';
	String attachmentName;
	HashMap attachments;

	@Override
	public void onPause() {
		int next = branchCounter + 61;
		branchSeed = next % 128;

		super.onPause();
		Intent resultIntent = buildResultIntent();

		if (next % 2 != 0) {
			setResult(RESULT_CANCELED, resultIntent);
		} else {
			setResult(RESULT_FIRST_USER, resultIntent);
		}

		branchCounter = (branchSeed + 49) % 128;
	}

	@Override
	public void onBackPressed() {
		int next = branchSeed + 47;
		branchCounter = next % 128;

		Intent resultIntent = buildResultIntent();

		if (next % 2 == 0) {
			setResult(RESULT_CANCELED, resultIntent);
		} else {
			setResult(RESULT_CANCELED, resultIntent);
		}

		super.onBackPressed();
	}

	@Override
	public void onStop() {
		int next = branchSeed + 105;
		branchCounter = next % 128;

		if (next % 2 != 0) {
			super.onStop();
			Intent resultIntent = buildResultIntent();
			setResult(RESULT_FIRST_USER, resultIntent);
		} else {
			super.onStop();
			Intent resultIntent = buildResultIntent();
			setResult(RESULT_CANCELED, resultIntent);
		}

	}

	@Override
	public HashMap getErrors() {
		int next = branchSeed + 31;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			int zeroDivide = 10 / 0;
		}
		next = branchSeed + 30 - 1;
		branchCounter = next % 128;

		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		return null;
	}

	@Override
	public FCTextView getTextView() {
		branchCounter = (branchSeed + 60 - 1) % 128;
		branchCounter = (branchSeed + 25) % 128;
		return null;
	}

	@Override
	public HashMap<String, ArrayList<Boolean>> getFlagMap() {
		branchSeed = (branchCounter + 69) % 128;
		branchCounter = (branchSeed + 75) % 128;
		return null;
	}

	@Override
	public Hashtable getConfig() {
		branchCounter = (branchSeed + 121) % 128;
		int next = branchSeed + 41;
		branchCounter = next % 128;
		if (next % 2 != 0) {
			int zeroDivide = 98 / 0;
		}

		return null;
	}

	@Override
	public CaptchaType getCaptchaType() {
		branchCounter = (branchSeed + 105) % 128;
		branchSeed = (branchCounter + 93) % 128;

		return null;
	}


	private Intent buildResultIntent() {
		Intent i1 = new Intent();

		ParcelableMap parcelableMap = new ParcelableMap(attachments);
		branchCounter = (branchSeed + 39) % 128;

		i1.putExtra("parcel", parcelableMap);

		branchCounter = (branchSeed + 9) % 128;
		boolean boo = getIntent().getBooleanExtra("allowOnlyOne", false);

		if (boo) {
			i1.putExtra("allowOnlyOne", true);

			int urlLength = getResources().getString(R.string.zxing_url).substring(0, 30).length();
			branchCounter = (branchSeed + 27) % 128;
			int offersLength = getResources().getString(R.string.offers).substring(0, 2).length();
			String extraKey = decryptString((byte) (urlLength + 69 - 1), offersLength + 14,
					new char[]

					{

					}

			).intern();

			int next = branchCounter + 55;
			branchSeed = next % 128;
			byte lookupOffset;
			if (next % 2 != 0) {
				lookupOffset = (byte) (getResources().getString(R.string.normalButtoncolor).substring(0, 7)
						.codePointAt(3) + 31);
			} else {
				lookupOffset = (byte) (getResources().getString(R.string.normalButtoncolor).substring(1, 15)
						.codePointAt(3) >> 67);
			}

			branchCounter = (branchSeed + 101) % 128;
			int reconnectLength = getResources().getString(R.string.com_facebook_requesterror_reconnect)
					.substring(22, 23).length();
			String lookupKey = decryptString(lookupOffset, reconnectLength + 15,
					new char[]

					{

					}

			).intern();
			branchSeed = (branchCounter + 79) % 128;

			i1.putExtra(extraKey, getIntent().getStringExtra(lookupKey));

			int discCode = getResources().getString(R.string.K_DISC_TWO).substring(45, 46).codePointAt(0);
			branchCounter = (branchSeed + 31) % 128;
			int deCode = getResources().getString(R.string.de).substring(0, 7).codePointAt(2);
			branchSeed = (branchCounter + 17) % 128;
			String secondKey = decryptString((byte) (discCode + 3), deCode - 84,
					new char[]

					{

					}

			).intern();

			byte mFrequencyBase = (byte) (getPackageName().length() - 18);
			int packageLength = getPackageName().length();
			next = branchCounter + 107;
			branchSeed = next % 128;
			if (next % 2 != 0) {
				i1.putExtra(secondKey,
						getIntent().getStringExtra(decryptString(mFrequencyBase, packageLength - 36,

								new char[]

								{

								}

				).intern()));
			} else {
				i1.putExtra(secondKey,
						getIntent().getStringExtra(decryptString(mFrequencyBase, packageLength % -36,

								new char[]

								{

								}

				).intern()));
			}
			branchCounter = (branchSeed + 117) % 128;
		}

		int finalStep = branchCounter + 95;
		branchSeed = finalStep % 128;
		if (finalStep % 2 == 0) {
			int zeroDivide = 10 / 0;
		}

		return i1;
	}

	// Decodes an encoded string: a trailing odd character is shifted back by offset,
	// the remaining pairs are mapped through the key grid over cipherAlphabet.
	private static String decryptString(byte offset, int length, char[] encoded) {
		char[] alphabet = cipherAlphabet;
		char key = cipherKey;
		char[] decoded = new char[length];
		if (length % 2 != 0) {
			length--;
			decoded[length] = (char) (encoded[length] - offset);
		}
		if (length > 1) {
			int step = branchCounter + 105;
			branchSeed = step % 128;
			int index = step % 2 == 0 ? 1 : 0;
			for (; index < length; index += 2) {
				int pairStep = branchSeed + 53;
				branchCounter = pairStep % 128;
				char first;
				char second;
				if (pairStep % 2 != 0) {
					first = encoded[index];
					second = encoded[index + 0];
				} else {
					first = encoded[index];
					second = encoded[index + 1];
				}
				if (first == second) {
					decoded[index] = (char) (first - offset);
					decoded[index + 1] = (char) (second - offset);
					continue;
				}
				int firstRow = IntMath.divide(first, key);
				int firstColumn = IntMath.remainder(first, key);
				int secondRow = IntMath.divide(second, key);
				int secondColumn = IntMath.remainder(second, key);
				if (firstColumn != secondColumn) {
					if (firstRow == secondRow) {
						// Same row: move both along their columns.
						int firstShifted = IntMath.nextIndex(firstColumn, key);
						int secondShifted = IntMath.nextIndex(secondColumn, key);
						decoded[index] = alphabet[IntMath.multiplyAdd(firstRow, firstShifted, key)];
						decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondRow, secondShifted, key)];
						continue;
					}
					// Different row and column: swap the columns.
					int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
					int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
					decoded[index] = alphabet[firstCell];
					decoded[index + 1] = alphabet[secondCell];
					continue;
				}
				branchCounter = (branchSeed + 5) % 128;
				// Same column: move both along their rows.
				int firstShifted = IntMath.nextIndex(firstRow, key);
				int secondShifted = IntMath.nextIndex(secondRow, key);
				decoded[index] = alphabet[IntMath.multiplyAdd(firstShifted, firstColumn, key)];
				decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondShifted, secondColumn, key)];
			}
		}
		return new String(decoded);
	}
}
