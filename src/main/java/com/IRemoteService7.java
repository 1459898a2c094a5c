/*
 * Defines a Binder IPC contract of nine calls (getSession, register, registerWithTag, update,
 * unregister, pause, resume, stop, release) together with its client and server halves. A caller
 * gets an instance from Stub.asInterface, which returns the local Stub when the binder lives in
 * the same process and otherwise wraps the binder in Proxy. Proxy writes each call into a Parcel
 * headed by an interface token and sends it under a transaction code. Stub.onTransact checks that
 * token, reads the arguments back in the same order and calls the abstract implementation. The
 * TRANSACTION_ codes and the write and read order of every argument are shared by both halves, so
 * any change must be made to Proxy and onTransact together.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException, but the Proxy overrides drop the throws clause and
 * rethrow it undeclared through sneakyThrow.
 */
public interface IRemoteService7
        extends IInterface {

    /**
     * The result crosses the process boundary as a binder, and a null result is written as a null
     * binder.
     */
    ViewRequest getSession() throws RemoteException;

    /**
     * adConfig and clientRequest may be null: Proxy sends a 0 or 1 presence flag before each, and
     * onTransact rebuilds null when it reads 0.
     */
    void register(ViewRequest viewRequest, ParcelableEntry adConfig, ParcelableRequest clientRequest, String appId, RemoteService6 filterCallback) throws RemoteException;

    /**
     * Same wire layout as register, with tag written as a string between appId and the callback
     * binder, sent under its own transaction code.
     */
    void registerWithTag(ViewRequest viewRequest, ParcelableEntry adConfig, ParcelableRequest clientRequest, String appId, String tag, RemoteService6 filterCallback) throws RemoteException;

    /**
     * Unlike register this takes no ParcelableEntry, and packageName follows appId on the wire.
     */
    void update(ViewRequest viewRequest, ParcelableRequest clientRequest, String appId, String packageName, RemoteService6 filterCallback) throws RemoteException;

    void unregister(ViewRequest viewRequest, ParcelableRequest clientRequest, String appId, RemoteService6 filterCallback) throws RemoteException;

    /**
     * The four lifecycle calls send only the interface token and get back nothing but a possible
     * exception.
     */
    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void stop() throws RemoteException;

    void release() throws RemoteException;

    /**
     * Server half: a concrete service extends Stub and supplies the interface methods, which
     * onTransact invokes for each incoming call.
     */
    public static abstract class Stub extends Binder implements IRemoteService7 {
        /**
         * XORed into every char that decodeDescriptor produces; the XOR expression is widened to
         * long and then cast to int and char, so only the low 16 bits of this value affect the
         * result.
         */
        private static long hashSeed = 2845216894179848985L;
        /**
         * keyChar and keyIndex are also XORed into every decoded char and are not assigned
         * anywhere in this file.
         */
        private static char keyChar;
        private static int keyIndex;

        /**
         * Decodes the interface descriptor.
         */
        private static String decodeDescriptor(int shift, char seed, char[] data, char[] key, char[] state) {
            // Works on clones so the seed XOR, the shift and CipherUtil.advance never alter the
            // caller's arrays, and repeated calls with the same arguments start from identical
            // arrays.
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            // The seed is folded into the first key char and the shift into the third state char
            // before the loop, so both take effect from the first advance call onward.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // advance runs once per position with the index, before that position's key char
                // is read, so keyCopy may differ from step to step.
                CipherUtil.advance(keyCopy, stateCopy, i);
                // The key index (i + 3) % 4 cycles 3, 0, 1, 2: position 0 uses keyCopy[3],
                // position 1 uses keyCopy[0], and position 5 uses keyCopy[0] again.
                output[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ hashSeed ^ keyIndex ^ keyChar);
            }
            return new String(output);
        }

        /**
         * Stub is itself the binder, so in-process callers use it directly with no marshalling.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A proxy wrapping a call to the real implementation of this interface
         * on the server with a call to the same method on the Proxy object
         */
        static class Proxy implements IRemoteService7 {

            /**
             * Lookup table for decodeToken; each output char is a table entry minus flagA.
             */
            private static char[] charTable = {};
            private static int flagA = 146;
            /**
             * toggle and charMode choose decodeToken's input: toggle true uses the byte array,
             * otherwise charMode false uses the int array and charMode true uses the char array.
             */
            private static boolean toggle = true;
            private static boolean charMode = true;

            /**
             * Binder of the remote Stub; every Proxy call goes through its transact.
             */
            private IBinder remote;

            Proxy(IBinder obj) {
                remote = obj;
            }

            /**
             * Decodes the interface token from one of the given tables.
             */
            private static String decodeToken(int shift, char[] chars, int[] ints, byte[] bytes) {
                // Copies the statics into locals, so a single call uses one table and one key
                // throughout.
                char[] table = charTable;
                int key = flagA;
                // Each branch walks its input from the end, so for a 3-element input output[0]
                // comes from element 2 and output[2] from element 0.
                if (toggle) {
                    int length = bytes.length;
                    char[] output = new char[length];
                    for (int i = 0; i < length; i++) {
                        // The byte branch adds shift to the index where the other two subtract it;
                        // with shift 127, a byte of 5 selects table[132], and the char is that
                        // entry minus flagA.
                        output[i] = (char) (table[bytes[length - 1 - i] + shift] - key);
                    }
                    return new String(output);
                }
                if (!charMode) {
                    int length = ints.length;
                    char[] output = new char[length];
                    for (int i = 0; i < length; i++) {
                        // With shift 127, an int of 200 selects table[73].
                        output[i] = (char) (table[ints[length - 1 - i] - shift] - key);
                    }
                    return new String(output);
                }
                int length = chars.length;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (table[chars[length - 1 - i] - shift] - key);
                }
                return new String(output);
            }

            /**
             * Returns the remote binder rather than this, so handing the proxy onward hands over
             * the underlying service.
             */
            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public ViewRequest getSession() {
                try {
                    // Parcels come from a shared pool and must be recycled; the finally block
                    // returns both even when transact or readException throws.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ViewRequest _result;
                    try {
                        // The token must come first because onTransact's enforceInterface reads it
                        // before any argument; intern returns the pooled String instance for the
                        // decoded value.
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // Flag 0 makes this a blocking two-way call, so the reply is read only
                        // after the service has finished.
                        remote.transact(TRANSACTION_getSession, _data, _reply, 0);
                        // Rethrows an exception the service wrote into the reply; it must come
                        // before reading the result because the service writes its exception
                        // marker first.
                        _reply.readException();
                        _result = ViewRequest.Stub.asInterface(_reply.readStrongBinder());
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                } catch (RemoteException e) {
                    // The throw keyword only satisfies the compiler, since sneakyThrow always
                    // throws and never returns.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void register(ViewRequest viewRequest,
                                 ParcelableEntry adConfig,
                                 ParcelableRequest clientRequest,
                                 String appId, RemoteService6 filterCallback) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // The write order must match the TRANSACTION_register case in onTransact:
                        // view binder, flag and adConfig, flag and clientRequest, appId, callback
                        // binder.
                        _data.writeStrongBinder((viewRequest != null) ? (viewRequest.asBinder()) : null);
                        if (adConfig != null) {
                            // The int tells the receiver whether a Parcelable body follows, which
                            // is how null travels; writeToParcel flag 0 marks it as not a return
                            // value.
                            _data.writeInt(1);
                            adConfig.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (clientRequest != null) {
                            _data.writeInt(1);
                            clientRequest.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(appId);
                        // The callback travels as a binder, so the service can make calls back
                        // into this process through it.
                        _data.writeStrongBinder((filterCallback != null) ? filterCallback.asBinder() : null);
                        remote.transact(TRANSACTION_register, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void registerWithTag(ViewRequest viewRequest,
                                        ParcelableEntry adConfig,
                                        ParcelableRequest clientRequest,
                                        String appId, String tag, RemoteService6 filterCallback) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        _data.writeStrongBinder((viewRequest != null) ? (viewRequest.asBinder()) : null);
                        // Same encoding as register with the branches swapped; only the order of
                        // the writes matters to the receiver.
                        if (adConfig == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            adConfig.writeToParcel(_data, 0);
                        }
                        if (clientRequest == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            clientRequest.writeToParcel(_data, 0);
                        }
                        _data.writeString(appId);
                        // tag goes between appId and the callback, matching the read of _arg3 and
                        // then _arg4 in onTransact.
                        _data.writeString(tag);
                        _data.writeStrongBinder((filterCallback != null) ? filterCallback.asBinder() : null);
                        remote.transact(TRANSACTION_registerWithTag, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void update(ViewRequest viewRequest,
                               ParcelableRequest clientRequest,
                               String appId, String packageName, RemoteService6 filterCallback) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // The receiver reads view, flagged clientRequest, appId, packageName and
                        // callback, in exactly this order.
                        _data.writeStrongBinder((viewRequest != null) ? (viewRequest.asBinder()) : null);
                        if (clientRequest == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            clientRequest.writeToParcel(_data, 0);
                        }
                        _data.writeString(appId);
                        _data.writeString(packageName);
                        _data.writeStrongBinder((filterCallback != null) ? (filterCallback.asBinder()) : null);
                        remote.transact(TRANSACTION_update, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void unregister(ViewRequest viewRequest,
                                   ParcelableRequest clientRequest,
                                   String appId, RemoteService6 filterCallback) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // Same layout as update, minus packageName.
                        _data.writeStrongBinder((viewRequest != null) ? (viewRequest.asBinder()) : null);
                        if (clientRequest == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            clientRequest.writeToParcel(_data, 0);
                        }
                        _data.writeString(appId);
                        _data.writeStrongBinder((filterCallback != null) ? (filterCallback.asBinder()) : null);
                        remote.transact(TRANSACTION_unregister, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void pause() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // Only the token is sent; the reply carries just the exception marker.
                        remote.transact(TRANSACTION_pause, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void resume() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        remote.transact(TRANSACTION_resume, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void stop() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        // Identical shape to pause and resume; only the transaction code differs.
                        remote.transact(TRANSACTION_stop, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void release() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(decodeToken(127, null, null,
                                new byte[]{}).intern());
                        remote.transact(TRANSACTION_release, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Rethrows a checked exception without declaring it.
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original RemoteException object is
                // thrown unchanged while callers see no checked exception.
                throw (T) thrown;
            }
        }


        public Stub() {
            // Binds this object to its descriptor, so that queryLocalInterface on the same binder
            // returns it and asInterface can skip the proxy in-process.
            this.attachInterface(this, decodeDescriptor(0, '\uf1f0',
                    new char[]{}, new char[]{},
                    new char[]{}).intern());
        }

        /**
         * 将IBinder对象转换为IRemoteService7接口对象
         */
        public static IRemoteService7 asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns this Stub only when attachInterface used an equal
            // descriptor, so the constructor and this call must decode the same string.
            IInterface iin = obj.queryLocalInterface(decodeDescriptor(0, '\uf1f0',
                    new char[]{}, new char[]{},
                    new char[]{}).intern());
            if (iin != null && iin instanceof IRemoteService7) {
                return (IRemoteService7) iin;
            }
            // Any other binder, such as one from another process, is wrapped so that calls are
            // marshalled through transact.
            return new Proxy(obj);
        }

        /**
         * 具体接口方法的实现，用到的数据已经从Parcel中读取出来
         */
        @Override
        public boolean onTransact(int code,
                                  Parcel data,
                                  Parcel reply,
                                  int flags) throws RemoteException {
            // Decoded on every incoming transaction and compared by enforceInterface with the
            // token that Proxy wrote.
            String descriptor = decodeDescriptor(0, '\uf1f0',
                    new char[]{}, new char[]{},
                    new char[]{}).intern();
            switch (code) {
                // Lets a caller ask the binder for its descriptor; no token check is made for this
                // code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_register: {
                    // enforceInterface consumes the token and throws if it differs, so argument
                    // reading starts right after it.
                    data.enforceInterface(descriptor);
                    ViewRequest _arg0;
                    _arg0 = ViewRequest.Stub.asInterface(data.readStrongBinder());

                    ParcelableEntry _arg1;
                    // A nonzero flag means a body follows, and zero rebuilds null, mirroring
                    // Proxy's writes.
                    if (data.readInt() != 0) {
                        _arg1 = ParcelableEntry.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    ParcelableRequest _arg2;
                    if (data.readInt() != 0) {
                        _arg2 = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    String _arg3;
                    _arg3 = data.readString();

                    RemoteService6 _arg4;
                    _arg4 = RemoteService6.Stub.asInterface(data.readStrongBinder());
                    // writeNoException is reached only if the implementation returns normally.
                    this.register(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSession: {
                    data.enforceInterface(descriptor);
                    ViewRequest _result = this.getSession();
                    reply.writeNoException();
                    // The marker is written before the binder, matching Proxy's readException
                    // followed by readStrongBinder.
                    reply.writeStrongBinder((_result != null ? _result.asBinder() : null));
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(descriptor);
                    ViewRequest _arg0;
                    _arg0 = ViewRequest.Stub.asInterface(data.readStrongBinder());

                    ParcelableRequest _arg1;
                    // The flag is tested with == 0 here, with the same meaning as the != 0 tests
                    // in the other cases.
                    if (data.readInt() == 0) {
                        _arg1 = null;
                    } else {
                        _arg1 = ParcelableRequest.CREATOR.createFromParcel(data);
                    }
                    String _arg2;
                    _arg2 = data.readString();

                    RemoteService6 _arg3;
                    _arg3 = RemoteService6.Stub.asInterface(data.readStrongBinder());
                    this.unregister(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(descriptor);
                    // Lifecycle cases carry no arguments after the token.
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(descriptor);
                    this.resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerWithTag: {
                    data.enforceInterface(descriptor);
                    ViewRequest _arg0;
                    _arg0 = ViewRequest.Stub.asInterface(data.readStrongBinder());

                    ParcelableEntry _arg1;
                    if (data.readInt() != 0) {
                        _arg1 = ParcelableEntry.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    ParcelableRequest _arg2;
                    if (data.readInt() != 0) {
                        _arg2 = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }

                    String _arg3;
                    _arg3 = data.readString();

                    String _arg4;
                    // _arg4 is the tag, read after appId in the order the proxy wrote them.
                    _arg4 = data.readString();

                    RemoteService6 _arg5;
                    _arg5 = RemoteService6.Stub.asInterface(data.readStrongBinder());
                    this.registerWithTag(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_update: {
                    data.enforceInterface(descriptor);
                    ViewRequest _arg0;
                    _arg0 = ViewRequest.Stub.asInterface(data.readStrongBinder());

                    ParcelableRequest _arg1;
                    if (data.readInt() != 0) {
                        _arg1 = ParcelableRequest.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    String _arg2;
                    _arg2 = data.readString();

                    String _arg3;
                    // _arg3 is the packageName written after appId.
                    _arg3 = data.readString();

                    RemoteService6 _arg4;
                    _arg4 = RemoteService6.Stub.asInterface(data.readStrongBinder());
                    this.update(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(descriptor);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(descriptor);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
            }

            // Unknown codes go to Binder.onTransact, which handles its own system codes and
            // otherwise reports the code as unhandled.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Codes are FIRST_CALL_TRANSACTION plus an offset, and declaration order differs from value
     * order: register 0, getSession 1, unregister 2, pause 3, resume 4, registerWithTag 5, update
     * 6, stop 7, release 8. Client and server must be built from the same values, or a call lands
     * in the wrong case.
     */
    static final int TRANSACTION_getSession = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerWithTag = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_update = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_pause = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_resume = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_release = (IBinder.FIRST_CALL_TRANSACTION + 8);

}
