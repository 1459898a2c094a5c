package com;

/**
 * Nested scrolling calls shared by implementing views.
 */
public interface NestedScrollHost {

    /**
     * Stops the nested scroll.
     */
    void stopNestedScroll();

    /**
     * Returns whether nested scrolling is enabled.
     *
     * @return true if the nested scrolling is enabled.
     */
    boolean isNestedScrollingEnabled();

}
