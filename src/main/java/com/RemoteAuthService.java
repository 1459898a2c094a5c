/*
 * Defines a binder interface with two calls, openSession and checkAccess, and the pair of classes
 * that carry them across processes. A caller turns an IBinder into the interface with asInterface.
 * That gives back the local object when the binder was created in this process, and otherwise
 * wraps the binder in a proxy. The proxy writes an interface token and one string argument into a
 * Parcel, sends it with transaction code 1 or 2, and reads back a binder or an int. The stub's
 * onTransact reads the same layout, calls the abstract method and writes the answer. Both classes
 * keep static counters that many of their methods advance as they run.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The two abstract calls at the end are what implementers supply; the nested stub and proxy carry
 * them between processes, each call taking one String and declaring RemoteException.
 */
public interface RemoteAuthService extends IInterface {
    /**
     * A base implementation class for the RemoteAuthService interface.
     */
    abstract class AuthServiceStub extends Binder implements RemoteAuthService {

        // Counters driving the obfuscated control flow.
        private static int opCounter = 1;
        /**
         * Advanced together with opCounter, kept modulo 128, by the stub's methods; the parity of
         * each running sum picks a branch at several points, so changing an increment changes
         * which branch runs.
         */
        private static int opSlot;

        /**
         * Mixed into every output character by decodeString; changing it changes every string the
         * stub produces, including the token its callers are checked against.
         */
        private static long decodeKey = -6671903737615092791L;

        // Decodes an encoded string constant.
        private static String decodeString(char[] cs) {
            // The counters are advanced first; the result depends on them only through the branch
            // chosen inside the loop.
            int step = opSlot + 45;
            opCounter = step % 128;
            // The first element is a seed and is not copied out, so the result is one character
            // shorter than the input.
            char seed = cs[0];
            char[] out = new char[cs.length - 1];
            step = opCounter + 109;
            opSlot = step % 128;
            int i = 1;
            while (i < cs.length) {
                step = opSlot + 107;
                opCounter = step % 128;
                if (step % 2 == 0) {
                    out[i / 1] = (char) (int) ((cs[i] & seed * i) + decodeKey);
                    i += 86;
                    continue;
                }
                // Output char i-1 is input char i XORed with seed times i and then with decodeKey;
                // the casts keep only the low 16 bits, so only those bits of the key matter.
                // Example: at position 1 the mask is seed*1.
                out[i - 1] = (char) (int) ((cs[i] ^ seed * i) ^ decodeKey);
                i++;
            }
            return new String(out);
        }

        /**
         * Calls the inherited hashCode, so an override of hashCode in a subclass of the stub is
         * not used.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        public AuthServiceStub() {
            // attachInterface registers this object under the decoded descriptor, so that
            // queryLocalInterface on this binder within the same process returns it; that is what
            // lets asInterface skip the proxy.
            this.attachInterface(this, decodeString(new char[]{}).intern());
        }


        /**
         * Returns null for a null binder, the local object when queryLocalInterface yields one of
         * this type, and otherwise a new AuthServiceProxy around the binder; a local object of
         * another interface type also ends up wrapped in a proxy.
         */
        public static RemoteAuthService asInterface(IBinder iBinder) {
            int step = opCounter + 61;
            opSlot = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (iBinder == null) {
                step = opCounter + 31;
                opSlot = step % 128;
                if (step % 2 != 0) {
                    ((AuthServiceStub) null).superHashCode();
                }
                return null;
            }

            // Looks up the descriptor used in the constructor; a non-null answer comes only from a
            // binder registered in this process.
            IInterface iInterface = iBinder.queryLocalInterface(decodeString(new char[]{}).intern());
            step = opCounter + 115;
            opSlot = step % 128;
            if (step % 2 != 0) {
                int quotient = 36 / 0;
            }

            if (iInterface != null) {
                step = opSlot + 23;
                opCounter = step % 128;
                if (step % 2 == 0) {
                    ((AuthServiceStub) null).superHashCode();
                }
                if (iInterface instanceof RemoteAuthService) {
                    step = opCounter + 79;
                    opSlot = step % 128;
                    RemoteAuthService local = (RemoteAuthService) iInterface;
                    if (step % 2 != 0) {
                        int quotient = 3 / 0;
                    }
                    return local;
                }
            }
            // Each call without a local match builds a fresh proxy; a proxy holds only the binder,
            // so two proxies for one binder behave alike.
            AuthServiceProxy proxy = new AuthServiceProxy(iBinder);
            step = opSlot + 5;
            opCounter = step % 128;
            return proxy;
        }


