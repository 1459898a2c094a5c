/*
 * Defines a Binder IPC interface with one call, query, which sends a LaunchRequest and gets back a
 * MediaInfo. On the server side, Stub.onTransact unpacks an incoming request, calls the concrete
 * query implementation and writes its result into the reply. On the client side, Proxy packs the
 * same request and calls transact with code 1. Stub.asInterface returns either the same-process
 * object found through queryLocalInterface or a new Proxy around the remote binder. The interface
 * descriptor is built at runtime by decode in Stub and by decodePairs in Proxy, and all of these
 * sites must yield the same string for enforceInterface to accept a call.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService5 extends IInterface {
    /**
     * The single remote call. A null request or a null result is allowed and crosses the process
     * boundary as a 0 flag int with no object after it.
     */
    MediaInfo query(LaunchRequest request) throws RemoteException;

    /**
     * Server-side base class. A subclass supplies query, and onTransact maps transaction code 1
     * onto that method. The static counter and state fields are shared by every instance and every
     * thread, and nearly every path rewrites them.
     */
    abstract class Stub extends Binder implements IRemoteService5 {
        private static int counter = 1;
        /**
         * Key array handed to BlockMixer.processBlock. decode clones it before each use, so any
         * change processBlock makes to the keys stays inside that one call.
         */
        private static int[] keySchedule = {-791774580, -208532448, 1177356980, 1358476651, 2092898443, -850189178, 1063214451, 1064201343, -1938469467, 1161552909, 1277227639, -1186757311, -603410318, -1674896129, -1111059782, -1857454018, -392877405, 1210398429};
        private static int state;

        // Decodes an encrypted string packed as pairs of 16-bit characters per int.
        private static String decode(int[] input, int length) {
            int[] keys;
            char[] chars = new char[4];
            // Two chars come from each int, so the buffer is twice the input length.
            char[] out = new char[(input.length << 1)];
            try {
                keys = (int[]) keySchedule.clone();
            } catch (Exception e) {
                // Rethrows the exception unchanged. The clone is needed so the shared schedule is
                // never passed straight to processBlock.
                throw e;
            }
            int next = counter + 69;
            state = next % 128;
            // pos moves by two ints per pass because one block spans two ints.
            for (int pos = 0; pos < input.length; pos += 2) {
                int step = counter + 25;
                state = step % 128;
                // The shift takes the upper 16 bits and the char cast keeps the low 16 bits. For
                // example, 0x00410042 splits into 0x0041 from the shift and 0x0042 from the plain
                // cast.
                chars[0] = (char) (input[pos] >> 16);
                chars[1] = (char) input[pos];
                chars[2] = (char) (input[pos + 1] >> 16);
                chars[3] = (char) input[pos + 1];
                // Transforms the four chars in place using the cloned keys. The results are read
                // back out of the same array below.
                BlockMixer.processBlock(chars, keys, false);
                // Block k starts at output index 4k, which is pos << 1 because pos is 2k. For
                // example, pos 2 fills indexes 4 to 7.
                out[pos << 1] = chars[0];
                out[(pos << 1) + 1] = chars[1];
                out[(pos << 1) + 2] = chars[2];
                out[(pos << 1) + 3] = chars[3];
            }
            // length must not exceed twice input.length, or the String constructor throws.
            return new String(out, 0, length);
        }

        /**
         * Registers this object under the descriptor, so a queryLocalInterface call in the same
         * process with that string returns it. intern gives the one canonical instance of the
         * string.
         */
        public Stub() {
            attachInterface(this, decode(new int[]{669536052, 1476995132, -1355140501, -1018231316, -1573667587, 2035741865, -1177694201, -1063539713, -1145144974, 1422688554, 2026591333, -625362710, 191568175, 1896044149, 1571139798, 2133517775, -1597877437, 1623036609, 1554342573, 974518592, -2112907233, -1864091205, 1363546727, -465786960, 1029980094, 1388334810, 1089912098, 2040076630, -2125645964, -1058748634, -1375023448, -2123127907}, 61).intern());
        }

        /**
         * Returns null for a null binder. It returns the binder's own local object when that
         * object implements this interface, and otherwise a Proxy that forwards calls over IPC.
         */
        public static IRemoteService5 asInterface(IBinder obj) {
            int prev = state;
            int sum = (prev & 0x2a) + (prev | 0x2a);
            int next = ~sum + ((sum & ~0) << 1);
            counter = next % 128;
            if (next % 2 == 0) {
                int fault = 42 / 0;
            }
            // A null binder yields null rather than a Proxy that would fail on first use.
            if (obj == null) {
                int last = counter;
                int common = last & 0x6f;
                int result = ((last | 0x6f) & ~common) - ~-(-(common << 1)) - 1;
                state = result % 128;
                return null;
            }
            // Non-null only when the binder lives in this process and was registered with the same
            // descriptor by the Stub constructor.
            IInterface iin = obj.queryLocalInterface(decode(new int[]{669536052, 1476995132, -1355140501, -1018231316, -1573667587, 2035741865, -1177694201, -1063539713, -1145144974, 1422688554, 2026591333, -625362710, 191568175, 1896044149, 1571139798, 2133517775, -1597877437, 1623036609, 1554342573, 974518592, -2112907233, -1864091205, 1363546727, -465786960, 1029980094, 1388334810, 1089912098, 2040076630, -2125645964, -1058748634, -1375023448, -2123127907}, 61).intern());
            int current = state;
            int common = current & 0x3d;
            int mixed = ((current ^ 0x3d | common) << 1) - ~-((current | 0x3d) & ~common) - 1;
            counter = mixed % 128;
            if (mixed % 2 == 0) {
                ((Stub) null).superHashCode();
            }
            if (iin != null) {
                int value = counter;
                int both = value & 0x3b;
                int either = value | 0x3b;
                int step = (both ^ either) + ((either & both) << 1);
                state = step % 128;
                if (step % 2 != 0) {
                    int fault = 18 / 0;
                }
                // A local object registered under the descriptor but not of this type falls
                // through to the Proxy path.
                if (iin instanceof IRemoteService5) {
                    int before = state;
                    int partial = ((before | 0x5e) << 1) - (before ^ 0x5e);
                    int after = (partial & ~0) + (partial | 0xffffffff);
                    counter = after % 128;
                    IRemoteService5 service = (IRemoteService5) iin;
                    int offset = counter + 45 - 1;
                    int updated = ~offset + ((offset & ~0) << 1);
                    state = updated % 128;
                    return service;
                }
            }
            // Every remote binder, and any local object of another type, is wrapped in a new Proxy
            // on each call.
            Proxy proxy = new Proxy(obj);
            int value = state;
            int both = value & 0x73;
            int either = -(-(value ^ 0x73 | both));
            int step = (both ^ either) + ((either & both) << 1);
            counter = step % 128;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            int i = counter;
            int sum = (i ^ 0x6d) + ((i & 0x6d) << 1);
            state = sum % 128;
            int current = state;
            int doubled = (current ^ 0x37 | current & 0x37) << 1;
            int negated = -(~current & 0x37 | current & ~0x37);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            counter = next % 128;
            if (next % 2 == 0) {
                int fault = 54 / 0;
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            LaunchRequest _arg0;
            MediaInfo _result;
            int i = state;
            int both = i & 0x4d;
            int either = i ^ 0x4d | both;
            int mixed = ((both | either) << 1) - (either ^ both);
            counter = mixed % 128;
            if (mixed % 2 == 0) {
                ((Stub) null).superHashCode();
            }
            if (code == 1) {
                String descriptor = decode(new int[]{669536052, 1476995132, -1355140501, -1018231316, -1573667587, 2035741865, -1177694201, -1063539713, -1145144974, 1422688554, 2026591333, -625362710, 191568175, 1896044149, 1571139798, 2133517775, -1597877437, 1623036609, 1554342573, 974518592, -2112907233, -1864091205, 1363546727, -465786960, 1029980094, 1388334810, 1089912098, 2040076630, -2125645964, -1058748634, -1375023448, -2123127907}, 61).intern();
                int shifted = state + 112 - 1;
                counter = shifted % 128;
                // The token precedes the arguments in the parcel, so it must be checked before the
                // flag and request are read. A mismatch makes enforceInterface throw.
                data.enforceInterface(descriptor);
                // A non-zero flag means the client wrote a LaunchRequest after it, and zero means
                // it sent null.
                if (data.readInt() != 0) {
                    int value = counter;
                    int step = (value ^ 0x4f) - ~-(-((value & 0x4f) << 1)) - 1;
                    state = step % 128;
                    _arg0 = LaunchRequest.CREATOR.createFromParcel(data);
                    if (step % 2 != 0) {
                        int fault = 78 / 0;
                    }
                    int offset = counter + 28;
                    int updated = ((offset | 0xffffffff) << 1) - ~offset;
                    state = updated % 128;
                } else {
                    int value = state;
                    int common = value & 0x23;
                    int step = ((value | 0x23) & ~common) + (common << 1);
                    counter = step % 128;
                    _arg0 = null;
                }
                _result = query(_arg0);
                // The status header must come before the payload, because Proxy.query calls
                // readException before it reads the flag.
                reply.writeNoException();
                // Mirrors the request encoding: 0 for null, or 1 followed by the object.
                if (_result == null) {
                    reply.writeInt(0);
                    int value = state;
                    int common = value & 0x71;
                    int merged = -(-(value ^ 0x71 | common));
                    int step = (common ^ merged) + ((merged & common) << 1);
                    counter = step % 128;
                } else {
                    int offset = counter + 3 - 1;
                    int step = ~offset + ((offset & ~0) << 1);
                    state = step % 128;
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                    // return value.
                    _result.writeToParcel(reply, 1);
                    int value = counter;
                    int updated = ((value | 0x41) << 1) - ~-(~value & 0x41 | value & ~0x41) - 1;
                    state = updated % 128;
                }
                int last = counter;
                int partial = ((last | 0x60) << 1) - (last ^ 0x60);
                int finalStep = ((partial | 0xffffffff) << 1) - ~partial;
                state = finalStep % 128;
                if (finalStep % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return true;
            }
            if (code == 1598968902) {
                // Replies to an interface query with the same descriptor the constructor
                // registered.
                reply.writeString(decode(new int[]{669536052, 1476995132, -1355140501, -1018231316, -1573667587, 2035741865, -1177694201, -1063539713, -1145144974, 1422688554, 2026591333, -625362710, 191568175, 1896044149, 1571139798, 2133517775, -1597877437, 1623036609, 1554342573, 974518592, -2112907233, -1864091205, 1363546727, -465786960, 1029980094, 1388334810, 1089912098, 2040076630, -2125645964, -1058748634, -1375023448, -2123127907}, 61).intern());
                int value = counter;
                int step = (value & ~7 | ~value & 7) + ((value & 7) << 1);
                state = step % 128;
                if (step % 2 != 0) {
                    int fault = 61 / 0;
                }
                return true;
            }
            // Unknown codes get Binder's default result, which is passed back unchanged.
            boolean result = super.onTransact(code, data, reply, flags);
            int value = counter;
            int common = value & 0x43;
            int merged = -(-(value ^ 0x43 | common));
            int step = ((common | merged) << 1) - (merged ^ common);
            state = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        static class Proxy implements IRemoteService5 {
            /**
             * Side length of the square lookup grid. The 25-entry alphabet fills a 5 by 5 grid.
             */
            private static char gridSize = 5;
            private static char[] alphabet = {'c', 'o', 'm', '.', 'g', 'l', 'e', 'a', 'n', 'd', 'r', 'i', 's', 't', 'q', 'u', 'I', 'A', 'R', 'S', 'v', 'f', 'h', 'j', 'k'};
            private static int counter = 1;
            private static int state;
            private IBinder remote;

            // Decodes an encrypted string by substituting character pairs through the alphabet grid.
            private static String decodePairs(byte shift, int length, char[] input) {
                char[] table = alphabet;
                char size = gridSize;
                char[] out = new char[length];
                // For an odd length, the last char is only reduced by shift, and length drops by
                // one so the loop sees whole pairs. For example, 61 chars become a tail at index
                // 60 and pairs covering 0 to 59.
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (input[length] - shift);
                }
                // With zero or one char left there is no pair to process, and only the tail, if
                // any, is filled.
                if (length > 1) {
                    int pos = 0;
                    while (pos < length) {
                        char first = input[pos];
                        int nextPos = pos + 1;
                        char second = input[nextPos];
                        // Equal chars skip the grid entirely, so their values never need to be
                        // valid grid positions.
                        if (first == second) {
                            out[pos] = (char) (first - shift);
                            out[nextPos] = (char) (second - shift);
                        } else {
                            int firstRow = IntMath.divide(first, size);
                            int firstCol = IntMath.remainder(first, size);
                            int secondRow = IntMath.divide(second, size);
                            int secondCol = IntMath.remainder(second, size);
                            // Same column: each char keeps its column and takes the entry at its
                            // stepped row.
                            if (firstCol == secondCol) {
                                int tick = state + 91;
                                counter = tick % 128;
                                int firstNext = IntMath.nextIndex(firstRow, size);
                                int secondNext = IntMath.nextIndex(secondRow, size);
                                out[pos] = table[IntMath.multiplyAdd(firstNext, firstCol, size)];
                                out[nextPos] = table[IntMath.multiplyAdd(secondNext, secondCol, size)];
                            } else if (firstRow == secondRow) {
                                int firstNext = IntMath.nextIndex(firstCol, size);
                                int secondNext = IntMath.nextIndex(secondCol, size);
                                out[pos] = table[IntMath.multiplyAdd(firstRow, firstNext, size)];
                                out[nextPos] = table[IntMath.multiplyAdd(secondRow, secondNext, size)];
                            } else {
                                // Different row and column: each char keeps its own row and takes
                                // the other char's column.
                                out[pos] = table[IntMath.multiplyAdd(firstRow, secondCol, size)];
                                out[nextPos] = table[IntMath.multiplyAdd(secondRow, firstCol, size)];
                            }
                        }
                        pos += 2;
                        int step = counter + 83;
                        state = step % 128;
                    }
                }
                // out was sized before length could shrink, so the tail char is included in the
                // string.
                return new String(out);
            }

            /**
             * Holds the binder that every call is sent through. The constructor does no checking.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                int current = state;
                int mixed = ((current | 7) << 1) - (current ^ 7);
                counter = mixed % 128;
                IBinder binder = this.remote;
                if (mixed % 2 == 0) {
                    ((Proxy) null).superHashCode();
                }
                int next = counter + 77;
                state = next % 128;
                if (next % 2 != 0) {
                    ((Proxy) null).superHashCode();
                }
                return binder;
            }

            @Override
            public MediaInfo query(LaunchRequest request) throws RemoteException {
                MediaInfo _result;
                int value = counter;
                int common = value & 0x63;
                int doubled = (value ^ 0x63 | common) << 1;
                int negated = -((value | 0x63) & ~common);
                int mixed = (doubled & negated) + (negated | doubled);
                state = mixed % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int current = counter;
                int both = current & 0x43;
                int step = both - ~(current ^ 0x43 | both) - 1;
                state = step % 128;
                try {
                    // Must decode to the same descriptor that Stub checks with enforceInterface,
                    // or the server rejects the call.
                    _data.writeInterfaceToken(decodePairs((byte) 76, 61, new char[]{1, 2, 3, 4, 0, 2, 2, 0, 6, 7, 2, '\b', '\t', 5, 11, 0, 14, 6, 4, 0, 7, 17, 2, '\b', 7, 14, 1, '\r', '\r', 18, 5, 11, '\t', '\b', '\b', 0, 11, 5, '\n', 19, 7, 11, 18, '\b', 17, 18, '\b', 19, '\t', 11, 16, 5, '\r', 14, 16, '\t', 15, 0, '\n', 1, 177}).intern());
                    if (request != null) {
                        int before = counter;
                        int shared = before & 0x57;
                        int merged = before ^ 0x57 | shared;
                        int next = (shared & merged) + (merged | shared);
                        state = next % 128;
                        _data.writeInt(1);
                        // Flag 0 marks an ordinary argument, unlike the return-value flag the
                        // server uses for the result.
                        request.writeToParcel(_data, 0);
                        int after = counter;
                        int low = after & 9;
                        int twice = (after ^ 9 | low) << 1;
                        int minus = -((after | 9) & ~low);
                        int updated = (twice & minus) + (minus | twice);
                        state = updated % 128;
                    } else {
                        _data.writeInt(0);
                        int before = counter;
                        int next = ((before | 0xb) << 1) - (before ^ 0xb);
                        state = next % 128;
                    }
                    // Flags 0 make this a two-way call, so it blocks until the server has written
                    // the reply.
                    this.remote.transact(1, _data, _reply, 0);
                    int shifted = state + 111;
                    counter = shifted % 128;
                    // Rethrows on this side any exception the server recorded with its status
                    // header. On success, the flag int follows.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        int before = counter;
                        int shared = before & 0x2d;
                        int merged = -(-(before ^ 0x2d | shared));
                        int next = (shared & merged) + (merged | shared);
                        state = next % 128;
                        _result = MediaInfo.CREATOR.createFromParcel(_reply);
                        if (next % 2 != 0) {
                            ((Proxy) null).superHashCode();
                        }
                    } else {
                        _result = null;
                        int next = counter + 97 - 1 - 1;
                        state = next % 128;
                    }
                } finally {
                    // Both parcels go back to the pool here and must not be touched after this
                    // block.
                    _reply.recycle();
                    _data.recycle();
                }
                int last = state;
                int shared = last & 0x2b;
                int merged = last ^ 0x2b | shared;
                int next = ((shared | merged) << 1) - (merged ^ shared);
                counter = next % 128;
                int finalValue = state;
                int flipped = finalValue ^ 0x23;
                int finalStep = ((finalValue & 0x23 | flipped) << 1) - flipped;
                counter = finalStep % 128;
                return _result;
            }

            /**
             * Calls the inherited hashCode, which skips any override in this class.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Calls the Binder superclass's hashCode, which skips any override in Stub.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
