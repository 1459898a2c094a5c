/*
 * Formatter over a BitVector that writes the fixed tag (3103) as its prefix and returns digit
 * counts unchanged.
 */
package com;

final class TagFormatter extends BaseFormatter {
    TagFormatter(BitVector bitVector) {
        super(bitVector);
    }

    @Override
    protected int countDigits(int i) {
        return i;
    }

    @Override
    protected void appendPrefix(StringBuilder stringBuilder, int i) {
        stringBuilder.append("(3103)");
    }
}
