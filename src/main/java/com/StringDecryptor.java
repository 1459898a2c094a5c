/*
 * Builds a ZXing DecoderResult from a byte array and a numeric type. decodeRecord is the entry
 * point: types 2 and 3 join a header, two numbers and a table-decoded body with separators, while
 * types 4 and 5 decode a single body. Numbers come from hashBytes, which packs single bits found
 * by lookupFlag. Text comes from decodeSegment, which maps each byte through one string of
 * stringTable. Nearly every method rewrites seedCounter and resultSlot from each other, so results
 * depend on the sequence of calls since class loading.
 */
package com;

import com.google.zxing.common.DecoderResult;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Decodes records from packed byte data. The two counters are scrambled on
 * every step and their parity selects between the branches below.
 */
final class StringDecryptor {
    /**
     * Rolling counter paired with seedCounter. Each update stores (other counter + constant) % 128
     * into one of the two, so its value depends on which steps have run. It holds the int default
     * 0 until first written.
     */
    private static int resultSlot;
    /**
     * The four key chars handed to CharTeaCipher.decryptBlock in the order firstKey, secondKey,
     * thirdKey, fourthKey. They stay zero until initKeys assigns them, so initKeys must run before
     * any decryptChars call.
     */
    private static char secondKey;
    private static char firstKey;
    private static char thirdKey;
    private static char fourthKey;

    /**
     * Pads to nine digits with leading zeros; decodeSegment uses it for packed numbers, so 66
     * prints as 000000066.
     */
    private static final NumberFormat nineDigitFormat;
    private static final NumberFormat plainFormat;

    /**
     * The initial 1 is never read: the static initializer overwrites seedCounter before anything
     * reads it.
     */
    private static int seedCounter = 1;

    /**
     * Six strings serving as character tables, indexed by tableIdx in decodeSegment and by fixed
     * slots in decodeLabel.
     */
    private static final String[] stringTable;

    static {
        // The keys have to be set before decryptChars runs further down, which is why this call
        // comes first.
        initKeys();
        nineDigitFormat = new DecimalFormat("000000000");
        plainFormat = new DecimalFormat("");

        int seed = StringDecryptor.resultSlot;
        // Addition written bitwise: (a ^ b) + ((a & b) << 1) equals a + b, the identity used by
        // most counter updates here. With resultSlot still at its default 0, this yields 111,
        // stored as seedCounter 111.
        int mix1 = (seed ^ 0x6F) + ((seed & 0x6F) << 1);
        StringDecryptor.seedCounter = mix1 % 128;

        String empty = "";
        String[] table = new String[6];
        table[0] = empty;
        char[] emptyChars = new char[0];
        // resultSlot is still 0 here, so nextIndex is 0 + 125 = 125, which is odd and selects the
        // else branch that fills slot 2 and sets lastSlot to 3.
        int nextIndex = StringDecryptor.resultSlot + 126 - 1;
        StringDecryptor.seedCounter = nextIndex % 128;
        int lastSlot;

        if ((nextIndex % 2) == 0) {
            table[1] = StringDecryptor.decryptChars(emptyChars).intern();
            table[4] = empty;
            lastSlot = 5;
        } else {
            table[1] = StringDecryptor.decryptChars(emptyChars).intern();
            table[2] = empty;
            lastSlot = 3;
        }
        // On the odd path traced above, slots 0 through 5 are all filled by the time the array is
        // published as stringTable.
        table[lastSlot] = empty;
        table[4] = empty;
        table[5] = empty;
        stringTable = table;

        int seed2 = StringDecryptor.resultSlot;
        int mix2 = (seed2 ^ 0x17) + ((seed2 & 0x17) << 1);
        StringDecryptor.seedCounter = mix2 % 128;
        if ((mix2 % 2) == 0) {
            // deliberate fault on this branch
            int trap = 57 / 0;
        }
    }

