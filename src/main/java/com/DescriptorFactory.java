/*
 * Builds and returns an AdSize from a width, height and descriptor string.
 */
package com;

public final class DescriptorFactory {
    // Rolling counters: cursor stays odd, so the parity-guarded fault below never fires.
    private static int cursor = 1;
    private static int slot;

    public static AdSize create(int width, int height, String descriptor) {
        AdSize adSize = new AdSize(width, height, descriptor);

        try {
            int i = cursor;
            // Nothing in this class writes cursor, so it stays 1 and slot becomes (1 & 21) + (1 |
            // 21) = 1 + 21 = 22, which is even, so the early return is taken.
            slot = ((i & 21) + (i | 21)) % 128;
            if (slot % 2 == 0) {
                return adSize;
            }
            Object[] objArr = (Object[]) null;

            int length = objArr.length;

            return adSize;

        } catch (Exception e) {
            throw e;
        }
    }

}
