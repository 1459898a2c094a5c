/*
 * Runs a mediation waterfall: mediate walks each network in the JsonPayload and each of its
 * placement ids in order. For each placement it builds an AdapterBinder and binds it with the
 * given timeouts, stopping when a result comes back with mode 0. A non-filled result that carries
 * a body has that body released on the main thread. The cancelled flag and the current binder are
 * shared with cancel() under one lock, so a cancel from another thread ends the walk at the next
 * placement and unbinds the binder in progress. A static helper builds log strings from char
 * arrays using shared static counters.
 */
package com;

import android.content.Context;
import android.os.RemoteException;

@RuntimeMarker
public final class MediationRunner {
    /**
     * Counters shared by every call of decryptString; each is kept in 0..127 by % 128, and the
     * parity of the sums built from them picks which branch a loop step takes.
     */
    private static int sDecodeCounter = 0;
    /**
     * Subtracted from, or used as a shift count on, every char that decryptString produces.
     */
    private static int decodeKey = 54;
    private static int decodeIndex = 1;
    private final Context context;
    private final JsonPayload waterfall;
    /**
     * Guards cancelled and currentRequest, so mediate and cancel never interleave between the flag
     * check and the binder swap.
     */
    private final Object lock = new Object();
    private final LaunchRequest adConfig;
    private boolean cancelled = false;
    private final RemoteAuthService loaderFactory;
    /**
     * Replaced for each placement while the lock is held, so cancel() can reach the binder that is
     * currently bound.
     */
    private AdapterBinder currentRequest;

    public MediationRunner(
            Context context,
            LaunchRequest adConfig,
            RemoteAuthService loaderFactory,
            JsonPayload waterFallRequest
    ) {
        this.context = context;
        this.adConfig = adConfig;
        this.loaderFactory = loaderFactory;
        this.waterfall = waterFallRequest;
    }

    /**
     * Returns the first result with mode 0. Returns SessionConfig2(-1) if a cancel is seen before
     * a placement starts, and SessionConfig2(1) once every placement has failed; an empty
     * waterfall goes straight to 1.
     */
    public SessionConfig2 mediate(
            long adRequestTimeout, long adFinishedTimeout
    ) {
        LogHelper.logDebug("Starting mediation.");

        // Walk throught the waterfall list.
        for (AdResponse mediationNetwork : waterfall.items) {
            LogHelper.logInfoText(
                    "Trying mediation network: " + mediationNetwork.id
            );

            for (String placement : mediationNetwork.idList) {

                // Also, the try to load the ad from this network we could
                // have been cancelled in mean time.
                synchronized (lock) {
                    if (cancelled) {
                        return new SessionConfig2(-1);
                    }
                    // The binder is created under the lock. A cancel() that comes before this
                    // check ends the walk, and one that comes after it finds this binder and
                    // unbinds it.
                    currentRequest = new AdapterBinder(
                            context,
                            placement,
                            loaderFactory,
                            waterfall,
                            mediationNetwork,
                            adConfig.loader,
                            adConfig.context,
                            adConfig.config
                    );
                }

                // Bind to the service.
                SessionConfig2 result = currentRequest.bind(
                        adRequestTimeout, adFinishedTimeout
                );

                // If our ad was filled, we're done.
                if (result.mode == 0) {
                    LogHelper.logDebug(decryptString(8, 18, new char[]{}, 149, true).intern());
                    return result;
                }

                // Report the error.
                if (result.body != null) {
                    // The release is only posted to the main thread handler; mediate does not wait
                    // for it and goes on to the next placement.
                    MainThread.handler.post(new Runnable() {
                        private static int decodeStateB = 1;
                        private static int decodeCounterB = 0;
                        private static long xorKey = 6694336186608180828L;

                        // Uses the first char only as a seed. Output char i-1 is input char i
                        // XORed with i times the seed and then with xorKey, so the result is one
                        // char shorter than the input.
                        private static String decryptChars(char[] decodeCipherB) {
                            int increasedDecodeCounterB = decodeCounterB + 43;
                            decodeStateB = increasedDecodeCounterB % 128;
                            int cipherLengthB = 1;
                            char initialCharB = decodeCipherB[0];
                            char[] decodedCharsB = new char[decodeCipherB.length - 1];
                            boolean isLength = cipherLengthB < decodeCipherB.length;
                            while (isLength) {
                                int currentIndex = cipherLengthB - 1;
                                long xorIntermediate = decodeCipherB[cipherLengthB] ^ (cipherLengthB * initialCharB);
                                decodedCharsB[currentIndex] = (char) (xorIntermediate ^ xorKey);
                                cipherLengthB++;
                                isLength = cipherLengthB < decodeCipherB.length;
                            }
                            String decodedStringB = new String(decodedCharsB);

                            int outerCounter = decodeStateB + 63;
                            decodeCounterB = outerCounter % 128;
                            if (outerCounter % 2 == 0) {
                                return decodedStringB;
                            }
                            Object[] nullObjects = null;
                            int nullLength = nullObjects.length;
                            return decodedStringB;
                        }

                        @Override
                        public void run() {
                            // This counter arithmetic only moves decodeStateB and decodeCounterB
                            // around 0..127; the release below does not read either value.
                            int startCounter = decodeCounterB + 28;
                            int adjustedCounter = ~startCounter + ((startCounter & ~0) << 1);
                            decodeStateB = adjustedCounter % 128;
                            try {
                                // A RemoteException from release is logged as a warning and not
                                // rethrown, so the posted task ends normally.
                                result.body.release();
                                // Only advanced when the dispatch succeeded.
                                int state = decodeStateB;
                                int nextCounter = (state & 0x6f) + (state | 0x6f);
                                decodeCounterB = nextCounter % 128;
                            } catch (RemoteException e) {
                                LogHelper.logWarning(decryptChars(new char[]{}).intern(), e);
                            }
                            int counter = decodeCounterB;
                            int mixedCounter = (counter & ~0x4b | ~counter & 0x4b) - ~-(-((counter & 0x4b) << 1)) - 1;
                            decodeStateB = mixedCounter % 128;
                            if (mixedCounter % 2 != 0) {
                                return;
                            }
                            Object[] objectB = null;
                            int nullLength = objectB.length;
                        }
                    });
                }
            }
        }

        // Reached only after every placement of every network returned a non-zero mode and no
        // cancel was seen.
        return new SessionConfig2(1);
    }

