package com;

/**
 * 16-round Feistel cipher on a 64-bit block held as four chars, using the shared {@link BlowfishTables} S-boxes.
 * When {@code encrypt} is false the subkeys are applied in reverse order.
 */
public class BlockMixer {
    public static int[] processBlock(char[] block, int[] subkeys, boolean encrypt) {
        int left = (block[0] << 16) + block[1];
        int right = (block[2] << 16) + block[3];
        if (!encrypt) {
            reverseArray(subkeys);
        }

        for(int round = 0; round < 16; ++round) {
            int mixed = left ^ subkeys[round];
            left = right ^ feistel(mixed);
            right = mixed;
        }

        int outRight = subkeys[16] ^ left;
        int outLeft = subkeys[17] ^ right;
        int[] result = new int[]{outLeft, outRight};
        block[0] = (char)(outLeft >>> 16);
        block[1] = (char)outLeft;
        block[2] = (char)(outRight >>> 16);
        block[3] = (char)outRight;
        if (!encrypt) {
            reverseArray(subkeys);
        }

        return result;
    }

    public static void reverseArray(int[] values) {
        for(int i = 0; i < values.length / 2; ++i) {
            int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }

    }

    public static int feistel(int value) {
        BlowfishTables tables = BlowfishTables.instance;
        return (tables.sBoxes[0][value >>> 24] + tables.sBoxes[1][value >>> 16 & 255] ^ tables.sBoxes[2][value >>> 8 & 255])
                + tables.sBoxes[3][value & 255];
    }
}