        @Override
        public IBinder asBinder() {
            int step = opSlot + 83;
            opCounter = step % 128;
            step = opSlot + 19;
            opCounter = step % 128;
            if (step % 2 == 0) {
                ((AuthServiceStub) null).superHashCode();
            }
            // The stub is itself the Binder, so it returns itself.
            return this;
        }


        /**
         * Dispatches on the transaction code: 1 runs openSession and 2 runs checkAccess, matching
         * the codes the proxy sends. Each returns true to mark the call handled, and any other
         * code goes to Binder's own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int step = opCounter + 119;
            opSlot = step % 128;
            switch (code) {
                case 1598968902:
                    // Answers this code with a decoded string and returns without checking an
                    // interface token.
                    reply.writeString(decodeString(new char[]{}).intern());
                    step = opCounter + 123;
                    opSlot = step % 128;
                    return true;
                case 1: {
                    // Checks the token the proxy wrote with writeInterfaceToken; on a mismatch
                    // enforceInterface throws, so a caller using another interface never reaches
                    // openSession.
                    data.enforceInterface(decodeString(new char[]{}).intern());
                    step = opCounter + 113;
                    opSlot = step % 128;
                    IRemoteService7 _result = this.openSession(data.readString());
                    if (step % 2 != 0) {
                        ((AuthServiceStub) null).superHashCode();
                    }
                    step = opSlot + 103;
                    opCounter = step % 128;

                    // writeNoException has to come before the payload, because the proxy calls
                    // readException before it reads the binder.
                    reply.writeNoException();
                    if (step % 2 == 0) {
                        int quotient = 30 / 0;
                    }

                    // A null session is sent as a null binder rather than skipped, so the reply
                    // layout stays the same either way.
                    IBinder binder = null;
                    if (_result != null) {
                        binder = _result.asBinder();
                        step = opSlot + 111;
                        opCounter = step % 128;
                    } else {
                        step = opCounter + 51;
                        opSlot = step % 128;
                    }
                    reply.writeStrongBinder(binder);

                    step = opSlot + 83;
                    opCounter = step % 128;
                    return true;
                }
                case 2: {
                    data.enforceInterface(decodeString(new char[]{}).intern());
                    step = opSlot + 101;
                    opCounter = step % 128;
                    boolean _result = this.checkAccess(data.readString());
                    if (step % 2 == 0) {
                        ((AuthServiceStub) null).superHashCode();
                    }

                    reply.writeNoException();
                    // The boolean crosses the parcel as an int: 1 for true, 0 for false.
                    int flag = 0;
                    if (_result) {
                        step = opSlot + 105;
                        opCounter = step % 128;
                        step = opSlot + 119;
                        opCounter = step % 128;
                        flag = 1;
                    } else {
                        step = opSlot + 23;
                        opCounter = step % 128;
                    }
                    reply.writeInt(flag);
                    step = opSlot + 47;
                    opCounter = step % 128;
                    return true;
                }
                default: {
                    boolean handled;
                    try {
                        // Any Throwable from Binder.onTransact, checked or not, is passed on
                        // unchanged through rethrow.
                        handled = super.onTransact(code, data, reply, flags);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                    step = opSlot + 61;
                    opCounter = step % 128;
                    return handled;
                }
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets the compiler accept a checked throwable without a
            // throws clause. The declared RuntimeException is never returned; it only lets callers
            // write throw rethrow(th) so the compiler treats that branch as ending.
            throw (T) thrown;
        }


        /**
         * Runs on the calling side: each call marshals its argument into a fresh Parcel, transacts
         * on the held binder and unmarshals the reply.
         */
        static class AuthServiceProxy implements RemoteAuthService {

