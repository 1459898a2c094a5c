/*
 * A thread-safe FIFO holding at most ten items, with copy-out reads.
 */
package com;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Fixed-size FIFO: adding to a full queue drops its oldest item. */
public final class BoundedQueue {
    private static final int CAPACITY = 10;
    private final LinkedList<Object> items = new LinkedList<Object>();

    public BoundedQueue() {
    }

    public synchronized List<Object> snapshot() {
        // Returns a copy so callers can iterate it without holding the queue's lock.
        return new ArrayList<Object>(items);
    }

    public synchronized void add(Object item) {
        // At ten items the oldest is removed first, so the eleventh add drops the first item
        // added.
        if (items.size() >= CAPACITY) {
            items.removeFirst();
        }
        items.add(item);
    }
}
