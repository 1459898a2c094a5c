package com;

import android.os.Bundle;

@ComponentMarker
public class AdContainer extends AdEventSource.Listener implements AdEventHandler, RequestIdProvider, ViewAttachListener,
        LoadCallback, DisplayCallback, ClickListener, FingerprintSource,
        AdQueue.Observer, AdRequestTracker.Listener, RefreshCallback, SessionCallback {
    private static long lastTimestamp;
    static int flowCounter = 1;
    static int flowState;
    private AdSpec pendingSpec;
    final State state;
    private final AdLoader adLoader;
    private final RefreshScheduler refreshScheduler;
    private final AdCache adCache;

    /**
     * Chooses the spec for the next refresh, schedules it unless refresh is suppressed or
     * suspended, and reports whether any refresh is pending.
     */
    boolean scheduleNextRefresh(AdRequest request, boolean suppressRefresh) {
        AdSpec spec;
        boolean suppressFromExtras;
        if (pendingSpec != null) {
            // A spec queued earlier takes precedence over the request's own one
            spec = pendingSpec;
            // A queued spec is used once; clearing it makes the next call fall back to the
            // request's spec.
            pendingSpec = null;
            suppressFromExtras = false;
        } else {
            spec = request.adSpec;
            if (spec.extras != null) {
                Bundle bundle = spec.extras;
                String key = decodeString(10, '\u734a', 653);
                // Defaults to true, so extras without this key suppress the refresh; only absent
                // extras leave it enabled.
                suppressFromExtras = bundle.getBoolean(key.intern(), true);
            } else {
                suppressFromExtras = false;
            }
        }
        boolean suppress = suppressFromExtras | suppressRefresh;
        if (!state.config.manualRefresh) {
            if (!suppress && state.suspendCount == 0) {
                // The request's own interval wins over the server config's; the default refresh
                // applies only when neither is positive.
                if (request.refreshIntervalMs > 0L) {
                    refreshScheduler.scheduleRefresh(spec, request.refreshIntervalMs);
                } else if (request.serverConfig != null && request.serverConfig.refreshIntervalMs > 0L) {
                    refreshScheduler.scheduleRefresh(spec, request.serverConfig.refreshIntervalMs);
                } else if (!request.isManual && request.requestType == 2) {
                    refreshScheduler.scheduleDefaultRefresh(spec);
                }
            }
        } else if (state.suspendCount == 0) {
            ManualRefreshTracker.record(request.trackingInfo);
        }
        // This may report a refresh scheduled by an earlier call.
        return refreshScheduler.hasPendingRefresh();
    }

    @Override
    public String getActiveRequestId() {
        if (state.currentRequest == null) {
            return null;
        }
        return state.currentRequest.adUnitId;
    }

    Bundle buildFingerprintExtras(FingerprintProvider provider) {
        if (provider == null) {
            return null;
        }
        // A stale provider is refreshed before reading, so the fingerprint is current.
        if (provider.needsRefresh()) {
            provider.refresh();
        }
        DeviceFingerprint fingerprint = provider.getFingerprint();
        String value;
        if (fingerprint != null) {
            value = fingerprint.getValue();
            StringBuilder builder = new StringBuilder();
            builder.append("In AdManger: loadAd, ");
            AdLog.debug(builder.append(fingerprint.toString()).toString());
        } else {
            value = null;
        }
        // Returns null, not an empty bundle, when no fingerprint value exists.
        if (value != null) {
            Bundle bundle = new Bundle(1);
            bundle.putString("fingerprint", value);
            return bundle;
        }
        return null;
    }
}
