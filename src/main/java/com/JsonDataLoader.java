package com;

import java.util.List;

/** A network source of AR markers: the markers around a position, within a radius (km). */
public abstract class JsonDataLoader {

    public abstract List<ArMarker> getMarkers(double lat, double lon, double alt, float radius);
}
