/*
 * Holds a configuration record for passing through an Android Parcel: a version, a Bounds value, a
 * ParcelableValues target, an Integer code, a name and five Boolean flags. Writing is handed to
 * ParcelPayloadCreator.writeConfig. The package-private getters give each flag as a byte through
 * BooleanByteCodec.encodeFlag, the same form the package-private constructor turns back into
 * Booleans with decodeFlag. Every method, the static initializer included, also rewrites the
 * shared static counters cursor and mark, so each call's arithmetic depends on the calls made
 * before it.
 */
package com;

import android.os.Parcel;

public final class ConfigParcel implements Parcelable2 {

    // Rolling counters advanced on every access; some parities make the access throw.
    private static int cursor = 1;
    private static int mark;

    /**
     * Set once, by the static initializer below, to a new ParcelPayloadCreator.
     */
    public static ParcelPayloadCreator CREATOR;

    static {
        ParcelPayloadCreator localParcelPayloadCreator = new ParcelPayloadCreator();
        // With cursor at its initial 1, jStart is 8 and mark becomes 8, so the even branch stores
        // the creator.
        int kStart = cursor;
        int jStart = kStart + 7;
        mark = jStart % 128;
        if (jStart % 2 == 0) {
            CREATOR = localParcelPayloadCreator;
        } else {
            CREATOR = localParcelPayloadCreator;
            int i = 80 / 0;
        }
    }

    /**
     * Fixed at construction: the no-arg constructor sets 1, and the full constructor takes
     * whatever the caller passes.
     */
    private final int version;

    private Bounds settings;

    private ParcelableValues target;

    private Integer code;

    private String name;

    /**
     * Four flags start true, while hidden has no initializer and stays null unless the full
     * constructor sets it.
     */
    private Boolean enabled = Boolean.valueOf(true);
    private Boolean visible = Boolean.valueOf(true);
    private Boolean active = Boolean.valueOf(true);
    private Boolean locked = Boolean.valueOf(true);

    private Boolean hidden;

    public ConfigParcel() {
        this.version = 1;
    }

    /**
     * Takes settings, name, target and code in that order, not in field order. Each flag arrives
     * as a byte that decodeFlag turns into a Boolean, replacing the true defaults.
     */
    ConfigParcel(int version, Bounds settings, String name, ParcelableValues target, Integer code, byte enabled, byte visible, byte active, byte locked, byte hidden) {
        this.version = version;
        this.settings = settings;
        this.target = target;
        this.code = code;
        this.name = name;
        this.enabled = BooleanByteCodec.decodeFlag(enabled);
        this.visible = BooleanByteCodec.decodeFlag(visible);
        this.active = BooleanByteCodec.decodeFlag(active);
        this.locked = BooleanByteCodec.decodeFlag(locked);
        this.hidden = BooleanByteCodec.decodeFlag(hidden);
    }

    @Override
    public int describeContents() {
        // The path depends on cursor as earlier calls left it; from the initial cursor of 1,
        // kStart is 18, bl stays false and 0 is returned.
        int iStart = cursor;
        int jStart = iStart + 0x6F;
        mark = jStart % 128;
        int kStart = cursor + 17;
        mark = kStart % 128;
        boolean bl;
        if (kStart % 2 == 0) {
            bl = false;
        } else {
            bl = true;
        }
        if (!bl) {
            return 0;
        }
        Object result = null;
        int k = result.hashCode();

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i2Start = mark;
        int lStart = i2Start + 0x10 - 1;
        cursor = lStart % 128;
        // The counter updates around this call only read mark and write cursor, so they do not
        // change what writeConfig receives; flags is passed through as given.
        ParcelPayloadCreator.writeConfig(this, dest, flags);

        int jStart = mark;
        int mStartx = (jStart + 0x39) % 128;
        cursor = mStartx;
    }

    public Bounds getSettings() {
        int jStart = mark;
        int kStart = jStart + 0x6D;
        cursor = kStart % 128;
        Bounds out = this.settings;

        int mStart2 = cursor + 0x63;
        mark = mStart2 % 128;
        if (mStart2 % 2 == 0) {
            return out;
        }
        Object result = null;
        int p = result.hashCode();

        return out;
    }

