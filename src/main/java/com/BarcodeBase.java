package com;

// Base of the RSS Expanded decoders that start with a compressed GTIN (AI 01).
abstract class BarcodeBase {
    private final BitVector bits;
    private final DigitEncoder encoder;

    BarcodeBase(BitVector bits) {
        this.bits = bits;
        this.encoder = new DigitEncoder(bits);
    }

    protected final BitVector getBits() {
        return bits;
    }

    protected final DigitEncoder createEncoder() {
        return encoder;
    }

    // the element strings, e.g. "(01)90012345678908(3103)001750"
    public abstract String format();

    // "(01)9" and the twelve digits from currentPos, then the check digit
    protected final void appendDigits(StringBuilder buf, int currentPos) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        appendCheck(buf, currentPos, initialPosition);
    }

    // four blocks of three digits (10 bits each) from currentPos, then the check digit of the 13 digits from start
    protected final void appendCheck(StringBuilder buf, int currentPos, int start) {
        for (int i = 0; i < 4; i++) {
            int block = encoder.encode(currentPos + 10 * i, 10);
            if (block / 100 == 0) {
                buf.append('0');
            }
            if (block / 10 == 0) {
                buf.append('0');
            }
            buf.append(block);
        }
        int check = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + start) - '0';
            check += (i & 1) == 0 ? 3 * digit : digit;
        }
        check = 10 - check % 10;
        buf.append(check == 10 ? 0 : check);
    }
}