            /**
             * Same role as the stub's counters, but a separate pair, so the proxy's branches do
             * not depend on the stub's state.
             */
            private static int callIndex = 1;
            private static int callSlot;

            /**
             * These four chars are the key given to CharTeaCipher.decryptBlock, passed in the
             * order keyA, keyD, keyB, keyC.
             */
            private static char keyA = '\ue6b5';
            private static char keyB = '\u097d';
            private static char keyC = '\u5bb4';
            private static char keyD = '\uc121';

            /**
             * Decrypts the input two chars at a time, so its length must be even. The first
             * decrypted char then gives the length of the string taken from index 1. Example: a
             * 70-char input is 35 blocks and yields at most 69 chars.
             */
            private static String decodeString(char[] cs) {
                int step = callIndex + 65;
                callSlot = step % 128;
                char[] out;
                char[] buf;
                // Either buffer size works, because only the first two slots are used.
                if (step % 2 == 0) {
                    out = new char[cs.length];
                    buf = new char[2];
                } else {
                    out = new char[cs.length];
                    buf = new char[5];
                }
                step = callSlot + 17;
                callIndex = step % 128;
                for (int i = 0; i < cs.length; i += 2) {
                    buf[0] = cs[i];
                    buf[1] = cs[i + 1];

                    CharTeaCipher.decryptBlock(buf, keyA, keyD, keyB, keyC);

                    out[i] = buf[0];
                    out[i + 1] = buf[1];
                }
                int len = out[0];
                // new String throws when the decoded length is larger than the number of chars
                // after index 0.
                return new String(out, 1, len);
            }


            AuthServiceProxy(IBinder iBinder) {
                // Stores the binder without a null check; asInterface only builds a proxy from a
                // non-null binder.
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int step = callIndex + 17;
                callSlot = step % 128;
                IBinder binder = remote;
                if (step % 2 != 0) {
                    ((AuthServiceProxy) null).superHashCode();
                }
                return binder;
            }


