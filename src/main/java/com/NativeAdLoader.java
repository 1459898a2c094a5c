/*
 * Loads one native ad as a Callable, running each stage in order on the calling thread. It opens a
 * bridge, sends it the response's label JSON, waits for the ad JSON that comes back, then picks a
 * template factory that builds the click listener. The finished flag and result code live under
 * one lock and can be set from other threads through setResult or notifyError. Each stage returns
 * null early once a result has been recorded. However the run ends, it produces an AdResponse2
 * built from the response parameters.
 */
package com;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be submitted to an executor; call delegates to loadAd and blocks until the whole
 * sequence completes or fails.
 */
@Keep
public class NativeAdLoader implements Callable
{
    /**
     * Added to firstChar in decodeString to form the first character.
     */
    private static final int CHAR_BASE = -903965410;
    
    /**
     * Added to lengthCode in decodeString; a sum of -1 means the length is stored in the table.
     */
    private static final int LENGTH_BIAS = 10;
    
    private static final byte[] ENCODED_STRINGS = {21, -126, -71, 78, -76, -76, -74, 69, -72, 25, -103, -76, -73, 66, 97, -16, -92, 70,
            -66, 88, -72, 5, -9, -76, -77, -80, 72, 66, -79, 64, 95, 68, 65, 71, -78, -124, 5, -79, -67, -68, 68, 81,
            -77, 75, -83, 77, -127, 116, 81, -77, 75, -83, 77, -127, 122, -71, 79, -6, 117, -67, 74, -128, 114, 68, 75,
            -83, 83, -65, -6, 2, -79, -67, 74, -128, 5, -79, 73, -2, 125, -74, 68, 67, -73, 64, 71, -76, 83, -72, -75,
            -120, 121, -121, 5, -79, -67, 66, 71, -69, 70, -66, -74, -122, -66, 75, 121, -67, 66, -66, -78, 9, -86, -92,
            -88, 94, 87, -120, 65, 89, -120, 70, -119, 118, 69, -89, 95, -71, 89, -107, 30, 20, -26, -58, 57, 31, 28,
            -55, 55, -32, -18, -30, 20, 29, -62, 11, 19, -30, -94, 91, -17, -61, 60, 15, -19, 21, -13, 19, -96, 45, 20,
            -25, -27, -45, 41, 25, -27, 24, -32, -24, 15, -93, 89, -96, 83, -73, -92, -92, 93, 80, -85, -92, 74, -95,
            92, 91, -80, 94, 95, -93, 88, -82, -92, 73, 88, 14, 12, -15, -10, 29, -13, -14, 14, -11, 3, 9, -28, -11, 30,
            -6, -12, 13, -3, 11, 5, -8, 9, 8, 15, 19, -67, -7, 9, -12, 6, 20, 71, -70, 5, 71, -67, -23, 23, -6, -15, -8,
            9, -11, 84, -73, -3, 82, -70, -7, -1, 5, 14, 29, -7, 118, 113};
    
    /**
     * Added to each offset passed to decodeString to get a table index, so offset 1771558676 maps
     * to index 0.
     */
    private static final int OFFSET_BASE = -1771558676;
    
    private final Context context;
    
    private final AdContainer adRequest;
    
    private final AdLoader adProvider;
    
    private final ResourceLoader2 adLoader;
    
    private final AdResponse2.ResponseParams responseSource;
    
    /**
     * Guards finished and resultCode, which setResult can change from other threads while loadAd
     * runs.
     */
    private final Object lock;
    
    private boolean finished;
    
    /**
     * Holds -2 until a result is recorded; createResult treats -2 as "no result yet".
     */
    private int resultCode;
    
    /**
     * Filled by buildAd and passed unchanged into every AdResponse2 this loader creates.
     */
    private List<String> trackingUrls;
    
