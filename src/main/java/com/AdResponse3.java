/*
 * Tracks one ad unit's visibility and lifetime. A token made from the response's identity hash
 * lets checkMap accept only messages that carry that token. setEnabled passes visibility to the
 * listener set by apply. close, also reached through flush and destroy, marks the unit inactive
 * and tells the owner once. The lock guards the listener and the active flag.
 */
package com;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.gv;
import java.util.Map;
import org.json.JSONObject;

/**
 * One ad's active-view unit: passes the ad's visibility to its listener. The active-view script engine is not
 * loaded here (it comes from the ad server), so the updates meant for it go nowhere.
 */
public class AdResponse3 {

    final Session session;
    private final Object lock = new Object();
    private Handler3 owner;
    private ResultCallback2 listener;
    private boolean active = true;

    public AdResponse3(Context context, ParcelableEntry config, AdResponse2 response, View view, AppConfig appConfig) {
        // The token is the decimal identity hash of the response, so an identity hash of 12345
        // becomes "12345".
        this.session = new Session(Integer.toString(System.identityHashCode(response)));
    }

    static void applyState(AdResponse3 unit, boolean ready) {
    }

    public void setOwner(Handler3 owner) {
        this.owner = owner;
    }

    public void apply(ResultCallback2 listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    /** Whether the message is meant for this unit (its token). */
    public boolean checkMap(Map<String, String> map) {
        if (map == null) {
            return false;
        }
        String token = map.get(Session.KEY);
        // A null map, a map without the "hashCode" key, or one with another value is rejected.
        return token != null && token.equals(session.getToken());
    }

    public void setEnabled(boolean visible) {
        ResultCallback2 target;
        synchronized (lock) {
            // The listener is read under the lock but called outside it, so the callback runs
            // without the lock held.
            target = listener;
        }
        if (target != null) {
            target.onResult(this, visible);
        }
    }

    public void handlePayload(gv webView, Map<String, String> params) {
    }

    public void setLoading(boolean loading) {
    }

    public void sendJson(JSONObject json) {
    }

    public void attachView(View view) {
    }

    public void reset() {
        setLoading(false);
    }

    public boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }

    public void pause() {
    }

    public void resume() {
        setLoading(true);
    }

    /** Untracks the unit: stops it. */
    public void flush() {
        close();
    }

    public void close() {
        synchronized (lock) {
            // Only the first close flips active and notifies the owner; later calls return at
            // once. The owner is told after the lock is released.
            if (!active) {
                return;
            }
            active = false;
        }
        if (owner != null) {
            owner.handle(this);
        }
    }

    public void destroy() {
        close();
    }

    static final class Session {
        static final String KEY = "hashCode";
        private final String token;

        Session(String token) {
            this.token = token;
        }

        String getToken() {
            return token;
        }
    }
}
