/*
 * Wraps a HashMap so it can cross an Android Parcel. writeToParcel stores the map in a Bundle
 * under the key "map" and writes that Bundle; the private Parcel constructor reads the Bundle back
 * and casts the same entry to HashMap. The static CREATOR rebuilds instances through fromParcel
 * and arrays through createArray. Two static counter pairs, one on this class and one on the
 * Creator, are shared process-wide and advanced modulo 128 on most calls, so which branches run
 * depends on the order of calls.
 */
package com;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ParcelableMap implements Parcelable {
    // Rolling state counters; certain parities deliberately raise a runtime exception.
    private static int stepCounter = 1;
    private static int stepIndex;
    private HashMap map;

    /**
     * Returns the stored map itself, not a copy. The expression ((c|57)<<1)-(c^57) equals c+57, so
     * starting from stepCounter 1, stepIndex becomes 106 and stepCounter becomes (106+57)%128 =
     * 35.
     */
    public HashMap getMap() {
        int counter;
        try {
            counter = stepCounter;
            stepIndex = (counter + 105) % 128;
            HashMap result = this.map;
            counter = stepIndex;
            stepCounter = (((counter | 57) << 1) - (counter ^ 57)) % 128;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The map is kept by reference, so later changes by the caller show in getMap and in what
     * writeToParcel writes.
     */
    public ParcelableMap(HashMap map) {
        try {
            this.map = map;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * This must read in the same order writeToParcel writes: one Bundle, then its "map" entry. A
     * missing entry gives a null map; an entry of another type throws ClassCastException.
     */
    private ParcelableMap(Parcel in) {
        Bundle bundle;
        try {
            bundle = in.readBundle();
            try {
                this.map = (HashMap) bundle.getSerializable("map");
            } catch (IllegalArgumentException | ClassCastException e) {
                throw e;
            }
        } catch (UnsupportedOperationException e2) {
            throw e2;
        }
    }

    /**
     * The result comes from the parity of stepCounter+69. With stepCounter 1, stepIndex is 70,
     * which is even, so 0 is returned.
     */
    public int describeContents() {
        int i = 0;
        int counter = stepCounter;
        stepIndex = (counter + 69) % 128;
        if (stepIndex % 2 != 0) {
            i = 1;
        }
        return i;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int counter;
        Bundle bundle = new Bundle();
        try {
            counter = stepIndex;
            stepCounter = (((counter | 19) << 1) - (counter ^ 19)) % 128;
            // The key must match the one read in the Parcel constructor. The keys and values of
            // the map must be Serializable for the Bundle to be written.
            bundle.putSerializable("map", this.map);
            try {
                dest.writeBundle(bundle);
                if (stepCounter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                counter = stepCounter;
                // ((c^121)+((c&121)<<1)) equals c+121, so stepCounter 7 gives stepIndex 0.
                stepIndex = ((counter ^ 121) + ((counter & 121) << 1)) % 128;
                if (stepIndex % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        } catch (ClassCastException e2) {
            throw e2;
        }
    }

    /**
     * Android finds this field by name to rebuild objects and arrays. It is assigned in the static
     * block below.
     */
    public static final Creator<ParcelableMap> CREATOR;

    static {
        CREATOR = new Creator<ParcelableMap>() {
            // The Creator's own counters, separate from stepCounter and stepIndex and shared by
            // every call through CREATOR.
            private static int cursor = 0;
            private static int lastStep = 1;

            public ParcelableMap createFromParcel(Parcel in) {
                int counter;
                try {
                    counter = cursor;
                    // The formula gives cursor+82-1, so cursor 0 yields lastStep 81.
                    lastStep = (((counter | 82) << 1) - (counter ^ 82) - 1) % 128;
                    if (lastStep % 2 == 0) {
                        ParcelableMap restored = fromParcel(in);
                        int quotient = 26 / 0;
                        return restored;
                    }
                    return fromParcel(in);
                } catch (IndexOutOfBoundsException e) {
                    throw e;
                }
            }

            // createArray sets cursor first; this method then overwrites cursor with lastStep+59
            // modulo 128.
            public ParcelableMap[] newArray(int size) {
                int counter;
                ParcelableMap[] result;
                try {
                    counter = cursor;
                    lastStep = (((counter | 73) << 1) - (counter ^ 73)) % 128;
                    if (lastStep % 2 == 0) {
                        result = createArray(size);
                    } else {
                        try {
                            result = createArray(size);
                            int quotient = 99 / 0;
                        } catch (NumberFormatException e) {
                            throw e;
                        }
                    }
                    counter = lastStep;
                    cursor = ((counter ^ 59) + ((counter & 59) << 1)) % 128;
                    return result;
                } catch (Exception e2) {
                    throw e2;
                }
            }

            // Exactly one Bundle is consumed from the Parcel through the private constructor.
            // lastStep becomes cursor+25 modulo 128, since (c&25)+(c|25) equals c+25.
            public ParcelableMap fromParcel(Parcel in) {
                int counter;
                ParcelableMap restored = new ParcelableMap(in);
                counter = cursor;
                lastStep = ((counter & 25) + (counter | 25)) % 128;
                if (lastStep % 2 != 0) {
                    return restored;
                }
                int quotient = 40 / 0;
                return restored;
            }

            // Returns an array of size null slots. cursor becomes lastStep+53 modulo 128.
            public ParcelableMap[] createArray(int size) {
                int counter;
                try {
                    counter = lastStep;
                    cursor = (((counter | 53) << 1) - (counter ^ 53)) % 128;
                    if (cursor % 2 == 0) {
                        return new ParcelableMap[size];
                    }
                    ParcelableMap[] created = new ParcelableMap[size];
                    int length = ((Object[]) null).length;
                    return created;
                } catch (NumberFormatException e) {
                    throw e;
                }
            }
        };
        // Runs once during class initialization, after CREATOR is set. stepCounter starts at 1, so
        // stepIndex becomes 8.
        int counter = stepCounter;
        stepIndex = (((counter | 7) << 1) - (counter ^ 7)) % 128;
        if (stepIndex % 2 != 0) {
            int quotient = 15 / 0;
        }
    }
}
