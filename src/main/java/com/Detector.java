/*
 * Runs ZXing's Aztec detector over a black-and-white matrix and copies its bits, corner points,
 * compact flag, data block count and layer count into a SizedMatrixResult.
 */
package com;

import com.google.zxing.NotFoundException;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.common.BitMatrix;

// Finds an Aztec symbol in a black and white matrix.
final class Detector {
    private final BitMatrix image;

    Detector(BitMatrix image) {
        this.image = image;
    }

    SizedMatrixResult detect() {
        AztecDetectorResult found;
        try {
            found = new com.google.zxing.aztec.detector.Detector(image).detect();
        } catch (NotFoundException e) {
            // The cast is needed because initCause returns Throwable; the ZXing failure stays
            // attached as the cause.
            throw (DecodeException) DecodeException.createInstance().initCause(e);
        }
        return new SizedMatrixResult(found.getBits(), found.getPoints(), found.isCompact(),
                found.getNbDatablocks(), found.getNbLayers());
    }
}
