/*
 * Holds fifteen immutable values, with version, counts, sizes, labels, tags, a code and an extra
 * string, that are either passed in directly or copied from a SessionConfig getter by getter.
 * Parcel output is delegated to ParcelDataCreator.writeData, which also backs the static CREATOR.
 * Two static counters, shared by every instance, are advanced modulo 128 during static
 * initialisation and on each describeContents and writeToParcel call. writeToParcel throws an
 * ArithmeticException when its updated value is odd.
 */
package com;

import android.os.Parcel;

@RuntimeMarker
public final class ParcelPayload implements Parcelable2 {
    private static int sequence;
    private static int sequenceState;
    public static final ParcelDataCreator CREATOR;
    public final int version;
    public final int count;
    public final int flags;
    public final int offset;
    public final int limit;
    public final int sizeA;
    public final int sizeB;
    public final int sizeC;
    public final int sizeD;
    public final String labelData;
    public final int label;
    public final String tagData;
    public final int tag;
    public final int code;
    public final String extra;

    static {
        // Starting from sequence 0, the two updates below leave sequenceState at 9 and then 65. (a
        // & 9) + (a | 9) equals a + 9, and the second expression reduces to state + 65.
        sequenceState = 1;
        ParcelDataCreator creator = new ParcelDataCreator();
        int seed = sequence;
        int next = (seed & 9) + (seed | 9);
        sequenceState = next % 128;
        int parity = next % 2;
        CREATOR = creator;
        int state = sequence;
        int shifted = ((state | 0x42) << 1) - (state ^ 0x42) + 0 - 1;
        sequenceState = shifted % 128;
        int shiftedParity = shifted % 2;
    }

    ParcelPayload(int version, int count, int flags, int offset, int limit, int sizeA, int sizeB, int sizeC, int sizeD, String labelData, int label, String tagData, int tag, int code, String extra) {
        this.version = version;
        this.count = count;
        this.flags = flags;
        this.offset = offset;
        this.limit = limit;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.sizeD = sizeD;
        this.labelData = labelData;
        this.label = label;
        this.tagData = tagData;
        this.tag = tag;
        this.code = code;
        this.extra = extra;
    }

    /**
     * version is always 1 on this path, while the package-private constructor accepts any version,
     * such as one read back from a parcel.
     */
    public ParcelPayload(SessionConfig config) {
        this.version = 1;
        int size = config.getSize();
        this.count = size;
        this.flags = config.getOffset();
        this.offset = config.getOffsetValue();
        this.limit = config.getMode();
        this.sizeA = config.getDepth();
        this.sizeB = config.getTimeout();
        this.sizeC = config.getRetries();
        this.sizeD = config.getPort();
        this.labelData = config.getName();
        this.label = config.getWidth();
        this.tagData = config.getLabel();
        this.tag = config.getToken();
        this.code = config.getCount();
        this.extra = config.getLimit();
    }

    @Override
    public int describeContents() {
        // Always returns 0 and only moves the counters. sequenceState becomes (sequence + 125) %
        // 128, then sequence becomes (sequenceState + 71) % 128, because low ^ high plus twice low
        // & high equals state + 0x47. From sequence 0 this gives 125 and then 68.
        int seed = sequence + 126 - 1;
        sequenceState = seed % 128;
        int parity = seed % 2;
        int state = sequenceState;
        int low = state & 0x47;
        int high = state | 0x47;
        int next = (low ^ high) + ((high & low) << 1);
        sequence = next % 128;
        int nextParity = next % 2;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int seed = sequenceState + 5;
        sequence = seed % 128;
        int parity = seed % 2;
        // The counter arithmetic around this call never touches the parcel or the instance fields.
        ParcelDataCreator.writeData(this, parcel, flags);
        int state = sequenceState;
        int low = state & 0x41;
        int high = -(-(state ^ 0x41 | low));
        // This reduces to sequenceState + 65, so next is odd, and the method throws after the data
        // is already written, exactly when sequenceState is even. With sequenceState at 65 after
        // static initialisation, next is 130, stored as 2, and no exception follows.
        int next = ((low | high) << 1) - (high ^ low);
        sequence = next % 128;
        if (next % 2 != 0) {
            // Odd states end in an ArithmeticException
            int failure = 49 / 0;
        }
    }
}