    /**
     * Only types 2 to 5 decode anything; any other type leaves the builder untouched and the
     * result text empty.
     */
    static DecoderResult decodeRecord(byte[] data, int type) {
        String label = String.valueOf(type);
        StringBuilder sb = new StringBuilder(144);

        if (type == 2 || type == 3) {
            String header;
            if (type == 2) {
                // The type 2 header is a number read from data, zero-padded to a width that is
                // itself read from data.
                int hashCode = computeHashShifted(data);
                int digits = computeHashRaw(data);
                String numFormat = "0000000000";
                // substring(0, digits) of the ten-zero pattern sets the width, so digits must lie
                // in 0..10 or substring throws. With digits 5, the value 42 formats as 00042.
                NumberFormat nf = new DecimalFormat(numFormat.substring(0, digits));
                int kv1 = StringDecryptor.seedCounter;
                int kv2 = kv1 & 0x3D;
                int kv3 = -(-(kv1 ^ 0x3D | kv2));
                // This reduces to kv1 + 61: kv3 is kv1 | 0x3D, and (kv2 | kv3) * 2 - (kv2 ^ kv3)
                // equals kv2 + kv3. So seedCounter 69 gives resultSlot 130 % 128 = 2.
                int kv4 = ((kv2 | kv3) << 1) - (kv3 ^ kv2);
                StringDecryptor.resultSlot = kv4 % 128;
                if ((kv4 % 2) == 0) {
                    header = nf.format(hashCode);
                } else {
                    header = nf.format(hashCode);
                    int trap = ((Object[]) null).length;
                }
                int kv5 = StringDecryptor.resultSlot;
                int kv6 = kv5 & 0x71;
                int kv7 = (kv5 | 0x71) & ~kv6;
                int kv8 = kv6 << 1;
                int kv9 = (kv7 & kv8) + (kv7 | kv8);
                StringDecryptor.seedCounter = kv9 % 128;
            } else {
                // The type 3 header is six characters looked up by decodeLabel.
                header = decodeLabel(data);
                int kv1 = StringDecryptor.resultSlot;
                // ((a | b) << 1) - (a ^ b) is a + b, so this sets seedCounter to (resultSlot +
                // 105) % 128.
                int kv2 = ((kv1 | 0x6A) << 1) - (kv1 ^ 0x6A) - 0 - 1;
                StringDecryptor.seedCounter = kv2 % 128;
            }
            // The two numeric fields are read between counter updates. The reads branch on those
            // counters, so moving these calls relative to the header read changes which branches
            // run.
            String length = plainFormat.format(computeHash(data));
            int kv10 = StringDecryptor.resultSlot;
            int kv11 = ((kv10 | 0x5A) << 1) - (kv10 ^ 0x5A) - 0 - 1;
            StringDecryptor.seedCounter = kv11 % 128;
            String timestamp = plainFormat.format(computeHashAlt(data));
            int kv12 = StringDecryptor.seedCounter + 20 - 1;
            StringDecryptor.resultSlot = kv12 % 128;
            // The body: decodeSegment reads bytes 10 through 93, since the loop stops at start +
            // count = 94.
            sb.append(decodeSegment(data, 10, 84));

            String seed = sb.toString();
            int key = StringDecryptor.seedCounter;
            int mask = key & 0x3B;
            // This equals key + 59: ~mask & (key | 0x3B) is key ^ 0x3B, and subtracting ~(mask <<
            // 1) and then 1 adds 2 * (key & 0x3B).
            int kv = (~mask & (key | 0x3B)) - ~(mask << 1) - 1;
            StringDecryptor.resultSlot = kv % 128;
            boolean flag = (kv % 2) != 0;

            boolean prefixed;
            if (flag) {
                prefixed = seed.startsWith("");
                int trap = ((Object[]) null).length;
            } else {
                prefixed = seed.startsWith("");
            }

            // Either inserts the header block after the first nine body characters, or prepends it
            // in the else branch.
            if (prefixed) {
                StringBuilder fullField = new StringBuilder();
                fullField.append(header);
                int kv13 = StringDecryptor.resultSlot;
                int kv14 = kv13 & ~0x73 | ~kv13 & 0x73;
                int kv15 = (kv13 & 0x73) << 1;
                int kvr1 = (kv14 ^ kv15) + ((kv15 & kv14) << 1);
                StringDecryptor.seedCounter = kvr1 % 128;
                // (char) 29 is the ASCII group separator, placed between header, first number and
                // second number.
                fullField.append((char) 29);
                fullField.append(length);
                fullField.append((char) 29);
                int kv16 = StringDecryptor.resultSlot;
                int kv17 = kv16 & ~0x47 | ~kv16 & 0x47;
                int kv18 = (kv16 & 0x47) << 1;
                int kvr2 = (kv17 ^ kv18) + ((kv18 & kv17) << 1);
                StringDecryptor.seedCounter = kvr2 % 128;
                flag = (kvr2 % 2) == 0;
                String cfg = flag
                        ? fullField.append(timestamp).append((char) 5).toString()
                        : fullField.append(timestamp).append((char) 29).toString();
                // Inserting at offset 9 needs a body of at least nine characters; a shorter one
                // makes insert throw StringIndexOutOfBoundsException.
                sb.insert(9, cfg);
                int kv19 = StringDecryptor.seedCounter;
                int kv20 = (kv19 & 0x3A) + (kv19 | 0x3A);
                int kvr3 = ~kv20 + ((kv20 & ~0) << 1);
                StringDecryptor.resultSlot = kvr3 % 128;
            } else {
                StringBuilder header2 = new StringBuilder();
                header2.append(header);
                int kv13 = StringDecryptor.seedCounter;
                int kv14 = (kv13 | 0x6D) << 1;
                int kv15 = -(kv13 ^ 0x6D);
                int kvr1 = ((kv14 | kv15) << 1) - (kv15 ^ kv14);
                StringDecryptor.resultSlot = kvr1 % 128;
                flag = (kvr1 % 2) != 0;
                if (flag) {
                    header2.append((char) 29).append(length).append((char) 41);
                } else {
                    header2.append((char) 29).append(length).append((char) 29);
                }
                int kv16 = StringDecryptor.seedCounter;
                int kv17 = kv16 & ~0x11 | ~kv16 & 0x11;
                int kv18 = -(-((kv16 & 0x11) << 1));
                int kvr2 = ((kv17 | kv18) << 1) - (kv18 ^ kv17);
                StringDecryptor.resultSlot = kvr2 % 128;
                flag = (kvr2 % 2) != 0;
                // Whichever char closes the block, the whole header block goes in at offset 0
                // ahead of the body, so this path needs no minimum body length.
                if (flag) {
                    sb.insert(0, header2.append(timestamp).append((char) 96).toString());
                } else {
                    sb.insert(0, header2.append(timestamp).append((char) 29).toString());
                }
                int kv19 = StringDecryptor.seedCounter;
                int kv20 = (kv19 & 0x20) + (kv19 | 0x20);
                int kvr3 = ((kv20 | 0xFFFFFFFF) << 1) - ~kv20;
                StringDecryptor.resultSlot = kvr3 % 128;
            }
        } else if (type == 4) {
            // Type 4 decodes bytes 1 through 93 as one text run, with no header.
            sb.append(decodeSegment(data, 1, 93));
            int kv1 = StringDecryptor.resultSlot;
            int kv2 = (kv1 & 0x1A) + (kv1 | 0x1A);
            // kv2 + (kv2 | -1) is kv2 - 1, so seedCounter becomes (resultSlot + 25) % 128.
            int kv3 = (kv2 & ~0) + (kv2 | 0xFFFFFFFF);
            StringDecryptor.seedCounter = kv3 % 128;
            if ((kv3 % 2) == 0) {
                ((StringDecryptor) null).superHashCode();
            }
        } else if (type == 5) {
            // Type 5 decodes bytes 1 through 77 the same way.
            sb.append(decodeSegment(data, 1, 77));
            int kv1 = StringDecryptor.resultSlot;
            // seedCounter becomes (resultSlot + 61) % 128. For example, resultSlot 100 gives 161 %
            // 128 = 33.
            int kv2 = (kv1 ^ 0x3D) + ((kv1 & 0x3D) << 1);
            StringDecryptor.seedCounter = kv2 % 128;
        }

        // data becomes the raw bytes of the result, byte segments are null, and the type string
        // from the top fills the error-correction-level field.
        DecoderResult result = new DecoderResult(data, sb.toString(), null, label);
        int kv1 = StringDecryptor.seedCounter;
        int kv2 = kv1 & 0x0D;
        int kvr = kv2 + (kv1 ^ 0x0D | kv2);
        StringDecryptor.resultSlot = kvr % 128;
        if ((kvr % 2) != 0) {
            int trap = 53 / 0;
        }
        return result;
    }

