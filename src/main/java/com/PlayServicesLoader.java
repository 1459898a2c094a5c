/*
 * Chooses and builds the worker that loads media for a launch request. initialize reads the stable
 * flag from the request's config: when it is set, a BundleTask is built and started before being
 * returned; otherwise a ConnectedTask is built only when the Play Services availability check
 * reports a status of zero, and null is returned for any other status. Each path logs a message
 * whose text is rebuilt at runtime by decodeString. Two static counters, cursor and stateIndex,
 * are rewritten modulo 128 on every call, and their parity chooses between branches.
 */
package com;

import android.content.Context;

@RuntimeMarker
public final class PlayServicesLoader {
    /**
     * Key fed both to the character permutation and to the per-position XOR mask in decodeString.
     */
    private static long decodeKey = 7118024688343122808L;
    private static int stateIndex;
    private static int cursor = 1;

    /**
     * Reverses the encoding of a char array: the chars are permuted with decodeKey, each char from
     * the start index onward is XORed with one of the first four chars and with (i - 4) times the
     * key, and those first four chars, which serve only as mask seeds, are dropped from the
     * result.
     */
    private static String decodeString(char[] encoded) {
        // With stateIndex at 0, cursor becomes 37; since that is odd, the else branch runs and
        // masking starts at index 4.
        cursor = (stateIndex + 37) % 128;
        char[] decoded;
        if (((cursor % 2 != 0) ? (char) 0 : 1) != 0) {
            decoded = CharArrayDecoder.permuteChars(decodeKey, encoded);
            for (int i = 3; i < decoded.length; i++) {
                // The XOR is done in long arithmetic and the cast keeps only the low 16 bits; for
                // i = 5 the mask is decoded[1] combined with one times the key.
                decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (long)((i - 4) * decodeKey));
            }
        } else {
            decoded = CharArrayDecoder.permuteChars(decodeKey, encoded);
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (long)((i - 4) * decodeKey));
            }
        }
        // Offset 4 skips the seed chars, so the encoded array must hold at least four chars or the
        // String constructor throws.
        String result = new String(decoded, 4, decoded.length - 4);
        int next = stateIndex + 57;
        cursor = next % 128;
        if ((next % 2 == 0 ? 49 : 23) != 49) {
            return result;
        }
        // always throws ArithmeticException
        int x = 34 / 0;
        return result;
    }

    /**
     * Creates the worker that matches the request's configuration.
     */
    public static InterruptibleWorker initialize(final Context context, final LaunchRequest request,
            final LoadCallback callback) {
        int next = stateIndex + 27;
        cursor = next % 128;
        boolean stable;
        if (next % 2 != 0) {
            stable = request.config.stable;
        } else {
            stable = request.config.stable;
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        InterruptibleWorker worker;
        // A stable config takes the bundle path, whose worker is already started; the other path
        // may return null and does not start its worker.
        if (stable) {
            worker = createFallback(context, request, callback);
            stateIndex = (cursor + 111) % 128;
        } else {
            worker = createIfAvailable(context, request, callback);
            cursor = (stateIndex + 115) % 128;
        }
        return worker;
    }

    /**
     * Returns a ConnectedTask only when the availability status is zero, leaving it to the caller
     * to start; any other status logs a warning and yields null.
     */
    private static InterruptibleWorker createIfAvailable(final Context context,
            final LaunchRequest request, final LoadCallback callback) {
        stateIndex = ((111 ^ cursor) + ((111 & cursor) << 1))  % 128;
        boolean playServicesAvailable;
        if (stateIndex % 2 != 0) {
            LogHelper.logDebug(decodeString(new char[]
                {  }).intern());
            int status = PlayServicesUtil.isGooglePlayServicesAvailable(context);
            // always throws ArithmeticException
            int x = 11 / 0;
            playServicesAvailable = (status == 0);
        } else {
            LogHelper.logDebug(decodeString(new char[]
                {  }).intern());
            playServicesAvailable = (PlayServicesUtil
                    .isGooglePlayServicesAvailable(context) == 0);
        }
        if (playServicesAvailable) {
            InterruptibleWorker task = new BaseTask.ConnectedTask(context, request, callback);
            int next = cursor + 19;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                // always throws NullPointerException
                ((PlayServicesLoader) null).hashCode();
            }
            return task;
        }
        cursor = (stateIndex + 41) % 128;
        LogHelper.logWarnText(decodeString(new char[]
                {  }).intern());
        stateIndex = (cursor + 63) % 128;
        return null;
    }

    /**
     * Starts the BundleTask before returning it, so the caller receives a worker that is already
     * running.
     */
    private static InterruptibleWorker createFallback(final Context context,
            final LaunchRequest request, final LoadCallback callback) {
        LogHelper.logDebug(decodeString(new char[]
                {  }).intern());
        BaseTask.BundleTask task = new BaseTask.BundleTask(context, request, callback);
        cursor = (stateIndex + 25) % 128;
        task.start();
        stateIndex = (cursor + 3) % 128;
        return task;
    }

    /** A callback passed on to the created worker. */
    public interface LoadCallback {

        /**
         * Receives the loaded media info from the worker that initialize built.
         */
        void onLoaded(MediaInfo result);
    }
}