    /**
     * Builds a string by walking ENCODED_STRINGS backwards from the end of the given range. Each
     * step adds ((byte + shift) ^ key), narrowed to a byte, to the previous character. For a
     * stored length the table's first byte holds the length, so reading starts one slot later. A
     * length of zero or less gives an empty string.
     */
    private static String decodeString(final byte key, final short shift, final int offset, final int lengthCode, final int firstChar) {
        final StringBuilder builder = new StringBuilder();
        int length = lengthCode + LENGTH_BIAS;
        // a length code of -11 means the length is stored in the table itself
        final boolean storedLength = length == -1;
        if (storedLength) {
            length = (byte) (ENCODED_STRINGS[OFFSET_BASE + offset] + LENGTH_BIAS);
        }
        if (length > 0) {
            // Starts at the last byte of the range, because the loop decrements index after each
            // character.
            int index = offset + length - 2 + OFFSET_BASE + (storedLength ? 1 : 0);
            char c = (char) (firstChar + CHAR_BASE);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                c += (byte) (ENCODED_STRINGS[index] + shift) ^ key;
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
    
    public NativeAdLoader(final Context context, final AdContainer adRequest, final AdLoader adProvider, final ResourceLoader2 adLoader, final AdResponse2.ResponseParams responseSource) {
        this.lock = new Object();
        this.context = context;
        this.adRequest = adRequest;
        this.adLoader = adLoader;
        this.adProvider = adProvider;
        this.responseSource = responseSource;
        this.finished = false;
        this.resultCode = -2;
        this.trackingUrls = null;
    }
    
    @Override
    public Object call() {
        return this.loadAd();
    }
    
    /**
     * Maps template_id "2" and "1" to their factories. Any other id records result 0 and returns
     * null. A missing template_id throws JSONException, which loadAd logs.
     */
    protected AdFactory parseTemplate(final JSONObject adJson) throws JSONException {
        if (!this.isFinished()) {
            final String templateId = adJson.getString("template_id");
            if ("2".equals(templateId)) {
                return new TemplateTwoAd();
            }
            if ("1".equals(templateId)) {
                return new TemplateOneAd();
            }
            this.setResult(0);
        }
        return null;
    }
    
    /**
     * Decides whether the built listener is reported. If callback is null and no code is set, the
     * code becomes 0 and the listener is null. If a listener exists and the code is still -2, it
     * is passed on with code -2. If any code was set, for example by notifyError, the listener is
     * dropped and that code is kept.
     */
    private AdResponse2 createResult(final EventSink.ClickListener callback) {
        final EventSink.ClickListener reportedCallback;
        final int resultCode;
        synchronized (this.lock) {
            resultCode = (callback == null && this.resultCode == -2) ? 0 : this.resultCode;
            reportedCallback = resultCode != -2 ? null : callback;
        }
        return new AdResponse2(this.responseSource.request.loader, null, this.responseSource.data.tags, resultCode, this.responseSource.data.keywords, this.trackingUrls, this.responseSource.data.count, this.responseSource.data.expiresAt, this.responseSource.request.requestId, false, null, null, null, null, null, 0L, this.responseSource.mediation, this.responseSource.data.createdAt, this.responseSource.loadTime, this.responseSource.ttl, this.responseSource.data.subtitle, this.responseSource.rawJson, reportedCallback);
    }
    
    /**
     * Returns null when the key is absent or not an array; otherwise copies every element as a
     * string.
     */
    private String[] optStringArray(final JSONObject jsonObject, final String s) throws JSONException {
        final JSONArray optJSONArray = jsonObject.optJSONArray(s);
        if (optJSONArray == null) {
            return null;
        }
        final String[] array = new String[optJSONArray.length()];
        for (int i = 0; i < optJSONArray.length(); i++) {
            array[i] = optJSONArray.getString(i);
        }
        return array;
    }
    
    /**
     * When parseTemplate returned null it has already set finished, so the check below returns
     * before the null factory is used.
     */
    private EventSink.ClickListener buildAd(final BridgeInterface bridgeInterface, final AdFactory adFactory, final JSONObject obj) throws JSONException {
        if (this.isFinished()) {
            return null;
        }
        final JSONObject jsonObject = obj.getJSONObject(decodeString((byte)(-90), (short)0, 1771558844, -11, 903965526).intern());
        final String intern = decodeString((byte)11, (short)0, 1771558869, -11, 903965515).intern();
        final String[] values = this.optStringArray(jsonObject, intern);
        // Arrays.asList gives a fixed-size list backed by the array.
        this.trackingUrls = (values == null) ? null : Arrays.asList(values);
        final EventSink.ClickListener create = adFactory.create(this, obj);
        if (create == null) {
            // A null listener from the factory leaves the result unset, so createResult(null)
            // turns the -2 into 0.
            LogHelper.logError(decodeString((byte)6, (short)0, 1771558893, -11, 903965480).intern());
            return null;
        }
        // Ties the listener to this request's bridge and JSON so its events can reach adRequest.
        create.onReported(new EventSink(this.adRequest, bridgeInterface, obj));
        return create;
    }
    
    private JSONObject fetchAdJson(final BridgeInterface bridgeInterface) throws JSONException, ExecutionException, InterruptedException, TimeoutException {
        if (this.isFinished()) {
            return null;
        }
        final SettableFuture future = new SettableFuture<>();
        final String intern = decodeString((byte)(-86), (short)0, 1771558785, -11, 903965457).intern();
        // The page handler is registered before sendEvent, so a reply that arrives immediately can
        // still complete the future.
        bridgeInterface.openPage(intern, new NativeAdLoader$1(this, bridgeInterface, future));
        final JSONObject jsonObject = new JSONObject(this.responseSource.data.label);
        final String s = decodeString((byte)(-32), (short)0, 1771558804, -11, 903965513);
        bridgeInterface.sendEvent(s.intern(), jsonObject);
        // Blocks with no time limit until NativeAdLoader$1 completes or fails the future.
        return (JSONObject)future.get();
    }
    
    private BridgeInterface openBridge() throws ExecutionException, InterruptedException {
        if (this.isFinished()) {
            return null;
        }
        // Blocks until the provider's bridge future finishes; a failure surfaces as
        // ExecutionException.
        final BridgeInterface bridgeInterface = (BridgeInterface)this.adProvider.loadBridge(this.context, this.responseSource.request.config, decodeString((byte)(-66), (short)0, 1771558707, -11, 903965514).intern()).get();
        // adRequest is passed for several roles of the bridge.
        bridgeInterface.present(this.adRequest, this.adRequest, this.adRequest, this.adRequest, false, this.adRequest);
        return bridgeInterface;
    }
    
    /**
     * Each call overwrites the code, so the last call before createResult reads it decides the
     * outcome.
     */
    public void setResult(final int n) {
        synchronized (this.lock) {
            this.finished = true;
            this.resultCode = n;
        }
    }
    
    /**
     * Any exception, whether logged or not, falls through to the default result below instead of
     * propagating.
     */
    public AdResponse2 loadAd() {
        try {
            final BridgeInterface bridgeInterface = this.openBridge();
            final JSONObject adJson = this.fetchAdJson(bridgeInterface);
            final AdFactory parseTemplate = this.parseTemplate(adJson);
            return this.createResult(this.buildAd(bridgeInterface, parseTemplate, adJson));
        }
        catch (CancellationException | ExecutionException | InterruptedException ex) {
            // handled as a plain failure below, without logging
        }
        catch (JSONException ex) {
            LogHelper.logWarning(decodeString((byte)75, (short)0, 1771558676, -11, 903965487).intern(), ex);
        }
        catch (TimeoutException ex) {
            LogHelper.logWarning("Timeout when loading native ad.", ex);
        }
        // The check and the set happen under one lock, so a code set elsewhere is not replaced by
        // 0. The nested lock in setResult is allowed because Java monitors are reentrant.
        synchronized (this.lock) {
            if (!this.finished) {
                this.setResult(0);
            }
        }
        return this.createResult(null);
    }
    
    public boolean isFinished() {
        synchronized (this.lock) {
            return this.finished;
        }
    }
    
    /**
     * Required images use get* calls that throw when the key is missing. Optional images fall back
     * to an empty object, which yields an empty source.
     */
    public Future<Drawable> loadImage(final JSONObject json, final String key, final boolean required) throws JSONException {
        JSONObject imageJson;
        if (required) {
            imageJson = json.getJSONObject(key);
        }
        else {
            imageJson = json.optJSONObject(key);
        }
        if (imageJson == null) {
            imageJson = new JSONObject();
        }
        final String sourceKey = decodeString((byte)(-116), (short)0, 1771558922, -11, 903965527).intern();
        final String source = required ? imageJson.getString(sourceKey) : imageJson.optString(sourceKey);
        // An empty source returns an already-completed future holding null; it ends the load only
        // when the image is required.
        if (TextUtils.isEmpty(source)) {
            this.notifyError(0, required);
            return new ReadyFuture<>(null);
        }
        // The required flag lets the callback end the load only when a required image fails.
        return this.adLoader.fetchAsync(source, new NativeAdLoader$4(this, required));
    }

    /**
     * Only required failures record a result, so a missing optional image never stops the ad.
     */
    public void notifyError(final int result, final boolean b) {
        if (b) {
            this.setResult(result);
        }
    }
    
    /**
     * Template-specific builder that turns the ad JSON into a click listener; returning null makes
     * buildAd log an error and yield no listener.
     */
    public interface AdFactory<T extends EventSink.ClickListener> {
        T create(NativeAdLoader loader, JSONObject json);
    }
}
