/*
 * Writes and reads MeasuredValue objects through an Android Parcel as one header-delimited block
 * of tagged fields. writeValue opens a header with ParcelWriter2, writes sequence, range and mean
 * under tags 1 to 3, then closes the header. readValue finds the block end and reads tagged fields
 * until it reaches that position. createFromParcel and newArray pass straight through to readValue
 * and createArray to meet the Parcelable.Creator contract.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasuredValueCreator implements Parcelable.Creator {
    /**
     * decryptBlock receives the four key chars in the order keyChar4, keyChar1, keyChar2,
     * keyChar3, not in declaration order.
     */
    private static char keyChar1 = 0x5eea;
    private static char keyChar2 = 0x42fb;
    private static char keyChar3 = 0xd107;
    private static char keyChar4 = 0x5aae;

    // Decrypts two chars at a time; the first decrypted char holds the string length.
    private static String decodeString(char[] chars) {
        char[] decodedChars = new char[chars.length];
        char[] buffer = new char[2];
        // Reads in pairs, so an odd input length makes chars[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < chars.length; i += 2) {
            buffer[0] = chars[i];
            buffer[1] = chars[i + 1];
            CharTeaCipher.decryptBlock(buffer, keyChar4, keyChar1, keyChar2, keyChar3);
            decodedChars[i] = buffer[0];
            decodedChars[i + 1] = buffer[1];
        }
        char len = decodedChars[0];
        String decodedString = new String(decodedChars, 1, len);
        return decodedString;
    }

    /**
     * The tags written here must match the case labels in readValue.
     */
    static void writeValue(MeasuredValue value, Parcel parcel, int flags) {
        int headerStart = ParcelWriter2.beginHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, value.getSequence());
        ParcelWriter2.writeFloat(parcel, 2, value.range);
        ParcelWriter2.writeFloat(parcel, 3, value.mean);
        ParcelWriter2.finishHeader(parcel, headerStart);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object createFromParcel = readValue(in);
        return createFromParcel;
    }

    @Override
    public Object[] newArray(int size) {
        Object[] newArray = createArray(size);
        return newArray;
    }

    public MeasuredValue readValue(Parcel parcel) {
        int blockEnd = SafeParcelReader.readHeaderEnd(parcel);
        // Defaults apply to any absent tag, so a parcel holding only tag 1 yields range and mean
        // of 0.0f.
        float range = 0.0f;
        float mean = 0.0f;
        int sequence = 0;
        while (parcel.dataPosition() < blockEnd) {
            int rawType = SafeParcelReader.readPlainInt(parcel);
            // The tag is derived from rawType, but the full rawType is still passed to each
            // reader.
            int blockType = SafeParcelReader.unsignedShort(rawType);
            switch (blockType) {
                case 1:
                    sequence = SafeParcelReader.readIntChecked(parcel, rawType);
                    break;
                case 2:
                    range = SafeParcelReader.readFloat(parcel, rawType);
                    break;
                case 3:
                    mean = SafeParcelReader.readFloat(parcel, rawType);
                    break;
                default:
                    // Unknown tags are skipped rather than rejected, so blocks with extra fields
                    // still parse.
                    SafeParcelReader.skipBlock(parcel, rawType);
                    break;
            }
        }
        // Ending past blockEnd means a field overran the block, so it is reported as a parse
        // error.
        if (parcel.dataPosition() != blockEnd) {
            throw new SafeParcelReader.ParcelParseException(decodeString(new char[]{}).intern() + blockEnd, parcel);
        } else {
            MeasuredValue range0 = new MeasuredValue(sequence, range, mean);
            return range0;
        }
    }

    public MeasuredValue[] createArray(int size) {
        // Elements start as null.
        MeasuredValue[] measuredValues = new MeasuredValue[size];
        return measuredValues;
    }
}
