/*
 * Converts ParcelableValues objects, each holding a version, latitude and longitude, to and from
 * an Android Parcel using numbered fields. writeToParcel writes fields 1 to 3 between beginHeader
 * and finishHeader. readFromParcel reads tagged fields until the header end, skipping unknown ids.
 * The Parcelable.Creator callbacks delegate to it.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasurementCreator implements Parcelable.Creator {

    private static char key0 = '\u5846';
    private static char key1 = '\u059c';
    private static char key2 = '\u981f';
    private static char key3 = '\u73c5';

    // Decrypts two chars at a time; the first decrypted char holds the length of the text that follows it.
    private static String decode(char[] encrypted) {
        char[] decrypted = new char[encrypted.length];
        char[] block = new char[2];
        // Each step handles two chars, so encrypted must have an even length.
        for (int i = 0; i < encrypted.length; i += 2) {
            block[0] = encrypted[i];
            block[1] = encrypted[i + 1];
            CharTeaCipher.decryptBlock(block, key0, key1, key2, key3);
            decrypted[i] = block[0];
            decrypted[i + 1] = block[1];
        }
        char length = decrypted[0];
        return new String(decrypted, 1, length);
    }

    static void writeToParcel(ParcelableValues point, Parcel parcel, int flags) {
        // The returned position must be passed to finishHeader so that call can close the block
        // opened here.
        int headerStart = ParcelWriter2.beginHeader(parcel);
        // These field ids 1, 2 and 3 must match the ids tested in readFromParcel, or values land
        // in the wrong fields.
        ParcelWriter2.writeInt(parcel, 1, point.getVersion());
        ParcelWriter2.writeDouble(parcel, 2, point.latitude);
        ParcelWriter2.writeDouble(parcel, 3, point.longitude);
        ParcelWriter2.finishHeader(parcel, headerStart);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return allocateArray(i);
    }

    public ParcelableValues[] allocateArray(int i) {
        return new ParcelableValues[i];
    }

    public ParcelableValues readFromParcel(Parcel parcel) {
        int readHeaderEnd = SafeParcelReader.readHeaderEnd(parcel);
        // These defaults stay in place when a field is absent; a parcel without id 1 yields
        // version 0.
        int version = 0;
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < readHeaderEnd) {
            int readPlainInt = SafeParcelReader.readPlainInt(parcel);
            // The field id comes from the tag int, while the full tag stays in use so each read
            // knows the field's size.
            int fieldId = SafeParcelReader.unsignedShort(readPlainInt);
            if (fieldId == 1) {
                version = SafeParcelReader.readIntChecked(parcel, readPlainInt);
            } else if (fieldId == 2) {
                latitude = SafeParcelReader.readDouble(parcel, readPlainInt);
            } else if (fieldId == 3) {
                longitude = SafeParcelReader.readDouble(parcel, readPlainInt);
            } else {
                // Unknown ids are skipped by their recorded size, so extra fields do not stop
                // parsing.
                SafeParcelReader.skipBlock(parcel, readPlainInt);
            }
        }
        // Reading must end exactly at the header end; any other position means field sizes
        // disagreed with the data.
        if (parcel.dataPosition() != readHeaderEnd) {
            throw new SafeParcelReader.ParcelParseException(decode(new char[]{}).intern() + readHeaderEnd, parcel);
        }
        return new ParcelableValues(version, latitude, longitude);
    }
}
