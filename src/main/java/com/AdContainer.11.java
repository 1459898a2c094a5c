package com;

import android.content.ComponentCallbacks;

@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ItemStore, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback, BundleCallback, CallbackStub
{
    static int stateCounter = 1;
    private static char[] charTable;
    private static final byte[] byteTable;
    private static int seedValue;
    static int stepCounter;
    final AdController state;
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);
    private final TrackerRegistry scheduler;
    private final CallbackRouter loader;
    private final RemoteAuthService loader2;
    private RequestInfo pendingRequest;
    private boolean paused;

    @Override
    public void onComplete(final AdResponse2 response) {
        try {
            // Cleared first, so every exit below, including the early returns and failures, leaves
            // no pending request.
            this.state.pendingRequest = null;
            final boolean hasRequestMeta = response.metadata != null;
            // Listeners are restored for every code except -2 and 3, including -1, which returns
            // right after.
            if (response.refreshSeconds != -2 && response.refreshSeconds != 3) {
                ListenerRegistry.restoreListeners(this.state.getSwitcher());
            }
            // -1 ends here without calling logLoadFailure.
            if (response.refreshSeconds == -1) {
                return;
            }
            if (this.checkResponse(response, hasRequestMeta)) {
                final String s2 = decodeString(21, '\u867d', 663).intern();
                LogHelper.logDebug(s2);
            }
            if (response.refreshSeconds == 3 && response.size != null && response.size.links != null) {
                final String s3 = decodeString(21, '\0', 684).intern();
                LogHelper.logDebug(s3);
                JsonLists.build(this.state.context, this.state.settings.placement, response, this.state.id, false, response.size.links);
            }
            // Only -2 takes this path. Every other code except -1 reaches logLoadFailure with that
            // code as the argument, including 3 after its links are built.
            if (response.refreshSeconds == -2) {
                // This check and the one at 65 run before the response is stored, but
                // entry.enabled and retryCount are not changed in between, so both see the same
                // values.
                if (!this.state.entry.enabled && !hasRequestMeta && this.state.retryCount == 0) {
                    if (!this.isResponseValid(response)) {
                        this.logLoadFailure(0);
                        return;
                    }
                    if (this.state.switcher != null) {
                        this.state.switcher.dispatcher.dispatch(response.mediaUrl);
                    }
                }
                // Detach the previous response before the new one takes its place
                if (this.state.adResponse != null && this.state.adResponse.eventSource != null) {
                    this.state.adResponse.eventSource.setResultHandler((ResultHandler) null);
                }
                if (response.eventSource != null) {
                    response.eventSource.setResultHandler(this);
                }
                // Called while adResponse still holds the previous response, which is null on the
                // first load.
                this.scheduler.trackResponse(this.state.adResponse);
                this.state.adResponse = response;
                this.state.adState.setState(response.loadTime);
                this.state.adState.setRenderTime(response.renderTime);
                this.state.adState.setState(this.state.entry.enabled);
                this.state.adState.setAutoplay(response.autoplay);
                if (!this.state.entry.enabled && !hasRequestMeta && this.state.retryCount == 0) {
                    this.applyAdState(false);
                }
                if (this.state.cache == null) {
                    this.state.cache = new CacheEntry(this.state.id);
                }
                int matchIndex;
                int count;
                // A missing size is stored in the cache as 0 and 0.
                if (response.size == null) {
                    matchIndex = 0;
                    count = 0;
                }
                else {
                    matchIndex = response.size.matchIndex;
                    count = response.size.count;
                }
                this.state.cache.setValues(matchIndex, count);
                // On a retry, nothing is registered unless requestUrl and creative are both
                // present.
                if (this.state.retryCount != 0) {
                    if (this.state.requestUrl != null && response.creative != null) {
                        this.scheduler.register(this.state.context, this.state.entry, this.state.adResponse, this.state.requestUrl, this.state.settings);
                    }
                }
                else {
                    if (!this.state.entry.enabled && response.video != null
                            && (response.video.ॱॱ().isReady() || response.creative != null)) {
                        final AdEventSink eventSink = this.scheduler.createEventSink(this.state.entry, this.state.adResponse);
                        if (response.video.ॱॱ().isReady() && eventSink != null) {
                            eventSink.attach(new VideoEventAdapter(response.video));
                        }
                    }
                    if (this.state.adResponse.video != null) {
                        this.state.adResponse.video.ˋ();
                        this.state.adResponse.video.ॱॱ().reset();
                    }
                    if (hasRequestMeta) {
                        // A NativeAd with no callbacks falls into the next check and fails,
                        // because it is not an ImageTile.
                        if (response.metadata instanceof NativeAd && this.state.callbacks != null) {
                            this.dispatchEvent();
                        }
                        else {
                            if (!(response.metadata instanceof ImageTile) || this.state.tracker == null) {
                                final String s4 = decodeString(54, '\0', 705).intern();
                                LogHelper.logWarnText(s4);
                                this.logLoadFailure(0);
                                return;
                            }
                            this.dispatchPending();
                        }
                    }
                    // Reached without metadata, or after a dispatch succeeds.
                    this.reportEvent();
                }
                return;
            }
            this.logLoadFailure(response.refreshSeconds);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrowUndeclared.
            throw rethrowUndeclared(undeclared);
        }
    }
}
