/*
 * Converts MediaInfo records to and from an Android Parcel as a series of numbered fields inside a
 * header frame, using the ParcelWriter2 and SafeParcelReader helpers. writeToParcel writes the
 * fields one by one under ids. createFromParcel hands the parcel to readRecord, which reads field
 * headers until the end position from readHeaderEnd, matches each id, skips unknown ids, and then
 * builds the MediaInfo. Two static counters, scratchIndex and seed, are updated modulo 128 across
 * all methods, so which branch a call takes depends on how many calls came before it and in what
 * order. decodeString builds the text of the parse-failure message from a static character table.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the counters are static and unsynchronized, calls through any instance or thread shift
 * the branches taken by every other call.
 */
public class RecordCreator implements Parcelable.Creator<MediaInfo> {
	// Rolling counters; several branches below depend on their parity.
	private static int scratchIndex = 0;
	/**
	 * Starts at 1. Every update to either counter is a nonnegative sum taken % 128, so both stay
	 * in 0..127.
	 */
	private static int seed = 1;
	/**
	 * decodeString reads slices of this table, so its offset plus its length must not go past the
	 * 26 entries.
	 */
	private static char[] alphabet = new char[]{';','m','k','r','k','c','b','B','@','f','l','m','s','n','d','B','I','n','q','o','B','B','i','i','P','F'};


	// Builds a string from a slice of the character table, optionally masked, rotated, reversed and shifted.
	private static String decodeString(boolean reverse, byte[] mask, int[] params) {
		// params holds offset, length, shift and block size in that order. With a null mask the
		// copied slice is used as it is.
		scratchIndex = (seed + 23) % 128;
		int offset = params[0];
		int len = params[1];
		int shift = params[2];
		int blockSize = params[3];
		char[] slice = new char[len];
		System.arraycopy(alphabet, offset, slice, 0, len);
		char[] decoded;
		if (mask != null) {
			decoded = new char[len];
			char prev = '\0';
			for (int i = 0; i < len; i++) {
				if (mask[i] == 1) {
					// Each output char is twice the table char, plus one where the mask bit is 1,
					// minus the previous output char. For example, a char of 10 with mask bit 1
					// and a previous output of 5 gives 16. Each position depends on the one before
					// it, so the loop must run front to back.
					decoded[i] = (char) ((slice[i] << 1) + 1 - prev);
				} else {
					decoded[i] = (char) ((slice[i] << 1) - prev);
				}
				prev = decoded[i];
			}
		} else {
			decoded = slice;
		}
		// With a positive blockSize the chars are rotated. The parity of scratchIndex + 109
		// chooses the variant, and that value also becomes the new seed.
		if (blockSize > 0) {
			int next = scratchIndex + 109;
			seed = next % 128;
			if (next % 2 == 0) {
				char[] hold = new char[len];
				System.arraycopy(decoded, 1, hold, 0, len);
				System.arraycopy(hold, 1, decoded, len % blockSize, blockSize);
				System.arraycopy(hold, blockSize, decoded, 0, len + blockSize);
			} else {
				char[] fold = new char[len];
				System.arraycopy(decoded, 0, fold, 0, len);
				// This moves the first blockSize chars to the end. With len 5 and blockSize 2,
				// abcde becomes cdeab.
				int cut = len - blockSize;
				System.arraycopy(fold, 0, decoded, cut, blockSize);
				System.arraycopy(fold, blockSize, decoded, 0, cut);
			}
		}
		char[] output;
		// Reversal reads decoded from its last index backwards. The seed writes inside the loop
		// change only shared state, not the output.
		if (reverse) {
			seed = (scratchIndex + 67) % 128;
			char[] reversed = new char[len];
			for (int j = 0; j < len; j++) {
				seed = (scratchIndex + 37) % 128;
				reversed[j] = decoded[(len - j) - 1];
			}
			output = reversed;
		} else {
			output = decoded;
		}
		// A positive shift lowers every char by params[2]. A shift of zero or less leaves the
		// chars as they are.
		if (shift > 0) {
			for (int k = 0; k < len; k++) {
				output[k] = (char) (output[k] - params[2]);
			}
		}
		return new String(output);
	}


