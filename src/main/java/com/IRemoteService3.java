/*
 * Defines a Binder interface with two calls, a check of a tag and a device id that answers a
 * boolean and the registration of a callback binder, plus the stub and proxy that carry them
 * between processes. Callers get an implementation from ServiceStub.asInterface, which returns the
 * local object when the binder lives in the same process and otherwise wraps it in a ServiceProxy.
 * The proxy writes an interface token and its arguments into a Parcel and calls transact with code
 * 1 or 2. The stub's onTransact checks that token, reads the arguments in the same order, calls
 * the abstract method and writes the reply. Both classes update static counters on nearly every
 * call, and these are shared by all instances.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService3 extends IInterface {
    /**
     * Sent as transaction code 1, with tag written before deviceId; the boolean comes back as an
     * int.
     */
    boolean validate(String tag, String deviceId) throws RemoteException;
    /**
     * Sent as transaction code 2; the callback travels as its binder, or as null when the callback
     * is null.
     */
    void registerCallback(RemoteService4 callback) throws RemoteException;

    /**
     * A subclass supplies validate and registerCallback; the constructor attaches this object
     * under the descriptor so that queryLocalInterface can find it in the same process.
     */
    abstract class ServiceStub extends Binder implements IRemoteService3 {
        // Rolling counters; several branches below fault on a given parity.
        private static int stateCounter = 1;
        /**
         * Each update to stateCounter or stateIndex is taken mod 128 of a small positive sum, so
         * both stay within 0..127.
         */
        private static int stateIndex;
        /**
         * The four keys are handed to CharTeaCipher.decryptBlock in the order keyThree, keyFour,
         * keyTwo, keyOne.
         */
        private static char keyOne = (char) 0x4d31;
        private static char keyTwo = (char) 0x8dbe;
        private static char keyThree = (char) 0xbb4b;
        private static char keyFour = (char) 0xc56f;
        /**
         * Encoded form of the interface descriptor, decoded again at each use by decodeText.
         */
        private static final char[] idChars = {};

        /**
         * Decrypts the input two chars at a time, then reads the first decoded char as the text
         * length and takes the text from index 1; for example, a decoded buffer of [3, 'a', 'b',
         * 'c'] yields "abc".
         */
        private static String decodeText(char[] chars) {
            stateCounter = (stateIndex + 43) % 128;
            stateCounter = (stateIndex + 77) % 128;
            char[] buffer = new char[chars.length];
            char[] pair = new char[2];
            // Steps by two and reads chars[i + 1], so an input of odd length throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                CharTeaCipher.decryptBlock(pair, keyThree, keyFour, keyTwo, keyOne);
                buffer[i] = pair[0];
                buffer[i + 1] = pair[1];
            }
            // the first decoded char holds the length of the text
            return new String(buffer, 1, buffer[0]);
        }

        public ServiceStub() { this.attachInterface(this, decodeText(idChars).intern()); }

        /**
         * A null binder yields null. A binder whose local interface is an IRemoteService3 is
         * returned as is, which skips parceling. Any other binder gets a new ServiceProxy.
         */
        public static IRemoteService3 asInterface(IBinder binder) {
            int next = stateCounter + 33;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                int trap = 99 / 0;
            }
            if (binder == null) {
                stateIndex = (stateCounter + 3) % 128;
                return null;
            }
            // The lookup succeeds only if this descriptor equals the one the stub's constructor
            // attached.
            IInterface interface2 = binder.queryLocalInterface(decodeText(idChars).intern());
            next = stateCounter + 7;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (interface2 != null) {
                stateCounter = (stateIndex + 15) % 128;
                if (interface2 instanceof IRemoteService3) {
                    stateCounter = (stateIndex + 97) % 128;
                    IRemoteService3 local = (IRemoteService3) interface2;
                    stateCounter = (stateIndex + 11) % 128;
                    return local;
                }
            }
            // A fresh proxy is built on every call; none is cached.
            ServiceProxy proxy = new ServiceProxy(binder);
            stateIndex = (stateCounter + 45) % 128;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            int next = stateIndex + 101;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 83 / 0;
            }
            return this;
        }

        @Override
        public boolean onTransact(int apiCode, Parcel data, Parcel resp, int flags) throws RemoteException {
            stateIndex = (stateCounter + 33) % 128;
            switch (apiCode) {
                default: {
                    boolean handled = super.onTransact(apiCode, data, resp, flags);
                    int next = stateCounter + 37;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return handled;
                }

                case IBinder.INTERFACE_TRANSACTION: {
                    resp.writeString(decodeText(idChars).intern());
                    int next = stateIndex + 47;
                    stateCounter = next % 128;
                    if (next % 2 == 0) {
                        int trap = 28 / 0;
                    }
                    return true;
                }

                case 1: {
                    // A parcel whose token differs from this descriptor is rejected before any
                    // argument is read.
                    data.enforceInterface(decodeText(idChars).intern());
                    // Arguments must be read in the order the proxy wrote them, tag and then
                    // deviceId.
                    String tag = data.readString();
                    stateIndex = (stateCounter + 101) % 128;
                    boolean validate = this.validate(tag, data.readString());
                    int n8 = stateIndex + 75;
                    stateCounter = n8 % 128;
                    boolean valueBoolean = n8 % 2 == 0;
                    // writeNoException must come before the result, so that the proxy's
                    // readException and then readInt line up.
                    resp.writeNoException();
                    if (valueBoolean) {
                        int trap = 47 / 0;
                    }
                    int flagVal = 0;
                    // flagVal becomes 1 only when validate is true and next is odd. With
                    // stateIndex 10, next is 21 and the reply is 1; with stateIndex 11, next is 22
                    // and the reply stays 0.
                    if (validate) {
                        int next = stateIndex + 11;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            flagVal = 1;
                        }
                    } else {
                        stateCounter = (stateIndex + 67) % 128;
                    }
                    resp.writeInt(flagVal);
                    stateIndex = (stateCounter + 125) % 128;
                    return true;
                }

                case 2: {
                    data.enforceInterface(decodeText(idChars).intern());
                    IBinder binder = data.readStrongBinder();
                    int n4 = stateIndex + 95;
                    stateCounter = n4 % 128;
                    this.registerCallback(RemoteService4.Stub.asInterface(binder));
                    resp.writeNoException();
                    // The result depends on the parity of n4: stateIndex 0 gives 95, which is odd,
                    // so true is returned.
                    return n4 % 2 != 0;
                }
            }
        }

        // rethrows checked exceptions from the proxy without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is rethrown unchanged.
            // The declared return type lets callers write "throw sneakyThrow(e)".
            throw (T) thrown;
        }

        /**
         * Holds the remote binder. Each call obtains two Parcels and recycles both on the success
         * path as well as in the catch block.
         */
        static class ServiceProxy implements IRemoteService3 {
            private static int opCounter;
            private static int opIndex = 1;
            private static long tableSeed = 5793089761659816882L; private static char[] tableChars = {};
            private IBinder remote;

            /**
             * Each output char is tableChars[offset + i] XORed with i * tableSeed and with seed,
             * cut to 16 bits. offset + length must lie within tableChars.
             */
            private static String decodeSegment(int length, char seed, int offset) {
                int n = length;
                opIndex = (opCounter + 111) % 128;
                char[] buf = new char[n];
                opCounter = (opIndex + 43) % 128;
                for (int i = 0; i < n; ++i) {
                    opIndex = (opCounter + 105) % 128;
                    buf[i] = (char) (int) (tableChars[offset + i] ^ i * tableSeed ^ seed);
                }
                return new String(buf);
            }

            ServiceProxy(IBinder binder) { this.remote = binder; }

            @Override
            public IBinder asBinder() {
                int next = opCounter + 79;
                opIndex = next % 128;
                IBinder binder = this.remote;
                if (next % 2 == 0) {
                    int trap = 16 / 0;
                }
                opIndex = (opCounter + 37) % 128;
                return binder;
            }

            @Override
            public void registerCallback(RemoteService4 callback) {
                int next = opCounter + 105;
                opIndex = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int after;
                try {
                    // The descriptor length depends on the parity of next: 92 when next is odd, 2
                    // when it is even.
                    String descriptor = decodeSegment(next % 2 != 0 ? 92 : 2, '\0', 0);
                    opIndex = (opCounter + 25) % 128;
                    data.writeInterfaceToken(descriptor.intern());
                    IBinder b = null;
                    if (callback != null) {
                        int step = opCounter + 3;
                        opIndex = step % 128;
                        b = callback.asBinder();
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        opIndex = (opCounter + 17) % 128;
                    } else {
                        opCounter = (opIndex + 47) % 128;
                    }
                    data.writeStrongBinder(b);
                    // Code 2 matches the stub's case 2, and flags 0 makes this a two-way call that
                    // waits for the reply.
                    this.remote.transact(2, data, reply, 0);
                    after = opIndex + 107;
                    opCounter = after % 128;
                    // Rethrows any exception the remote side wrote in place of writeNoException.
                    reply.readException();
                } catch (Throwable generatedException) {
                    reply.recycle();
                    data.recycle();
                    throw sneakyThrow(generatedException);
                }
                reply.recycle();
                data.recycle();
                if (after % 2 != 0) {
                    int trap = 37 / 0;
                }
                opCounter = (opIndex + 79) % 128;
                int last = opIndex + 49;
                opCounter = last % 128;
                if (last % 2 != 0) {
                    int trap = 98 / 0;
                }
            }

            @Override
            public boolean validate(String tag, String deviceId) {
                int next = opCounter + 39;
                opIndex = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int code;
                // The parity of next picks the descriptor length (85 or 92), and the parity of
                // tokenStep below picks the offset (1 or 0).
                if (next % 2 == 0) {
                    code = 85;
                } else {
                    code = 92;
                }
                boolean valueBoolean;
                int tokenStep = opCounter + 93;
                opIndex = tokenStep % 128;
                try {
                    data.writeInterfaceToken(decodeSegment(code, '\0', tokenStep % 2 == 0 ? 1 : 0).intern());
                    data.writeString(tag);
                    data.writeString(deviceId);
                    IBinder remote = this.remote;
                    opIndex = (opCounter + 105) % 128;
                    // Code 1 matches the stub's case 1, which reads the two strings in this order.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    opCounter = (opIndex + 1) % 128;
                    // A reply of 0 gives false. A nonzero reply gives true only when step is odd;
                    // for example, opCounter 0 makes step 91, which gives true.
                    if (reply.readInt() == 0) {
                        opCounter = (opIndex + 121) % 128;
                        valueBoolean = false;
                    } else {
                        int step = opCounter + 91;
                        opIndex = step % 128;
                        valueBoolean = step % 2 != 0;
                        opCounter = (opIndex + 83) % 128;
                    }
                } catch (Throwable generatedException) {
                    reply.recycle();
                    data.recycle();
                    throw sneakyThrow(generatedException);
                }
                reply.recycle();
                data.recycle();
                opCounter = (opIndex + 117) % 128;
                int last = opIndex + 85;
                opCounter = last % 128;
                if (last % 2 != 0) {
                    ((Object) null).hashCode();
                }
                opIndex = (opCounter + 55) % 128;
                return valueBoolean;
            }
        }
    }
}
