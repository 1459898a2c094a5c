/*
 * Holds map configuration: a version code, a map type, a camera position and nine optional Boolean
 * flags. Instances are built empty, rebuilt from bytes by the eleven-argument constructor, or
 * filled from XML layout attributes by the static ˊ(Context, AttributeSet). Each setter stores its
 * value and returns this so calls can be chained. Each byte getter turns a stored flag back into a
 * byte with BooleanByteCodec.encodeFlag, the counterpart of the decodeFlag calls in the
 * constructor. writeToParcel passes the object to MapOptionsWriter. Two static counters shared by
 * all instances are updated on each method call.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.util.AttributeSet;

import com.google.android.gms.R;
import com.BooleanByteCodec;
import com.FlagState;
import com.MapOptionsWriter;
import com.Parcelable2;
import com.u1c3u3f3;
import com.CameraPosition;

/**
 * Map configuration options, parcelable and readable from XML attributes.
 */
public final class GoogleMapOptions implements Parcelable2 {

    /**
     * Public static field named CREATOR, the name the Android Parcelable mechanism looks up when
     * rebuilding instances from a Parcel.
     */
    public static final u1c3u3f3 CREATOR = new u1c3u3f3();
    // Rolling state counters; their parity picks between equivalent paths or a deliberate fault.
    private static int ॱˊ;
    /**
     * Starts at 1 while the other counter starts at 0. Each update adds a positive constant to one
     * counter and stores the sum mod 128 in the other, so both stay within 0..127. At class load,
     * 1 + 81 = 82 is stored in ॱˊ, and 82 is even, so the static block's branch is not taken.
     */
    private static int ˊॱ = 1;
    /**
     * Version code: 1 from the no-arg constructor, the caller's value otherwise; returned by ˊ().
     */
    private final int ˊ;
    /**
     * Camera position; null until set by the constructor or ॱ(CameraPosition).
     */
    private CameraPosition ॱ;
    /**
     * Compass flag, set by ˋ(boolean) and read by ॱ(). Each Boolean field stays null until set,
     * which the byte getters pass on to encodeFlag.
     */
    private Boolean ᐝ;
    /**
     * Map type; -1 when never set.
     */
    private int ˋ;
    /**
     * Rotate-gesture flag, set by ʻ(boolean) and read by ʽ().
     */
    private Boolean ˏॱ;
    /**
     * Scroll-gesture flag, set by ˎ(boolean) and read by ᐝ().
     */
    private Boolean ʽ;
    /**
     * Tilt-gesture flag, set by ʽ(boolean) and read by ʻ().
     */
    private Boolean ʼ;
    /**
     * View-lifecycle flag, set by ˏ(boolean) and read by ˏ().
     */
    private Boolean ˏ;
    /**
     * Z-order-on-top flag, set by ॱ(boolean) and read by ˋ().
     */
    private Boolean ˎ;
    /**
     * Zoom-controls flag, set by ˊ(boolean) and read by ˎ().
     */
    private Boolean ʻ;
    /**
     * Zoom-gesture flag, set by ᐝ(boolean) and read by ॱॱ().
     */
    private Boolean ॱॱ;