	/**
	 * Every field write must sit between beginHeader and finishHeader, because the value
	 * beginHeader returns is passed back to finishHeader after the last field.
	 */
	static void writeToParcel(MediaInfo obj, Parcel dest, int flags) {
		scratchIndex = (seed + 21) % 128;
		int size = ParcelWriter2.beginHeader(dest);
		ParcelWriter2.writeInt(dest, 1, obj.version);
		ParcelWriter2.writeString(dest, 2, obj.key, false);
		String str = obj.label;
		scratchIndex = (seed + 41) % 128;
		ParcelWriter2.writeString(dest, 3, str, false);
		ParcelWriter2.writeStringList(dest, 4, obj.tags, false);
		ParcelWriter2.writeInt(dest, 5, obj.errorCode);
		List<String> keywords = obj.keywords;
		int next = scratchIndex + 9;
		seed = next % 128;
		// The parity of scratchIndex + 9 picks the ids for createdAt, enabled and timeout.
		// Starting from seed 1, scratchIndex becomes 22 and then 42, so next is 51, which is odd,
		// and ids 7, 8 and 9 are used; these match readRecord's cases.
		boolean altLayout = next % 2 == 0;
		ParcelWriter2.writeStringList(dest, 6, keywords, false);
		int timeoutId;
		// readRecord has no case for ids 89, 54 or 115. After this branch runs, the reader skips
		// those values and createdAt, enabled and timeout keep their zero or false defaults.
		if (altLayout) {
			ParcelWriter2.writeLong(dest, 89, obj.createdAt);
			ParcelWriter2.writeBoolean(dest, 54, obj.enabled);
			timeoutId = 115;
		} else {
			ParcelWriter2.writeLong(dest, 7, obj.createdAt);
			ParcelWriter2.writeBoolean(dest, 8, obj.enabled);
			timeoutId = 9;
		}
		ParcelWriter2.writeLong(dest, timeoutId, obj.timeout);
		ParcelWriter2.writeStringList(dest, 10, obj.options, false);
		ParcelWriter2.writeLong(dest, 11, obj.expiresAt);
		int count = obj.count;
		scratchIndex = (seed + 125) % 128;
		ParcelWriter2.writeInt(dest, 12, count);
		ParcelWriter2.writeString(dest, 13, obj.title, false);
		ParcelWriter2.writeLong(dest, 14, obj.updatedAt);

		String str3 = obj.subtitle;
		next = seed + 49;
		scratchIndex = next % 128;
		int imageUrlId = 21;
		// The parity of seed + 49 decides the layout again. The odd branch passes true as the last
		// writeString argument for subtitle and uses ids 37, 100 and 83, none of which readRecord
		// matches.
		if (next % 2 == 0) {
			ParcelWriter2.writeString(dest, 15, str3, false);
			ParcelWriter2.writeString(dest, 19, obj.url, false);
			ParcelWriter2.writeBoolean(dest, 18, obj.hidden);
		} else {
			ParcelWriter2.writeString(dest, 15, str3, true);
			ParcelWriter2.writeString(dest, 37, obj.url, false);
			ParcelWriter2.writeBoolean(dest, 100, obj.hidden);
			imageUrlId = 83;
		}
		String str4 = obj.imageUrl;
		seed = (scratchIndex + 109) % 128;
		ParcelWriter2.writeString(dest, imageUrlId, str4, false);
		ParcelWriter2.writeBoolean(dest, 23, obj.visible);
		ParcelWriter2.writeBoolean(dest, 22, obj.locked);
		boolean pinned = obj.pinned;
		scratchIndex = (seed + 9) % 128;
		ParcelWriter2.writeBoolean(dest, 25, pinned);
		ParcelWriter2.writeBoolean(dest, 24, obj.starred);
		ParcelWriter2.finishHeader(dest, size);
		next = scratchIndex + 27;
		seed = next % 128;
		if (next % 2 == 0) {
			// Throws NullPointerException for this counter parity.
			((RecordCreator) null).hashCode();
		}
	}

