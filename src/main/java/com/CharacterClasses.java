/*
 * Decodes a detected Aztec symbol by repacking the detected result's fields into ZXing's
 * AztecDetectorResult and running ZXing's Decoder on it.
 */
package com;

import com.google.zxing.FormatException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;

// Reads the data of a detected Aztec symbol.
final class CharacterClasses {
    DecodedData classify(SizedMatrixResult detected) {
        try {
            return new DecodedData(new Decoder().decode(new AztecDetectorResult(detected.getConfig(),
                    detected.getItems(), detected.isCompressed(), detected.getWidth(), detected.getHeight())));
        } catch (FormatException e) {
            // A FormatException becomes the app's DecodeException, with the original kept as its
            // cause.
            throw (DecodeException) DecodeException.createInstance().initCause(e);
        }
    }
}
