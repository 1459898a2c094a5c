/*
 * Turns a Payload into its raw value or its string form, and wraps any object back into a Payload.
 * A null payload or a null value reads as null and encodes as an empty string.
 */
package com;

/** Converts between {@link Messages.Payload} and plain objects. */
final class ValueHelper {
    private ValueHelper() {
    }

    static Object extractValue(Messages.Payload payload) {
        return payload == null ? null : payload.value;
    }

    static String encode(Messages.Payload payload) {
        Object value = extractValue(payload);
        return value == null ? "" : value.toString();
    }

    static Messages.Payload parseValue(Object value) {
        return new Messages.Payload(value);
    }
}
