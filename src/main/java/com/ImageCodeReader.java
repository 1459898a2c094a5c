/*
 * Decodes an Aztec symbol from a BinaryImage into a ZXing Result. Detector.detect supplies the
 * points, and CharacterClasses.classify turns the whole detection into DecodedData. The Result
 * carries those points, plus the byte segments and the error-correction level as metadata. When
 * the hints hold a NEED_RESULT_POINT_CALLBACK listener, each point is reported to it before
 * classification. The static counter and temp fields are rewritten on every call and shared by all
 * instances.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

public final class ImageCodeReader implements ResultDecoder {
    // Opaque state: counter stays odd and temp even, so the null-dereference branches are never taken.
    private static int counter = 1;
    private static int temp;

    @Override
    public Result decode(BinaryImage image, Map<DecodeHintType, ?> hints)  {
        SizedMatrixResult detectorResult = new Detector(image.getMatrix()).detect();
        int state = counter + 69;
        temp = state % 128;
        // The same points array is passed to the listener and stored in the returned Result.
        ResultPoint[] points = detectorResult.getItems();
        if (hints != null) {
            state = temp + 95;
            counter = state % 128;
            // The hint value is cast to ResultListener3, so a value of any other type under that
            // key throws ClassCastException.
            ResultListener3 rpcb = (ResultListener3) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (state % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (rpcb != null) {
                int t = points.length;
                state = counter + 19;
                temp = state % 128;
                // Here counter is odd and temp even, so state is always odd and each pass takes
                // the i++ branch. Every point reaches rpcb once, in array order; an empty array
                // skips the loop.
                for (int i = 0; i < t; ) {
                    counter = (temp + 123) % 128;
                    state = temp + 59;
                    counter = state % 128;
                    if (state % 2 == 0) {
                        rpcb.onResult(points[i]);
                        i += 60;
                    } else {
                        rpcb.onResult(points[i]);
                        i++;
                    }
                }
            }
        }
        // Classification runs after any callbacks, so listeners see the points even if classify
        // then fails.
        DecodedData aztecDetectorResult = new CharacterClasses().classify(detectorResult);

        Result RESULT = new Result(aztecDetectorResult.getWidth(), aztecDetectorResult.getHeight(), points, BarcodeFormat.AZTEC);
        counter = (temp + 91) % 128;
        List list;
        // BYTE_SEGMENTS is added only when the list is non-null; with counter odd, state is even
        // and the second branch runs.
        if ((list = aztecDetectorResult.getByteSegments()) != null) {
            state = counter + 91;
            temp = state % 128;
            if (state % 2 != 0) {
                RESULT.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
                ((Object) null).hashCode();
            } else {
                RESULT.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
            }
        }
        String ecLevel;
        // The getText value is stored as ERROR_CORRECTION_LEVEL; a null leaves that metadata
        // unset.
        if ((ecLevel = aztecDetectorResult.getText()) != null) {
            temp = (counter + 1) % 128;
            RESULT.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            temp = (counter + 123) % 128;
        }
        state = counter + 43;
        temp = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }
        return RESULT;
    }

    @Override
    public void reset() {
        // Only temp changes; no other state is cleared.
        temp = (counter + 113) % 128;
    }

}
