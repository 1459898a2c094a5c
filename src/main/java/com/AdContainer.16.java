package com;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.gv;

/**
 * Binder-side media service stub that also serves as the listener and callback object for its own
 * requests. It passes itself three times into the ServiceRequest built in close().
 */
@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ItemStore,
        ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener,
        RequestHandlerFactory.Callback, BundleCallback, CallbackStub {
    final SessionState state;
    private final RemoteAuthService loader2;
    /**
     * Both callbacks are empty, so configuration changes and low-memory signals have no effect on
     * this container.
     */
    private final ComponentCallbacks componentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    };
    private final TrackerRegistry scheduler;
    private boolean paused;
    private AdInfo pendingRequest;
    // Counters that are stirred throughout to obscure the control flow.
    static int stateCounter = 1;
    static int counter2;
    private static char[] decodeChars;
    private static final byte[] byteTable;
    private static int decodeOffset;

    /**
     * Runs DialogUtils.assertOnMainThread before reading any state. Every guard below returns
     * early. Past the guards, the presenter is marked with ॱ(true), close tracking may run, and
     * then playback either starts directly or is requested through the context.
     */
    @Override
    public void close() {
        int i = counter2;
        int i1 = (i ^ 0x39 | i & 0x39) << 1;
        int i2 = -(~i & 0x39 | i & ~0x39);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        String s = decodeString(54, '\ua968', 1932).intern();
        int i5 = stateCounter;
        int i6 = (i5 ^ 0x4c) + ((i5 & 0x4c) << 1) - 1;
        counter2 = i6 % 128;
        int i7 = i6 % 2;
        DialogUtils.assertOnMainThread(s);
        boolean z = this.state.config.enabled;
        int i8 = 62;
        int i9 = 91;
        int i10 = 31;
        boolean z1 = false;
        // A disabled config only logs a warning and returns. Nothing on the adapter or presenter
        // is touched.
        if ((!z ? 62 : 63) != 63) {
            int i11 = counter2;
            int i12 = i11 ^ 0x75;
            int i13 = (i11 & 0x75 | i12) << 1;
            int i14 = -i12;
            int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
            stateCounter = i15 % 128;
            int i16;
            int i17;
            if (i15 % 2 != 0 ? false : !z1) {
                i16 = 120;
                i17 = 4852;
            } else {
                i16 = 44;
                i17 = 1986;
            }
            String s1 = decodeString(i16, '\udcf9', i17).intern();
            int i18 = counter2;
            int i19 = (i18 & ~0x1f | ~i18 & 0x1f) - ~-(-((i18 & 0x1f) << 1)) - 1;
            stateCounter = i19 % 128;
            int i20 = i19 % 2 == 0 ? 45 : i9;
            LogHelper.logWarnText(s1);
            if (i20 == 45) {
                int length = ((Object[]) null).length;
            }
            int i21 = stateCounter;
            int i22 = ((i21 ^ 0x15 | i21 & 0x15) << 1) - (~i21 & 0x15 | i21 & ~0x15);
            counter2 = i22 % 128;
            int i23 = i22 % 2;
            return;
        }
        // A null adapter skips to the warning at the end of the method.
        if ((this.state.adapter == null ? 1 : 0) != 1) {
            // A retryCount of exactly 1 returns silently, with no warning. Any other value
            // continues.
            if (this.state.retryCount == 1) {
                int i11 = counter2;
                int i12 = (i11 & 0x73) + (i11 | 0x73);
                stateCounter = i12 % 128;
                if ((i12 % 2 == 0 ? 10 : 91) != 91) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // When ᐝ() reports true, the method warns and returns before ॱ(true) is called. The
            // presenter is then left unchanged.
            if ((this.state.adapter.presenter.ᐝ() ? 55 : 38) != 38) {
                int i11 = counter2;
                int i12 = i11 & 0x1f;
                int i13 = i12 - ~(i11 ^ 0x1f | i12) - 1;
                stateCounter = i13 % 128;
                int i14;
                int i15;
                if ((i13 % 2 == 0 ? 51 : 70) != 70) {
                    i14 = 71;
                    i15 = 19953;
                } else {
                    i14 = 36;
                    i15 = 2062;
                }
                LogHelper.logWarnText(decodeString(i14, '\0', i15).intern());
                int i16 = counter2;
                int i17 = i16 ^ 0x29;
                int i18 = (i16 & 0x29) << 1;
                int i19 = (i17 & i18) + (i18 | i17);
                stateCounter = i19 % 128;
                if ((i19 % 2 != 0 ? 59 : i8) != 59) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // Reached only after all guards pass, so every early return above leaves this flag
            // unset.
            this.state.adapter.presenter.ॱ(true);
            SessionState sessionState = this.state;
            // For example, counter2 = 50 gives i11 = 132 and i12 = 131, so stateCounter becomes 3.
            int i11 = counter2 + 82;
            int i12 = ((i11 | 0xffffffff) << 1) - ~i11;
            stateCounter = i12 % 128;
            // Close tracking runs when ॱॱ() succeeds or, failing that, when rawJson is non-null.
            // With neither, the tracking block is skipped entirely.
            l3: {
                l4: {
                    if ((i12 % 2 == 0 ? 12 : 86) != 86) {
                        boolean z2 = sessionState.adapter.presenter.ॱॱ().isSuccess();
                        int length = ((Object[]) null).length;
                        int i13 = !z2 ? 4 : 90;
                        if (i13 == 90) {
                            break l4;
                        }
                    } else if ((!sessionState.adapter.presenter.ॱॱ().isSuccess() ? 27 : 23) == 23) {
                        break l4;
                    }
                    int i13 = stateCounter + 30 - 1;
                    counter2 = i13 % 128;
                    int i14 = i13 % 2;
                    if ((this.state.adapter.rawJson != null ? 64 : 93) == 93) {
                        break l3;
                    }
                }
                int i13 = counter2;
                int i14 = i13 & 0x25;
                int i15 = i14 + (i13 ^ 0x25 | i14);
                stateCounter = i15 % 128;
                TrackingSession trackingSession;
                if ((i15 % 2 == 0 ? 0 : 1) == 1) {
                    trackingSession = this.scheduler.trackClose(this.state.config, this.state.adapter);
                } else {
                    trackingSession = this.scheduler.trackClose(this.state.config, this.state.adapter);
                    int i16 = 48 / 0;
                }
                int i16 = stateCounter;
                int i17 = (i16 & 0x3b) + (i16 | 0x3b);
                counter2 = i17 % 128;
                int i18 = i17 % 2 != 0 ? 1 : 0;
                // ॱॱ() is read again after trackClose, so whether the settings are applied depends
                // on its result at this point. A failure here skips apply even though trackClose
                // already ran.
                boolean z2 = this.state.adapter.presenter.ॱॱ().isSuccess();
                if (i18 != 0) {
                    int i20 = 36 / 0;
                    int i19 = z2 ? 46 : 72;
                    if (i19 != 46) {
                        break l3;
                    }
                } else if ((z2 ? 0 : 1) != 0) {
                    break l3;
                }
                int i19 = stateCounter;
                int i20 = i19 & 0x4b;
                int i21 = -(-(i19 ^ 0x4b | i20));
                int i22 = (i20 & i21) + (i21 | i20);
                counter2 = i22 % 128;
                int i23 = i22 % 2;
                // trackClose may yield null. In that case no SettingsStore is built or applied.
                if (trackingSession != null) {
                    SettingsStore settingsStore = new SettingsStore(this.state.adapter.presenter);
                    int i24 = counter2 + 97 - 1 - 1;
                    stateCounter = i24 % 128;
                    int i25 = i24 % 2;
                    trackingSession.apply(settingsStore);
                    int i26 = stateCounter;
                    int i27 = (i26 ^ 0x4f) + ((i26 & 0x4f) << 1);
                    counter2 = i27 % 128;
                    int i28 = i27 % 2;
                }
            }
            l7: {
                // Without autoplay, playback is requested by registering a ServiceRequest with the
                // context. With autoplay, the adapter's player is started directly.
                if ((this.state.adapter.autoplay ? 1 : 0) != 1) {
                    Object o = ParcelableFlags.CREATOR;
                    ParcelableFlags parcelableFlags = new ParcelableFlags(this.state.ready, false);
                    int i13 = counter2;
                    int i14 = (i13 & 0x4d) - ~-(-(i13 | 0x4d)) - 1;
                    stateCounter = i14 % 128;
                    int i15 = i14 % 2;
                    l8: {
                        // Window geometry is measured only for Activity contexts. Any other
                        // context keeps the second flag false.
                        if ((this.state.context instanceof Activity ? 78 : 65) == 78) {
                            int i16 = counter2 + 124;
                            int i17 = ((i16 | 0xffffffff) << 1) - ~i16;
                            stateCounter = i17 % 128;
                            int i18 = i17 % 2;
                            Window window = ((Activity) this.state.context).getWindow();
                            Rect rect = new Rect();
                            Rect rect1 = new Rect();
                            int i19 = counter2;
                            int i20 = i19 & 0x6d;
                            int i21 = i20 - ~(i19 ^ 0x6d | i20) - 1;
                            stateCounter = i21 % 128;
                            int i22 = i21 % 2;
                            window.getDecorView().getGlobalVisibleRect(rect);
                            View decorView = window.getDecorView();
                            int i23 = counter2;
                            int i24 = ((i23 ^ 0x6b | i23 & 0x6b) << 1) - ~-(~i23 & 0x6b | i23 & ~0x6b) - 1;
                            stateCounter = i24 % 128;
                            int i25 = i24 % 2;
                            decorView.getWindowVisibleDisplayFrame(rect1);
                            // A bottom of 0 on either rect means it has no measured extent yet.
                            // The default flags (ready, false) are kept.
                            if ((rect.bottom != 0 ? 9 : 17) != 17) {
                                int i26 = counter2;
                                int i27 = i26 & 0x1d;
                                int i28 = i27 - ~(i26 ^ 0x1d | i27) - 1;
                                stateCounter = i28 % 128;
                                if ((i28 % 2 == 0 ? 1 : 0) != 1) {
                                    if (rect1.bottom == 0) {
                                        break l8;
                                    }
                                } else {
                                    int bottom = rect1.bottom;
                                    int length = ((Object[]) null).length;
                                    if (bottom == 0) {
                                        break l8;
                                    }
                                }
                                boolean z3 = this.state.ready;
                                // The second flag is true only when the decor view and the visible
                                // display frame share a top edge. The visible frame excludes areas
                                // covered by system windows, so a decor top of 0 against a frame
                                // top of 63 leaves it false.
                                if (rect.top == rect1.top) {
                                    int i29 = stateCounter;
                                    int i30 = i29 & 0x55;
                                    int i31 = i30 - ~(i29 ^ 0x55 | i30) - 1;
                                    counter2 = i31 % 128;
                                    int i32 = i31 % 2;
                                    z1 = true;
                                } else {
                                    int i29 = stateCounter;
                                    int i30 = i29 & 0x21;
                                    int i31 = -(-(i29 ^ 0x21 | i30));
                                    int i32 = (i30 & i31) + (i31 | i30);
                                    counter2 = i32 % 128;
                                    int i33 = i32 % 2;
                                }
                                parcelableFlags = new ParcelableFlags(z3, z1);
                            }
                        }
                    }
                    Object o1 = ServiceRequest.CREATOR;
                    // The container itself fills three listener slots, and the flags computed
                    // above travel with the request.
                    ServiceRequest serviceRequest = new ServiceRequest(this, this, this, this.state.adapter.presenter, this.state.adapter.priority, this.state.callbacks, this.state.adapter.mediaUrl, parcelableFlags);
                    int i17 = stateCounter;
                    int i18 = ((i17 | 0x16) << 1) - (i17 ^ 0x16) - 1;
                    counter2 = i18 % 128;
                    int i19 = i18 % 2;
                    // Registration goes through state.context, the same object checked for
                    // Activity above.
                    Callback.register(this.state.context, serviceRequest);
                    int i20 = stateCounter;
                    int i21 = (i20 | 0x11) << 1;
                    int i22 = -(~i20 & 0x11 | i20 & ~0x11);
                    int i23 = (i21 & i22) + (i22 | i21);
                    counter2 = i23 % 128;
                    if (i23 % 2 != 0) {}
                } else {
                    int i13 = stateCounter + 98;
                    int i14 = ~i13 + ((i13 & ~0) << 1);
                    counter2 = i14 % 128;
                    int i15 = i14 % 2 == 0 ? 57 : i10;
                    // A RemoteException from play() is logged and handed to close2(). The rest of
                    // close() is then skipped.
                    try {
                        if (i15 == 57) {
                            this.state.adapter.player.play();
                        } else {
                            this.state.adapter.player.play();
                            ((AdContainer) null).superHashCode();
                        }
                    } catch (RemoteException e) {
                        LogHelper.logWarning(decodeString(28, '\u7d3f', 2098).intern(), e);
                        close2();
                        break l7;
                    }
                    int i16 = counter2;
                    int i17 = i16 & 0x3f;
                    int i18 = (i16 ^ 0x3f | i17) << 1;
                    int i19 = -((i16 | 0x3f) & ~i17);
                    int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                    stateCounter = i20 % 128;
                    int i21 = i20 % 2;
                }
            }
            int i13 = counter2;
            int i14 = ((i13 | 0x53) << 1) - (i13 ^ 0x53);
            stateCounter = i14 % 128;
            int i15 = i14 % 2;
            return;
        }
        // Reached only when the adapter is null.
        int i13 = counter2;
        int i14 = i13 & 0x59;
        int i11 = i14 - ~(i13 ^ 0x59 | i14) - 1;
        stateCounter = i11 % 128;
        int i12 = i11 % 2 == 0 ? 63 : 1;
        int i15;
        int i16;
        if (i12 != 63) {
            i15 = 32;
            i16 = 2030;
        } else {
            i15 = 115;
            i16 = 6180;
        }
        LogHelper.logWarnText(decodeString(i15, '\u42cf', i16).intern());
        int i17 = stateCounter;
        int i18 = ((i17 | 0x3d) << 1) - (i17 ^ 0x3d);
        counter2 = i18 % 128;
        int i19 = i18 % 2;
    }

    /**
     * Every event is forwarded to handleEvent() once.
     */
    @Override
    public void onEvent() {
        int i3 = counter2;
        int i4 = i3 & 0x6b;
        int i = 1;
        int i5 = (i3 ^ 0x6b | i4) << 1;
        int i6 = -((i3 | 0x6b) & ~i4);
        int i1 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            handleEvent();
            int length = ((Object[]) null).length;
        } else {
            handleEvent();
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. T is inferred as an unchecked
     * type at the call site. It never returns, so callers can write "throw rethrow$(e)" to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
