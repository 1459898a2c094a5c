/*
 * Holds a byte array given to the constructor and returns it through getPayload, which delegates
 * to getBytes; both calls also advance two class-wide counters shared by every instance.
 */
package com;

public class Payload {
    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int opStateA = 1;
    private static int opStateB;
    /**
     * Null after the no-argument constructor; the constructor stores the caller's array reference,
     * so the caller's later edits show through.
     */
    private byte[] data;

    public Payload() {
    }

    public Payload(byte[] bytes) {
        super();
        this.data = bytes;
    }

    public byte[] getPayload() {
        opStateB = (opStateA + 105) % 128;
        byte[] bytes = this.getBytes();
        opStateA = (opStateB + 125) % 128;
        return bytes;
    }

    public byte[] getBytes() {
        opStateB = (opStateA + 31) % 128;
        byte[] bytes = this.data;
        int step = opStateA + 117;
        opStateB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bytes;
    }
}
