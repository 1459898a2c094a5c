package com;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.gv;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One ad's active-view unit: tracks the ad's view and its visibility. The active-view script engine is not
 * loaded here (it comes from the ad server), so the updates meant for it are only queued.
 */
public class AdResponse3 {

    final Session session;
    private final Object lock = new Object();
    private final Context context;
    private final ParcelableEntry config;
    private final WeakReference<AdResponse2> response;
    private final AppConfig appConfig;
    private WeakReference<View> view;
    private Handler3 owner;
    private ResultCallback2 listener;
    private final JSONArray updates = new JSONArray();
    private Map<String, String> lastPayload;
    private boolean active = true;
    private boolean paused;
    private boolean ready;
    private boolean loading;
    private boolean visible;

    public AdResponse3(Context context, ParcelableEntry config, AdResponse2 response, View view, AppConfig appConfig) {
        this.context = context;
        this.config = config;
        this.response = new WeakReference<>(response);
        this.view = new WeakReference<>(view);
        this.appConfig = appConfig;
        this.session = new Session(Integer.toString(System.identityHashCode(response)));
    }

    static void applyState(AdResponse3 unit, boolean ready) {
        synchronized (unit.lock) {
            unit.ready = ready;
        }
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
        return token != null && token.equals(session.getToken());
    }

    public void setEnabled(boolean visible) {
        ResultCallback2 target;
        synchronized (lock) {
            this.visible = visible;
            target = listener;
        }
        if (target != null) {
            target.onResult(this, visible);
        }
    }

    public void handlePayload(gv webView, Map<String, String> params) {
        synchronized (lock) {
            lastPayload = new HashMap<>(params);
        }
    }

    public void setLoading(boolean loading) {
        synchronized (lock) {
            this.loading = loading;
        }
    }

    public void sendJson(JSONObject json) {
        synchronized (lock) {
            if (active && ready) {
                updates.put(json);
            }
        }
    }

    public void attachView(View view) {
        synchronized (lock) {
            this.view = new WeakReference<>(view);
        }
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
        synchronized (lock) {
            paused = true;
        }
    }

    public void resume() {
        synchronized (lock) {
            paused = false;
        }
        setLoading(true);
    }

    /** Untracks the unit: drops the queued updates and stops it. */
    public void flush() {
        synchronized (lock) {
            for (int i = updates.length() - 1; i >= 0; i--) {
                updates.remove(i);
            }
        }
        close();
    }

    public void close() {
        synchronized (lock) {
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
        synchronized (lock) {
            view.clear();
        }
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
