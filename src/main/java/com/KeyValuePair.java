package com;

/** A member declaration: a name and its type, printed as "name: type". */
final class KeyValuePair {
    private final String key;
    private final String value;

    KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + ": " + value;
    }
}
