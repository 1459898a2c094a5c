package com;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.HashSet;

@Keep
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo,
        ListCallback, ToggleListener, ResultHandler, Callback2, LaunchListener,
        ViewFactory.ResultListener, RequestHandlerFactory.Callback, BundleCallback, CallbackStub {
    static int stateCounter = 1;
    static int counter2;
    private static char[] charTable;
    private final CallbackRouter callbackRouter;
    private final TrackerRegistry trackerRegistry;
    final SessionState state;
    private final AuthService authService;
    private boolean paused;

    private AdInfo pendingRequest;

    /**
     * Submits the request when the container's view is shown, the connection is ready and the
     * container is not paused; otherwise hands it to the callback router.
     *
     * @param adInfo the request to handle
     */
    public void refreshView(AdInfo adInfo) {
        ViewParent parent = state.switcher.getParent();
        if (parent instanceof View && ((View) parent).isShown()
                && ConnectionUtils.isReady() && !paused) {
            submitRequest(adInfo);
        } else {
            LogHelper.logInfoText(decodeString(37, '\u0000', 1408).intern());
            callbackRouter.dispatch(adInfo);
        }
    }

    /**
     * Stores a new request for the module and the listener, then starts a loader unless
     * {@link AppSdkManager#checkConsumed()} is true or no listener is given.
     *
     * @param listener the listener to store
     */
    @Override
    public void attach(ResultCallback listener, String moduleName) {
        Preconditions.assertOnMainThread(decodeString(64, '\u0000', 1662).intern());
        state.renderer = new BillingRequest(moduleName);
        state.dataLoader = listener;
        if (AppSdkManager.checkConsumed() || listener == null) {
            return;
        }
        PageLoader loader = new PageLoader(state.context, state.dataLoader, state.renderer);
        loader.start();
    }

    /**
     * Sets the progress listener.
     *
     * @param eventSink the listener to store
     */
    @Override
    public void setProgressListener(RemoteStringSink eventSink) {
        Preconditions.assertOnMainThread(decodeString(57, '\u50f1', 1543).intern());
        state.eventSink = eventSink;
    }

    /**
     * Forwards the request to the navigator, or launches the buy flow when no navigator is set.
     */
    @Override
    public void accept(String skuDetails, ArrayList<String> signatureData) {
        RequestPayload request = new RequestPayload(skuDetails, signatureData, state.context,
                state.callbacks.tag);
        if (state.navigator == null) {
            LogHelper.logWarnText(decodeString(70, '\u089a', 795).intern());
            if (PlayServicesUtil.isGooglePlayServicesAvailable(state.context) != 0) {
                LogHelper.logWarnText(decodeString(69, '\u8221', 865).intern());
                return;
            }
            if (state.dataLoader == null) {
                LogHelper.logWarnText(decodeString(37, '\u0000', 934).intern());
                return;
            }
            if (state.renderer == null) {
                LogHelper.logWarnText(decodeString(45, '\u0000', 971).intern());
                return;
            }
            try {
                if (!state.dataLoader.queryFlag(skuDetails)) {
                    return;
                }
            } catch (RemoteException e) {
                LogHelper.logWarnText(decodeString(32, '\u0000', 1016).intern());
            }

            Context context = state.context;
            boolean useStandAloneBillingFlow = state.callbacks.enabled;

            LaunchParams params = new LaunchParams(request, state.dataLoader,
                    state.renderer, state.context);
            PurchaseServiceConnection.launchBuyActivity(context, useStandAloneBillingFlow, params);
        } else {
            try {
                state.navigator.handleRequest(request);
            } catch (RemoteException e) {
                LogHelper.logWarnText(decodeString(32, '\u0000', 1016).intern());
            }
        }
    }

    @Override
    public void accept(HashSet<SaveTask> tags) {
        state.setTrackedIds(tags);
    }
	
}
