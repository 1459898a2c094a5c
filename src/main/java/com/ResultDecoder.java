/*
 * Declares a reset-and-decode contract that turns a BinaryImage and hints into a Result.
 */
package com;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Map;

public interface ResultDecoder {

    void reset();

    Result decode(
            BinaryImage result, Map<DecodeHintType,
            ?> hints
    );

}