	/**
	 * Fields may arrive in any order. Any field absent from the parcel keeps the initial value
	 * declared below.
	 */
	public MediaInfo readRecord(Parcel parcel) {
		int next = scratchIndex + 111;
		seed = next % 128;
		int parcelSize;
		int version;
		// version starts as 0 or 1 depending on counter parity, and field 1 replaces it when
		// present.
		if (next % 2 != 0) {
			parcelSize = SafeParcelReader.readHeaderEnd(parcel);
			version = 0;
		} else {
			parcelSize = SafeParcelReader.readHeaderEnd(parcel);
			version = 1;
		}
		seed = (scratchIndex + 113) % 128;
		next = scratchIndex + 123;
		seed = next % 128;
		// updatedAt and hidden also get defaults that depend on parity. These defaults only
		// survive when field 14 or field 18 is missing.
		long updatedAt = next % 2 == 0 ? 1L : 0L;
		next = scratchIndex + 125;
		seed = next % 128;
		boolean hidden = next % 2 == 0;
		seed = (scratchIndex + 37) % 128;
		int errorCode = 0;
		boolean enabled = false;
		int count = 0;
		boolean locked = false;
		boolean visible = false;
		boolean starred = false;
		boolean pinned = false;
		long createdAt = 0L;
		long timeout = 0L;
		long expiresAt = 0L;
		String key = null;
		String label = null;
		ArrayList<String> tags = null;
		ArrayList<String> keywords = null;
		ArrayList<String> options = null;
		String title = null;
		String subtitle = null;
		String url = null;
		String imageUrl = null;
		while (true) {
			if (parcel.dataPosition() >= parcelSize) {
				// A position past parcelSize means a field read ran beyond the declared end.
				// Parsing then fails with a ParcelParseException whose message is decodeString's
				// output followed by the expected end.
				if (parcel.dataPosition() != parcelSize) {
					throw new SafeParcelReader.ParcelParseException(decodeString(false,
							new byte[]{0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0},
							new int[]{0, 26, 0, 25}).intern() + parcelSize, parcel);
				}
				MediaInfo record = new MediaInfo(version, key, label, tags, errorCode, keywords, createdAt, enabled, timeout,
						options, expiresAt, count, title, updatedAt, subtitle, hidden, url, imageUrl, locked, visible,
						starred, pinned);
				next = seed + 105;
				scratchIndex = next % 128;
				if (next % 2 != 0) {
					// Throws ArithmeticException for this counter parity.
					int trap = 16 / 0;
				}
				return record;
			}
			next = seed + 21;
			scratchIndex = next % 128;
			// fieldId comes from the header through unsignedShort. The full header, not just the
			// id, is passed to each reader call below.
			int header = SafeParcelReader.readPlainInt(parcel);
			int fieldId = SafeParcelReader.unsignedShort(header);
			if (next % 2 != 0) {
				// Throws ArithmeticException for this counter parity.
				int trap = 35 / 0;
			}
			switch (fieldId) {
				case 1:
					version = SafeParcelReader.readIntChecked(parcel, header);
					break;
				case 2:
					key = SafeParcelReader.readString(parcel, header);
					scratchIndex = (seed + 29) % 128;
					break;
				case 3:
					label = SafeParcelReader.readString(parcel, header);
					scratchIndex = (seed + 101) % 128;
					break;
				case 4:
					tags = SafeParcelReader.readStringList(parcel, header);
					break;
				case 5:
					errorCode = SafeParcelReader.readIntChecked(parcel, header);
					break;
				case 6:
					keywords = SafeParcelReader.readStringList(parcel, header);
					break;
				case 7:
					createdAt = SafeParcelReader.readLong(parcel, header);
					break;
				case 8:
					enabled = SafeParcelReader.readBoolean(parcel, header);
					scratchIndex = (seed + 21) % 128;
					break;
				case 9:
					timeout = SafeParcelReader.readLong(parcel, header);
					seed = (scratchIndex + 109) % 128;
					break;
				case 10:
					options = SafeParcelReader.readStringList(parcel, header);
					seed = (scratchIndex + 63) % 128;
					break;
				case 11:
					expiresAt = SafeParcelReader.readLong(parcel, header);
					scratchIndex = (seed + 57) % 128;
					break;
				case 12:
					count = SafeParcelReader.readIntChecked(parcel, header);
					break;
				case 13:
					title = SafeParcelReader.readString(parcel, header);
					scratchIndex = (seed + 51) % 128;
					break;
				case 14:
					updatedAt = SafeParcelReader.readLong(parcel, header);
					break;
				case 15:
					subtitle = SafeParcelReader.readString(parcel, header);
					seed = (scratchIndex + 3) % 128;
					break;
				case 18:
					hidden = SafeParcelReader.readBoolean(parcel, header);
					scratchIndex = (seed + 119) % 128;
					break;
				case 19:
					url = SafeParcelReader.readString(parcel, header);
					scratchIndex = (seed + 1) % 128;
					break;
				case 21:
					imageUrl = SafeParcelReader.readString(parcel, header);
					scratchIndex = (seed + 57) % 128;
					break;
				case 22:
					locked = SafeParcelReader.readBoolean(parcel, header);
					seed = (scratchIndex + 79) % 128;
					break;
				case 23:
					visible = SafeParcelReader.readBoolean(parcel, header);
					seed = (scratchIndex + 29) % 128;
					break;
				case 24:
					starred = SafeParcelReader.readBoolean(parcel, header);
					seed = (scratchIndex + 19) % 128;
					break;
				case 25:
					pinned = SafeParcelReader.readBoolean(parcel, header);
					seed = (scratchIndex + 51) % 128;
					break;
				// Unknown ids, including the ones written by writeToParcel's alternate branches,
				// go through skipBlock so the loop can go on to the next header.
				default:
					SafeParcelReader.skipBlock(parcel, header);
					scratchIndex = (seed + 125) % 128;
					break;
			}
			seed = (scratchIndex + 43) % 128;
		}
	}

