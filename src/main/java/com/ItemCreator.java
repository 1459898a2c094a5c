/*
 * Writes AppConfig records into a Parcel as a header-delimited block of numbered fields and reads
 * them back. writeToParcel emits fields 1 to 5 (format version, version string, major, minor,
 * stable flag) between beginHeader and finishHeader. readFromParcel reads the block end, then
 * consumes tag words until the parcel position reaches that end, dispatching on each tag's field
 * id. createFromParcel and newArray hand off to readFromParcel and createArray. Every method
 * updates the shared static counters, so which branch runs depends on the order of earlier calls.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemCreator implements Parcelable.Creator<AppConfig> {
    // State counters; their parity decides which of the paired branches below runs
    private static int rotorIndex = 1;
    private static int rotorPrev = 0;
    /**
     * decodeString adds the caller's key to each char and then subtracts this value, so the net
     * offset is key minus 58; for example, a key of 153 gives +95.
     */
    private static int decodeKey = 58;

    static void writeToParcel(AppConfig self, Parcel dest, int flags) {
        rotorPrev = (rotorIndex + 0x75) % 128;
        int beginHeader;
        int formatVersion;
        boolean stable;
        // The value returned here must reach finishHeader after the last field, so every field
        // write has to fall between the two calls.
        beginHeader = ParcelWriter2.beginHeader(dest);
        formatVersion = self.formatVersion;
        rotorIndex = (rotorPrev + 0x6b) % 128;
        ParcelWriter2.writeInt(dest, 1, formatVersion);
        ParcelWriter2.writeString(dest, 2, self.versionString, false);
        rotorPrev = (rotorIndex + 0x15) % 128;
        // rotorPrev here equals (rotorIndex at entry + 117) % 128, so the first branch runs when
        // the entry value is odd. Starting from the initial 1, it is 118, which is even.
        if (rotorPrev % 2 == 0) {
            ParcelWriter2.writeInt(dest, 3, self.major);
            ParcelWriter2.writeInt(dest, 4, self.minor);
        } else {
            // On this path the minor value is written under field id 3 as well
            ParcelWriter2.writeInt(dest, 3, self.major);
            ParcelWriter2.writeInt(dest, 3, self.minor);
        }
        stable = self.stable;
        rotorPrev = (rotorIndex + 0x11) % 128;
        ParcelWriter2.writeBoolean(dest, 5, stable);
        ParcelWriter2.finishHeader(dest, beginHeader);
        rotorPrev = (rotorIndex + 0x5f) % 128;
    }

    @Override
    public AppConfig createFromParcel(Parcel source) {
        // Adding 0x55 (odd) flips parity, so the first branch runs when rotorPrev is even; both
        // branches obtain the record from readFromParcel.
        rotorIndex = (rotorPrev + 0x55) % 128;
        AppConfig readAppConfig;
        if (rotorIndex % 2 != 0) {
            readAppConfig = readFromParcel(source);
        } else {
            readAppConfig = readFromParcel(source);
            // Always throws a NullPointerException
            ((Object) null).hashCode();
        }
        rotorIndex = (rotorPrev + 0x79) % 128;
        return readAppConfig;
    }

    @Override
    public AppConfig[] newArray(int size) {
        // As in createFromParcel, the parity of rotorPrev decides the branch, and both branches
        // get the array from createArray.
        rotorIndex = (rotorPrev + 0x25) % 128;
        AppConfig[] appConfigArr;
        if (rotorIndex % 2 != 0) {
            appConfigArr = createArray(size);
        } else {
            appConfigArr = createArray(size);
            // Always throws a NullPointerException
            ((Object) null).hashCode();
        }
        rotorIndex = (rotorPrev + 109) % 128;
        if (rotorIndex % 2 == 0) {
            // Always throws a NullPointerException
            ((Object) null).hashCode();
        }
        return appConfigArr;
    }

    /**
     * Each char is offset by the key, then rotated left by shift when shift is positive, then
     * reversed if asked. length must not exceed encoded.length, and shift must not exceed length,
     * or indexing or arraycopy throws.
     */
    private static String decodeString(int shift, int length, char[] encoded, int key, boolean reverse) {
        rotorIndex = (rotorPrev + 37) % 128;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (encoded[i] + key);
            decoded[i] = (char) (decoded[i] - decodeKey);
        }
        if (shift > 0) {
            rotorIndex = (rotorPrev + 3) % 128;
            char[] temp = new char[length];
            System.arraycopy(decoded, 0, temp, 0, length);
            // This rotates left: with length 5 and shift 2, "abcde" becomes "cdeab".
            System.arraycopy(temp, 0, decoded, length - shift, shift);
            System.arraycopy(temp, shift, decoded, 0, length - shift);
        }
        if (reverse) {
            rotorPrev = (rotorIndex + 35) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                rotorPrev = (rotorIndex + 49) % 128;
                reversed[i] = decoded[length - i - 1];
            }
            rotorIndex = (rotorPrev + 123) % 128;
            decoded = reversed;
        }
        return new String(decoded);
    }

    public AppConfig[] createArray(int n) {
        rotorPrev = (rotorIndex + 0x71) % 128;
        // The array holds n null slots; a negative n throws NegativeArraySizeException.
        AppConfig[] appConfigs = new AppConfig[n];
        if (rotorPrev % 2 != 0) {
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        rotorPrev = (rotorIndex + 0x33) % 128;
        return appConfigs;
    }

    public AppConfig readFromParcel(Parcel in) {
        rotorIndex = (rotorPrev + 0x1b) % 128;
        // The returned end position bounds the field loop and is checked again after it.
        int end = SafeParcelReader.readHeaderEnd(in);
        // These values stand when a field is absent: str stays null, and both ints stay 0.
        int formatVersion = rotorIndex % 2 == 0 ? 1 : 0;
        rotorIndex = (rotorPrev + 125) % 128;
        boolean bool = rotorIndex % 2 == 0;
        int i = 0;
        int count = 0;
        String str = null;
        while (in.dataPosition() < end) {
            rotorPrev = (rotorIndex + 0x67) % 128;
            int q = SafeParcelReader.readPlainInt(in);
            // Unknown ids are skipped so the loop keeps its place. A repeated id overwrites the
            // earlier value, so a block with id 3 written twice leaves i holding the second value
            // and count at 0.
            switch (SafeParcelReader.unsignedShort(q)) {
                case 1:
                    formatVersion = SafeParcelReader.readIntChecked(in, q);
                    rotorPrev = (rotorIndex + 0x5d) % 128;
                    break;
                case 2:
                    str = SafeParcelReader.readString(in, q);
                    rotorIndex = (rotorPrev + 0x51) % 128;
                    break;
                case 3:
                    i = SafeParcelReader.readIntChecked(in, q);
                    rotorIndex = (rotorPrev + 0x55) % 128;
                    break;
                case 4:
                    count = SafeParcelReader.readIntChecked(in, q);
                    rotorPrev = (rotorIndex + 0x07) % 128;
                    break;
                case 5:
                    bool = SafeParcelReader.readBoolean(in, q);
                    rotorIndex = (rotorPrev + 0x5d) % 128;
                    break;
                default:
                    SafeParcelReader.skipBlock(in, q);
                    rotorPrev = (rotorIndex + 0x5b) % 128;
                    break;
            }
            rotorIndex = (rotorPrev + 0x57) % 128;
        }
        if (in.dataPosition() != end) {
            // Reached only when reading moved past the block end; the message ends with the
            // expected end position.
            throw new SafeParcelReader.ParcelParseException(decodeString(13, 26, new char[]{}, 153, false).intern() + end, in);
        }
        // Arguments follow field ids 1 to 5 in order.
        AppConfig appConfig = new AppConfig(formatVersion, str, i, count, bool);
        rotorIndex = (rotorPrev + 0x57) % 128;
        if (rotorIndex % 2 == 0) {
            // Always throws an ArithmeticException
            int quotient = 14 / 0;
        }
        return appConfig;
    }
}
