/*
 * Carries a sequence number, a range and a mean as a Parcelable, delegating parcel writing to
 * MeasuredValueCreator, which is also exposed as CREATOR.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

/** A measured range and mean, with the sequence number it was written under. */
public final class MeasuredValue implements Parcelable {
    public static final MeasuredValueCreator CREATOR = new MeasuredValueCreator();
    private final int sequence;
    public final float range;
    public final float mean;

    public MeasuredValue(int sequence, float range, float mean) {
        this.sequence = sequence;
        this.range = range;
        this.mean = mean;
    }

    public int getSequence() {
        return this.sequence;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MeasuredValueCreator.writeValue(this, parcel, flags);
    }
}
