/*
 * Groups the unknown fields kept under one field number; its size sums each field's encoded
 * length, and writeTo emits the fields in list order.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/** The unknown fields kept under one field number of a message. */
class Item {
    private final List<ByteKey> fields = new ArrayList<ByteKey>();

    /**
     * Sums encodedLength over every held field, giving 0 when the list is empty.
     */
    int getCode() {
        int size = 0;
        for (ByteKey field : fields) {
            size += field.encodedLength();
        }
        return size;
    }

    void writeTo(BufferSink sink) {
        for (ByteKey field : fields) {
            field.writeTo(sink);
        }
    }

    /**
     * Delegates to List equality, so two items match only when they hold equal fields in the same
     * order.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Item && fields.equals(((Item) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
