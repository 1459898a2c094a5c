/*
 * Exposes six int getters, for count, flags, height, limit, offset and width.
 */
package com;

public interface Metrics {
    int getCount();

    int getFlags();

    int getHeight();

    int getLimit();

    int getOffset();

    int getWidth();
}
