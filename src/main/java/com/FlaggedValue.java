/*
 * Pairs a value with a separate presence flag, so a null value can still count as present.
 */
package com;

class FlaggedValue<T> {

    private final T value;

    private final boolean present;

    FlaggedValue(T value, boolean present) {
        this.value = value;
        this.present = present;
    }

    public boolean isPresent() {
        return present;
    }

    public T getValue() {
        return value;
    }
}
