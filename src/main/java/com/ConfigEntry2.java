/*
 * Holds one configuration entry: a name, a tag, a JSON payload and the version string copied from
 * an AppConfig, each exposed by a getter. Every getter also rewrites the two static counters, so
 * calls on any instance change the step values that later calls see.
 */
package com;

import org.json.JSONObject;

@Keep
public final class ConfigEntry2 {
    // Call counters; their parity keeps the deliberately faulting branches from running.
    private static int cursor = 1;
    private final String tag;
    private final String name;
    private final JSONObject payload;
    private final String source;
    private static int lastCursor;

    public ConfigEntry2(String name, AppConfig appConfig, String tag, JSONObject payload) {
        // versionString is read once, so later changes to appConfig are not reflected; a null
        // appConfig throws NullPointerException here.
        source = appConfig.versionString;
        this.payload = payload;
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        // Both counter updates here depend only on lastCursor, and the name is returned whatever
        // step turns out to be.
        int step = lastCursor + 0x41;
        cursor = step % 128;
        String result = name;
        step = lastCursor + 0x11;
        cursor = step % 128;
        return result;
    }

    public JSONObject getPayload() {
        // Parity comes from cursor, which getName, getSource and getTag write; for example, with
        // cursor 1, step is 44 and the second step is 32, so both tests pick the plain return
        // path.
        int step = cursor + 0x2b;
        lastCursor = step % 128;
        JSONObject result;
        if (step % 2 != 0) {
            result = payload;
            int length = ((Object[]) null).length;
        } else {
            result = payload;
        }
        step = cursor + 0x1f;
        lastCursor = step % 128;
        if (step % 2 == 0) {
            return result;
        } else {
            int quotient = 69 / 0;
            return result;
        }
    }

    public String getSource() {
        // Adds 55 to cursor, so a fresh class with cursor 1 gives step 56 and lastCursor 56.
        int step = cursor + 56 - 1;
        lastCursor = step % 128;
        String result = source;

        step = lastCursor + 0x33;
        cursor = step % 128;
        if (step % 2 == 0) {
            ((ConfigEntry2) null).hashCode();
            return result;
        }
        return result;
    }

    public String getTag() {
        // Parity depends on lastCursor, which getPayload and getSource set, so the order of getter
        // calls decides which branch runs.
        int step = lastCursor + 0x13;
        cursor = step % 128;
        String result;
        if (step % 2 != 0) {
            result = tag;
        } else {
            result = tag;
            ((ConfigEntry2) null).hashCode();
        }
        step = lastCursor + 0x39;
        cursor = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        ((ConfigEntry2) null).hashCode();
        return result;
    }
}
