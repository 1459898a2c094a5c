/*
 * Declares a single no-argument refresh callback, visible only inside this package.
 */
package com;

interface Refreshable {
    void refresh();
}
