/*
 * Holds a latitude/longitude pair for passing through an Android Parcel. The constructor clamps
 * latitude and wraps out-of-range longitude, and equals, hashCode and toString all read those two
 * final doubles. Writing to a parcel is handed to one of two external writers, chosen by a flag.
 * Nearly every method also updates two shared static counters, reducing them modulo 128. The
 * parity of the values they derive picks between branches, so which branch runs depends on the
 * order of calls made across all instances.
 */
package com;

import android.os.Parcel;

public final class ParcelableValues implements Parcelable2 {
    // Counters advanced by the control-flow checks throughout this class.
    private static int stateIndex;
    /**
     * Creator instance assigned once in the static block, under the field name Android looks for
     * when rebuilding Parcelable objects.
     */
    public static MeasurementCreator CREATOR;
    /**
     * This initializer runs before the static block. The block then overwrites the value, so after
     * class loading stateCounter is 39 and stateIndex is still 0.
     */
    private static int stateCounter = 1;
    /**
     * Set to 1 by the public constructor. It is read only through getVersion.
     */
    private final int version;
    public final double latitude;
    public final double longitude;

    static {
        MeasurementCreator creator = new MeasurementCreator();
        int i = stateIndex;
        int i1 = i & 0x27;
        int i2 = i ^ 0x27 | i1;
        // The steps above compute (i & 0x27) + (i | 0x27), which equals i + 39. With stateIndex at
        // its default 0 this gives 39, an odd value.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateCounter = i3 % 128;
        CREATOR = creator;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Public entry point; it always records version 1.
     */
    public ParcelableValues(double d, double d2) {
        this(1, d, d2);
    }

    ParcelableValues(int i, double d, double d2) {
        this.version = i;
        // The range is half-open, so exactly 180.0 goes to the wrapping branch while -180.0 is
        // kept as given.
        if (-180.0d <= d2 && d2 < 180.0d) {
            int i1 = stateCounter;
            int i2 = i1 ^ 0x59;
            int i3 = ((i1 & 0x59 | i2) << 1) - i2;
            stateIndex = i3 % 128;
            this.longitude = d2;
            int i4 = stateCounter;
            int i5 = ((i4 | 0x74) << 1) - (i4 ^ 0x74) - 1;
            stateIndex = i5 % 128;
        } else {
            // Java's % keeps the sign of the dividend, so adding 360 makes the value positive for
            // inputs down to -180 past the range. For example, -190 gives (-370 % 360) + 360 = -10
            // + 360 = 350.
            double d3 = ((d2 - 180.0d) % 360.0d) + 360.0d;
            int i1 = stateCounter;
            int i2 = i1 & 0x13;
            int i3 = i2 - ~(i1 ^ 0x13 | i2) - 1;
            stateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.longitude = (d3 - 360.0d) * 180.0d;
            } else {
                // Maps the shifted value back into [-180, 180). For example, 190 gives 370 % 360 -
                // 180 = -170, and -190 gives 350 - 180 = 170.
                this.longitude = (d3 % 360.0d) - 180.0d;
            }
        }
        // Latitude is clamped rather than wrapped, so 100 becomes 90 and -95 becomes -90. A NaN
        // input passes through Math.min and Math.max unchanged.
        this.latitude = Math.max(-90.0d, Math.min(90.0d, d));
        int i6 = stateCounter + 108 - 1;
        stateIndex = i6 % 128;
        if (i6 % 2 == 0) {
            return;
        }
        int i7 = 97 / 0;
    }

