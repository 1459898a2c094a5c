/*
 * Acts as the Parcelable.Creator for ParcelableFlags, an int mode and two booleans stored as a
 * tagged-field block. writeToParcel writes fields 1, 2 and 3 between beginHeader and finishHeader.
 * readFromParcel walks the same block by field id. createFromParcel and newArray delegate to
 * readFromParcel and createArray. The static counters tempState and tempIndex are shared by every
 * method and instance. decode turns int pairs into the text of the parse error.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for {@link ParcelableFlags}.
 */
public class ResultCreator implements Parcelable.Creator<ParcelableFlags> {
    /**
     * These are shared static counters, reassigned modulo 128 throughout, so they stay within 0 to
     * 127; several methods test their parity to choose a branch.
     */
    private static int tempState = 1;
    private static int tempIndex = 0;
    // key schedule used by decode()
    private static int[] mConfig = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Writes the given ParcelableFlags into a Parcel.
     *
     * @see #readFromParcel
     */
    static void writeToParcel(ParcelableFlags val, Parcel out, int flags) {
        try {
            tempIndex = (tempState + 73) % 128;
            // beginPos records where the block starts. It must be passed to finishHeader after the
            // last field so the block is closed.
            int beginPos = ParcelWriter2.beginHeader(out);
            // Field ids 1, 2 and 3 must match the cases in readFromParcel, or values land in the
            // wrong fields or are skipped.
            ParcelWriter2.writeInt(out, 1, val.mode);
            tempIndex = (tempState + 41) % 128;
            ParcelWriter2.writeBoolean(out, 2, val.enabled);
            boolean visible = val.visible;
            tempState = (tempIndex + 21) % 128;
            ParcelWriter2.writeBoolean(out, 3, visible);
            ParcelWriter2.finishHeader(out, beginPos);
            tempState = (tempIndex + 109) % 128;
        } catch (Exception e) {
            // Any exception from the writer reaches the caller unchanged.
            throw e;
        }
    }

    @Override
    public ParcelableFlags createFromParcel(Parcel parcel) {
        // The result always comes from readFromParcel, whichever branch the counter parity
        // selects.
        int state = tempState + 7;
        tempIndex = state % 128;
        ParcelableFlags _result;
        if (state % 2 != 0) {
            _result = readFromParcel(parcel);
            // always throws NullPointerException
            Object[] obj = null;
            int length = obj.length;
        } else {
            _result = readFromParcel(parcel);
        }
        int tempIndex3 = tempIndex + 17;
        tempState = tempIndex3 % 128;
        if (tempIndex3 % 2 == 0) {
            // always throws NullPointerException
            Object obj = null;
            obj.hashCode();
        }
        return _result;
    }

    @Override
    public ParcelableFlags[] newArray(int size) {
        int state = tempIndex + 51;
        tempState = state % 128;
        ParcelableFlags[] parcelableFlagsArray;
        if (state % 2 != 0) {
            parcelableFlagsArray = createArray(size);
        } else {
            parcelableFlagsArray = createArray(size);
            // always throws ArithmeticException
            int quotient = 92 / 0;
        }
        int next = tempState + 101;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            Object[] obj = null;
            int length = obj.length;
        }
        return parcelableFlagsArray;
    }

    public ParcelableFlags[] createArray(int size) {
        tempIndex = (tempState + 41) % 128;
        // Elements start as null; a negative size throws NegativeArraySizeException.
        ParcelableFlags[] _result = new ParcelableFlags[size];
        tempIndex = (tempState + 73) % 128;
        return _result;
    }

    /**
     * Reads a ParcelableFlags from a Parcel.
     */
    public ParcelableFlags readFromParcel(Parcel parcel) {
        tempState = (tempIndex + 71) % 128;
        // parcelableStart holds the position where the block ends and serves as the loop bound
        // below.
        int parcelableStart = SafeParcelReader.readHeaderEnd(parcel);
        tempIndex = (tempState + 101) % 128;
        // Fields absent from the parcel keep these defaults of 0 and false.
        int mode = 0;
        boolean enabled = false;
        boolean visible = false;
        while (parcel.dataPosition() < parcelableStart) {
            int state = tempIndex + 107;
            tempState = state % 128;
            int header = SafeParcelReader.readPlainInt(parcel);
            // The field id is the header taken as an unsigned short; the full header is still
            // passed to each reader.
            int fieldId = SafeParcelReader.unsignedShort(header);
            if (state % 2 == 0) {
                // always throws NullPointerException
                Object[] obj = null;
                int length = obj.length;
            }
            // A repeated id overwrites the earlier value; for example, ids 1 then 3 set mode and
            // visible and leave enabled false.
            switch (fieldId) {
                case 1:
                    mode = SafeParcelReader.readIntChecked(parcel, header);
                    tempState = (tempIndex + 39) % 128;
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    tempState = (tempIndex + 29) % 128;
                    break;
                case 3:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    tempIndex = (tempState + 71) % 128;
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the parse.
                    SafeParcelReader.skipBlock(parcel, header);
                    tempIndex = (tempState + 89) % 128;
                    break;
            }
            tempIndex = (tempState + 31) % 128;
        }
        // A field that reads past the end leaves the position unequal, raising
        // ParcelParseException with the end position appended to the message.
        if (parcel.dataPosition() != parcelableStart) {
            throw new SafeParcelReader.ParcelParseException(decode(new int[]{-1428298361, -751703372, -663229415, 383997003, -856701998, -1799662142, -899881548, -1004758686, 1008668986, 1600774659, -1791506702, 73501363, -180912353, 1170573508}, 26).intern() + parcelableStart, parcel);
        }
        ParcelableFlags result = new ParcelableFlags(mode, enabled, visible);
        tempIndex = (tempState + 77) % 128;
        int tempState2 = tempState + 5;
        tempIndex = tempState2 % 128;
        if (tempState2 % 2 != 0) {
            // always throws NullPointerException
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    private static String decode(int[] data, int length) {
        int state = tempIndex + 71;
        tempState = state % 128;
        char[] block = new char[4];
        char[] chars = state % 2 != 0 ? new char[data.length << 1] : new char[data.length];
        // Each call works on its own copy of mConfig, so any change processBlock makes to key does
        // not carry over to later calls.
        int[] key = mConfig.clone();
        int i = 0;
        // Data is consumed two ints at a time, so it needs an even length; each int yields two
        // chars, the high 16 bits first.
        while (i < data.length) {
            tempState = (tempIndex + 93) % 128;
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            // processBlock transforms the four chars with key, and the results are read back out
            // of block.
            BlockMixer.processBlock(block, key, false);
            chars[(i << 1)] = block[0];
            chars[(i << 1) + 1] = block[1];
            chars[(i << 1) + 2] = block[2];
            chars[(i << 1) + 3] = block[3];
            i += 2;
            tempIndex = (tempState + 99) % 128;
        }
        // Only the first length chars form the string; for example, 14 ints give 28 chars and
        // length 26 keeps all but the last two.
        return new String(chars, 0, length);
    }
}
