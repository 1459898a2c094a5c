/*
 * Holds an immutable, parcelable record of media metadata: titles, URLs, flags, timestamps and
 * three string lists. Four public constructors funnel into one package-private constructor that
 * assigns every final field, always passing version 10 through a helper that returns it unchanged.
 * The two short constructors build an error record carrying only an error code (and optionally an
 * expiry), leaving the rest null, -1 or false, while the two long ones build a data record with
 * error code -2. Serialization is handed to the static writer on RecordCreator, and each call also
 * advances two shared static counters.
 */
package com;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

@RuntimeMarker
public final class MediaInfo implements Parcelable2 {
    public final int count;
    public final boolean enabled;
    /**
     * Stays -1 in the single-argument error record; every other constructor takes it from the
     * caller.
     */
    public final long expiresAt;
    /**
     * Set from the caller in the error constructors; both data constructors fix it at -2.
     */
    public final int errorCode;
    /**
     * Like tags and options, either null or an unmodifiable view of the caller's list, so later
     * changes to that list still show through here.
     */
    public final List<String> keywords;
    public final String key;
    public final String label;
    public final List<String> options;
    public final boolean pinned;
    public final long timeout;
    public final long createdAt;
    public final String subtitle;
    public final String title;
    public final String url;
    public final long updatedAt;
    public final boolean starred;
    public final String imageUrl;
    public final boolean locked;
    public final boolean visible;
    public final boolean hidden;
    /**
     * Always 10 in every public constructor; only the package-private constructor accepts another
     * value.
     */
    public final int version;
    public final List<String> tags;
    // Rolling counters updated on every call; their parity gates the throwing branches.
    private static int sRotatingSlot = 1;
    private static int sRotatingSlotB = 0;
    /**
     * Single shared instance; writeToParcel below delegates to RecordCreator's static writer.
     */
    public static final RecordCreator CREATOR = new RecordCreator();

    static {
        // The bit expressions amount to plain additions: starting from 0, 0+85 gives 85 for
        // sRotatingSlot, then 85+51=136, which mod 128 leaves 8 for sRotatingSlotB.
        int i = sRotatingSlotB;
        int i2 = ((i | 85) << 1) - (i ^ 85);
        sRotatingSlot = i2 % 128;
        int i3 = sRotatingSlot;
        int i4 = (((i3 ^ 51) | (i3 & 51)) << 1) - ((~i3 & 51) | (i3 & ~51));
        sRotatingSlotB = i4 % 128;
    }

    /**
     * version is always 10 and every other field is empty or -1.
     */
    public MediaInfo(int errorCode) {
        // errorCode is the one caller value kept; the -1s mark unset timestamps, timeout, expiry
        // and count, and the flags are false.
        this(rotateA(10), null, null, null, errorCode, null, -1L, false, -1L, null, -1L, -1, null, -1L, null, false, null, null, false, false, false, false);
    }

    /**
     * As above, version is 10; only expiresAt is also set.
     */
    public MediaInfo(int errorCode, long expiresAt) {
        this(rotateB(10), null, null, null, errorCode, null, -1L, false, -1L, null, expiresAt, -1, null, -1L, null, false, null, null, false, false, false, false);
    }

    /**
     * The url field stays null and hidden stays false.
     */
    public MediaInfo(String key, String label, List<String> tags, List<String> keywords, long createdAt, boolean enabled, long timeout, List<String> options, long expiresAt, int count, String title, long updatedAt, String subtitle, String imageUrl, boolean locked, boolean visible, boolean starred, boolean pinned) {
        // Passes errorCode -2, the value both data constructors use, in place of a caller-supplied
        // code.
        this(rotateC(10), key, label, tags, -2, keywords, createdAt, enabled, timeout, options, expiresAt, count, title, updatedAt, subtitle, false, null, imageUrl, locked, visible, starred, pinned);
    }

    public MediaInfo(String key, String label, List<String> tags, List<String> keywords, long createdAt, boolean enabled, long timeout, List<String> options, long expiresAt, int count, String title, long updatedAt, String subtitle, boolean hidden, String url, String imageUrl, boolean locked, boolean visible, boolean starred, boolean pinned) {
        this(rotateD(10), key, label, tags, -2, keywords, createdAt, enabled, timeout, options, expiresAt, count, title, updatedAt, subtitle, hidden, url, imageUrl, locked, visible, starred, pinned);
    }

    /**
     * Advances the shared counters and hands its argument back unchanged, so the constructors
     * still receive 10.
     */
    private static int rotateA(int i) {
        int i2 = sRotatingSlot;
        sRotatingSlotB = ((i2 + 90) - 1) % 128;
        int i3 = ((i2 + 90) - 1) % 2;
        return i;
    }

    /**
     * Same contract as rotateA, except only sRotatingSlot changes; the argument is returned as is.
     */
    private static int rotateB(int i) {
        int i2 = sRotatingSlotB;
        int i3 = (((i2 ^ 25) | (i2 & 25)) << 1) - ((i2 | 25) & (~(i2 & 25)));
        sRotatingSlot = i3 % 128;
        return i;
    }

