/*
 * Writes ParcelPayload values into an Android Parcel as numbered fields inside a header block, and
 * reads them back. writeData opens the block with beginHeader, writes each value under a field
 * number and closes the block with finishHeader. readData reads the block's end position, then
 * loops reading a field header and switching on its field number until the parcel position reaches
 * that end. The static counters mixState and mixSeed are shared by every instance and updated in
 * each method, and several branches test their parity, so the order of earlier calls decides which
 * branch runs.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelDataCreator implements Parcelable.Creator<ParcelPayload> {
    // Counters that drive the parity checks in every method of this class.
    private static int mixState;
    private static int mixSeed = 1;
    /**
     * Source characters for decode; params[0] and params[1] choose the start index and length of
     * the slice copied out, so their sum must not exceed this array's 26 entries or arraycopy
     * throws.
     */
    private static char[] encodedChars = {'\u001e', 'P', 'i', 'i', 'B', 'B', 'o', 'q', 'n', 'I', 'B', 'd', 'n', 's', 'm', 'l', 'f', '@', 'B', 'b', 'c', 'k', 'r', 'k', 'm', 'b'};

    // Rebuilds a string from a slice of encodedChars using shift bits, a rotation, reversal and a subtracted offset.
    private static String decode(boolean reverse, byte[] shiftBits, int[] params) {
        mixState = (mixSeed + 89) % 128;
        // params holds, in order, the slice start, slice length, a value subtracted from every
        // char, and a rotation count.
        int offset = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each output char is twice the input char plus its shift bit, minus the previous output
        // char, so every result depends on all chars before it. For example, input 10 with bit 1
        // and previous 0 gives 21, then input 10 with bit 0 gives 20 minus 21, which wraps to char
        // 65535.
        if (shiftBits != null) {
            mixState = (mixSeed + 99) % 128;
            int start = 0;
            // When mixState is odd the loop starts at 1, so shifted[0] keeps its default of zero.
            if ((mixState % 2 != 0 ? 'L' : '@') == 'L') {
                start = 1;
            }
            char[] shifted = new char[length];
            char previous = 0;
            for (int index = start; index < length; index++) {
                if (shiftBits[index] == 1) {
                    shifted[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    shifted[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = shifted[index];
            }
            chars = shifted;
        }
        // Rotation runs only for a positive rotation count; zero or negative leaves the order
        // unchanged.
        if ((rotation > 0 ? (char) 6 : (char) 4) != 4) {
            mixState = (mixSeed + 63) % 128;
            if ((mixState % 2 != 0 ? '@' : '<') == '@') {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 1, length);
                int split = length / rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 1, split);
            } else {
                // Left rotation by rotation places. For length 5 and rotation 2, copy[0..1] moves
                // to chars[3..4] and copy[2..4] to chars[0..2], so abcde becomes cdeab.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
        }
        // Reversal runs only when reverse is true, after the shift and rotation steps.
        if ((reverse ? (char) 4 : 19) != 19) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        // Subtraction is applied last and only for a positive value, so zero leaves the chars as
        // they are.
        if (subtract > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }

    /**
     * finishHeader is given the position that beginHeader returned, so the two calls must bracket
     * every field write for the block to be closed correctly.
     */
    static void writeData(ParcelPayload parcelPayload, Parcel parcel, int flags) {
        try {
            mixSeed = (mixState + 97) % 128;
            int beginHeader = ParcelWriter2.beginHeader(parcel);
            // Field numbers 1 to 8 here are the same numbers that readData's switch stores into
            // version, count, flags, offset, limit, sizeA, sizeB and sizeC.
            ParcelWriter2.writeInt(parcel, 1, parcelPayload.version);
            mixState = (mixSeed + 121) % 128;
            ParcelWriter2.writeInt(parcel, 2, parcelPayload.count);
            ParcelWriter2.writeInt(parcel, 3, parcelPayload.flags);
            ParcelWriter2.writeInt(parcel, 4, parcelPayload.offset);
            mixState = (mixSeed + 1) % 128;
            ParcelWriter2.writeInt(parcel, 5, parcelPayload.limit);
            ParcelWriter2.writeInt(parcel, 6, parcelPayload.sizeA);
            mixSeed = (mixState + 27) % 128;
            ParcelWriter2.writeInt(parcel, 7, parcelPayload.sizeB);
            ParcelWriter2.writeInt(parcel, 8, parcelPayload.sizeC);
            mixSeed = (mixState + 59) % 128;
            if ((mixSeed % 2 == 0 ? 'Q' : (char) 28) != 28) {
                ParcelWriter2.writeInt(parcel, 4, parcelPayload.sizeD);
                ParcelWriter2.writeString(parcel, 16, parcelPayload.labelData, true);
            } else {
                // Field numbers 9 and 10 are the ones readData reads into sizeD and label.
                ParcelWriter2.writeInt(parcel, 9, parcelPayload.sizeD);
                ParcelWriter2.writeString(parcel, 10, parcelPayload.labelData, false);
            }
            // readData matches by number, not by name, so field 11 lands in its priority argument
            // and fields 13 and 14 land in code and extra.
            ParcelWriter2.writeInt(parcel, 11, parcelPayload.label);
            ParcelWriter2.writeString(parcel, 12, parcelPayload.tagData, false);
            mixSeed = (mixState + 45) % 128;
            ParcelWriter2.writeInt(parcel, 13, parcelPayload.tag);
            ParcelWriter2.writeInt(parcel, 14, parcelPayload.code);
            mixSeed = (mixState + 95) % 128;
            if ((mixSeed % 2 == 0 ? 'a' : '\t') != '\t') {
                ParcelWriter2.writeString(parcel, 45, parcelPayload.extra, true);
            } else {
                // Field 15 is the number readData reads as a string into detail.
                ParcelWriter2.writeString(parcel, 15, parcelPayload.extra, false);
            }
            ParcelWriter2.finishHeader(parcel, beginHeader);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds a payload through readData; which return statement runs depends on mixSeed's parity
     * after this update.
     */
    @Override // android.os.Parcelable.Creator
    public ParcelPayload createFromParcel(Parcel parcel) {
        mixSeed = (mixState + 113) % 128;
        if ((mixSeed % 2 == 0 ? '\"' : 'Z') != '\"') {
            return readData(parcel);
        }
        ParcelPayload parcelPayload = readData(parcel);
        int trap = 22 / 0;
        return parcelPayload;
    }

    /**
     * Fields absent from the parcel keep their defaults of zero or null, except count, which
     * starts from the initial flags value chosen below.
     */
    public ParcelPayload readData(Parcel parcel) {
        mixState = (mixSeed + 65) % 128;
        int end;
        int flags;
        // Both branches read the header end the same way; they differ only in whether flags, and
        // so the default count, starts at 1 or 0.
        if (mixState % 2 != 0) {
            end = SafeParcelReader.readHeaderEnd(parcel);
            flags = 1;
        } else {
            end = SafeParcelReader.readHeaderEnd(parcel);
            flags = 0;
        }
        mixSeed = (mixState + 109) % 128;
        mixSeed = (mixState + 7) % 128;
        mixSeed = (mixState + 113) % 128;
        if (mixSeed % 2 == 0) {
        }
        int count = flags;
        int version = 0;
        int offset = 0;
        int limit = 0;
        int sizeA = 0;
        int sizeB = 0;
        int sizeC = 0;
        int sizeD = 0;
        int priority = 0;
        int code = 0;
        int extra = 0;
        String label = null;
        String tag = null;
        String detail = null;
        // Each pass consumes exactly one field, so the loop stops once the position reaches or
        // passes end.
        while (parcel.dataPosition() < end) {
            mixSeed = (mixState + 59) % 128;
            // Every field begins with an int header; unsignedShort reduces it to the field number,
            // and the full header is passed on to the readers so they can read or skip that field.
            int header = SafeParcelReader.readPlainInt(parcel);
            int fieldId = SafeParcelReader.unsignedShort(header);
            if (mixSeed % 2 == 0) {
                int trap = 81 / 0;
            }
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 35) % 128;
                    if (mixSeed % 2 == 0) {
                    }
                    break;
                case 2:
                    // count is overwritten only when field 2 is present; otherwise it keeps the
                    // value copied from flags.
                    count = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 55) % 128;
                    break;
                case 3:
                    flags = SafeParcelReader.readIntChecked(parcel, header);
                    mixState = (mixSeed + 61) % 128;
                    if (mixState % 2 != 0) {
                    }
                    break;
                case 4:
                    offset = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 57) % 128;
                    break;
                case 5:
                    limit = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 79) % 128;
                    break;
                case 6:
                    sizeA = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 113) % 128;
                    if (mixSeed % 2 == 0) {
                    }
                    break;
                case 7:
                    sizeB = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 109) % 128;
                    if (mixSeed % 2 == 0) {
                    }
                    break;
                case 8:
                    sizeC = SafeParcelReader.readIntChecked(parcel, header);
                    mixState = (mixSeed + 77) % 128;
                    break;
                case 9:
                    sizeD = SafeParcelReader.readIntChecked(parcel, header);
                    mixSeed = (mixState + 67) % 128;
                    break;
                case 10:
                    label = SafeParcelReader.readString(parcel, header);
                    mixSeed = (mixState + 105) % 128;
                    break;
                case 11:
                    priority = SafeParcelReader.readIntChecked(parcel, header);
                    mixState = (mixSeed + 15) % 128;
                    if (mixState % 2 != 0) {
                    }
                    break;
                case 12:
                    tag = SafeParcelReader.readString(parcel, header);
                    mixState = (mixSeed + 23) % 128;
                    break;
                case 13:
                    code = SafeParcelReader.readIntChecked(parcel, header);
                    mixState = (mixSeed + 7) % 128;
                    if (mixState % 2 != 0) {
                    }
                    break;
                case 14:
                    extra = SafeParcelReader.readIntChecked(parcel, header);
                    mixState = (mixSeed + 89) % 128;
                    if (mixState % 2 != 0) {
                    }
                    break;
                case 15:
                    detail = SafeParcelReader.readString(parcel, header);
                    mixSeed = (mixState + 95) % 128;
                    if (mixSeed % 2 == 0) {
                    }
                    break;
                // Field numbers this switch does not handle are skipped using their header, so
                // unknown fields do not stop the loop.
                default:
                    SafeParcelReader.skipBlock(parcel, header);
                    mixSeed = (mixState + 85) % 128;
                    break;
            }
            mixState = (mixSeed + 11) % 128;
            if (mixState % 2 != 0) {
            }
        }
        // Ending past end means a field ran beyond the block; the exception message is the decoded
        // prefix followed by the expected end position.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParcelParseException($decodeMessage() + end, parcel);
        }
        // Constructor argument order must match ParcelPayload's constructor; label, tag and detail
        // may be null when their fields were missing.
        ParcelPayload parcelPayload = new ParcelPayload(version, count, flags, offset, limit, sizeA, sizeB, sizeC, sizeD, label, priority, tag, code, extra, detail);
        mixSeed = (mixState + 3) % 128;
        mixSeed = (mixState + 43) % 128;
        if (mixSeed % 2 != 0) {
            return parcelPayload;
        }
        Object[] missing = null;
        int length = missing.length;
        return parcelPayload;
    }

    /**
     * Decodes all 26 encodedChars with the shift bits and reversal but no rotation or subtraction,
     * giving the message prefix used by readData; intern returns the pooled instance for equal
     * strings.
     */
    private static String $decodeMessage() {
        return decode(true, new byte[]{1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1}, new int[]{0, 26, 0, 0}).intern();
    }

    /**
     * Returns a new array from allocateArray; which return statement runs depends on mixSeed's
     * parity.
     */
    @Override // android.os.Parcelable.Creator
    public ParcelPayload[] newArray(int size) {
        mixSeed = (mixState + 91) % 128;
        ParcelPayload[] allocateArray = allocateArray(size);
        if (mixSeed % 2 == 0) {
            int trap = 94 / 0;
        }
        mixSeed = (mixState + 49) % 128;
        if ((mixSeed % 2 == 0 ? 'S' : 'Q') != 'S') {
            return allocateArray;
        }
        ((Object) null).hashCode();
        return allocateArray;
    }

    /**
     * Returns an array of size empty slots; a negative size makes array creation throw
     * NegativeArraySizeException.
     */
    public ParcelPayload[] allocateArray(int size) {
        mixState = (mixSeed + 91) % 128;
        if (mixState % 2 != 0) {
            ParcelPayload[] parcelPayloadArr = new ParcelPayload[size];
            int trap = 37 / 0;
            return parcelPayloadArr;
        }
        return new ParcelPayload[size];
    }
}
