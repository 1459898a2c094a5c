/*
 * Converts LaunchRequest objects to and from an Android Parcel as a tagged-field section.
 * writePayload opens a header, writes each request field under a numeric field id, then closes the
 * header. readPayload finds the section's end, reads tagged fields until it reaches that end, sets
 * a local for each known id and builds a LaunchRequest from them. createFromParcel hands off to
 * readPayload, and newArray hands off to newPayloadArray. The two static counters change at almost
 * every step, and their parity picks between alternative branches, including which field ids get
 * written.
 */
package com;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The platform calls this Creator to rebuild LaunchRequest instances and to allocate arrays of
 * them.
 */
public class ParcelableDataCreator implements Parcelable.Creator<LaunchRequest> {
    /**
     * These four chars are the only key material for decodeText, which passes them to
     * CharTeaCipher.decryptBlock in the order keyC, keyB, keyA, keyD.
     */
    private static char keyA = (char) 20935;
    private static char keyB = (char) 57668;
    private static char keyC = (char) 49091;
    private static char keyD = (char) 42875;
    // Two state counters; their parity decides which branch each step below takes.
    private static int cursor = 1;
    /**
     * Starts at the int default of 0. Like cursor, it is static, so every instance and every call
     * reads and changes the same value.
     */
    private static int scrambleIndex;

    /**
     * Decrypts the input two chars at a time through CharTeaCipher into a result array of the same
     * size. The first decrypted char is then read as a length, and that many chars after it are
     * returned.
     */
    private static String decodeText(char[] cipherText) {
        int state = scrambleIndex + 27;
        cursor = state % 128;
        char[] result;
        char[] block;
        int pos;
        // For example, with scrambleIndex 0 the state is 27, which is odd, so decoding starts at
        // index 0 with a two-char block.
        if (state % 2 != 0) {
            result = new char[cipherText.length];
            block = new char[2];
            pos = 0;
        } else {
            result = new char[cipherText.length];
            block = new char[5];
            pos = 1;
        }
        cursor = (scrambleIndex + 83) % 128;
        // Each pass reads both cipherText[pos] and cipherText[pos + 1]. Starting from 0, the input
        // length must therefore be even, or the last pass indexes past the end.
        while (pos < cipherText.length) {
            block[0] = cipherText[pos];
            block[1] = cipherText[pos + 1];
            CharTeaCipher.decryptBlock(block, keyC, keyB, keyA, keyD);
            result[pos] = block[0];
            result[pos + 1] = block[1];
            pos += 2;
        }
        // The first decoded char holds the text length.
        int txtLen = result[0];
        // If the decoded result[0] is 3, chars 1 through 3 are returned. txtLen must not exceed
        // length minus one.
        return new String(result, 1, txtLen);
    }

    public ParcelableDataCreator() {
    }