    static {
        int i = ˊॱ + 81;
        ॱˊ = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Leaves the camera and every flag null and the map type at -1, and sets the version code to
     * 1.
     */
    public GoogleMapOptions() {
        this.ˋ = -1;
        this.ˊ = 1;
    }

    /**
     * The byte arguments arrive in a different order from the field declarations, so each one must
     * be matched to its field by name, not by position. The map type is first set to -1 and then
     * overwritten by the argument.
     */
    public GoogleMapOptions(int versionCode, byte zOrderOnTop, byte useViewLifecycle, int mapType,
            CameraPosition camera, byte zoomControlsEnabled, byte compassEnabled, byte scrollGestures,
            byte zoomGestures, byte tiltGestures, byte rotateGestures) {
        this.ˋ = -1;
        this.ˊ = versionCode;
        this.ˎ = BooleanByteCodec.decodeFlag(zOrderOnTop);
        this.ˏ = BooleanByteCodec.decodeFlag(useViewLifecycle);
        this.ˋ = mapType;
        this.ॱ = camera;
        this.ʻ = BooleanByteCodec.decodeFlag(zoomControlsEnabled);
        this.ᐝ = BooleanByteCodec.decodeFlag(compassEnabled);
        this.ʽ = BooleanByteCodec.decodeFlag(scrollGestures);
        this.ॱॱ = BooleanByteCodec.decodeFlag(zoomGestures);
        this.ʼ = BooleanByteCodec.decodeFlag(tiltGestures);
        this.ˏॱ = BooleanByteCodec.decodeFlag(rotateGestures);
    }

    /**
     * Returns null when attrs is null. Otherwise only attributes present in the XML override the
     * defaults, and because hasValue is checked first, the fallback values passed to getInt and
     * getBoolean never apply. Example: a layout with only uiCompass="false" yields compass false,
     * map type -1 and every other flag null.
     */
    public static GoogleMapOptions ˊ(Context context, AttributeSet attrs) {
        int i = ˊॱ + 21;
        ॱˊ = i % 128;
        if (attrs == null) {
            int i2 = ॱˊ + 43;
            ˊॱ = i2 % 128;
            int i3 = ˊॱ + 35;
            ॱˊ = i3 % 128;
            return null;
        }
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, R.styleable.MapAttrs);
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        int i4 = ॱˊ + 9;
        ˊॱ = i4 % 128;
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_mapType)) {
            int i5 = ˊॱ + 119;
            ॱˊ = i5 % 128;
            googleMapOptions.ˎ(obtainAttributes.getInt(R.styleable.MapAttrs_mapType, -1));
            if (i5 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            int i6 = ˊॱ + 117;
            ॱˊ = i6 % 128;
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_zOrderOnTop)) {
            int i7 = ˊॱ + 75;
            ॱˊ = i7 % 128;
            googleMapOptions.ॱ(obtainAttributes.getBoolean(R.styleable.MapAttrs_zOrderOnTop, false));
            int i8 = ॱˊ + 73;
            ˊॱ = i8 % 128;
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_useViewLifecycle)) {
            int i9 = ॱˊ + 71;
            ˊॱ = i9 % 128;
            googleMapOptions.ˏ(obtainAttributes.getBoolean(R.styleable.MapAttrs_useViewLifecycle, false));
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiCompass)) {
            int i10 = ˊॱ + 85;
            ॱˊ = i10 % 128;
            googleMapOptions.ˋ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiCompass, true));
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiRotateGestures)) {
            int i11 = ॱˊ + 37;
            ˊॱ = i11 % 128;
            // Both branches store the same attribute value; they differ only in a fallback that
            // hasValue already makes unused.
            if (i11 % 2 == 0) {
                googleMapOptions.ʻ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiRotateGestures, false));
            } else {
                googleMapOptions.ʻ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiRotateGestures, true));
            }
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiScrollGestures)) {
            int i12 = ˊॱ + 75;
            ॱˊ = i12 % 128;
            googleMapOptions.ˎ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiScrollGestures, true));
            int i13 = ˊॱ + 89;
            ॱˊ = i13 % 128;
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiTiltGestures)) {
            int i14 = ॱˊ + 119;
            ˊॱ = i14 % 128;
            googleMapOptions.ʽ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiTiltGestures, true));
            int i15 = ˊॱ + 91;
            ॱˊ = i15 % 128;
            if (i15 % 2 != 0) {
                Object[] arr = null;
                int length = arr.length;
            }
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiZoomGestures)) {
            int i16 = ॱˊ + 43;
            ˊॱ = i16 % 128;
            googleMapOptions.ᐝ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiZoomGestures, true));
            int i17 = ˊॱ + 43;
            ॱˊ = i17 % 128;
        }
        if (obtainAttributes.hasValue(R.styleable.MapAttrs_uiZoomControls)) {
            int i18 = ॱˊ + 59;
            ˊॱ = i18 % 128;
            googleMapOptions.ˊ(obtainAttributes.getBoolean(R.styleable.MapAttrs_uiZoomControls, true));
            int i19 = ˊॱ + 15;
            ॱˊ = i19 % 128;
        }
        // The camera is always assigned here, whatever fromAttributes returns, even when the XML
        // has no camera attributes.
        googleMapOptions.ॱ(CameraPosition.fromAttributes(context, attrs));
        int i20 = ॱˊ + 37;
        ˊॱ = i20 % 128;
        // Recycling returns the TypedArray to the resource system, so it is done only after the
        // last read.
        obtainAttributes.recycle();
        int i21 = ॱˊ + 77;
        ˊॱ = i21 % 128;
        if (i21 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return googleMapOptions;
    }

    @Override
    public int describeContents() {
        int i = ˊॱ + 81;
        ॱˊ = i % 128;
        int i2 = ˊॱ + 65;
        ॱˊ = i2 % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = ˊॱ + 45;
        ॱˊ = i % 128;
        // Both branches make the same writeOptions call with the same arguments; they differ only
        // in the counter updates.
        if (!FlagState.isEnabled()) {
            MapOptionsWriter.writeOptions(this, dest, flags);
            int i2 = ॱˊ + 69;
            ˊॱ = i2 % 128;
        } else {
            int i2 = ॱˊ + 27;
            ˊॱ = i2 % 128;
            MapOptionsWriter.writeOptions(this, dest, flags);
            int i3 = ˊॱ + 99;
            ॱˊ = i3 % 128;
        }
        int i4 = ॱˊ + 107;
        ˊॱ = i4 % 128;
    }

    /**
     * Encodes the tilt flag, null if never set.
     */
    public byte ʻ() {
        int i = ॱˊ + 53;
        ˊॱ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ʼ);
        int i2 = ॱˊ + 27;
        ˊॱ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Stores the rotate-gesture flag; Boolean.valueOf never yields null.
     */
    public GoogleMapOptions ʻ(boolean z) {
        int i = ˊॱ + 3;
        ॱˊ = i % 128;
        this.ˏॱ = Boolean.valueOf(z);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return this;
    }

    /**
     * Returns the map type, or -1 if it was never set.
     */
    public int ʼ() {
        int i = ˊॱ + 83;
        ॱˊ = i % 128;
        int value = this.ˋ;
        if (i % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return value;
    }

    /**
     * Encodes the rotate-gesture flag.
     */
    public byte ʽ() {
        int i = ˊॱ + 1;
        ॱˊ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ˏॱ);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return encodeFlag;
    }

    public GoogleMapOptions ʽ(boolean z) {
        int i = ˊॱ + 31;
        ॱˊ = i % 128;
        this.ʼ = Boolean.valueOf(z);
        int i2 = ॱˊ + 121;
        ˊॱ = i2 % 128;
        return this;
    }

    /**
     * Returns the version code.
     */
    public int ˊ() {
        int i = ॱˊ + 53;
        ˊॱ = i % 128;
        int value = this.ˊ;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = ˊॱ + 11;
        ॱˊ = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return value;
    }

    /**
     * Stores the zoom-controls flag.
     */
    public GoogleMapOptions ˊ(boolean z) {
        int i = ॱˊ + 49;
        ˊॱ = i % 128;
        this.ʻ = Boolean.valueOf(z);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return this;
    }

    /**
     * Encodes the z-order-on-top flag.
     */
    public byte ˋ() {
        int i = ˊॱ + 119;
        ॱˊ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ˎ);
        int i2 = ॱˊ + 43;
        ˊॱ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Stores the compass flag.
     */
    public GoogleMapOptions ˋ(boolean z) {
        int i = ॱˊ + 125;
        ˊॱ = i % 128;
        this.ᐝ = Boolean.valueOf(z);
        if (i % 2 == 0) {
            int i2 = 19 / 0;
        }
        int i3 = ˊॱ + 75;
        ॱˊ = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 50 / 0;
        }
        return this;
    }

    /**
     * Encodes the zoom-controls flag.
     */
    public byte ˎ() {
        int i = ॱˊ + 29;
        ˊॱ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ʻ);
        int i2 = ॱˊ + 35;
        ˊॱ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Stores the map type without range checking.
     */
    public GoogleMapOptions ˎ(int mapType) {
        int i = ˊॱ + 97;
        ॱˊ = i % 128;
        this.ˋ = mapType;
        int i2 = ॱˊ + 85;
        ˊॱ = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return this;
    }

    /**
     * Stores the scroll-gesture flag.
     */
    public GoogleMapOptions ˎ(boolean z) {
        int i = ॱˊ + 53;
        ˊॱ = i % 128;
        this.ʽ = Boolean.valueOf(z);
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = ॱˊ + 95;
        ˊॱ = i2 % 128;
        return this;
    }

    /**
     * Encodes the view-lifecycle flag.
     */
    public byte ˏ() {
        int i = ˊॱ + 35;
        ॱˊ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ˏ);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = ˊॱ + 33;
        ॱˊ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Stores the view-lifecycle flag.
     */
    public GoogleMapOptions ˏ(boolean z) {
        int i = ॱˊ + 93;
        ˊॱ = i % 128;
        this.ˏ = Boolean.valueOf(z);
        int i2 = ॱˊ + 119;
        ˊॱ = i2 % 128;
        return this;
    }

    /**
     * Encodes the compass flag.
     */
    public byte ॱ() {
        int i = ॱˊ + 97;
        ˊॱ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ᐝ);
        int i2 = ˊॱ + 103;
        ॱˊ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Stores the camera as given; null is accepted.
     */
    public GoogleMapOptions ॱ(CameraPosition camera) {
        int i = ˊॱ + 11;
        ॱˊ = i % 128;
        this.ॱ = camera;
        int i2 = ॱˊ + 41;
        ˊॱ = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return this;
    }

    /**
     * Stores the z-order-on-top flag.
     */
    public GoogleMapOptions ॱ(boolean z) {
        int i = ॱˊ + 59;
        ˊॱ = i % 128;
        this.ˎ = Boolean.valueOf(z);
        int i2 = ˊॱ + 61;
        ॱˊ = i2 % 128;
        return this;
    }

    /**
     * Returns the camera, which is null for an object built with the no-arg constructor and never
     * given one.
     */
    public CameraPosition ॱˊ() {
        int i = ˊॱ + 107;
        ॱˊ = i % 128;
        CameraPosition camera = this.ॱ;
        int i2 = ˊॱ + 47;
        ॱˊ = i2 % 128;
        return camera;
    }

    /**
     * Encodes the zoom-gesture flag.
     */
    public byte ॱॱ() {
        int i = ॱˊ + 27;
        ˊॱ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ॱॱ);
        int i2 = ˊॱ + 119;
        ॱˊ = i2 % 128;
        return encodeFlag;
    }

    /**
     * Encodes the scroll-gesture flag.
     */
    public byte ᐝ() {
        int i = ॱˊ + 15;
        ˊॱ = i % 128;
        byte encodeFlag = BooleanByteCodec.encodeFlag(this.ʽ);
        int i2 = ॱˊ + 47;
        ˊॱ = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return encodeFlag;
    }

    /**
     * Stores the zoom-gesture flag.
     */
    public GoogleMapOptions ᐝ(boolean z) {
        int i = ॱˊ + 119;
        ˊॱ = i % 128;
        this.ॱॱ = Boolean.valueOf(z);
        int i2 = ˊॱ + 9;
        ॱˊ = i2 % 128;
        return this;
    }
}
