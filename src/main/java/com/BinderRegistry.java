/*
 * Lazily created singleton that holds a BindListener. Its getter also advances two static
 * counters, sequence and state, each written modulo 128 from the other.
 */
package com;

public class BinderRegistry extends AbstractBase {
    private static BinderRegistry instance;
    private BindListener listener;

    /**
     * Synchronized, so concurrent first calls create only one instance; every later call returns
     * that same object.
     */
    static synchronized BinderRegistry getInstance() {
        if (instance == null) {
            instance = new BinderRegistry();
        }
        return instance;
    }

    public BindListener getListener() {
        int step = sequence;
        int shift = ((step | 123) << 1);
        int mask = -(step ^ 123);
        // shift + mask works out to step + 123, so from sequence 0 state becomes 123.
        int index = ((shift | mask) << 1) - (mask ^ shift);
        state = index % 128;
        BindListener current = listener;
        if (index % 2 == 0) {
            Object mystery = (BinderRegistry) null;
            mystery.hashCode();
        }
        int flow = state;
        int magnet = (flow & 89);
        int sway = ((flow | 89) & ~magnet);
        // sway is flow ^ 89, and adding twice magnet gives flow + 89; from state 123 sequence
        // becomes 212 % 128 = 84.
        int result = sway - ~(magnet << 1) - 1;
        sequence = result % 128;
        if (result % 2 != 0) {
            int fault = 55 / 0;
        }
        return current;
    }

    private static int sequence;
    private static int state = 1;
}
