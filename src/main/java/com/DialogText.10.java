package com;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public class DialogText {
	/**
	 * state and counter are shared by every method and only ever hold 0 to 127, since each update
	 * adds a non-negative amount to a value in that range and reduces it modulo 128.
	 */
	private static int state = 1;
	private static int counter;
	private static long seedValue = -3967603203950793044L;

	/**
	 * The same constant is returned on every path; the arithmetic only advances state and counter,
	 * so call order decides branch parity in later calls.
	 */
	public static int getCurrentLoginId() {
		int index = state;
		// These two lines compute state + 27; with state 1: (26 | 1) = 27, doubled to 54, minus 26
		// gives 28.
		index = ((index ^ 27) | (index & 27)) << 1;
		index -= state ^ 27;
		counter = index % 128;
		index = (state & 94) + (state | 94);
		// Adding ~(index & 0), which is -1, subtracts one, so index ends as state + 93.
		index = (index & ~0) + ~(index & 0);
		counter = index % 128;
		if (index % 2 == 0) {
			return R.id.currentlogin;
		} else {
			((Object[]) null).hashCode();
			return R.id.currentlogin;
		}
	}

	/**
	 * Get map view id.
	 *
	 * @return map view id
	 */
	public static int getMapViewId() {
		int index = counter;
		index = (index ^ 25) + ((index & 25) << 1);
		state = index % 128;
		if (index % 2 != 0) {
		}
		index = (state & 95) + (state | 95);
		counter = index % 128;
		if (index % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.mapview;
	}

	public static int getSearchLocationId() {
		int value = state;
		value = (value & 81) + (value | 81);
		counter = value % 128;
		if (value % 2 == 0) {
		}

		value = counter;
		value = ((value ^ 57) | (value & 57)) + (value & 57);
		state = value % 128;
		return R.id.searchlocation;
	}

	/**
	 * Get go id.
	 *
	 * @return go id.
	 */
	public static int getGoId() {
		int value = state;
		value = (value | 43) + (value & 43);
		counter = value % 128;
		if (value % 2 != 0) {
		}
		value = state;
		value = ((value | 115) << 1) - (value ^ 115);
		counter = value % 128;
		if (value % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.go;
	}

	/**
	 * Get add attachment done id.
	 *
	 * @return add attachment done id.
	 */
	public static int getAddAttachmentDoneId() {
		int state1 = counter;
		state1 = (state1 + 22) - 1;
		state = state1 % 128;
		if (state1 % 2 == 0) {
		}

		state1 = counter;
		state1 += 109;
		state = state1 % 128;
		if (state1 % 2 == 0) {
		}
		return R.id.addAttachmentDone;
	}

	/**
	 * Get timeremaining mesg id.
	 *
	 * @return timeremaining mesg id.
	 */
	public static int getTimeRemainingMesgId() {
		int index = state;
		index = ((index ^ 123) | (index & 123)) << 1;
		index -= state ^ 123;
		counter = index % 128;
		if (index % 2 != 0) {
			((Object[]) null).hashCode();
		}
		return R.id.timeremaining_mesg;
	}

	/**
	 * Get top header image id.
	 *
	 * @return top header image id.
	 */
	public static int getTopHeaderImageId() {
		int index = state;
		index = index + 25 - 1;
		// (index | -1) << 1 is -2, and subtracting ~index adds index + 1, so the result is index -
		// 1; with state 1 this gives 24, then 23.
		index = ((index | -1) << 1) - ~index;
		counter = index % 128;
		if (index % 2 != 0) {
		}
		index = state;
		index = (index & 11) + (index | 11);
		counter = index % 128;
		if (index % 2 != 0) {
		}
		return R.id.topHeaderImage;
	}

	/**
	 * Get logoff id.
	 *
	 * @return logoff id.
	 */
	public static int getLogoffId() {
		int index = state;
		index = ((index ^ 71) | (index & 71)) << 1;
		index -= state ^ 71;
		counter = index % 128;
		if (index % 2 == 0) {
		}

		index = counter;
		index = index + 46 - 1;
		state = index % 128;
		if (index % 2 != 0) {
		} else {
			((Object[]) null).hashCode();
		}
		return R.id.logoff;
	}

	/**
	 * Get hidden text11 id.
	 *
	 * @return hidden text11 id.
	 */
	public static int getHiddenExtraText11Id() {
		int value = state;
		counter = (value + 37) % 128;
		if (((value + 37) % 2) == 0) {
		}
		value = counter;
		value = (value & 45) + (value | 45);
		state = value % 128;
		if (value % 2 == 0) {
		}
		return R.id.hiddenextratext11;
	}

	/**
	 * Get branch locator web view id.
	 *
	 * @return id of branchlocatorwebview.
	 */
	public static int getBranchLocatorWebViewId() {
		int value = counter;
		value = (value & 51) + (value | 51);
		state = value % 128;
		if (value % 2 == 0) {
		}
		value = state;
		value = (value + 38) - 1;
		counter = value % 128;
		if (value % 2 == 0) {
		}
		return R.id.branchlocatorwebview;

	}

	/**
	 * Get id of seek bar.
	 *
	 * @return id of seek bar.
	 */
	public static int getSeekBarId() {
		int index = state;
		counter = (index + 22 - 1) % 128;
		if (((index + 22 - 1) % 2) != 0) {
			index = 83 / 0;
		}
		index = counter;
		index = (index & 43) + (index | 43);
		state = index % 128;
		if (index % 2 == 0) {
			((Object[]) null).hashCode();
		}
		return R.id.seek_bar;
	}

	/**
	 * Get layout id for context.
	 *
	 * @param context context of activity.
	 * @return layout id.
	 */
	public static int getLayoutIdForContext(Context context) {
		final BitmapLoader loader = new BitmapLoader(context);

		int state1 = state;
		// This equals state + 91, since (a | b) doubled minus (a ^ b) is a + b.
		state1 = ((state1 & 91) | (state1 | 91)) << 1;
		state1 -= state ^ 91;
		counter = state1 % 128;

		// Which encoded name is looked up depends only on the parity of state + 91.
		final String resourceName = (state1 % 2 != 0) ? decodeString(26, (char) 0, 20632).intern() : decodeString(26, (char) 0, 382).intern();
		state1 = state;
		state1 = (state1 & 59) + (state1 | 59);
		counter = state1 % 128;
		if (state1 % 2 != 0) {
		}

		final int layoutIdTemp = loader.getResourceId(resourceName, "layout");

		state1 = state;
		state1 = state1 + 117;
		counter = state1 % 128;
		if (state1 % 2 != 0) {
			state1 = 35 / 0;
		}
		return layoutIdTemp;
	}

	/**
	 * Get layout id fallback.
	 *
	 * @param context context of activity.
	 * @return layout id.
	 */

	public static int getLayoutIdFallback(Context context) {
		final BitmapLoader loader = new BitmapLoader(context);
		int state1 = state;
		state1 = (state1 & 15) + (state1 | 15);
		counter = state1 % 128;
		String strId = (state1 % 2 == 0) ? decodeString(22, '\u3ca3', 408).intern() : decodeString(22, '\u3ca3', 25386).intern();

		return loader.getResourceId(strId, "layout");
	}

	/*
	 * Get layout id by name.
	 * 
	 * @return layout id by name.
	 */
	public static int getLayoutIdByName(Context context, String name) {
		final BitmapLoader loader = new BitmapLoader(context);
		int index = counter;
		index = ((index ^ 39) | (index & 39)) << 1;
		index -= counter ^ 39;
		state = index % 128;

		int id = loader.getResourceId(name, "layout");
		if (index % 2 == 0) {
			((Object[]) null).hashCode();
		}

		index = counter;
		index = (index | 31) << 1;
		index -= counter ^ 31;
		state = index % 128;
		if (index % 2 == 0) {
		}

		index = id;
		return index;
	}

	/**
	 * @param length
	 *            length of string.
	 * @param ch
	 *            key character XORed into each character.
	 * @param offset
	 *            start index in the encoded character table.
	 * @return string.
	 */
	private static String decodeString(int length, char ch, int offset) {
		state = (counter + 73) % 128;
		final char[] theChars;
		if ((counter + 73) % 2 == 0) {
			theChars = new char[length];
			// offset + length must not exceed the length of emptyChars, or the read throws
			// ArrayIndexOutOfBoundsException.
			int i = 1;
			do {
				if (i >= length) {
					break;
				}
				// The long product i * seedValue is XORed with the table char and the key, and the
				// cast to char keeps only the low 16 bits.
				theChars[i] = (char) (emptyChars[offset + i] ^ i * seedValue ^ ch);
				state = (counter + 41) % 128;
				if (((counter + 41) % 2 == 0)) {
				}
				i++;
			} while (true);
		} else {
			theChars = new char[length];
			for (int i = 0; i < length; ++i) {
				theChars[i] =
						(char) (emptyChars[offset + i] ^ i * seedValue ^ ch);
				state = (counter + 41) % 128;
			}
		}

		return new String(theChars);
	}

}
