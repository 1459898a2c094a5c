/*
 * Builds ParcelableBinderHolder objects from an Android Parcel and writes them back, using a
 * layout where a header brackets a run of numbered fields: field 1 is an int and fields 2 to 5 are
 * binders. writeToParcel opens the header, writes each field with its id and then closes the
 * header, while readFromParcel finds the header's end and reads field records until the parcel
 * position reaches it. The static counters cursor and offset are shared by every instance and
 * call, and most methods change them. decodeString builds the text of the error thrown when the
 * read position does not land on the header end.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParamsCreator implements Parcelable.Creator {
    // running counters whose parity picks between branches
    private static int cursor = 0;
    private static int offset = 1;

    /**
     * Grid width that decodeString passes as the divisor and multiplier when it turns a char into
     * a row and column and back.
     */
    private static char key = 4;
    /**
     * Lookup array that decodeString indexes to get the output char for a rebuilt grid cell.
     */
    private static char[] table = new char[] {};

    /**
     * Output length is k, so data must hold at least k chars. Index is subtracted from chars that
     * are not sent through the grid. For k = 5, index 4 is handled alone, then the pairs (0,1) and
     * (2,3) are decoded.
     */
    private static String decodeString(byte index, int k, char[] data) {
        cursor = (offset + 99) % 128;
        char[] x1 = table;
        char kk = key;
        char[] arr = new char[k];
        if (k % 2 != 0) {
            // odd length: the last char is decoded on its own
            arr[--k] = (char)((int)data[k] - index);
        }
        // After the odd-length step k is even, so the loop always reads whole pairs. A length of 1
        // leaves k at 0, and no pair is read.
        if (k > 1) {
            offset = (cursor + 65) % 128;
            for (int i = 0; i < k; i += 2) {
                char ch1 = data[i];
                char ch2 = data[i + 1];
                // A pair of equal chars is shifted back by index instead of going through the
                // grid.
                if (ch1 == ch2) {
                    cursor = (offset + 65) % 128;
                    arr[i] = (char)((int)ch1 - index);
                    arr[i+1] = (char)((int)ch2 - index);
                } else {
                    // each char is a cell of a grid of width kk over the table
                    int row1 = IntMath.divide(ch1, kk);
                    int col1 = IntMath.remainder(ch1, kk);
                    int row2 = IntMath.divide(ch2, kk);
                    int col2 = IntMath.remainder(ch2, kk);
                    if (col1 == col2) {
                        // same column: shift both rows
                        cursor = (offset + 65) % 128;
                        int shiftedRow1 = IntMath.nextIndex(row1, kk);
                        int shiftedRow2 = IntMath.nextIndex(row2, kk);
                        // IntMath.multiplyAdd rebuilds a flat table index from the shifted row,
                        // the column and the width.
                        arr[i] = x1[IntMath.multiplyAdd(shiftedRow1, col1, kk)];
                        arr[i+1] = x1[IntMath.multiplyAdd(shiftedRow2, col2, kk)];
                    } else if (row1 != row2) {
                        // different rows and columns: swap the columns
                        arr[i] = x1[IntMath.multiplyAdd(row1, col2, kk)];
                        arr[i+1] = x1[IntMath.multiplyAdd(row2, col1, kk)];
                    } else {
                        // same row: shift both columns
                        offset = (cursor + 63) % 128;
                        int shiftedCol1 = IntMath.nextIndex(col1, kk);
                        int shiftedCol2 = IntMath.nextIndex(col2, kk);
                        arr[i] = x1[IntMath.multiplyAdd(row1, shiftedCol1, kk)];
                        arr[i+1] = x1[IntMath.multiplyAdd(row2, shiftedCol2, kk)];
                        offset = (cursor + 85) % 128;
                    }
                }
            }
        }
        return new String(arr);
    }

    /**
     * Static and driven by the holder passed in, so it reads only the holder's getters and
     * protocolVersion.
     */
    static void writeToParcel(ParcelableBinderHolder self, Parcel out, int flags) {
        int valueX;
        IBinder messengerValue;
        IBinder handleValue;
        IBinder serviceValue;
        cursor = (offset + 43) % 128;
        // The token returned here must go to finishHeader after the last field so that the header
        // spans every field written.
        int outHeader = ParcelWriter2.beginHeader(out);
        // Both branches read protocolVersion, so the value written for field 1 does not depend on
        // the counter.
        if (cursor % 2 != 0) {
            valueX = self.protocolVersion;
        } else {
            valueX = self.protocolVersion;
        }
        ParcelWriter2.writeInt(out, 1, valueX);
        // Field 2 carries getCallbackBinder and field 3 carries getHandleBinder.
        ParcelWriter2.writeBinder(out, 2, self.getCallbackBinder(), false);
        cursor = (offset + 49) % 128;
        messengerValue = self.getHandleBinder();
        ParcelWriter2.writeBinder(out, 3, messengerValue, false);
        offset = (cursor + 71) % 128;
        // on an even counter the service and context binders swap field ids
        int contextField = 5;
        if (offset % 2 == 0) {
            serviceValue = self.getServiceBinder();
            ParcelWriter2.writeBinder(out, 5, serviceValue, false);
            contextField = 4;
        } else {
            ParcelWriter2.writeBinder(out, 4, self.getServiceBinder(), false);
        }
        handleValue = self.getContextBinder();
        ParcelWriter2.writeBinder(out, contextField, handleValue, false);
        ParcelWriter2.finishHeader(out, outHeader);
        offset = (cursor + 101) % 128;
        if (offset % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        cursor = (offset + 65) % 128;
        ParcelableBinderHolder holder = readFromParcel(parcel);
        cursor = (offset + 75) % 128;
        return holder;
    }

    @Override
    public Object[] newArray(int i) {
        offset = (cursor + 37) % 128;
        ParcelableBinderHolder[] holders = createArray(i);
        offset = (cursor + 125) % 128;
        return holders;
    }

    /**
     * Both paths return a new array of length i filled with nulls. A negative i throws
     * NegativeArraySizeException.
     */
    public ParcelableBinderHolder[] createArray(int i) {
        offset = (cursor + 25) % 128;
        if (offset % 2 == 0) {
            ParcelableBinderHolder[] holders2 = new ParcelableBinderHolder[i];
            ((ParamsCreator) null).superHashCode();
            return holders2;
        }
        ParcelableBinderHolder[] holders = new ParcelableBinderHolder[i];
        return holders;
    }

    public ParcelableBinderHolder readFromParcel(Parcel parcel) {
        int valueX;
        int parcelableEnd;
        cursor = (offset + 15) % 128;
        // The starting value depends on the counter's parity, and it is kept only if the parcel
        // has no field 1.
        if (cursor % 2 == 0) {
            parcelableEnd = SafeParcelReader.readHeaderEnd(parcel);
            valueX = 0;
        } else {
            parcelableEnd = SafeParcelReader.readHeaderEnd(parcel);
            valueX = 1;
        }
        cursor = (offset + 107) % 128;
        offset = (cursor + 57) % 128;
        // A binder field that is missing from the parcel stays null in the holder.
        IBinder messengerBinder2 = null;
        IBinder contextBinder2 = null;
        IBinder serviceBinder2 = null;
        IBinder handleBinder2 = null;
        while (parcel.dataPosition() < parcelableEnd) {
            offset = (cursor + 51) % 128;
            // Each field begins with an int header, and the field id is taken from it. The readers
            // below receive the same header.
            int fieldHeader = SafeParcelReader.readPlainInt(parcel);
            int fieldId = SafeParcelReader.unsignedShort(fieldHeader);
            if (offset % 2 == 0) {
                ((ParamsCreator) null).superHashCode();
            }
            switch (fieldId) {
                case 1:
                    valueX = SafeParcelReader.readIntChecked(parcel, fieldHeader);
                    cursor = (offset + 39) % 128;
                    break;
                case 2:
                    messengerBinder2 = SafeParcelReader.readStrongBinder(parcel, fieldHeader);
                    offset = (cursor + 19) % 128;
                    break;
                case 3:
                    contextBinder2 = SafeParcelReader.readStrongBinder(parcel, fieldHeader);
                    offset = (cursor + 43) % 128;
                    break;
                case 4:
                    serviceBinder2 = SafeParcelReader.readStrongBinder(parcel, fieldHeader);
                    offset = (cursor + 101) % 128;
                    break;
                case 5:
                    handleBinder2 = SafeParcelReader.readStrongBinder(parcel, fieldHeader);
                    offset = (cursor + 41) % 128;
                    break;
                default:
                    // Unknown ids are skipped so that the loop still moves forward to the end of
                    // the header.
                    SafeParcelReader.skipBlock(parcel, fieldHeader);
                    offset = (cursor + 17) % 128;
                    break;
            }
            offset = (cursor + 57) % 128;
        }
        // The loop stops once the position reaches the end, so an overshoot there means a field
        // read past the header's bounds. The message appends the expected end position.
        if (parcel.dataPosition() != parcelableEnd) {
            throw new SafeParcelReader.ParcelParseException(decodeString((byte) 32, 26, new char[]{}).intern() + parcelableEnd, parcel);
        }
        // The constructor receives the field-1 value and then the binders in field order 2, 3, 4
        // and 5.
        ParcelableBinderHolder holder = new ParcelableBinderHolder(
                valueX, messengerBinder2, contextBinder2, serviceBinder2, handleBinder2);
        cursor = (offset + 33) % 128;
        if (cursor % 2 != 0) {
            int trap = 74 / 0;
        }
        return holder;
    }

    /**
     * Returns Object's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
