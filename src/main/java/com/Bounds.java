/*
 * Holds a camera setting's type, weight and allowed range, and can be written to a Parcel.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

/** A street-view camera setting: its type, weight and the range it allows. */
public final class Bounds implements Parcelable {
    public static final BoundsCreator CREATOR = new BoundsCreator();
    private final int type;
    public final float weight;
    public final float maxValue;
    public final float minValue;

    public Bounds(int type, float weight, float maxValue, float minValue) {
        this.type = type;
        this.weight = weight;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // BoundsCreator, exposed as CREATOR, does the writing, and Android reads instances back
        // through that CREATOR.
        BoundsCreator.writeToParcel(this, out, flags);
    }
}