    /**
     * Tests one bit of data chosen by index and returns 1 if it is set, otherwise 0. The byte,
     * shift and mask come from the branch taken below.
     */
    private static int lookupFlag(int index, byte[] data) {
        int result = 0;

        int kv1 = StringDecryptor.seedCounter;
        int kvr1 = ((kv1 ^ 0x67 | kv1 & 0x67) << 1) - ~-(~kv1 & 0x67 | kv1 & ~0x67) - 1;
        StringDecryptor.resultSlot = kvr1 % 128;
        int bitIndex;
        byte byteVal;
        int shiftAmount;
        int mask;

        if ((kvr1 % 2) != 0) {
            bitIndex = index + 70;
            byteVal = data[bitIndex >> 72];
            shiftAmount = 3;
            mask = 0;
        } else {
            int kv2 = index & ~0;
            int kv3 = ~index | kv2;
            // kv3 is ~index | index, which is -1, so bitIndex = index - 1 and positions count from
            // 1.
            bitIndex = ((kv3 & kv2) << 1) + (kv2 ^ kv3);
            // Six bits per byte: position 8 gives bitIndex 7, which reads byte 7 / 6 = 1.
            byteVal = data[bitIndex / 6];
            shiftAmount = 5;
            mask = 1;
        }

        int remainder = -(bitIndex % 6);
        // With remainder = -(bitIndex % 6), this works out to 6 + remainder, and the next line
        // shifts by ~shift + 2 * shift = shift - 1. In this branch the tested bit is therefore 5 -
        // bitIndex % 6: bitIndex 7 tests bit 4, mask 0x10.
        int shift = shiftAmount - ~-((remainder | 0xFFFFFFFF) & ~(remainder & ~0)) - 1;
        boolean bitTest = ((mask << (~shift + ((shift & ~0) << 1))) & byteVal) != 0;

        if (bitTest) {
            int kv4 = StringDecryptor.seedCounter + 62 - 1;
            StringDecryptor.resultSlot = kv4 % 128;
            result = 1;
        } else {
            int kv4 = StringDecryptor.seedCounter;
            int kv5 = kv4 & 0x71;
            int kv6 = kv4 ^ 0x71 | kv5;
            int kvr2 = (kv5 ^ kv6) + ((kv6 & kv5) << 1);
            StringDecryptor.resultSlot = kvr2 % 128;
        }

        int kv7 = StringDecryptor.seedCounter;
        int kvr3 = (kv7 & 0x25) - ~-(-(kv7 | 0x25)) - 1;
        StringDecryptor.resultSlot = kvr3 % 128;
        return result;
    }

