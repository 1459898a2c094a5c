package com;

/** Marker of a mediation network's extras class. */
public interface MapOptionsMarker {
}