            @Override
            public boolean checkAccess(String str) {
                // Writes the token and str, sends transaction 2 as a blocking call, and takes the
                // answer from the int in the reply.
                int step = callIndex + 77;
                callSlot = step % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean _result;
                try {
                    // Encrypted form of the interface token; decodeString turns it into the string
                    // written ahead of the argument.
                    char[] cs = new char[70];
                    cs[0] = '\u7d6f';
                    cs[1] = '\u3e6b';
                    cs[2] = '\u87ae';
                    cs[3] = '\u2b08';
                    cs[4] = '\u9020';
                    cs[5] = '\uc643';
                    cs[6] = '\u662b';
                    cs[7] = '\ud415';
                    cs[8] = '\u83e6';
                    cs[9] = '\u44ad';
                    cs[10] = '\u0c18';
                    cs[11] = '\u9b4b';
                    cs[12] = '\u21cd';
                    cs[13] = '\ud355';
                    cs[14] = '\ud282';
                    cs[15] = '\u8f03';
                    cs[16] = '\uceae';
                    cs[17] = '\ud365';
                    cs[18] = '\u2104';
                    cs[19] = '\u7ba3';
                    cs[20] = '\u1f28';
                    cs[21] = '\u0c78';
                    cs[22] = '\u7594';
                    cs[23] = '\u3862';
                    cs[24] = '\u5821';
                    cs[25] = '\u9823';
                    cs[26] = '\u7594';
                    cs[27] = '\u3862';
                    cs[28] = '\u7ff3';
                    cs[29] = '\u96a7';
                    cs[30] = '\u4f6d';
                    cs[31] = '\udbab';
                    cs[32] = '\u529d';
                    cs[33] = '\uc18a';
                    cs[34] = '\u0097';
                    cs[35] = '\u2179';
                    cs[36] = '\u1219';
                    cs[37] = '\u2421';
                    cs[38] = '\u2d2c';
                    cs[39] = '\ua704';
                    cs[40] = '\uf893';
                    cs[41] = '\u3188';
                    cs[42] = '\ub3ac';
                    cs[43] = '\ua2be';
                    cs[44] = '\u3a98';
                    cs[45] = '\u93e5';
                    cs[46] = '\u6bf8';
                    cs[47] = '\ud69c';
                    cs[48] = '\u94f8';
                    cs[49] = '\ub168';
                    cs[50] = '\u4b53';
                    cs[51] = '\u27bf';
                    cs[52] = '\ud2e8';
                    cs[53] = '\uc230';
                    cs[54] = '\ua4f8';
                    cs[55] = '\uebed';
                    cs[56] = '\u3850';
                    cs[57] = '\u0ea1';
                    cs[58] = '\u5f2f';
                    cs[59] = '\uc064';
                    cs[60] = '\u2f43';
                    cs[61] = '\u2693';
                    cs[62] = '\u0e13';
                    cs[63] = '\u48f4';
                    cs[64] = '\u59ca';
                    cs[65] = '\ub27d';
                    cs[66] = '\u8446';
                    cs[67] = '\u817b';
                    cs[68] = '\u95e0';
                    cs[69] = '\uf63a';
                    String write_interface = decodeString(cs);

                    step = callSlot + 93;
                    callIndex = step % 128;

                    obtain.writeInterfaceToken(write_interface.intern());
                    obtain.writeString(str);
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }

                    // Flags 0 makes this a two-way call, so the reply parcel is filled by the time
                    // transact returns.
                    this.remote.transact(2, obtain, obtain2, 0);
                    // readException rethrows an exception the stub's side wrote into the reply,
                    // before any result is read.
                    obtain2.readException();

                    step = callIndex + 89;
                    callSlot = step % 128;
                    if (step % 2 == 0) {
                        _result = obtain2.readInt() != 0;
                    } else {
                        _result = 1 != obtain2.readInt();
                    }
                } catch (Throwable th) {
                    // On failure both parcels are recycled before the throwable goes on, so no
                    // pooled Parcel is left in use.
                    obtain2.recycle();
                    obtain.recycle();
                    throw rethrow(th);
                }
                if (_result) {
                    step = callSlot + 29;
                    callIndex = step % 128;
                } else {
                    step = callIndex + 113;
                    callSlot = step % 128;
                }
                // On success the parcels are recycled only after the result has been read out of
                // obtain2.
                obtain2.recycle();
                obtain.recycle();
                step = callSlot + 87;
                callIndex = step % 128;
                step = callSlot + 53;
                callIndex = step % 128;
                if (step % 2 == 0) {
                    int quotient = 43 / 0;
                }
                return _result;
            }


            @Override
            public IRemoteService7 openSession(String name) {
                // Follows the same pattern as checkAccess with transaction 1, and wraps the binder
                // from the reply with IRemoteService7.Stub.asInterface.
                int step = callIndex + 37;
                callSlot = step % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IRemoteService7 asInterface;
                try {
                    String write_interface = decodeString(new char[]{}).intern();
                    if (step % 2 != 0) {
                        int quotient = 79 / 0;
                    }

                    obtain.writeInterfaceToken(write_interface);
                    obtain.writeString(name);

                    step = callSlot + 87;
                    callIndex = step % 128;

                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    // readStrongBinder returns the binder the stub wrote with writeStrongBinder,
                    // which may be null.
                    asInterface = IRemoteService7.Stub.asInterface(obtain2.readStrongBinder());
                    if (step % 2 == 0) {
                        int quotient = 74 / 0;
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw rethrow(th);
                }
                step = callSlot + 23;
                callIndex = step % 128;
                obtain2.recycle();
                obtain.recycle();
                if (step % 2 == 0) {
                    ((AuthServiceProxy) null).superHashCode();
                }
                step = callIndex + 117;
                callSlot = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return asInterface;
            }


            private int superHashCode() {
                return super.hashCode();
            }

            /**
             * The proxy's only instance state: every call transacts on it, and asBinder returns
             * it.
             */
            private IBinder remote;
        }


    }

    /**
     * The service's session object is sent back as its binder; the stub also accepts null here.
     */
    IRemoteService7 openSession(String str) throws RemoteException;

    /**
     * The answer is sent as an int, 1 or 0.
     */
    boolean checkAccess(String str) throws RemoteException;
}
