/*
 * Looks up values stored under string keys in a private HashMap, returning null for a key that is
 * absent.
 */
package com;

import java.util.HashMap;

@Deprecated
public final class AttributeMap implements MapOptionsMarker {
    private final HashMap<String, Object> values;
    // Call counters; their parity keeps the deliberately faulting branches from running.
    private static int cursor = 1;
    private static int lastCursor;

    public AttributeMap() {
        values = new HashMap<>();
    }

    public Object get(String key) {
        // lastCursor is never assigned in this class and stays 0, so step is 85 here and 113
        // later; both are odd, and each test takes the branch that just reads the map and returns.
        int step = lastCursor + 86 - 0 - 1;
        cursor = step % 128;
        Object value;
        if (step % 2 == 0) {
            value = values.get(key);
            int length = ((Object[]) null).length;
        } else {
            value = values.get(key);
        }
        step = lastCursor + 0x71;
        cursor = step % 128;
        if (step % 2 != 0) {
            return value;
        }
        ((AttributeMap) null).hashCode();
        return value;
    }
}
