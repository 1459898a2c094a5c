/*
 * Keeps data-layer key/value pairs, each with an expiry time, as one serialized map in a file
 * under the app's files directory. Saving reads the whole stored map, overwrites matching keys and
 * writes the whole map back. Loading reads the map and returns only the pairs whose expiry is
 * still in the future. Both run as tasks on one single-thread executor, and both are synchronized
 * on the store, so one read-modify-write cycle cannot interleave with another.
 */
package com;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Saves data-layer values with an expiry time in a file of the app; loads and saves on its own thread. */
class ContextStore implements DialogFragmentHost.LoadCallback {
    private final File file;
    /**
     * A single thread runs load and save tasks one at a time, in the order they were queued.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    ContextStore(Context context) {
        this.file = new File(context.getFilesDir(), ContextStore.class.getSimpleName());
    }

    @Override
    public void deliverTo(DialogFragmentHost.LoadCallback.ResultSink resultSink) {
        executor.execute(new DeliverTask(this, resultSink));
    }

    @Override
    public void fetchPage(List<DialogFragmentHost.LoadRequest> list, long lifetime) {
        executor.execute(new SaveValuesTask(this, list, lifetime));
    }

    /**
     * Lets code outside this class call the private load and save methods.
     */
    static List<DialogFragmentHost.LoadRequest> access$000(ContextStore store) {
        return store.loadSaved();
    }

    static void access$200(ContextStore store, List list, long lifetime) {
        store.saveSync((List<DialogFragmentHost.LoadRequest>) list, lifetime);
    }

    /**
     * Each stored value is an array of {value, expiry in ms}; an entry whose expiry is at or
     * before now is skipped but is not removed from the file.
     */
    private synchronized List<DialogFragmentHost.LoadRequest> loadSaved() {
        List<DialogFragmentHost.LoadRequest> result = new ArrayList<DialogFragmentHost.LoadRequest>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object[]> entry : read().entrySet()) {
            if ((Long) entry.getValue()[1] > now) {
                result.add(new DialogFragmentHost.LoadRequest(entry.getKey(), entry.getValue()[0]));
            }
        }
        return result;
    }

    /**
     * Starts from the map already on disk, so keys not in the list keep their old values and
     * expiries.
     */
    private synchronized void saveSync(List<DialogFragmentHost.LoadRequest> list, long lifetime) {
        LinkedHashMap<String, Object[]> saved = read();
        // Every value in one call gets the same expiry: with lifetime 60000, values expire one
        // minute after this save.
        long expires = System.currentTimeMillis() + lifetime;
        for (DialogFragmentHost.LoadRequest request : list) {
            // Values that are not Serializable are dropped, since writing them would make
            // writeObject fail.
            if (request.value instanceof Serializable) {
                saved.put(request.key, new Object[] {request.value, expires});
            }
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(saved);
        } catch (IOException e) {
            // A failed write deletes the file rather than leaving a partial one for the next read.
            file.delete();
        }
    }

    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Object[]> read() {
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (LinkedHashMap<String, Object[]>) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                file.delete();
            }
        }
        return new LinkedHashMap<String, Object[]>();
    }
}
