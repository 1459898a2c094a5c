/*
 * Declares a Binder interface in the usual IPC shape. Stub is the service side, a Binder that
 * registers itself under a descriptor string, and Proxy is the client side, which wraps a remote
 * IBinder. asInterface chooses between them: a binder that lives in the same process is returned
 * as it is, and any other binder is wrapped in a Proxy. Each descriptor is built at run time by
 * decode and interned. The interface adds no methods of its own, so the only transaction Stub
 * answers is the descriptor query.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ViewRequest extends IInterface {
    abstract class Stub extends Binder implements ViewRequest {
        // Control-flow counters; the parity checks below only fail when the counters are tampered with.
        private static int stateIndex = 1;
        private static int stateValue;
        /**
         * decode uses this key twice: in the permuteChars call and as the multiplier in the XOR
         * for each position.
         */
        private static long cipherKey = -4111527011403514513L;

        /**
         * Passes the chars through CharArrayDecoder.permuteChars with cipherKey. It then XORs each
         * char from index 2 or 4 onward, chosen by the counter's parity, with one of the first
         * four chars picked by i % 4 and with the low bits of (i - 4) * cipherKey. The first four
         * chars are left out of the returned string.
         */
        private static String decode(char[] chars) {
            char[] decoded;
            int stateStart = stateIndex;
            stateValue = (stateStart + 61) % 128;
            int startIndex = (stateStart + 61) % 2 != 0 ? 2 : 4;
            decoded = CharArrayDecoder.permuteChars(cipherKey, chars);
            for (int i = startIndex; i < decoded.length; i++) {
                int stateValueLocal = stateValue;
                stateIndex = (stateValueLocal + 117) % 128;
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ ((int) ((long) (i - 4) * cipherKey)));
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        public Stub() {
            // Attaching this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it when the caller is in the same process.
            attachInterface(this, decode(new char[]{}).intern());
        }

        public static ViewRequest asInterface(IBinder obj) {
            int stateValueLocal = stateValue;
            stateIndex = ((stateValueLocal & 31) + (stateValueLocal | 31)) % 128;
            // A null binder yields null rather than a Proxy.
            if (obj == null) {
                int stateValueLocal1 = stateValue;
                stateIndex = ((stateValueLocal1 & 63) + (stateValueLocal1 | 63)) % 128;
                int nullCheck = stateValue + 79;
                stateIndex = nullCheck % 128;
                if (nullCheck % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return null;
            }
            // queryLocalInterface gives a non-null result only for a local object attached under
            // this descriptor, so a caller in the same process skips IPC.
            IInterface iInterface = obj.queryLocalInterface(decode(new char[]{}).intern());
            stateValue = (stateIndex + 101) % 128;
            if (iInterface != null) {
                stateValue = (stateIndex + 13) % 128;
                if (iInterface instanceof ViewRequest) {
                    int castCheck = stateIndex + 83;
                    stateValue = castCheck % 128;
                    ViewRequest iViewRequest = (ViewRequest) iInterface;
                    if (castCheck % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int returnCheck = stateIndex + 51;
                    stateValue = returnCheck % 128;
                    if (returnCheck % 2 != 0) {
                        ((Stub) null).superHashCode();
                    }
                    return iViewRequest;
                }
            }
            // Any binder that does not resolve to a local ViewRequest is wrapped, and the Proxy
            // keeps it as its remote binder.
            Proxy proxy = new Proxy(obj);
            int proxyCheck = stateIndex + 45;
            stateValue = proxyCheck % 128;
            if (proxyCheck % 2 != 0) {
                int trap = 13 / 0;
            }
            return proxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int stateValueLocal = stateValue;
            stateIndex = ((stateValueLocal & 53) + (stateValueLocal | 53)) % 128;
            int stateValueLocal2 = stateValue;
            int check = (stateValueLocal2 & 71) + (stateValueLocal2 | 71);
            stateIndex = check % 128;
            if (check % 2 == 0) {
                ((Stub) null).superHashCode();
            }
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel data, Parcel reply, int j) throws RemoteException {
            int entryCheck = stateValue + 99;
            stateIndex = entryCheck % 128;
            if (entryCheck % 2 == 0) {
                ((Stub) null).superHashCode();
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. Every other code is passed to Binder's
            // default handling, and its result is returned.
            if (i != 1598968902) {
                boolean isRunning = super.onTransact(i, data, reply, j);
                int stateValueLocal2 = stateValue;
                int check = (stateValueLocal2 & 70) + (stateValueLocal2 | 70) - 1;
                stateIndex = check % 128;
                if (check % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return isRunning;
            }
            // Answers the interface query by writing the descriptor into the reply and reporting
            // the code as handled.
            reply.writeString(decode(new char[]{}).intern());
            int replyCheck = stateValue + 117;
            stateIndex = replyCheck % 128;
            if (replyCheck % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }

        /**
         * Client-side view of a remote Stub. It keeps a counter pair of its own, separate from the
         * Stub's, and asBinder returns the binder it was built with.
         */
        static class Proxy implements ViewRequest {
            private static int proxyStateIndex = 1;
            private static int proxyStateValue;
            private IBinder remote;

            Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int proxyStateStart = proxyStateIndex;
                int check = (proxyStateStart + 12) + -1;
                proxyStateValue = check % 128;
                IBinder binder = this.remote;
                if (check % 2 != 0) {
                    int trap = 43 / 0;
                }
                return binder;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
