/*
 * Serializes a GoogleMapOptions into a Parcel as one headed block of numbered fields, reading each
 * value through the options' accessors and writing it with ParcelWriter2. Between writes it
 * advances the two shared static counters, and three of their values, taken mod 2, choose between
 * alternate field ids for some values.
 */
package com;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapOptionsWriter {
    // Control-flow counters; their parity also picks some of the field ids written below.
    private static int nextToken = 1;
    private static int prevToken;

    /**
     * Writes every field between beginHeader and finishHeader; flags is only passed on to the
     * nested parcelable write.
     */
    public static void writeOptions(GoogleMapOptions options, Parcel parcel, int flags) {
        int i = prevToken;
        // For example, when prevToken is 0, i2 is 58 and i3 is 57, so nextToken becomes 57.
        int i2 = ((i | 58) << 1) - (i ^ 58);
        int i3 = ~i2 + ((i2 & ~0) << 1);
        nextToken = i3 % 128;
        int beginHeader = ParcelWriter2.beginHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, options.ˊ());
        int i4 = nextToken;
        int i5 = i4 & 53;
        int i6 = ((i4 | 53) & ~i5) + (i5 << 1);
        prevToken = i6 % 128;
        ParcelWriter2.writeByte(parcel, 2, options.ˋ());
        ParcelWriter2.writeByte(parcel, 3, options.ˏ());
        int i7 = prevToken;
        int i8 = i7 & 109;
        int i9 = -(-(i7 ^ 109 | i8));
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        nextToken = i10 % 128;
        // An even counter writes both ʼ() and ॱˊ() under id 2, and an odd one writes them under
        // ids 4 and 5.
        if (i10 % 2 == 0) {
            ParcelWriter2.writeInt(parcel, 2, options.ʼ());
            ParcelWriter2.writeParcelable(parcel, 2, options.ॱˊ(), flags, false);
        } else {
            ParcelWriter2.writeInt(parcel, 4, options.ʼ());
            ParcelWriter2.writeParcelable(parcel, 5, options.ॱˊ(), flags, false);
        }
        ParcelWriter2.writeByte(parcel, 6, options.ˎ());
        int i11 = prevToken;
        int i12 = i11 & 119;
        int i13 = i12 + (i11 ^ 119 | i12);
        nextToken = i13 % 128;
        int i14;
        // When i13 is odd, ॱ() goes under id 7 and ᐝ() under 8; when it is even, they go under 19
        // and 18.
        if (i13 % 2 != 0) {
            ParcelWriter2.writeByte(parcel, 7, options.ॱ());
            i14 = 8;
        } else {
            ParcelWriter2.writeByte(parcel, 19, options.ॱ());
            i14 = 18;
        }
        byte b = options.ᐝ();
        int i15 = nextToken;
        int i16 = ((i15 | 9) << 1) - (i15 ^ 9);
        prevToken = i16 % 128;
        // The id was chosen by the branch above, so it stays paired with ॱ()'s id.
        ParcelWriter2.writeByte(parcel, i14, b);
        ParcelWriter2.writeByte(parcel, 9, options.ॱॱ());
        int i17 = prevToken;
        int i18 = i17 | 111;
        int i19 = i18 << 1;
        int i20 = -(~(i17 & 111) & i18);
        int i21 = (i19 & i20) + (i20 | i19);
        nextToken = i21 % 128;
        // Only the id for ʽ() depends on parity: 11 when odd, 34 when even.
        if (i21 % 2 != 0) {
            ParcelWriter2.writeByte(parcel, 10, options.ʻ());
            ParcelWriter2.writeByte(parcel, 11, options.ʽ());
        } else {
            ParcelWriter2.writeByte(parcel, 10, options.ʻ());
            ParcelWriter2.writeByte(parcel, 34, options.ʽ());
        }
        int i22 = nextToken;
        int i23 = (i22 & 95) + (i22 | 95);
        prevToken = i23 % 128;
        // Closes the block at the position beginHeader returned, after every field is written.
        ParcelWriter2.finishHeader(parcel, beginHeader);
        int i24 = prevToken;
        int i25 = i24 & 93;
        int i26 = i25 + (i24 ^ 93 | i25);
        nextToken = i26 % 128;
        if (i26 % 2 != 0) {
            return;
        }
        int i27 = 4 / 0;
    }
}
