/*
 * Immutable record of one ad response. The main constructor copies each argument into a public
 * final field. It wraps the impression, click and tracking URL lists in unmodifiable views and
 * leaves a null list as null. The second constructor unpacks a ResponseParams, adds the layout,
 * format, base URL, options and metadata objects, and delegates to the first. Both constructors
 * and orientationOf also advance two static counters that every instance shares.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

@RuntimeMarker
public final class AdResponse2 {
    /**
     * The two counters are static, so every construction in the process moves them. Each update
     * reduces a sum modulo 128, so they stay in 0..127. They start at 0 and 1.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * All fields are final and public, so the object cannot change after construction, apart from
     * the contents of the referenced objects.
     */
    public final ParcelableRequest config;
    public final gv response;
    public final List<String> impressionUrls;
    public final int refreshSeconds;
    public final List<String> clickUrls;
    public final List<String> trackingUrls;
    public final int priority;
    public final long expiresAt;
    public final String html;
    public final boolean autoplay;
    public final AdResponse layout;
    public final IRemoteService7 format;
    public final String baseUrl;
    public final JsonPayload size;
    public final ActivityLifecycleHandler extras;
    public final long delayMs;
    public final ParcelableEntry mediation;
    public final long createdAt;
    public final long loadTime;
    public final long ttl;
    public final String mediaUrl;
    public final JSONObject rawJson;
    public final EventSink.ClickListener metadata;

    public AdResponse2(ParcelableRequest adConfig, gv response,
                       List<String> impressionUrls, int refreshSeconds,
                       List<String> clickUrls, List<String> trackingUrls, int priority, long expiresAt,
                       String html, boolean autoplay, AdResponse layout,
                       IRemoteService7 format,
                       String baseUrl, JsonPayload size, ActivityLifecycleHandler options,
                       long delayMs, ParcelableEntry extra,
                       long createdAt, long loadTime,
                       long ttl, String mediaUrl, JSONObject jsonData,
                       EventSink.ClickListener metadata) {
        int step;
        this.config = adConfig;
        this.response = response;
        List<String> impressionsCopy;
        if(impressionUrls != null) {
            // Collections.unmodifiableList returns a read-only view, not a copy. Holders of the
            // field cannot modify the list, but later changes the caller makes to the original
            // list still show through.
            impressionsCopy = Collections.unmodifiableList(impressionUrls);
            stateB = (stateA + 107) % 128;
        }
        else {
            stateA = (stateB + 79) % 128;
            // A missing list stays null rather than becoming an empty list, so readers of
            // impressionUrls, clickUrls and trackingUrls must check for null.
            impressionsCopy = null;
        }

        this.impressionUrls = impressionsCopy;
        this.refreshSeconds = refreshSeconds;
        List<String> clickUrlsCopy;
        if(clickUrls == null) {
            stateB = (stateA + 45) % 128;
            clickUrlsCopy = null;
        }
        else {
            stateB = (stateA + 125) % 128;
            // Same wrapping as the impression list: a read-only view over the caller's list.
            clickUrlsCopy = Collections.unmodifiableList(clickUrls);
            stateB = (stateA + 9) % 128;
        }

        this.clickUrls = clickUrlsCopy;
        List<String> trackingUrlsCopy;
        if(trackingUrls == null) {
            stateA = (stateB + 43) % 128;
            trackingUrlsCopy = null;
        }
        else {
            step = stateB + 105;
            stateA = step % 128;
            // Wrapped only when non-null, matching the other two lists.
            trackingUrlsCopy = Collections.unmodifiableList(trackingUrls);
            if(step % 2 != 0) {
                int trap = 25 / 0;
            }

            stateB = (stateA + 109) % 128;
        }

        this.trackingUrls = trackingUrlsCopy;
        this.priority = priority;
        this.expiresAt = expiresAt;
        step = stateA + 23;
        stateB = step % 128;
        // The html value is stored as given, with no null check or copy. Neither the layout,
        // format and base URL objects nor the scalar fields are validated.
        this.html = html;
        this.autoplay = autoplay;
        if(step % 2 == 0) {
            int trap = 77 / 0;
        }

        step = stateA + 73;
        stateB = step % 128;
        this.layout = layout;
        this.format = format;
        this.baseUrl = baseUrl;
        if(step % 2 == 0) {
            int trap = 50 / 0;
        }

        this.size = size;
        this.extras = options;
        stateB = (stateA + 51) % 128;
        this.delayMs = delayMs;
        this.mediation = extra;
        this.createdAt = createdAt;
        step = stateA + 43;
        stateB = step % 128;
        this.loadTime = loadTime;
        this.ttl = ttl;
        if(step % 2 == 0) {
            ((AdResponse2) null).superHashCode();
        }

        // The JSON object is kept by reference, so later edits to it by the caller remain visible
        // through rawJson.
        this.mediaUrl = mediaUrl;
        this.rawJson = jsonData;
        this.metadata = metadata;
        step = stateA + 103;
        stateB = step % 128;
        if(step % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    /**
     * Reads params.request and params.data several times, so neither may be null. The loader,
     * requestId, tags, keywords and the other media values come from those two objects. size,
     * mediation, loadTime, ttl and rawJson come directly from params.
     */
    public AdResponse2(ResponseParams params, gv response, AdResponse layout, IRemoteService7 format,
                       String baseUrl, ActivityLifecycleHandler options, EventSink.ClickListener metadata) {
        // Arguments are positional, and several neighbouring slots share a type: the three longs
        // createdAt, loadTime and ttl, and the String and List slots. The compiler will not flag a
        // swapped order.
        this(params.request.loader, response, params.data.tags, orientationOf(params), params.data.keywords,
                params.data.options, params.data.count, params.data.expiresAt, params.request.requestId,
                params.data.enabled, layout, format, baseUrl, params.size, options, params.data.timeout,
                params.mediation, params.data.createdAt, params.loadTime, params.ttl, params.data.subtitle,
                params.rawJson, metadata);
    }

    // Updates the static counters before delegating; some counter values end in a NullPointerException.
    private static int orientationOf(ResponseParams params) {
        // The orientation is read first and returned unchanged. The counter updates that follow
        // never alter the value this method produces.
        int orientation = params.orientation;
        int step = stateB + 29;
        stateA = step % 128;
        if(step % 2 != 0) {
            ((AdResponse2) null).superHashCode();
        }

        step = stateB + 89;
        stateA = step % 128;
        if(step % 2 != 0) {
            ((AdResponse2) null).superHashCode();
        }

        // Of the last three assignments, only the final value of stateA and the value of stateB
        // remain. For example, with stateB at 10 after the update, stateA ends at 55.
        stateB = (stateA + 15) % 128;
        stateA = (stateB + 41) % 128;
        stateA = (stateB + 45) % 128;
        return orientation;
    }

    /**
     * Plain holder that gathers the inputs for the second AdResponse2 constructor. It stores each
     * argument as given, without checks or copies.
     */
    @RuntimeMarker
    public static final class ResponseParams {
        public final LaunchRequest request;
        public final MediaInfo data;
        public final JsonPayload size;
        public final ParcelableEntry mediation;
        public final int orientation;
        public final long loadTime;
        public final long ttl;
        public final JSONObject rawJson;

        public ResponseParams(LaunchRequest request, MediaInfo data, JsonPayload size, ParcelableEntry mediation,
                              int orientation, long loadTime, long ttl, JSONObject jsonData) {
            this.request = request;
            this.data = data;
            this.size = size;
            this.mediation = mediation;
            this.orientation = orientation;
            this.loadTime = loadTime;
            this.ttl = ttl;
            this.rawJson = jsonData;
        }
    }

    /**
     * Returns Object's identity-based hash code and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
