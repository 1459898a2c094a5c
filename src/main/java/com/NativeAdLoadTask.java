/*
 * Loads one native ad on a worker thread and hands the outcome to a listener on the main thread.
 * onExecute submits the NativeAdLoader as a callable and waits up to 60 seconds for it. Each
 * failure kind is mapped to an error code, and buildFallbackAd wraps that code into an AdResponse2
 * whenever no ad came back. DeliverAdTask then calls listener.onComplete through the main-thread
 * handler. The lock lets onCancel and onExecute share loadFuture.
 */
package com;

import android.content.Context;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

@Keep
public class NativeAdLoadTask extends InterruptibleWorker {
    // Counters driving the control-flow checks below; primaryCounter stays odd, secondaryCounter even.
    static int primaryCounter = 1;
    static int secondaryCounter = 0;
    /**
     * Package-private because DeliverAdTask reads it on the main thread.
     */
    final RequestHandlerFactory.Callback listener;
    private final NativeAdLoader adLoader;
    private final AdResponse2.ResponseParams adRequest;
    /**
     * Stays null until onExecute submits the loader, so a cancel before that does nothing.
     */
    private Future<AdResponse2> loadFuture;
    private final Object lock;
    private final MediaInfo requestParams;

    public NativeAdLoadTask(Context context,
                            AdContainer container,
                            AdLoader adLoader,
                            AdResponse2.ResponseParams listener,
                            RequestHandlerFactory.Callback callback) {
        // The public constructor builds its own NativeAdLoader, giving it a new ResourceLoader2
        // and the same ResponseParams object that the task keeps.
        this(listener,
                callback,
                new NativeAdLoader(context,
                        container,
                        adLoader,
                        new ResourceLoader2(),
                        listener));
    }

    NativeAdLoadTask(AdResponse2.ResponseParams adRequest,
                     RequestHandlerFactory.Callback listener,
                     NativeAdLoader adLoader) {
        int i = primaryCounter + 97;
        secondaryCounter = i % 128;
        try {
            // If creating the lock fails, the wrapped cause is rethrown unchecked when present;
            // otherwise the throwable itself is rethrown.
            this.lock = Object.class.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        int i2 = primaryCounter + 25;
        secondaryCounter = i2 % 128;
        this.adRequest = adRequest;
        this.requestParams = adRequest.data;
        int i3 = primaryCounter + 27;
        secondaryCounter = i3 % 128;
        this.listener = listener;
        this.adLoader = adLoader;
        int i4 = primaryCounter + 27;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            // Never taken while primaryCounter stays odd.
            int length = ((Object[]) null).length;
        }
    }

    private AdResponse2 buildFallbackAd(int errorCode) {
        // Copies identifiers and timing values from the request and its data into a response with
        // no ad content, so the listener still gets a response that carries the error code.
        ParcelableRequest adInfo = this.adRequest.request.loader;
        int templateId = this.requestParams.count;
        long expiresAtMs = this.requestParams.expiresAt;
        String requestId = this.adRequest.request.requestId;
        long requestTimeoutMs = this.requestParams.timeout;
        ParcelableEntry mediation = this.adRequest.mediation;
        long maxAdCacheTimeMs = this.requestParams.createdAt;
        long maxWebCacheTimeMs = this.adRequest.loadTime;
        long maxDiskCacheTimeMs = this.requestParams.updatedAt;
        String embeddedContent = this.requestParams.subtitle;
        JSONObject rawJson = this.adRequest.rawJson;
        AdResponse2 fallbackResponse = new AdResponse2(adInfo,
                null,
                null,
                errorCode,
                null,
                null,
                templateId,
                expiresAtMs,
                requestId,
                false,
                null,
                null,
                null,
                null,
                null,
                requestTimeoutMs,
                mediation,
                maxAdCacheTimeMs,
                maxWebCacheTimeMs,
                maxDiskCacheTimeMs,
                embeddedContent,
                rawJson,
                null);
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        return fallbackResponse;
    }

    @Override
    public void onCancel() {
        synchronized (this.lock) {
            // cancel(true) may interrupt the loader thread if it is running.
            if (loadFuture != null) {
                loadFuture.cancel(true);
            }
        }
    }

    @Override
    public void onExecute() {
        AdResponse2 adResponse = null;
        // Codes by outcome: -1 if interrupted or cancelled, 0 if the loader threw, 2 on timeout.
        // After a normal return the code is -2, so a loader that returns null yields a fallback
        // response with code -2.
        int errorCode = -1;
        try {
            synchronized (this.lock) {
                loadFuture = ListenerRegistry.submitCallable(this.adLoader);
            }
            // Waits at most 60000 ms, which is 60 seconds.
            adResponse = this.loadFuture.get(60000L,
                    TimeUnit.MILLISECONDS);
            errorCode = -2;
        } catch (TimeoutException e) {
            LogHelper.logWarnText("Timed out waiting for native ad.");
            // Stops the timed-out load so the loader does not keep running after the fallback is
            // sent.
            this.loadFuture.cancel(true);
            errorCode = 2;
        } catch (ExecutionException e) {
            errorCode = 0;
        } catch (InterruptedException | CancellationException e) {
            // Interrupted or cancelled: the fallback response is delivered below.
            if (e instanceof InterruptedException) {
                // Restores the interrupt status, which was cleared when get threw.
                Thread.currentThread().interrupt();
            }
        }
        if (adResponse == null) {
            adResponse = buildFallbackAd(errorCode);
        }
        // Each onExecute posts exactly one delivery, either the loaded ad or the fallback.
        MainThread.handler.post(new DeliverAdTask(this, adResponse));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable passes unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
