/*
 * Declares a two-method contract for components that can be started and stopped.
 */
package com;

public interface Lifecycle {

    void start();

    void stop();
}
