/*
 * Carries one request to a remote service as an Android parcelable. The public constructors build
 * requests of types 1 to 4; each fixes version at 4 and leaves the fields that type does not use
 * null or false. putIntoIntent and fromIntent move a request into and out of an Intent through a
 * nested Bundle, using keys built by decodeString. Callback-style fields are held as interface
 * objects: the package-private constructor turns binder handles into them, and the get...Binder
 * methods turn them back into binders. Most methods also advance the two shared static integers
 * counter and stateIndex.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.gv;

@Keep
public final class ServiceRequest implements Parcelable2 {

    /**
     * Paired with stateIndex: methods read one, add a constant and store the sum mod 128 in the
     * other or in itself. Both start at 1 and 0, and each step adds a positive constant to a value
     * below 128, so both stay in 0..127; the parity of the sum picks a branch in several methods.
     */
    private static int counter = 1;
    /**
     * Source characters for decodeString, which copies params[1] of them starting at params[0];
     * the static initializer fills it before anything else runs.
     */
    private static char[] charTable;
    private static int stateIndex;

    /**
     * Android's parcel machinery looks up a public static field by this name; it is set in the
     * static initializer.
     */
    public static PayloadCreator CREATOR;

    public final int version;
    public final ProductInfo connectionInfo;
    /**
     * The six interface-typed fields (callbacks, responseListener, gmsInfo, accountInfo, options,
     * sessionInfo) are the ones built from binders in the package-private constructor, and each
     * has a matching get...Binder method.
     */
    public final CallbackStub callbacks;
    public final Callback2 responseListener;
    public final gv gmsInfo;
    public final AccountInfo accountInfo;
    public final String accountName;
    public final boolean forceRefresh;
    public final String scopes;
    public final LaunchListener options;
    public final int requestId;
    /**
     * The public constructors set 1 to 4: 1 carries sessionId and callerInfo, 2 adds forceRefresh,
     * 3 adds account and session data, and 4 carries connectionInfo with requestId -1.
     */
    public final int requestType;
    public final String packageName;
    public final AppConfig policy;
    public final ItemStore sessionInfo;
    public final String sessionId;
    public final ParcelableFlags callerInfo;

    static {
        initCharTable();
        PayloadCreator creator = new PayloadCreator();
        int state = counter;
        // (state ^ 28) + ((state & 28) << 1) equals state + 28, so mixed is counter + 27; with
        // counter at 1 this gives 28, making stateIndex 28 and the sum even.
        int mixed = (state ^ 28) + ((state & 28) << 1) - 1;
        stateIndex = mixed % 128;
        CREATOR = creator;
        if (mixed % 2 != 0) {
            ((ServiceRequest) null).superHashCode();
        }
        state = counter;
        // Overwrites the stateIndex set above with (counter + 63) mod 128.
        stateIndex = (state + 63) % 128;
    }

    private static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Reverses putIntoIntent by reading the Bundle extra and then the request stored in it. Any
     * exception returns null: a missing extra gives a null Bundle that fails at setClassLoader,
     * and a value of another type fails the cast.
     */
    public static ServiceRequest fromIntent(Intent intent) {
        int state = counter;
        int mixed = (state ^ 74) + ((state & 74) << 1);
        // ((mixed | -1) << 1) - ~mixed reduces to mixed - 1, so step is counter + 73; its parity
        // picks which decodeString call builds the extra key.
        int step = ((mixed | -1) << 1) - ~mixed;
        stateIndex = step % 128;
        int parity = step % 2;

        Bundle bundle;
        try {
            bundle = intent.getBundleExtra((parity != 0
                    ? decodeString(true, new byte[]{}, new int[]{})
                    : decodeString(true, new byte[]{}, new int[]{})).intern());
        } catch (Exception e) {
            return null;
        }

        state = counter;
        // Equals counter + 121, because 2(a | b) - (a ^ b) = a + b.
        step = ((state | 122) << 1) - (state ^ 122) - 1;
        stateIndex = step % 128;
        String key;
        try {
            // Set before reading, so the Bundle unparcels ServiceRequest and the types it holds
            // with this class's loader.
            bundle.setClassLoader(ServiceRequest.class.getClassLoader());
            key = decodeString(true, new byte[]{}, new int[]{});
        } catch (Exception e) {
            return null;
        }

        step = counter + 12 - 1;
        stateIndex = step % 128;
        ServiceRequest request;
        try {
            // The key is interned. A missing entry returns null as the result.
            request = (ServiceRequest) bundle.getParcelable(key.intern());
        } catch (Exception e) {
            return null;
        }

        step = counter + 102 - 1;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int divided = 53 / 0;
            return request;
        }

        return request;
    }

    // Rebuilds a string from the character table, optionally reversing and shifting it.
    private static String decodeString(boolean reverse, byte[] flags, int[] params) {
        // Where the final shift begins; it moves to 1 when the shift step's sum is odd, so the
        // first character is left unshifted.
        int start = 0;
        // params needs four entries: an offset and a length into charTable, a value subtracted
        // from every output character, and a left-rotation count. offset + length must fit inside
        // charTable or arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(charTable, offset, source, 0, length);

        char[] decoded;
        // A null flags keeps the copied characters. Otherwise each output is twice its source
        // minus the previous output, plus one where the flag is 1 on the even branch.
        if (flags == null) {
            decoded = source;
        } else {
            int step = stateIndex + 59;
            counter = step % 128;
            decoded = new char[length];
            char previous = '\0';
            // flags needs at least length entries. Example with flags 0,0 and source 20,30: the
            // first output is 40 - 0 = 40, the second 60 - 40 = 20.
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    int inner = counter + 125;
                    stateIndex = inner % 128;
                    if (inner % 2 != 0) {
                        decoded[index] = (char) (source[index] / 0 * 0 << previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    }
                } else {
                    decoded[index] = (char) ((source[index] << 1) - previous);
                }
                // Each character depends on the one just produced, so the loop must run front to
                // back.
                previous = decoded[index];
            }
        }

        // Rotates left by rotation, which must not exceed length. With length 5 and rotation 2,
        // split is 3: elements 0..1 move to 3..4 and 2..4 move to 0..2, so abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }

        char[] result;
        // Writes into a fresh array so decoded stays intact; on the even branch position i takes
        // decoded[length - i - 1].
        if (reverse) {
            result = new char[length];
            int index = 0;
            while (index < length) {
                int step = counter + 17;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    result[index] = decoded[length / index * 0];
                    index += 9;
                    continue;
                }
                result[index] = decoded[length - index - 1];
                index++;
            }
        } else {
            result = decoded;
        }

        // Subtracts params[2], the same value as shift, from each character from start on; char
        // arithmetic wraps modulo 65536.
        if (shift > 0) {
            int step = counter + 93;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                start = 1;
            }
            for (; start < length; start++) {
                result[start] -= params[2];
            }
        }

        return new String(result);
    }

    /**
     * Puts the request in a one-entry Bundle and that Bundle in the Intent, the layout fromIntent
     * reads back; both keys come from decodeString and are interned.
     */
    public static void putIntoIntent(Intent intent, ServiceRequest request) {
        Bundle bundle = new Bundle(1);
        byte[] flags = {};
        int[] params = {};
        // Moves counter to (stateIndex + 85) mod 128 before the keys are built.
        int step = stateIndex + 86 - 1;
        counter = step % 128;
        bundle.putParcelable(decodeString(true, flags, params).intern(), request);
        intent.putExtra(decodeString(true, new byte[]{}, new int[]{}).intern(), bundle);
        step = counter + 55;
        stateIndex = step % 128;
    }

    /**
     * Turns each binder into an interface with ViewRequest.Stub.asInterface, passes it through
     * DrawableWrappers.unwrap and casts it to the field's type. The cast throws ClassCastException
     * if unwrap returns another type. Every other field, including version and requestType, is
     * stored as given.
     */
    ServiceRequest(int version, ProductInfo connectionInfo, IBinder callbacksBinder, IBinder listenerBinder, IBinder gmsBinder, IBinder accountBinder, String accountName, boolean forceRefresh, String scopes, IBinder optionsBinder, int requestId, int requestType, String packageName, AppConfig policy, IBinder sessionBinder, String sessionId, ParcelableFlags callerInfo) {
        this.version = version;
        this.connectionInfo = connectionInfo;
        this.callbacks = (CallbackStub) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(callbacksBinder));
        this.responseListener = (Callback2) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(listenerBinder));
        this.gmsInfo = (gv) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(gmsBinder));
        this.accountInfo = (AccountInfo) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(accountBinder));
        this.accountName = accountName;
        this.forceRefresh = forceRefresh;
        this.scopes = scopes;
        this.options = (LaunchListener) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(optionsBinder));
        this.requestId = requestId;
        this.requestType = requestType;
        this.packageName = packageName;
        this.policy = policy;
        this.sessionInfo = (ItemStore) DrawableWrappers.unwrap(ViewRequest.Stub.asInterface(sessionBinder));
        this.sessionId = sessionId;
        this.callerInfo = callerInfo;
    }

    /**
     * Type 1 request without account data; of the public constructors, only this one sets
     * sessionId and callerInfo.
     */
    public ServiceRequest(CallbackStub callbacks, Callback2 responseListener, LaunchListener options, gv gmsInfo, int requestId, AppConfig policy, String sessionId, ParcelableFlags callerInfo) {
        this.version = 4;
        this.connectionInfo = null;
        this.callbacks = callbacks;
        this.responseListener = responseListener;
        this.gmsInfo = gmsInfo;
        this.accountInfo = null;
        this.accountName = null;
        this.forceRefresh = false;
        this.scopes = null;
        this.options = options;
        this.requestId = requestId;
        this.requestType = 1;
        this.packageName = null;
        this.policy = policy;
        this.sessionInfo = null;
        this.sessionId = sessionId;
        this.callerInfo = callerInfo;
    }

    /**
     * Type 2 request: like type 1 but takes forceRefresh and leaves sessionId and callerInfo null.
     */
    public ServiceRequest(CallbackStub callbacks, Callback2 responseListener, LaunchListener options, gv gmsInfo, boolean forceRefresh, int requestId, AppConfig policy) {
        this.version = 4;
        this.connectionInfo = null;
        this.callbacks = callbacks;
        this.responseListener = responseListener;
        this.gmsInfo = gmsInfo;
        this.accountInfo = null;
        this.accountName = null;
        this.forceRefresh = forceRefresh;
        this.scopes = null;
        this.options = options;
        this.requestId = requestId;
        this.requestType = 2;
        this.packageName = null;
        this.policy = policy;
        this.sessionInfo = null;
        this.sessionId = null;
        this.callerInfo = null;
    }

    /**
     * Type 3 request with a packageName; accountName and scopes stay null.
     */
    public ServiceRequest(CallbackStub callbacks, Callback2 responseListener, AccountInfo accountInfo, LaunchListener options, gv gmsInfo, boolean forceRefresh, int requestId, String packageName, AppConfig policy, ItemStore sessionInfo) {
        this.version = 4;
        this.connectionInfo = null;
        this.callbacks = callbacks;
        this.responseListener = responseListener;
        this.gmsInfo = gmsInfo;
        this.accountInfo = accountInfo;
        this.accountName = null;
        this.forceRefresh = forceRefresh;
        this.scopes = null;
        this.options = options;
        this.requestId = requestId;
        this.requestType = 3;
        this.packageName = packageName;
        this.policy = policy;
        this.sessionInfo = sessionInfo;
        this.sessionId = null;
        this.callerInfo = null;
    }

    /**
     * Also type 3, but sets scopes and accountName instead of packageName, so requestType alone
     * does not tell the two forms apart.
     */
    public ServiceRequest(CallbackStub callbacks, Callback2 responseListener, AccountInfo accountInfo, LaunchListener options, gv gmsInfo, boolean forceRefresh, int requestId, String scopes, String accountName, AppConfig policy, ItemStore sessionInfo) {
        this.version = 4;
        this.connectionInfo = null;
        this.callbacks = callbacks;
        this.responseListener = responseListener;
        this.gmsInfo = gmsInfo;
        this.accountInfo = accountInfo;
        this.accountName = accountName;
        this.forceRefresh = forceRefresh;
        this.scopes = scopes;
        this.options = options;
        this.requestId = requestId;
        this.requestType = 3;
        this.packageName = null;
        this.policy = policy;
        this.sessionInfo = sessionInfo;
        this.sessionId = null;
        this.callerInfo = null;
    }

    /**
     * Type 4 request built around connectionInfo; requestId is fixed at -1 and no gmsInfo, account
     * or session data is carried.
     */
    public ServiceRequest(ProductInfo connectionInfo, CallbackStub callbacks, Callback2 responseListener, LaunchListener options, AppConfig policy) {
        this.version = 4;
        this.connectionInfo = connectionInfo;
        this.callbacks = callbacks;
        this.responseListener = responseListener;
        this.gmsInfo = null;
        this.accountInfo = null;
        this.accountName = null;
        this.forceRefresh = false;
        this.scopes = null;
        this.options = options;
        this.requestId = -1;
        this.requestType = 4;
        this.packageName = null;
        this.policy = policy;
        this.sessionInfo = null;
        this.sessionId = null;
        this.callerInfo = null;
    }

    @Override
    public int describeContents() {
        int state = stateIndex;
        // (state & 99) + (state | 99) equals stateIndex + 99.
        counter = ((state & 99) + (state | 99)) % 128;
        return 0;
    }

    /**
     * Each get...Binder method reverses the package-private constructor: it calls
     * DrawableWrappers.wrap on the field and then asBinder.
     */
    IBinder getAccountBinder() {
        int state = stateIndex;
        int mixed = (state ^ 101) + ((state & 101) << 1);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            IBinder binder = DrawableWrappers.wrap(this.accountInfo).asBinder();
            ((ServiceRequest) null).superHashCode();
            return binder;
        }

        return DrawableWrappers.wrap(this.accountInfo).asBinder();
    }

    IBinder getCallbacksBinder() {
        int state = stateIndex;
        // (state | 17) + (state & 17) equals stateIndex + 17.
        int mixed = (state | 17) + (state & 17);
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            return DrawableWrappers.wrap(this.callbacks).asBinder();
        }

        IBinder binder = DrawableWrappers.wrap(this.callbacks).asBinder();
        int divided = 72 / 0;
        return binder;
    }

    IBinder getGmsBinder() {
        int state = stateIndex;
        counter = ((state & 101) + (state | 101)) % 128;
        IBinder binder = DrawableWrappers.wrap(this.gmsInfo).asBinder();
        // Replaces the earlier counter with (stateIndex + 125) mod 128.
        counter = ((stateIndex + 126) - 1) % 128;
        return binder;
    }

    IBinder getListenerBinder() {
        int state = counter;
        // Updates both fields in turn: stateIndex becomes counter + 81, then counter becomes that
        // + 25, each mod 128. Starting from counter 1, this gives stateIndex 82 and counter 107.
        stateIndex = ((state ^ 81) + ((state & 81) << 1)) % 128;
        IBinder binder = DrawableWrappers.wrap(this.responseListener).asBinder();
        state = stateIndex;
        counter = ((state ^ 25) + ((state & 25) << 1)) % 128;
        return binder;
    }

    IBinder getOptionsBinder() {
        int state = counter;
        // mixed is counter + 41.
        int mixed = (state ^ 42) + ((state & 42) << 1) - 1;
        stateIndex = mixed % 128;
        IBinder binder;
        if (mixed % 2 != 0) {
            binder = DrawableWrappers.wrap(this.options).asBinder();
            int divided = 60 / 0;
        } else {
            binder = DrawableWrappers.wrap(this.options).asBinder();
        }

        return binder;
    }

    IBinder getSessionBinder() {
        int state = stateIndex + 46;
        // counter becomes (stateIndex + 45) mod 128.
        counter = (state - 1) % 128;
        IBinder binder = DrawableWrappers.wrap(this.sessionInfo).asBinder();
        state = counter;
        stateIndex = ((state & 49) + (state | 49)) % 128;
        return binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int step = stateIndex + 5;
        counter = step % 128;
        // The field layout is left to PayloadCreator.writeToParcel, and flags is passed through
        // unchanged.
        PayloadCreator.writeToParcel(this, parcel, flags);
        int state = counter;
        stateIndex = ((state & 43) + (state | 43)) % 128;
    }

    /**
     * Object's hashCode for this instance; the class defines no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
