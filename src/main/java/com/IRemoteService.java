/*
 * Defines a Binder IPC contract with five remote calls (a count, an Intent, an active flag, a name
 * and a reset), along with the Stub and Proxy pair that carries them between processes. A service
 * subclasses Stub and implements the five methods. Stub.onTransact unpacks each incoming
 * transaction by its code, checks the interface token, calls the matching method and writes the
 * result into the reply Parcel. A client passes the IBinder it receives to Stub.asInterface, which
 * returns the local object when it lives in the same process and otherwise wraps it in a Proxy
 * that writes the token, sends a transaction and reads the reply. The interface descriptor is
 * decoded from char tables at run time, and both classes keep static counters in the range 0 to
 * 127 that also steer branches in several calls.
 */
package com;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    /**
     * Served by transaction code 3 in onTransact; the reply carries the int right after the
     * exception header.
     */
    int getCount() throws RemoteException;

    /**
     * Served by code 2; on the wire a null result is a lone 0 int, otherwise a 1 followed by the
     * flattened Intent, so callers must expect null.
     */
    Intent getIntent() throws RemoteException;

    /**
     * Served by code 4; the boolean travels as an int, 1 for true and 0 for false.
     */
    boolean isActive() throws RemoteException;

    /**
     * Served by code 1; the value is sent with Parcel.writeString, which can also carry null.
     */
    String getName() throws RemoteException;

    /**
     * Served by code 5; the reply holds only the exception header.
     */
    void reset() throws RemoteException;

    /**
     * Server-side base class that registers the service object under the decoded descriptor and
     * dispatches incoming transactions to the abstract methods.
     */
    abstract class Stub  extends Binder implements com.IRemoteService {
        /**
         * Static counters shared by every Stub instance and by asInterface; each update keeps them
         * within 0..127 through % 128.
         */
        private static int stateIndex;
        private static int stateCounter = 1;
        /**
         * Character table read by the static decodeString; the 72-character descriptor is taken
         * from offset 0.
         */
        private static char[] encodedChars = {};
        /**
         * Multiplied by the position in decodeString, so position 0 adds nothing and each later
         * position i mixes in i times this value, cut to 16 bits.
         */
        private static long keySeed = -5760808188992437286L;

        /**
         * Client-side implementation that wraps a remote IBinder and turns each interface method
         * into a Parcel round trip.
         */
        static class Proxy implements com.IRemoteService {
            /**
             * Proxy has its own counters, separate from Stub's; they are static, so all Proxy
             * objects and threads update the same values.
             */
            private static int stateIndex;
            private static int keyMask;
            private static long keySeed = 7025565362882924919L;
            private static char keyChar;
            private static int stateCounter = 1;
            /**
             * Binder of the remote service, set once in the constructor and used for every
             * transact call.
             */
            private IBinder remote;

            // Decodes an encoded char array using the two key arrays, mixed per position.
            private static String decodeString(int newState, char keyShift, char[] encodedChars, char[] seedA, char[] seedB) {
                stateCounter = (stateIndex + 47) % 128;
                // Both key arrays are cloned so the caller's arrays stay unchanged; keyShift is
                // folded into key slot 0 and newState into slot 2, then for each position
                // CipherUtil.advance steps the key state before the char is XORed. The output
                // length always equals encodedChars.length.
                char[] tempEncoded = (char[]) seedA.clone();
                char[] tempKey = (char[]) seedB.clone();
                tempEncoded[0] = (char) (keyShift ^ tempEncoded[0]);
                tempKey[2] += (char) newState;
                int length = encodedChars.length;
                char[] decoded = new char[length];
                for (int iLocal = 0; iLocal < length; iLocal++) {
                    CipherUtil.advance(tempEncoded, tempKey, iLocal);
                    // The slot index cycles 3, 0, 1, 2: position 0 reads slot 3, position 1 reads
                    // slot 0, and so on.
                    long key = encodedChars[iLocal] ^ tempEncoded[(iLocal + 3) % 4];
                    // The long result is cast back to char, which keeps only its low 16 bits.
                    decoded[iLocal] = (char) (key ^ keySeed ^ keyMask ^ keyChar);
                    stateCounter = (stateIndex + 53) % 128;
                }
                return new String(decoded);
            }

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                stateIndex = (stateCounter + 83) % 128;
                // Returns the wrapped remote binder, not the proxy itself, so a client that passes
                // it on hands over the real service handle.
                IBinder binder = this.remote;
                stateIndex = (stateCounter + 55) % 128;
                return binder;
            }

            @Override
            public boolean isActive() throws RemoteException {
                stateIndex = (stateCounter + 41) % 128;
                // Both Parcels come from the system pool and must be recycled; the finally block
                // below does this even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                stateCounter = (stateIndex + 39) % 128;
                boolean result;
                try {
                    char[] cArr = {
                            '\u33e2', '\u17bb', '\u56b1', '\ue7ba', '\ubf6d', '\u64bc', '\u9724', '\ub76a',
                            '\u2d16', '\u7393', '\u5b5d', '\u374d', '\u9601', '\u1ce7', '\u9759', '\u54ad',
                            '\u7135', '\u59b5', '\udd60', '\u7ba0', '\u0796', '\ua3ea', '\u9256', '\u58c8',
                            '\ucd0f', '\u22ac', '\u4180', '\u6314', '\uf6b0', '\u5af5', '\udd81', '\ucc1e',
                            '\u99af', '\uf448', '\uf439', '\u265e', '\u05d5', '\u2733', '\u1f99', '\u3ad0',
                            '\ub1b5', '\ua7f8', '\u3551', '\u6726', '\ua7c1', '\u58b2', '\ud134', '\u529d',
                            '\u6c51', '\u6307', '\u87c9', '\u3624', '\u0186', '\u4763', '\uc70d', '\u1ea1',
                            '\u317f', '\uf255', '\u7611', '\u72a4', '\u4244', '\uca14', '\ubdf6', '\u8b5a',
                            '\uc82a', '\u6b73', '\u4692', '\u86e7', '\u722a', '\ue790', '\u0a00', '\u6f3a'
                    };
                    // Writes the decoded descriptor as the interface token so the service's
                    // enforceInterface accepts the call; intern returns the canonical String
                    // instance.
                    String descriptor = decodeString(0, '\0', cArr, new char[0], new char[0]).intern();
                    int next = stateIndex + 25;
                    stateCounter = next % 128;
                    data.writeInterfaceToken(descriptor);
                    if (next % 2 == 0) {
                        this.remote.transact(3, data, reply, 1);
                    } else {
                        this.remote.transact(4, data, reply, 0);
                    }
                    // readException rethrows any exception the service reported, before any result
                    // is read, so a failed call never yields a value.
                    reply.readException();
                    stateCounter = (stateIndex + 33) % 128;
                    // Any nonzero int counts as true, which matches the 1 or 0 that onTransact
                    // writes for code 4.
                    result = reply.readInt() != 0;
                    if (result) {
                        stateIndex = (stateCounter + 13) % 128;
                        stateIndex = (stateCounter + 115) % 128;
                    } else {
                        stateCounter = (stateIndex + 17) % 128;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                stateIndex = (stateCounter + 95) % 128;
                stateIndex = (stateCounter + 3) % 128;
                stateIndex = (stateCounter + 21) % 128;
                return result;
            }

            @Override
            public int getCount() throws RemoteException {
                stateIndex = (stateCounter + 97) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    String decodeString = decodeString(0, '\0', new char[0], new char[0], new char[0]).intern();
                    stateIndex = (stateCounter + 63) % 128;
                    data.writeInterfaceToken(decodeString);
                    // Code 3 matches the getCount case in onTransact; flags 0 makes the call block
                    // until the reply arrives.
                    this.remote.transact(3, data, reply, 0);
                    stateIndex = (stateCounter + 113) % 128;
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                stateCounter = (stateIndex + 75) % 128;
                stateCounter = (stateIndex + 125) % 128;
                stateIndex = (stateCounter + 117) % 128;
                return result;
            }

            @Override
            public Intent getIntent() throws RemoteException {
                stateIndex = (stateCounter + 71) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                stateIndex = (stateCounter + 103) % 128;
                // Stays null when the reply marker says no Intent was sent.
                Intent intent = null;
                try {
                    char[] cArr = {
                            '\u33e2', '\u17bb', '\u56b1', '\ue7ba', '\ubf6d', '\u64bc', '\u9724', '\ub76a',
                            '\u2d16', '\u7393', '\u5b5d', '\u374d', '\u9601', '\u1ce7', '\u9759', '\u54ad',
                            '\u7135', '\u59b5', '\udd60', '\u7ba0', '\u0796', '\ua3ea', '\u9256', '\u58c8',
                            '\ucd0f', '\u22ac', '\u4180', '\u6314', '\uf6b0', '\u5af5', '\udd81', '\ucc1e',
                            '\u99af', '\uf448', '\uf439', '\u265e', '\u05d5', '\u2733', '\u1f99', '\u3ad0',
                            '\ub1b5', '\ua7f8', '\u3551', '\u6726', '\ua7c1', '\u58b2', '\ud134', '\u529d',
                            '\u6c51', '\u6307', '\u87c9', '\u3624', '\u0186', '\u4763', '\uc70d', '\u1ea1',
                            '\u317f', '\uf255', '\u7611', '\u72a4', '\u4244', '\uca14', '\ubdf6', '\u8b5a',
                            '\uc82a', '\u6b73', '\u4692', '\u86e7', '\u722a', '\ue790', '\u0a00', '\u6f3a'
                    };
                    String decodeString = decodeString(0, '\0', cArr, new char[0], new char[0]).intern();
                    stateCounter = (stateIndex + 109) % 128;
                    data.writeInterfaceToken(decodeString);
                    // Code 2 matches the getIntent case on the service side.
                    this.remote.transact(2, data, reply, 0);
                    int next = stateCounter + 1;
                    stateIndex = next % 128;
                    boolean hasIntent;
                    reply.readException();
                    if (next % 2 == 0) {
                        hasIntent = reply.readInt() != 0;
                    } else {
                        hasIntent = reply.readInt() != 1;
                    }
                    if (hasIntent) {
                        next = stateCounter + 89;
                        stateIndex = next % 128;
                        // The Intent is read directly after the marker int, in the same order
                        // onTransact wrote it.
                        intent = Intent.CREATOR.createFromParcel(reply);
                        if (next % 2 != 0) {
                            // always throws NullPointerException
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        stateCounter = (stateIndex + 55) % 128;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                stateIndex = (stateCounter + 23) % 128;
                stateIndex = (stateCounter + 35) % 128;
                return intent;
            }

            @Override
            public void reset() throws RemoteException {
                stateIndex = (stateCounter + 83) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    char[] cArr = new char[0];
                    stateIndex = (stateCounter + 21) % 128;
                    // The token is decoded and written in one step, just as in the other calls.
                    data.writeInterfaceToken(decodeString(0, '\0', cArr, new char[0], new char[0]).intern());
                    int next = stateCounter + 59;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        this.remote.transact(5, data, reply, 0);
                    } else {
                        this.remote.transact(3, data, reply, 1);
                    }
                    stateIndex = (stateCounter + 75) % 128;
                    // Even with no return value, readException surfaces a failure the service
                    // reported.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                stateIndex = (stateCounter + 79) % 128;
                stateIndex = (stateCounter + 35) % 128;
            }

            @Override
            public String getName() throws RemoteException {
                // Worked example: if stateCounter is 1, next is 122, so stateIndex becomes 122 and
                // newState below is 0 because 122 is even.
                int next = stateCounter + 121;
                stateIndex = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // newState is 1 for odd next and 0 for even next; decodeString adds it to key
                    // slot 2.
                    int newState = next % 2 != 0 ? 1 : 0;
                    String decodeString = decodeString(newState, '\0', new char[0], new char[0], new char[0]);
                    data.writeInterfaceToken(decodeString.intern());
                    stateCounter = (stateIndex + 9) % 128;
                    // Code 1 matches the getName case in onTransact.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    // This counter update sits inside finally, between the two recycles, so it
                    // runs whether or not the call threw.
                    stateIndex = (stateCounter + 113) % 128;
                    data.recycle();
                }
                stateIndex = (stateCounter + 103) % 128;
                next = stateIndex + 19;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    // always throws ArithmeticException
                    int check = 32 / 0;
                }
                stateIndex = (stateCounter + 77) % 128;
                return result;
            }
        }

        // Decodes a string from the XOR-encoded table, starting at the given offset.
        private static String decodeString(int length, char key, int offset) {
            stateCounter = (stateIndex + 21) % 128;
            // Each output char is encodedChars[offset + i] XORed with i * keySeed and with key,
            // cut to 16 bits. At i = 0 the middle term is 0, so the first char is just the table
            // char XOR key. Callers must keep offset + length within the table.
            char[] decoded = new char[length];
            for (int iLocal = 0; iLocal < length; iLocal++) {
                decoded[iLocal] = (char) (encodedChars[offset + iLocal] ^ iLocal * keySeed ^ key);
                stateIndex = (stateCounter + 89) % 128;
            }
            return new String(decoded);
        }

        /**
         * Calls the hashCode inherited through Binder, bypassing any override in a subclass.
         */
        private int super$hashCode() {
            return super.hashCode();
        }

        public Stub() {
            // attachInterface stores this object with the descriptor, so queryLocalInterface on
            // this Binder returns it to callers in the same process.
            String descriptor = decodeString(72, '\u193b', 0).intern();
            attachInterface(this, descriptor);
        }

        /**
         * Turns an IBinder into the interface. A null argument gives null, a same-process Stub is
         * returned as is so its calls skip marshalling, and any other binder is wrapped in a new
         * Proxy.
         */
        public static com.IRemoteService asInterface(IBinder obj) {
            // Worked example: if stateCounter is 1, next is 76 and stateIndex becomes 76.
            int next = stateCounter + 75;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                // always throws NullPointerException
                ((Stub) null).super$hashCode();
            }
            if (obj == null) {
                stateCounter = (stateIndex + 27) % 128;
                return null;
            }
            String intern = decodeString(72, '\u193b', 0).intern();
            stateCounter = (stateIndex + 53) % 128;
            // queryLocalInterface finds an object only when obj is a local Binder registered under
            // the same descriptor.
            IInterface queryLocalInterface = obj.queryLocalInterface(intern);
            if (queryLocalInterface != null) {
                stateIndex = (stateCounter + 75) % 128;
                // A local interface of another type registered under this descriptor fails this
                // check and falls through to the Proxy path.
                if (queryLocalInterface instanceof com.IRemoteService) {
                    stateIndex = (stateCounter + 123) % 128;
                    com.IRemoteService service = (com.IRemoteService) queryLocalInterface;
                    next = stateIndex + 53;
                    stateCounter = next % 128;
                    if (next % 2 == 0) {
                        // always throws NullPointerException
                        ((Stub) null).super$hashCode();
                    }
                    return service;
                }
            }
            // Reached for remote binders and for local ones whose interface is not an
            // IRemoteService.
            Proxy proxy = new Proxy(obj);
            next = stateIndex + 17;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            return proxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            stateCounter = (stateIndex + 47) % 128;
            stateIndex = (stateCounter + 5) % 128;
            // A Stub is its own Binder, so it returns itself.
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            stateIndex = (stateCounter + 33) % 128;
            // The descriptor is decoded on every transaction and must equal the token the client
            // wrote, or enforceInterface throws a SecurityException.
            String descriptor = decodeString(72, '\u193b', 0).intern();
            stateIndex = (stateCounter + 1) % 128;
            // Each numbered case checks the token, calls the service method, then writes the
            // no-exception header before any result; returning true tells Binder that the code was
            // handled.
            switch (code) {
                case 1: {
                    data.enforceInterface(descriptor);
                    String name = getName();
                    stateCounter = (stateIndex + 65) % 128;
                    reply.writeNoException();
                    reply.writeString(name);
                    stateIndex = (stateCounter + 75) % 128;
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    Intent intent = getIntent();
                    int next = stateIndex + 113;
                    stateCounter = next % 128;
                    reply.writeNoException();
                    if (next % 2 == 0) {
                        // always throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    // Sends a 1 marker followed by the flattened Intent, or a lone 0 for null;
                    // flag 1 passed to writeToParcel marks the Intent as a return value.
                    if (intent != null) {
                        stateIndex = (stateCounter + 125) % 128;
                        reply.writeInt(1);
                        intent.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        stateCounter = (stateIndex + 61) % 128;
                    }
                    stateIndex = (stateCounter + 31) % 128;
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    int result = getCount();
                    reply.writeNoException();
                    stateCounter = (stateIndex + 95) % 128;
                    reply.writeInt(result);
                    stateCounter = (stateIndex + 3) % 128;
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    boolean active = isActive();
                    reply.writeNoException();
                    stateCounter = (stateIndex + 101) % 128;
                    // The boolean is sent as 1 for true and 0 for false.
                    int value = 0;
                    if (active) {
                        stateCounter = (stateIndex + 41) % 128;
                        stateIndex = (stateCounter + 47) % 128;
                        value = 1;
                    } else {
                        stateCounter = (stateIndex + 13) % 128;
                    }
                    reply.writeInt(value);
                    stateIndex = (stateCounter + 121) % 128;
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    reset();
                    reply.writeNoException();
                    stateCounter = (stateIndex + 37) % 128;
                    return true;
                }
                case 1598968902: {
                    // This code is answered without enforceInterface; the reply is just the
                    // descriptor string, with no exception header.
                    reply.writeString(descriptor);
                    stateIndex = (stateCounter + 71) % 128;
                    return true;
                }
                default: {
                    // Unknown codes are passed to Binder's own handling, which returns false for
                    // codes it does not recognise.
                    boolean handled = super.onTransact(code, data, reply, flags);
                    int next = stateCounter + 119;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        // always throws ArithmeticException
                        int check = 19 / 0;
                    }
                    return handled;
                }
            }
        }
    }
}
