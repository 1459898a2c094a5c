/*
 * Chooses a RemoteService2 for an Activity based on a boolean extra in the activity's launch
 * Intent. If the extra is true, a PurchaseServiceConnection is built around the activity.
 * Otherwise the shared instance loads a RemoteInterface through the inherited loadService, trades
 * a wrapped view request for an IBinder, and turns that binder into a RemoteService2. Every method
 * updates the static counters stateIndex and lastState. Lookup and remote failures are logged and
 * returned as null.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

@RuntimeMarker
public final class AppServiceLocator extends ServiceStub {
    /**
     * The single instance, created in the static block, which create uses for the binder path.
     */
    private static final AppServiceLocator instance;
    // Counters advanced on every call; their parity selects between normal and trapping branches.
    private static int stateIndex;
    private static int lastState;
    /**
     * Set once by initXorKey and mixed into every decoded character.
     */
    static private long xorKey;
    static {
        stateIndex = 1;
        // Runs before the instance is created, so xorKey is set before any decodeString call made
        // while building it.
        initXorKey();
        instance = new AppServiceLocator();
        stateIndex = (lastState + 69) % 128;
    }

    /**
     * Treats the first char as a key and drops it from the output. Each later char at index i is
     * XORed with key*i and then with xorKey, and the result is stored at i-1. A string of n chars
     * therefore decodes to n-1 chars, and an empty array returns an empty string.
     */
    private static String decodeString(final char[] chars) {
        stateIndex = (lastState + 119) % 128;
        if (chars.length == 0) return "";
        final char key = chars[0];
        final char[] out = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            int state = lastState + 91;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                out[i / 0] = (char) ((chars[i] ^ (key + i)) % xorKey);
                i += 34;
                continue;
            }
            out[(i - 1)] = (char) ((chars[i] ^ (key * i)) ^ xorKey);
            i++;
        }
        return new String(out);
    }
    private AppServiceLocator() {
        super(decodeString(new char[]{}).intern());
    }
    static void initXorKey() {
        xorKey = -7533171758593351878L;
    }

    /**
     * Reads a boolean extra from the activity's Intent. The extra's presence is checked first, so
     * a missing extra raises LookupException instead of quietly defaulting to false.
     */
    private static boolean getBooleanExtraFlag(Activity inst) throws LookupException {
        int state = lastState + 67;
        stateIndex = state % 128;
        Intent intent = inst.getIntent();
        String flagNameHex;
        if (state % 2 == 0) {
            flagNameHex = decodeString(new char[]{}).intern();
            int trap = 12 / 0;
        } else {
            flagNameHex = decodeString(new char[]{}).intern();
        }
        state = stateIndex + 71;
        lastState = state % 128;
        boolean hasExtra = intent.hasExtra(flagNameHex);
        if (state % 2 != 0) {
            ((AppServiceLocator) null).hashCode();
        }
        // The getBooleanExtra default of false only applies if the extra disappears between the
        // two calls.
        if (hasExtra) {
            boolean flag = intent.getBooleanExtra(decodeString(new char[]{}).intern(), false);
            state = stateIndex + 77;
            lastState = state % 128;
            if (state % 2 == 0) {
                return flag;
            }
            ((AppServiceLocator) null).hashCode();
            return flag;
        }
        throw new LookupException(decodeString(new char[]{}).intern());
    }
    /**
     * Returns null, after logging a warning, if loadService fails or the remote exchange throws
     * RemoteException.
     */
    private RemoteService2 bindRemoteService(Activity inst) {
        final RemoteService2 result;
        try {
            IBinder bind;
            int state = stateIndex + 75;
            lastState = state % 128;
            // The activity is wrapped before being sent through exchangeBinder.
            ViewRequest argument = DrawableWrappers.wrap(inst);
            bind = ((RemoteInterface) loadService((Context) inst)).exchangeBinder(argument);
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            state = lastState + 41;
            stateIndex = state % 128;
            result = RemoteService2.RemoteServiceStub.asInterface(bind);
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            state = stateIndex + 111;
            lastState = state % 128;
            if (state % 2 != 0) {
                ((AppServiceLocator) null).hashCode();
            }
            return result;
        } catch (RemoteException | ServiceStub.ServiceException ex) {
            LogHelper.logWarning(decodeString(new char[]{}).intern(), ex);
            return null;
        }
    }
    /**
     * Returns null when the flag extra is missing. It can also return null on the binder path when
     * bindRemoteService fails, so callers must handle null either way.
     */
    public static RemoteService2 create(Activity inst) {
        int state = stateIndex + 89;
        lastState = state % 128;
        boolean remoteBefore;
        RemoteService2 svc;
        try {
            remoteBefore = getBooleanExtraFlag(inst);
            if (remoteBefore) {
                LogHelper.logDebug(decodeString(new char[]{}).intern());
                // A true flag uses a connection that talks directly to the activity and skips the
                // binder exchange.
                svc = new PurchaseServiceConnection(inst);
            } else {
                svc = instance.bindRemoteService(inst);
            }
        } catch (LookupException lookupException) {
            LogHelper.logError(lookupException.getMessage());
            return null;
        }
        if (remoteBefore) {
            state = stateIndex + 57;
            lastState = state % 128;
            if (state % 2 != 0) {
                int trap = 44 / 0;
            }
        } else {
            state = lastState + 35;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        return svc;
    }
    /**
     * Converts a raw binder into the RemoteInterface proxy that bindRemoteService casts to after
     * loadService.
     */
    protected RemoteInterface asRemoteInterface(IBinder binder) {
        stateIndex = (lastState + 113) % 128;
        RemoteInterface res = RemoteInterface.Stub.asInterface(binder);
        stateIndex = (lastState + 91) % 128;
        return res;
    }
    /**
     * Delegates to asRemoteInterface, so both methods return the same RemoteInterface view of the
     * binder.
     */
    @Override
    public Object asInterface(IBinder binder) {
        stateIndex = (lastState + 63) % 128;
        RemoteInterface result = this.asRemoteInterface(binder);
        stateIndex = (lastState + 97) % 128;
        return result;
    }
    /**
     * A checked exception that getBooleanExtraFlag throws when the extra is absent; create catches
     * it and turns it into a null result.
     */
    static final class LookupException extends Exception {
        public LookupException(String message) {
            super(message);
        }
    }

}
