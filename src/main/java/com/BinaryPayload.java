/*
 * Holds a byte array and fills it by reading an InputStream to its end, logging a debug message
 * before the read or when the stream is null. Every method also advances two static counters, seed
 * and lastIndex, with bitwise arithmetic reduced modulo 128. All instances share these counters.
 * Some branches test a counter's parity and then either return normally or reach a throwing
 * statement. readStream stores its result through setData, and getBytes reads it back through
 * getData.
 */
package com;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BinaryPayload {
    // rolling counters updated on every call
    private static int seed = 1;
    private static int lastIndex = 0;
    /**
     * Stays null after the no-argument constructor until setData runs, so getBytes can return
     * null.
     */
    private byte[] data;

    public BinaryPayload() {
    }

    /**
     * Keeps the caller's array reference itself rather than a copy.
     */
    public BinaryPayload(byte[] data) {
        this.data = data;
    }

    public byte[] getBytes() {
        int start = seed;
        // The expression equals start + 69; from seed 1 this gives 138 - 68 = 70, so lastIndex
        // becomes 70.
        int step = ((start | 0x45) << 1) - (start ^ 0x45);
        lastIndex = step % 128;

        byte[] result = getData();

        int current = lastIndex;
        int doubled = (current | 0x4b) << 1;
        int negated = -(current ^ 0x4b);
        // The sum works out to current + 75: from 70 it is 145, so seed becomes 17.
        int next = (doubled & negated) + (negated | doubled);
        seed = next % 128;

        // 145 is odd, so this returns; an even value falls through to the division below.
        if (next % 2 != 0) {
            return result;
        }
        // always throws ArithmeticException
        int trap = 80 / 0;
        return result;
    }

    public void readStream(InputStream in) {
        int start = lastIndex;
        int shifted = ((start | 8) << 1) - (start ^ 8);
        // The two lines add 8 and then subtract 1, so step is lastIndex + 7, for example 7 from 0.
        int step = ~shifted + ((shifted & ~0) << 1);
        seed = step % 128;

        if (in != null) {
            int openStep = seed + 118 - 1;
            lastIndex = openStep % 128;
            String message = decode((byte) 82, 18, new char[]{});
            int logStep = lastIndex + 76 - 1;
            seed = logStep % 128;
            Logger.log("Debug", message.intern());

            // Reads in chunks of up to 8192 bytes into a growable in-memory stream.
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            int current = lastIndex;
            int low = current & 3;
            int high = -(-(current ^ 3 | low));
            int mixed = (low & high) + (high | low);
            seed = mixed % 128;

            // Catches any throwable so the output stream is closed on both paths before the method
            // decides whether to continue or rethrow.
            Throwable failure = null;
            try {
                int bytesRead;
                // read returns -1 only at end of stream, and each earlier chunk is appended.
                while ((bytesRead = in.read(buffer)) != -1) {
                    int loopValue = lastIndex;
                    int loopBoth = loopValue & 0x27;
                    int loopEither = loopValue | 0x27;
                    int loopSum = ((loopBoth | loopEither) << 1) - (loopEither ^ loopBoth);
                    seed = loopSum % 128;
                    if (loopSum % 2 == 0)
                        out.write(buffer, 1, bytesRead);
                    else
                        out.write(buffer, 0, bytesRead);
                }
            } catch (Throwable e) {
                failure = e;
            }

            // Closing a ByteArrayOutputStream does not discard its contents, so toByteArray below
            // still sees every byte written.
            if (failure == null) {
                int closeValue = seed;
                int closeBoth = closeValue & 0x31;
                int closeStep = closeBoth + (closeValue ^ 0x31 | closeBoth);
                lastIndex = closeStep % 128;
                try {
                    out.close();
                    lastIndex = (seed + 31) % 128;
                    int afterClose = lastIndex;
                    seed = (((afterClose | 0x4f) << 1) - (afterClose ^ 0x4f)) % 128;
                } catch (IOException e) {
                    // ignored
                }
                int endValue = lastIndex;
                int endBoth = endValue & 0x19;
                seed = (endBoth + (endValue ^ 0x19 | endBoth)) % 128;
            } else {
                try {
                    out.close();
                    seed = (lastIndex + 11) % 128;
                    int afterClose = lastIndex;
                    seed = ((afterClose & 0xf) + (afterClose | 0xf)) % 128;
                } catch (IOException e) {
                    // ignored
                }
                // An IOException is only logged, so whatever bytes were read before it are still
                // stored below; any other throwable propagates unchanged.
                if (failure instanceof IOException) {
                    Logger.log("Debug", failure.getMessage());
                } else {
                    throw rethrow(failure);
                }
            }
            // Replaces data even when the collected array is empty.
            this.setData(out.toByteArray());
            seed = (lastIndex + 14 - 1) % 128;
        } else {
            // A null stream leaves data as it was, although setData still advances the counters.
            String message = decode((byte) 11, 12, new char[]{}).intern();
            int value = seed;
            // Adding the XOR to the shifted AND gives value + 44, so nullStep is value + 43.
            int nullStep = (value ^ 0x2c) + ((value & 0x2c) << 1) - 0 - 1;
            lastIndex = nullStep % 128;
            Logger.log("Debug", message);
            this.setData(this.data);

            int current = seed;
            int both = current & 0x17;
            int rest = (current | 0x17) & ~both;
            int doubledBoth = -(-(both << 1));
            lastIndex = ((rest ^ doubledBoth) + ((rest & doubledBoth) << 1)) % 128;
        }

        int tail = lastIndex;
        // Equals tail + 33; from 0 it is 33, which is odd, so the method returns.
        int finalStep = ((tail | 0x21) << 1) - (tail ^ 0x21);
        seed = finalStep % 128;
        if (finalStep % 2 != 0) {
            return;
        }
        // always throws NullPointerException
        ((BinaryPayload) null).baseHashCode();
    }

    public void setData(byte[] data) {
        int start = seed;
        // Equals seed + 119.
        int step = (start ^ 0x77) + ((start & 0x77) << 1);
        lastIndex = step % 128;
        this.data = data;
        int current = seed;
        int next = current + 115 - 1;
        // (next | -1) << 1 is -2 and ~next is -next - 1, so mixed is next - 1, which is seed + 113
        // in total.
        int mixed = ((next | 0xffffffff) << 1) - ~next;
        lastIndex = mixed % 128;
    }

    public byte[] getData(){
        int start = seed;
        int both = start & 0x19;
        int either = start ^ 0x19 | both;
        // both + either reduces to start + 25; seed 17 gives 42, which is even, so the else branch
        // returns data.
        int step = (both ^ either) + ((either & both) << 1);
        lastIndex = step % 128;

        byte[] result;
        if (step % 2 != 0) {
            result = this.data;
            // always throws ArithmeticException
            int trap = 27 / 0;
        } else {
            result = this.data;
        }
        int next = lastIndex + 34 - 1;
        seed = next % 128;
        return result;
    }

    private static char[] table = {};
    /**
     * decode copies the table and divisor into locals at the start of each call.
     */
    private static char key = 4;

    /**
     * Builds a string of length characters from input, which needs at least length entries. An odd
     * final character is shifted down by offset. The others are handled in pairs: equal characters
     * are both shifted, and unequal ones are split into quotient and remainder by key and replaced
     * by table entries whose indices IntMath computes.
     */
    private static String decode(final byte offset, int length, final char[] input) {
        final char[] localTable = table;
        final char localKey = key;
        final char[] result = new char[length];
        if (length % 2 != 0) {
            lastIndex = (seed + 95) % 128;
            --length;
            result[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            lastIndex = (seed + 43) % 128;
            for (int i = 0; i < length; ++i) {
                final char c1 = input[i];
                ++i;
                final char c2 = input[i];
                if (c1 == c2) {
                    result[i - 1] = (char) (c1 - offset);
                    result[i] = (char) (c2 - offset);
                } else {
                    final int d1 = IntMath.divide(c1, localKey);
                    final int r1 = IntMath.remainder(c1, localKey);
                    final int d2 = IntMath.divide(c2, localKey);
                    final int r2 = IntMath.remainder(c2, localKey);
                    // Which IntMath step runs depends on whether the remainders match, the
                    // quotients match, or neither does; in the last case the two remainders are
                    // swapped.
                    if (r1 == r2) {
                        final int nr1 = IntMath.nextIndex(d1, localKey);
                        final int nr2 = IntMath.nextIndex(d2, localKey);
                        final int idx1 = IntMath.multiplyAdd(nr1, r1, localKey);
                        final int idx2 = IntMath.multiplyAdd(nr2, r2, localKey);
                        result[i - 1] = localTable[idx1];
                        result[i] = localTable[idx2];
                    } else if (d1 == d2) {
                        lastIndex = (seed + 93) % 128;
                        final int nr1 = IntMath.nextIndex(r1, localKey);
                        final int nr2 = IntMath.nextIndex(r2, localKey);
                        final int idx1 = IntMath.multiplyAdd(d1, nr1, localKey);
                        final int idx2 = IntMath.multiplyAdd(d2, nr2, localKey);
                        result[i - 1] = localTable[idx1];
                        result[i] = localTable[idx2];
                    } else {
                        final int idx1 = IntMath.multiplyAdd(d1, r2, localKey);
                        final int idx2 = IntMath.multiplyAdd(d2, r1, localKey);
                        result[i - 1] = localTable[idx1];
                        result[i] = localTable[idx2];
                        lastIndex = (seed + 19) % 128;
                    }
                }
            }
        }
        return new String(result);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so the original throwable is thrown as is, and
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * BinaryPayload declares no hashCode, so this returns Object's identity hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
