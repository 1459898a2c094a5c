/*
 * Declares an empty deprecated interface that gives implementers no methods.
 */
package com;

@Deprecated
public interface DeprecatedMarker {
}
