/*
 * Runs a mediation network's banner or interstitial adapter behind a remote binder interface. Each
 * binder call checks the adapter's kind, converts the remote arguments (unwrapping the activity,
 * parsing server parameters, building the targeting profile) and calls the adapter. Every failure
 * is logged and reported to the caller as a RemoteException. The adapter calls back into this
 * object with load failures, which are only logged.
 */
package com;

import android.app.Activity;
import android.os.RemoteException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Runs a mediation network's adapter of the old mediation API behind the mediation adapter binder, and hears
 * its failures. The adapter listener binder has no calls here, so a failure is only logged.
 */
@Deprecated
public final class CustomEventAdapter<NETWORK_EXTRAS extends MapOptionsMarker, SERVER_PARAMETERS extends OptionBinder>
        extends IRemoteService7.Stub implements Handler2, ResultCallback {
    /**
     * Either a BannerAdapter or an InterstitialAdapter; each call checks which kind it is before
     * casting.
     */
    private final MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    private final NETWORK_EXTRAS extras;

    public CustomEventAdapter(MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter, NETWORK_EXTRAS extras) {
        this.adapter = adapter;
        this.extras = extras;
    }

    /**
     * Flattens a JSON object into string pairs, reading each value with getString:
     * '{"id":"a1","n":5}' gives {id=a1, n=5}; a null string gives an empty map. The adapter's
     * declared type is then created with its no-argument constructor and filled; a null type gives
     * null parameters, and any failure becomes a RemoteException.
     */
    private SERVER_PARAMETERS createServerParameters(String serverParameters) throws RemoteException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            if (serverParameters != null) {
                JSONObject json = new JSONObject(serverParameters);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.getString(key));
                }
            }
            Class<SERVER_PARAMETERS> type = adapter.getServerParametersType();
            if (type == null) {
                return null;
            }
            SERVER_PARAMETERS result = type.newInstance();
            result.applyOptions(params);
            return result;
        } catch (Throwable thr) {
            LogHelper.logWarning("Could not get server parameters.", thr);
            throw new RemoteException();
        }
    }

    /**
     * Always throws, so the casts that follow the type checks are reached only for an adapter of
     * the right kind.
     */
    private void rejectAdapter() throws RemoteException {
        LogHelper.logWarnText("Adapter of the wrong type: " + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    @Override
    public ViewRequest getSession() throws RemoteException {
        if (!(adapter instanceof BannerAdapter)) {
            rejectAdapter();
        }
        try {
            // The adapter's view is wrapped so it can be handed back across the binder.
            return DrawableWrappers.wrap(((BannerAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).getView());
        } catch (Throwable thr) {
            LogHelper.logWarning("Could not get banner view from adapter.", thr);
            throw new RemoteException();
        }
    }

    @Override
    public void register(ViewRequest viewRequest, ParcelableEntry adConfig, ParcelableRequest clientRequest, String appId,
            RemoteService6 filterCallback) throws RemoteException {
        // Same as registerWithTag with no tag.
        registerWithTag(viewRequest, adConfig, clientRequest, appId, null, filterCallback);
    }

    @Override
    public void registerWithTag(ViewRequest viewRequest, ParcelableEntry adConfig, ParcelableRequest clientRequest,
            String appId, String tag, RemoteService6 filterCallback) throws RemoteException {
        if (!(adapter instanceof BannerAdapter)) {
            rejectAdapter();
        }
        // This object is passed as the adapter's listener, so load failures arrive at dispatch.
        // The string named appId is what gets parsed as the server parameters.
        try {
            ((BannerAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).loadAd(this,
                    (Activity) DrawableWrappers.unwrap(viewRequest), createServerParameters(appId),
                    AdapterUtils.parseCategories(adConfig), AdapterUtils.createProfile(clientRequest), extras);
        } catch (RemoteException e) {
            // A RemoteException from createServerParameters has already been logged, so it is
            // rethrown as is rather than logged again.
            throw e;
        } catch (Throwable thr) {
            LogHelper.logWarning("", thr);
            throw new RemoteException();
        }
    }

    @Override
    public void update(ViewRequest viewRequest, ParcelableRequest clientRequest, String appId, String packageName,
            RemoteService6 filterCallback) throws RemoteException {
        if (!(adapter instanceof InterstitialAdapter)) {
            rejectAdapter();
        }
        try {
            ((InterstitialAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).requestInterstitialAd(this,
                    (Activity) DrawableWrappers.unwrap(viewRequest), createServerParameters(appId),
                    AdapterUtils.createProfile(clientRequest), extras);
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable thr) {
            LogHelper.logWarning("", thr);
            throw new RemoteException();
        }
    }

    @Override
    public void unregister(ViewRequest viewRequest, ParcelableRequest clientRequest, String appId,
            RemoteService6 filterCallback) throws RemoteException {
        // Same as update with no package name.
        update(viewRequest, clientRequest, appId, null, filterCallback);
    }

    /** Shows the interstitial. */
    @Override
    public void pause() throws RemoteException {
        if (!(adapter instanceof InterstitialAdapter)) {
            rejectAdapter();
        }
        try {
            ((InterstitialAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).showInterstitial();
        } catch (Throwable thr) {
            LogHelper.logWarning("", thr);
            throw new RemoteException();
        }
    }

    /** Destroys the adapter. */
    @Override
    public void resume() throws RemoteException {
        try {
            // Works for either adapter kind, so there is no type check.
            adapter.destroy();
        } catch (Throwable thr) {
            LogHelper.logWarning("", thr);
            throw new RemoteException();
        }
    }

    /** The old mediation API cannot pause an adapter. */
    @Override
    public void stop() throws RemoteException {
        throw new RemoteException();
    }

    /** The old mediation API cannot resume an adapter. */
    @Override
    public void release() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void dispatch(BannerAdapter<?, ?> bannerAdapter, AdTypes.Callback callback) {
        // Only the status code derived from the callback is logged.
        LogHelper.logDebug("Adapter failed to load banner: " + AdapterUtils.toStatusCode(callback));
    }

    @Override
    public void onResult(InterstitialAdapter<?, ?> interstitialAdapter, AdTypes.Callback event) {
        LogHelper.logDebug("Adapter failed to load interstitial: " + AdapterUtils.toStatusCode(event));
    }
}
