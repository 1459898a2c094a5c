package com;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * Background thread that, while its app is in front, notes the name of the current activity in
 * the queue each interval, until shut down.
 */
public final class LoaderThread extends Thread {
    private static final long INTERVAL_MS = 1000;
    private final ActivityTracker tracker;
    private final BoundedQueue queue;
    private final Bundle settings;
    private final TaskDispatcher dispatcher;
    private final Object lock = new Object();
    private boolean started;
    private boolean stopped;

    public LoaderThread(ActivityTracker tracker, BoundedQueue queue, Bundle settings, TaskDispatcher dispatcher) {
        this.tracker = tracker;
        this.queue = queue;
        this.settings = settings;
        this.dispatcher = dispatcher;
    }

    @Override
    public void start() {
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
        }
        super.start();
    }

    /** True when the thread no longer notes activities. */
    public boolean needsRefresh() {
        synchronized (lock) {
            return stopped || !isAlive();
        }
    }

    /** Notes the current activity now. */
    public void refresh() {
        Activity activity = tracker.getCurrentActivity();
        if (activity != null) {
            queue.add(activity.getClass().getName());
        }
    }

    /** The fingerprint of the activities noted so far, or null when none was. */
    public DeviceFingerprint getFingerprint() {
        List<Object> names = queue.snapshot();
        if (names.isEmpty()) {
            return null;
        }
        return new DeviceFingerprint(names);
    }

    public void shutdown() {
        synchronized (lock) {
            stopped = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (lock) {
                    if (stopped) {
                        return;
                    }
                    lock.wait(INTERVAL_MS);
                    if (stopped) {
                        return;
                    }
                }
                Activity activity = tracker.getCurrentActivity();
                if (activity != null) {
                    queue.add(activity.getClass().getName());
                }
            }
        } catch (InterruptedException e) {
            // shut down by interrupt
        } catch (RuntimeException e) {
            dispatcher.handleError(e);
        }
    }
}
