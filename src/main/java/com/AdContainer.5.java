package com;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.gv;
import java.util.List;

@Keep
public class AdContainer extends IMediaService.Stub
        implements ViewListener,
                AccountInfo,
                ItemStore,
                ToggleListener,
                ResultHandler,
                Callback2,
                LaunchListener,
                ViewFactory.ResultListener,
                RequestHandlerFactory.Callback,
                BundleCallback,
                CallbackStub {

    // counter2 stays even and stateCounter odd, so the parity checks below never reach
    // their throwing branches.
    static int counter2;
    private static long counter;
    private static int seedValue;
    static int stateCounter = 1;
    private static final byte[] byteTable;
    final SessionState state;
    private final CallbackRouter loader;
    private final RemoteAuthService loader2;
    private final TrackerRegistry scheduler;
    private boolean paused;
    private AdInfo pendingRequest;

    private void addToFrame(View view) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view is added at its own measured
        // width and height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        int next = counter2 + 57;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            state.frame.addView(view, params);
            int length = ((Object[]) null).length;
            return;
        }
        state.frame.addView(view, params);
    }

    /**
     * Stops the timer before any pings go out. The impression payload is recorded first, then the
     * primary config URLs, then the mediation config URLs. The flag is passed through unchanged to
     * both pingUrls calls.
     */
    private void sendTrackingPings(boolean flag) {
        int next = stateCounter + 67;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 5 / 0;
        }
        // With no response there is nothing to report, so this returns before the timer is
        // stopped.
        if (state.response == null) {
            // counter2 is even here, so counter2 + 123 is odd and only the second warning is
            // logged.
            next = counter2 + 123;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                LogHelper.logWarnText(decodeString(69, '\u9b91', 30123).intern());
            } else {
                LogHelper.logWarnText(decodeString(54, '\u9b91', 3275).intern());
            }
            stateCounter = (counter2 + 3) % 128;
            return;
        }
        LogHelper.logDebug(decodeString(24, '\0', 3329).intern());
        next = counter2 + 89;
        stateCounter = next % 128;
        state.timer.stop();
        AdResponse response = state.response;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateCounter = (counter2 + 93) % 128;
        // Each of the three reporting steps checks its own field, so a response may record the
        // payload, ping the URLs, both or neither.
        if (response.impressionPayload != null) {
            counter2 = (stateCounter + 99) % 128;
            Context context = state.context;
            String adTag = state.tag.tag;
            stateCounter = (counter2 + 97) % 128;
            AdViewUtils.recordImpression(context, adTag, state.response.impressionPayload);
            stateCounter = (counter2 + 99) % 128;
        }
        if (state.response.primaryConfig != null) {
            next = stateCounter + 17;
            counter2 = next % 128;
            List<String> urls = state.response.primaryConfig.impressionUrls;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (urls != null) {
                Context context = state.context;
                String adTag = state.tag.tag;
                next = stateCounter + 81;
                counter2 = next % 128;
                AdResponse current = state.response;
                if (next % 2 != 0) {
                    int trap = 5 / 0;
                }
                String adUnitId = state.adUnitId;
                stateCounter = (counter2 + 57) % 128;
                TrackingReporter.pingUrls(context, adTag, current, adUnitId, flag,
                        state.response.primaryConfig.impressionUrls);
                counter2 = (stateCounter + 23) % 128;
            }
        }
        if (state.response.mediationConfig != null) {
            next = stateCounter + 19;
            counter2 = next % 128;
            List<String> urls = state.response.mediationConfig.impressionUrls;
            if (next % 2 != 0) {
                ((AdContainer) null).super$hashCode();
            }
            // Returning here has the same effect as reaching the end, since mediation is the last
            // step.
            if (urls == null) {
                stateCounter = (counter2 + 49) % 128;
                return;
            }
            stateCounter = (counter2 + 117) % 128;
            Context context = state.context;
            String adTag = state.tag.tag;
            next = stateCounter + 121;
            counter2 = next % 128;
            AdResponse current = state.response;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            next = counter2 + 23;
            stateCounter = next % 128;
            String adUnitId = state.adUnitId;
            if (next % 2 == 0) {
                ((AdContainer) null).super$hashCode();
            }
            TrackingReporter.pingUrls(context, adTag, current, adUnitId, flag,
                    state.response.mediationConfig.impressionUrls);
            stateCounter = (counter2 + 33) % 128;
        }
        stateCounter = (counter2 + 49) % 128;
    }

    @Override
    public void destroy() {
        counter2 = (stateCounter + 65) % 128;
        AdLog.info(decodeString(43, '\u2958', 1252).intern());
        counter2 = (stateCounter + 63) % 128;
        // The ad view is destroyed only when visibilityState is 0. In any other state it is left
        // alone.
        if (state.response != null) {
            stateCounter = (counter2 + 79) % 128;
            if (state.visibilityState == 0) {
                counter2 = (stateCounter + 89) % 128;
                gv adView = state.response.adView;
                AdViewUtils.destroy(adView);
                stateCounter = (counter2 + 19) % 128;
            }
        }
        int next;
        if (state.response != null) {
            next = stateCounter + 27;
            counter2 = next % 128;
            if (next % 2 != 0) {
                ((AdContainer) null).super$hashCode();
            }
            if (state.response.mediationAdapter != null) {
                next = stateCounter + 123;
                counter2 = next % 128;
                // A RemoteException from the adapter is logged and swallowed so that
                // scheduler.cancel and loader2.release below still run.
                try {
                    state.response.mediationAdapter.destroy();
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } catch (RemoteException e) {
                    LogHelper.logWarnText(decodeString(34, '\u90b0', 1295).intern());
                }
            }
        }
        // These two run on every destroy, whether or not a response was ever set.
        scheduler.cancel();
        loader2.release();
        next = stateCounter + 37;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void requestRefresh() {
        int next = counter2 + 71;
        stateCounter = next % 128;
        refreshState();
        if (next % 2 == 0) {
            int trap = 20 / 0;
        }
        next = stateCounter + 79;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 14 / 0;
        }
    }
}
