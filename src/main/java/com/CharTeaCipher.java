package com;

/**
 * TEA-style decryption of a block of two chars, with a key made of four chars.
 */
public class CharTeaCipher {
    public static void decryptBlock(char[] block, final char key0, final char key1, final char key2, final char key3) {
        // Sum after 16 rounds of the 0x9E37 delta, truncated to 16 bits.
        char sum = 58224;

        for(int round = 0; round < 16; ++round) {
            block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;

            char left = block[0];
            int mixed = block[1] + sum ^ (block[1] << 4) + key0;
            block[0] = (char)(left - ((block[1] >>> 5) + key1 ^ mixed));

            sum -= 40503;
        }

    }

}
