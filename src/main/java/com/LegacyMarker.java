/*
 * Declares an empty, deprecated marker interface with no methods.
 */
package com;

@Deprecated
public interface LegacyMarker {
}
