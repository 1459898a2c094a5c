/*
 * Supplies one lazily created Clock, shared by the whole process, whose time comes from
 * System.currentTimeMillis.
 */
package com;

public final class SystemClock2 implements Clock {
    private static SystemClock2 instance;
    // Counters that drive the opaque branches below.
    private static int seed = 1;
    private static int cursor;

    /**
     * The synchronized modifier makes concurrent first calls create only one instance.
     */
    public static synchronized Clock getInstance() {
        int check = cursor + 109;
        seed = check % 128;
        if (instance == null) {
            instance = new SystemClock2();
            check = seed + 19;
            cursor = check % 128;
        }
        SystemClock2 systemClock = instance;
        check = seed + 81;
        cursor = check % 128;
        // seed is always odd here, so check is even and this arm is never entered.
        if (check % 2 != 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return systemClock;
    }

    @Override
    public long currentTime() {
        int check = seed + 121;
        cursor = check % 128;
        long currentTimeMillis = System.currentTimeMillis();
        // seed is always odd, so check is even and this arm is skipped; the reading is returned
        // unchanged.
        if (check % 2 != 0) {
            // deliberately throws ArithmeticException
            int failure = 54 / 0;
        }
        check = cursor + 19;
        seed = check % 128;
        return currentTimeMillis;
    }
}
