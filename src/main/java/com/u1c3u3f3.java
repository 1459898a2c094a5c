/*
 * Builds GoogleMapOptions from a parcel by reading fields up to the end offset that readHeaderEnd
 * returns, and dispatches each field on the id that unsignedShort takes from its header. Unknown
 * ids are skipped, so extra fields do not stop the read. Fields absent from the parcel keep their
 * defaults: 0 for the version and the map type, null for the camera, and -1 for each byte option.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;

/** Reads GoogleMapOptions back from the safe-parcel layout that MapOptionsWriter writes. */
public class u1c3u3f3 implements Parcelable.Creator<GoogleMapOptions> {
    @Override
    public GoogleMapOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeaderEnd(parcel);
        int version = 0;
        byte zOrderOnTop = -1;
        byte useViewLifecycle = -1;
        int mapType = 0;
        CameraPosition camera = null;
        byte[] flags = {-1, -1, -1, -1, -1, -1};
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readPlainInt(parcel);
            int id = SafeParcelReader.unsignedShort(header);
            if (id == 1) {
                version = SafeParcelReader.readIntChecked(parcel, header);
            } else if (id == 2) {
                zOrderOnTop = SafeParcelReader.readByte(parcel, header);
            } else if (id == 3) {
                useViewLifecycle = SafeParcelReader.readByte(parcel, header);
            } else if (id == 4) {
                mapType = SafeParcelReader.readIntChecked(parcel, header);
            } else if (id == 5) {
                camera = (CameraPosition) SafeParcelReader.readParcelable(parcel, header, CameraPosition.CREATOR);
            } else if (id >= 6 && id <= 11) {
                // Ids 6 to 11 fill flags[0] to flags[5] in order: id 8 sets flags[2], which
                // becomes the eighth constructor argument.
                flags[id - 6] = SafeParcelReader.readByte(parcel, header);
            } else {
                SafeParcelReader.skipBlock(parcel, header);
            }
        }
        // Ending anywhere but the exact end offset, as when a field's stated size runs past it,
        // throws a parse exception instead of returning options.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParcelParseException(String.valueOf(end), parcel);
        }
        return new GoogleMapOptions(version, zOrderOnTop, useViewLifecycle, mapType, camera,
                flags[0], flags[1], flags[2], flags[3], flags[4], flags[5]);
    }

    @Override
    public GoogleMapOptions[] newArray(int size) {
        return new GoogleMapOptions[size];
    }
}
