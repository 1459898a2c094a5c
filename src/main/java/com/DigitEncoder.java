package com;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

// Reads numbers out of the bits of an RSS Expanded code.
final class DigitEncoder {
    private final BitVector bits;

    DigitEncoder(BitVector bits) {
        this.bits = bits;
    }

    // the 'size' bits from 'pos' as an unsigned number, first bit most significant
    int encode(int pos, int size) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            if (bits.get(pos + i)) {
                value |= 1 << (size - i - 1);
            }
        }
        return value;
    }

    // appends the general-purpose fields that start at bit pos, e.g. "(3103)001750"; decoded by ZXing's
    // AnyAIDecoder, whose five header bits "00000" are put in front of them
    String decodeRemaining(StringBuilder buf, int pos) {
        BitArray rest = new BitArray(5 + bits.getSize() - pos);
        for (int i = pos; i < bits.getSize(); i++) {
            if (bits.get(i)) {
                rest.set(5 + i - pos);
            }
        }
        try {
            return buf.append(AbstractExpandedDecoder.createDecoder(rest).parseInformation()).toString();
        } catch (NotFoundException | FormatException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