    /**
     * Static, so the field order here defines the wire layout that readPayload parses. With the
     * initial counters (cursor 1, scrambleIndex 0), the traced branches write ids 1 through 16,
     * each matching a case in readPayload.
     */
    static void writePayload(LaunchRequest request, Parcel out, int flags) {
        scrambleIndex = (cursor + 107) % 128;
        // The value returned here is held in size and given back to finishHeader once the last
        // field is written.
        int size = ParcelWriter2.beginHeader(out);
        ParcelWriter2.writeInt(out, 1, request.version);
        ParcelWriter2.writeBundle(out, 2, request.extras, false);
        int state = scrambleIndex + 5;
        cursor = state % 128;
        // Traced from the initial counters: scrambleIndex becomes 108 and state becomes 113, which
        // is odd. So loader goes out as id 3 and context as id 4.
        if (state % 2 != 0) {
            ParcelWriter2.writeParcelable(out, 3, request.loader, flags, false);
            ParcelWriter2.writeParcelable(out, 4, request.context, flags, false);
        } else {
            ParcelWriter2.writeParcelable(out, 2, request.loader, flags, false);
            ParcelWriter2.writeParcelable(out, 2, request.context, flags, false);
        }
        state = scrambleIndex + 113;
        cursor = state % 128;
        // Stays 25 unless the odd branch replaces it with 7, the id that readPayload reads as
        // packageInfo.
        int packageInfoTag = 25;
        // Continuing the trace: state is 108 + 113 = 221, which is odd, so packageName is written
        // as 5 and applicationInfo as 6. cursor becomes 93.
        if (state % 2 != 0) {
            ParcelWriter2.writeString(out, 5, request.packageName, false);
            ParcelWriter2.writeParcelable(out, 6, request.applicationInfo, flags, false);
            packageInfoTag = 7;
        } else {
            ParcelWriter2.writeString(out, 3, request.packageName, false);
            ParcelWriter2.writeParcelable(out, 97, request.applicationInfo, flags, true);
        }
        ParcelWriter2.writeParcelable(out, packageInfoTag, request.packageInfo, flags, false);
        ParcelWriter2.writeString(out, 8, request.signals, false);
        state = cursor + 123;
        scrambleIndex = state % 128;
        // Stays 19 unless the even branch sets it to 11, the id that readPayload reads as config.
        int configTag = 19;
        // Continuing the trace: state is 93 + 123 = 216, which is even, so ids 9 and 10 are used
        // and configTag becomes 11.
        if (state % 2 != 0) {
            ParcelWriter2.writeString(out, 9, request.requestId, true);
            ParcelWriter2.writeString(out, 48, request.sessionId, true);
        } else {
            ParcelWriter2.writeString(out, 9, request.requestId, false);
            ParcelWriter2.writeString(out, 10, request.sessionId, false);
            configTag = 11;
        }
        state = cursor + 51;
        scrambleIndex = state % 128;
        int flagsTag;
        // Continuing the trace: state is 93 + 51 = 144, which is even, so config goes out as 11,
        // metaData as 12 and flagsTag becomes 13.
        if (state % 2 != 0) {
            ParcelWriter2.writeParcelable(out, configTag, request.config, flags, true);
            ParcelWriter2.writeBundle(out, 23, request.metaData, true);
            flagsTag = 70;
        } else {
            ParcelWriter2.writeParcelable(out, configTag, request.config, flags, false);
            ParcelWriter2.writeBundle(out, 12, request.metaData, false);
            flagsTag = 13;
        }
        cursor = (scrambleIndex + 51) % 128;
        // readPayload stores id 13 as flags. Under any other tag, the reader drops the value and
        // uses its parity default.
        ParcelWriter2.writeInt(out, flagsTag, request.flags);
        ParcelWriter2.writeStringList(out, 14, request.dependencies, false);
        cursor = (scrambleIndex + 3) % 128;
        ParcelWriter2.writeBundle(out, 15, request.options, false);
        ParcelWriter2.writeBoolean(out, 16, request.debuggable);
        // Closes the section after the final field, id 16. Anything written after this point falls
        // outside the size that readPayload checks against.
        ParcelWriter2.finishHeader(out, size);
        state = cursor + 7;
        scrambleIndex = state % 128;
        // Continuing the trace: cursor ends at 19, so state is 26, which is even, and the method
        // returns normally.
        if (state % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public LaunchRequest createFromParcel(Parcel in) {
        // The counters are stepped before and after the call, so rebuilding a request changes the
        // static state that the branches in every other method depend on.
        scrambleIndex = (cursor + 87) % 128;
        LaunchRequest res = readPayload(in);
        cursor = (scrambleIndex + 85) % 128;
        return res;
    }

    @Override
    public LaunchRequest[] newArray(int s) {
        // On odd state the array comes from newPayloadArray.
        int state = scrambleIndex + 29;
        cursor = state % 128;
        LaunchRequest[] objArr;
        if (state % 2 == 0) {
            newPayloadArray(s);
            throw new ArithmeticException("/ by zero");
        } else {
            objArr = newPayloadArray(s);
        }
        scrambleIndex = (cursor + 123) % 128;
        return objArr;
    }

    /**
     * Reads one section written in the layout of writePayload. Fields absent from the parcel keep
     * their defaults (null, 0 or false), and a repeated id overwrites the earlier value.
     */
    public LaunchRequest readPayload(Parcel in) {
        cursor = (scrambleIndex + 93) % 128;
        // size is the absolute parcel position where the section ends, and the loop below compares
        // dataPosition against it.
        int size = SafeParcelReader.readHeaderEnd(in);
        cursor = (scrambleIndex + 121) % 128;
        int state = scrambleIndex + 5;
        cursor = state % 128;
        // Without field 13 the flags default to 1 or 0, depending on the state parity.
        int flags = state % 2 == 0 ? 1 : 0;
        cursor = (scrambleIndex + 57) % 128;
        int version = 0;
        boolean debuggable = false;
        Bundle extras = null;
        ParcelableRequest loader = null;
        ParcelableEntry context = null;
        String packageName = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String signals = null;
        String requestId = null;
        String sessionId = null;
        AppConfig config = null;
        Bundle metaData = null;
        ArrayList<String> dependencies = null;
        Bundle options = null;
        // Each pass reads one tag int and lets the matching reader consume its payload. The loop
        // stops once the position reaches or passes the end.
        while (in.dataPosition() < size) {
            state = scrambleIndex + 9;
            cursor = state % 128;
            int tag = SafeParcelReader.readPlainInt(in);
            // The switch dispatches on fieldId, while the full tag is still passed to every reader
            // along with the parcel.
            int fieldId = SafeParcelReader.unsignedShort(tag);
            if (state % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            switch (fieldId) {
                case 1:
                    version = SafeParcelReader.readIntChecked(in, tag);
                    cursor = (scrambleIndex + 55) % 128;
                    break;
                case 2:
                    extras = SafeParcelReader.readBundle(in, tag);
                    cursor = (scrambleIndex + 121) % 128;
                    break;
                case 3:
                    loader = SafeParcelReader.readParcelable(in, tag, ParcelableRequest.CREATOR);
                    scrambleIndex = (cursor + 71) % 128;
                    break;
                case 4:
                    context = SafeParcelReader.readParcelable(in, tag, ParcelableEntry.CREATOR);
                    cursor = (scrambleIndex + 65) % 128;
                    break;
                case 5:
                    packageName = SafeParcelReader.readString(in, tag);
                    cursor = (scrambleIndex + 71) % 128;
                    break;
                case 6:
                    applicationInfo = SafeParcelReader.readParcelable(in, tag, ApplicationInfo.CREATOR);
                    state = cursor + 53;
                    scrambleIndex = state % 128;
                    if (state % 2 != 0) {
                        throw null;
                    }
                    break;
                case 7:
                    packageInfo = SafeParcelReader.readParcelable(in, tag, PackageInfo.CREATOR);
                    cursor = (scrambleIndex + 19) % 128;
                    break;
                case 8:
                    signals = SafeParcelReader.readString(in, tag);
                    scrambleIndex = (cursor + 101) % 128;
                    break;
                case 9:
                    requestId = SafeParcelReader.readString(in, tag);
                    cursor = (scrambleIndex + 87) % 128;
                    break;
                case 10:
                    sessionId = SafeParcelReader.readString(in, tag);
                    cursor = (scrambleIndex + 31) % 128;
                    break;
                case 11:
                    config = SafeParcelReader.readParcelable(in, tag, AppConfig.CREATOR);
                    scrambleIndex = (cursor + 11) % 128;
                    break;
                case 12:
                    metaData = SafeParcelReader.readBundle(in, tag);
                    scrambleIndex = (cursor + 95) % 128;
                    break;
                case 13:
                    flags = SafeParcelReader.readIntChecked(in, tag);
                    cursor = (scrambleIndex + 117) % 128;
                    break;
                case 14:
                    dependencies = SafeParcelReader.readStringList(in, tag);
                    scrambleIndex = (cursor + 31) % 128;
                    break;
                case 15:
                    options = SafeParcelReader.readBundle(in, tag);
                    scrambleIndex = (cursor + 5) % 128;
                    break;
                case 16:
                    debuggable = SafeParcelReader.readBoolean(in, tag);
                    cursor = (scrambleIndex + 83) % 128;
                    break;
                // Unknown ids are skipped over with skipBlock, so a section carrying extra fields
                // can still be read.
                default:
                    SafeParcelReader.skipBlock(in, tag);
                    cursor = (scrambleIndex + 9) % 128;
            }
        }
        // A reader that ran past the section end leaves the position beyond size. This check turns
        // that into a ParcelParseException whose message ends with size.
        if (in.dataPosition() != size) {
            StringBuilder sb = new StringBuilder();
            sb.append(decodeText(new char[0]).intern());
            sb.append(size);
            throw new SafeParcelReader.ParcelParseException(sb.toString(), in);
        }
        // The argument order must follow the LaunchRequest constructor. flags is the only field
        // whose default is not a plain zero or null.
        LaunchRequest result = new LaunchRequest(version, extras, loader, context, packageName, applicationInfo,
                packageInfo, signals, requestId, sessionId, config, metaData, flags, dependencies, options,
                debuggable);
        state = cursor + 27;
        scrambleIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        state = cursor + 3;
        scrambleIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Allocates an array of length s with every element null. A negative s makes the allocation
     * throw NegativeArraySizeException.
     */
    public LaunchRequest[] newPayloadArray(int s) {
        int state = cursor + 31;
        scrambleIndex = state % 128;
        if (state % 2 != 0) {
            LaunchRequest[] requests = new LaunchRequest[s];
            throw null;
        }
        return new LaunchRequest[s];
    }
}
