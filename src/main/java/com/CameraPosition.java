/*
 * Holds a map camera's target, zoom, tilt and bearing, read from layout attributes, and writes
 * them to a parcel through MeasureCreator, which also serves as its CREATOR. fromAttributes builds
 * version 1 positions from the MapAttrs styleable.
 */
package com;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.util.AttributeSet;

import com.google.android.gms.R;

/** Where a map camera looks: its target, zoom, tilt and bearing. */
public final class CameraPosition implements Parcelable2 {
    public static final MeasureCreator CREATOR = new MeasureCreator();
    /**
     * Kept for the parcel format; fromAttributes always sets 1.
     */
    private final int version;
    public final ParcelableValues target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    CameraPosition(int version, ParcelableValues target, float zoom, float tilt, float bearing) {
        this.version = version;
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    int getVersion() {
        return this.version;
    }

    /** Reads the camera from a layout's map attributes; null when the layout names no target. */
    public static CameraPosition fromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        TypedArray values = context.getResources().obtainAttributes(attrs, R.styleable.MapAttrs);
        try {
            // Both coordinates are required; zoom, tilt and bearing are optional and fall back to
            // 0, so a layout with only lat 51.5 and lng -0.12 gives zoom 0, tilt 0 and bearing 0.
            if (!values.hasValue(R.styleable.MapAttrs_cameraTargetLat) || !values.hasValue(R.styleable.MapAttrs_cameraTargetLng)) {
                return null;
            }
            ParcelableValues target = new ParcelableValues(values.getFloat(R.styleable.MapAttrs_cameraTargetLat, 0f),
                    values.getFloat(R.styleable.MapAttrs_cameraTargetLng, 0f));
            return new CameraPosition(1, target, values.getFloat(R.styleable.MapAttrs_cameraZoom, 0f),
                    values.getFloat(R.styleable.MapAttrs_cameraTilt, 0f), values.getFloat(R.styleable.MapAttrs_cameraBearing, 0f));
        } finally {
            // The finally recycles the array on every path, the early null return included.
            values.recycle();
        }
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MeasureCreator.writeCameraPosition(this, parcel, flags);
    }
}
