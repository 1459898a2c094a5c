package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface RemoteService5 extends IInterface {
    void setState(int code);
    void reset();
    String getTitle();
    ViewRequest getSession();
    String getSummary();
    String getLabel();
    ViewRequest getDelegate();
    String getVersion();

    abstract class Stub extends Binder implements RemoteService5 {
        private static int slot;
        private static char seed = '\u0005';
        private static int cursor = 1;
        private static char[] table = {};

        // Decodes a string by substituting character pairs through the lookup table.
        private static String decodeString(byte shift, int length, char[] input) {
            char[] t = table;
            char key = seed;
            char[] buffer = new char[length];
            if (length % 2 != 0) {
                length--;
                buffer[length] = (char) (input[length] - shift);
                slot = (cursor + 71) % 128;
                int parity = (cursor + 71) % 2;
            }
            if (length > 1) {
                int pos = 0;
                while ((pos < length ? 1 : 0) == 1) {
                    char c1 = input[pos];
                    int next = pos + 1;
                    char c2 = input[next];
                    boolean equal = c1 == c2;
                    if ((equal ? 0 : 1) == 0) {
                        cursor = (slot + 9) % 128;
                        int parity2 = (slot + 9) % 2;
                        buffer[pos] = (char) (c1 - shift);
                        buffer[next] = (char) (c2 - shift);
                    } else {
                        int div1 = IntMath.divide(c1, key);
                        int rem1 = IntMath.remainder(c1, key);
                        int div2 = IntMath.divide(c2, key);
                        int rem2 = IntMath.remainder(c2, key);
                        if (rem1 != rem2) {
                            if (div1 == div2) {
                                int idx1 = IntMath.nextIndex(rem1, key);
                                int idx2 = IntMath.nextIndex(rem2, key);
                                int ch1 = IntMath.multiplyAdd(div1, idx1, key);
                                int ch2 = IntMath.multiplyAdd(div2, idx2, key);
                                buffer[pos] = t[ch1];
                                buffer[next] = t[ch2];
                                slot = (cursor + 101) % 128;
                                int parity3 = (cursor + 101) % 2;
                            } else {
                                int ch1 = IntMath.multiplyAdd(div1, rem2, key);
                                int ch2 = IntMath.multiplyAdd(div2, rem1, key);
                                buffer[pos] = t[ch1];
                                buffer[next] = t[ch2];
                            }
                        } else {
                            cursor = (slot + 83) % 128;
                            int parity4 = (slot + 83) % 2;
                            int idx1 = IntMath.nextIndex(div1, key);
                            int idx2 = IntMath.nextIndex(div2, key);
                            int ch1 = IntMath.multiplyAdd(idx1, rem1, key);
                            int ch2 = IntMath.multiplyAdd(idx2, rem2, key);
                            buffer[pos] = t[ch1];
                            buffer[next] = t[ch2];
                        }
                    }
                    pos += 2;
                }
            }
            return new String(buffer);
        }

        public Stub() {
            attachInterface(this, decodeString((byte) 126, 67, new char[]{}).intern());
        }

        @Override
        public IBinder asBinder() {
            int base = cursor;
            int tempA = (base ^ 13 | base & 13) << 1;
            int tempB = -(~base & 13 | base & ~13);
            int tempC = (tempA ^ tempB) + ((tempB & tempA) << 1);
            slot = tempC % 128;
            int parity = tempC % 2;
            slot = (cursor + 96 - 1) % 128;
            int parity2 = (cursor + 96 - 1) % 2;
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                int val = slot;
                int x = val | 25;
                int y = val ^ 25;
                cursor = ((x << 1) - y) % 128;
                int parity = ((x << 1) - y) % 2;
                IBinder binder = null;
                String interfaceName = parity != 0 ? decodeString((byte) 126, 67, new char[]{})
                                                   : decodeString((byte) 14, 35, new char[]{});
                String descriptor = interfaceName.intern();

                if (code == IBinder.INTERFACE_TRANSACTION) {
                    reply.writeString(descriptor);
                    int c1 = cursor;
                    int c2 = (c1 | 25) << 1;
                    int c3 = -(c1 ^ 25);
                    int c4 = (c2 ^ c3) + ((c3 & c2) << 1);
                    slot = c4 % 128;
                    int c5 = c4 % 2;
                    return true;
                }

                switch (code) {
                    case 1: {
                        data.enforceInterface(descriptor);
                        int step = data.readInt();
                        val = cursor;
                        int mix = ((val | 75) << 1) - (val ^ 75);
                        slot = mix % 128;
                        if (mix % 2 != 0) { }
                        setState(step);
                        reply.writeNoException();
                        val = cursor;
                        int r1 = (val & 37) + ((val ^ 37) | (val & 37));
                        slot = r1 % 128;
                        int p1 = r1 % 2;
                        return true;
                    }
                    case 2: {
                        data.enforceInterface(descriptor);
                        reset();
                        reply.writeNoException();
                        int adj = slot;
                        int exprVal = ((adj + 50) - 0) - 1;
                        cursor = exprVal % 128;
                        if (exprVal % 2 != 0) {
                            return true;
                        }
                        int guard = 14 / 0;
                        return true;
                    }
                    case 3: {
                        data.enforceInterface(descriptor);
                        String result = getTitle();
                        reply.writeNoException();
                        val = cursor;
                        int temp = val & 15;
                        int temp2 = (val | 15) & ~temp;
                        int sum = temp2 + (temp << 1);
                        slot = sum % 128;
                        if (sum % 2 != 0) { }
                        reply.writeString(result);
                        int shift = (slot + 106) - 1;
                        cursor = shift % 128;
                        int r3 = shift % 2;
                        return true;
                    }
                    case 4: {
                        data.enforceInterface(descriptor);
                        ViewRequest session = getSession();
                        reply.writeNoException();
                        val = slot;
                        int m1 = val ^ 81;
                        int m2 = (val & 81) << 1;
                        int m3 = m1 + m2;
                        cursor = m3 % 128;
                        int mPar = m3 % 2;
                        boolean cond = (session != null);
                        if (cond) {
                            val = slot;
                            int finalMix = val & 5;
                            int finalMix2 = (val | 5) & ~finalMix;
                            int f1 = finalMix2 + (finalMix << 1);
                            cursor = f1 % 128;
                            boolean even = f1 % 2 == 0;
                            binder = session.asBinder();
                            if (even) {
                                int guard = 43 / 0;
                            }
                            val = slot;
                            int f2 = (val ^ 37) + ((val & 37) << 1);
                            cursor = f2 % 128;
                            int p3 = f2 % 2;
                        } else {
                            int ptr = slot;
                            int p2 = (ptr ^ 66) + ((ptr & 66) << 1) - 1;
                            cursor = p2 % 128;
                            if (p2 % 2 == 0) { }
                        }
                        reply.writeStrongBinder(binder);
                        int nextN = slot;
                        int n1 = nextN & 21;
                        int n2 = nextN | 21;
                        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
                        cursor = n3 % 128;
                        if (n3 % 2 == 0) {
                            int guard = 48 / 0;
                            return true;
                        }
                        return true;
                    }
                    case 5: {
                        data.enforceInterface(descriptor);
                        String label = getLabel();
                        val = slot;
                        int l1 = val & 115;
                        int l2 = val ^ 115;
                        cursor = (l1 + (l2 | l1)) % 128;
                        int l3 = (l1 + (l2 | l1)) % 2;
                        reply.writeNoException();
                        reply.writeString(label);
                        int finalLabelNum = (cursor + 56) - 1;
                        slot = finalLabelNum % 128;
                        if (finalLabelNum % 2 != 0) {
                            Object[] fake = null;
                            int qq = fake.length;
                            return true;
                        }
                        return true;
                    }
                    case 6: {
                        data.enforceInterface(descriptor);
                        ViewRequest delegate = getDelegate();
                        val = slot;
                        int d1 = val & 23;
                        int d2 = (val | 23) & ~d1;
                        int d3 = -(-(d1 << 1));
                        int d4 = ((d2 | d3) << 1) - (d2 ^ d3);
                        cursor = d4 % 128;
                        int dPar = d4 % 2;
                        reply.writeNoException();
                        int s3;
                        if (delegate == null) {
                            int q = cursor;
                            int s1 = q ^ 115;
                            int s2 = -(-((q & 115) << 1));
                            s3 = (s1 ^ s2) + ((s2 & s1) << 1);
                        } else {
                            int sd1 = slot;
                            int t1 = (sd1 ^ 13) + ((sd1 & 13) << 1);
                            cursor = t1 % 128;
                            boolean even = t1 % 2 == 0;
                            binder = delegate.asBinder();
                            if (even) {
                                ((Stub) null).superHashCode();
                            }
                            int q3 = cursor;
                            s3 = ((q3 ^ 73 | q3 & 73) << 1) - (~q3 & 73 | q3 & ~73);
                        }
                        slot = s3 % 128;
                        int sPar = s3 % 2;
                        reply.writeStrongBinder(binder);
                        int temp = cursor;
                        int temp1 = ((temp | 38) << 1) - (temp ^ 38);
                        int temp2 = (temp1 & ~0) + (temp1 | 0xffffffff);
                        slot = temp2 % 128;
                        int ff = temp2 % 2;
                        return true;
                    }
                    case 7: {
                        data.enforceInterface(descriptor);
                        String summary = getSummary();
                        val = cursor;
                        int s1 = val ^ 27;
                        int s2 = (val & 27) << 1;
                        slot = (s1 + s2) % 128;
                        if ((s1 + s2) % 2 != 0) { }
                        reply.writeNoException();
                        reply.writeString(summary);
                        return true;
                    }
                    case 8: {
                        data.enforceInterface(descriptor);
                        String version = getVersion();
                        val = cursor;
                        int v1 = val ^ 33;
                        int v2 = ~((val & 33) << 1);
                        int v3 = v1 - v2 - 1;
                        slot = v3 % 128;
                        int v4 = v3 % 2;
                        reply.writeNoException();
                        reply.writeString(version);
                        int altVal = (cursor + 61);
                        slot = altVal % 128;
                        int v5 = altVal % 2;
                        return true;
                    }
                    default: {
                        boolean superHandled = super.onTransact(code, data, reply, flags);
                        val = cursor;
                        int z1 = (val & 48) + (val | 48);
                        int z2 = ~z1 + ((z1 & ~0) << 1);
                        slot = z2 % 128;
                        if (z2 % 2 == 0) {
                            return superHandled;
                        }
                        ((Stub) null).superHashCode();
                        return superHandled;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
