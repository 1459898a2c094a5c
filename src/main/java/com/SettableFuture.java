/*
 * A Future whose result is supplied from outside through set, or dropped through cancel, while get
 * blocks until one of those happens. The done, cancelled and value fields are read and written
 * only while holding the lock object. Both set and cancel wake every thread waiting in get through
 * notifyAll. Whichever of set or cancel comes first wins: once done is true, cancel returns false
 * and set throws IllegalStateException. Exception messages come from the private static
 * decodeString helper.
 */
package com;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@RuntimeMarker
public class SettableFuture<T> implements Future<T> {
    private static boolean decodeFlagOne = true;
    private static boolean decodeFlagTwo = true;
    private static int decodeShift = 285;
    private static int decodeState = 0;
    private static int decodeIndex = 1;

    private static char[] decodeTable = {};

    /**
     * Builds a string by reading characters from decodeTable at indices taken from one of the
     * given arrays in reverse order, offset by shift and then decodeShift. It also updates the
     * static counters decodeIndex and decodeState, which all callers share.
     */
    private static String decodeString(int shift, char[] chars, int[] ints, byte[] bytes) {
        int step = decodeIndex + 77;
        decodeState = step % 128;
        char[] table = decodeTable;
        int decShift = decodeShift;
        if (step % 2 != 0) {
            // an odd step always fails here with an ArithmeticException
            int zero = 48 / 0;
        }
        if (decodeFlagOne) {
            decodeIndex = (decodeState + 71) % 128;
            int length = bytes.length;
            char[] out = new char[length];
            int i = 0;
            while (i < length) {
                int loopStep = decodeIndex + 49;
                decodeState = loopStep % 128;
                if (loopStep % 2 == 0) {
                    out[i] = (char) (table[bytes[length - 1 - i] + shift] - decShift);
                    i++;
                } else {
                    out[i] = (char) (table[bytes[length - i] >>> shift] >> decShift);
                    i += 79;
                }
            }
            return new String(out);
        }
        if (!decodeFlagTwo) {
            int length = ints.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                decodeIndex = (decodeState + 19) % 128;
                out[i] = (char) (table[ints[length - 1 - i] - shift] - decShift);
            }
            return new String(out);
        }
        int charStep = decodeIndex + 123;
        decodeState = charStep % 128;
        int length = chars.length;
        char[] out = new char[length];
        // an odd step leaves the first character unset
        int i = charStep % 2 != 0 ? 1 : 0;
        for (; i < length; i++) {
            out[i] = (char) (table[chars[length - 1 - i] - shift] - decShift);
        }
        return new String(out);
    }

    /**
     * Private monitor for all reads and writes of the three fields below, so outside code
     * synchronizing on this future cannot block it.
     */
    private final Object lock = new Object();
    private T value = null;
    /**
     * Set by both set and cancel; it is never cleared, so the future completes at most once.
     */
    private boolean done = false;
    private boolean cancelled = false;

    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
        // A call that does not allow interruption returns false without changing any state, so
        // only cancel(true) can cancel.
        if (!mayInterruptIfRunning) return false;
        synchronized (lock) {
            if (done) return false;
            cancelled = true;
            // Marking done as well makes waiting gets wake and stop, and makes any later set
            // throw.
            done = true;
            lock.notifyAll();
            return true;
        }
    }

    @Override
    public T get() {
        synchronized (lock) {
            // Waits until set or cancel, through spurious wake-ups and interrupts; an interrupt is kept
            boolean interrupted = false;
            while (!done)
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            if (interrupted) Thread.currentThread().interrupt();
            if (cancelled) throw new CancellationException(decodeString(127,null,null,new byte[] {}).intern() );
            return value;
        }
    }

    @Override
    public T get(final long timeout, final TimeUnit unit) throws TimeoutException {
        synchronized (lock) {
            // Waits until set, cancel or the timeout, through spurious wake-ups and interrupts; an interrupt is kept
            final long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
            boolean interrupted = false;
            long waitMillis;
            // The wait is recomputed from the deadline on each pass, so wake-ups before the
            // deadline wait only for the time that is left.
            while (!done && (waitMillis = deadline - System.currentTimeMillis()) > 0)
                try {
                    lock.wait(waitMillis);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            if (interrupted) Thread.currentThread().interrupt();
            // done is checked before cancelled, so a future cancelled before the deadline reports
            // CancellationException rather than TimeoutException.
            if (!done) throw new TimeoutException(decodeString(127,null,null,new byte[] {}).intern() );
            if (cancelled) throw new CancellationException(decodeString(127,null,null,new byte[] {}).intern() );
            return value;
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    public void set(final T value) {
        synchronized (lock) {
            // Also throws after a cancel, because cancel sets done.
            if (done) throw new IllegalStateException(decodeString(127,null,null,new byte[] {}).intern() );
            done = true;
            this.value = value;
            // Wakes every blocked get, timed or not, so each one returns the value.
            lock.notifyAll();
        }
    }
}
