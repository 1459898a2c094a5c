/*
 * Reads and writes a camera position (version, target, zoom, tilt, bearing) to an Android Parcel
 * as a header-delimited block of numbered fields. writeCameraPosition opens a header, writes
 * fields in id order 1 to 5 and closes the header. readFromParcel reads the block end, loops over
 * tagged fields until the data position reaches it, and rejects a parcel whose position ends
 * elsewhere. createFromParcel and newArray are the Creator entry points and delegate to
 * readFromParcel and allocateArray. Every method also rewrites two shared static counters, and
 * their parity chooses between branches.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Uses the raw Parcelable.Creator type, so createFromParcel and newArray are declared to return
 * Object and Object[] while producing CameraPosition values.
 */
public class MeasureCreator implements Parcelable.Creator {
    // State counters that drive the opaque branch checks in this class.
    private static int primaryState = 1;
    /**
     * Starts at 0 by default, while primaryState starts at 1.
     */
    private static int secondaryState;
    private static boolean useCharInput = true;
    /**
     * decode subtracts this from each looked-up table entry in its byte and char paths.
     */
    private static int charOffset = 264;
    private static boolean useByteInput = true;
    /**
     * Has 15 entries, so every index decode computes must fall in 0 to 14, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static char[] charTable = {343, 382, 365, 378, 361, 364, 296, 372, 375, 383, 379, 369, 386, 374, 325};

    // Builds a string by looking up each input value, in reverse order, in the character table.
    private static String decode(int shift, char[] charInput, int[] intInput, byte[] byteInput) {
        char[] table = charTable;
        int offset = charOffset;
        int index = 0;
        if (useByteInput) {
            int next = secondaryState + 45;
            primaryState = next % 128;
            int length = byteInput.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Walks byteInput from last to first, so result[0] comes from the final byte; the
                // table index is the signed byte value plus shift.
                result[index] = (char) (table[byteInput[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        }
        if (useCharInput) {
            int next = primaryState + 89;
            secondaryState = next % 128;
            int length = charInput.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // In the char path the index is the input character minus shift, again read in
                // reverse order.
                result[index] = (char) (table[charInput[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = intInput.length;
        char[] result = new char[length];
        while (index < length) {
            int next = secondaryState + 37;
            primaryState = next % 128;
            if (next % 2 == 0) {
                result[index] = (char) (table[intInput[length % 1 >> index] >>> shift] + offset);
                index += 67;
                continue;
            }
            result[index] = (char) (table[intInput[length - 1 - index] - shift] - offset);
            index++;
        }
        return new String(result);
    }

    /**
     * Writes all five fields inside one header block; finishHeader receives the position returned
     * by beginHeader and runs after the last write, closing the block that readFromParcel later
     * bounds with readHeaderEnd.
     */
    static void writeCameraPosition(CameraPosition cameraPosition, Parcel parcel, int flags) {
        int current = primaryState;
        int next = ((current | 0x23) << 1) - (current ^ 0x23);
        secondaryState = next % 128;
        int beginHeader;
        // Parity of the counter picks the field id used for the version. For example, with
        // primaryState 1: (1|0x23)<<1 is 70, minus (1^0x23) which is 34, gives 36, which is even,
        // so the version goes out as field 1.
        if (next % 2 == 0) {
            beginHeader = ParcelWriter2.beginHeader(parcel);
            ParcelWriter2.writeInt(parcel, 1, cameraPosition.getVersion());
        } else {
            beginHeader = ParcelWriter2.beginHeader(parcel);
            ParcelWriter2.writeInt(parcel, 0, cameraPosition.getVersion());
        }
        current = secondaryState;
        next = ((current | 0x2c) << 1) - (current ^ 0x2c);
        next = (next & ~0) + (next | 0xffffffff);
        primaryState = next % 128;
        // The target is written as field 2 and passes on the caller's flags, matching case 2 in
        // readFromParcel.
        ParcelWriter2.writeParcelable(parcel, 2, cameraPosition.target, flags, false);
        float zoom = cameraPosition.zoom;
        current = primaryState;
        int shared = current & 0x53;
        next = shared - ~-(-(current ^ 0x53 | shared)) - 1;
        secondaryState = next % 128;
        // Zoom, tilt and bearing go out as float fields 3, 4 and 5, the same ids readFromParcel
        // switches on.
        ParcelWriter2.writeFloat(parcel, 3, zoom);
        ParcelWriter2.writeFloat(parcel, 4, cameraPosition.tilt);
        current = secondaryState;
        next = (current & 7) + (current | 7);
        primaryState = next % 128;
        ParcelWriter2.writeFloat(parcel, 5, cameraPosition.bearing);
        ParcelWriter2.finishHeader(parcel, beginHeader);
        current = secondaryState;
        next = (current ^ 0x3e) + ((current & 0x3e) << 1);
        next = (next & ~0) + (next | 0xffffffff);
        primaryState = next % 128;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int current = primaryState;
        int shared = current & 0x49;
        int next = shared + (current ^ 0x49 | shared);
        secondaryState = next % 128;
        // All parsing happens in readFromParcel; this method only updates the counters around that
        // call.
        CameraPosition cameraPosition = readFromParcel(parcel);
        current = primaryState;
        next = (current ^ 0x44) + ((current & 0x44) << 1);
        next = (next & ~0) + (next | 0xffffffff);
        secondaryState = next % 128;
        if (next % 2 == 0) {
            return cameraPosition;
        }
        ((MeasureCreator) null).baseHashCode();
        return cameraPosition;
    }

