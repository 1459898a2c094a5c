package com;

/**
 * Feistel block cipher over two 32-bit halves, using caller-supplied subkeys and S-boxes.
 * When {@code encrypt} is false the subkeys are applied in reverse order.
 */
public class BlowfishCipher {
    public static void encryptBlock(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverseKey(subkeys);
        }

        for(int round = 0; round < rounds; ++round) {
            int mixed = left ^ subkeys[round];
            left = right ^ roundFunction(mixed, sBoxes);
            right = mixed;
        }

        int outRight = subkeys[subkeys.length - 2] ^ left;
        int outLeft = subkeys[subkeys.length - 1] ^ right;
        if (!encrypt) {
            reverseKey(subkeys);
        }

        out[0] = outLeft;
        out[1] = outRight;
    }

    private static void reverseKey(int[] keys) {
        for(int i = 0; i < keys.length / 2; ++i) {
            int swap = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = swap;
        }

    }

    private static int roundFunction(int value, int[][] sBoxes) {
        return (sBoxes[0][value >>> 24] + sBoxes[1][value >>> 16 & 255] ^ sBoxes[2][value >>> 8 & 255]) + sBoxes[3][value & 255];
    }
}
