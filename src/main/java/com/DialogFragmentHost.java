/*
 * Holds the tag manager's data layer as nested maps. Each pushed update is merged into the model
 * under the model's lock, and every listener then receives the update as it was pushed.
 * Construction at once asks the store to deliver its saved entries to a ListItemLoader bound to
 * this host. storeResult turns a dotted key into the nested shape the model uses.
 */
package com;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/** The tag manager's data layer: a model of pushed values, filled first from the saved store. */
class DialogFragmentHost {
    /**
     * Used as a concurrent set, so listeners can be added while push iterates; the Integer value
     * carries no meaning.
     */
    private final Map<Listener, Integer> listeners = new ConcurrentHashMap<Listener, Integer>();
    private final Map<String, Object> model = new HashMap<String, Object>();
    /**
     * Starts at one, so an await on it blocks until it is counted down once.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final LoadCallback store;

    DialogFragmentHost(LoadCallback store) {
        this.store = store;
        store.deliverTo(new ListItemLoader(this));
    }

    void addListener(Listener listener) {
        listeners.put(listener, 0);
    }

    /** Turns a dotted key ("a.b") and its value into nested maps ({a={b=value}}). */
    Map<String, Object> storeResult(String key, Object value) {
        Map<String, Object> result = new HashMap<String, Object>();
        Map<String, Object> current = result;
        // split takes a regex, so the dot must be escaped. "a.b.c" gives {a={b={c=value}}}; a key
        // with no dot gives {key=value}.
        String[] parts = key.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Map<String, Object> child = new HashMap<String, Object>();
            current.put(parts[i], child);
            current = child;
        }
        current.put(parts[parts.length - 1], value);
        return result;
    }

    static void storeItems(DialogFragmentHost host, Map<String, Object> update) {
        host.push(update);
    }

    static CountDownLatch getLatch(DialogFragmentHost host) {
        return host.latch;
    }

    private void push(Map<String, Object> update) {
        synchronized (model) {
            // Listeners are called after the lock is released, so a slow listener does not block
            // other pushes.
            merge(update, model);
        }
        for (Listener listener : listeners.keySet()) {
            listener.onEvent(update);
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> into) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object value = entry.getValue();
            Object old = into.get(entry.getKey());
            if (value instanceof Map && old instanceof Map) {
                merge((Map<String, Object>) value, (Map<String, Object>) old);
            } else if (value instanceof Map) {
                Map<String, Object> copy = new HashMap<String, Object>();
                merge((Map<String, Object>) value, copy);
                into.put(entry.getKey(), copy);
            } else {
                into.put(entry.getKey(), value);
            }
        }
    }

    interface Listener {
        void onEvent(Map<String, Object> params);
    }

    /** Where the data layer's values are saved. */
    interface LoadCallback {
        void deliverTo(ResultSink resultSink);

        /**
         * lifetime is in milliseconds from the time of the save.
         */
        void fetchPage(List<LoadRequest> list, long lifetime);

        interface ResultSink {
            void collectItems(List<LoadRequest> list);
        }
    }

    static final class LoadRequest {
        final String key;
        final Object value;

        LoadRequest(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
