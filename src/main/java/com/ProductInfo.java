/*
 * Immutable record of what an ad opens, sent between processes as a safe parcel. Writing goes
 * through ParcelRecordCreator's static writer and reading through the same class acting as
 * CREATOR.
 */
package com;

import android.os.Parcel;

/** What an ad opens: url, type, package and component, as ParcelRecordCreator writes them. */
public final class ProductInfo implements Parcelable2 {
    public static final ParcelRecordCreator CREATOR = new ParcelRecordCreator();

    public final int key;
    public final String trackingUrl;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String pixelUrl;
    public final String extra;

    /**
     * Package-private, so only code in this package can build instances.
     */
    ProductInfo(int key, String trackingUrl, String url, String mimeType, String packageName, String componentName,
            String pixelUrl, String extra) {
        this.key = key;
        this.trackingUrl = trackingUrl;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.pixelUrl = pixelUrl;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is defined entirely in ParcelRecordCreator; this class adds nothing to
        // it.
        ParcelRecordCreator.writeToParcel(this, dest, flags);
    }
}
