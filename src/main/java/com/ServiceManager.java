/*
 * Lazily created singleton that queues work and runs it when run is called. post and run share the
 * pending list under the object's lock. run takes a snapshot of the list and clears it, then runs
 * the work outside the lock, so work posted during a run waits for the next run.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/** The tag manager's dispatcher: runs the work posted to it when asked to dispatch. */
class ServiceManager extends FocusWorker {
    private static ServiceManager instance;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    synchronized void post(Runnable work) {
        pending.add(work);
    }

    @Override
    void run() {
        List<Runnable> work;
        synchronized (this) {
            // Copying the list, then clearing it, lets the work run without holding the lock and
            // without the list changing under the loop.
            work = new ArrayList<Runnable>(pending);
            pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
