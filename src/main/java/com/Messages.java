package com;

/** Messages of the tag-manager runtime. */
final class Messages {
    private Messages() {
    }

    /** One value of the runtime: a string, number, boolean, list or map. */
    static final class Payload {
        final Object value;

        Payload(Object value) {
            this.value = value;
        }
    }
}