	/**
	 * The array holds only nulls. A negative length throws NegativeArraySizeException at the
	 * allocation.
	 */
	public MediaInfo[] createRecordArray(int length) {
		seed = (scratchIndex + 37) % 128;
		MediaInfo[] arr = new MediaInfo[length];
		int next = seed + 47;
		scratchIndex = next % 128;
		if (next % 2 == 0) {
			return arr;
		}
		// Throws NullPointerException for this counter parity.
		int trap = ((Object[]) null).length;
		return arr;
	}

	@Override
	public MediaInfo createFromParcel(Parcel in) {
		// All parsing is done by readRecord. The counter update before the call changes the
		// parities that readRecord sees.
		scratchIndex = (seed + 63) % 128;
		MediaInfo record = readRecord(in);
		int next = scratchIndex + 35;
		seed = next % 128;
		if (next % 2 != 0) {
			return record;
		}
		// Throws ArithmeticException for this counter parity.
		int trap = 4 / 0;
		return record;
	}

	@Override
	public MediaInfo[] newArray(int size) {
		// Both branches get their array from createRecordArray, which moves the counters again
		// before seed is updated here.
		int next = seed + 69;
		scratchIndex = next % 128;
		MediaInfo[] result;
		if (next % 2 != 0) {
			result = createRecordArray(size);
			// Throws NullPointerException for this counter parity.
			int trap = ((Object[]) null).length;
		} else {
			result = createRecordArray(size);
		}
		seed = (scratchIndex + 109) % 128;
		return result;
	}
}
