/*
 * Forwards remote playback commands to an AdListener2: stop to halt, start to begin, pause to
 * hold, seekTo to moveTo with the same position, and rewind to reset.
 */
package com;

// Static counters are advanced on every call; for some parities a deliberate exception is thrown.
@KeepClass
public final class LifecycleDelegate extends RemoteControl.RemoteControlStub {
    private static int stateFlag = 1;
    private static int stateIndex;
    /**
     * Receives every forwarded command and is set once in the constructor.
     */
    private final AdListener2 delegate;

    public LifecycleDelegate(AdListener2 adListener) {
        try {
            this.delegate = adListener;
        } catch (NumberFormatException numberFormatException) {
            throw numberFormatException;
        }
    }

    @Override
    public void stop() {
        int next = stateIndex + 103;
        stateFlag = next % 128;
        // The listener is called in both branches before any throw, so halt has already run when
        // the call fails.
        if (next % 2 != 0) {
            delegate.halt();
        } else {
            delegate.halt();
            // always throws ArithmeticException
            int trap = 70 / 0;
        }
        stateFlag = (stateIndex + 109) % 128;
    }

    @Override
    public void start() {
        int next = stateFlag + 55;
        stateIndex = next % 128;
        // begin runs before the parity check. With the initial stateFlag of 1, stateIndex becomes
        // 56 and next becomes 85, which is odd, so no exception follows.
        delegate.begin();
        next = stateIndex + 29;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int trap = 90 / 0;
        }
    }

    @Override
    public void pause() {
        stateIndex = (stateFlag + 35) % 128;
        delegate.hold();
        stateFlag = (stateIndex + 81) % 128;
    }

    @Override
    public void seekTo(int i) {
        stateFlag = (stateIndex + 75) % 128;
        this.delegate.moveTo(i);
        stateFlag = (stateIndex + 53) % 128;
    }

    @Override
    public void rewind() {
        int next = stateIndex + 69;
        stateFlag = next % 128;
        // Two separate parity checks follow. From stateIndex 0, both next values, 69 and 89, are
        // odd, so reset completes without throwing.
        if (next % 2 != 0) {
            delegate.reset();
        } else {
            delegate.reset();
            // always throws ArithmeticException
            int trap = 3 / 0;
        }
        next = stateIndex + 89;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }
}