    @Override
    public Object[] newArray(int size) {
        int current = secondaryState;
        int shared = current & 0x5d;
        int combined = current ^ 0x5d | shared;
        int next = (shared ^ combined) + ((combined & shared) << 1);
        primaryState = next % 128;
        // Allocation is delegated to allocateArray, so a negative size makes array creation throw
        // NegativeArraySizeException.
        CameraPosition[] cameraPositions = allocateArray(size);
        current = primaryState;
        int difference = current ^ 5;
        int carry = (current & 5) << 1;
        next = (difference & carry) + (carry | difference);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            ((MeasureCreator) null).baseHashCode();
            return cameraPositions;
        }
        return cameraPositions;
    }

    /**
     * Parses one header block field by field. A field id that never appears leaves its default in
     * place, so a parcel without field 2 yields a null target and one without fields 3 to 5 yields
     * zero floats.
     */
    public CameraPosition readFromParcel(Parcel parcel) {
        int current = secondaryState;
        int shared = current & 0x3b;
        int other = -(-(current ^ 0x3b | shared));
        int next = (shared & other) + (other | shared);
        primaryState = next % 128;
        int headerEnd;
        int version;
        // Both branches read the same header end; only the default version differs, 1 or 0 by
        // parity, and field 1 replaces it when present.
        if (next % 2 == 0) {
            headerEnd = SafeParcelReader.readHeaderEnd(parcel);
            version = 1;
        } else {
            headerEnd = SafeParcelReader.readHeaderEnd(parcel);
            version = 0;
        }
        next = primaryState + 120;
        next = (next & ~0) + (next | 0xffffffff);
        secondaryState = next % 128;
        current = secondaryState;
        shared = current & 0x61;
        next = shared - ~(current ^ 0x61 | shared) - 1;
        primaryState = next % 128;
        ParcelableValues target = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        // Each loop pass must move the data position forward. Every case reads or skips exactly
        // one field, which is how the loop reaches headerEnd.
        while (parcel.dataPosition() < headerEnd) {
            current = primaryState;
            next = (current ^ 0xd) + ((current & 0xd) << 1);
            secondaryState = next % 128;
            int header = SafeParcelReader.readPlainInt(parcel);
            // The header int carries the field id used by the switch, and it is also passed to
            // each reader so it can size that field's payload.
            int fieldId = SafeParcelReader.unsignedShort(header);
            if (next % 2 != 0) {
                // Throws ArithmeticException when this branch is taken.
                int trap = 61 / 0;
            }
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readIntChecked(parcel, header);
                    current = secondaryState;
                    next = (current & ~0x57 | ~current & 0x57) + ((current & 0x57) << 1);
                    primaryState = next % 128;
                    break;
                case 2:
                    target = (ParcelableValues) SafeParcelReader.readParcelable(parcel, header, ParcelableValues.CREATOR);
                    current = primaryState;
                    next = (current & 0x6b) - ~(current | 0x6b) - 1;
                    secondaryState = next % 128;
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    current = secondaryState;
                    next = ((current | 0x45) << 1) - ~-(current ^ 0x45) - 1;
                    primaryState = next % 128;
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    current = secondaryState;
                    shared = current & 0x25;
                    other = (current | 0x25) & ~shared;
                    int doubled = -(-(shared << 1));
                    next = (other & doubled) + (other | doubled);
                    primaryState = next % 128;
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    current = secondaryState;
                    next = ((current ^ 9 | current & 9) << 1) - (~current & 9 | current & ~9);
                    primaryState = next % 128;
                    break;
                // Unknown field ids are skipped whole with skipBlock rather than rejected, so
                // blocks with extra ids still parse.
                default:
                    SafeParcelReader.skipBlock(parcel, header);
                    current = secondaryState;
                    next = (current & 8) + (current | 8) - 0 - 1;
                    primaryState = next % 128;
                    break;
            }
            current = secondaryState;
            int difference = current & ~3 | ~current & 3;
            int carry = (current & 3) << 1;
            next = (difference ^ carry) + ((carry & difference) << 1);
            primaryState = next % 128;
        }
        // A field whose payload ran past the block end leaves the position beyond headerEnd.
        // Parsing then fails with ParcelParseException, whose message ends with the headerEnd
        // value.
        if (parcel.dataPosition() != headerEnd) {
            throw new SafeParcelReader.ParcelParseException(decode(127, null, null,
                    new byte[]{-113, -122, -114, -125, -121, -125, -115, -116, -117, -121, -122, -125, -118,
                    -119, -120, -120, -123, -121, -122, -123, -125, -124, -124, -125, -126, -127}).intern() + headerEnd,
                    parcel);
        }
        // Fields are applied in the order they arrive, so a repeated field id keeps its last
        // value.
        CameraPosition cameraPosition = new CameraPosition(version, target, zoom, tilt, bearing);
        current = primaryState;
        next = ((current ^ 0x2b | current & 0x2b) << 1) - (~current & 0x2b | current & ~0x2b);
        secondaryState = next % 128;
        current = secondaryState;
        next = ((current | 0x19) << 1) - (current ^ 0x19);
        primaryState = next % 128;
        return cameraPosition;
    }

    /**
     * Returns a new array of the requested length whose entries are all null; filling it is left
     * to the caller.
     */
    public CameraPosition[] allocateArray(int size) {
        int next = secondaryState + 70 - 1;
        primaryState = next % 128;
        CameraPosition[] cameraPositions;
        if (next % 2 != 0) {
            cameraPositions = new CameraPosition[size];
        } else {
            cameraPositions = new CameraPosition[size];
            ((MeasureCreator) null).baseHashCode();
        }
        int current = secondaryState;
        next = ((current ^ 0x23 | current & 0x23) << 1) - (~current & 0x23 | current & ~0x23);
        primaryState = next % 128;
        if (next % 2 != 0) {
            return cameraPositions;
        }
        int length = ((Object[]) null).length;
        return cameraPositions;
    }

    /**
     * Returns the value of Object.hashCode through super, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
