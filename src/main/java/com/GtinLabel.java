/*
 * Builds a label string from the bit data: an "(01)" prefix, an encoded field, a check appended
 * from the prefix's end, then remaining data.
 */
package com;

final class GtinLabel extends BarcodeBase {

    GtinLabel(BitVector data) {
        super(data);
    }

    @Override
    public String format() {
        StringBuilder buffer = new StringBuilder();
        int start = 0;
        buffer.append("(01)");
        // start marks the first character after the four-character prefix, where appendCheck
        // begins.
        start = buffer.length();
        buffer.append(createEncoder().encode(4, 4));
        appendCheck(buffer, 8, start);

        return createEncoder().decodeRemaining(buffer, 48);
    }
}
