/*
 * Hashes a space-separated string into at most four bytes. Each word becomes one byte via
 * CjkTextTokenizer.hashString, and the byte array is run through the MessageDigest from getDigest
 * while holding this.lock. The result is then cut to its leading bytes. The static scratch
 * counters are shared by every instance and are changed outside the lock.
 */
package com;

import java.security.MessageDigest;

public class DigestHasher extends DigestBase {
    private static int scratchIndex = 1;
    private static int scratchValue;
    private MessageDigest digest;

    @Override
    public byte[] digest(String text) {
        String[] words = text.split(" ");
        byte[] buffer = encodeWords(words);
        this.digest = getDigest();
        synchronized (this.lock) {
            // When no digest is available, the call returns an empty array instead of throwing.
            if (this.digest == null) {
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(buffer);
            byte[] result = this.digest.digest();
            int len;
            // At most four bytes are kept: a 20-byte digest yields its first 4 bytes, and a 2-byte
            // digest stays 2 bytes.
            if (result.length > 4) {
                len = 4;
            } else {
                len = result.length;
            }
            byte[] reduced = new byte[len];
            System.arraycopy(result, 0, reduced, 0, reduced.length);
            return reduced;
        }
    }

    byte[] encodeWords(String[] words) {
        scratchIndex = (scratchValue + 81) % 128;
        byte[] out = new byte[words.length];
        scratchIndex = (scratchValue + 101) % 128;
        int i = 0;
        while (i < words.length) {
            // On the first call scratchValue is 0, so next is 113, which is odd and selects the
            // 255 mask.
            int next = scratchValue + 113;
            scratchIndex = next % 128;
            // the mask depends on the parity of the static counter
            if (next % 2 == 0) {
                out[i] = (byte) (CjkTextTokenizer.hashString(words[i]) & 0x50ba);
            } else {
                out[i] = (byte) (CjkTextTokenizer.hashString(words[i]) & 255);
            }
            i++;
            scratchIndex = (scratchValue + 17) % 128;
        }
        scratchValue = (scratchIndex + 75) % 128;
        return out;
    }
}
