/*
 * Picks the source of a configuration Bundle and hands it to a BundleCallback. initialize asks
 * PlayServicesUtil for an availability status; on a nonzero status it passes the ConfigStore
 * bundle straight to the callback, otherwise it builds a ClientListener. ClientListener connects a
 * RemoteServiceProxy, reads the bundle from its BundleProvider once connected, falls back to the
 * ConfigStore bundle on failure and then disconnects. Each class keeps its own static phase and
 * phaseResult counters, and the branch choices depend on their parity.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

@Keep
public final class PlayServicesInitializer {
    // Control-flow counters; phase is never written and stays 1
    private static int phase = 1;
    private static int phaseResult;

    private int baseHashCode() {
        return super.hashCode();
    }

    public static void initialize(final Context context, final BundleCallback callback) {
        // With phase at 1, nextPhase is 1 + 113 = 114, so phaseResult becomes 114 and the even
        // branch runs. Both branches treat any nonzero availability status as unavailable.
        final int nextPhase = phase + 114 - 1;
        phaseResult = nextPhase % 128;
        final boolean unavailable;
        if (nextPhase % 2 == 0) {
            unavailable = PlayServicesUtil.isGooglePlayServicesAvailable(context) != 0;
        }
        else {
            final int status = PlayServicesUtil.isGooglePlayServicesAvailable(context);
            // Always throws NullPointerException
            ((PlayServicesInitializer) null).baseHashCode();
            unavailable = status != 0;
        }
        // The listener path keeps no reference to the ClientListener, because its constructor
        // connects at once and the bundle later arrives through the listener's own callbacks.
        if (unavailable) {
            final Bundle bundle = ConfigStore.getBundle();
            callback.onBundleReady(bundle);
            final int current = phase;
            // (a & b) + (a | b) equals a + b, so sum here is 1 + 0x35 = 54. The same identity
            // gives 1 + 0x6B = 108 in the other branch.
            final int sum = (current & 0x35) + (current | 0x35);
            phaseResult = sum % 128;
        }
        else {
            new ClientListener(context, callback);
            final int current = phase;
            final int sum = (current & 0x6B) + (current | 0x6B);
            phaseResult = sum % 128;
        }
        final int current = phase;
        // sum is 1 + 0x17 = 24, which is even, so the block below is skipped.
        final int sum = (current & 0x17) + (current | 0x17);
        phaseResult = sum % 128;
        if (sum % 2 != 0) {
            // Always throws NullPointerException
            final int length = ((Object[]) null).length;
        }
    }

    /**
     * Called by initialize when services are unavailable, otherwise by ClientListener after it
     * connects or gets a result.
     */
    public interface BundleCallback
    {
        void onBundleReady(final Bundle bundle);
    }
    
    public static final class ClientListener implements Callbacks.ConnectionCallbacks, Callbacks.ResultCallback
    {
        private static int phaseResult;
        private static char cipherChar;
        /**
         * Combined with cipherMask and cipherChar by XOR into every character that decode
         * produces.
         */
        private static long cipherKey = 3344361010059666597L;
        private static int cipherMask;
        private static int phase = 1;
        /**
         * Held by onConnected while it reads from the client and disconnects it.
         */
        private final Object lock;
        private final BundleCallback callback;
        private final RemoteServiceProxy client;
        
        public ClientListener(final Context context, final BundleCallback bundleCallback) {
            this(context, bundleCallback, false);
        }
        
        /**
         * Passing deferConnect as true leaves the call to connect to the caller. The listener is
         * passed to the proxy twice, as both its connection callbacks and its result callback.
         */
        ClientListener(final Context context, final BundleCallback callback, final boolean deferConnect) {
            this.lock = new Object();
            this.callback = callback;
            this.client = new RemoteServiceProxy(context, this, this, 6171000);
            if (!deferConnect) {
                this.client.connect();
                final int current = ClientListener.phaseResult;
                ClientListener.phase = (((current & 0x33) + (current | 0x33)) % 128);
            }
            final int current = ClientListener.phaseResult;
            // ((a | b) << 1) - (a ^ b) also equals a + b, so phase becomes (phaseResult + 27) %
            // 128.
            ClientListener.phase = (((current | 0x1B) << 1) - (current ^ 0x1B)) % 128;
        }
        
        // Decodes an obfuscated string
        private static String decode(final int offset, final char seed, final char[] data, final char[] state, final char[] key) {
            final int start = ClientListener.phase + 85;
            ClientListener.phaseResult = start % 128;
            // The clones leave the caller's arrays unchanged. Before the loop, seed is XORed into
            // state word 0 and offset is added to key word 2; then each character uses the state
            // advanced by CipherUtil.advance for that index.
            final char[] stateCopy = state.clone();
            final char[] keyCopy = key.clone();
            stateCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            final int length = data.length;
            final char[] value = new char[length];
            int index = 0;
            while (index < length) {
                CipherUtil.advance(stateCopy, keyCopy, index);
                value[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ ClientListener.cipherKey ^ ClientListener.cipherMask ^ ClientListener.cipherChar);
                ++index;
                final int step = ClientListener.phase + 31;
                ClientListener.phaseResult = step % 128;
            }
            return new String(value);
        }
        
        @Override
        public void onConnected(final Bundle bundle) {
            // Starting from the ConfigStore bundle means a null provider, an IllegalStateException
            // or a RemoteException still leaves a bundle to deliver.
            Bundle bundle2 = ConfigStore.getBundle();
            synchronized (this.lock) {
                try {
                    final BundleProvider bundleProvider = this.client.getBundleProvider();
                    if (bundleProvider != null) {
                        bundle2 = bundleProvider.getBundle();
                    }
                }
                catch (IllegalStateException ex) {
                    LogHelper.logWarning(decode(0, '\uA9AF', new char[0], new char[0], new char[0]).intern(), ex);
                }
                catch (RemoteException ex2) {
                    LogHelper.logWarning(decode(0, '\uA9AF', new char[0], new char[0], new char[0]).intern(), ex2);
                }
                finally {
                    // This runs whether or not the fetch succeeded, and it disconnects only a
                    // client that is connected or still connecting.
                    if (this.client.isConnected() || this.client.isConnecting()) {
                        this.client.disconnect();
                    }
                }
            }
            // The callback runs after the lock is released, so callback code cannot run while the
            // lock is held.
            this.callback.onBundleReady(bundle2);
        }
        
        @Override
        public void onResult(final ConnectionResult connectionResult) {
            final int current = ClientListener.phaseResult;
            final int sum = (current & 0x57) + (current | 0x57);
            ClientListener.phase = sum % 128;
            // The parity of phaseResult + 0x57 picks the branch, and both branches hand the
            // ConfigStore bundle to the callback.
            if (sum % 2 == 0) {
                final Bundle bundle = ConfigStore.getBundle();
                this.callback.onBundleReady(bundle);
                // Always throws NullPointerException
                final int length = ((Object[]) null).length;
            }
            else {
                this.callback.onBundleReady(ConfigStore.getBundle());
            }
            final int previous = ClientListener.phaseResult;
            ClientListener.phase = (((previous & 0x53) + (previous | 0x53)) % 128);
        }
        
        @Override
        public void onConnectionSuspended() {
            final int current = ClientListener.phaseResult;
            final int sum = (current & 0x4D) + (current | 0x4D);
            ClientListener.phase = sum % 128;
            // The offset is 1 when phaseResult + 77 is even and 0 otherwise. The decoded message
            // is then logged at debug level.
            final String intern = decode((sum % 2 == 0) ? 1 : 0, '\u2FB4', new char[0], new char[0], new char[0]).intern();
            LogHelper.logDebug(intern);
            final int previous = ClientListener.phase;
            final int next = (previous & 0x77) + (previous | 0x77);
            ClientListener.phaseResult = next % 128;
            if (next % 2 != 0) {
                // Always throws ArithmeticException
                final int quotient = 77 / 0;
            }
        }
    }
}
