package com;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The AR view's shared state: position, rotation, azimuth, search radius and markers. */
public class DefaultLocation {
    public static final Location defaultLocation = new Location("");
    private static Location currentLocation = defaultLocation;
    private static final Matrix3x3 rotationMatrix = new Matrix3x3();
    private static float azimuth = 0.0f;
    private static float radius = 20.0f;
    private static final List<ArMarker> markers = new ArrayList<ArMarker>();

    public static synchronized Location getCurrentLocation() {
        return currentLocation;
    }

    /** Stores the position and moves every marker relative to it. */
    public static synchronized void setCurrentLocation(Location location) {
        if (location == null) {
            throw new NullPointerException();
        }
        currentLocation = location;
        for (ArMarker marker : markers) {
            marker.updateLocation(location);
        }
    }

    public static synchronized Matrix3x3 getRotationMatrix() {
        return rotationMatrix;
    }

    public static synchronized void setRotationMatrix(Matrix3x3 matrix) {
        rotationMatrix.copyFrom(matrix);
    }

    public static synchronized float getAzimuth() {
        return azimuth;
    }

    public static synchronized void setAzimuth(float value) {
        azimuth = value;
    }

    /** Search radius in km. */
    public static synchronized float getElapsed() {
        return radius;
    }

    /** Adds markers not yet held (by name), places them relative to the current position, keeps them sorted. */
    public static synchronized void addMarkers(Collection<ArMarker> list) {
        for (ArMarker marker : list) {
            if (!markers.contains(marker)) {
                marker.updateLocation(currentLocation);
                markers.add(marker);
            }
        }
        Collections.sort(markers);
    }

    public static synchronized void removeMarker(ArMarker marker) {
        markers.remove(marker);
    }

    public static synchronized List<ArMarker> getMarkers() {
        return new ArrayList<ArMarker>(markers);
    }
}
