/*
 * Binder-side stub that forwards each remote call to a single AdRequest. queryFlag returns
 * request.check(value), and registerCallback wraps the incoming IRemoteService in a
 * CallbackWrapper before passing it to request.register. Around each call the static accessState
 * is recomputed from accessSeed, and an odd result ends the call with an exception after the
 * forwarded work has run.
 */
package com;

@RuntimeMarker
public final class RemoteStub extends ResultListener.Stub {
    private static int accessSeed = 1;
    private static int accessState;
    private final AdRequest request;

    public RemoteStub(AdRequest request) {
        this.request = request;
    }

    @Override
    public boolean queryFlag(String value) {
        int seed = accessSeed;
        // This equals accessSeed + 105. accessSeed is never assigned in this class, so it stays 1,
        // mixed is 106, and the even branch runs. request.check is called on both branches either
        // way.
        int mixed = (seed & ~0x69 | ~seed & 0x69) + ((seed & 0x69) << 1);
        accessState = mixed % 128;
        boolean result;
        if (mixed % 2 != 0) {
            result = request.check(value);
            // Odd states end in a NullPointerException
            ((RemoteStub) null).hashCode();
        } else {
            result = request.check(value);
        }
        int state = accessSeed;
        int next = (state & 0x41) + (state | 0x41);
        accessState = next % 128;
        if (next % 2 != 0) {
            // Odd states end in an ArithmeticException
            int failure = 90 / 0;
        }
        return result;
    }

    @Override
    public void registerCallback(IRemoteService callback) {
        AdRequest target = request;
        CallbackWrapper wrapper = new CallbackWrapper(callback);
        int seed = accessSeed;
        // doubled is accessSeed + 78, and next reduces to doubled - 1, giving 78 from the seed of
        // 1, so registration takes the normal path.
        int doubled = ((seed | 0x4e) << 1) - (seed ^ 0x4e);
        int next = ((doubled | 0xffffffff) << 1) - ~doubled;
        accessState = next % 128;
        if (next % 2 != 0) {
            target.register(wrapper);
            // Odd states end in a NullPointerException
            int length = ((Object[]) null).length;
            return;
        }
        target.register(wrapper);
    }
}
