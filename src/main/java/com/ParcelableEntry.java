/*
 * Immutable ad size record that the binder layer passes between processes. Writing is delegated to
 * EntryCreator's static writer and reading to the shared CREATOR, so the field layout is defined
 * in one class.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ad size parcel: the fields EntryCreator writes (ids 1 to 8). width/height are the size in dp,
 * weight/count the size in pixels.
 */
public final class ParcelableEntry implements Parcelable {
    public static final EntryCreator CREATOR = new EntryCreator();

    public final int id;
    public final String label;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final int weight;
    public final int count;
    public final ParcelableEntry[] children;

    ParcelableEntry(int id, String label, int width, int height, boolean enabled, int weight, int count,
            ParcelableEntry[] children) {
        this.id = id;
        this.label = label;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.weight = weight;
        this.count = count;
        this.children = children;
    }

    /** A full-screen (interstitial) size. */
    public ParcelableEntry() {
        // The interstitial form carries id 2, no label, zero for all sizes, enabled true and no
        // children.
        this(2, null, 0, 0, true, 0, 0, null);
    }

    public ParcelableEntry(ParcelableEntry size, ParcelableEntry[] children) {
        // Copies every field of size except id, which is set to 2, and swaps in the given children
        // array; size must not be null.
        this(2, size.label, size.width, size.height, size.enabled, size.weight, size.count, children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EntryCreator.writeEntry(this, dest, flags);
    }
}
