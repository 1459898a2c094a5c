/*
 * Builds and starts the worker that handles an ad response, chosen by the response data's visible
 * flag: a handler given the visibility monitor and interface pool when it is false, a native ad
 * load task otherwise, with the caller's callback passed to either.
 */
package com;

import android.content.Context;

import com.google.android.gms.internal.gv;

@Keep
public final class RequestHandlerFactory {

    private static int rotator = 1;
    private static int phase = 0;

    public interface Callback {
        /**
         * Receives the finished response from whichever worker create started.
         */
        void onComplete(AdResponse2 adResponse);
    }

    public static InterruptibleWorker create(final Context context, final AdContainer adContainer, final AdResponse2.ResponseParams responseParams, final gv visibilityMonitor, final RemoteAuthService jsInterfacePool, final Callback callback) {
        InterruptibleWorker interruptibleWorker;
        rotator = (phase + 75) % 128;
        // Only the visible flag decides the branch, and the container is used only when it is
        // true.
        if (!responseParams.data.visible) {
            interruptibleWorker = new DefaultHandler(context, responseParams, visibilityMonitor, jsInterfacePool, callback);
            rotator = (phase + 111) % 128;
        }
        else {
            interruptibleWorker = new NativeAdLoadTask(context, adContainer, new AdLoader(), responseParams, callback);
            phase = (rotator + 9) % 128;
            // Deliberately throws a NullPointerException when the counter is odd.
            if ((rotator + 9) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // Started before returning, so the caller gets a worker that is already running.
        interruptibleWorker.start();
        phase = (rotator + 19) % 128;
        // Deliberately throws an ArithmeticException when the counter is odd.
        if ((rotator + 19) % 2 != 0) {
            int quotient = 70 / 0;
        }
        return interruptibleWorker;
    }
}
