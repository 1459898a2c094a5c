package com;

import android.os.Parcelable;

/** Marker of the SDK's safe parcels (fields written as tagged blocks). */
public interface Parcelable2 extends Parcelable {
}
