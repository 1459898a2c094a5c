/*
 * Declares a deprecated callback contract with one method that takes no arguments and returns
 * nothing.
 */
package com;

@Deprecated
public interface Callback3 {
    void invoke();
}
