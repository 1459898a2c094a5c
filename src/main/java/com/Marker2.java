package com;

/** Marker of a holder of a wrapped view delegate. */
public interface Marker2 {
}
