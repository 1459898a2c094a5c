package com;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Build;

/**
 * Kept as is so code shrinking neither strips nor renames this class.
 */
@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo,
    ItemStore, ToggleListener, ResultHandler, Callback2, LaunchListener, ResultListener, Callback, BundleCallback, CallbackStub {

    private static long counter;
    private static char[] charTable;
    static int stateCounter = 1;
    private static final byte[] byteTable;
    private static int seedValue;
    static int counter2;
    static {
        // Runs first in the static block, ahead of every other field assignment here.
        initTable();
        byteTable = new byte[] { 29, -11, -44, 36,
            0, 17, -34, 19, 4, 10, -8, 8, 0, -26, 39, -6, 11, 15, -8, 16, -1, -4, -3, -52, 55, 14, 1,
            8, -13, 11, 8, -68, 23, 46, 1, 8, -13, 21, -2, 15, -8, 16, -1, -4, -3, -52, 55, 14, 1, 8,
            -13, 11, 8, -68, 68, -1, -61, 36, 19, 4, 10, -8, 8, 0, -22, 22, 15, -11, 8, 0, 15, 0, 17,
            -34, 19, 4, 10, -8, 8, 0, -22, 22, 15, -11, 8, 0, 15 };
        seedValue = 36;
        int i = stateCounter + 115;
        // With stateCounter starting at 1 this gives (1 + 115) % 128 = 116; the modulo keeps the
        // counter within 0..127.
        counter2 = i % 128;
        int compare = i % 2;
    }

    // Decodes `length` characters of the character table starting at `offset`.
    private static String decodeString(int length, char key, int offset) {
        // A zero length yields an empty string; a negative length throws. offset + length must not
        // exceed the table size.
        char[] output = new char[length];
        int a = counter2 + 53;
        stateCounter = a % 128;
        int i = a % 2;
        for (int index = 0; index < length; index ++) {
            try {
            // char auto casted to int for xor
            long mask = index * counter;
            long xored = charTable[offset + index] ^ (int)key ^ mask;
            // The cast keeps only the low 16 bits of table char ^ key ^ (index * counter).
            output[index] = (char)xored;
            } catch(java.lang.Exception ex){throw ex;}
        }
        String result = new String(output);
        a = counter2 + 89;
        stateCounter = a % 128;
        if (a % 2 == 0) {
           try {
               ((AdContainer) null).super$hashCode();
               return result;
           } catch (java.lang.Throwable ex) {
               throw ex;
           }
        }
        return result;
    }
    private final AdController state;
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);
    private final RemoteAuthService loader2;

    private final CallbackRouter loader;

    private boolean paused;

    private final TrackerRegistry scheduler;

    private ParcelableRequest pendingRequest;

    public AdContainer(final Context context, final ParcelableEntry request,
        final String appId, final RemoteAuthService streamingLoader, final AppConfig config) {
        // A null router makes the other constructor build a CallbackRouter bound to this instance.
        this(new AdController(context, request, appId, config), streamingLoader, null);
    }

    AdContainer(final AdController state, final RemoteAuthService streamingLoader,
        CallbackRouter loader2) {
        this.state = state;
        this.loader2 = streamingLoader;

        if (loader2 != null) {
             int v = stateCounter + 95;
             counter2 = v % 128;
             int d = v % 2;
        } else {
            loader2 = new CallbackRouter(this);
            int value = stateCounter + 115;
            counter2 = value % 128;
            int f = value % 2;
        }
        try {
            this.loader = loader2;
            this.scheduler = new TrackerRegistry();
            int z = stateCounter + 77;
            counter2 = z % 128;
            int margin = z % 2;
            // state must be non-null here, since its context is read directly.
            ConnectionUtils.registerReceiver(state.context);

            int value = stateCounter + 45;
            counter2 = value % 128;
            int g = value % 2;
            AppSdkManager.initialize(state.context, state.config);

            int i = stateCounter + 21;
            counter2 = i % 128;
            int k = i % 2;
            // Runs after loader and scheduler are assigned; componentCallbacks already exists from
            // its field initializer.
            registerCallbacks();
            int h = stateCounter + 83;
            counter2 = h % 128;
            if (h % 2 != 0) {
                int p = ((Object[]) null).length;
            }
        } catch (java.lang.NumberFormatException ex1) {
            throw ex1;
        } catch (java.lang.ClassCastException ex2) {
            throw ex2;
        }
    }

    private void unregisterCallbacks() {
        try {
            int e = counter2 + 11;
            stateCounter = e % 128;
            // Context.registerComponentCallbacks and unregisterComponentCallbacks exist only from
            // API level 14.
            boolean supported = e % 2 == 0
                ? Build.VERSION.SDK_INT >= 84
                : Build.VERSION.SDK_INT >= 14;
            if (supported && state != null) {
                int k = counter2 + 47;
                stateCounter = k % 128;
                int r = k % 2;

                if (state.context != null) {
                    int f = stateCounter + 111;
                    counter2 = f % 128;
                    int s = f % 2;
                    // Removes the same ConfigurationWatcher instance created with this object, so
                    // the listener matches the registered one.
                    state.context.unregisterComponentCallbacks(componentCallbacks);
                    int o = counter2 + 31;
                    stateCounter = o % 128;
                    int t = o % 2;
                }
            }
            int q = counter2 + 81;
            stateCounter = q % 128;

            if (q % 2 == 0) {
                try {
                    ((AdContainer) null).super$hashCode();
                } catch(java.lang.Throwable ex) {
                    throw ex;
                }
            }
        } catch (java.lang.IndexOutOfBoundsException ex) {
            throw ex;
        }
    }
}
