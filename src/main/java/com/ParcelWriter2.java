/*
 * Serializes typed fields into an Android Parcel, tagging each with an integer id and a byte size
 * so a reader can find or skip fields. Fixed-size values get one header int, with the size packed
 * into its upper half. Variable-size values get a marker int and a zero size slot. The body is
 * written next, and completeHeader then seeks back to fill in the real size. beginHeader and
 * finishHeader wrap a whole group of field writes and must be called as a pair with the position
 * beginHeader returns. Every method also updates the two static counters, which all callers share.
 */
package com;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter2 {
    // Rolling counters: guardIndex stays odd and guardValue stays even, so the
    // branches that throw or write other values are never taken.
    private static int guardIndex = 1;
    /**
     * Both counters are static, so every call on any thread reads and rewrites the same pair of
     * values. Each update keeps them within 0 to 127 by taking the result modulo 128.
     */
    private static int guardValue;

    /**
     * Writes the id with all upper 16 bits set, then a zero placeholder for the size, and returns
     * the position just past that placeholder. For id 5 the first int is 0xFFFF0005. The caller
     * writes the body and then passes the returned position to completeHeader, which overwrites
     * the placeholder.
     */
    private static int beginObjectHeader(Parcel parcel, int id) {
        guardIndex = (guardValue + 15) % 128;
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        guardValue = (guardIndex + 91) % 128;
        return dataPosition;
    }

    /**
     * Writes a packed header declaring 4 bytes, then the value. Both branches write the same
     * bytes.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        int next = guardIndex + 57;
        guardValue = next % 128;
        if (next % 2 != 0) {
            writeHeader(parcel, id, 4);
            parcel.writeInt(value);
        } else {
            writeHeader(parcel, id, 4);
            parcel.writeInt(value);
        }
        guardIndex = (guardValue + 79) % 128;
    }

    /**
     * Writes a packed header declaring 8 bytes, then the double itself.
     */
    public static void writeDouble(Parcel parcel, int id, double value) {
        guardValue = (guardIndex + 63) % 128;
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
        int next = guardIndex + 49;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Chooses between the one-int packed form and the two-int form that beginObjectHeader also
     * uses. The id is ORed in unmasked, so it has to fit in the low 16 bits or it mixes with the
     * size bits.
     */
    private static void writeHeader(Parcel parcel, int id, int size) {
        guardValue = (guardIndex + 15) % 128;
        // For id 3 and size 4, the packed int is 3 | 0x00040000 = 0x00040003. A size of exactly
        // 65535 is excluded here because 65535 << 16 is 0xFFFF0000, which is the marker for the
        // two-int form.
        if (!(size >= 65535)) {
            // Small sizes share one int with the id, in its upper half.
            parcel.writeInt(id | (size << 16));
            guardValue = (guardIndex + 125) % 128;
        } else {
            guardValue = (guardIndex + 117) % 128;
            // The marker is followed by the real size as its own int, so sizes of 65535 and above
            // stay readable.
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
            guardValue = (guardIndex + 41) % 128;
        }
        guardIndex = (guardValue + 59) % 128;
    }

    /**
     * When the binder is null and writeNull is false, nothing is written and the field is absent.
     * When writeNull is true, only a header is written, so the field is present with no body.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        int next = guardIndex + 19;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (binder == null) {
            guardValue = (guardIndex + 103) % 128;
            if (writeNull) {
                next = guardValue + 21;
                guardIndex = next % 128;
                if (next % 2 != 0) {
                    writeHeader(parcel, id, 0);
                } else {
                    writeHeader(parcel, id, 1);
                }
                guardValue = (guardIndex + 109) % 128;
            }
            guardValue = (guardIndex + 1) % 128;
        } else {
            // The binder is written between the object header and completeHeader, so the recorded
            // size covers exactly what writeStrongBinder appends.
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(binder);
            guardIndex = (guardValue + 9) % 128;
            completeHeader(parcel, start);
            next = guardIndex + 49;
            guardValue = next % 128;
            if (next % 2 != 0) {
                int trap = 33 / 0;
            }
        }
    }

    /**
     * Uses the same null rules as writeBinder. flags are passed unchanged to the Parcelable's own
     * writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        int next = guardValue + 101;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (parcelable == null) {
            guardIndex = (guardValue + 15) % 128;
            if (writeNull) {
                next = guardIndex + 63;
                guardValue = next % 128;
                if (next % 2 != 0) {
                    writeHeader(parcel, id, 1);
                } else {
                    writeHeader(parcel, id, 0);
                }
            }
            next = guardValue + 109;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return;
        }
        // The Parcelable writes its own fields here. completeHeader then records their total byte
        // count, which lets a reader skip the field without knowing its type.
        int start = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        next = guardIndex + 39;
        guardValue = next % 128;
        completeHeader(parcel, start);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        guardIndex = (guardValue + 45) % 128;
    }

    /**
     * A non-null value is unboxed and written exactly as writeInt would write it. A null value
     * becomes either nothing or an empty field, depending on writeNull.
     */
    public static void writeIntegerObject(Parcel parcel, int id, Integer value, boolean writeNull) {
        int next = guardIndex + 91;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (value != null) {
            writeHeader(parcel, id, 4);
            parcel.writeInt(value);
            next = guardValue + 21;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                int trap = 85 / 0;
            }
            return;
        }
        if (writeNull) {
            guardValue = (guardIndex + 125) % 128;
            writeHeader(parcel, id, 0);
            guardIndex = (guardValue + 77) % 128;
        }
        guardValue = (guardIndex + 57) % 128;
    }

    /**
     * A null list follows the writeNull rule. An empty list is still written with an object
     * header, so a reader can tell an empty list from null.
     */
    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
        int next = guardIndex + 117;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = 70 / 0;
        }
        if (list == null) {
            if (writeNull) {
                guardValue = (guardIndex + 61) % 128;
                writeHeader(parcel, id, 0);
            }
            guardIndex = (guardValue + 89) % 128;
        } else {
            int start = beginObjectHeader(parcel, id);
            // Parcel.writeStringList writes the element count followed by each string. All of that
            // lies between the header and the size patch.
            parcel.writeStringList(list);
            guardValue = (guardIndex + 115) % 128;
            completeHeader(parcel, start);
            next = guardIndex + 59;
            guardValue = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }
    }

    /**
     * Writes a null array as an absent or empty field. Otherwise it writes the element count, then
     * each element in turn, all inside one object header.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        int next = guardIndex + 89;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (values == null) {
            if (writeNull) {
                guardIndex = (guardValue + 87) % 128;
                writeHeader(parcel, id, 0);
                guardValue = (guardIndex + 29) % 128;
            }
            guardIndex = (guardValue + 41) % 128;
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int length = values.length;
        // The count comes first so a reader knows how many element slots follow.
        parcel.writeInt(length);
        next = guardValue + 105;
        guardIndex = next % 128;
        int index = next % 2 != 0 ? 0 : 1;
        while (index < length) {
            next = guardIndex + 53;
            guardValue = next % 128;
            T value = values[index];
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            // A null element takes a single 0 int. A present element is preceded by its own byte
            // length.
            if (value == null) {
                parcel.writeInt(0);
                guardValue = (guardIndex + 123) % 128;
            } else {
                writeParcelableWithLength(parcel, value, flags);
                guardValue = (guardIndex + 17) % 128;
            }
            index++;
            guardValue = (guardIndex + 67) % 128;
        }
        // The outer size covers the count int and every element slot.
        completeHeader(parcel, start);
        guardValue = (guardIndex + 3) % 128;
    }

    /**
     * Reserves an int before the value, lets the value write itself, then goes back and replaces
     * the reserved int with the number of bytes written.
     */
    private static <T extends Parcelable> void writeParcelableWithLength(Parcel parcel, T value, int flags) {
        guardValue = (guardIndex + 7) % 128;
        int lengthPosition = parcel.dataPosition();
        // The 1 is only a placeholder and is always overwritten below.
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        guardIndex = (guardValue + 33) % 128;
        value.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        int next = guardValue + 75;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            parcel.setDataPosition(lengthPosition);
            parcel.writeInt(endPosition >> startPosition);
            parcel.setDataPosition(endPosition);
        } else {
            // Go back and fill in the length of the written item.
            parcel.setDataPosition(lengthPosition);
            // For example, if startPosition is 20 and the value writes 32 bytes, endPosition is
            // 52. The length 32 goes at position 16 and the position is restored to 52. A value
            // that writes no bytes gets length 0, the same int used for a null element.
            parcel.writeInt(endPosition - startPosition);
            parcel.setDataPosition(endPosition);
        }
        guardValue = (guardIndex + 107) % 128;
    }

    /**
     * Writes a packed header declaring 4 bytes, then the float.
     */
    public static void writeFloat(Parcel parcel, int id, float value) {
        guardValue = (guardIndex + 117) % 128;
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
        int next = guardValue + 13;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Writes a long as 8 bytes after its header.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        int next = guardValue + 15;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            writeHeader(parcel, id, 69);
            parcel.writeLong(value);
        } else {
            writeHeader(parcel, id, 8);
            parcel.writeLong(value);
        }
    }

    /**
     * Uses the same null rules as the other object writers. A non-null bundle is written inside an
     * object header whose size completeHeader fills in.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        int next = guardValue + 33;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        if (bundle == null) {
            guardValue = (guardIndex + 119) % 128;
            if (writeNull) {
                guardValue = (guardIndex + 97) % 128;
                writeHeader(parcel, id, 0);
                guardIndex = (guardValue + 125) % 128;
            }
            guardIndex = (guardValue + 31) % 128;
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        next = guardIndex + 87;
        guardValue = next % 128;
        completeHeader(parcel, start);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        guardIndex = (guardValue + 17) % 128;
    }

    /**
     * Opens an outer object and returns the position of its body. Every field written before the
     * matching finishHeader counts toward that object's size, and nested pairs each need their own
     * returned position.
     */
    public static int beginHeader(Parcel parcel) {
        int next = guardValue + 111;
        guardIndex = next % 128;
        int start;
        if (next % 2 != 0) {
            start = beginObjectHeader(parcel, 20293);
        } else {
            start = beginObjectHeader(parcel, 26376);
        }
        next = guardValue + 45;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return start;
    }

    /**
     * Patches the size slot that beginObjectHeader left before start, then moves back to the end
     * so later writes append.
     */
    private static void completeHeader(Parcel parcel, int start) {
        int next = guardValue + 107;
        guardIndex = next % 128;
        int end;
        int size;
        if (next % 2 == 0) {
            end = parcel.dataPosition();
            size = end % start;
            parcel.setDataPosition(start % 2);
        } else {
            // The size slot is the int just before the start position.
            end = parcel.dataPosition();
            // For example, with start 108 and end 140 the size is 32, and it is written at 104,
            // where the 4-byte placeholder sits.
            size = end - start;
            parcel.setDataPosition(start - 4);
        }
        next = guardValue + 111;
        guardIndex = next % 128;
        parcel.writeInt(size);
        // Restoring the end position is required. Without it, the next write would overwrite the
        // body just after the size slot.
        parcel.setDataPosition(end);
        if (next % 2 == 0) {
            int trap = 78 / 0;
        }
        next = guardValue + 21;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * Encodes the boolean as the int 1 or 0 under a 4-byte header.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        guardIndex = (guardValue + 3) % 128;
        int intValue = value ? 1 : 0;
        writeHeader(parcel, id, 4);
        if (intValue == 1) {
            guardValue = (guardIndex + 59) % 128;
            guardIndex = (guardValue + 115) % 128;
            parcel.writeInt(intValue);
        } else {
            guardIndex = (guardValue + 7) % 128;
            parcel.writeInt(intValue);
        }
        int next = guardIndex + 13;
        guardValue = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Public entry that closes a group opened by beginHeader, using that call's returned position.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int next = guardValue + 41;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            completeHeader(parcel, start);
            int trap = 55 / 0;
        } else {
            completeHeader(parcel, start);
        }
    }

    /**
     * The byte is widened to an int with its sign kept, so (byte) -1 is written as the int -1 and
     * takes 4 bytes.
     */
    public static void writeByte(Parcel parcel, int id, byte value) {
        guardValue = (guardIndex + 83) % 128;
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
        int next = guardValue + 57;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * A null string follows the writeNull rule: either nothing is written or an empty field is
     * written.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        guardIndex = (guardValue + 21) % 128;
        if (value == null) {
            guardValue = (guardIndex + 59) % 128;
            if (writeNull) {
                guardValue = (guardIndex + 49) % 128;
                writeHeader(parcel, id, 0);
                guardValue = (guardIndex + 113) % 128;
            }
            int next = guardValue + 111;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return;
        }
        // The string's encoded length varies, so it is wrapped in an object header and its size is
        // patched in afterwards rather than packed into the header.
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        guardValue = (guardIndex + 31) % 128;
        completeHeader(parcel, start);
        guardValue = (guardIndex + 35) % 128;
    }
}
