/*
 * Defines a binder interface with three calls, connect, deliverResult and disconnect, plus a stub
 * that receives them and a proxy that sends them. A caller turns an IBinder into a RemoteService2
 * through asInterface, which returns the local stub when the binder carries one and otherwise
 * wraps the binder in RemoteServiceProxy. The proxy writes an interface token and the arguments
 * into a Parcel and sends transaction code 1, 2 or 3. The stub's onTransact checks the token,
 * reads the arguments in the same order and calls the matching abstract method on itself. Both
 * sides also update static step counters whose parity picks branches along the way.
 */
package com;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    void connect() throws RemoteException;

    /**
     * data may be null: the proxy sends a 0 flag for a null Intent, and the stub then passes null
     * here.
     */
    void deliverResult(final int requestCode, final int resultCode, final Intent data) throws RemoteException;

    void disconnect() throws RemoteException;

    /**
     * Subclasses supply connect, deliverResult and disconnect. The stub maps incoming transaction
     * codes 1, 3 and 2 to them and answers the interface-descriptor query itself.
     */
    abstract class RemoteServiceStub extends Binder implements RemoteService2 {
        // Control-flow counters; some parities deliberately end in a runtime exception.
        private static int flowCounter;
        /**
         * flowCounter and flowState are static, so every stub instance and thread shares and
         * overwrites them without locking. Each update reduces a non-negative sum modulo 128,
         * which keeps both in 0 to 127.
         */
        private static int flowState = 1;
        /**
         * decode tests decodeBytes first, so while it is true only the byte array argument is read
         * and the chars and ints arguments are ignored.
         */
        private static boolean decodeBytes = true;
        private static boolean decodeChars = true;
        /**
         * Subtracted from each table entry in decode's byte and char paths.
         */
        private static int charShift = 159;
        private static char[] charTable = {};

        /**
         * Builds a string one char at a time from whichever input array the static flags select.
         * It walks that array from its last element to its first, so output position i comes from
         * input position length - 1 - i. For bytes the table index is the byte plus offset; for
         * chars it is the char minus offset.
         */
        private static String decode(final int offset, final char[] chars, final int[] ints, final byte[] bytes) {
            final char[] table = charTable;
            final int shift = charShift;
            int index = 0;
            if (decodeBytes) {
                int step = flowCounter + 27;
                flowState = step % 128;
                final int length = bytes.length;
                final char[] value = new char[length];
                while (index < length) {
                    step = flowCounter + 3;
                    flowState = step % 128;
                    // Example: with length 3, index 0 reads bytes[2], index 1 reads bytes[1] and
                    // index 2 reads bytes[0]. A negative byte lowers the table index, so byte plus
                    // offset must land inside charTable.
                    value[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    index++;
                    step = flowCounter + 47;
                    flowState = step % 128;
                }
                return new String(value);
            }
            if (decodeChars) {
                final int length = chars.length;
                final char[] value = new char[length];
                for (; index < length; index++) {
                    // Same reverse walk as the byte path, but here offset is subtracted from the
                    // char before indexing.
                    value[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(value);
            }
            final int length = ints.length;
            final char[] value = new char[length];
            while (index < length) {
                final int step = flowState + 1;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    value[index] = (char) (table[ints[length >> 1 >> index] >>> offset] / shift);
                    index += 52;
                    continue;
                }
                // On even steps the int path uses the same reverse walk and subtraction as the
                // char path.
                value[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(value);
        }

        public RemoteServiceStub() {
            // attachInterface ties the descriptor to this object, so queryLocalInterface with that
            // descriptor on this binder returns the stub itself. asInterface relies on this to
            // skip the proxy. intern makes every call site share one String instance.
            this.attachInterface(this, decode(127, null, null, new byte[0]).intern());
        }

        /**
         * Returns null for a null binder. It returns the binder's own local RemoteService2 when
         * queryLocalInterface finds one. Otherwise it returns a new RemoteServiceProxy that
         * forwards calls across the binder. A local object that is not a RemoteService2 also falls
         * through to the proxy.
         */
        public static RemoteService2 asInterface(final IBinder binder) {
            final int start = flowCounter + 121;
            final int previous = start - 1;
            // This reduces to previous - 1. (previous | 0xffffffff) is -1, shifted it gives -2,
            // and subtracting ~previous adds previous + 1. So with flowCounter 0, entry is 119 and
            // flowState becomes 119.
            final int entry = ((previous | 0xffffffff) << 1) - ~previous;
            flowState = entry % 128;
            if (entry % 2 == 0) {
                int trap = 29 / 0;
            }
            if (binder == null) {
                final int seed = flowState;
                // Equals seed + 0x57, computed as twice (seed | 0x57) minus (seed ^ 0x57). For
                // seed 1: 0x57 doubled is 0xAE, minus 0x56 gives 0x58.
                final int mixed = ((seed ^ 0x57 | seed & 0x57) << 1) - ~-(~seed & 0x57 | seed & ~0x57) - 1;
                flowCounter = mixed % 128;
                if (mixed % 2 != 0) {
                    ((RemoteServiceStub) null).hashCode();
                }
                return null;
            }
            final String descriptor = decode(127, null, null, new byte[0]).intern();
            final int seed = flowState;
            final int doubled = (seed | 0x67) << 1;
            final int negated = -(~seed & 0x67 | seed & ~0x67);
            // The form (a ^ b) + ((a & b) << 1) adds doubled and negated, giving seed + 0x67. For
            // seed 0 that is 0xCE - 0x67 = 0x67.
            final int lookupStep = (doubled ^ negated) + ((negated & doubled) << 1);
            flowCounter = lookupStep % 128;
            // queryLocalInterface returns the object attached under this descriptor when the
            // binder is one that attached it, as the stub constructor does.
            final IInterface queryLocalInterface = binder.queryLocalInterface(descriptor);
            if (lookupStep % 2 != 0) {
                ((RemoteServiceStub) null).hashCode();
            }
            if (queryLocalInterface != null) {
                final int localSeed = flowState;
                final int xored = localSeed & ~0x75 | ~localSeed & 0x75;
                final int carried = (localSeed & 0x75) << 1;
                // (xored & carried) + (carried | xored) equals xored + carried, which is localSeed
                // + 0x75.
                final int localStep = (xored & carried) + (carried | xored);
                flowCounter = localStep % 128;
                // The instanceof check guards the cast below. A local object attached under this
                // descriptor that is not a RemoteService2 is wrapped in a proxy instead.
                final boolean isService = queryLocalInterface instanceof RemoteService2;
                if (localStep % 2 != 0) {
                    int trap = 96 / 0;
                }
                if (isService) {
                    final int castSeed = flowCounter;
                    final int masked = castSeed & 0x7d;
                    // (castSeed | 0x7d) & ~masked is castSeed ^ 0x7d, so castStep is castSeed +
                    // 0x7d.
                    final int castStep = ((castSeed | 0x7d) & ~masked) + (masked << 1);
                    flowState = castStep % 128;
                    final RemoteService2 remoteService2 = (RemoteService2) queryLocalInterface;
                    if (castStep % 2 == 0) {
                        ((RemoteServiceStub) null).hashCode();
                    }
                    return remoteService2;
                }
            }
            // Remote binders, and local ones that fail the checks above, are wrapped so that each
            // call becomes a transaction on that binder.
            final RemoteServiceProxy proxy = new RemoteServiceProxy(binder);
            final int proxySeed = flowState;
            final int summed = ((proxySeed | 0x1e) << 1) - (proxySeed ^ 0x1e);
            // summed is proxySeed + 0x1e, and this line subtracts one. So proxySeed 2 gives 0x20 -
            // 1 = 31.
            final int proxyStep = ((summed | 0xffffffff) << 1) - ~summed;
            flowCounter = proxyStep % 128;
            if (proxyStep % 2 != 0) {
                ((RemoteServiceStub) null).hashCode();
            }
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so the object handed to other processes is this
            // instance.
            final int seed = flowState;
            final int offset = seed + 9 - 1;
            // offset & ~0 is offset and offset | 0xffffffff is -1, so step is seed + 7.
            final int step = (offset & ~0) + (offset | 0xffffffff);
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((RemoteServiceStub) null).hashCode();
            }
            final int nextSeed = flowState;
            final int nextStep = (nextSeed & ~0x7d | ~nextSeed & 0x7d) + ((nextSeed & 0x7d) << 1);
            flowCounter = nextStep % 128;
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
            // Dispatches on the transaction code sent by the proxy, and each case must read the
            // Parcel in the order the proxy wrote it. Any Throwable, including a RemoteException
            // from the called method, is rethrown unchanged through sneakyThrow.
            try {
                final int seed = flowState;
                // Equals seed + 0xf. For seed 1 it is (15 << 1) - 14 = 16.
                final int entry = ((seed | 0xf) << 1) - (seed ^ 0xf);
                flowCounter = entry % 128;
                if (entry % 2 != 0) {
                    ((RemoteServiceStub) null).hashCode();
                }
                switch (code) {
                    case 1: {
                        final String descriptor = decode(127, null, null, new byte[0]).intern();
                        final int counter = flowCounter;
                        final int masked = counter & 0xf;
                        final int step = masked + (counter ^ 0xf | masked);
                        flowState = step % 128;
                        // enforceInterface reads the token the proxy wrote first and throws
                        // SecurityException on a mismatch. So connect is only reached when the
                        // token matches.
                        data.enforceInterface(descriptor);
                        this.connect();
                        // writeNoException marks the reply as successful. The proxy's
                        // readException consumes that marker.
                        reply.writeNoException();
                        // The boolean handed back to Binder is whether step, which equals
                        // flowCounter + 15, is odd.
                        return step % 2 != 0;
                    }
                    case 2: {
                        // Here the token is checked before the counter step is computed. That
                        // order has no effect on what is read from data.
                        data.enforceInterface(decode(127, null, null, new byte[0]).intern());
                        final int counter = flowCounter;
                        final int step = (counter ^ 0x73) + ((counter & 0x73) << 1);
                        flowState = step % 128;
                        this.disconnect();
                        reply.writeNoException();
                        // result is taken from step before flowState is overwritten again below.
                        final boolean result = step % 2 != 0;
                        final int after = flowCounter;
                        final int afterStep = (after & 0x1f) + (after | 0x1f);
                        flowState = afterStep % 128;
                        return result;
                    }
                    case 3: {
                        final String descriptor = decode(127, null, null, new byte[0]).intern();
                        final int state = flowState;
                        final int step = ((state | 0x38) << 1) - (state ^ 0x38) - 1;
                        flowCounter = step % 128;
                        data.enforceInterface(descriptor);
                        // requestCode and resultCode are read in the same order the proxy's
                        // deliverResult wrote them.
                        final int requestCode = data.readInt();
                        final int resultCode = data.readInt();
                        if (step % 2 != 0) {
                            ((RemoteServiceStub) null).hashCode();
                        }
                        Intent intent = null;
                        int intentStep;
                        // A 0 here marks a null Intent. Any other value means an Intent follows
                        // and is parsed with Intent.CREATOR, matching the 1 or 0 the proxy writes.
                        if (data.readInt() == 0) {
                            intentStep = flowState + 116 - 0;
                        } else {
                            final int readSeed = flowState;
                            final int masked = readSeed & 0x73;
                            final int readStep = ((readSeed ^ 0x73 | masked) << 1) - ((readSeed | 0x73) & ~masked);
                            flowCounter = readStep % 128;
                            intent = Intent.CREATOR.createFromParcel(data);
                            intentStep = flowState + 65 - 1;
                        }
                        // Example: with flowState 10 and no Intent, intentStep is 126 and
                        // flowCounter becomes 125. With an Intent, intentStep is 74 and
                        // flowCounter becomes 73.
                        flowCounter = (intentStep - 1) % 128;
                        this.deliverResult(requestCode, resultCode, intent);
                        reply.writeNoException();
                        final int after = flowState;
                        final int doubled = (after ^ 5 | after & 5) << 1;
                        final int negated = -(~after & 5 | after & ~5);
                        final int afterStep = (doubled ^ negated) + ((negated & doubled) << 1);
                        flowCounter = afterStep % 128;
                        // afterStep is flowState + 5, so the returned value is true when that sum
                        // is even.
                        return afterStep % 2 == 0;
                    }
                    // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION. The stub answers
                    // it by writing its descriptor into the reply, without reading a token.
                    case 1598968902: {
                        final String descriptor = decode(127, null, null, new byte[0]).intern();
                        final int state = flowState;
                        final int masked = state & 1;
                        final int step = masked + (state ^ 1 | masked);
                        flowCounter = step % 128;
                        reply.writeString(descriptor);
                        return step % 2 == 0;
                    }
                    default: {
                        // Other codes are passed to Binder.onTransact, and its result is returned.
                        final boolean onTransact = super.onTransact(code, data, reply, flags);
                        final int state = flowState;
                        final int step = ((state | 0x25) << 1) - (state ^ 0x25);
                        flowCounter = step % 128;
                        return onTransact;
                    }
                }
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so this throw never runs. It only lets the compiler
                // see that the catch block ends abruptly.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original Throwable, checked or not,
            // leaves unchanged.
            throw (T) thrown;
        }

        /**
         * Client side used by asInterface for binders that are not local stubs. Each call fills a
         * Parcel, runs a transaction with flag 0 and rethrows any exception the reply carries.
         */
        static class RemoteServiceProxy implements RemoteService2
        {
            /**
             * proxyCounter and proxyState play the same role for all proxy instances that
             * flowCounter and flowState play for the stub.
             */
            private static int proxyCounter = 1;
            private static int proxyState;
            /**
             * These four chars are passed unchanged to CharTeaCipher.decryptBlock for every
             * two-char block in decrypt.
             */
            private static char key2 = '\u5ba1';
            private static char key3 = '\u7b08';
            private static char key0 = '\u73e8';
            private static char key1 = '\ubebe';
            /**
             * The binder that every transaction is sent to, set once by the constructor.
             */
            private IBinder remote;

            // The first decrypted char holds the string length.
            private static String decrypt(final char[] array) {
                // The input is taken two chars at a time, so its length must be even. An odd
                // length makes array[next] read past the end.
                final char[] value = new char[array.length];
                final char[] block = new char[2];
                int i = 0;
                while (i < array.length) {
                    int step = proxyCounter + 5;
                    proxyState = step % 128;
                    block[0] = array[i];
                    final int next = i + 1;
                    block[1] = array[next];
                    // decryptBlock works on block in place, and its two chars are copied back to
                    // the same positions in value.
                    CharTeaCipher.decryptBlock(block, key0, key1, key2, key3);
                    value[i] = block[0];
                    value[next] = block[1];
                    i += 2;
                    step = proxyCounter + 93;
                    proxyState = step % 128;
                }
                final char length = value[0];
                // The result skips value[0] and takes the next length chars. So length must not
                // exceed value.length - 1, or the String constructor throws.
                return new String(value, 1, length);
            }

            RemoteServiceProxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                final int seed = proxyCounter;
                final int masked = seed & 0x25;
                // masked + (seed ^ 0x25 | masked) is (seed & 0x25) + (seed | 0x25), which equals
                // seed + 0x25.
                final int step = masked + (seed ^ 0x25 | masked);
                proxyState = step % 128;
                final IBinder remote = this.remote;
                final int nextSeed = proxyCounter;
                final int low = nextSeed & 1;
                final int mixed = nextSeed ^ 1 | low;
                // Equals nextSeed + 1: twice (nextSeed | 1) minus (nextSeed ^ 1). For 4 that is 10
                // - 5 = 5.
                final int nextStep = ((low | mixed) << 1) - (mixed ^ low);
                proxyState = nextStep % 128;
                return remote;
            }

            @Override
            public void connect() {
                try {
                    // Evaluates to proxyCounter + 53. With proxyCounter 1, step is 54.
                    final int step = proxyCounter + 55 - 1 - 0 - 1;
                    proxyState = step % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    final boolean trapAfterRecycle;
                    try {
                        final String intern = decrypt(new char[]{}).intern();
                        if (step % 2 != 0) {
                            ((RemoteServiceProxy) null).hashCode();
                        }
                        // The token goes first because the stub's enforceInterface reads it before
                        // anything else.
                        obtain.writeInterfaceToken(intern);
                        // Code 1 selects the stub's connect case. Flag 0 makes the call wait for
                        // the reply.
                        this.remote.transact(1, obtain, obtain2, 0);
                        final int state = proxyState;
                        final int masked = state & 0x19;
                        // Reduces to (state & 0x19) + (state | 0x19), which is state + 0x19. For
                        // state 6 that is 0 + 31 = 31.
                        final int readStep = masked - ~-(-(state ^ 0x19 | masked)) - 1;
                        proxyCounter = readStep % 128;
                        trapAfterRecycle = readStep % 2 == 0;
                        // readException throws when the stub replied with an exception instead of
                        // writeNoException.
                        obtain2.readException();
                    } finally {
                        // Both parcels are recycled in finally, so they go back to the pool even
                        // when transact or readException throws.
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (trapAfterRecycle) {
                        int trap = ((Object[]) null).length;
                    }
                    final int counter = proxyCounter;
                    // Equals counter + 0x6f, since (a & b) + (a | b) is a + b.
                    final int endStep = (counter & 0x6f) + (counter | 0x6f);
                    proxyState = endStep % 128;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void deliverResult(final int requestCode, final int resultCode, final Intent intent) {
                try {
                    final int seed = proxyCounter;
                    // Equals seed + 0x61, written as (seed ^ 0x61) + ((seed & 0x61) << 1).
                    final int startStep = (seed & ~0x61 | ~seed & 0x61) + ((seed & 0x61) << 1);
                    proxyState = startStep % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    final int obtainSeed = proxyCounter;
                    final int obtainStep = ((obtainSeed | 0x75) << 1) - (obtainSeed ^ 0x75);
                    proxyState = obtainStep % 128;
                    final boolean trapAfterReply;
                    try {
                        // This token must equal the stub's descriptor, or enforceInterface on the
                        // other side rejects the call.
                        obtain.writeInterfaceToken(decrypt(new char[] { '\ud6da', '\u3035', '\udfe4', '\u454e', '\ufb91', '\u44b3', '\u3e86', '\u29d8', '\uc570', '\u8cb2', '\uca2a', '\ucc01', '\uee13', '\u30c0', '\uf4f8', '\ub427', '\u5592', '\ueb47', '\uae88', '\ud84a', '\u0f34', '\ucfc0', '\u8467', '\u2802', '\ub722', '\u20e6', '\u8467', '\u2802', '\u16c4', '\u73b8', '\u6892', '\u00e7', '\ub05f', '\u5d00', '\u720c', '\ua9ed', '\u0cf0', '\uc154', '\ufd1d', '\u39f8', '\u3846', '\udee5', '\u2615', '\udfa5', '\uca2a', '\ucc01', '\uf64f', '\uce76', '\u2ecf', '\ud95e', '\ubfbc', '\uf7c6', '\uf58c', '\u6531', '\u0d82', '\ud7ce', '\ufede', '\ub9f7', '\u0591', '\u2125', '\ufd1d', '\u39f8', '\u3846', '\udee5', '\u2615', '\udfa5', '\ufcdf', '\u103e', '\uee13', '\u30c0', '\u3385', '\u8679', '\uf386', '\uc850' }).intern());
                        final int tokenSeed = proxyCounter;
                        final int tokenStep = (tokenSeed & 0x35) + (tokenSeed | 0x35);
                        proxyState = tokenStep % 128;
                        // Arguments follow the token in the order the stub's case 3 reads them:
                        // requestCode, resultCode, then a presence flag.
                        obtain.writeInt(requestCode);
                        obtain.writeInt(resultCode);
                        if (intent != null) {
                            final int writeStep = proxyState + 63;
                            proxyCounter = writeStep % 128;
                            obtain.writeInt(1);
                            // writeToParcel with flags 0 places the Intent right after the 1 flag,
                            // where the stub's Intent.CREATOR reads it.
                            intent.writeToParcel(obtain, 0);
                            final int counter = proxyCounter;
                            final int xored = counter & ~0x5f | ~counter & 0x5f;
                            final int carried = -(-((counter & 0x5f) << 1));
                            final int afterStep = (xored ^ carried) + ((carried & xored) << 1);
                            proxyState = afterStep % 128;
                        } else {
                            // A 0 flag tells the stub to pass null for the Intent.
                            obtain.writeInt(0);
                            final int counter = proxyCounter;
                            final int afterStep = (counter & ~0x37 | ~counter & 0x37) + ((counter & 0x37) << 1);
                            proxyState = afterStep % 128;
                        }
                        // Code 3 selects deliverResult on the stub.
                        this.remote.transact(3, obtain, obtain2, 0);
                        final int transactStep = proxyCounter + 85;
                        proxyState = transactStep % 128;
                        trapAfterReply = transactStep % 2 != 0;
                        obtain2.readException();
                    } catch (Throwable e) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw e;
                    }
                    obtain2.recycle();
                    if (trapAfterReply) {
                        ((RemoteServiceProxy) null).hashCode();
                    }
                    final int state = proxyState;
                    final int low = state & 0xb;
                    final int high = state | 0xb;
                    // (low & high) + (high | low) is low + high, which equals state + 0xb. For
                    // state 4 that is 0 + 15 = 15.
                    final int recycleStep = (low & high) + (high | low);
                    proxyCounter = recycleStep % 128;
                    obtain.recycle();
                    if (recycleStep % 2 == 0) {
                        int trap = ((Object[]) null).length;
                    }
                    final int counter = proxyCounter;
                    final int endStep = (counter ^ 0x5f) + ((counter & 0x5f) << 1);
                    proxyState = endStep % 128;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void disconnect() {
                try {
                    final int seed = proxyCounter;
                    // Reduces to seed + 0x23: twice (seed | 0x23) minus (seed ^ 0x23).
                    final int startStep = ((seed ^ 0x23 | seed & 0x23) << 1) - ~-(~seed & 0x23 | seed & ~0x23) - 1;
                    proxyState = startStep % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    try {
                        final char[] encoded = new char[]{};
                        if (startStep % 2 != 0) {
                            int trap = ((Object[]) null).length;
                        }
                        // The interface token is written before the transaction so that the stub's
                        // case 2 can verify it.
                        obtain.writeInterfaceToken(decrypt(encoded).intern());
                        final IBinder binder = this.remote;
                        final int tokenSeed = proxyCounter;
                        final int masked = tokenSeed & 0x3d;
                        final int doubled = (tokenSeed ^ 0x3d | masked) << 1;
                        final int negated = -((tokenSeed | 0x3d) & ~masked);
                        // (doubled & negated) + (negated | doubled) adds the two terms, giving
                        // tokenSeed + 0x3d.
                        final int tokenStep = (doubled & negated) + (negated | doubled);
                        proxyState = tokenStep % 128;
                        // Code 2 selects disconnect on the stub, and no arguments follow the
                        // token.
                        binder.transact(2, obtain, obtain2, 0);
                        final int transactSeed = proxyCounter;
                        final int transactMasked = transactSeed & 0x39;
                        final int transactStep = ((transactSeed | 0x39) & ~transactMasked) + (transactMasked << 1);
                        proxyState = transactStep % 128;
                        obtain2.readException();
                    } finally {
                        // As in connect, finally recycles both parcels whether or not the
                        // transaction or readException throws.
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    final int state = proxyState;
                    final int masked = state & 0x3b;
                    // Equals state + 0x3b. proxyCounter is overwritten two lines later with
                    // endState + 0x4b, so only that second value remains.
                    final int recycleStep = ((state ^ 0x3b | masked) << 1) - ~-((state | 0x3b) & ~masked) - 1;
                    proxyCounter = recycleStep % 128;
                    final int endState = proxyState;
                    final int endStep = ((endState ^ 0x4b | endState & 0x4b) << 1) - (~endState & 0x4b | endState & ~0x4b);
                    proxyCounter = endStep % 128;
                } catch (Throwable thrown) {
                    // Any failure, including a RemoteException from transact, is rethrown
                    // unchanged.
                    throw sneakyThrow(thrown);
                }
            }
        }
    }
}
