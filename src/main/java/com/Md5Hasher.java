/*
 * Computes the lowercase hex MD5 of a byte array, left-padded with zeros to 32 digits. A null
 * array returns null. A missing MD5 provider is logged through Logger. The static counter and temp
 * fields are shared across calls and instances.
 */
package com;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {
    // Opaque state: counter stays odd and temp even, so the divide-by-zero branches are never taken.
    private static int counter = 1;
    private static int temp;

    public String md5Hex(byte[] bytes) {
        String digest;
        int state = counter + 105;
        temp = state % 128;
        if (state % 2 != 0) {
            int trap = 56 / 0;
        }
        if (bytes == null) {
            temp = (counter + 1) % 128;
            temp = (counter + 99) % 128;
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes,0,bytes.length);
            // Signum 1 reads the 16 digest bytes as unsigned, so toString(16) has no minus sign
            // but drops leading zero digits.
            BigInteger bigInt = new BigInteger(1, md5.digest());
            state = counter + 11;
            temp = state % 128;
            digest = bigInt.toString(16);
            if (state % 2 != 0) {
                int trap = 78 / 0;
            }
        } catch (NoSuchAlgorithmException e) {
            digest = null;
            Logger.log( Log.getStackTraceString( e ) );
        }

        // A digest whose first byte is 0x0a prints as 31 digits, and padLeft adds one '0' to reach
        // 32.
        String padded = padLeft(digest, 32, '0');
        state = temp + 101;
        counter = state % 128;
        if (state % 2 == 0) {
            int trap = 91 / 0;
        }
        return padded;
    }

    private String padLeft(String hexMd5, int length, char charAt0) {
        StringBuffer sb = new StringBuffer(hexMd5);
        temp = (counter + 9) % 128;
        // Counter stays odd, so state is even and zeros go at index 0; a string already 32 long is
        // returned unchanged.
        while (sb.length() < length) {
            int state = counter + 67;
            temp = state % 128;
            if (state % 2 != 0) {
                sb.insert(1, charAt0);
            } else {
                sb.insert(0, charAt0);
            }
            counter = (temp + 67) % 128;
        }

        counter = (temp + 49) % 128;
        return sb.toString();
    }
}
