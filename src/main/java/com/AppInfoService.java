/*
 * Declares a Binder interface of ten operations for reading app details (name, title, label,
 * package name, token, rating), fetching two ViewRequest binders, setting a mode and resetting.
 * Stub maps incoming transaction codes 1 to 10 onto these methods, reading arguments from data and
 * writing results into reply after an exception-free header. The interface descriptor is not
 * written as a literal: the constructor and each onTransact call rebuild it with decodeString,
 * which runs pairs of words through BlockMixer.processBlock with a copy of encodedWords. Stub's
 * static counters are shared by every instance and every call.
 */
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AppInfoService extends IInterface {
    double getRating();

    String getLabel();

    String getTitle();

    /**
     * onTransact sends this object's binder, or null when the result is null, so implementations
     * may return null.
     */
    ViewRequest getSession();

    void reset();

    ViewRequest getCallback();

    /**
     * Receives the int read from the transaction data for code 1.
     */
    void setMode(int mode);

    String getName();

    String getToken();

    String getPackageName();

    public static abstract class Stub extends Binder implements AppInfoService {
        // Parity counters that drive the inserted trap checks.
        private static int cursor = 1;
        /**
         * Counters stay in 0..127 because each update is a sum of non-negative values taken modulo
         * 128.
         */
        private static int cursorNext = 0;
        /**
         * Key words for BlockMixer.processBlock; decodeString clones them per call so any change
         * processBlock makes to its key array stays local to that call.
         */
        private static int[] encodedWords = {-928574147, -1869124486, 181291744, 1013583987, 1152885011, -142495096, 1878950640, 1149719010, -277993877, -1132131998, 61262863, -1199678251, 247857261, 100600232, -1473440942, -1189344946, -1868994101, -1009502464};

        // Decodes the given words block by block and keeps the first length chars.
        private static String decodeString(int[] words, int length) {
            int step = cursor + 25;
            cursorNext = step % 128;
            char[] block = new char[4];
            // Two chars come from each int, so 36 words give 72 chars, enough for the 70 or 68
            // kept by callers.
            char[] chars = new char[(words.length << 1)];
            int[] tea4logic = encodedWords.clone();
            // Words are taken in pairs, so the array length must be even; the shown callers pass
            // 36.
            for (int i = 0; i < words.length; i += 2) {
                step = cursorNext + 59;
                cursor = step % 128;
                // Each int is split into its high and low 16 bits by shift and char narrowing; for
                // example 0x00410042 gives chars 0x0041 and 0x0042.
                block[0] = (char) (words[i] >> 16);
                block[1] = (char) words[i];
                block[2] = (char) (words[i + 1] >> 16);
                block[3] = (char) words[i + 1];
                // Each four-char block is transformed in place and then copied to chars at offset
                // 2*i, keeping blocks in input order.
                BlockMixer.processBlock(block, tea4logic, false);
                int offset = i << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
            }
            // length must not exceed chars.length, otherwise the String constructor throws;
            // decoded chars beyond length are dropped.
            String result = new String(chars, 0, length);
            step = cursor + 13;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                int trap = 70 / 0;
            }
            return result;
        }

        public Stub() {
            // attachInterface registers this object under the decoded descriptor, letting
            // queryLocalInterface with the same descriptor return it directly for in-process
            // callers.
            attachInterface(this, decodeString(new int[]{1426615419, 506814913, 1432905780, -1704676181, -2065413321, 1923018203, -1358503957, 998815470, -496246004, 1807559651, 1476617261, -1316471032, 976737696, -421976488, 499109887, -1765998953, -944179229, -1634754794, -1066062363, 624108512, -838591628, -1915195487, 162861674, 1697691146, 1889394484, 2039337390, -1682809146, -1099468517, 1648041692, -663110970, 236391509, 2059596652, -1104996339, 220668815, -1597385628, -1239325937}, 70).intern());
        }

        @Override
        public IBinder asBinder() {
            int step = cursor + 47;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                int trap = 1 / 0;
            }
            // The stub is its own binder, so this is returned on either branch.
            step = cursor + 55;
            cursorNext = step % 128;
            if (step % 2 == 0) {
                return this;
            }
            int trap = 50 / 0;
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int step = cursor + 27;
            cursorNext = step % 128;
            String descriptor;
            // The same word array is decoded on each transaction; the parity of step decides
            // whether 70 or 68 chars are kept as descriptor.
            if (step % 2 == 0) {
                descriptor = decodeString(new int[]{1426615419, 506814913, 1432905780, -1704676181, -2065413321, 1923018203, -1358503957, 998815470, -496246004, 1807559651, 1476617261, -1316471032, 976737696, -421976488, 499109887, -1765998953, -944179229, -1634754794, -1066062363, 624108512, -838591628, -1915195487, 162861674, 1697691146, 1889394484, 2039337390, -1682809146, -1099468517, 1648041692, -663110970, 236391509, 2059596652, -1104996339, 220668815, -1597385628, -1239325937}, 70).intern();
            } else {
                descriptor = decodeString(new int[]{1426615419, 506814913, 1432905780, -1704676181, -2065413321, 1923018203, -1358503957, 998815470, -496246004, 1807559651, 1476617261, -1316471032, 976737696, -421976488, 499109887, -1765998953, -944179229, -1634754794, -1066062363, 624108512, -838591628, -1915195487, 162861674, 1697691146, 1889394484, 2039337390, -1682809146, -1099468517, 1648041692, -663110970, 236391509, 2059596652, -1104996339, 220668815, -1597385628, -1239325937}, 68).intern();
            }
            step = cursorNext + 15;
            cursor = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor
            // without any interface check; codes 1 to 10 are this interface's own methods.
            switch (code) {
                case 1598968902: {
                    reply.writeString(descriptor);
                    cursor = (cursorNext + 51) % 128;
                    return true;
                }
                case 1: {
                    // enforceInterface checks the token the caller wrote against descriptor and
                    // throws SecurityException on a mismatch, so every method case starts with it
                    // before reading arguments.
                    data.enforceInterface(descriptor);
                    int readInt = data.readInt();
                    step = cursorNext + 71;
                    cursor = step % 128;
                    setMode(readInt);
                    // writeNoException goes before any result so the proxy side can read the
                    // exception header first; here the boolean returned follows the parity of step
                    // rather than being fixed.
                    reply.writeNoException();
                    return step % 2 != 0;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    reset();
                    step = cursor + 121;
                    cursorNext = step % 128;
                    reply.writeNoException();
                    return step % 2 == 0;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    String token = getToken();
                    reply.writeNoException();
                    step = cursorNext + 65;
                    cursor = step % 128;
                    // The token string follows the no-exception header; a null token is written as
                    // a null string.
                    reply.writeString(token);
                    return step % 2 != 0;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    ViewRequest callback = getCallback();
                    step = cursorNext + 83;
                    cursor = step % 128;
                    reply.writeNoException();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    // A null callback is sent as a null binder, which the receiver reads back as
                    // null.
                    IBinder binder = null;
                    if (callback != null) {
                        binder = callback.asBinder();
                        cursorNext = (cursor + 47) % 128;
                    } else {
                        cursor = (cursorNext + 99) % 128;
                    }
                    reply.writeStrongBinder(binder);
                    cursorNext = (cursor + 23) % 128;
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    String title = getTitle();
                    cursor = (cursorNext + 55) % 128;
                    reply.writeNoException();
                    reply.writeString(title);
                    step = cursorNext + 15;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        ((Stub) null).hashCode();
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    ViewRequest session = getSession();
                    reply.writeNoException();
                    cursor = (cursorNext + 75) % 128;
                    // As with code 4, the session's binder is written only when getSession
                    // returned an object.
                    IBinder binder = null;
                    if (session == null) {
                        step = cursorNext + 11;
                    } else {
                        cursorNext = (cursor + 117) % 128;
                        binder = session.asBinder();
                        step = cursorNext + 39;
                    }
                    cursor = step % 128;
                    reply.writeStrongBinder(binder);
                    cursor = (cursorNext + 21) % 128;
                    return true;
                }
                case 7: {
                    data.enforceInterface(descriptor);
                    String name = getName();
                    reply.writeNoException();
                    step = cursor + 97;
                    cursorNext = step % 128;
                    boolean handled = step % 2 == 0;
                    reply.writeString(name);
                    step = cursorNext + 39;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        int trap = 49 / 0;
                    }
                    return handled;
                }
                case 8: {
                    data.enforceInterface(descriptor);
                    double rating = getRating();
                    reply.writeNoException();
                    cursor = (cursorNext + 105) % 128;
                    // The rating travels as a double after the header.
                    reply.writeDouble(rating);
                    step = cursor + 105;
                    cursorNext = step % 128;
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return true;
                }
                case 9: {
                    data.enforceInterface(descriptor);
                    String label = getLabel();
                    step = cursorNext + 111;
                    cursor = step % 128;
                    reply.writeNoException();
                    reply.writeString(label);
                    cursorNext = (cursor + 93) % 128;
                    return step % 2 != 0;
                }
                case 10: {
                    data.enforceInterface(descriptor);
                    // Code 10 writes the package name string; its return value, like codes 1, 2,
                    // 3, 7 and 9, depends on counter parity.
                    String packageName = getPackageName();
                    reply.writeNoException();
                    step = cursorNext + 17;
                    cursor = step % 128;
                    boolean handled = step % 2 != 0;
                    reply.writeString(packageName);
                    step = cursorNext + 79;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return handled;
                }
                default:
                    break;
            }
            // Any other code goes to Binder.onTransact, which handles the framework's standard
            // codes and returns false for ones it does not know.
            boolean onTransact = super.onTransact(code, data, reply, flags);
            step = cursor + 119;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return onTransact;
        }
    }
}