    @Override
    public int describeContents() {
        int i = stateIndex;
        int i1 = i & 0x2d;
        int i2 = (i ^ 0x2d | i1) << 1;
        int i3 = -((i | 0x2d) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateCounter = i4 % 128;
        return i4 % 2 != 0 ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateIndex;
        int i1 = i & 5;
        int i2 = i ^ 5 | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i3 % 128;
        boolean z = true;
        // An identical reference returns true without reading any coordinates.
        if (this == obj) {
            int i4 = stateIndex;
            int i5 = (i4 ^ 0x7b | i4 & 0x7b) << 1;
            int i6 = -(~i4 & 0x7b | i4 & ~0x7b);
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            stateCounter = i7 % 128;
            int i8 = stateIndex;
            int i9 = i8 ^ 5;
            int i10 = ((i8 & 5 | i9) << 1) - i9;
            stateCounter = i10 % 128;
            if (i10 % 2 != 0) {
                return true;
            }
            ((ParcelableValues) null).superHashCode();
            return true;
        } else if (!(obj instanceof ParcelableValues)) {
            int i4 = stateCounter;
            int i5 = i4 & 0x49;
            int i6 = (i4 ^ 0x49 | i5) << 1;
            int i7 = -((i4 | 0x49) & ~i5);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            stateIndex = i8 % 128;
            return i8 % 2 != 0 ? z : false;
        } else {
            ParcelableValues parcelableValues = (ParcelableValues) obj;
            // Compares raw bit patterns rather than using ==. As a result, NaN equals NaN, while
            // 0.0 and -0.0 count as different, which keeps equals consistent with hashCode.
            long doubleToLongBits = Double.doubleToLongBits(this.latitude);
            int i4 = stateIndex + 59 - 1 - 1;
            stateCounter = i4 % 128;
            boolean latitudeEqual;
            if (i4 % 2 != 0) {
                latitudeEqual = doubleToLongBits == Double.doubleToLongBits(parcelableValues.latitude);
            } else {
                long doubleToLongBits2 = Double.doubleToLongBits(parcelableValues.latitude);
                ((ParcelableValues) null).superHashCode();
                latitudeEqual = doubleToLongBits == doubleToLongBits2;
            }
            if (latitudeEqual && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(parcelableValues.longitude)) {
                int i5 = stateCounter;
                int i6 = (i5 & 0x5c) + (i5 | 0x5c);
                int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
                stateIndex = i7 % 128;
                int i8 = stateCounter;
                int i9 = i8 | 0x35;
                int i10 = i9 << 1;
                int i11 = -(~(i8 & 0x35) & i9);
                int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                stateIndex = i12 % 128;
            } else {
                int i5 = stateIndex + 31;
                stateCounter = i5 % 128;
                z = false;
            }
            int i13 = stateIndex;
            int i14 = i13 & 0x49;
            int i15 = i13 | 0x49;
            int i16 = (i14 & i15) + (i15 | i14);
            stateCounter = i16 % 128;
            return z;
        }
    }

    @Override
    public int hashCode() {
        int i = stateIndex + 61;
        stateCounter = i % 128;
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        // The multiplier for the latitude term is 31 or 29, depending on the parity of stateIndex
        // + 61.
        int i2 = i % 2 == 0 ? 29 : 31;
        int i3 = stateCounter;
        int i4 = (i3 ^ 0x4e) + ((i3 & 0x4e) << 1) - 1;
        stateIndex = i4 % 128;
        int i5;
        if (i4 % 2 == 0) {
            // Since a - ~b - 1 equals a + b, this adds the folded high and low 32 bits of the
            // latitude bits to the multiplier.
            i5 = i2 - ~((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) - 1;
        } else {
            i5 = i2 % ((int) (doubleToLongBits | (doubleToLongBits >> 14)));
        }
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int i6 = stateCounter;
        int i7 = i6 & 0xb;
        int i8 = i6 ^ 0xb | i7;
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        stateIndex = i9 % 128;
        int i10;
        if (i9 % 2 != 0) {
            i10 = (68 >>> i5) % ((int) (doubleToLongBits2 * (doubleToLongBits2 >> 62)));
        } else {
            // Because 2*(a|b) - (a^b) equals a + b, the next lines yield 31 * i5 plus the folded
            // longitude bits.
            int i11 = i5 * 31;
            int i12 = (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32));
            i10 = ((i11 ^ i12 | i11 & i12) << 1) - (~i11 & i12 | ~i12 & i11);
        }
        int i13 = stateCounter;
        int i14 = (i13 ^ 2) + ((i13 & 2) << 1) - 1;
        stateIndex = i14 % 128;
        return i10;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output has the form "lat/lng: (10.0,-170.0)", using Java's default double
        // formatting.
        sb.append("lat/lng: (");
        int i = stateIndex;
        int i1 = i & 0x1b;
        int i2 = ((i ^ 0x1b | i1) << 1) - ((i | 0x1b) & ~i1);
        stateCounter = i2 % 128;
        sb.append(this.latitude);
        sb.append(",");
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        StringBuilder sb2 = sb.append(this.longitude).append(")");
        int i3 = stateIndex;
        int i4 = (i3 & 0x17) + (i3 | 0x17);
        stateCounter = i4 % 128;
        String s = sb2.toString();
        int i5 = stateIndex + 78 - 1;
        stateCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return s;
        }
        ((ParcelableValues) null).superHashCode();
        return s;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i1 = stateCounter;
        int i2 = ((i1 ^ 0x43 | i1 & 0x43) << 1) - ~-(~i1 & 0x43 | i1 & ~0x43) - 1;
        stateIndex = i2 % 128;
        // The flag is read before the counter check. Its value alone decides which writer receives
        // this object, the parcel and the flags.
        boolean enabled = FlagState.isEnabled();
        if (i2 % 2 != 0) {
            int i3 = 58 / 0;
        }
        if (enabled) {
            int i4 = stateCounter;
            int i5 = i4 & 0x39;
            int i6 = (i4 ^ 0x39 | i5) << 1;
            int i7 = -((i4 | 0x39) & ~i5);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            stateIndex = i8 % 128;
            ParcelWriter.writeToParcel(this, parcel, i);
            int i9 = stateIndex + 35;
            stateCounter = i9 % 128;
        } else {
            // Used when the flag is off. This is the same creator type that backs CREATOR.
            MeasurementCreator.writeToParcel(this, parcel, i);
            int i4 = stateIndex + 90 - 1;
            stateCounter = i4 % 128;
        }
        int i10 = stateIndex;
        int i11 = i10 & ~0x3d | ~i10 & 0x3d;
        int i12 = (i10 & 0x3d) << 1;
        int i13 = (i11 & i12) + (i12 | i11);
        stateCounter = i13 % 128;
        if (i13 % 2 != 0) {
            return;
        }
        int i14 = 9 / 0;
    }

    /**
     * Package-private accessor. It returns whatever version the three-argument constructor stored.
     */
    int getVersion() {
        int i = stateIndex;
        int i1 = ((i | 0x29) << 1) - (~i & 0x29 | i & ~0x29);
        stateCounter = i1 % 128;
        int i2 = this.version;
        if (i1 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = stateIndex;
        int i4 = i3 & 0x3d;
        int i5 = i3 | 0x3d;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
            return i2;
        }
        int i7 = 55 / 0;
        return i2;
    }

    /**
     * Calls Object.hashCode, so it gives an identity-based hash and ignores the coordinates.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
