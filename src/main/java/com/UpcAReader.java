/*
 * Reads UPC-A barcodes by running an EAN-13 reader and converting its results. decodeRow,
 * decodeRowSimple and decode each forward to the delegate and pass the Result it returns through
 * toUpcAResult. That method accepts only texts that begin with '0' and strips that digit.
 * decodeMiddle forwards directly to the delegate and does no conversion. The two static counters
 * are rewritten on these calls and are shared by every instance.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Decodes UPC-A barcodes by reading them as EAN-13 and dropping the leading zero.
 */
public final class UpcAReader extends OneDimensionalReader2 {

    // Counters that decide when the opaque checks below fail.
    private static int lastState = 1;
    private static int pendingState;

    /**
     * Each reader owns one delegate. The conversion relies on the EAN-13 standard, which encodes a
     * UPC-A code as the same digits behind a leading zero.
     */
    private final OneDimensionalReader2 delegate = new EAN13Reader();

    @Override
    public Result decodeRow(int rowNumber, BitVector bitArray, int[] startGuardRange, Map<DecodeHintType, ?> map) {
        int state = lastState + 113;
        pendingState = state % 128;
        // If the delegate throws, the exception propagates unchanged; only a returned Result is
        // converted.
        Result result = toUpcAResult(this.delegate.decodeRow(rowNumber, bitArray, startGuardRange, map));
        if (state % 2 != 0) {
            int unused = 85 / 0;
        }
        return result;
    }

    @Override
    public Result decodeRowSimple(int rowNumber, BitVector bitArray, Map<DecodeHintType, ?> map) {
        int state = pendingState + 45;
        lastState = state % 128;
        Result result = toUpcAResult(this.delegate.decodeRowSimple(rowNumber, bitArray, map));
        if (state % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    @Override
    public Result decode(BinaryImage binaryBitmap, Map<DecodeHintType, ?> map) {
        int state = pendingState + 39;
        lastState = state % 128;
        Result decoded = toUpcAResult(this.delegate.decode(binaryBitmap, map));
        if (state % 2 == 0) {
            int unused = 50 / 0;
        }
        int nextState = lastState + 101;
        pendingState = nextState % 128;
        if (nextState % 2 != 0) {
            int unused = 47 / 0;
        }
        return decoded;
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        int state = lastState + 3;
        pendingState = state % 128;
        // Reports UPC_A even though decoding runs through an EAN-13 reader, so callers see the
        // outer format.
        BarcodeFormat barcodeFormat = BarcodeFormat.UPC_A;
        int nextState = lastState + 9;
        pendingState = nextState % 128;
        if (nextState % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return barcodeFormat;
    }

    @Override
    protected int decodeMiddle(BitVector bitArray, int[] startRange, StringBuilder sb) {
        int state = lastState + 119;
        pendingState = state % 128;
        // The delegate's return value is passed back as is, without the leading-zero check that
        // toUpcAResult applies to full results.
        int decodeMiddle = this.delegate.decodeMiddle(bitArray, startRange, sb);
        lastState = (pendingState + 69) % 128;
        return decodeMiddle;
    }

    private static Result toUpcAResult(Result request) {
        int state = pendingState + 109;
        lastState = state % 128;
        String text = request.getText();
        // A text whose first digit is not '0' is an EAN-13 code that has no UPC-A form, so it is
        // rejected as a decode failure.
        if (text.charAt(0) != '0') {
            throw DecodeException.createInstance();
        }
        // For example, the text 0012345678905 becomes 012345678905. Result points are kept, the
        // raw bytes are passed as null and the format becomes UPC_A.
        Result result = new Result(text.substring(1), null, request.getResultPoints(), BarcodeFormat.UPC_A);
        int nextState = pendingState + 57;
        lastState = nextState % 128;
        if (nextState % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }
}