    /**
     * Same as rotateB, with a different increment folded into sRotatingSlot.
     */
    private static int rotateC(int i) {
        int i2 = sRotatingSlotB;
        int i3 = ((i2 & 125) - (~(-(-((i2 | 125)))))) - 1;
        sRotatingSlot = i3 % 128;
        return i;
    }

    private static int rotateD(int i) {
        int i2 = sRotatingSlotB;
        int i3 = (((i2 + 103) - 1) & (~0)) + ((i2 + 103) - 1 | (~0));
        sRotatingSlot = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return i;
    }

    /**
     * Assigns every field in parameter order; the three list parameters are wrapped rather than
     * stored directly, and a null list is kept as null rather than replaced by an empty one.
     */
    MediaInfo(int version, String key, String label, List<String> tags, int errorCode, List<String> keywords, long createdAt, boolean enabled, long timeout, List<String> options, long expiresAt, int count, String title, long updatedAt, String subtitle, boolean hidden, String url, String imageUrl, boolean locked, boolean visible, boolean starred, boolean pinned) {
        this.version = version;
        this.key = key;
        this.label = label;
        int i = sRotatingSlotB;
        if (tags != null) {
            this.tags = Collections.unmodifiableList(tags);
            sRotatingSlot = ((i & 91) + (i | 91)) % 128;
        } else {
            sRotatingSlot = ((((i | 83) & (~(i & 83))) - (~((i & 83) << 1))) - 1) % 128;
            this.tags = null;
        }
        this.errorCode = errorCode;
        if (keywords == null) {
            int i2 = sRotatingSlot;
            sRotatingSlotB = ((i2 & 33) + (i2 | 33)) % 128;
            this.keywords = null;
        } else {
            int i2 = sRotatingSlot;
            int i3 = (i2 ^ 77) + ((i2 & 77) << 1);
            sRotatingSlotB = i3 % 128;
            List<String> unmodifiable = Collections.unmodifiableList(keywords);
            if (i3 % 2 != 0) {
                throw new NullPointerException();
            }
            int i4 = (sRotatingSlot + 40) - 1;
            sRotatingSlotB = i4 % 128;
            this.keywords = unmodifiable;
        }
        this.createdAt = createdAt;
        int i5 = sRotatingSlot;
        int i6 = (i5 & 81) + (i5 | 81);
        sRotatingSlotB = i6 % 128;
        this.enabled = enabled;
        this.timeout = timeout;
        if (i6 % 2 != 0) {
            throw new NullPointerException();
        }
        if (options == null) {
            int i7 = sRotatingSlotB;
            sRotatingSlot = ((i7 & 61) + (i7 | 61)) % 128;
            this.options = null;
        } else {
            int i7 = sRotatingSlot;
            sRotatingSlotB = ((i7 & 103) + (i7 | 103)) % 128;
            this.options = Collections.unmodifiableList(options);
            sRotatingSlot = ((sRotatingSlotB + 66) - 1) % 128;
        }
        this.expiresAt = expiresAt;
        this.count = count;
        int i8 = sRotatingSlotB;
        int i9 = (((i8 ^ 65) | (i8 & 65)) << 1) - ((~i8 & 65) | (i8 & ~65));
        sRotatingSlot = i9 % 128;
        this.title = title;
        this.updatedAt = updatedAt;
        int i10 = sRotatingSlot;
        int i11 = (((i10 & 5) | (i10 ^ 5)) << 1) - (i10 ^ 5);
        sRotatingSlotB = i11 % 128;
        this.subtitle = subtitle;
        this.hidden = hidden;
        this.url = url;
        int i12 = sRotatingSlotB;
        int i13 = ((i12 ^ 78) + ((i12 & 78) << 1)) - 1;
        sRotatingSlot = i13 % 128;
        this.imageUrl = imageUrl;
        this.locked = locked;
        int i14 = (sRotatingSlotB + 50) - 1;
        sRotatingSlot = i14 % 128;
        this.visible = visible;
        this.starred = starred;
        this.pinned = pinned;
        if (i14 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override // com.Parcelable2
    public int describeContents() {
        int i = sRotatingSlot;
        int i2 = (i & 73) + (i | 73);
        sRotatingSlotB = i2 % 128;
        int i3 = sRotatingSlot;
        int i4 = (i3 & 59) + (i3 | 59);
        sRotatingSlotB = i4 % 128;
        return 0;
    }

    @Override // com.Parcelable2
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = sRotatingSlotB;
        int i3 = (((i2 ^ 93) | (i2 & 93)) << 1) - ((~i2 & 93) | (i2 & ~93));
        sRotatingSlot = i3 % 128;
        if (i3 % 2 == 0) {
            RecordCreator.writeToParcel(this, parcel, i);
            throw new NullPointerException();
        } else {
            RecordCreator.writeToParcel(this, parcel, i);
        }
        int i5 = sRotatingSlot;
        sRotatingSlotB = (((i5 & 72) + (i5 | 72)) - 1) % 128;
    }
}
