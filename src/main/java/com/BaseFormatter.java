/*
 * Formats a 60-bit RSS Expanded payload as the GTIN element string followed by the weight.
 */
package com;

// RSS Expanded with a GTIN and a 15-bit weight (AI 3103 / 3202 / 3203).
abstract class BaseFormatter extends BaseNumberWriter {
    private static final int HEADER_SIZE = 5;
    private static final int GTIN_SIZE = 40;
    private static final int WEIGHT_SIZE = 15;

    BaseFormatter(BitVector bits) {
        super(bits);
    }

    @Override
    public String format() {
        // 5 header bits, plus 40 GTIN bits (four 10-bit blocks) and 15 weight bits, make 60. Any
        // other length is rejected before formatting.
        if (getBits().getSize() != HEADER_SIZE + GTIN_SIZE + WEIGHT_SIZE) {
            throw InvalidLengthException.create();
        }
        StringBuilder buf = new StringBuilder();
        appendDigits(buf, HEADER_SIZE);
        appendPadded(buf, HEADER_SIZE + GTIN_SIZE, WEIGHT_SIZE);
        return buf.toString();
    }
}
