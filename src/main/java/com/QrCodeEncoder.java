/*
 * Encodes a non-empty string as a QR code with zxing's Encoder, using error correction level L
 * unless the hints choose another. It then scales the module matrix by the largest whole factor
 * that fits the requested size. The result is centred in a BitMatrix at least as large as the
 * symbol plus a four-module quiet zone on every side.
 */
package com;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public final class QrCodeEncoder implements BarcodeEncoder {
  // Margin in modules added on every side of the symbol.
  private static final int QUIET_ZONE_SIZE = 4;

  // Key used to unmask the encoded message texts.
  private static final long STRING_KEY = 4078575332921682825L;

  public QrCodeEncoder() {
  }

  @Override
  public BitMatrix encode(String str, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
    if (str.length() == 0) {
      throw new IllegalArgumentException(decodeText(new char[]{}).intern());
    }
    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(decodeText(new char[]{}).intern() + width + "" + height);
    }
    // If the hints map holds a value of another type under ERROR_CORRECTION, this cast throws.
    var errorCorrectionLevel = ErrorCorrectionLevel.L;
    if (hints != null) {
      var requestedLevel = (ErrorCorrectionLevel) hints.get(EncodeHintType.ERROR_CORRECTION);
      if (requestedLevel != null) {
        errorCorrectionLevel = requestedLevel;
      }
    }
    QRCode code;
    try {
      code = Encoder.encode(str, errorCorrectionLevel, hints);
    } catch (WriterException e) {
      // Encoder failures are rethrown as IllegalArgumentException, with the original as cause.
      throw new IllegalArgumentException(e);
    }
    return renderMatrix(code, width, height);
  }

  private static BitMatrix renderMatrix(QRCode code, int width, int height) {
    var input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    var inputWidth = input.getWidth();
    var inputHeight = input.getHeight();
    // The quiet zone is added on both sides, so a 21-module symbol becomes 29 wide.
    var qrWidth = inputWidth + (QUIET_ZONE_SIZE << 1);
    var qrHeight = inputHeight + (QUIET_ZONE_SIZE << 1);
    // The output is never smaller than the padded symbol, so multiple is at least 1; a requested
    // size of 0 yields the minimum size.
    var outputWidth = Math.max(width, qrWidth);
    var outputHeight = Math.max(height, qrHeight);
    var multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // For a 100x100 request and a 21-module symbol, multiple is min(100/29, 100/29) = 3 and
    // leftPadding is (100 - 63) / 2 = 18.
    var leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    var topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    var output = new BitMatrix(outputWidth, outputHeight);
    var outputX = leftPadding;
    var outputY = topPadding;
    for (var inputY = 0; inputY < inputHeight; inputY++) {
      for (var inputX = 0; inputX < inputWidth; inputX++) {
        // Only dark modules are set; everything else, including the padding, stays clear.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
        outputX += multiple;
      }
      outputX = leftPadding;
      outputY += multiple;
    }

    return output;
  }

  // The first char is a seed; each following char is unmasked with its index, the seed and the key.
  private static String decodeText(char[] chars) {
    char seed = chars[0];
    char[] result = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      // Multiplication binds tighter than XOR, so i * seed is computed first.
      long value = chars[i] ^ i * seed;
      result[i - 1] = (char) (int) (value ^ STRING_KEY);
    }
    return new String(result);
  }

}
