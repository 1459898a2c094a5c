/*
 * Exposes a static boolean flag through isEnabled. Each read advances the shared position counter,
 * modulo 128, from mark and throws when an intermediate sum is even.
 */
package com;

public final class FlagState {
    private static boolean enabled;
    private static int mark;

    static {
        position = 1;
        // AND plus OR equals the sum, so with mark 0 this is 53, which is odd, leaving position at
        // 53.
        int tempSlot = (mark & 0x35) + (mark | 0x35);
        position = tempSlot % 128;
        if (tempSlot % 2 == 0) {
            // Always throws ArithmeticException.
            int trap = 99 / 0;
        }
    }
    private static int position;

    public static boolean isEnabled() {
        int tempIndex = (mark & 0x44) + (mark | 0x44);
        // Adding all-ones subtracts one, so tempIndex becomes mark + 67.
        tempIndex = (tempIndex & 0xffffffff) + (tempIndex | 0xffffffff);
        position = tempIndex % 128;
        boolean state = enabled;
        if (tempIndex % 2 == 0) {
            int trap = 91 / 0;
        }
        tempIndex = (mark & 0x1b) + (mark | 0x1b);
        position = tempIndex % 128;
        if (tempIndex % 2 == 0) {
            // Calling through a null reference always throws NullPointerException.
            ((FlagState) null).baseHashCode();
        }
        return state;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
