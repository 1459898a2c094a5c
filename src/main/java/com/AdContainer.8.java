package com;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

@RuntimeMarker
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ListCallback, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback, ResultConsumer, CallbackStub {
    static int counter1 = 1;
    static int counter2;
    private static char[] charTable;
    private static int charBase;
    private boolean flag;
    private ConfigProvider configProvider;
    private final ScanCoordinator coordinator;
    private final CallbackRouter loader;
    /**
     * Both callbacks are empty, so configuration changes and low-memory notifications cause no
     * action here.
     */
    private final ComponentCallbacks componentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    };
    /**
     * Holds every field these methods read: pendingOperation, pendingCommand, listener, config and
     * switcher.
     */
    final SessionState state;

    // True only when nothing is pending and a listener is attached.
    @Override
    public boolean isPlaying() {
        // Counters are kept modulo 128. With counter1 at its initial 1, entry here sets counter2
        // to (1 + 49) % 128 = 50.
        counter2 = (counter1 + 49) % 128;
        Preconditions.assertOnMainThread(decodeString(46, '\u0a69', 176).intern());
        int n = counter1 + 49;
        counter2 = n % 128;
        boolean result = false;
        // Each failed check breaks out of this block with result still false, so result becomes
        // true only when all three checks pass.
        check: {
            if (n % 2 == 0) {
                if (state.pendingOperation != null) {
                    break check;
                }
            } else {
                final boolean hasOperation = state.pendingOperation != null;
                final int junk = 43 / 0;
                if (hasOperation) {
                    break check;
                }
            }
            if (state.pendingCommand != null) {
                break check;
            }
            n = counter1 + 99;
            counter2 = n % 128;
            if (n % 2 == 0) {
                if (state.listener == null) {
                    break check;
                }
            } else {
                final boolean hasListener = state.listener != null;
                ((AdContainer) null).super$hashCode();
                if (!hasListener) {
                    break check;
                }
            }
            counter2 = (counter1 + 109) % 128;
            result = true;
        }
        if (!result) {
            counter2 = (counter1 + 53) % 128;
        }
        n = counter1 + 3;
        counter2 = n % 128;
        if (n % 2 != 0) {
            ((AdContainer) null).super$hashCode();
        }
        return result;
    }

    @Override
    public AdConfig getState() {
        int n = counter2 + 101;
        counter1 = n % 128;
        String text;
        if (n % 2 == 0) {
            text = decodeString(10, '\0', 18503).intern();
        }
        else {
            text = decodeString(47, '\0', 129).intern();
        }
        counter2 = (counter1 + 107) % 128;
        // The assertion runs before state.config is read.
        Preconditions.assertOnMainThread(text);
        final AdConfig config = this.state.config;
        n = counter1 + 65;
        counter2 = n % 128;
        if (n % 2 != 0) {
            ((AdContainer) null).super$hashCode();
        }
        return config;
    }

    @Override
    public ViewRequest getViewWrapper() {
        int n = counter2 + 19;
        counter1 = n % 128;
        String text;
        if (n % 2 == 0) {
            text = decodeString(36, '\u0a10', 95).intern();
        }
        else {
            text = decodeString(48, '\u0a10', 81).intern();
        }
        Preconditions.assertOnMainThread(text);
        // The caller receives the switcher wrapped as a ViewRequest, never the switcher object
        // itself.
        final ViewRequest wrap = ObjectWrapper.wrap(this.state.switcher);
        n = counter1 + 73;
        counter2 = n % 128;
        if (n % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrap;
    }
}
