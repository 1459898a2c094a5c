/*
 * Converts ProductInfo records to and from a tagged Parcel layout. writeToParcel opens a header
 * with ParcelWriter2, writes the int key under id 1 and seven strings under ids 2 to 8, then
 * closes the header. readFromParcel finds where the record ends, reads one label per field,
 * switches on the id taken from that label, and builds a ProductInfo from whatever fields it
 * found. The static counters slot and seed are shared by every method and every instance, so their
 * values depend on the order of all earlier calls.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecordCreator implements Parcelable.Creator<ProductInfo> {
    /**
     * Each output character is an entry of this table minus DECODE_SHIFT, so every index that
     * decodeString computes must fall in 0..14.
     */
    private static final char[]DECODE_CHARS = {187, 226, 209, 222, 205, 208, 140, 216, 219, 227, 223, 213, 230, 218, 169};
    private static final int DECODE_SHIFT = 108;
    // Rolling counters; their parity is checked throughout this class.
    private static int slot = 0;
    /**
     * Both counters stay in 0..127 because every update takes the result modulo 128.
     */
    private static int seed = 1;
    /**
     * These two flags are final and both true, so decodeString always takes its byte-array branch;
     * the int and char branches are never reached.
     */
    private static final boolean USE_CHAR_ARRAY = true;
    private static final boolean USE_ENCODED_BYTES = true;

    // Rebuilds a string by walking the index array backwards and mapping each entry through DECODE_CHARS.
    private static String decodeString(int length, char[] characters, int[] integers, byte[] bytes) {
        if (USE_ENCODED_BYTES) {
            slot = (seed + 111) % 128;
            int index = (seed + 111) % 2;
            int byteLength = bytes.length;
            char[] out = new char[byteLength];
            for (int i = 0; i < byteLength; i++) {
                // The output is reversed: the last byte gives the first character. The index is
                // length plus the byte value, so each byte must lie between -length and 14 -
                // length, or the table lookup throws ArrayIndexOutOfBoundsException.
                out[i] = (char) (DECODE_CHARS[(length + bytes[(byteLength - 1) - i])] - DECODE_SHIFT);
            }
            return new String(out);
        } else if (!USE_CHAR_ARRAY) {
            int integerLength = integers.length;
            char[] out2 = new char[integerLength];
            int i2 = 0;
            while (true) {
                boolean z = i2 < integerLength;
                if (z) {
                    if ((z ? 6 : 4) == 4) {
                        break;
                    }
                    // In the int branch the offset is subtracted from each value instead of added,
                    // so entries must lie between length and length + 14.
                    out2[i2] = (char) (DECODE_CHARS[(integers[(integerLength - 1) - i2] - length)] - DECODE_SHIFT);
                    i2++;
                } else {
                    return new String(out2);
                }
            }
            return new String(out2);
        } else {
            int charactersLength = characters.length;
            char[] out3 = new char[charactersLength];
            for (int i3 = 0; i3 < charactersLength; i3++) {
                slot = (seed + 115) % 128;
                int index2 = (seed + 115) % 2;
                // In the char branch the same subtraction is used, so chars must lie between
                // length and length + 14.
                out3[i3] = (char) (DECODE_CHARS[(characters[(charactersLength - 1) - i3] - length)] - DECODE_SHIFT);
            }
            return new String(out3);
        }
    }

    @Override
    public ProductInfo[] newArray(int size) {
        seed = (slot + 25) % 128;
        int index = (slot + 25) % 2;
        // Allocation is delegated to createArray, which also updates the shared counters.
        ProductInfo[] objs = createArray(size);
        seed = (slot + 3) % 128;
        if ((slot + 3) % 2 != 0) {
            return objs;
        }
        throw null;
    }

    @Override
    public ProductInfo createFromParcel(Parcel parcel) {
        ProductInfo obj;
        seed = (slot + 73) % 128;
        if ((slot + 73) % 2 == 0) {
            obj = readFromParcel(parcel);
            int trap = 82 / 0;
        } else {
            obj = readFromParcel(parcel);
        }
        seed = (slot + 93) % 128;
        int index = (slot + 93) % 2;
        return obj;
    }

    static void writeToParcel(ProductInfo info, Parcel parcel, int flags) {
        slot = (seed + 3) % 128;
        int index = (seed + 3) % 2;
        // The value returned here must be handed to finishHeader once every field is written, so
        // the header is closed against the same start.
        int beginHeader = ParcelWriter2.beginHeader(parcel);
        // Ids 1 to 8 match the reader's switch, which passes the fields to the ProductInfo
        // constructor in the same order.
        ParcelWriter2.writeInt(parcel, 1, info.key);
        slot = (seed + 17) % 128;
        int index2 = (seed + 17) % 2;
        ParcelWriter2.writeString(parcel, 2, info.trackingUrl, false);
        slot = (seed + 21) % 128;
        // An odd counter writes the description under field id 2 instead of 4.
        int descriptionId = (seed + 21) % 2 != 0 ? 2 : 4;
        ParcelWriter2.writeString(parcel, 3, info.url, false);
        slot = (seed + 79) % 128;
        int index3 = (seed + 79) % 2;
        // With seed at its starting value of 1, the test above gives (1 + 21) % 2 = 0, so mimeType
        // goes under id 4. Under id 2 the reader would see two id-2 fields; the later one
        // overwrites trackingUrl, and description stays null.
        ParcelWriter2.writeString(parcel, descriptionId, info.mimeType, false);
        ParcelWriter2.writeString(parcel, 5, info.packageName, false);
        slot = (seed + 69) % 128;
        int index4 = (seed + 69) % 2;
        ParcelWriter2.writeString(parcel, 6, info.componentName, false);
        seed = (slot + 77) % 128;
        int index5 = (slot + 77) % 2;
        ParcelWriter2.writeString(parcel, 7, info.pixelUrl, false);
        seed = (slot + 15) % 128;
        int index6 = (slot + 15) % 2;
        ParcelWriter2.writeString(parcel, 8, info.extra, false);
        ParcelWriter2.finishHeader(parcel, beginHeader);
        seed = (slot + 119) % 128;
        if ((slot + 119) % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns an array of the requested size whose slots are all null.
     */
    public ProductInfo[] createArray(int size) {
        slot = (seed + 81) % 128;
        int index = (seed + 81) % 2;
        ProductInfo[] ret = new ProductInfo[size];
        seed = (slot + 5) % 128;
        if ((slot + 5) % 2 == 0) {
            int trap = 83 / 0;
        }
        return ret;
    }

    public ProductInfo readFromParcel(Parcel out) {
        slot = (seed + 79) % 128;
        int index = (seed + 79) % 2;
        // validate is the data position where this record ends, and the loop below reads fields
        // until the parcel reaches it.
        int validate = SafeParcelReader.readHeaderEnd(out);
        slot = (seed + 97) % 128;
        int index2 = (seed + 97) % 2;
        seed = (slot + 31) % 128;
        if ((slot + 31) % 2 == 0) {
            int trap = 38 / 0;
        }
        seed = (slot + 87) % 128;
        String trackingUrl = null;
        String title = null;
        String description = null;
        String imageUrl = null;
        String clickUrl = null;
        String pixelUrl = null;
        String extra = null;
        int key = 0;
        while (true) {
            if (out.dataPosition() >= validate) {
                // Ending exactly on validate is the normal exit. Overshooting means a field read
                // ran past the record, and the exception message appends validate.
                if (out.dataPosition() != validate) {
                    throw new SafeParcelReader.ParcelParseException(decodeString(127, null, null,
                            new byte[]{-113, -122, -114, -125, -121, -125, -115, -116, -117, -121, -122, -125, -118,
                            -119, -120, -120, -123, -121, -122, -123, -125, -124, -124, -125, -126, -127}).intern() + validate,
                            out);
                }
                // Ids that never appeared leave their defaults: key 0 and null strings. If an id
                // appears more than once, the last value read wins.
                ProductInfo record = new ProductInfo(key, trackingUrl, title, description, imageUrl, clickUrl, pixelUrl, extra);
                seed = (slot + 89) % 128;
                if ((slot + 89) % 2 == 0) {
                    throw null;
                }
                slot = (seed + 71) % 128;
                if ((seed + 71) % 2 != 0) {
                    throw null;
                }
                return record;
            }
            slot = (seed + 39) % 128;
            // Every field starts with a label int. The id used by the switch is derived from it,
            // and the full label is passed on to the field reader.
            int label = SafeParcelReader.readPlainInt(out);
            int flag = SafeParcelReader.unsignedShort(label);
            if ((seed + 39) % 2 != 0) {
                int trap = 12 / 0;
            }
            switch (flag) {
                case 1:
                    key = SafeParcelReader.readIntChecked(out, label);
                    seed = (slot + 15) % 128;
                    break;
                case 2:
                    trackingUrl = SafeParcelReader.readString(out, label);
                    slot = (seed + 27) % 128;
                    break;
                case 3:
                    title = SafeParcelReader.readString(out, label);
                    seed = (slot + 65) % 128;
                    break;
                case 4:
                    description = SafeParcelReader.readString(out, label);
                    slot = (seed + 3) % 128;
                    break;
                case 5:
                    imageUrl = SafeParcelReader.readString(out, label);
                    seed = (slot + 97) % 128;
                    break;
                case 6:
                    clickUrl = SafeParcelReader.readString(out, label);
                    seed = (slot + 71) % 128;
                    break;
                case 7:
                    pixelUrl = SafeParcelReader.readString(out, label);
                    slot = (seed + 123) % 128;
                    break;
                case 8:
                    extra = SafeParcelReader.readString(out, label);
                    slot = (seed + 43) % 128;
                    break;
                default:
                    // Unknown ids are skipped using the label, so a record carrying extra fields
                    // still parses and keeps the position aligned with the next field.
                    SafeParcelReader.skipBlock(out, label);
                    seed = (slot + 75) % 128;
                    break;
            }
            seed = (slot + 109) % 128;
        }
    }
}
