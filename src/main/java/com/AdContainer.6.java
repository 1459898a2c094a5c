package com;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.gv;
import java.util.List;

@Keep
public class AdContainer
        extends IMediaService.Stub
        implements ViewListener, AccountInfo, ItemStore, ToggleListener, ResultHandler,
        Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback,
        BundleCallback, CallbackStub {
    // Scrambled call counters; the parity of each result selects branches that fail on purpose.
    static int stateCounter = 1;
    private static int seedValue;
    static int counter2;
    private final TrackerRegistry scheduler;
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);
    /**
     * A shared state object.
     */
    final SessionState state;
    private AdInfo pendingRequest;
    private final CallbackRouter loader;

    @Override
    public void pause() {
        int base;
        int bits;
        int left;
        int right;
        int mixed;
        int parity;
        base = stateCounter;
        mixed = (base & ~0x4f | ~base & 0x4f) - ~-(-((base & 0x4f) << 1)) - 1;
        counter2 = mixed % 128;
        parity = mixed % 2;
        DialogUtils.assertOnMainThread(decodeString(44, '\u0000', 1329).intern());
        base = stateCounter;
        bits = base ^ 0x2b;
        mixed = ((base & 0x2b | bits) << 1) - bits;
        counter2 = mixed % 128;
        parity = mixed % 2;
        releaseView:
        if (state.adapter != null) {
            base = counter2;
            mixed = ((base | 0x51) << 1) - (base ^ 0x51);
            stateCounter = mixed % 128;
            if (mixed % 2 == 0) {
                int retries = state.retryCount;
                int length = ((Object[]) null).length;
                if (retries != 0) {
                    break releaseView;
                }
            } else if (state.retryCount != 0) {
                break releaseView;
            }
            base = counter2;
            bits = base & 7;
            left = (base ^ 7 | bits) << 1;
            right = -((base | 7) & ~bits);
            mixed = (left ^ right) + ((right & left) << 1);
            stateCounter = mixed % 128;
            parity = mixed % 2;
            gv adView = state.adapter.adView;
            IdProvider.destroyView(adView);
            base = counter2;
            bits = base & ~7 | ~base & 7;
            left = (base & 7) << 1;
            mixed = ((bits | left) << 1) - (left ^ bits);
            stateCounter = mixed % 128;
            parity = mixed % 2;
        }
        if (state.adapter != null) {
            base = stateCounter;
            left = (base ^ 0x6f | base & 0x6f) << 1;
            right = -(~base & 0x6f | base & ~0x6f);
            mixed = (left & right) + (right | left);
            counter2 = mixed % 128;
            parity = mixed % 2;
            if (state.adapter.mediationAdapter != null) {
                base = counter2;
                left = base & ~9 | ~base & 9;
                right = -(-((base & 9) << 1));
                mixed = (left & right) + (right | left);
                stateCounter = mixed % 128;
                parity = mixed % 2;
                try {
                    state.adapter.mediationAdapter.destroy();
                    base = stateCounter;
                    bits = base & 0x29;
                    mixed = ((base | 0x29) & ~bits) - ~-(-(bits << 1)) - 1;
                    counter2 = mixed % 128;
                    parity = mixed % 2;
                } catch (RemoteException e) {
                    LogHelper.logWarnText(decodeString(35, '\uB1FB', 1373).intern());
                }
            }
        }

        this.loader.clear();
        this.scheduler.destroyAll();
        base = stateCounter;
        bits = base & 0x25;
        mixed = ((base | 0x25) & ~bits) + (bits << 1);
        counter2 = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    @Override
    public void rewind() {
        int base;
        int bits;
        int left;
        int right;
        int mixed;
        int parity;
        base = stateCounter + 55 - 1;
        mixed = (base & ~0) + (base | 0xffffffff);
        counter2 = mixed % 128;
        parity = mixed % 2;
        String message = decodeString(60, '\u9356', 1104).intern();
        base = stateCounter;
        bits = base & 0x4b;
        left = (base ^ 0x4b | bits) << 1;
        right = -((base | 0x4b) & ~bits);
        mixed = (left & right) + (right | left);
        counter2 = mixed % 128;
        parity = mixed % 2;
        DialogUtils.assertOnMainThread(message);
        if (this.state.adapter == null) {
            base = stateCounter;
            bits = base & 0x33;
            right = -(-(base | 0x33));
            mixed = (bits & right) + (right | bits);
            counter2 = mixed % 128;
            String warning;
            if (mixed % 2 == 0) {
                warning = decodeString(59, '\u3344', 1164).intern();
            } else {
                warning = decodeString(33, '\u3344', 32619).intern();
            }
            base = stateCounter;
            bits = base & 9;
            left = base ^ 9 | bits;
            mixed = (bits ^ left) + ((left & bits) << 1);
            counter2 = mixed % 128;
            parity = mixed % 2;
            LogHelper.logWarnText(warning);
            base = counter2;
            mixed = ((base ^ 5 | base & 5) << 1) - (~base & 5 | base & ~5);
            stateCounter = mixed % 128;
            if (mixed % 2 == 0) {
                int trap = 4 / 0;
            }
            return;
        }
        String info = decodeString(29, '\u0000', 1223).intern();
        base = counter2;
        bits = base & 0x75;
        left = (base ^ 0x75 | bits) << 1;
        right = -((base | 0x75) & ~bits);
        mixed = ((left | right) << 1) - (right ^ left);
        stateCounter = mixed % 128;
        boolean evenResult = mixed % 2 == 0;
        LogHelper.logError(info);
        List<String> trackingUrls = this.state.adapter.trackingUrls;
        if (evenResult) {
            int trap = 66 / 0;
        }
        if (trackingUrls != null) {
            base = stateCounter;
            mixed = (base ^ 0x12) + ((base & 0x12) << 1) - 0 - 1;
            counter2 = mixed % 128;
            parity = mixed % 2;
            Context context = this.state.context;
            String tag = this.state.callbacks.tag;
            base = stateCounter;
            mixed = (base & ~0x61 | ~base & 0x61) - ~-(-((base & 0x61) << 1)) - 1;
            counter2 = mixed % 128;
            parity = mixed % 2;
            IdProvider.addAndProcess(context, tag, this.state.adapter.trackingUrls);
            base = counter2;
            mixed = (base & 0x68) + (base | 0x68) - 1;
            stateCounter = mixed % 128;
            parity = mixed % 2;
        }
        base = counter2;
        left = (base ^ 0x4a) + ((base & 0x4a) << 1);
        mixed = (left & ~0) + (left | 0xffffffff);
        stateCounter = mixed % 128;
        parity = mixed % 2;
    }
}
