package com;

/**
 * The self-referencing bound makes isSameAs accept only the same concrete builder type.
 */
public abstract class AbstractBuilder<M extends com.AbstractBuilder<M>> extends com.CachedValueHolder {
    protected ItemSet items;

    /**
     * Sums the codes of all items.
     *
     * @return the sum, or 0 when there are no items
     */
    @Override
    protected int computeFlag() {
        int result = 0;
        if (this.items == null) {
            return result;
        }

        for (int index = 0; index < this.items.size(); index++) {
            // Sum wraps silently on int overflow.
            result += this.items.get(index).getCode();
        }

        return result;
    }

    /**
     * Compares the items of both builders; a missing item set counts the same as an empty one.
     */
    protected final boolean isSameAs(final M other) {
        if (this.items != null && !this.items.isEmpty()) {
            return this.items.equals(other.items);
        }

        // With no items here, the other builder matches only when it has none either, whether null
        // or empty.
        return other.items == null || other.items.isEmpty();
    }

    @Override
    public void bindTo(BufferSink sink) {
        if (this.items == null) {
            return;
        }

        for (int index = 0; index < this.items.size(); index++) {
            this.items.get(index).writeTo(sink);
        }
    }

    /**
     * Hashcode of the items.
     *
     * @return the int, 0 when there are no items
     */
    protected final int itemHash() {
        // Null and empty both hash to 0, so builders that isSameAs treats as equal also get equal
        // hashes.
        if (this.items == null || this.items.isEmpty()) {
            return 0;
        }

        return this.items.hashCode();
    }
}
