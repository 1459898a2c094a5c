/*
 * Defines a binder callback whose single method delivers an int result code, a binder and an
 * optional Bundle across processes. The receiving side extends CallbackStub: asInterface hands
 * callers the local object when the binder lives in the same process, and otherwise wraps it in
 * CallbackProxy. The proxy writes a transaction that onTransact reads back field by field before
 * calling sendResult. Both sides must agree on the descriptor string and the parcel order: token,
 * int, strong binder, a presence flag, then the Bundle. Each class keeps its own static counters
 * and keys, so all instances and threads share them, and each method advances them.
 */
package com;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallback extends IInterface {
    void sendResult(int resultCode, IBinder binder, Bundle bundle) throws RemoteException;

    /**
     * Binder-side base class; a subclass supplies sendResult and receives calls made through a
     * proxy in another process.
     */
    abstract class CallbackStub extends Binder implements ICallback {
        // Rolling counters; some of their parity states deliberately end in an exception
        private static int counterNext = 1;
        private static int counterCurrent;
        /**
         * Key chars passed to CharTeaCipher.decryptBlock in the order second, fourth, first,
         * third; changing any of them changes every string this class decodes.
         */
        private static char keyFirst = (char) 26080;
        private static char keySecond = 'z';
        private static char keyThird = (char) 42426;
        private static char keyFourth = (char) 7014;

        // Decodes char pairs; the first decoded char holds the string length
        private static String decodeString(char[] encoded) {
            // Counters stay within 0..127 because every update is a non-negative sum taken mod
            // 128; e.g. counterCurrent 0 gives step 69, which is odd, so the two-slot block branch
            // runs.
            int step = counterCurrent + 69;
            counterNext = step % 128;
            char[] decoded;
            char[] block;
            if (step % 2 != 0) {
                decoded = new char[encoded.length];
                block = new char[2];
            } else {
                decoded = new char[encoded.length];
                block = new char[5];
            }
            // Each pair is decrypted in place through block and copied back to the same positions,
            // so the input must have even length; only block[0] and block[1] are ever used, even
            // when block has five slots.
            for (int pos = 0; pos < encoded.length; pos += 2) {
                counterCurrent = (counterNext + 5) % 128;
                block[0] = encoded[pos];
                block[1] = encoded[pos + 1];
                CharTeaCipher.decryptBlock(block, keySecond, keyFourth, keyFirst, keyThird);
                decoded[pos] = block[0];
                decoded[pos + 1] = block[1];
            }
            char length = decoded[0];
            // Index 0 is skipped; if decoded[0] is 3 the result is decoded[1] through decoded[3].
            return new String(decoded, 1, length);
        }

        public CallbackStub() {
            // Registering this object under the decoded descriptor lets queryLocalInterface on the
            // same process return it, which is how asInterface avoids building a proxy for local
            // calls.
            this.attachInterface(this, decodeString(new char[0]).intern());
        }

        /**
         * Maps a raw binder to an ICallback: null stays null, a same-process stub is returned
         * directly, and anything else gets a CallbackProxy. E.g. counterCurrent 0 gives step 113,
         * which is odd, so the first check passes.
         */
        public static ICallback asInterface(IBinder binder) {
            int step = counterCurrent + 0x71;
            counterNext = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            if (binder == null) {
                step = counterCurrent + 11;
                counterNext = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                return null;
            }
            // Returns a non-null value only when the binder was created in this process and
            // attached under the same descriptor.
            IInterface iface = binder.queryLocalInterface(decodeString(new char[0]).intern());
            step = counterNext + 0x19;
            counterCurrent = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            if (iface != null) {
                step = counterCurrent + 0x45;
                counterNext = step % 128;
                if (step % 2 == 0) {
                    throw new ArithmeticException();
                }
                if (iface instanceof ICallback) {
                    counterCurrent = (counterNext + 0xd) % 128;
                    return (ICallback) iface;
                }
            }
            counterNext = (counterCurrent + 0x3f) % 128;
            // Remote binders, or local ones registered under a different type, are wrapped so
            // calls go through transact.
            return new CallbackProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            int step = counterNext + 0x47;
            counterCurrent = step % 128;
            if (step % 2 != 0) {
                throw new ArithmeticException();
            }
            return this;
        }

        /**
         * Unpacks incoming transactions; codes other than the two handled here go to Binder's
         * default handling, and the returned handled flag tells the caller whether the code was
         * recognised.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int step = counterCurrent + 0x3f;
            counterNext = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            Bundle bundle = null;
            switch (code) {
                default:
                    boolean handled = super.onTransact(code, data, reply, flags);
                    step = counterCurrent + 0x21;
                    counterNext = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return handled;
                // This value equals IBinder.INTERFACE_TRANSACTION, used by the system to ask a
                // binder for its descriptor; the reply is that string.
                case 1598968902:
                    reply.writeString(decodeString(new char[0]).intern());
                    counterNext = (counterCurrent + 0x59) % 128;
                    step = counterCurrent + 0x33;
                    counterNext = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return true;
                case 1:
                    // Rejects the call with a SecurityException if the sender's interface token
                    // differs from this descriptor, before any argument is read.
                    data.enforceInterface(decodeString(new char[0]).intern());
                    counterNext = (counterCurrent + 107) % 128;
                    int resultCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    counterNext = (counterCurrent + 0x2d) % 128;
                    // The proxy writes 0 for a null Bundle and 1 before a written Bundle, so a 0
                    // here leaves bundle null.
                    if (data.readInt() == 0) {
                        counterNext = (counterCurrent + 0x67) % 128;
                    } else {
                        step = counterCurrent + 5;
                        counterNext = step % 128;
                        bundle = Bundle.CREATOR.createFromParcel(data);
                        if (step % 2 == 0) {
                            throw new NullPointerException();
                        }
                        counterCurrent = (counterNext + 41) % 128;
                    }

                    // Arguments are read in the exact order CallbackProxy.sendResult writes them;
                    // reordering either side corrupts every later field.
                    this.sendResult(resultCode, binder, bundle);
                    counterNext = (counterCurrent + 0x4f) % 128;
                    // Marks success so the caller's readException returns normally; an exception
                    // thrown by sendResult skips this and propagates out of onTransact.
                    reply.writeNoException();
                    counterCurrent = (counterNext + 29) % 128;
                    return true;
            }
        }

        static class CallbackProxy implements ICallback {
            private static int counterNext = 1;
            private static int counterCurrent;
            private static char keyFirst = (char) 35275;
            private static char keySecond = (char) 4602;
            private static char keyThird = (char) 57587;
            private static char keyFourth = (char) 29697;
            /**
             * The binder received from asInterface; every call is forwarded to it and asBinder
             * returns it unchanged.
             */
            private IBinder remoteBinder;

            // Decodes char pairs; the first decoded char holds the string length
            private static String decodeString(char[] encoded) {
                int step = counterCurrent + 117;
                counterNext = step % 128;
                char[] decoded;
                char[] block;
                if (step % 2 == 0) {
                    decoded = new char[encoded.length];
                    block = new char[4];
                } else {
                    decoded = new char[encoded.length];
                    block = new char[2];
                }
                for (int pos = 0; pos < encoded.length; pos += 2) {
                    counterNext = (counterCurrent + 63) % 128;
                    block[0] = encoded[pos];
                    block[1] = encoded[pos + 1];
                    // Same pairwise scheme as the stub's decoder but with this class's own keys in
                    // third, second, fourth, first order, so the two classes must still produce
                    // the same descriptor.
                    CharTeaCipher.decryptBlock(block, keyThird, keySecond, keyFourth, keyFirst);
                    decoded[pos] = block[0];
                    decoded[pos + 1] = block[1];
                }
                char length = decoded[0];
                return new String(decoded, 1, length);
            }

            CallbackProxy(IBinder remoteBinder) {
                this.remoteBinder = remoteBinder;
            }

            @Override
            public IBinder asBinder() {
                counterCurrent = (counterNext + 0x51) % 128;
                IBinder binder = this.remoteBinder;
                counterCurrent = (counterNext + 0x79) % 128;
                return binder;
            }

            /**
             * Marshals the arguments as token, code, binder, presence flag and optional Bundle,
             * then blocks on the reply.
             */
            @Override
            public void sendResult(int resultCode, IBinder binder, Bundle bundle) throws RemoteException {
                int step = counterCurrent + 0x43;
                counterNext = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                    // The token written here is what enforceInterface checks on the receiving
                    // side.
                    data.writeInterfaceToken(decodeString(new char[0]).intern());
                    data.writeInt(resultCode);
                    step = counterNext + 0x63;
                    counterCurrent = step % 128;
                    data.writeStrongBinder(binder);
                    if (step % 2 != 0) {
                        throw new NullPointerException();
                    }
                    if (bundle != null) {
                        counterCurrent = (counterNext + 0x13) % 128;
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                        counterCurrent = (counterNext + 0x4f) % 128;
                    } else {
                        data.writeInt(0);
                        counterNext = (counterCurrent + 0x1d) % 128;
                    }
                    // Transaction code 1 matches the stub's case 1; flags 0 make the call
                    // synchronous, so it waits for the reply parcel.
                    this.remoteBinder.transact(1, data, reply, 0);
                    counterCurrent = (counterNext + 0x5f) % 128;
                    // Rethrows any exception the remote side recorded in the reply instead of
                    // writeNoException.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws;
                    // neither may be used after this.
                    reply.recycle();
                    data.recycle();
                }
                step = counterCurrent + 0x4b;
                counterNext = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                counterCurrent = (counterNext + 0x5f) % 128;
            }
        }
    }
}
