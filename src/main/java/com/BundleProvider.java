/*
 * Defines a Binder interface through which one process obtains a Bundle from another. A caller
 * turns an IBinder into a BundleProvider with asInterface, which returns the local object when the
 * binder lives in the same process and otherwise wraps it in BundleProviderProxy. The proxy's
 * getBundle writes the interface token, sends transaction 1 and reads a flag int followed by the
 * Bundle. The stub's onTransact checks that token, calls the concrete getBundle and writes the
 * same flag-then-Bundle layout. Both sides build the descriptor string at run time from encoded
 * arrays, and static counters shared by all calls steer branches that throw when taken.
 */
package com;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BundleProvider extends IInterface {
    /**
     * Implemented by a subclass of BundleProviderStub in the serving process; called through the
     * proxy it blocks on a remote transaction and returns null when the server wrote no Bundle.
     */
    Bundle getBundle() throws RemoteException;

    /**
     * Server-side base: a subclass supplies getBundle, and this class unpacks incoming
     * transactions and calls it.
     */
    abstract class BundleProviderStub extends Binder implements BundleProvider {
        // Control-flow counters; when they fall out of step the trap branches below throw.
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Shared key for decodeString; it is cloned on each decode so anything processBlock does
         * to the key stays local to that call.
         */
        private static int[] stringKey = {-1897217897, 564228199, 65664499, 732543653, 302683586, -1551759070, -2143171,
                1988143657, -858899589, -306694742, 1748170063, -202746925, -2020353635, -1559136769, -427031209,
                108161588, 2100349033, -1740631107};

        /**
         * Splits each int into two chars (high 16 bits, then low 16 bits), so each pair of ints
         * yields one four-char block that BlockMixer.processBlock transforms in place before it is
         * copied out.
         */
        private static String decodeString(int[] data, int length) {
            flowState = (flowCounter + 11) % 128;
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = (int[]) stringKey.clone();
            flowState = (flowCounter + 73) % 128;
            // Steps by two ints per block, so data must have an even length or data[i3 + 1] runs
            // past the end.
            for (int i3 = 0; i3 < data.length; i3 += 2) {
                block[0] = (char) (data[i3] >> 16);
                block[1] = (char) (data[i3]);
                block[2] = (char) (data[i3 + 1] >> 16);
                block[3] = (char) (data[i3 + 1]);
                BlockMixer.processBlock(block, key, false);
                out[i3 << 1] = block[0];
                out[(i3 << 1) + 1] = block[1];
                out[(i3 << 1) + 2] = block[2];
                out[(i3 << 1) + 3] = block[3];
            }
            // The output holds twice as many chars as there are ints, and length trims the tail:
            // the 34-int descriptor arrays give 68 chars, of which 67 are kept.
            return new String(out, 0, length);
        }

        /**
         * Returns null for a null binder, the binder's own local BundleProvider when one is
         * registered under the descriptor, and otherwise a new proxy that marshals calls across
         * processes.
         */
        public static BundleProvider asInterface(IBinder iBinder) {
            int state = flowCounter + 81;
            flowState = state % 128;
            // With flowCounter at its starting value 1, state is 82, so this branch is skipped on
            // a first call.
            if (state % 2 != 0) {
                // Trap: always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            if (iBinder == null) {
                flowState = (flowCounter + 81) % 128;
                return null;
            }
            // The decoded descriptor is the same string onTransact enforces and the proxy writes
            // as its token, so all three must decode identically for local lookup and remote calls
            // to match.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeString(new int[]{-1672446211, 1460467368,
                    -529152961, -1918842424, -678497397, 1044636971, 647818692, 2115046576, 1620267090, 690868986,
                    -1766253664, -1090310645, 695323371, -938649013, 100726669, -220432622, -162076837, 2100756559,
                    -416834509, 553172680, -101647205, -15480572, -1158975078, 851920065, -271504764, -1979805641,
                    -200538139, -454230362, -1826552443, 948964327, 1736605651, 1799448156, -1543575166, 1443330735},
                    67).intern());
            flowState = (flowCounter + 47) % 128;
            if (queryLocalInterface != null) {
                int check = flowCounter + 0x4f;
                flowState = check % 128;
                if (check % 2 != 0) {
                    // Trap: always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                // Same-process case: the object is used directly, so getBundle runs without any
                // Parcel marshalling.
                if (queryLocalInterface instanceof BundleProvider) {
                    int next = flowState + 0x45;
                    flowCounter = next % 128;
                    BundleProvider provider = (BundleProvider) queryLocalInterface;
                    if (next % 2 == 0) {
                        // Trap: always throws an ArithmeticException
                        int trap = 24 / 0;
                    }
                    return provider;
                }
            }
            // A remote binder, or a local object of another type, gets wrapped so that getBundle
            // goes through transact.
            BundleProviderProxy bundleProviderProxy = new BundleProviderProxy(iBinder);
            flowState = (flowCounter + 0x39) % 128;
            return bundleProviderProxy;
        }

        /**
         * Handles code 1 as the getBundle call and the descriptor-query code that Binder defines,
         * and passes every other code to Binder.onTransact.
         */
        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int state = flowCounter + 43;
            flowState = state % 128;
            if (state % 2 != 0) {
                // Trap: always throws a NullPointerException
                ((BundleProviderStub) null).superHashCode();
            }
            // Code 1 is the one the proxy's getBundle sends.
            if (i == 1) {
                String descriptor = decodeString(new int[]{-1672446211, 1460467368, -529152961, -1918842424,
                        -678497397, 1044636971, 647818692, 2115046576, 1620267090, 690868986, -1766253664,
                        -1090310645, 695323371, -938649013, 100726669, -220432622, -162076837, 2100756559, -416834509,
                        553172680, -101647205, -15480572, -1158975078, 851920065, -271504764, -1979805641, -200538139,
                        -454230362, -1826552443, 948964327, 1736605651, 1799448156, -1543575166, 1443330735}, 67)
                        .intern();
                int next = flowCounter + 0x75;
                flowState = next % 128;
                // Rejects a request whose interface token is not this descriptor, before any user
                // code runs.
                parcel.enforceInterface(descriptor);
                Bundle bundle = getBundle();
                // Written before the payload so the proxy's readException finds the no-exception
                // header first.
                parcel2.writeNoException();
                if (next % 2 != 0) {
                    // Trap: always throws a NullPointerException
                    ((BundleProviderStub) null).superHashCode();
                }
                // The leading int tells the proxy whether a Bundle follows: 1 then the Bundle, 0
                // for null.
                if (bundle != null) {
                    flowCounter = (flowState + 0x4b) % 128;
                    parcel2.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking this as a return
                    // value.
                    bundle.writeToParcel(parcel2, 1);
                    flowState = (flowCounter + 0x4b) % 128;
                } else {
                    parcel2.writeInt(0);
                    flowCounter = (flowState + 0x11) % 128;
                }
                flowCounter = (flowState + 0x2b) % 128;
                return true;
            }
            // This is Binder's interface-descriptor query code; the reply is just the descriptor
            // string.
            if (i == 1598968902) {
                parcel2.writeString(decodeString(new int[]{-1672446211, 1460467368, -529152961, -1918842424,
                        -678497397, 1044636971, 647818692, 2115046576, 1620267090, 690868986, -1766253664,
                        -1090310645, 695323371, -938649013, 100726669, -220432622, -162076837, 2100756559, -416834509,
                        553172680, -101647205, -15480572, -1158975078, 851920065, -271504764, -1979805641, -200538139,
                        -454230362, -1826552443, 948964327, 1736605651, 1799448156, -1543575166, 1443330735}, 67)
                        .intern());
                flowCounter = (flowState + 0x3f) % 128;
                int next = flowState + 0x7d;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    // Trap: always throws an ArithmeticException
                    int trap = 35 / 0;
                }
                return true;
            }
            // Unknown codes fall through to Binder, which returns false for codes it does not
            // handle.
            boolean handled = super.onTransact(i, parcel, parcel2, i2);
            flowState = (flowCounter + 0x33) % 128;
            return handled;
        }

        /**
         * Client-side view of a remote BundleProvider, holding the binder it sends transactions
         * to.
         */
        static class BundleProviderProxy implements BundleProvider {
            private static int proxyFlowState = 0;
            private static int proxyFlowCounter = 1;
            private static int charBase = 226;
            /**
             * Neither this flag nor decodeFromChars is changed anywhere in this class, so
             * decodeDescriptor returns from its byte branch.
             */
            private static boolean decodeFromBytes = true;
            private static boolean decodeFromChars = true;
            private static char[] charTable = {'\u0145', '\u0151', '\u014f', '\u0110', '\u0149', '\u014e', '\u0147',
                    '\u0143', '\u0150', '\u0146', '\u0154', '\u014b', '\u0155', '\u0156', '\u0158', '\u012b', '\u0129',
                    '\u0138', '\u0157', '\u0135'};
            /**
             * Target of every transact; set once in the constructor.
             */
            private IBinder remote;

            /**
             * Reads the source array back to front, shifting each element by i to index charTable
             * and subtracting charBase from the looked-up char; only the byte array is read while
             * decodeFromBytes is true.
             */
            private static String decodeDescriptor(int i, char[] cArr, int[] iArr, byte[] bArr) {
                proxyFlowState = (proxyFlowCounter + 91) % 128;
                char[] table = charTable;
                int base = charBase;
                if (decodeFromBytes) {
                    int length = bArr.length;
                    char[] out = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        // Bytes here are negative, so the offset i lifts them into the table: with
                        // i = 127, the bytes in getBundle, which lie between -127 and -108, land
                        // on indices 0 to 19, the table's 20 entries.
                        out[i4] = (char) (table[bArr[length - 1 - i4] + i] - base);
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    proxyFlowState = (proxyFlowCounter + 111) % 128;
                    int length = cArr.length;
                    char[] out = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        out[i4] = (char) (table[cArr[length - 1 - i4] - i] - base);
                    }
                    return new String(out);
                }
                int length = iArr.length;
                char[] out = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    out[i4] = (char) (table[iArr[length - 1 - i4] - i] - base);
                }
                String result = new String(out);
                int next = proxyFlowState + 69;
                proxyFlowCounter = next % 128;
                if (next % 2 == 0) {
                    // Trap: always throws an ArithmeticException
                    int trap = 42 / 0;
                }
                return result;
            }

            BundleProviderProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Returns the wrapped binder, so a proxy passed back to asInterface wraps the same
             * remote.
             */
            @Override // android.os.IInterface
            public IBinder asBinder() {
                int state = proxyFlowState + 0x79;
                proxyFlowCounter = state % 128;
                IBinder binder = this.remote;
                if (state % 2 == 0) {
                    // Trap: always throws a NullPointerException
                    ((BundleProviderProxy) null).superHashCode();
                }
                return binder;
            }

            @Override // com.BundleProvider
            public Bundle getBundle() throws RemoteException {
                // With proxyFlowState at its starting value 0, state is 101, which is odd, so
                // descriptorOffset becomes 127.
                int state = proxyFlowState + 101;
                proxyFlowCounter = state % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int descriptorOffset = state % 2 != 0 ? 127 : 73;
                Bundle bundle = null;
                try {
                    obtain.writeInterfaceToken(decodeDescriptor(descriptorOffset, null, null, new byte[]{-121, -127,
                            -116, -113, -117, -121, -108, -121, -109, -122, -120, -110, -115, -121, -127, -116, -113,
                            -117, -121, -115, -111, -112, -124, -121, -127, -116, -113, -117, -121, -115, -123, -124,
                            -122, -120, -119, -117, -121, -114, -119, -116, -124, -115, -118, -120, -124, -115, -125,
                            -123, -124, -118, -116, -126, -117, -118, -119, -120, -124, -121, -122, -123, -126, -126,
                            -123, -124, -125, -126, -127}).intern());
                    proxyFlowCounter = (proxyFlowState + 0x2d) % 128;
                    // Flags 0 make this a blocking two-way call; the reply parcel is filled before
                    // transact returns.
                    this.remote.transact(1, obtain, obtain2, 0);
                    proxyFlowState = (proxyFlowCounter + 0x4b) % 128;
                    // Rethrows an exception the server wrote in place of writeNoException, before
                    // any payload is read.
                    obtain2.readException();
                    // Mirrors the stub's flag: 0 means the server had no Bundle, so null is
                    // returned.
                    boolean isEmpty = obtain2.readInt() == 0;
                    if (isEmpty) {
                        proxyFlowCounter = (proxyFlowState + 0x6d) % 128;
                    } else {
                        proxyFlowState = (proxyFlowCounter + 0x65) % 128;
                        bundle = Bundle.CREATOR.createFromParcel(obtain2);
                        proxyFlowState = (proxyFlowCounter + 0x49) % 128;
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
                proxyFlowState = (proxyFlowCounter + 0x2b) % 128;
                proxyFlowCounter = (proxyFlowState + 0x53) % 128;
                return bundle;
            }

            /**
             * Invoked only on null references in the branches above, so reaching those branches
             * throws a NullPointerException; its own result is Object.hashCode.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
