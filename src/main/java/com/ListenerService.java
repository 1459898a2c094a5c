/*
 * Defines a one-method Binder interface that hands a ViewRequest to another component, plus the
 * stub and proxy pair that carry that call between processes. On the calling side, asInterface
 * returns the local object when the binder lives in this process and otherwise wraps it in
 * ListenerProxy. ListenerProxy's registerListener writes the interface token and the request's
 * binder into a Parcel and sends transaction code 1. On the receiving side, onTransact checks the
 * token, rebuilds the ViewRequest with ViewRequest.Stub.asInterface and passes it to the
 * subclass's registerListener. Descriptors are built at run time by decryptString and decodeParts,
 * and each class keeps static counters sIndex and sSeed, stepped modulo 128 on most calls, whose
 * parity picks between branches.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ListenerService extends IInterface {
    /**
     * Runs once per transaction of code 1; the argument can be null, because the proxy writes a
     * null binder when no request is given.
     */
    void registerListener(ViewRequest parentConfig);

    /**
     * Receiving end: subclasses implement registerListener, and the constructor registers each
     * instance under its descriptor so asInterface can find it in the same process.
     */
    public static abstract class ListenerStub extends Binder implements ListenerService {
        /**
         * Shared counters: a method adds a constant to one, stores the sum modulo 128 in the other
         * and branches on the sum's parity, so the path taken depends on the order of earlier
         * calls in the process.
         */
        private static int sIndex;
        /**
         * Passed as the key argument to every IntMath call in decryptString.
         */
        private static char sKey=5;
        private static int sSeed = 1;
        /**
         * Indexed by the IntMath.multiplyAdd results in decryptString to produce each output
         * character.
         */
        private static char[] sTable = {};

        // Decodes a descriptor by looking up pairs of characters in the table.
        private static String decryptString(byte shift, int length, char[] chars) {
            // Walks the input two characters at a time. For an unequal pair it takes the
            // IntMath.divide and IntMath.remainder of both characters against key and picks two
            // table entries from them, while an equal pair is only shifted down.
            try {
                // With sIndex 0 the sum is 121, so sSeed becomes 121 and the odd branch runs; the
                // two branches differ only in when a trailing character is split off.
                int entryMix = sIndex + 121;
                sSeed = entryMix % 128;
                int entryParity = entryMix % 2;
                char[] table;
                char key;
                char[] result;
                if (entryParity == 0) {
                    table = sTable;
                    key = sKey;
                    result = new char[length];
                    // Here the last character is set aside whenever length is 8 or more: it is
                    // copied minus shift, and length shrinks by one so the pair loop never sees
                    // it.
                    if ((length >> 3 != 0 ? 45 : 25) == 45) {
                        length--;
                        result[length] = (char) (chars[length] - shift);
                    }
                } else {
                    table = sTable;
                    key = sKey;
                    result = new char[length];
                    // Odd length: for example, length 5 stores chars[4] - shift in result[4] and
                    // leaves four characters, paired as 0-1 and 2-3.
                    if ((length % 2 != 0 ? 75 : 19) == 75) {
                        length--;
                        result[length] = (char) (chars[length] - shift);
                    }
                }
                // With one or zero characters left there is no pair, so any position not written
                // above keeps the char value zero.
                if ((length > 1 ? 0 : 1) == 0) {
                    for (int pos = 0; (pos < length ? 53 : 12) == 53; pos += 2) {
                        char first = chars[pos];
                        int next = pos + 1;
                        char second = chars[next];
                        if (first != second) {
                            int divide = IntMath.divide(first, key);
                            int remainder = IntMath.remainder(first, key);
                            int divide2 = IntMath.divide(second, key);
                            int remainder2 = IntMath.remainder(second, key);
                            // Matching remainders: each character's divide value is advanced by
                            // IntMath.nextIndex and recombined with its own remainder.
                            if (remainder == remainder2) {
                                int rowMix = sSeed + 91;
                                sIndex = rowMix % 128;
                                int rowParity = rowMix % 2;
                                int nextIndex = IntMath.nextIndex(divide, key);
                                int nextIndex2 = IntMath.nextIndex(divide2, key);
                                int multiplyAdd = IntMath.multiplyAdd(nextIndex, remainder, key);
                                int multiplyAdd2 = IntMath.multiplyAdd(nextIndex2, remainder2, key);
                                result[pos] = table[multiplyAdd];
                                result[next] = table[multiplyAdd2];
                                continue;
                            }
                            // Matching divide values: the remainders are advanced instead, and
                            // each is combined with its own character's divide value.
                            if (divide == divide2) {
                                int nextIndex3 = IntMath.nextIndex(remainder, key);
                                int nextIndex4 = IntMath.nextIndex(remainder2, key);
                                int multiplyAdd3 = IntMath.multiplyAdd(divide, nextIndex3, key);
                                int multiplyAdd4 = IntMath.multiplyAdd(divide2, nextIndex4, key);
                                result[pos] = table[multiplyAdd3];
                                result[next] = table[multiplyAdd4];
                                continue;
                            }
                            // Neither value matches: each character keeps its divide value but
                            // takes the other character's remainder, so the pair's remainders are
                            // swapped.
                            int crossed = IntMath.multiplyAdd(divide, remainder2, key);
                            int crossed2 = IntMath.multiplyAdd(divide2, remainder, key);
                            result[pos] = table[crossed];
                            result[next] = table[crossed2];
                            continue;
                        }
                        // Equal characters skip the table, and each is reduced by shift.
                        int sameMix = sSeed + 25;
                        sIndex = sameMix % 128;
                        int sameParity = sameMix % 2;
                        result[pos] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                        int doneMix = sSeed + 83;
                        sIndex = doneMix % 128;
                        int doneParity = doneMix % 2;
                    }
                }
                return new String(result);
            } catch (Throwable th) {
                // Rethrows the original throwable unchanged, whether checked or not, so callers
                // see the real failure rather than a wrapper.
                throw sneakyThrow(th);
            }
        }

        /**
         * attachInterface ties this object to its descriptor, which lets queryLocalInterface, and
         * so asInterface, return it directly within the same process.
         */
        public ListenerStub() {
            attachInterface(this, decryptString((byte) 75, 74, new char[]{}).intern());
        }

        public static ListenerService asInterface(IBinder iBinder) {
            // entrySum is sSeed + 48, and entryMix reduces to entrySum - 1; for example, sSeed 1
            // gives 49, then 48 in sIndex.
            int entryBase = sSeed;
            int entrySum = (entryBase & 48) + (entryBase | 48);
            int entryMix = ((entrySum | -1) << 1) - ~entrySum;
            sIndex = entryMix % 128;
            int entryParity = entryMix % 2;
            // A null binder skips everything below and returns null.
            if ((iBinder == null ? 41 : 94) != 41) {
                // This is built by the same decryptString call the constructor uses, so
                // queryLocalInterface can match the descriptor that was attached.
                String descriptor = decryptString((byte) 75, 74, new char[]{}).intern();
                int lookupBase = sIndex;
                int lookupBoth = lookupBase & 27;
                int lookupShifted = (lookupBase ^ 27 | lookupBoth) << 1;
                int lookupDiff = -((lookupBase | 27) & ~lookupBoth);
                // lookupMix works out to sIndex + 27; for example, 48 gives 75, so sSeed becomes
                // 75 and the parity is odd.
                int lookupMix = ((lookupShifted | lookupDiff) << 1) - (lookupDiff ^ lookupShifted);
                sSeed = lookupMix % 128;
                int lookupParity = lookupMix % 2;
                int oddLookup = lookupParity == 0 ? 0 : 1;
                // Returns the object registered through attachInterface when the binder belongs to
                // this process; otherwise it returns null.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
                // Leaving this block by break means no usable local object was found, and control
                // falls through to building a proxy.
                local:
                {
                    if (oddLookup != 1) {
                        int length = ((Object[]) null).length;
                        if ((queryLocalInterface != null ? 71 : 56) != 71) {
                            break local;
                        }
                    } else if ((queryLocalInterface != null ? 1 : 0) != 1) {
                        break local;
                    }
                    int castBase = sIndex;
                    int castShifted = (castBase ^ 21 | castBase & 21) << 1;
                    int castDiff = -(~castBase & 21 | castBase & ~21);
                    // castMix reduces to sIndex + 21.
                    int castMix = (castShifted & castDiff) + (castDiff | castShifted);
                    sSeed = castMix % 128;
                    if ((castMix % 2 == 0 ? 1 : 91) != 91) {
                        boolean isListener = queryLocalInterface instanceof ListenerService;
                        int quotient = 91 / 0;
                        if ((isListener ? 58 : 59) != 58) {
                            break local;
                        }
                    } else if ((queryLocalInterface instanceof ListenerService ? 97 : 3) != 97) {
                        break local;
                    }
                    // resultMix is sSeed + 99.
                    int resultMix = sSeed + 100 - 0 - 1;
                    sIndex = resultMix % 128;
                    int evenResult = resultMix % 2 != 0 ? 0 : 1;
                    ListenerService listenerService = (ListenerService) queryLocalInterface;
                    if (evenResult != 1) {
                        int length = ((Object[]) null).length;
                    }
                    int returnMix = sIndex + 119;
                    sSeed = returnMix % 128;
                    if ((returnMix % 2 == 0 ? 1 : 0) != 0) {
                        int length = ((Object[]) null).length;
                        return listenerService;
                    }
                    return listenerService;
                }
                // For a remote binder, or a local one of another type, every call goes through
                // transact on this proxy.
                ListenerProxy listenerProxy = new ListenerProxy(iBinder);
                int proxySum = sIndex + 81 - 1;
                // proxyMix reduces to sIndex + 79, since adding proxySum | -1 subtracts one.
                int proxyMix = (proxySum & ~0) + (proxySum | -1);
                sSeed = proxyMix % 128;
                if ((proxyMix % 2 == 0 ? 1 : 0) != 1) {
                    return listenerProxy;
                }
                ((ListenerStub) null).hashCode();
                return listenerProxy;
            }
            int nullBase = sSeed;
            // nullMix reduces to sSeed + 111, and exitMix below reduces to sSeed + 11.
            int nullMix = (nullBase & 111) - ~-(-(nullBase | 111)) - 1;
            sIndex = nullMix % 128;
            int nullParity = nullMix % 2;
            int exitBase = sSeed;
            int exitSum = ((exitBase | 12) << 1) - (exitBase ^ 12);
            int exitMix = (exitSum & ~0) + (exitSum | -1);
            sIndex = exitMix % 128;
            int exitParity = exitMix % 2;
            return null;
        }

        @Override
        public IBinder asBinder() {
            // mix reduces to sSeed + 113; the binder returned is the stub itself, since it is the
            // Binder.
            int base = sSeed;
            int either = base | 113;
            int shifted = either << 1;
            int diff = -(~(base & 113) & either);
            int mix = (shifted & diff) + (diff | shifted);
            sIndex = mix % 128;
            int evenMix = mix % 2 != 0 ? 0 : 1;
            if (evenMix == 0) {
                ((ListenerStub) null).hashCode();
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // entryMix reduces to sIndex + 31, because the XOR part plus twice the AND part equals
            // the sum.
            int entryBase = sIndex;
            int entryBoth = entryBase & 31;
            int entryOnly = (entryBase | 31) & ~entryBoth;
            int entryDoubled = entryBoth << 1;
            int entryMix = (entryOnly & entryDoubled) + (entryOnly | entryDoubled);
            sSeed = entryMix % 128;
            int entryParity = entryMix % 2;
            // Code 1 is the only method transaction; 1598968902 is the value Binder uses for
            // INTERFACE_TRANSACTION, and any other code goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    boolean onTransact = super.onTransact(code, data, reply, flags);
                    int superBase = sIndex;
                    int superBoth = superBase & 43;
                    // superMix is sIndex + 43.
                    int superMix = superBoth + (superBase ^ 43 | superBoth);
                    sSeed = superMix % 128;
                    int superParity = superMix % 2;
                    return onTransact;
                }
                // Answers a descriptor query by writing the descriptor into the reply and
                // reporting the transaction as handled.
                reply.writeString(decryptString((byte) 75, 74, new char[]{}).intern());
                int descBase = sSeed;
                int descShifted = (descBase ^ 47 | descBase & 47) << 1;
                int descDiff = -(~descBase & 47 | descBase & ~47);
                int descMix = (descShifted & descDiff) + (descDiff | descShifted);
                sIndex = descMix % 128;
                int descParity = descMix % 2;
                int tailBase = sSeed;
                int tailXor = tailBase ^ 105;
                int tailMix = ((tailBase & 105 | tailXor) << 1) - tailXor;
                sIndex = tailMix % 128;
                int tailParity = tailMix % 2;
                return true;
            }
            // enforceInterface reads the token the proxy wrote first and throws if it does not
            // name this descriptor, so data must be read in the proxy's write order: token, then
            // binder.
            data.enforceInterface(decryptString((byte) 75, 74, new char[]{}).intern());
            int readMix = sSeed + 99;
            sIndex = readMix % 128;
            int readParity = readMix % 2;
            // Reads the strong binder the proxy wrote and turns it back into a ViewRequest before
            // handing it to the subclass.
            registerListener(ViewRequest.Stub.asInterface(data.readStrongBinder()));
            int callBase = sIndex;
            int callShifted = (callBase | 57) << 1;
            int callDiff = -(~callBase & 57 | callBase & ~57);
            // callMix reduces to sIndex + 57.
            int callMix = ((callShifted | callDiff) << 1) - (callDiff ^ callShifted);
            sSeed = callMix % 128;
            // Marks the reply as carrying no exception, which the proxy's readException consumes.
            reply.writeNoException();
            int doneBase = sSeed;
            int doneBoth = doneBase & 7;
            int doneMix = doneBoth + (doneBase ^ 7 | doneBoth);
            sIndex = doneMix % 128;
            int doneParity = doneMix % 2;
            return true;
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape a method that does not declare
         * it; the RuntimeException return type only lets callers write throw sneakyThrow(th).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * Client side of the call: holds the remote binder and turns registerListener into a
         * Parcel transaction.
         */
        static class ListenerProxy implements ListenerService {
            /**
             * Counters separate from the stub's, used the same way; sUseReverse and sUseForward
             * choose which input decodeParts reads, and sLimit is subtracted from every table
             * entry it returns.
             */
            private static int sIndex;
            private static int sSeed = 1;
            private static boolean sUseForward = true;
            private static boolean sUseReverse = true;
            private static int sLimit = 281;
            private static char[] sTable = {};

            // Builds a string from one of the index arrays, read back to front.
            private static String decodeParts(int offset, char[] chars, int[] indexes, byte[] bytes) {
                // entryMix is sIndex + 121; its parity only picks which copy of the setup runs.
                int entryMix = sIndex + 121;
                sSeed = entryMix % 128;
                int entryParity = entryMix % 2;
                int start = 0;
                char[] table;
                int limit;
                fromBytes:
                {
                    if (entryParity == 0) {
                        table = sTable;
                        limit = sLimit;
                        boolean useReverse = sUseReverse;
                        int length = ((Object[]) null).length;
                        if ((useReverse ? 70 : 50) != 70) {
                            break fromBytes;
                        }
                    } else {
                        table = sTable;
                        limit = sLimit;
                        if (!sUseReverse) {
                            break fromBytes;
                        }
                    }
                    // Byte path, taken while sUseReverse is set: each byte plus offset indexes the
                    // table, and limit is subtracted. For three bytes, result[0] comes from
                    // bytes[2], result[1] from bytes[1] and result[2] from bytes[0].
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + offset] - limit);
                    }
                    return new String(result);
                }

                // Char path, used when sUseReverse is off; here offset is subtracted from each
                // char before indexing rather than added.
                if ((sUseForward ? 21 : 6) != 6) {
                    int charMix = sIndex + 93;
                    sSeed = charMix % 128;
                    int length;
                    char[] result;
                    // When charMix is even the loop starts at 1, so result[0] is never written and
                    // stays char zero.
                    if (charMix % 2 == 0) {
                        length = chars.length;
                        result = new char[length];
                        start = 1;
                    } else {
                        length = chars.length;
                        result = new char[length];
                    }
                    for (; start < length; start++) {
                        result[start] = (char) (table[chars[length - 1 - start] - offset] - limit);
                    }
                    return new String(result);
                }
                // Used when both flags are off: the int indexes are read back to front in the same
                // way.
                int length = indexes.length;
                char[] result = new char[length];
                for (; start < length; start++) {
                    result[start] = (char) (table[indexes[length - 1 - start] - offset] - limit);
                }
                return new String(result);
            }

            /**
             * Remote binder that every transaction is sent to; it is set once in the constructor.
             */
            private IBinder mRemote;

            ListenerProxy(IBinder iBinder) {
                try {
                    mRemote = iBinder;
                } catch (IndexOutOfBoundsException e) {
                    throw e;
                }
            }

            @Override
            public IBinder asBinder() {
                // entryMix is sSeed + 21 and exitMix below is sSeed + 53; neither changes the
                // binder returned.
                int entryBase = sSeed;
                int entryMix = ((entryBase | 21) << 1) - (entryBase ^ 21);
                sIndex = entryMix % 128;
                int entryParity = entryMix % 2;
                IBinder iBinder = mRemote;
                int exitBase = sSeed;
                int exitMix = ((exitBase | 54) << 1) - (exitBase ^ 54) - 1;
                sIndex = exitMix % 128;
                int exitParity = exitMix % 2;
                return iBinder;
            }

            @Override
            public void registerListener(ViewRequest parentConfig) {
                try {
                    int entryBase = sIndex;
                    // entryMix reduces to sIndex + 123; its parity only chooses the offset, 126 or
                    // 127, passed to decodeParts for the descriptor.
                    int entryBoth = entryBase & 123;
                    int entryEither = -(-(entryBase ^ 123 | entryBoth));
                    int entryMix = (entryBoth & entryEither) + (entryEither | entryBoth);
                    sSeed = entryMix % 128;
                    Parcel parcel;
                    Parcel parcel2;
                    Throwable failure;
                    // Any failure before the reply is read breaks out of this block, whose tail
                    // recycles both parcels and rethrows the saved throwable.
                    send:
                    {
                        String descriptor;
                        if ((entryMix % 2 == 0 ? 0 : 1) != 1) {
                            // parcel carries the request and parcel2 receives the reply; both come
                            // from the Parcel pool and are recycled on every path out.
                            parcel = Parcel.obtain();
                            parcel2 = Parcel.obtain();
                            try {
                                descriptor = decodeParts(126, null, null, new byte[]{});
                            } catch (Throwable th) {
                                failure = th;
                                break send;
                            }
                        } else {
                            parcel = Parcel.obtain();
                            parcel2 = Parcel.obtain();
                            try {
                                descriptor = decodeParts(127, null, null, new byte[]{});
                            } catch (Throwable th) {
                                failure = th;
                                break send;
                            }
                        }
                        int configFlag;
                        try {
                            // The interface token is written first because the stub's
                            // enforceInterface checks it before reading anything else.
                            parcel.writeInterfaceToken(descriptor.intern());
                            // 49 means a request is present and its binder is sent; 94 means a
                            // null binder is written instead.
                            configFlag = parentConfig != null ? 49 : 94;
                        } catch (Throwable th) {
                            failure = th;
                            break send;
                        }
                        IBinder iBinder;
                        if (configFlag != 94) {
                            int presentBase = sSeed;
                            int presentBoth = presentBase & 11;
                            int presentMix = presentBoth - ~(presentBase ^ 11 | presentBoth) - 1;
                            sIndex = presentMix % 128;
                            int presentParity = presentMix % 2;
                            try {
                                iBinder = parentConfig.asBinder();
                            } catch (Throwable th) {
                                failure = th;
                                break send;
                            }
                            int boundBase = sIndex;
                            int boundBoth = boundBase & 81;
                            // boundMix reduces to sIndex + 81.
                            int boundMix = ((boundBase ^ 81 | boundBoth) << 1) - ((boundBase | 81) & ~boundBoth);
                            sSeed = boundMix % 128;
                            int boundParity = boundMix % 2;
                        } else {
                            int absentBase = sSeed;
                            int absentMix = ((absentBase ^ 43 | absentBase & 43) << 1) - (~absentBase & 43 | absentBase & ~43);
                            sIndex = absentMix % 128;
                            int absentParity = absentMix % 2;
                            iBinder = null;
                        }
                        try {
                            parcel.writeStrongBinder(iBinder);
                            // Code 1 matches the stub's dispatch; flags 0 makes this a two-way
                            // call that waits until parcel2 is filled.
                            mRemote.transact(1, parcel, parcel2, 0);
                        } catch (Throwable th) {
                            failure = th;
                            break send;
                        }
                        int sentBase = sSeed;
                        int sentShifted = (sentBase ^ 27 | sentBase & 27) << 1;
                        int sentDiff = -(~sentBase & 27 | sentBase & ~27);
                        // sentMix works out to sSeed + 27, since XOR plus twice the AND is the
                        // sum.
                        int sentMix = (sentShifted ^ sentDiff) + ((sentDiff & sentShifted) << 1);
                        sIndex = sentMix % 128;
                        if ((sentMix % 2 != 0 ? 1 : 0) != 0) {
                            try {
                                // readException rethrows any exception the remote side recorded,
                                // and both parcels are recycled before it propagates.
                                parcel2.readException();
                            } catch (Throwable th) {
                                parcel2.recycle();
                                parcel.recycle();
                                throw th;
                            }
                            parcel2.recycle();
                            parcel.recycle();
                            int quotient = 51 / 0;
                        } else {
                            try {
                                parcel2.readException();
                            } catch (Throwable th) {
                                parcel2.recycle();
                                parcel.recycle();
                                throw th;
                            }
                            parcel2.recycle();
                            parcel.recycle();
                        }
                        int readBase = sSeed;
                        int readBoth = readBase & 101;
                        // readMix reduces to sSeed + 101.
                        int readMix = ((readBase ^ 101 | readBoth) << 1) - ((readBase | 101) & ~readBoth);
                        sIndex = readMix % 128;
                        int readParity = readMix % 2;
                        int exitMix = sIndex + 27;
                        sSeed = exitMix % 128;
                        if ((exitMix % 2 == 0 ? 82 : 37) != 37) {
                            ((ListenerProxy) null).hashCode();
                            return;
                        }
                        return;
                    }
                    // Cleanup for failures caught inside the block; the saved throwable is
                    // rethrown only after both parcels go back to the pool.
                    parcel2.recycle();
                    parcel.recycle();
                    throw failure;
                } catch (Throwable th) {
                    // Passes the throwable on unchanged, so callers see the original checked or
                    // unchecked exception.
                    throw sneakyThrow(th);
                }
            }

            /**
             * Same rethrow helper as the stub's, kept as a separate copy inside this nested class.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }
    }
}
