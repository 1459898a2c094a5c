/*
 * Base class for digest producers that lazily creates one MD5 MessageDigest, caches it in a static
 * field shared by all subclasses, and guards creation with a lock object that every instance
 * points at. Subclasses implement digest and can obtain the cached instance through getDigest.
 */
package com;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestBase {
    private static MessageDigest md5Digest;
    private static int initCounter = 1;
    private static int guard;
    private static final Object SHARED_LOCK = new Object();
    protected Object lock;

    static {
        int i = initCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so initCounter 1 gives 118 and guard becomes 118.
        int i1 = (i & ~0x75 | ~i & 0x75) + ((i & 0x75) << 1);
        int i2 = i1 % 128;
        try {
            guard = i2;
            int i3 = i1 % 2;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    public DigestBase() {
        Object o = SHARED_LOCK;
        try {
            lock = o;
            return;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    protected MessageDigest getDigest() {
        synchronized (lock) {
            if (md5Digest != null) {
                return md5Digest;
            }
            for (int i = 0; i < 2; i = ((i | 2) << 1) - (i ^ 2) - 0 - 1) {
                try {
                    md5Digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {}
            }
            return md5Digest;
        }
    }

    abstract byte[] digest(String input);
}