    /**
     * Builds a number from single bits. For each entry of keys, it asks lookupFlag for the bit at
     * that position and places it so that keys[0] lands in the highest of keys.length bits. An
     * empty keys array never enters the loop and leaves the accumulator at 0.
     */
    private static int hashBytes(byte[] data, byte[] keys) {
        int kv1 = StringDecryptor.resultSlot;
        int kv2 = (kv1 ^ 1) - ~-(-((kv1 & 1) << 1)) - 1;
        StringDecryptor.seedCounter = kv2 % 128;
        int kv3 = StringDecryptor.seedCounter;
        int kv4 = (kv3 & 0x45) - ~(kv3 | 0x45) - 1;
        StringDecryptor.resultSlot = kv4 % 128;
        int accumulator = 0;
        int i = 0;

        while (i < keys.length) {
            int kv5 = StringDecryptor.seedCounter;
            int kv6 = kv5 & 0x37;
            int kv7 = kv5 ^ 0x37 | kv6;
            int kv8 = ((kv6 | kv7) << 1) - (kv7 ^ kv6);
            StringDecryptor.resultSlot = kv8 % 128;
            int contribution;

            if ((kv8 % 2) == 0) {
                int hit = lookupFlag(keys[i], data);
                int keysLen = keys.length;
                int iNeg = -i;
                int kv9 = ~iNeg & keysLen | ~keysLen & iNeg;
                int kv10 = (keysLen & iNeg) << 1;
                int kv11 = (kv9 ^ kv10) + ((kv10 & kv9) << 1);
                int kv12 = kv11 & ~0;
                int kv13 = -(-(~kv11 | kv12));
                // kv11 is keysLen - i and kv13 is -1, so the shift is keysLen - i - 1. With six
                // keys, keys[0] shifts by 5 and keys[5] by 0, giving a value in 0..63.
                contribution = hit << (((kv12 | kv13) << 1) - (kv12 ^ kv13));
            } else {
                int hit = lookupFlag(keys[i], data);
                int keysLen = keys.length;
                int iNeg = -i;
                int kv9 = keysLen & iNeg;
                int kv10 = -((kv9 - ~-(-(keysLen ^ iNeg | kv9)) - 1) / 0);
                int kv11 = hit & kv10;
                int kv12 = (hit | kv10) & ~kv11;
                int kv13 = -(-(kv11 << 1));
                contribution = (kv12 | kv13) + (kv12 & kv13);
            }

            // Subtracting ~-(-contribution) and then 1 adds contribution. Each iteration uses a
            // different shift, so the sum equals an OR of the bits.
            accumulator = accumulator - ~-(-contribution) - 1;
            int kvr_iFlipped = ((i | 0xFFFFFFAE) << 1) - (i ^ 0xFFFFFFAE);
            // 0xFFFFFFAE is -82 and 0x53 is 83, so these two steps advance i by exactly 1.
            i = ((kvr_iFlipped | 0x53) << 1) - (kvr_iFlipped ^ 0x53);
            int kv14 = StringDecryptor.resultSlot;
            int kv15 = kv14 ^ 0x3F;
            int kv16 = ((kv14 & 0x3F | kv15) << 1) - ~-kv15 - 1;
            StringDecryptor.seedCounter = kv16 % 128;
        }

        int kv17 = StringDecryptor.seedCounter + 34 - 1;
        StringDecryptor.resultSlot = kv17 % 128;
        if ((kv17 % 2) != 0) {
            int trap = 99 / 0;
        }
        return accumulator;
    }

    /**
     * Reads a number from data through hashBytes, with counter updates before and after the read.
     */
    private static int computeHash(byte[] data) {
        int kv1 = StringDecryptor.resultSlot;
        // (kv1 & 0x2B) + (kv1 | 0x2B) equals kv1 + 43, so seedCounter = (resultSlot + 43) % 128.
        int kv2 = (kv1 & 0x2B) + (kv1 | 0x2B);
        StringDecryptor.seedCounter = kv2 % 128;
        byte[] zeroKey = new byte[0];
        int hash = hashBytes(data, zeroKey);
        int kv3 = StringDecryptor.resultSlot + 84;
        // ~kv3 + 2 * kv3 is kv3 - 1, so seedCounter becomes (resultSlot + 83) % 128; resultSlot 50
        // gives 133 % 128 = 5.
        int kv4 = ~kv3 + ((kv3 & ~0) << 1);
        StringDecryptor.seedCounter = kv4 % 128;
        return hash;
    }

    /**
     * Another hashBytes read framed by counter updates: seedCounter = resultSlot + 123 before the
     * read, and resultSlot = seedCounter + 61 after it, both mod 128.
     */
    private static int computeHashAlt(byte[] data) {
        int kv1 = StringDecryptor.resultSlot;
        int kv2 = (kv1 ^ 0x7B) - ~-(-((kv1 & 0x7B) << 1)) - 1;
        StringDecryptor.seedCounter = kv2 % 128;

        int hash;
        if ((kv2 % 2) == 0) {
            byte[] zeroKey = new byte[0];
            hash = hashBytes(data, zeroKey);
            int trap = 26 / 0;
        } else {
            byte[] zeroKey = new byte[0];
            hash = hashBytes(data, zeroKey);
        }

        int kv3 = StringDecryptor.seedCounter;
        int kv4 = (kv3 ^ 0x3E) + ((kv3 & 0x3E) << 1) - 1;
        StringDecryptor.resultSlot = kv4 % 128;
        return hash;
    }

