/*
 * Callback receiving a ResultSource and an untyped value.
 */
package com;

public interface ResultCallback3 {

    void onResult(ResultSource p1, Object p2);
}
