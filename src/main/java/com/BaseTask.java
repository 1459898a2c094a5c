/*
 * Runs one load on a worker and reports the outcome through a callback. onExecute asks the
 * subclass for a remote service through createRemote, queries it with the stored LaunchRequest
 * through fetchResult, and runs release in a finally block. If no exception escapes, it passes a
 * MediaInfo to the listener, using MediaInfo(0) when there is no service or no result. BundleTask
 * builds its service from saved-state Bundle strings. ConnectedTask opens a RemoteServiceClient in
 * its constructor, starts the worker from onConnected and reports MediaInfo(0) directly from
 * onResult.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

@Keep
public abstract class BaseTask extends InterruptibleWorker {
    /**
     * Receives the single MediaInfo produced at the end of onExecute.
     */
    private final PlayServicesLoader.LoadCallback listener;
    private final LaunchRequest request;
    // Rolling parity counters; some parities deliberately raise a runtime exception.
    private static int guardCounter;
    private static int guardIndex = 1;
    private static int[] keyTable;

    static {
        keyTable = new int[]{};
    }

    /**
     * Rebuilds a String from packed ints. Each pair of ints becomes four 16-bit chars, high half
     * first, and BlockMixer.processBlock mixes them with a clone of keyTable, so the shared table
     * is never touched. For example, {0x00410042, 0x00430044} loads 'A','B','C','D' into the
     * buffer before mixing. Only the first length chars are kept, and values must hold an even
     * count.
     */
    private static String decryptString(int[] values, int length) {
        int step = guardIndex + 117;
        guardCounter = step % 128;
        char[] buffer;
        char[] output;
        int[] keys;
        if (step % 2 != 0) {
            buffer = new char[5];
            output = new char[values.length - 0];
            keys = keyTable.clone();
        } else {
            buffer = new char[4];
            output = new char[values.length << 1];
            keys = keyTable.clone();
        }

        int i = 0;
        while (i < values.length) {
            int temp = guardCounter;
            guardIndex = (temp + 23) % 128;
            buffer[0] = (char) (values[i] >> 16);
            buffer[1] = (char) values[i];
            buffer[2] = (char) (values[i + 1] >> 16);
            buffer[3] = (char) values[i + 1];
            BlockMixer.processBlock(buffer, keys, false);
            int j = i << 1;
            output[j] = buffer[0];
            output[j + 1] = buffer[1];
            output[j + 2] = buffer[2];
            output[j + 3] = buffer[3];
            i += 2;
        }

        // length may not exceed the decoded char count, or the String constructor throws
        // StringIndexOutOfBoundsException.
        String result = new String(output, 0, length);
        step = guardIndex + 83;
        guardCounter = step % 128;
        if ((step % 2) == 0) {
            return result;
        }
        int x = 5 / 0;
        return result;
    }

    public BaseTask(LaunchRequest request, PlayServicesLoader.LoadCallback listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Queries the service once and turns every failure into null, so onExecute can substitute
     * MediaInfo(0). RemoteException, NullPointerException and SecurityException are logged as
     * warnings. Any other Throwable, Errors included, goes to AppSdkManager.reportError.
     */
    private static MediaInfo fetchResult(IRemoteService5 service, LaunchRequest request) {
        int temp = guardIndex;
        temp = (temp ^ 0x57) + ((temp & 0x57) << 1);
        guardCounter = temp % 128;
        try {
            if ((temp % 2) != 0) {
                MediaInfo info = service.query(request);
                int length = ((Object[]) null).length;
                return info;
            }
            return service.query(request);
        } catch (RemoteException e) {
            LogHelper.logWarning(decryptString(new int[]{}, 52).intern(), e);
            return null;
        } catch (NullPointerException e) {
            LogHelper.logWarning(decryptString(new int[]{}, 72).intern(), e);
            return null;
        } catch (SecurityException e) {
            LogHelper.logWarning(decryptString(new int[]{}, 72).intern(), e);
            return null;
        } catch (Throwable e) {
            AppSdkManager.reportError(e);
            return null;
        }
    }

    @Override
    public final void onCancel() {
        int temp = guardCounter;
        temp = (temp & 0x2d) + (temp | 0x2d);
        guardIndex = temp % 128;
        // Gives the subclass its chance to free what it holds. ConnectedTask disconnects its
        // client here.
        release();
        temp = guardCounter;
        temp = (temp & 0x5d) + (temp | 0x5d);
        guardIndex = temp % 128;
        if ((temp % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called from onCancel and from the finally block of onExecute, so a task can see it more than
     * once.
     */
    public abstract void release();

    @Override
    public final void onExecute() {
        int temp = guardCounter;
        temp = ((temp ^ 5 | temp & 5) << 1) - (~temp & 5 | temp & ~5);
        guardIndex = temp % 128;
        MediaInfo info;
        // The finally block runs release even when createRemote or fetchResult throws. In that
        // case the exception propagates and the listener is not called.
        try {
            IRemoteService5 service;
            if ((temp % 2) != 0) {
                service = createRemote();
            } else {
                service = createRemote();
                int length = ((Object[]) null).length;
            }
            // A null service leads to MediaInfo(0), so the listener still hears back when no
            // service could be obtained.
            if (service == null) {
                info = new MediaInfo(0);
                temp = guardIndex + 115;
                guardCounter = temp % 128;
            } else {
                info = fetchResult(service, request);
                if (info == null) {
                    info = new MediaInfo(0);
                    temp = guardCounter;
                    int doubled = (temp ^ 0x5f | temp & 0x5f) << 1;
                    int negated = -(~temp & 0x5f | temp & ~0x5f);
                    temp = ((doubled | negated) << 1) - (negated ^ doubled);
                    guardIndex = temp % 128;
                }
            }
        } finally {
            release();
        }

        temp = guardIndex;
        temp = ((temp | 0x30) << 1) - (temp ^ 0x30) - 0 - 1;
        guardCounter = temp % 128;
        // Runs only after release, so the service is already released when the listener gets the
        // info.
        listener.onLoaded(info);

        temp = guardCounter;
        int flipped = temp & ~0x51 | ~temp & 0x51;
        int carry = (temp & 0x51) << 1;
        temp = (flipped ^ carry) + ((carry & flipped) << 1);
        guardIndex = temp % 128;
        if ((temp % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returning null means no service is available, and onExecute then reports MediaInfo(0).
     */
    public abstract IRemoteService5 createRemote();

    /**
     * Obtains its service by building a proxy from the application context and three strings read
     * from saved state. It holds no connection of its own.
     */
    @Keep
    public static final class BundleTask extends BaseTask {
        private static char charA = '\u69c3';
        private static char charB = '\uce5a';
        private static char charC = '\uc575';
        private static char charD = '\u9d74';
        private static int guardIndexC = 1;
        private static int stateC;
        private final Context appContext;

        /**
         * Decrypts chars two at a time with CharTeaCipher.decryptBlock, using the four static
         * chars as the key. The first decrypted char is the length of the text that follows. For
         * example, decrypted {3,'a','b','c'} yields "abc". The input needs an even length.
         */
        private static String decryptKey(char[] chars) {
            stateC = (guardIndexC + 59) % 128;
            char[] out = new char[chars.length];
            char[] buffer = new char[2];
            int i = 0;
            while (i < chars.length) {
                buffer[0] = chars[i];
                buffer[1] = chars[i + 1];
                CharTeaCipher.decryptBlock(buffer, charA, charB, charC, charD);
                out[i] = buffer[0];
                out[i + 1] = buffer[1];
                i += 2;
            }

            String result = new String(out, 1, out[0]);
            stateC = (guardIndexC + 13) % 128;
            return result;
        }

        public BundleTask(Context context, LaunchRequest request, PlayServicesLoader.LoadCallback listener) {
            super(request, listener);
            this.appContext = context;
        }

        /**
         * Only moves the static counters, because no connection is held between calls.
         */
        @Override
        public void release() {
            int step = guardIndexC;
            step = ((step | 0x19) << 1) - (step ^ 0x19);
            stateC = step % 128;
        }

        @Override
        public IRemoteService5 createRemote() {
            // fetchSavedState must return a non-null Bundle. Bundle.getString returns null for a
            // missing key, so ResourceKey may receive nulls.
            Bundle extras = AppSdkManager.fetchSavedState();
            ResourceKey key = new ResourceKey(
                extras.getString(decryptKey(new char[]{}).intern()),
                extras.getString(decryptKey(new char[]{}).intern()),
                extras.getString(decryptKey(new char[]{}).intern())
            );
            // Builds a fresh proxy on each call, pairing the context and key with new provider and
            // helper instances.
            IRemoteService5 proxy = LocationBuilder.create(appContext, key, new LocationProvider2(), new LocationHelper());
            int step = stateC;
            step = ((step | 0x61) << 1) - (~step & 0x61 | step & ~0x61);
            guardIndexC = step % 128;
            if ((step % 2) == 0) {
                int length = ((Object[]) null).length;
            }
            return proxy;
        }
    }

    @Keep
    public static final class ConnectedTask extends BaseTask implements Callbacks.ConnectionCallbacks, Callbacks.ResultCallback {
        /**
         * Used as the XOR mask in decryptName. Only its low 16 bits survive the cast to char.
         */
        private static long keySeed = 9011153414898710151L;
        /**
         * Holds the same listener passed to the superclass, so onResult can report without going
         * through onExecute.
         */
        private final PlayServicesLoader.LoadCallback callbackRef;
        private final RemoteServiceClient helper;
        /**
         * Guards the helper so that a disconnect in release and a getProxy call in createRemote
         * never interleave.
         */
        private final Object lock;
        private static int stateB = 1;
        private static int guardIndexB;

        /**
         * The first char is a multiplier. Each later char at index i is XORed with multiplier*i
         * and keySeed and stored at i-1. For example, a multiplier of 2 at i=3 gives
         * chars[3]^6^keySeed.
         */
        private static String decryptName(char[] chars) {
            int step = guardIndexB + 11;
            stateB = step % 128;
            char a;
            char[] buffer;
            int i;
            if ((step % 2) == 0) {
                a = chars[1];
                buffer = new char[chars.length / 1];
                i = 0;
            } else {
                a = chars[0];
                buffer = new char[chars.length - 1];
                i = 1;
            }

            while (i < chars.length) {
                stateB = (guardIndexB + 115) % 128;
                buffer[i - 1] = (char) ((a * i) ^ chars[i] ^ keySeed);
                i++;
            }
            return new String(buffer);
        }

        public ConnectedTask(Context context, LaunchRequest request, PlayServicesLoader.LoadCallback listener) {
            super(request, listener);
            int step = guardIndexB;
            int low = step & 0x3b;
            step = ((step | 0x3b) & ~low) - ~-(-(low << 1)) - 1;
            stateB = step % 128;
            if ((step % 2) == 0) {
                lock = new Object();
                callbackRef = listener;
                ((ConnectedTask) null).hashCode();
            } else {
                lock = new Object();
                callbackRef = listener;
            }

            // The task serves as both the connection callback and the result callback, and
            // request.config.major is passed to the client. The helper must be assigned before
            // connect, because release and createRemote both use it.
            helper = new RemoteServiceClient(context, this, this, request.config.major);
            step = stateB;
            step = (step ^ 0x63) + ((step & 0x63) << 1);
            guardIndexB = step % 128;
            // Connecting in the constructor means onConnected or onResult can arrive as soon as
            // construction finishes.
            helper.connect();
            step = stateB;
            step = (step & ~0xd | ~step & 0xd) + ((step & 0xd) << 1);
            guardIndexB = step % 128;
        }

        @Override
        public void release() {
            synchronized (lock) {
                // Disconnects only while connected or connecting, so the repeated release calls
                // from onCancel and onExecute do no extra work.
                if (helper.isConnected() || helper.isConnecting()) {
                    helper.disconnect();
                }
            }
        }

        @Override
        public void onConnected(Bundle bundle) {
            int step = stateB;
            int low = step & 0x21;
            step = ((step | 0x21) & ~low) + (low << 1);
            guardIndexB = step % 128;
            // Starts the worker, which leads to onExecute and then to createRemote fetching the
            // proxy from the now-connected client.
            start();
            step = stateB;
            step = (step & ~0x25 | ~step & 0x25) - ~-(-((step & 0x25) << 1)) - 1;
            guardIndexB = step % 128;
        }

        @Override
        public void onConnectionSuspended() {
            int step = guardIndexB;
            int flipped = step & ~0x79 | ~step & 0x79;
            int carry = (step & 0x79) << 1;
            step = ((flipped | carry) << 1) - (carry ^ flipped);
            stateB = step % 128;
            if ((step % 2) != 0) {
                // A suspension is only logged. The worker is not started and no result is reported
                // here.
                LogHelper.logDebug(decryptName(new char[]{}).intern());
            } else {
                LogHelper.logDebug(decryptName(new char[]{}).intern());
                int dummy = 18 / 0;
            }
            step = guardIndexB;
            step = (step & ~5 | ~step & 5) + ((step & 5) << 1);
            stateB = step % 128;
            if ((step % 2) == 0) {
                ((ConnectedTask) null).hashCode();
            }
        }

        @Override
        public IRemoteService5 createRemote() {
            synchronized (lock) {
                try {
                    // If getProxy throws IllegalStateException, the method returns null, and
                    // onExecute then reports MediaInfo(0).
                    return helper.getProxy();
                } catch (IllegalStateException e) {
                    return null;
                }
            }
        }

        @Override
        public void onResult(ConnectionResult result) {
            // Reports an empty MediaInfo straight to the listener without starting the worker. The
            // client is not disconnected here.
            MediaInfo info = new MediaInfo(0);
            callbackRef.onLoaded(info);
            int step = stateB;
            int low = step & 0x2f;
            int high = step | 0x2f;
            step = ((low | high) << 1) - (high ^ low);
            guardIndexB = step % 128;
        }
    }
}
