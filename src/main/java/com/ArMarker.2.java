package com;

import android.location.Location;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;

import java.text.DecimalFormat;

public class ArMarker implements Comparable
{
    private static final DecimalFormat myFormatter;
    private static final Vector3 baseVector;
    private static int taskTime;
    private static volatile ScreenObject sharedGraphic;
    private static int arraySum;

    public String label; //Location name
    private final Vector3 screenVector;
    private final float[] dist;
    private final float[] screenCoords;
    private float alpha;
    private volatile OffscreenBuffer firstBuffer;
    private volatile OffscreenBuffer secondBuffer;
    private final GloLocation geoPoint;
    private double distance; //Distance to marker
    private volatile boolean drawing;
    private final Vector3 locationVector;

    private synchronized void updateScreenPosition()
    {
        drawing = false;
        screenVector.copyTo(screenCoords);

        //Map the projected coordinates to the current camera orientation
        float x;
        float y;
        if (CameraSurface.currentOrientation == "portrait")
        {
            x = AugmentedReality.getScreenSize().x - screenCoords[1];
            y = screenCoords[0];
        }
        else
        {
            y = 0.0F;
            x = 0.0F;
            if (CameraSurface.currentOrientation == decode(new char[]{}).intern())
            {
                x = screenCoords[0];
                y = screenCoords[1];
            }
            else if (CameraSurface.currentOrientation == decode(new char[]{}).intern())
            {
                x = AugmentedReality.getScreenSize().y - screenCoords[0];
                y = AugmentedReality.getScreenSize().x - screenCoords[1];
            }
        }

        float width = getWidth();
        float height = getHeight();
        float left = x - width / 2.0F;
        float top = y - height / 2.0F;
        float right = width + left;
        float bottom = height + top;

        //The marker is drawn only while its bounds overlap the screen
        if (AugmentedReality.strictBounds
                && right >= -1.0F && left <= AugmentedReality.getScreenSize().x
                && top >= -1.0F && bottom <= AugmentedReality.getScreenSize().y)
        {
            drawing = true;
        }
        else if (right >= -1.0F && left <= AugmentedReality.getScreenSize().x
                && bottom >= -1.0F && top <= AugmentedReality.getScreenSize().y)
        {
            drawing = true;
        }
    }

    public synchronized void updateLocation(Location location)
    {
        if (location == null) throw new NullPointerException();
        computeDistance(location);
        if (geoPoint.getAltitude() == 0.0)
        {
            geoPoint.setAltitude(location.getAltitude());
        }

        GloLocation.dispatchLocation(location, geoPoint, locationVector);
        alpha = locationVector.getY();
        updateVisibility();
    }

    private synchronized void computeDistance(Location location)
    {
        if (location == null) throw new NullPointerException();
        Location.distanceBetween(geoPoint.getLatitude(), geoPoint.getLongitude(), location.getLatitude(),
                location.getLongitude(), dist);
        distance = dist[0];
    }
}
