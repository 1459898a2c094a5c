package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService4 extends IInterface {

    void ping() throws RemoteException;

    void register(ViewRequest request) throws RemoteException;

    String getName() throws RemoteException;

    String getTitle() throws RemoteException;

    void close() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService4 {
        // Control-flow counters; their parity selects the path taken.
        private static int flowState = 1;
        private static int flowNext;
        private static int[] cipherKey = {};

        // Decodes a string from pairs of ints with the block cipher key.
        private static String decode(int[] encoded, int length) {
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            int[] key = (int[]) cipherKey.clone();
            int index = 0;
            while (index < encoded.length) {
                int step = flowState + 91;
                flowNext = step % 128;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                BlockMixer.processBlock(block, key, false);
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int after = flowState + 107;
                flowNext = after % 128;
            }
            return new String(out, 0, length);
        }

        public Stub() {
            attachInterface(this, decode(new int[]{}, 63).intern());
        }

        public static RemoteService4 asInterface(IBinder binder) {
            int step = flowNext + 44;
            int mixed = ((step | 0xffffffff) << 1) - ~step;
            flowState = mixed % 128;
            if (binder == null) {
                int current = flowNext;
                int next = (current ^ 0x59) + ((current & 0x59) << 1);
                flowState = next % 128;
                if (next % 2 == 0) {
                    int trap = 36 / 0;
                }
                return null;
            }
            String descriptor = decode(new int[]{}, 63).intern();
            int lookupStep = flowNext + 19;
            flowState = lookupStep % 128;
            IInterface local = binder.queryLocalInterface(descriptor);
            if (local != null) {
                int current = flowNext;
                int next = (current & 0x5b) + (current | 0x5b);
                flowState = next % 128;
                if (local instanceof RemoteService4) {
                    int before = flowNext;
                    int after = (before & ~0x11 | ~before & 0x11) + ((before & 0x11) << 1);
                    flowState = after % 128;
                    RemoteService4 service = (RemoteService4) local;
                    int base = flowNext;
                    int low = base & 7;
                    int result = ((base ^ 7 | low) << 1) - ((base | 7) & ~low);
                    flowState = result % 128;
                    if (result % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return service;
                }
            }
            Proxy proxy = new Proxy(binder);
            int current = flowState;
            int ored = current | 0x2f;
            int doubled = ored << 1;
            int negated = -(~(current & 0x2f) & ored);
            int result = (doubled ^ negated) + ((negated & doubled) << 1);
            flowNext = result % 128;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            int current = flowState;
            int next = ((current | 1) << 1) - (current ^ 1);
            flowNext = next % 128;
            if (next % 2 != 0) {
                ((Stub) null).superHashCode();
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                int start = flowNext;
                int selector = (start ^ 0x37) - ~-(-((start & 0x37) << 1)) - 1;
                flowState = selector % 128;
                String descriptor;
                if (selector % 2 != 0) {
                    descriptor = decode(new int[]{}, 63).intern();
                } else {
                    descriptor = decode(new int[]{}, 87).intern();
                }
                switch (code) {
                    case 1: {
                        data.enforceInterface(descriptor);
                        String name = getName();
                        reply.writeNoException();
                        int step = flowState + 120 - 1;
                        flowNext = step % 128;
                        reply.writeString(name);
                        int after = flowState + 14 - 1;
                        flowNext = after % 128;
                        return true;
                    }
                    case 2: {
                        data.enforceInterface(descriptor);
                        String title = getTitle();
                        int current = flowNext;
                        int next = (current & ~0x55 | ~current & 0x55) + ((current & 0x55) << 1);
                        flowState = next % 128;
                        reply.writeNoException();
                        reply.writeString(title);
                        int after = flowState;
                        int result = (after & 0x25) + (after | 0x25);
                        flowNext = result % 128;
                        return true;
                    }
                    case 3: {
                        data.enforceInterface(descriptor);
                        ViewRequest request = ViewRequest.Stub.asInterface(data.readStrongBinder());
                        int current = flowState;
                        int next = (current ^ 0x3d) + ((current & 0x3d) << 1);
                        flowNext = next % 128;
                        boolean trapAfterCall = next % 2 != 0;
                        register(request);
                        reply.writeNoException();
                        if (trapAfterCall) {
                            int zero = 79 / 0;
                        }
                        int step = flowState + 109 - 1;
                        int mixed = (step & ~0) + (step | 0xffffffff);
                        flowNext = mixed % 128;
                        int before = flowState;
                        int result = (before & ~9 | ~before & 9) + ((before & 9) << 1);
                        flowNext = result % 128;
                        if (result % 2 != 0) {
                            int zero = 23 / 0;
                        }
                        return true;
                    }
                    case 4: {
                        data.enforceInterface(descriptor);
                        close();
                        reply.writeNoException();
                        int current = flowState;
                        int xored = current & ~0x71 | ~current & 0x71;
                        int carry = -(-((current & 0x71) << 1));
                        int result = ((xored | carry) << 1) - (carry ^ xored);
                        flowNext = result % 128;
                        boolean handled = result % 2 == 0;
                        int after = flowNext;
                        int sum = (after & 0xc) + (after | 0xc);
                        int next = ~sum + ((sum & ~0) << 1);
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return handled;
                    }
                    case 5: {
                        data.enforceInterface(descriptor);
                        ping();
                        reply.writeNoException();
                        int step = flowNext + 110;
                        int mixed = ((step | 0xffffffff) << 1) - ~step;
                        flowState = mixed % 128;
                        int current = flowState;
                        int xored = current ^ 0x5f;
                        int doubled = (current & 0x5f | xored) << 1;
                        int negated = -xored;
                        int result = ((doubled | negated) << 1) - (doubled ^ negated);
                        flowNext = result % 128;
                        return true;
                    }
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(descriptor);
                        int current = flowNext;
                        int low = current & 0x6b;
                        int mixed = current ^ 0x6b | low;
                        int result = (low & mixed) + (mixed | low);
                        flowState = result % 128;
                        if (result % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return true;
                    }
                    default: {
                        boolean handled = super.onTransact(code, data, reply, flags);
                        int current = flowState;
                        int low = current & 0xd;
                        int high = current | 0xd;
                        int result = ((low | high) << 1) - (high ^ low);
                        flowNext = result % 128;
                        return handled;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static class Proxy implements RemoteService4 {
            // Control-flow counters; their parity selects the path taken.
            private static int flowState = 1;
            private static char gridWidth = '\u0005';
            private static int flowNext;
            private static char[] alphabet = {};
            private IBinder remote;

            // Decodes pairs of characters by their positions in the alphabet grid.
            private static String decode(byte shift, int length, char[] encoded) {
                char[] table = alphabet;
                char width = gridWidth;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (encoded[length] - shift);
                }
                if (length > 1) {
                    for (int index = 0; index < length; index += 2) {
                        int step = flowState + 91;
                        flowNext = step % 128;
                        char first;
                        char second;
                        if (step % 2 == 0) {
                            first = encoded[index];
                            second = encoded[index + 1];
                        } else {
                            first = encoded[index];
                            second = encoded[index >>> 0];
                        }
                        if (first == second) {
                            out[index] = (char) (first - shift);
                            out[index + 1] = (char) (second - shift);
                            continue;
                        }
                        int firstRow = IntMath.divide(first, width);
                        int firstCol = IntMath.remainder(first, width);
                        int secondRow = IntMath.divide(second, width);
                        int secondCol = IntMath.remainder(second, width);
                        if (firstCol == secondCol) {
                            int nextFirstRow = IntMath.nextIndex(firstRow, width);
                            int nextSecondRow = IntMath.nextIndex(secondRow, width);
                            int firstIndex = IntMath.multiplyAdd(nextFirstRow, firstCol, width);
                            int secondIndex = IntMath.multiplyAdd(nextSecondRow, secondCol, width);
                            out[index] = table[firstIndex];
                            out[index + 1] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int rowStep = flowState + 119;
                            flowNext = rowStep % 128;
                            int nextFirstCol = IntMath.nextIndex(firstCol, width);
                            int nextSecondCol = IntMath.nextIndex(secondCol, width);
                            int firstIndex = IntMath.multiplyAdd(firstRow, nextFirstCol, width);
                            int secondIndex = IntMath.multiplyAdd(secondRow, nextSecondCol, width);
                            out[index] = table[firstIndex];
                            out[index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondCol, width);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstCol, width);
                            out[index] = table[firstIndex];
                            out[index + 1] = table[secondIndex];
                        }
                    }
                }
                return new String(out);
            }

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                int step = flowState + 30 - 1;
                flowNext = step % 128;
                IBinder binder = this.remote;
                int current = flowState;
                int doubled = (current ^ 0x67 | current & 0x67) << 1;
                int negated = -(~current & 0x67 | current & ~0x67);
                int result = ((doubled | negated) << 1) - (negated ^ doubled);
                flowNext = result % 128;
                return binder;
            }

            @Override
            public void ping() throws RemoteException {
                int step = flowState + 9;
                flowNext = step % 128;
                int shift;
                int length;
                Parcel reply;
                Parcel data;
                if (step % 2 == 0) {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 94;
                    length = 63;
                } else {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 118;
                    length = 9;
                }
                try {
                    data.writeInterfaceToken(decode((byte) shift, length, new char[]{}).intern());
                    int current = flowState;
                    int low = current & 0x1d;
                    int high = current | 0x1d;
                    int sum = (low & high) + (high | low);
                    flowNext = sum % 128;
                    if (sum % 2 != 0) {
                        this.remote.transact(3, data, reply, 1);
                    } else {
                        this.remote.transact(5, data, reply, 0);
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int after = flowNext + 16 - 1;
                flowState = after % 128;
                int current = flowNext;
                int xored = current ^ 0x37;
                int result = ((current & 0x37 | xored) << 1) - xored;
                flowState = result % 128;
            }

            @Override
            public void register(ViewRequest request) throws RemoteException {
                int start = flowState;
                int next = (start ^ 0x50) + ((start & 0x50) << 1) - 1;
                flowNext = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int before = flowState;
                int after = ((before | 0x5c) << 1) - (before ^ 0x5c) - 1;
                flowNext = after % 128;
                try {
                    data.writeInterfaceToken(decode((byte) 94, 63, new char[]{}).intern());
                    IBinder binder;
                    if (request != null) {
                        int current = flowNext;
                        int sum = (current & 0x4d) + (current | 0x4d);
                        flowState = sum % 128;
                        binder = request.asBinder();
                        int base = flowState;
                        int xored = base & ~0xd | 0xd & ~base;
                        int carry = -(-((base & 0xd) << 1));
                        int mixed = (xored & carry) + (carry | xored);
                        flowNext = mixed % 128;
                    } else {
                        binder = null;
                        int current = flowNext;
                        int low = current & 9;
                        int high = current ^ 9 | low;
                        int mixed = ((low | high) << 1) - (high ^ low);
                        flowState = mixed % 128;
                    }
                    data.writeStrongBinder(binder);
                    this.remote.transact(3, data, reply, 0);
                    int current = flowNext;
                    int xored = current & ~1 | ~current & 1;
                    int carry = (current & 1) << 1;
                    int sum = (xored ^ carry) + ((carry & xored) << 1);
                    flowState = sum % 128;
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowState + 29;
                flowNext = step % 128;
                int last = flowState + 85;
                flowNext = last % 128;
                if (last % 2 != 0) {
                    ((Proxy) null).superHashCode();
                }
            }

            @Override
            public String getName() throws RemoteException {
                int step = flowNext + 123;
                flowState = step % 128;
                int shift;
                int length;
                Parcel reply;
                Parcel data;
                if (step % 2 == 0) {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 112;
                    length = 76;
                } else {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 94;
                    length = 63;
                }
                int current = flowNext;
                int next = (current ^ 0x11) + ((current & 0x11) << 1);
                flowState = next % 128;
                String name;
                try {
                    data.writeInterfaceToken(decode((byte) shift, length, new char[]{}).intern());
                    int callStep = flowState + 79;
                    flowNext = callStep % 128;
                    if (callStep % 2 != 0) {
                        this.remote.transact(0, data, reply, 0);
                    } else {
                        this.remote.transact(1, data, reply, 0);
                    }
                    reply.readException();
                    name = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int base = flowState;
                int low = base & 0x1d;
                int high = (base | 0x1d) & ~low;
                int carry = -(-(low << 1));
                int result = (high ^ carry) + ((high & carry) << 1);
                flowNext = result % 128;
                if (result % 2 != 0) {
                    int nullLength = ((Object[]) null).length;
                }
                int added = flowState + 10;
                int mixed = ~added + ((added & ~0) << 1);
                flowNext = mixed % 128;
                int again = flowState;
                int againLow = again & 0x1d;
                int againHigh = (again | 0x1d) & ~againLow;
                int againCarry = againLow << 1;
                int againResult = (againHigh & againCarry) + (againHigh | againCarry);
                flowNext = againResult % 128;
                if (againResult % 2 != 0) {
                    ((Proxy) null).superHashCode();
                }
                int last = flowState + 55;
                flowNext = last % 128;
                if (last % 2 == 0) {
                    return name;
                }
                int zero = 37 / 0;
                return name;
            }

            @Override
            public String getTitle() throws RemoteException {
                int step = flowState + 45 - 1;
                int mixed = ~step + ((step & ~0) << 1);
                flowNext = mixed % 128;
                Parcel data;
                Parcel reply;
                int shift;
                int length;
                if (mixed % 2 == 0) {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 94;
                    length = 63;
                } else {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    shift = 111;
                    length = 44;
                }
                String title;
                boolean trapAfterReply;
                try {
                    data.writeInterfaceToken(decode((byte) shift, length, new char[]{}).intern());
                    int current = flowNext;
                    int low = current & 0xd;
                    int high = current ^ 0xd | low;
                    int sum = (low ^ high) + ((high & low) << 1);
                    flowState = sum % 128;
                    if (sum % 2 != 0) {
                        this.remote.transact(2, data, reply, 0);
                    } else {
                        this.remote.transact(4, data, reply, 1);
                    }
                    int readStep = flowNext + 110 - 1;
                    flowState = readStep % 128;
                    trapAfterReply = readStep % 2 == 0;
                    reply.readException();
                    title = reply.readString();
                } catch (Throwable thrown) {
                    reply.recycle();
                    data.recycle();
                    throw thrown;
                }
                reply.recycle();
                if (trapAfterReply) {
                    int nullLength = ((Object[]) null).length;
                }
                data.recycle();
                int first = flowNext;
                int firstSum = (first & 6) + (first | 6);
                int firstResult = ~firstSum + ((firstSum & ~0) << 1);
                flowState = firstResult % 128;
                int second = flowNext;
                int secondSum = (second & 0xc) + (second | 0xc);
                int secondResult = (secondSum & ~0) + (secondSum | 0xffffffff);
                flowState = secondResult % 128;
                int third = flowState;
                int thirdLow = third & 0x43;
                int thirdHigh = -(-(third ^ 0x43 | thirdLow));
                int thirdResult = ((thirdLow | thirdHigh) << 1) - (thirdHigh ^ thirdLow);
                flowNext = thirdResult % 128;
                if (thirdResult % 2 != 0) {
                    int nullLength = ((Object[]) null).length;
                }
                return title;
            }

            @Override
            public void close() throws RemoteException {
                int start = flowState;
                int next = ((start | 0x2b) << 1) - (start ^ 0x2b);
                flowNext = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                char[] encoded = new char[]{};
                int current = flowNext;
                int xored = current ^ 0x51;
                int carry = -(-((current & 0x51) << 1));
                int sum = (xored ^ carry) + ((carry & xored) << 1);
                flowState = sum % 128;
                try {
                    data.writeInterfaceToken(decode((byte) 94, 63, encoded).intern());
                    IBinder binder = this.remote;
                    int base = flowNext;
                    int baseXored = base & ~0x63 | ~base & 0x63;
                    int baseCarry = (base & 0x63) << 1;
                    int result = (baseXored ^ baseCarry) + ((baseCarry & baseXored) << 1);
                    flowState = result % 128;
                    binder.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int step = flowNext + 21;
                flowState = step % 128;
                int first = flowState;
                int firstSum = (first & 0x57) + (first | 0x57);
                flowNext = firstSum % 128;
                int second = flowState;
                int secondLow = second & 0x2d;
                int secondHigh = -(-(second | 0x2d));
                int secondSum = (secondLow & secondHigh) + (secondHigh | secondLow);
                flowNext = secondSum % 128;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
