/*
 * Bundles cell info entries, int signal levels and Wi-Fi info entries into one Parcelable object.
 * CREATOR rebuilds an instance through the Parcel constructor, which must read the three arrays in
 * the same order that writeToParcel writes them: cells, levels, then Wi-Fi. Any change to one side
 * must be mirrored on the other.
 */
package com;

import android.net.wifi.WifiInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.CellInfo;

final class CellScanResult implements Parcelable {
    public static final Creator<CellScanResult> CREATOR;

    static {
        CREATOR = new Creator() {
            public CellScanResult createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            public CellScanResult[] newArray(int var1) {
                return newTypedArray(var1);
            }

            public CellScanResult fromParcel(Parcel parcel) {
                return new CellScanResult(parcel);
            }

            public CellScanResult[] newTypedArray(int var1) {
                return new CellScanResult[var1];
            }
        };
    }

    CellInfo[] cellInfos;
    int[] signalLevels;
    WifiInfo[] wifiInfos;

    public CellScanResult() {
    }

    public CellScanResult(Parcel src) {
        // A null array written by writeTypedArray reads back as null, so each field may be null
        // after unparcelling.
        this.cellInfos = (CellInfo[]) src.createTypedArray(CellInfo.CREATOR);
        this.signalLevels = src.createIntArray();
        this.wifiInfos = (WifiInfo[]) src.createTypedArray(WifiInfo.CREATOR);
    }

    public int describeContents() {
        // Zero declares that the parcelled contents carry no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.cellInfos, flags);
        dest.writeIntArray(this.signalLevels);
        dest.writeTypedArray(this.wifiInfos, flags);
    }
}