    public ParcelableValues getTarget() {
        int jStart = cursor;
        int kStart = jStart + 65 - 1 - 1;
        mark = kStart % 128;
        ParcelableValues out;
        if (kStart % 2 == 0) {
            out = this.target;
        } else {
            out = this.target;
            Object result = null;
            int p = result.hashCode();
        }
        int kStart2 = cursor;
        int mStart2 = kStart2 + 0x59;
        mark = mStart2 % 128;

        return out;
    }

    public Integer getCode() {
        int kStart = mark;
        int mStart = kStart + 0x58 - 1;
        cursor = mStart % 128;

        Integer out;
        if (mStart % 2 != 0) {
            out = this.code;
        } else {
            out = this.code;
            Object result = null;
            int p = result.hashCode();
        }
        int kStart2 = cursor;
        int mStart2 = kStart2 + 0x53;
        mark = mStart2 % 128;
        if (mStart2 % 2 == 0) {
            return out;
        }
        int p = 61 / 0;

        return out;
    }

    /**
     * Each flag getter returns a byte rather than a Boolean, matching what the package-private
     * constructor accepts.
     */
    byte getActive() {
        int jStart = mark;
        int kStart = jStart + 0x39;
        cursor = kStart % 128;
        byte r;
        if (kStart % 2 == 0) {
            r = BooleanByteCodec.encodeFlag(this.active);
            int k = 61 / 0;
        } else {
            r = BooleanByteCodec.encodeFlag(this.active);
        }
        int i12 = cursor;
        int lStart1 = i12 + 0x21;
        mark = lStart1 % 128;

        return r;
    }

    byte getLocked() {
        int jStart = cursor;
        int kStart = jStart + 0x69;
        mark = kStart % 128;
        byte r;
        if (kStart % 2 != 0) {
            r = BooleanByteCodec.encodeFlag(this.locked);
            int p = 12 / 0;
        } else {
            r = BooleanByteCodec.encodeFlag(this.locked);
        }
        int i12 = cursor;
        int lStart1 = i12 + 0x3C - 1;
        mark = lStart1 % 128;
        return r;
    }

    byte getEnabled() {
        int jStart = cursor;
        int kStart = jStart + 0x7D;
        mark = kStart % 128;
        byte out;
        if (kStart % 2 == 0) {
            out = BooleanByteCodec.encodeFlag(this.enabled);
        } else {
            out = BooleanByteCodec.encodeFlag(this.enabled);
            Object result = null;
            int p = result.hashCode();
        }
        int i12 = mark;
        int lStart1 = i12 + 0x6F;
        cursor = lStart1 % 128;

        return out;
    }

    /**
     * The only getter with no parity test: cursor 1 gives mark 104, then cursor (104 + 39) % 128 =
     * 15.
     */
    int getVersion() {
        int jStart = cursor;
        int mStart = jStart + 0x67;
        mark = mStart % 128;

        int out = this.version;
        int i12 = mark;
        int lStart1 = i12 + 0x27;
        cursor = lStart1 % 128;

        return out;
    }

    byte getVisible() {
        int jStart = cursor;
        int lStart = jStart + 10 - 1;
        mark = lStart % 128;

        byte out = BooleanByteCodec.encodeFlag(this.visible);

        int i12 = cursor;
        int jStari1 = i12 + 0x4D;
        mark = jStari1 % 128;
        return out;
    }

    /**
     * hidden can still be null here after the no-arg constructor, so how null is encoded is up to
     * BooleanByteCodec.
     */
    byte getHidden() {
        int jStart = mark;
        int kStart = jStart + 0x15;
        cursor = kStart % 128;
        byte out = BooleanByteCodec.encodeFlag(this.hidden);
        int mStart = mark;
        int pStart = mStart + 0x77;
        cursor = pStart % 128;

        return out;
    }

    /**
     * Apart from advancing cursor and then mark, this returns the stored String reference as it
     * is.
     */
    public String getName() {
        int jStart = mark;
        int kStart = jStart + 0x19;
        cursor = kStart % 128;
        String out = this.name;
        int k = cursor + 0x67;
        mark = k % 128;
        return out;
    }
}
