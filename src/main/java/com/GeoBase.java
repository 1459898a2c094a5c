/*
 * Abstract source of AR markers; subclasses supply the list that getMarkers returns.
 */
package com;

import java.util.List;

public abstract class GeoBase {
    public abstract List<ArMarker> getMarkers();
}
