/*
 * Adapts a MarkerListener to the IRemoteService7 binder interface, so that remote calls reach it
 * as load, pause and lifecycle callbacks. Each public method checks which interface the listener
 * implements, casts it and forwards the call: ViewHolder for banner initialise and view lookup,
 * ViewDestroyable for load and pause. The load paths copy request fields into a SampleDataImpl,
 * pick per-adapter options by class name, unwrap the context and build an extras Bundle before
 * calling the adapter. Every failure is logged and rethrown as a bare RemoteException, so the
 * caller never receives the original cause.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

@RuntimeMarker
public final class AdMobBannerBridge extends IRemoteService7.Stub {

    /**
     * Shared static source table that decodeString reads from; offset and length select a slice of
     * it.
     */
    private static char[] keyTable = {};
    /**
     * Multiplied by the character index and mixed into every decoded char, so the same table entry
     * decodes differently at each position.
     */
    private static long keyMask = 9081567508938963379L;

    /**
     * The single delegate, fixed at construction; every binder call is forwarded to it.
     */
    private final MarkerListener markerListener;

    public AdMobBannerBridge(MarkerListener markerListener) {
        this.markerListener = markerListener;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int length, char key, int offset) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is table[offset+i] XOR (i*keyMask) XOR key, narrowed to its low 16
            // bits; offset+length must stay inside keyTable or an ArrayIndexOutOfBoundsException
            // is thrown.
            decoded[i] = (char) (int) (keyTable[offset + i] ^ i * keyMask ^ key);
        }
        return new String(decoded);
    }

    /**
     * Turns a flat JSON object into string Bundle entries; a null input yields a Bundle holding
     * only the AdMob entries, if any. For example, {"a":1} becomes putString("a","1"), because
     * getString returns the number in string form.
     */
    private Bundle buildExtras(String clickCallback, int childDirectedTag, String customData) throws RemoteException {
        StringBuilder logBuilder = new StringBuilder();
        // The raw input is logged before the try so that it still appears when the JSON is
        // malformed.
        logBuilder.append(decodeString(19, '\0', 418).intern()).append(clickCallback);
        LogHelper.logWarnText(logBuilder.toString());
        try {
            Bundle adMobExtras = new Bundle();
            if (clickCallback != null) {
                JSONObject jsonObject = new JSONObject(clickCallback);
                Iterator<String> keyIterator = jsonObject.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    adMobExtras.putString(key, jsonObject.getString(key));
                }
            }
            // customData and the child-directed int are added only for AdMobAdapter listeners;
            // other adapters get just the JSON entries.
            if (markerListener instanceof AdMobAdapter) {
                String tagKey = decodeString(6, '\u211d', 437).intern();
                adMobExtras.putString(tagKey, customData);
                adMobExtras.putInt("tagForChildDirectedTreatment", childDirectedTag);
            }
            return adMobExtras;
        } catch (Throwable thr) {
            LogHelper.logWarning(decodeString(39, '\ufe70', 443).intern(), thr);
            throw new RemoteException();
        }
    }

    @Override
    public void pause() throws RemoteException {
        // Only ViewDestroyable listeners can be paused; any other type logs its class name and
        // throws.
        if (markerListener instanceof ViewDestroyable) {
            LogHelper.logDebug(decodeString(34, '\0', 268).intern());
            try {
                ((ViewDestroyable) markerListener).pause();
            } catch (Throwable thr) {
                LogHelper.logWarning(decodeString(41, '\ue79f', 302).intern(), thr);
                throw new RemoteException();
            }
            return;
        }
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append(decodeString(56, '\ud8c3', 125).intern());
        errorBuilder.append(markerListener.getClass().getCanonicalName());
        LogHelper.logWarnText(errorBuilder.toString());
        throw new RemoteException();
    }

    @Override
    public void stop() throws RemoteException {
        try {
            // stop maps to onMarkersChanged, just as release maps to onLoadFinished and resume to
            // onLoadStarted.
            markerListener.onMarkersChanged();
        } catch (Throwable thr) {
            LogHelper.logWarning(decodeString(25, '\0', 393).intern(), thr);
            throw new RemoteException();
        }
    }

    @Override
    public void register(ViewRequest session, ParcelableEntry loadConfig, ParcelableRequest request, String auid, RemoteService6 adListener) throws RemoteException {
        // Passes a null tag, so an AdMobAdapter listener receives null customData in its extras.
        registerWithTag(session, loadConfig, request, auid, null, adListener);
    }

    @Override
    public void registerWithTag(ViewRequest session, ParcelableEntry loadConfig, ParcelableRequest request, String auid, String tag, RemoteService6 adListener) throws RemoteException {
        // Banner initialisation needs a ViewHolder; the type check comes first so the warning
        // names the actual listener class.
        if (!(markerListener instanceof ViewHolder)) {
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append(decodeString(50, '\0', 0).intern());
            errorBuilder.append(markerListener.getClass().getCanonicalName());
            LogHelper.logWarnText(errorBuilder.toString());
            throw new RemoteException();
        }
        LogHelper.logDebug(decodeString(34, '\ubae7', 50).intern());
        try {
            ViewHolder adapter = (ViewHolder) markerListener;
            HashSet tags = null;
            // Copying into a HashSet collapses duplicate tags, while null stays null instead of
            // becoming an empty set.
            if (request.tags != null) {
                tags = new HashSet<>(request.tags);
            }
            SampleDataImpl data = new SampleDataImpl(new Date(request.timestampMillis), request.priority, tags, request.location, request.enabled, request.retryCount);
            Bundle nativeParams = null;
            if (request.options != null) {
                // Options are looked up by the adapter's fully qualified class name; a missing
                // entry leaves nativeParams null.
                nativeParams = request.options.getBundle(adapter.getClass().getName());
            }
            Context context = (Context) DrawableWrappers.unwrap(session);
            AdMobListenerWrapper wrapper = new AdMobListenerWrapper(adListener);
            // auid is parsed as the JSON extras and retryCount fills the child-directed value.
            Bundle extras = buildExtras(auid, request.retryCount, tag);
            // The banner size is built from the width, height and label of loadConfig.
            AdSize adSize = DescriptorFactory.create(loadConfig.width, loadConfig.height, loadConfig.label);
            adapter.initialize(context, wrapper, extras, adSize, data, nativeParams);
        } catch (Throwable ex) {
            LogHelper.logWarning(decodeString(41, '\u9847', 84).intern(), ex);
            throw new RemoteException();
        }
    }

    @Override
    public void release() throws RemoteException {
        try {
            markerListener.onLoadFinished();
        } catch (Throwable ex) {
            LogHelper.logWarning(decodeString(24, '\0', 369).intern(), ex);
            throw new RemoteException();
        }
    }

    @Override
    public ViewRequest getSession() throws RemoteException {
        if (markerListener instanceof ViewHolder) {
            try {
                View view = ((ViewHolder) markerListener).getView();
                // Wraps the adapter's view for the remote side, the reverse of the unwrap used to
                // obtain the context.
                return DrawableWrappers.wrap(view);
            } catch (Throwable thr) {
                LogHelper.logWarning("Could not get banner view from adapter.", thr);
                throw new RemoteException();
            }
        }
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append(decodeString(50, '\0', 0).intern());
        errorBuilder.append(markerListener.getClass().getCanonicalName());
        LogHelper.logWarnText(errorBuilder.toString());
        throw new RemoteException();
    }

    @Override
    public void unregister(ViewRequest session, ParcelableRequest request, String auid, RemoteService6 adListener) throws RemoteException {
        // Forwards to update with null customData, so this call runs the same load path as update.
        update(session, request, auid, null, adListener);
    }

    @Override
    public void resume() throws RemoteException {
        try {
            markerListener.onLoadStarted();
        } catch (Throwable ex) {
            LogHelper.logWarning(decodeString(26, '\0', 343).intern(), ex);
            throw new RemoteException();
        }
    }

    @Override
    public void update(ViewRequest session, ParcelableRequest request, String clickCallback, String customData, RemoteService6 adListener) throws RemoteException {
        // Loading requires ViewDestroyable, unlike registerWithTag, which requires ViewHolder.
        if (!(markerListener instanceof ViewDestroyable)) {
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append(decodeString(56, '\ud8c3', 125).intern());
            errorBuilder.append(markerListener.getClass().getCanonicalName());
            LogHelper.logWarnText(errorBuilder.toString());
            throw new RemoteException();
        }
        LogHelper.logDebug(decodeString(40, '\uf627', 181).intern());
        try {
            ViewDestroyable adapter = (ViewDestroyable) markerListener;
            HashSet tags = null;
            if (request.tags != null) {
                tags = new HashSet<>(request.tags);
            }
            SampleDataImpl data = new SampleDataImpl(new Date(request.timestampMillis), request.priority, tags, request.location, request.enabled, request.retryCount);
            Bundle nativeParams = null;
            if (request.options != null) {
                nativeParams = request.options.getBundle(adapter.getClass().getName());
            }
            Context context = (Context) DrawableWrappers.unwrap(session);
            AdMobListenerWrapper wrapper = new AdMobListenerWrapper(adListener);
            Bundle extras = buildExtras(clickCallback, request.retryCount, customData);
            // Unlike initialize, load takes no ad size; the other arguments are built the same way
            // as in registerWithTag.
            adapter.load(context, wrapper, extras, data, nativeParams);
        } catch (Throwable ex) {
            LogHelper.logWarning(decodeString(47, '\0', 221).intern(), ex);
            throw new RemoteException();
        }
    }
}