    /**
     * Reads the digit count used for the type 2 header. The counters move by +41 before the read
     * and +91 after it.
     */
    private static int computeHashRaw(byte[] data) {
        int kv1 = StringDecryptor.resultSlot;
        int kv2 = (kv1 & ~0x29 | ~kv1 & 0x29) + ((kv1 & 0x29) << 1);
        StringDecryptor.seedCounter = kv2 % 128;
        byte[] zeroKey = new byte[0];
        int hash = hashBytes(data, zeroKey);

        int kv3 = StringDecryptor.resultSlot;
        int kv4 = kv3 & 0x5B;
        int kv5 = (kv3 ^ 0x5B | kv4) << 1;
        int kv6 = -((kv3 | 0x5B) & ~kv4);
        // kv5 is (kv3 | 0x5B) << 1 and kv6 is -(kv3 ^ 0x5B), so kvr = kv3 + 0x5B = kv3 + 91.
        int kvr = ((kv5 | kv6) << 1) - (kv6 ^ kv5);
        StringDecryptor.seedCounter = kvr % 128;
        return hash;
    }

    /**
     * Reads the type 2 header value after setting seedCounter to (resultSlot + 93) % 128; nothing
     * here updates the counters after the read.
     */
    private static int computeHashShifted(byte[] data) {
        int kv1 = StringDecryptor.resultSlot;
        int kv2 = (kv1 ^ 0x5D) + ((kv1 & 0x5D) << 1);
        StringDecryptor.seedCounter = kv2 % 128;

        int hash;
        if ((kv2 % 2) == 0) {
            byte[] zeroKey = new byte[0];
            hash = hashBytes(data, zeroKey);
            int trap = ((Object[]) null).length;
        } else {
            byte[] zeroKey = new byte[0];
            hash = hashBytes(data, zeroKey);
        }
        return hash;
    }

    /**
     * Builds a six-character string. Each char is looked up in a stringTable entry at an index
     * read from data by hashBytes; the first index uses six bit positions, so it lies in 0..63.
     */
    private static String decodeLabel(byte[] data) {
        int kv1 = StringDecryptor.seedCounter;
        int kv2 = kv1 & 0x0F;
        int kv3 = (kv1 ^ 0x0F | kv2) << 1;
        int kv4 = -((kv1 | 0x0F) & ~kv2);
        // kv3 is (kv1 | 0x0F) << 1 and kv4 is -(kv1 ^ 0x0F), so resultSlot = (seedCounter + 15) %
        // 128.
        int kvr = ((kv3 | kv4) << 1) - (kv4 ^ kv3);
        StringDecryptor.resultSlot = kvr % 128;

        char[] chars;
        String table;
        byte[] keys;
        int firstSlot;

        if ((kvr % 2) != 0) {
            chars = new char[0x42];
            table = stringTable[1];
            keys = new byte[]{39, 40, 41, 42, 31, 32};
            firstSlot = 1;
        } else {
            chars = new char[6];
            table = stringTable[0];
            keys = new byte[]{39, 40, 41, 42, 31, 32};
            firstSlot = 0;
        }
        // The branch above picks both the slot and the table string, so it decides where the first
        // character goes and where it comes from.
        chars[firstSlot] = table.charAt(hashBytes(data, keys));

        table = stringTable[0];
        int kv5 = StringDecryptor.seedCounter + 37;
        StringDecryptor.resultSlot = kv5 % 128;
        chars[1] = table.charAt(hashBytes(data, new byte[0]));

        String[] tables = stringTable;
        int kv6 = StringDecryptor.seedCounter;
        int kv7 = (kv6 ^ 0x3D | kv6 & 0x3D) << 1;
        int kv8 = -(~kv6 & 0x3D | kv6 & ~0x3D);
        int kvr2 = ((kv7 | kv8) << 1) - (kv8 ^ kv7);
        StringDecryptor.resultSlot = kvr2 % 128;
        int charIndex;
        if ((kvr2 % 2) == 0) {
            chars[2] = tables[0].charAt(hashBytes(data, new byte[0]));
            charIndex = 3;
        } else {
            chars[2] = tables[1].charAt(hashBytes(data, new byte[0]));
            charIndex = 4;
        }

        int kv9 = StringDecryptor.resultSlot;
        int kv10 = kv9 & 0x67;
        int kvr3 = kv10 + (kv9 ^ 0x67 | kv10);
        StringDecryptor.seedCounter = kvr3 % 128;

        char c2 = stringTable[0].charAt(hashBytes(data, new byte[0]));
        int kv11 = StringDecryptor.resultSlot;
        int kvr4 = (kv11 & ~0x75 | ~kv11 & 0x75) + ((kv11 & 0x75) << 1);
        StringDecryptor.seedCounter = kvr4 % 128;
        chars[charIndex] = c2;

        table = stringTable[0];
        int charIdx = hashBytes(data, new byte[0]);
        int kvr5 = StringDecryptor.resultSlot + 62 - 1;
        StringDecryptor.seedCounter = kvr5 % 128;
        boolean flag5 = (kvr5 % 2) == 0;
        char c3 = table.charAt(charIdx);
        if (flag5) {
            chars[4] = c3;
            table = stringTable[0];
        } else {
            chars[4] = c3;
            table = stringTable[0];
        }
        // chars[5] completes the six characters written in order from slot 0.
        chars[5] = table.charAt(hashBytes(data, new byte[0]));

        String result = String.valueOf(chars);
        int kv12 = StringDecryptor.resultSlot;
        int kv13 = kv12 ^ 0x37;
        int kv14 = -(-((kv12 & 0x37) << 1));
        int kvr6 = ((kv13 | kv14) << 1) - (kv14 ^ kv13);
        StringDecryptor.seedCounter = kvr6 % 128;
        return result;
    }

