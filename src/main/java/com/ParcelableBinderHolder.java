/*
 * Carries four collaborators (a callback, a handle, a service and a Context) across process or
 * component boundaries inside an Intent, turning each into an IBinder and back. putInIntent nests
 * the holder in a one-entry Bundle and stores that Bundle as an extra, and fromIntent reverses the
 * nesting. Both keys come from decryptString using the static keys. The package-private binder
 * constructor and the get*Binder methods are inverse conversions through DrawableWrappers, and
 * ParamsCreator handles the parcel writing. Two static counters are advanced on almost every call,
 * and their parity chooses between branches.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

@RuntimeMarker
public final class ParcelableBinderHolder implements Parcelable2 {

    /**
     * Parcel reconstruction goes through this creator, which pairs with writeToParcel's delegation
     * to ParamsCreator.writeToParcel.
     */
    public static final ParamsCreator CREATOR;

    // Rolling counters of the integrity checks; some parities deliberately throw.
    static private int nextIndex;
    /**
     * Every update takes % 128, so both counters stay within 0..127; only the parity of each sum
     * affects which branch runs.
     */
    static private int lastIndex;

    static {
        nextIndex = 1;
        // The keys must be set before any decryptString call. Static initialisers run in textual
        // order, and the key fields declared below have no initialisers, so the values assigned
        // here are kept.
        initKeys();

        ParamsCreator creator = new ParamsCreator();
        // lastIndex is still 0 at this point, so nextIndex becomes 13 here and 79 two lines later.
        nextIndex = (lastIndex + 13) % 128;
        CREATOR = creator;
        nextIndex = (lastIndex + 79) % 128;
    }

    /**
     * The four 16-bit key halves are passed to CharTeaCipher.decryptBlock in the order B, D, C, A.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    public final LicenseVerifier handle;
    public final ViewRequest service;
    public final Context context;
    public final ResultListener callback;
    public final int protocolVersion;

    /**
     * Each binder goes through ViewRequest.Stub.asInterface, then DrawableWrappers.unwrap, and is
     * cast to the field's type. The argument order is callback, handle, service, context, which
     * differs from the public constructor, so callers must pass binders in exactly this order.
     */
    ParcelableBinderHolder(int protocolVersion, IBinder iBinder, IBinder iBinder2, IBinder iBinder3, IBinder iBinder4) {
        this.protocolVersion = protocolVersion;
        this.callback = (ResultListener) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(iBinder));
        this.handle = (LicenseVerifier) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(iBinder2));
        this.service = (ViewRequest) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(iBinder3));
        this.context = (Context) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(iBinder4));
    }

    /**
     * Used for locally built holders; protocolVersion is fixed at 1 here, while the binder
     * constructor takes it as a parameter.
     */
    public ParcelableBinderHolder(ViewRequest parentConfig, ResultListener resultCallback, LicenseVerifier LicenseVerifier, Context context) {
        this.protocolVersion = 1;
        this.service = parentConfig;
        this.callback = resultCallback;
        this.handle = LicenseVerifier;
        this.context = context;
    }

    public static void putInIntent(Intent intent, ParcelableBinderHolder holder) {
        // The capacity of 1 fits the single holder entry.
        Bundle bundle = new Bundle(1);
        final String key = decryptString(new char[] {}).intern();
        int round = nextIndex + 5;
        lastIndex = round % 128;
        boolean even = round % 2 == 0;
        bundle.putParcelable(key, holder);
        char[] charArray = {};
        if (even) {
            intent.putExtra(decryptString(charArray).intern(), bundle);
        } else {
            intent.putExtra(decryptString(charArray).intern(), bundle);
            int trap = 62 / 0;
        }

        round = lastIndex + 67;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Decrypts the input two chars per block. The first decrypted char is the string's length, and
     * the text starts at index 1. The input length must be even, or reading i + 1 overruns the
     * array. For example, with lastIndex 0, round is 25, which is odd, so the loop starts at i = 0
     * with a two-char buffer.
     */
    private static String decryptString (char[] arrc) {
        char[] charArray;
        char[] charArray2 = arrc;
        char[] arrc2;
        int i;
        int round = lastIndex + 25;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            charArray = new char[charArray2.length];
            arrc2 = new char[2];
            i = 0;
        } else {
            charArray = new char[charArray2.length];
            arrc2 = new char[5];
            i = 1;
        }
        for (; i < charArray2.length; i += 2) {
            lastIndex = (nextIndex + 115) % 128;
            arrc2[0] = charArray2[i];
            arrc2[1] = charArray2[i + 1];
            CharTeaCipher.decryptBlock(arrc2, keyB, keyD, keyC, keyA);
            charArray[i] = arrc2[0];
            charArray[i + 1] = arrc2[1];
        }

        // Throws if the decoded length prefix exceeds the decrypted chars that follow it.
        return new String(charArray, 1, charArray[0]);
    }

    static void initKeys () {
        keyB = 0x2baa;
        keyA = 0xf059;
        keyC = 0x6bec;
        keyD = 0x75e6;
    }

    /**
     * Returns null whenever any step throws, including a missing extra, where the null bundle
     * fails on setClassLoader.
     */
    public static ParcelableBinderHolder fromIntent(Intent intent) {
        ParcelableBinderHolder holder;
        int round = lastIndex + 53;
        nextIndex = round % 128;
        try {
            Bundle bundle;
            if (round % 2 != 0) {
                bundle = intent.getBundleExtra(decryptString(new char[] {}).intern());
            } else {
                bundle = intent.getBundleExtra(decryptString(new char[] {}).intern());
                int trap = 63 / 0;
            }

            round = lastIndex + 57;
            nextIndex = round % 128;
            char[] charArray;
            if (round % 2 != 0) {
                // Without this loader the Bundle may be unable to find this class when
                // unparcelling the holder.
                bundle.setClassLoader(ParcelableBinderHolder.class.getClassLoader());
                charArray = new char[] {};
            } else {
                bundle.setClassLoader(ParcelableBinderHolder.class.getClassLoader());
                charArray = new char[] {};
                int length = ((Object[]) null).length;
            }

            nextIndex = (lastIndex + 81) % 128;
            holder = (ParcelableBinderHolder) bundle.getParcelable(decryptString(charArray).intern());
        } catch (Exception e) {
            return null;
        }

        round = nextIndex + 37;
        lastIndex = round % 128;
        if (round % 2 != 0) {
            ((Object[]) null).hashCode();
        }
        return holder;
    }

    @Override
    public int describeContents() {
        // Returns 0 on both paths, so no file descriptors are declared.
        lastIndex = (nextIndex + 41) % 128;
        int round = lastIndex + 115;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            return 0;
        } else {
            ((Object[]) null).hashCode();
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int round = nextIndex + 35;
        lastIndex = round % 128;
        if (round % 2 != 0) {
            // Field writing lives in ParamsCreator, so the field order there must match what the
            // binder constructor expects.
            ParamsCreator.writeToParcel(this, parcel, flags);
            int trap = 68 / 0;
        } else {
            ParamsCreator.writeToParcel(this, parcel, flags);
        }
    }

    /**
     * Each get*Binder method undoes the binder constructor for one field: it wraps the field with
     * DrawableWrappers and returns that wrapper's asBinder().
     */
    IBinder getContextBinder() {
        int round = lastIndex + 109;
        nextIndex = round % 128;
        IBinder binder;
        if (round % 2 == 0) {
            binder = DrawableWrappers.wrap(context).asBinder();
            int length = ((Object[]) null).length;
        } else {
            binder = DrawableWrappers.wrap(context).asBinder();
        }

        round = lastIndex + 79;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            return binder;
        } else {
            int length = ((Object[]) null).length;
            return binder;
        }
    }

    IBinder getHandleBinder() {
        int round = lastIndex + 65;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            return DrawableWrappers.wrap(handle).asBinder();
        } else {
            IBinder binder = DrawableWrappers.wrap(handle).asBinder();
            int length = ((Object[]) null).length;
            return binder;
        }
    }

    IBinder getServiceBinder() {
        lastIndex = (nextIndex + 89) % 128;
        IBinder binder = DrawableWrappers.wrap(service).asBinder();
        int round = lastIndex + 109;
        nextIndex = round % 128;
        if (round % 2 != 0) {
            return binder;
        } else {
            int length = ((Object[]) null).length;
            return binder;
        }
    }

    /**
     * This is the only getter whose result does not depend on counter parity.
     */
    IBinder getCallbackBinder() {
        nextIndex = (lastIndex + 105) % 128;
        IBinder binder = DrawableWrappers.wrap(callback).asBinder();
        nextIndex = (lastIndex + 47) % 128;
        return binder;
    }
}
