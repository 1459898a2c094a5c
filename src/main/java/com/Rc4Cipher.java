/*
 * RC4 stream cipher: the constructor turns the key into a 256-byte permutation, and crypt XORs
 * data in place with the keystream, so the same call both encrypts and decrypts.
 */
package com;

public class Rc4Cipher {
    private final byte[] sbox;
    private int indexI;
    private int indexJ;

    public Rc4Cipher(final byte[] key) {
        this.sbox = new byte[256];
        for (int i = 0; i < 256; ++i) {
            this.sbox[i] = (byte)i;
        }
        // Key-scheduling: permute the state with the key bytes
        for (int i = 0, j = 0; i < 256; ++i) {
            // Masking with 0xff turns the signed byte sum into an index from 0 to 255. An empty
            // key throws ArithmeticException on the modulo.
            j = (j + this.sbox[i] + key[i % key.length]) & 0xff;
            final byte temp = this.sbox[i];
            this.sbox[i] = this.sbox[j];
            this.sbox[j] = temp;
        }
        this.indexI = 0;
        this.indexJ = 0;
    }

    public void crypt(final byte[] data) {
        int i = this.indexI;
        int j = this.indexJ;
        for (int k = 0; k < data.length; ++k) {
            i = (i + 1) & 0xff;
            j = (j + this.sbox[i]) & 0xff;
            final byte temp = this.sbox[i];
            this.sbox[i] = this.sbox[j];
            this.sbox[j] = temp;
            // XOR each byte with the next keystream byte, in place
            data[k] ^= this.sbox[(this.sbox[i] + this.sbox[j]) & 0xff];
        }
        // Saving the indices lets the next call resume the keystream where this one stopped, so
        // two calls on 3 bytes each match one call on 6.
        this.indexI = i;
        this.indexJ = j;
    }
}