    private static String decodeSegment(byte[] data, int start, int count) {
        StringBuilder sb = new StringBuilder();

        int kv1 = StringDecryptor.resultSlot;
        int kv2 = (kv1 ^ 0x1B) + ((kv1 & 0x1B) << 1);
        StringDecryptor.seedCounter = kv2 % 128;
        int savedTable = (kv2 % 2) == 0 ? 1 : 0;

        int kv3 = StringDecryptor.resultSlot;
        int kv4 = (kv3 ^ 0x4D) + ((kv3 & 0x4D) << 1);
        StringDecryptor.seedCounter = kv4 % 128;

        int mode = -1;
        int tableIdx = 0;
        int i = start;

        // the bound works out to start + count
        while (i < start - ~-(~(count & ~0) & (count | 0xFFFFFFFF)) - 1 - 1) {
            int kv5 = StringDecryptor.resultSlot;
            int kv6 = kv5 & 0x6F;
            int kv7 = kv5 ^ 0x6F | kv6;
            int kv8 = (kv6 ^ kv7) + ((kv7 & kv6) << 1);
            StringDecryptor.seedCounter = kv8 % 128;

            // data[i] is a signed byte used directly as a char index, so it must be at least 0 and
            // below the table string's length, or charAt throws StringIndexOutOfBoundsException.
            char charVal = stringTable[tableIdx].charAt(data[i]);

            int kv9 = StringDecryptor.resultSlot;
            int kv10 = kv9 & 0x75;
            int kv11 = -(-(kv9 ^ 0x75 | kv10));
            int kv12 = (kv10 & kv11) + (kv10 | kv11);
            StringDecryptor.seedCounter = kv12 % 128;
            if ((kv12 % 2) == 0) {
                int trap = ((Object[]) null).length;
            }

            // Markers are looked-up chars, not raw bytes, so the same byte can be a command in one
            // table and plain text in another.
            switch (charVal) {
                case '\uFFF0':
                case '\uFFF1':
                case '\uFFF2':
                case '\uFFF3':
                case '\uFFF4': {
                    // selects table 0..4
                    int kv13 = charVal & ~0xFFEF;
                    int kv14 = 0xFFFF0010 ^ charVal | kv13;
                    int shifted = ((kv13 | kv14) << 1) - (kv14 ^ kv13);
                    int kv15 = StringDecryptor.seedCounter;
                    int kv16 = kv15 & 9;
                    int kv17 = kv15 | 9;
                    int kv18 = (kv16 ^ kv17) + ((kv17 & kv16) << 1);
                    StringDecryptor.resultSlot = kv18 % 128;
                    if ((kv18 % 2) != 0) {
                        int trap = ((Object[]) null).length;
                    }
                    // mode 1 moves to the new table for the next char only; the current table is
                    // saved for the restore below.
                    mode = 1;
                    savedTable = tableIdx;
                    tableIdx = shifted;
                    break;
                }
                case '\uFFF5': {
                    int kv13 = StringDecryptor.resultSlot;
                    int kv14 = ((kv13 | 0x54) << 1) - (kv13 ^ 0x54);
                    int kv15 = (kv14 & ~0) + (kv14 | 0xFFFFFFFF);
                    StringDecryptor.seedCounter = kv15 % 128;
                    // mode 2: the next two chars are read from table 0, then savedTable returns.
                    mode = 2;
                    savedTable = tableIdx;
                    tableIdx = 0;
                    break;
                }
                case '\uFFF6': {
                    int kv13 = StringDecryptor.resultSlot;
                    int kv14 = kv13 & 0x65;
                    int kv15 = (kv13 ^ 0x65 | kv14) << 1;
                    int kv16 = -((kv13 | 0x65) & ~kv14);
                    int kv17 = ((kv15 | kv16) << 1) - (kv16 ^ kv15);
                    StringDecryptor.seedCounter = kv17 % 128;
                    // mode 3: the next three chars are read from table 0, then savedTable returns.
                    mode = 3;
                    savedTable = tableIdx;
                    tableIdx = 0;
                    break;
                }
                case '\uFFF7': {
                    int kv13 = StringDecryptor.resultSlot;
                    int kv14 = kv13 & 0xD;
                    int kv15 = ((kv13 | 0xD) & ~kv14) + (kv14 << 1);
                    StringDecryptor.seedCounter = kv15 % 128;
                    // mode -1 makes the switch to table 0 last. The countdown only goes further
                    // below zero and never reaches 0 again, so no restore happens until another
                    // marker sets a positive mode.
                    mode = -1;
                    tableIdx = 0;
                    break;
                }
                case '\uFFF8': {
                    int kv13 = StringDecryptor.seedCounter;
                    int kv14 = kv13 & 1;
                    int kv15 = kv14 - ~-(-(kv13 ^ 1 | kv14)) - 1;
                    StringDecryptor.resultSlot = kv15 % 128;
                    // Latches table 1 the same way, with no restore.
                    tableIdx = 1;
                    mode = -1;
                    break;
                }
                case '\uFFF9': {
                    int kv13 = StringDecryptor.seedCounter;
                    int kv14 = kv13 & ~0x53 | ~kv13 & 0x53;
                    int kv15 = -(-((kv13 & 0x53) << 1));
                    int kv16 = ((kv14 | kv15) << 1) - (kv15 ^ kv14);
                    StringDecryptor.resultSlot = kv16 % 128;
                    // Cancels any pending restore and keeps the current table, including one
                    // entered through a one-char switch.
                    mode = -1;
                    break;
                }
                case '\uFFFB': {
                    // packed number spread over the following bytes
                    int kv13 = i & ~0x29 | ~i & 0x29;
                    int kv14 = -(-((i & 0x29) << 1));
                    int kv15 = ((kv13 | kv14) << 1) - (kv14 ^ kv13);
                    int kv16 = (kv15 ^ 0xFFFFFFD8 | kv15 & ~0x27) << 1;
                    int kv17 = -(~0x27 & ~kv15 | kv15 & 0x27);
                    int pos = (kv16 ^ kv17) + ((kv17 & kv16) << 1);
                    // pos works out to i + 1 and next to i + 2. The marker is followed by five
                    // bytes combined as base-64 digits, most significant first, starting with this
                    // byte shifted by 24.
                    int high = data[pos] << 24;
                    int kv18 = pos & 0x7F;
                    int kv19 = (pos | 0x7F) & ~kv18;
                    int kv20 = -(-(kv18 << 1));
                    int kv21 = (kv19 & kv20) + (kv20 | kv19);
                    int kv22 = kv21 & ~0x7D;
                    int next = (~kv22 & (kv21 | 0xFFFFFF82)) - ~(kv22 << 1) - 1;
                    int kv23 = StringDecryptor.resultSlot;
                    int kv24 = kv23 & 0x45;
                    int kv25 = (kv23 | 0x45) & ~kv24;
                    int kv26 = kv24 << 1;
                    int kv27 = (kv25 & kv26) + (kv25 | kv26);
                    StringDecryptor.seedCounter = kv27 % 128;
                    int combined;
                    if ((kv27 % 2) != 0) {
                        // Adds the bytes at i + 2 and i + 3 shifted by 18 and 12. combined below
                        // is their sum, since 2 * (u | m) - (u ^ m) = u + m.
                        int upper = high + (data[next] << 18);
                        next++;
                        int middle = data[next] << 12;
                        int merged = upper | middle;
                        int doubled = merged << 1;
                        int borrow = -(~(upper & middle) & merged);
                        combined = (doubled & borrow) + (borrow | doubled);
                    } else {
                        int upper = high * (data[next] + 87);
                        next = ((next ^ 0x44 | next & 0x44) << 1) - ~-(next & ~0x44 | ~next & 0x44) - 1;
                        combined = upper >>> (data[next] >>> 18);
                    }
                    int kv28 = StringDecryptor.seedCounter + 112 - 1;
                    StringDecryptor.resultSlot = kv28 % 128;
                    int last = (next & 1) + (next | 1);
                    int low = data[last] << 6;
                    // last is i + 4 and low is its byte shifted by 6; sum adds it to combined.
                    int sum = (combined & low) + (combined | low);
                    int kv29 = (last & 0x44) + (last | 0x44);
                    // Moves i to i + 5, the fifth byte after the marker, whose value is added
                    // unshifted. The loop's own step then moves past it, so the marker and all
                    // five bytes are consumed.
                    i = ((kv29 | 0xFFFFFFFF) << 1) - ~kv29 - 64 - 1 - 1;
                    int kv30 = StringDecryptor.resultSlot + 113;
                    StringDecryptor.seedCounter = kv30 % 128;
                    byte checkByte = data[i];
                    int kv31 = sum ^ checkByte;
                    int kv32 = (checkByte & sum | kv31) << 1;
                    int kv33 = -kv31;
                    // Prints sum + checkByte padded to nine digits: bytes 0, 0, 0, 1, 2 give 64 +
                    // 2 = 66, written 000000066. The five bytes must exist in data even if they
                    // lie past start + count.
                    sb.append(nineDigitFormat.format(((kv32 | kv33) << 1) - (kv32 ^ kv33)));
                    int kv34 = StringDecryptor.seedCounter;
                    int kv35 = ((kv34 | 0xD) << 1) - (kv34 ^ 0xD);
                    StringDecryptor.resultSlot = kv35 % 128;
                    if ((kv35 % 2) != 0) {
                        int trap = 12 / 0;
                    }
                    break;
                }
                default: {
                    sb.append(charVal);
                    int kv13 = StringDecryptor.seedCounter + 29 - 1;
                    int kv14 = (kv13 & ~0) + (kv13 | 0xFFFFFFFF);
                    StringDecryptor.resultSlot = kv14 % 128;
                    break;
                }
            }

            // a table switch lasts for `mode` characters, then the saved table returns
            int nextMode = ((mode | 0xFFFFFFFF) << 1) - ~mode;
            // The check sees mode before it drops, so the restore happens only after the last
            // switched char has been decoded.
            if (mode == 0) {
                int kv36 = StringDecryptor.resultSlot;
                int kv37 = ((kv36 ^ 0x3D | kv36 & 0x3D) << 1) - (~kv36 & 0x3D | kv36 & ~0x3D);
                StringDecryptor.seedCounter = kv37 % 128;
                int kv38 = StringDecryptor.resultSlot;
                int kv39 = kv38 & 0x31;
                int kv40 = (kv38 ^ 0x31 | kv39) << 1;
                int kv41 = -((kv38 | 0x31) & ~kv39);
                int kv42 = (kv40 & kv41) + (kv41 | kv40);
                StringDecryptor.seedCounter = kv42 % 128;
                tableIdx = savedTable;
            }

            int kv43 = i ^ 0xFFFFFFA2;
            int kv44 = ((i & ~0x5D | kv43) << 1) - kv43;
            int kv45 = kv44 & 0x5F;
            // Advances i by one: kv44 is i - 94 and the last step adds 0x5F = 95.
            i = (kv44 ^ 0x5F | kv45) + kv45;
            int kv46 = StringDecryptor.seedCounter;
            int kv47 = (kv46 & 0x4E) + (kv46 | 0x4E);
            int kv48 = (kv47 & ~0) + (kv47 | 0xFFFFFFFF);
            StringDecryptor.resultSlot = kv48 % 128;
            mode = nextMode;
        }

        // strip trailing padding characters
        while (sb.length() > 0) {
            int kv49 = StringDecryptor.seedCounter;
            int kv50 = kv49 & 0x7D;
            int kv51 = kv50 + (kv49 ^ 0x7D | kv50);
            StringDecryptor.resultSlot = kv51 % 128;
            boolean trailing;
            if ((kv51 % 2) != 0) {
                int len = sb.length();
                int kv52 = len & 0;
                trailing = sb.charAt(((len ^ 0 | kv52) << 1) - ~-((len | 0) & ~kv52) - 1) == '\uFFFC';
            } else {
                int len = sb.length();
                // (len ^ 0) + ((len & 0) << 1) - 1 is len - 1, the index of the last character.
                int last = (len ^ 0) + ((len & 0) << 1) - 0 - 1;
                trailing = sb.charAt(last) == '\uFFFC';
            }
            if (!trailing) {
                break;
            }

            int kv53 = StringDecryptor.resultSlot;
            int kv54 = (kv53 & 0x3E) + (kv53 | 0x3E) - 1;
            StringDecryptor.seedCounter = kv54 % 128;
            if ((kv54 % 2) == 0) {
                sb.setLength(sb.length() << 0);
            } else {
                int len = sb.length();
                int kv55 = len & ~0;
                int kv56 = -(-(~len | kv55));
                // kv56 is ~len | len, which is -1, so the new length is len - 1. One trailing char
                // is dropped per pass until the last char differs or the builder is empty.
                sb.setLength((kv55 ^ kv56) + ((kv56 & kv55) << 1));
            }

            int kv57 = StringDecryptor.seedCounter;
            int kv58 = kv57 & 0x1D;
            int kv59 = ((kv57 ^ 0x1D | kv58) << 1) - ((kv57 | 0x1D) & ~kv58);
            StringDecryptor.resultSlot = kv59 % 128;
        }

        String decoded = sb.toString();
        int kv60 = StringDecryptor.resultSlot;
        int kv61 = kv60 & 0x53;
        int kv62 = -(-(kv60 ^ 0x53 | kv61));
        int kv63 = ((kv61 | kv62) << 1) - (kv62 ^ kv61);
        StringDecryptor.seedCounter = kv63 % 128;
        return decoded;
    }

