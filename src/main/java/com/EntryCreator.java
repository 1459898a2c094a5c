/*
 * Serializes and deserializes ParcelableEntry as a block of numbered fields framed by a header.
 * writeEntry opens the block, writes fields 1 to 8, then closes it with the start position
 * beginHeader returned. readEntry reads the block's end position, then loops over field headers
 * until it reaches that end, choosing each field by the number SafeParcelReader.unsignedShort
 * takes from the header. Field numbers must match between writer and reader. Fields absent from
 * the parcel keep their defaults (0, false or null), and nested children are read back through
 * ParcelableEntry.CREATOR.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class EntryCreator implements Parcelable.Creator<ParcelableEntry> {

    /**
     * Read only by decode; the call in readEntry reads all 26 entries from offset 0.
     */
    private static char[] encoded = new char[]{ '\u004F', '\uC049', '\u801B', '\u40CF', '\u008E',
        '\uC15E', '\u811B',
        '\u41DD', '\u01D8', '\uC256', '\u821A', '\u42D9', '\u029B',
        '\uC344', '\u8317', '\u43D5', '\u03D0', '\uC45C', '\u8407',
        '\u44D7', '\u0489', '\uC50B', '\u850F', '\u45C7', '\u058C', '\uC61A' };
    private static long key = 6408345807909535807L;

    // Decodes a string from the encoded character table.
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];

        for ( int f = 0; f < length; ++f ) {
            // Each char is XORed with its index times key and with mask, and the cast keeps only
            // the low 16 bits; with mask '\0' only the index term changes the entry.
            chars[f] = (char) ( encoded[offset + f] ^ f * key ^ mask );
        }

        return new String(chars);
    }

    static void writeEntry(ParcelableEntry object, Parcel parcel, int flags) {
        // The returned start position must reach finishHeader so the block can be closed.
        int start = ParcelWriter2.beginHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, object.id);
        ParcelWriter2.writeString(parcel, 2, object.label, false);
        ParcelWriter2.writeInt(parcel, 3, object.width);
        ParcelWriter2.writeInt(parcel, 4, object.height);
        ParcelWriter2.writeBoolean(parcel, 5, object.enabled);
        ParcelWriter2.writeInt(parcel, 6, object.weight);
        int count = object.count;
        ParcelWriter2.writeInt(parcel, 7, count);
        // flags are passed through to each child, so nested entries are written with the same
        // flags.
        ParcelWriter2.writeParcelableArray(parcel, 8, object.children, flags, false);
        ParcelWriter2.finishHeader(parcel, start);
    }

    @Override
    public ParcelableEntry createFromParcel(Parcel parcel) {
        ParcelableEntry entry = readEntry(parcel);

        return entry;
    }

    public ParcelableEntry[] newEntryArray(int size) {
        ParcelableEntry[] entries = new ParcelableEntry[size];

        return entries;
    }

    public ParcelableEntry readEntry(Parcel parcel) {
        // Position just past this block; the loop below must not read beyond it.
        int end = SafeParcelReader.readHeaderEnd(parcel);

        int id = 0;
        int width = 0;
        boolean enabled = false;
        int height = 0;
        int weight = 0;

        String label = null;
        ParcelableEntry[] children = null;
        int count = 0;

        while ( parcel.dataPosition() < end ) {
            int header = SafeParcelReader.readPlainInt(parcel);
            switch (SafeParcelReader.unsignedShort(header)) {
            case 1: {
                id = SafeParcelReader.readIntChecked(parcel, header);
                break;
            }
            case 2: {
                label = SafeParcelReader.readString(parcel, header);
                break;
            }
            case 3: {
                width = SafeParcelReader.readIntChecked(parcel, header);
                break;
            }
            case 4: {
                height = SafeParcelReader.readIntChecked(parcel, header);
                break;
            }
            case 5: {
                enabled = SafeParcelReader.readBoolean(parcel, header);
                break;
            }
            case 6: {
                weight = SafeParcelReader.readIntChecked(parcel, header);
                break;
            }
            case 7: {
                count = SafeParcelReader.readIntChecked(parcel, header);
                break;
            }
            case 8: {
                children = SafeParcelReader.readTypedArray(parcel, header, ParcelableEntry.CREATOR);
                break;
            }
            default: {
                // An unknown field number has its block skipped, so reading resumes at the next
                // header.
                SafeParcelReader.skipBlock(parcel, header);
                break;
            }
            }
        }

        // Ending anywhere but exactly at end means the block was misframed, and parsing fails with
        // the decoded message followed by end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParcelParseException(
                    decode(26, '\0', 0).intern() + end, parcel);
        }
        // Constructor order differs from field numbers: width comes before height and count before
        // children.
        ParcelableEntry entry = new ParcelableEntry(id, label, width, height, enabled,
                weight, count, children);

        return entry;
    }

    @Override
    public ParcelableEntry[] newArray(int size) {
        return newEntryArray(size);
    }
}
