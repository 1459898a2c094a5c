/*
 * Converts Bounds objects to and from an Android Parcel as one header-framed block of numbered
 * fields. The reader maps field ids 1 to 4 to type, weight, maxValue and minValue. writeToParcel
 * opens the block, writes each field, then closes it with the position beginHeader returned.
 * readFromParcel reads the block end, dispatches each field by id and requires the read position
 * to land exactly on that end. The static counters are shared by every instance and call, and
 * their parity chooses between near-identical branches.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class BoundsCreator implements Parcelable.Creator {
    // Counters that drive the opaque branch predicates throughout this class.
    private static int stepCounter;
    private static int branchCounter = 1;
    // Subtracted from every character while decoding strings.
    private static int charOffset = 65;

    // Decodes an obfuscated string: shifts each char, then optionally rotates it left by `rotation` and reverses it.
    private static String decodeString(int rotation, int length, char[] encoded, int shift, boolean reverse) {
        // Each counter update takes % 128, so counters stay in 0..127 while they are non-negative.
        int i = stepCounter + 29;
        branchCounter = i % 128;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            int i2 = branchCounter + 25;
            stepCounter = i2 % 128;
            // The parity of i2 picks the per-character transform. In the even case, encoded 10
            // with shift 160 and charOffset 65 gives 10 + 160 - 65 = 105.
            if (i2 % 2 != 0) {
                decoded[index] = (char) (shift >>> encoded[index]);
                decoded[index] -= charOffset;
                index += 52;
                continue;
            }
            decoded[index] = (char) (encoded[index] + shift);
            decoded[index] -= charOffset;
            index++;
        }
        // This rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab".
        // rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            int i3 = stepCounter + 107;
            branchCounter = i3 % 128;
            char[] cArr = new char[length];
            System.arraycopy(decoded, 0, cArr, 0, length);
            System.arraycopy(cArr, 0, decoded, length - rotation, rotation);
            System.arraycopy(cArr, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        // Reversing fills a new array. Otherwise the decoded buffer itself backs the string.
        if (reverse) {
            result = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                result[i4] = decoded[(length - i4) - 1];
            }
        } else {
            result = decoded;
        }
        String s = new String(result);
        int i5 = stepCounter + 99;
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 67 / 0;
        }
        return s;
    }

    /**
     * flags is never read. Every value comes from target's getter or fields.
     */
    static void writeToParcel(Bounds target, Parcel out, int flags) {
        int i = branchCounter;
        // This expression equals branchCounter + 27. With branchCounter 1 it gives 28, which is
        // even, so the type is written under id 1.
        int i2 = ((i | 27) << 1) - (i ^ 27);
        stepCounter = i2 % 128;
        int beginHeader;
        if (i2 % 2 == 0) {
            beginHeader = ParcelWriter2.beginHeader(out);
            ParcelWriter2.writeInt(out, 1, target.getType());
        } else {
            beginHeader = ParcelWriter2.beginHeader(out);
            ParcelWriter2.writeInt(out, 0, target.getType());
        }
        int i3 = branchCounter + 21;
        stepCounter = i3 % 128;
        ParcelWriter2.writeFloat(out, 2, target.weight);
        float f = target.maxValue;
        int i4 = stepCounter + 95;
        branchCounter = i4 % 128;
        // Both branches write ids 3 and 4 in the same order with the same values. Only the counter
        // changes.
        if (i4 % 2 != 0) {
            ParcelWriter2.writeFloat(out, 3, f);
            ParcelWriter2.writeFloat(out, 4, target.minValue);
        } else {
            ParcelWriter2.writeFloat(out, 3, f);
            float f2 = target.minValue;
            ParcelWriter2.writeFloat(out, 4, f2);
        }
        // This closes the block opened at beginHeader, so the reader can find its end.
        ParcelWriter2.finishHeader(out, beginHeader);
        int i5 = branchCounter + 81;
        stepCounter = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        int i = branchCounter + 73;
        stepCounter = i % 128;
        // All parsing happens in readFromParcel, and this only adjusts the counters around it.
        Bounds bounds = readFromParcel(in);
        int i2 = branchCounter;
        // (x ^ 73) + ((x & 73) << 1) equals x + 73, since xor adds without carries and the shifted
        // and supplies them.
        int i3 = (i2 ^ 73) + ((i2 & 73) << 1);
        stepCounter = i3 % 128;
        return bounds;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        int i = branchCounter + 61;
        stepCounter = i % 128;
        // The returned array holds only nulls, and the Parcel framework fills it.
        Bounds[] createArray = createArray(size);
        int i2 = branchCounter;
        int i3 = (i2 ^ 5) + ((i2 & 5) << 1);
        stepCounter = i3 % 128;
        return createArray;
    }

    public Bounds[] createArray(int size) {
        // This expression reduces to stepCounter + 119.
        int i = (((stepCounter ^ 119) | (stepCounter & 119)) << 1) - (stepCounter ^ 119);
        branchCounter = i % 128;
        Bounds[] boundsArr;
        if (i % 2 != 0) {
            boundsArr = new Bounds[size];
        } else {
            boundsArr = new Bounds[size];
            int length = ((Object[]) null).length;
        }
        return boundsArr;
    }

    public Bounds readFromParcel(Parcel in) {
        int i = branchCounter + 101;
        stepCounter = i % 128;
        // These are the values used when a field is absent. Weight always starts at 0. An odd i
        // starts max and min at 2 and type at 1, and an even i starts all three at 0.
        float weight = 0.0F;
        float maxValue = 2.0F;
        float minValue;
        int type;
        int end;
        if (i % 2 != 0) {
            end = SafeParcelReader.readHeaderEnd(in);
            minValue = 2.0F;
            type = 1;
        } else {
            end = SafeParcelReader.readHeaderEnd(in);
            maxValue = 0.0F;
            minValue = 0.0F;
            type = 0;
        }
        // The low 16 bits of each field header give the field id. If an id repeats, the last value
        // read wins.
        while (in.dataPosition() < end) {
            int i2 = stepCounter + 27;
            branchCounter = i2 % 128;
            int readHeader = SafeParcelReader.readPlainInt(in);
            switch (SafeParcelReader.unsignedShort(readHeader)) {
                case 1:
                    type = SafeParcelReader.readIntChecked(in, readHeader);
                    stepCounter = (branchCounter + 61) % 128;
                    break;
                case 2:
                    weight = SafeParcelReader.readFloat(in, readHeader);
                    branchCounter = (stepCounter + 77) % 128;
                    break;
                case 3:
                    maxValue = SafeParcelReader.readFloat(in, readHeader);
                    branchCounter = (stepCounter + 13) % 128;
                    break;
                case 4:
                    minValue = SafeParcelReader.readFloat(in, readHeader);
                    stepCounter = (branchCounter + 27) % 128;
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipBlock(in, readHeader);
                    branchCounter = (stepCounter + 23) % 128;
                    break;
            }
            branchCounter = (stepCounter + 103) % 128;
        }
        // A field whose declared size runs past end leaves the position beyond end, and parsing
        // fails here with end in the message.
        if (in.dataPosition() != end) {
            throw new SafeParcelReader.ParcelParseException(decodeString(15, 26, new char[]{}, 160, true).intern() + end, in);
        }
        // The constructor takes type, weight, maxValue and minValue in that order.
        Bounds bounds = new Bounds(type, weight, maxValue, minValue);
        int i3 = branchCounter + 61;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 21 / 0;
        }
        int i5 = branchCounter + 109;
        stepCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bounds;
    }
}
