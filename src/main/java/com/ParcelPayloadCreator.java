/*
 * Writes ConfigParcel objects to a Parcel as a header followed by numbered fields, and reads them
 * back by scanning field ids until the end position recorded in the header. createFromParcel
 * delegates to readPayload, and newArray delegates to createArray. The static cursor and counter
 * are rewritten in every method and pick some branches, so the result of one call can depend on
 * the calls made before it.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPayloadCreator implements Parcelable.Creator {

	private static long xorKey = -2551553220589947329L;
	// Call counters mixed on every call; on some parities a method faults on purpose.
	private static int cursor = 1;
	private static int counter = 0;

    /**
     * Takes chars[0] or chars[1] as a per-string key depending on cursor's parity, then XORs each
     * later char with index times that key and with xorKey, so the result is one char shorter than
     * the input.
     */
    private static String decodeString(final char[] chars) {
        counter = (cursor + 115) % 128;
        final char firstXorKey = (cursor + 115) % 2 == 0 ? chars[0] : chars[1];
        final char[] decode = new char[chars.length - 1];
        cursor = (counter + 25) % 128;
        for (int index = 1; index < chars.length; index++) {
            cursor = (counter + 97) % 128;
            decode[index - 1] = (char) ((long) (chars[index] ^ index * firstXorKey) ^ xorKey);
        }
        return new String(decode);
    }

	static void writeConfig(ConfigParcel payload, Parcel out, int flags) {
		counter = (cursor + 57) % 128;
		// header holds the value beginHeader returns, and it must go to finishHeader after the
		// last field so the reader can find where the block ends.
		final int header = ParcelWriter2.beginHeader(out);
		ParcelWriter2.writeInt(out, 1, payload.getVersion());
		// (counter & 42) + (counter | 42) equals counter + 42; starting from cursor 1, counter is
		// 58 and cursor becomes 99, which is odd.
		cursor = ((counter & 42) + (counter | 42) - 0 - 1) % 128;
		// Only the odd branch writes settings and name under ids 2 and 3, the ids readPayload maps
		// to those fields; the even branch writes both under id 4.
		if (cursor % 2 != 0) {
			ParcelWriter2.writeParcelable(out, 2, payload.getSettings(), flags, false);
			ParcelWriter2.writeString(out, 3, payload.getName(), false);
		} else {
			ParcelWriter2.writeParcelable(out, 4, payload.getSettings(), flags, false);
			ParcelWriter2.writeString(out, 4, payload.getName(), false);
		}
		ParcelWriter2.writeParcelable(out, 4, payload.getTarget(), flags, false);
		cursor = (counter + 111) % 128;
		ParcelWriter2.writeIntegerObject(out, 5, payload.getCode(), false);
		final byte enabled = payload.getEnabled();
		counter = (cursor + 90 - 1) % 128;
		ParcelWriter2.writeByte(out, 6, enabled);
		ParcelWriter2.writeByte(out, 7, payload.getVisible());
		counter = (((cursor | 29) << 1) - (cursor ^ 29)) % 128;
		ParcelWriter2.writeByte(out, 8, payload.getActive());
		ParcelWriter2.writeByte(out, 9, payload.getLocked());
		counter = (cursor + 58 - 1) % 128;
		ParcelWriter2.writeByte(out, 10, payload.getHidden());
		ParcelWriter2.finishHeader(out, header);
		counter = (((cursor | 59) << 1) + -(cursor ^ 59)) % 128;
		if (counter % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
	}

	@Override
	public Object createFromParcel(android.os.Parcel parcel) {
		counter = (cursor + 67) % 128;
		ConfigParcel obj;
		if (counter % 2 == 0) {
			obj = readPayload(parcel);
		} else {
			obj = readPayload(parcel);
			int trap = ((Object[]) null).length;
		}
		cursor = (counter + 6 - 1) % 128;
		if (cursor % 2 != 0) {
			return obj;
		}
		int i = 67 / 0;
		return obj;
	}

	/**
	 * Returns a new array of the requested size with every slot null.
	 */
	public ConfigParcel[] createArray(int size) {
		counter = (cursor + 59) % 128;
		if (counter % 2 == 0) {
			return new ConfigParcel[size];
		}
		final ConfigParcel[] configParcels = new ConfigParcel[size];
		int trap = ((Object[]) null).length;
		return configParcels;
	}

	@Override
	public Object[] newArray(int size) {
		counter = (cursor + 43) % 128;
		ConfigParcel[] configParcelArray;
		configParcelArray = createArray(size);
		cursor = ((counter & 51) + (counter | 51)) % 128;
		if (cursor % 2 == 0) {
			int i = 34 / 0;
			return configParcelArray;
		}
		return configParcelArray;
	}

	/**
	 * Reads fields in whatever order they appear and fills the matching locals, then builds one
	 * ConfigParcel from them.
	 */
	public ConfigParcel readPayload(Parcel parcel) {
		cursor = (counter + 39 - 1 - 0 - 1) % 128;
		int length;
		int version;
		// The starting version is 0 when cursor is odd and 1 otherwise; a field with id 1
		// overwrites it.
		if (cursor % 2 != 0) {
			length = SafeParcelReader.readHeaderEnd(parcel);
			version = 0;
		} else {
			length = SafeParcelReader.readHeaderEnd(parcel);
			version = 1;
		}
		counter = (cursor + 33) % 128;
		if (counter % 2 != 0) {
			((ParcelPayloadCreator) null).hashCode();
		}
		cursor = (counter + 52 - 1) % 128;
		// Fields that never appear keep these defaults: null for the object fields and 0 for the
		// byte flags.
		Bounds settings = null;
		String name = null;
		ParcelableValues target = null;
		Integer code = null;
		byte enabled = 0;
		byte visible = 0;
		byte active = 0;
		byte locked = 0;
		byte hidden = 0;
		while (parcel.dataPosition() < length) {
			counter = (cursor + 79) % 128;
			int type = SafeParcelReader.readPlainInt(parcel);
			// The field id comes from the field header, while the full header in type is passed to
			// each reader so it can read or skip that field.
			int fieldId = SafeParcelReader.unsignedShort(type);
			if (counter % 2 != 0) {
				int trap = ((Object[]) null).length;
			}
			switch (fieldId) {
				case 1:
					version = SafeParcelReader.readIntChecked(parcel, type);
					counter = (cursor + 23) % 128;
					break;
				case 2:
					settings = (Bounds) SafeParcelReader.readParcelable(parcel, type, Bounds.CREATOR);
					counter = (cursor + 122 - 1) % 128;
					break;
				case 3:
					name = SafeParcelReader.readString(parcel, type);
					cursor = ((counter ^ 67) + ((counter & 67) << 1)) % 128;
					break;
				case 4:
					target = (ParcelableValues) SafeParcelReader.readParcelable(parcel, type, ParcelableValues.CREATOR);
					counter = (cursor + 15) % 128;
					break;
				case 5:
					code = SafeParcelReader.readInteger(parcel, type);
					cursor = (counter + 71) % 128;
					break;
				case 6:
					enabled = SafeParcelReader.readByte(parcel, type);
					cursor = (counter + 17) % 128;
					break;
				case 7:
					visible = SafeParcelReader.readByte(parcel, type);
					counter = ((cursor ^ 45) + 2 * (cursor & 45)) % 128;
					break;
				case 8:
					active = SafeParcelReader.readByte(parcel, type);
					cursor = (counter + 47) % 128;
					break;
				case 9:
					locked = SafeParcelReader.readByte(parcel, type);
					cursor = (counter + 51) % 128;
					break;
				case 10:
					hidden = SafeParcelReader.readByte(parcel, type);
					cursor = (counter + 55) % 128;
					break;
				default:
					// Unrecognised ids are skipped by their stored size, so parsing continues past
					// extra fields.
					SafeParcelReader.skipBlock(parcel, type);
					counter = (((cursor & 87) + (cursor | 87)) + 0) % 128;
					break;
			}
			counter = (cursor + 119) % 128;
		}
		// A position past the recorded end means the last field overran the block, and parsing
		// stops with an exception that carries the expected end.
		if (parcel.dataPosition() != length) {
			throw new SafeParcelReader.ParcelParseException(decodeString(new char[]{}).intern() + length, parcel);
		}
		// The constructor arguments follow field ids 1 to 10 in order.
		ConfigParcel payload = new ConfigParcel(version, settings, name, target, code, enabled, visible, active, locked, hidden);
		cursor = (counter + 87) % 128;
		cursor = (counter + 99) % 128;
		return payload;
	}
}
