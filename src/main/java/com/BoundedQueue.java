package com;

import java.util.LinkedList;

/** Fixed-size FIFO: adding to a full queue drops its oldest item. */
public final class BoundedQueue {
    private static final int CAPACITY = 10;
    private final LinkedList<Object> items = new LinkedList<Object>();

    public BoundedQueue() {
    }

    public synchronized void add(Object item) {
        if (items.size() >= CAPACITY) {
            items.removeFirst();
        }
        items.add(item);
    }
}