    /**
     * Decrypts chars two at a time with CharTeaCipher and the four key fields, then cuts the
     * decrypted array down to the length given by its first char.
     */
    private static String decryptChars(char[] chars) {
        int seedVal = StringDecryptor.resultSlot + 121;
        StringDecryptor.seedCounter = seedVal % 128;

        char[] input = new char[chars.length];
        char[] pair = new char[2];
        int seedVal2 = StringDecryptor.resultSlot + 69;
        StringDecryptor.seedCounter = seedVal2 % 128;

        int i = 0;

        // Each pass reads chars[i + 1], so chars.length must be even.
        while (i < chars.length) {
            int seedVal3 = StringDecryptor.seedCounter + 71;
            StringDecryptor.resultSlot = seedVal3 % 128;

            pair[0] = chars[i];
            pair[1] = chars[i + 1];

            // decryptBlock writes its result back into pair; the two chars are copied from pair
            // into input afterwards.
            CharTeaCipher.decryptBlock(pair, StringDecryptor.firstKey, StringDecryptor.secondKey,
                                       StringDecryptor.thirdKey, StringDecryptor.fourthKey);
            input[i] = pair[0];
            input[i + 1] = pair[1];

            i += 2;
        }

        // the first decrypted char holds the string length
        int length = input[0];
        // The count in input[0] must not exceed chars.length - 1. With six chars and a count of 3,
        // the result is input[1..3] and input[4..5] are dropped.
        String decrypted = new String(input, 1, length);
        return decrypted;
    }

    /**
     * Assigns the four key chars that decryptChars reads. The static initializer calls it first,
     * and calling it again writes the same values.
     */
    static void initKeys() {
        StringDecryptor.fourthKey = '\u9713';
        StringDecryptor.secondKey = '\ub574';
        StringDecryptor.thirdKey = '\u81ba';
        StringDecryptor.firstKey = '\uf277';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