    /**
     * Role the loading of the current ad back.
     */
    public void cancel() {
        // The flag is never reset, so after this call the runner's mediate returns -1 at its next
        // placement check. A binder that already exists is unbound at once.
        synchronized (lock) {
            cancelled = true;
            if (currentRequest != null) {
                currentRequest.unbind();
            }
        }
    }

    // Decodes an obfuscated string constant: shift, optional rotation, optional reversal.
    private static String decryptString(int delimiterB, int cipherLengthB, char[] inputCipher, int offset, boolean negate) {
        try {
            char[] decodedCipherB = new char[cipherLengthB];
            int derivedCipherLength = 0;
            // Only sDecodeCounter changes inside this loop and decodeIndex does not, so every pass
            // takes the same branch. With decodeIndex at its initial 1, the sum is 92, which is
            // even, so each char becomes the input char plus offset minus decodeKey.
            while (derivedCipherLength < cipherLengthB) {
                int incrementedCounter = decodeIndex + 91;
                sDecodeCounter = incrementedCounter % 128;
                if (incrementedCounter % 2 == 0) {
                    decodedCipherB[derivedCipherLength] = (char) (inputCipher[derivedCipherLength] + offset);
                    decodedCipherB[derivedCipherLength] -= decodeKey;
                    derivedCipherLength++;
                } else {
                    decodedCipherB[derivedCipherLength] = (char) (offset >>> inputCipher[derivedCipherLength]);
                    decodedCipherB[derivedCipherLength] = (char) (decodedCipherB[derivedCipherLength] >>> decodeKey);
                    derivedCipherLength += 81;
                }
            }
            // Rotates left by delimiterB. For length 5 and delimiterB 2, abcde becomes cdeab: the
            // first two chars go to the tail and the rest move to the front.
            if (delimiterB > 0) {
                char[] rearrangedCipher = new char[cipherLengthB];
                System.arraycopy(decodedCipherB, 0, rearrangedCipher, 0, cipherLengthB);
                int leftSegmentLength = cipherLengthB - delimiterB;
                System.arraycopy(rearrangedCipher, 0, decodedCipherB, leftSegmentLength, delimiterB);
                System.arraycopy(rearrangedCipher, delimiterB, decodedCipherB, 0, leftSegmentLength);
                int rotationCounter = sDecodeCounter + 115;
                decodeIndex = rotationCounter % 128;
            }
            char[] resultCipher;
            // On the even step each output char takes the mirrored index cipherLengthB - position
            // - 1, so abc becomes cba.
            if (negate) {
                int negationCounter = sDecodeCounter + 61;
                decodeIndex = negationCounter % 128;
                resultCipher = new char[cipherLengthB];
                int position = 0;
                while (position < cipherLengthB) {
                    int stepCounter = decodeIndex + 35;
                    sDecodeCounter = stepCounter % 128;
                    if (stepCounter % 2 != 0) {
                        resultCipher[position] = decodedCipherB[cipherLengthB >> position >> 0];
                        position += 71;
                        continue;
                    }
                    resultCipher[position] = decodedCipherB[cipherLengthB - position - 1];
                    position++;
                }
            } else {
                resultCipher = decodedCipherB;
            }
            return new String(resultCipher);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased, so the
     * declared RuntimeException return only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
