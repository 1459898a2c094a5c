/*
 * Places one geographic point of interest on a camera view and draws it. updateLocation measures
 * the distance from the device, turns the point into a vector relative to the device, and decides
 * whether it is on the radar. update(width, height) rotates that vector by the device rotation
 * matrix and projects it through a shared Camera2 into endPoint, then recomputes the visible and
 * active flags. drawMarker reads endPoint to draw a bar, an icon, a name-and-distance label and a
 * shadow rectangle, and it creates the shapes that getWidth and getHeight measure. Call
 * updateLocation before update and update before drawMarker. Markers are equal, hashed and ordered
 * by name alone.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;

import java.text.DecimalFormat;

/**
 * Comparable is used raw, so compareTo casts its argument to ArMarker. Ordering, equals and
 * hashCode all depend only on name, so the three agree for markers with non-null names.
 */
public class ArMarker implements Comparable {
    private static final DecimalFormat decimalFormat;
    /**
     * cursor and counter are static and shared by every marker. Most methods rewrite them with
     * non-negative sums taken modulo 128, so they stay in 0..127.
     */
    private static int cursor;
    /**
     * Created on the first update call using that caller's frame size, and then shared by every
     * marker. Each update resets its viewport, so the size from the most recent call is the one in
     * use.
     */
    private static volatile Camera2 sharedRenderer;
    private static int counter = 1;
    /**
     * A zero vector. update starts projection from it before adding locationVector, so projection
     * equals locationVector until it is rotated.
     */
    private static final Vector3 baseVector;
    private static int taskTime;
    private static int arraySum;
    private static int flowCounter;
    private static int flowState;
    /**
     * Set by initKey in the static block and mixed into every character that decodeChars produces.
     */
    private static long key;
    /**
     * The marker type passed as the constructor's last argument. isAvailable compares it by
     * reference against string literals.
     */
    public String label;
    /**
     * getScreenPosition overwrites this vector and returns it on every call, so holders of an
     * earlier result see later values too.
     */
    private final Vector3 screenPoint;
    private final Vector3 position;
    /**
     * Written by computeViewMatrix in update. x and y are raw screen coordinates before any
     * orientation mapping, and z is the depth tested in updateVisibility.
     */
    private final Vector3 endPoint;
    /**
     * Scratch array used by the draw methods to read the screen position as plain floats.
     */
    private final float[] coords;
    /**
     * Placement of the icon. It is created on the first drawMarker call that has a renderer and
     * stays null until then, so getWidth and getHeight return 0 until the first draw.
     */
    private volatile MarkerState markerShape;
    private WrappedText labelText;
    /**
     * Placement of the name-and-distance label. It is created on the first drawMarker call that
     * gets past the visible and active check.
     */
    private volatile MarkerState labelShape;
    /**
     * True when the point lies in front of the camera and inside the radar radius, as computed by
     * updateVisibility.
     */
    private volatile boolean visible;
    /**
     * True when the marker's box overlaps the screen, as computed by updateScreenPosition.
     */
    private volatile boolean active;
    /**
     * The marker's position relative to the device, filled in place by GeoFix.dispatchLocation. It
     * is the zero vector until the first updateLocation call.
     */
    private final Vector3 locationVector;
    /**
     * Single-element output array for Location.distanceBetween, which writes the distance in
     * metres into index 0.
     */
    private final float[] dist;
    /**
     * Scratch array shared by updateScreenPosition and hitTest. Both methods overwrite it
     * completely before reading it.
     */
    private final float[] screenCoords;
    private float initialY;
    private final GeoFix geoPoint;
    /**
     * Measured in metres along the WGS84 ellipsoid, and 0 until updateLocation has run.
     */
    private double distance; //Distance to marker
    private final Vector3 coordMat;
    /**
     * Work vector for update. It holds the marker vector after rotation and is the input to
     * projection.
     */
    private final Vector3 projection;
    private final Vector3 rotatedProjection;
    /**
     * Scratch array reused by overlapsWith, which holds the other marker's screen position in it,
     * and by updateVisibility, which holds locationVector in it.
     */
    private final float[] rotKeep;
    private volatile MarkerState state;
    /**
     * Placement of the shadow rectangle. drawTrail creates it once and then moves it in place on
     * each draw.
     */
    private volatile MarkerState highlightSprite;
    /**
     * Placement of the bar drawn by drawMarker2. It is created once and then moved in place.
     */
    private volatile MarkerState cachedShape;
    private BarView bar;
    /**
     * Shadow rectangle sized to the marker's current width and height. It is created on the first
     * drawTrail call and resized on each later call.
     */
    private ShadowRectDrawable style;
    /**
     * The icon. When it is null, no icon is drawn, iconHeight stays 0 and drawTrail returns early.
     * This class never assigns it, so a subclass or package code must set it.
     */
    protected MarkerHost renderer;
    /**
     * The only input to equals, hashCode and compareByName.
     */
    private String name;
    private final int color;

    static {
        // Sets key first, so key is ready before anything can call decodeChars.
        initKey();
        // Pattern "@#" keeps one or two significant digits. For example, 456.7 becomes "460" and
        // 2.345 becomes "2.3".
        decimalFormat = new DecimalFormat("@#");
        baseVector = new Vector3(0.0F, 0.0F, 0.0F);
    }

    /**
     * Stores the coordinates in a GeoFix. An altitude of 0 is treated as unset and is replaced by
     * the device altitude on the first updateLocation. All vectors and arrays are allocated here
     * and then overwritten in place on every update.
     */
    public ArMarker(String name, double latitude, double longitude, double altitude, int color, String type) {
        this.name = name;
        this.label = type;
        this.color = color;
        this.geoPoint = new GeoFix();
        this.geoPoint.setLocation(latitude, longitude, altitude);
        this.screenPoint = new Vector3();
        this.position = new Vector3();
        this.endPoint = new Vector3();
        this.locationVector = new Vector3();
        this.coordMat = new Vector3();
        this.projection = new Vector3();
        this.rotatedProjection = new Vector3();
        this.coords = new float[3];
        this.dist = new float[1];
        this.screenCoords = new float[3];
        this.rotKeep = new float[3];
    }

    /**
     * Returns the radar flag that updateVisibility last set.
     */
    public synchronized boolean isVisible() {
        int state = counter + 0x37;
        cursor = state % 128;
        if (state % 2 != 0) {
            boolean result = visible;
            ((ArMarker) null).superHashCode();
            return result;
        }
        return visible;
    }

    /**
     * Returns the on-screen flag that updateScreenPosition last set.
     */
    public synchronized boolean isInView() {
        int state = cursor + 0x19;
        counter = state % 128;
        boolean result = active;
        int next = counter + 0x68 - 1;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((ArMarker) null).superHashCode();
        }
        return result;
    }

    /**
     * Copies endPoint into screenPoint and returns screenPoint. The position is therefore the one
     * from the last update call, and the next call overwrites the same object.
     */
    public synchronized Vector3 getScreenPosition() {
        int state = cursor + 0x6f;
        counter = state % 128;
        screenPoint.set(endPoint);
        Vector3 result = screenPoint;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = cursor + 0x64 - 1;
        counter = next % 128;
        return result;
    }

    /**
     * Returns the locationVector instance itself, not a copy. A caller that changes it changes this
     * marker's point.
     */
    public synchronized Vector3 getLocation() {
        int state = counter + 0x2f;
        cursor = state % 128;
        Vector3 result = locationVector;
        int next = cursor + 0x36 - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
        }
        return result;
    }

    /**
     * Adds the heights of markerShape and labelShape, e.g. 10.5 and 2.0 give 12.5. Both states
     * must be set; otherwise the result is 0.0, so 0.0 cannot tell a missing state from a real
     * zero sum.
     */
    public synchronized float getHeight() {
        int state = counter + 25;
        cursor = state % 128;
        boolean hasShape;
        if (state % 2 != 0) {
            MarkerState shape = markerShape;
            ((ArMarker) null).superHashCode();
            hasShape = shape != null;
        } else {
            hasShape = markerShape != null;
        }
        if (hasShape) {
            int next = cursor + 45;
            counter = next % 128;
            if (labelShape != null) {
                float value = markerShape.getHeight();
                float endValue = labelShape.getHeight();
                int check = counter + 0x67;
                cursor = check % 128;
                float sum = value + endValue;
                int last = counter + 0x7b;
                cursor = last % 128;
                if (last % 2 != 0) {
                    int trap = 55 / 0;
                }
                return sum;
            }
        }
        int fallback = counter + 0x79;
        cursor = fallback % 128;
        if (fallback % 2 != 0) {
            ((ArMarker) null).superHashCode();
        }
        // Reached when markerShape or labelShape is null.
        return 0.0F;
    }

    /**
     * Returns the greater of the two widths, e.g. -3.0 and 4.0 give 4.0. When either state is null
     * it returns 0.0, as getHeight does.
     */
    public synchronized float getWidth() {
        int state = cursor + 0x75;
        counter = state % 128;
        boolean hasShape;
        if (state % 2 != 0) {
            hasShape = markerShape != null;
        } else {
            MarkerState shape = markerShape;
            int trap = 52 / 0;
            hasShape = shape != null;
        }
        if (hasShape) {
            int next = cursor + 31;
            counter = next % 128;
            boolean hasEnd;
            if (next % 2 != 0) {
                hasEnd = labelShape != null;
            } else {
                MarkerState end = labelShape;
                ((ArMarker) null).superHashCode();
                hasEnd = end != null;
            }
            if (hasEnd) {
                float value = markerShape.getWidth();
                float endValue = labelShape.getWidth();
                int check = counter + 5;
                cursor = check % 128;
                if (check % 2 != 0) {
                    int trap = 22 / 0;
                }
                // keep the larger of the two values
                if (endValue > value) {
                    int pick = cursor + 0x2d;
                    counter = pick % 128;
                    value = endValue;
                } else {
                    int keep = cursor + 85;
                    counter = keep % 128;
                }
                int last = counter + 74 - 1;
                cursor = last % 128;
                if (last % 2 != 0) {
                    ((ArMarker) null).superHashCode();
                }
                return value;
            }
        }
        int fallback = cursor + 0x25;
        counter = fallback % 128;
        // Reached when markerShape or labelShape is null.
        return 0.0F;
    }

    /**
     * Sets active for the current frame. active is cleared first, so a marker whose box fails both
     * tests below is inactive even if it was active before.
     */
    private synchronized void updateScreenPosition()
    {
        active = false;
        endPoint.copyTo(screenCoords);

        //Map the projected coordinates to the current camera orientation
        float x;
        float y;
        // Orientation strings are compared by reference. Portrait rotates the projected point: for
        // a screen width of 1080 and a projected point (200, 300), the result is x = 780 and y =
        // 200.
        if (CameraSurface.currentOrientation == "portrait")
        {
            x = AugmentedReality.getScreenSize().x - screenCoords[1];
            y = screenCoords[0];
        }
        else
        {
            // Defaults used when the orientation matches neither decoded value. The box is then
            // centred on the origin.
            y = 0.0F;
            x = 0.0F;
            if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern())
            {
                x = screenCoords[0];
                y = screenCoords[1];
            }
            else if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern())
            {
                // Uses screen height for x and screen width for y, which flips both axes relative
                // to the unrotated case.
                x = AugmentedReality.getScreenSize().y - screenCoords[0];
                y = AugmentedReality.getScreenSize().x - screenCoords[1];
            }
        }

        // Both values are 0 before the first drawMarker, so a new marker is tested as a single
        // point. For example, x = 780, width 100, y = 200 and height 40 give left 730, right 830,
        // top 180 and bottom 220.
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
            active = true;
        }
        else if (right >= -1.0F && left <= AugmentedReality.getScreenSize().x
                && bottom >= -1.0F && top <= AugmentedReality.getScreenSize().y)
        {
            active = true;
        }
    }

    /**
     * Throws NullPointerException for a null location. The distance is computed first, and then
     * the altitude is filled in if unset. Only then is the relative vector built, so the vector
     * uses the filled-in altitude.
     */
    public synchronized void updateLocation(Location location)
    {
        if (location == null) throw new NullPointerException();
        computeDistance(location);
        // Treats 0 as unset. If the device reports altitude 0, the marker stays at 0 and this
        // check runs again on the next call.
        if (geoPoint.getAltitude() == 0.0)
        {
            geoPoint.setAltitude(location.getAltitude());
        }

        GeoFix.dispatchLocation(location, geoPoint, locationVector);
        initialY = locationVector.getY();
        // Recomputes visible from the new locationVector. endPoint still holds the previous
        // projection until update runs.
        updateVisibility();
    }

    private synchronized void computeDistance(Location location)
    {
        if (location == null) throw new NullPointerException();
        // The argument order is marker first, then device. Only dist[0], the distance in metres,
        // is read.
        Location.distanceBetween(geoPoint.getLatitude(), geoPoint.getLongitude(), location.getLatitude(),
                location.getLongitude(), dist);
        distance = dist[0];
    }

    /**
     * Returns false unless the marker is both visible and active. Otherwise the touch point is
     * mapped into hitTest's frame according to orientation, and an orientation that matches
     * nothing returns false.
     */
    public synchronized boolean containsPoint(float x, float y) {
        int i = flowCounter;
        int i1 = i & 0x6b;
        int i3 = ((i | 0x6b) & ~i1) - ~-(-(i1 << 1)) - 1;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        if (visible) {
            int i5 = flowState;
            int i6 = i5 & 0x49;
            int i7 = -(-(i5 | 0x49));
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            flowCounter = i8 % 128;
            int i9 = i8 % 2;
            if (active) {
                boolean hit;
                // The point is mapped into the marker's frame depending on the screen orientation.
                if (CameraSurface.currentOrientation != "portrait") {
                    // For this orientation, the point is passed to hitTest unchanged.
                    if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern()) {
                        int i10 = flowCounter;
                        int i11 = i10 & ~0x5d | ~i10 & 0x5d;
                        int i12 = (i10 & 0x5d) << 1;
                        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                        flowState = i13 % 128;
                        if (i13 % 2 != 0) {
                            hit = hitTest(x, y, this);
                        } else {
                            hit = hitTest(x, y, this);
                            ((ArMarker) null).superHashCode();
                        }
                    } else if (CameraSurface.currentOrientation == decodeChars(new char[]{}).intern()) {
                        int i10 = flowCounter;
                        int i11 = (i10 ^ 0x6b) + ((i10 & 0x6b) << 1);
                        flowState = i11 % 128;
                        float rotatedX;
                        Point center;
                        if (i11 % 2 != 0) {
                            rotatedX = AugmentedReality.getScreenCenter().y - x;
                            center = AugmentedReality.getScreenCenter();
                        } else {
                            rotatedX = AugmentedReality.getScreenCenter().y * x;
                            center = AugmentedReality.getScreenCenter();
                        }
                        // The y argument is measured from the centre of the screen, in the same
                        // terms as hitTest's centreY.
                        hit = hitTest(rotatedX, center.x - y, this);
                        int i12 = flowState + 117;
                        flowCounter = i12 % 128;
                    } else {
                        hit = false;
                    }
                } else {
                    int i10 = flowCounter + 3;
                    flowState = i10 % 128;
                    int i11 = i10 % 2;
                    // Portrait swaps the axes. For example, with a screen centre x of 540, a touch
                    // at (100, 300) is tested as (300, 440).
                    hit = hitTest(y, AugmentedReality.getScreenCenter().x - x, this);
                    int i12 = flowCounter;
                    int i13 = i12 & 0x27;
                    int i14 = i13 - ~-(-(i12 ^ 0x27 | i13)) - 1;
                    flowState = i14 % 128;
                    if (i14 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                    }
                    int i15 = flowCounter;
                    int i16 = (i15 ^ 0x4d | i15 & 0x4d) << 1;
                    int i17 = -(~i15 & 0x4d | i15 & ~0x4d);
                    int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                    flowState = i18 % 128;
                    int i19 = i18 % 2;
                }
                int i10 = flowCounter;
                int i11 = i10 & ~0x67 | ~i10 & 0x67;
                int i12 = (i10 & 0x67) << 1;
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                flowState = i13 % 128;
                if (i13 % 2 != 0) {
                    return hit;
                }
                ((ArMarker) null).superHashCode();
                return hit;
            }
        }
        int i5 = flowCounter;
        int i6 = (i5 ^ 0x66) + ((i5 & 0x66) << 1);
        int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 94 / 0;
            return false;
        }
        return false;
    }

    /**
     * Tests this marker against another in both directions, so a small marker lying fully inside a
     * larger one still counts as an overlap.
     */
    public synchronized boolean overlaps(ArMarker other) {
        int i2 = flowState;
        int i3 = i2 & 0xd;
        int i = i3 + (i2 ^ 0xd | i3);
        flowCounter = i % 128;
        int i4 = i % 2;
        boolean overlapsWith = overlapsWith(other, true);
        int i5 = flowState;
        int i6 = (i5 ^ 8) + ((i5 & 8) << 1) - 1;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return overlapsWith;
    }

    // Checks whether the centre or a corner of the other marker falls on this one; when asked,
    // the check is also run the other way round.
    private synchronized boolean overlapsWith(ArMarker other, boolean checkReverse) {
        try {
            // This try block has no other purpose than to pass on exceptions from the nested
            // calls. A null other falls through to return false.
            int i = flowCounter;
            int i1 = (i ^ 0x4f | i & 0x4f) << 1;
            int i2 = -(~i & 0x4f | i & ~0x4f);
            int i3 = (i1 & i2) + (i2 | i1);
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                int i7 = 51 / 0;
            }
            if (other != null) {
                // Reads the other marker's screen position into this marker's rotKeep. Only posX
                // and posY are taken from it, before the next getWidth or getHeight call.
                other.getScreenPosition().copyTo(rotKeep);
                float[] position = rotKeep;
                int i6 = flowState;
                int i7 = i6 + 86 - 1;
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
                float posX = position[0];
                float posY = rotKeep[1];
                float width = other.getWidth();
                float height = other.getHeight();
                float cornerX;
                float cornerY;
                // In portrait the marker is drawn rotated by -90 degrees. Its height then spans x
                // and its width spans y, going downwards, so the corner is (posX - h/2, posY +
                // w/2).
                if (AugmentedReality.portrait) {
                    int i10 = flowState;
                    int i11 = (i10 ^ 0x6f) + ((i10 & 0x6f) << 1);
                    flowCounter = i11 % 128;
                    float divisor;
                    if (i11 % 2 != 0) {
                        cornerX = posX - height / 0.0F;
                        divisor = 0.0F;
                    } else {
                        cornerX = posX - height / 2.0F;
                        divisor = 2.0F;
                    }
                    cornerY = posY + width / divisor;
                    int i12 = flowState + 40;
                    int i13 = ((i12 | 0xffffffff) << 1) - ~i12;
                    flowCounter = i13 % 128;
                    int i14 = i13 % 2;
                } else {
                    // Landscape corner is the top-left: with pos (100, 50), w 40 and h 20, the
                    // corner is (80, 40).
                    cornerX = posX - width / 2.0F;
                    cornerY = posY - height / 2.0F;
                    int i10 = flowState;
                    int i11 = ((i10 | 0x64) << 1) - (i10 ^ 0x64);
                    int i12 = (i11 & ~0) + (i11 | 0xffffffff);
                    flowCounter = i12 % 128;
                }
                float centerX;
                float centerY;
                if (!AugmentedReality.portrait) {
                    // Rebuilds the centre from the corner. In the landscape example this gives
                    // (100, 50) again.
                    centerX = width / 2.0F + cornerX;
                    int i10 = flowCounter;
                    int i11 = (i10 ^ 0x7d) + ((i10 & 0x7d) << 1);
                    flowState = i11 % 128;
                    int i12 = i11 % 2;
                    centerY = height / 2.0F + cornerY;
                    int i13 = flowState;
                    int i14 = i13 & 0x11;
                    int i15 = -(-(i13 ^ 0x11 | i14));
                    int i16 = (i14 & i15) + (i15 | i14);
                    flowCounter = i16 % 128;
                } else {
                    int i10 = flowState + 24 - 1;
                    flowCounter = i10 % 128;
                    int i11 = i10 % 2;
                    centerX = height / 2.0F + cornerX;
                    int i12 = flowState + 28 - 0 - 1;
                    flowCounter = i12 % 128;
                    int i13 = i12 % 2;
                    centerY = cornerY - width / 2.0F;
                    int i14 = flowCounter;
                    int i15 = ((i14 | 0x61) << 1) - (i14 ^ 0x61);
                    flowState = i15 % 128;
                }
                // The centre is tested first, and the first point that hits returns true.
                boolean centerHit = hitTest(centerX, centerY, this);
                int i10 = flowState;
                int i11 = i10 ^ 0x7d;
                int i12 = ((i10 & 0x7d | i11) << 1) - ~-i11 - 1;
                flowCounter = i12 % 128;
                if (i12 % 2 != 0) {
                    int i14 = 15 / 0;
                }
                if (centerHit) {
                    int i15 = flowState + 54;
                    int i13 = (i15 & ~0) + (i15 | 0xffffffff);
                    flowCounter = i13 % 128;
                    int i16 = i13 % 2;
                    return true;
                }
                int i13 = flowCounter;
                int i14 = i13 & 0x4f;
                int i15 = i14 - ~-(-(i13 ^ 0x4f | i14)) - 1;
                flowState = i15 % 128;
                if (i15 % 2 == 0) {
                    ((ArMarker) null).superHashCode();
                }
                float oppositeX;
                if (AugmentedReality.portrait) {
                    // The far x edge. In portrait the height lies along x.
                    oppositeX = cornerX + height;
                    int i16 = flowState;
                    int i17 = (i16 ^ 0x5f | i16 & 0x5f) << 1;
                    int i18 = -(~i16 & 0x5f | i16 & ~0x5f);
                    int i19 = (i17 & i18) + (i18 | i17);
                    flowCounter = i19 % 128;
                } else {
                    // Landscape example: 80 + 40 = 120.
                    oppositeX = cornerX + width;
                    int i16 = flowCounter + 110 - 1;
                    flowState = i16 % 128;
                }
                float oppositeY;
                if (!AugmentedReality.portrait) {
                    // Landscape example: 40 + 20 = 60, so the fourth point tested is (80, 60).
                    oppositeY = cornerY + height;
                    int i16 = flowState;
                    int i17 = i16 & 0x23;
                    int i18 = -(-(i16 | 0x23));
                    int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                    flowCounter = i19 % 128;
                } else {
                    int i16 = flowCounter;
                    int i17 = (i16 & ~0x67 | ~i16 & 0x67) - ~((i16 & 0x67) << 1) - 1;
                    flowState = i17 % 128;
                    int i18 = i17 % 2;
                    oppositeY = cornerY - width;
                    int i19 = flowCounter;
                    int i20 = i19 & 0x63;
                    int i21 = i20 + (i19 ^ 0x63 | i20);
                    flowState = i21 % 128;
                    int i22 = i21 % 2;
                }
                float farX;
                float farY;
                if (!AugmentedReality.portrait) {
                    // The diagonal corner, (120, 60) in the landscape example.
                    farX = width + cornerX;
                    farY = height + cornerY;
                    int i16 = flowState;
                    int i17 = (i16 ^ 0xf | i16 & 0xf) << 1;
                    int i18 = -(~i16 & 0xf | i16 & ~0xf);
                    int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                    flowCounter = i19 % 128;
                    int i20 = i19 % 2;
                } else {
                    int i16 = flowState;
                    int i17 = i16 ^ 0x6d;
                    int i18 = -(-((i16 & 0x6d) << 1));
                    int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
                    flowCounter = i19 % 128;
                    int i20 = i19 % 2;
                    farX = height + cornerX;
                    farY = cornerY - width;
                    int i21 = flowCounter;
                    int i22 = i21 & 0x4f;
                    int i23 = -(-(0x4f ^ i21 | i22));
                    int i24 = ((i22 | i23) << 1) - (i23 ^ i22);
                    flowState = i24 % 128;
                }
                // Second test, the corner itself.
                boolean cornerHit = hitTest(cornerX, cornerY, this);
                int i16 = flowCounter;
                int i17 = (i16 & 0x4a) + (i16 | 0x4a);
                int i18 = (i17 & ~0) + (i17 | 0xffffffff);
                flowState = i18 % 128;
                int i19 = i18 % 2;
                if (cornerHit) {
                    int i20 = flowState;
                    int i21 = (i20 & 0x57) + (i20 | 0x57);
                    flowCounter = i21 % 128;
                    int i22 = i21 % 2;
                    int i23 = flowCounter;
                    int i24 = (i23 ^ 0x1f | i23 & 0x1f) << 1;
                    int i25 = -(~i23 & 0x1f | i23 & ~0x1f);
                    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
                    flowState = i26 % 128;
                    if (i26 % 2 != 0) {
                        return true;
                    }
                    int length = ((Object[]) null).length;
                    return true;
                }
                // Third test, the corner along x.
                if (hitTest(oppositeX, cornerY, this)) {
                    int i20 = flowState;
                    int i21 = i20 & 0x67;
                    int i22 = ((i20 | 0x67) & ~i21) - ~(i21 << 1) - 1;
                    flowCounter = i22 % 128;
                    int i23 = i22 % 2;
                    int i24 = flowCounter;
                    int i25 = ((i24 | 1) << 1) - (i24 ^ 1);
                    flowState = i25 % 128;
                    if (i25 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                        return true;
                    }
                    return true;
                }
                // Fourth test, the corner along y.
                boolean oppositeHit = hitTest(cornerX, oppositeY, this);
                int i20 = flowCounter;
                int i21 = i20 ^ 0x25;
                int i22 = ((i20 & 0x25 | i21) << 1) - ~-i21 - 1;
                flowState = i22 % 128;
                int i23 = i22 % 2;
                if (oppositeHit) {
                    int i24 = flowState;
                    int i25 = i24 & 0x41;
                    int i26 = (i24 ^ 0x41 | i25) << 1;
                    int i27 = -((i24 | 0x41) & ~i25);
                    int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
                    flowCounter = i28 % 128;
                    int i29 = i28 % 2;
                    int i30 = flowState;
                    int i31 = i30 & 0x2d;
                    int i32 = -(-(i30 ^ 0x2d | i31));
                    int i33 = (i31 ^ i32) + ((i32 & i31) << 1);
                    flowCounter = i33 % 128;
                    int i34 = i33 % 2;
                    return true;
                }
                // Fifth test, the diagonal corner. Only when all five points miss does the reverse
                // check run.
                if (!hitTest(farX, farY, this)) {
                    boolean reverseHit;
                    // The reverse call passes false here, so the recursion stops after one level.
                    if (!checkReverse) {
                        int i24 = flowState;
                        int i25 = (i24 & 0x34) + (i24 | 0x34) - 1;
                        flowCounter = i25 % 128;
                        int i26 = i25 % 2;
                        reverseHit = false;
                    } else {
                        int i24 = flowCounter + 114;
                        int i25 = ((i24 | 0xffffffff) << 1) - ~i24;
                        flowState = i25 % 128;
                        int i26 = i25 % 2;
                        // Tests this marker's points against other.
                        reverseHit = other.overlapsWith(this, false);
                        int i27 = flowState;
                        int i28 = i27 & 0x7b;
                        int i29 = i28 - ~-(-(i27 ^ 0x7b | i28)) - 1;
                        flowCounter = i29 % 128;
                    }
                    int i24 = flowCounter;
                    int i25 = i24 & ~0x13 | ~i24 & 0x13;
                    int i26 = -(-((i24 & 0x13) << 1));
                    int i27 = (i25 & i26) + (i26 | i25);
                    flowState = i27 % 128;
                    if (i27 % 2 == 0) {
                        ((ArMarker) null).superHashCode();
                        return reverseHit;
                    }
                    return reverseHit;
                }
                int i24 = flowState;
                int i25 = i24 & 0x13;
                int i26 = -(-(i24 | 0x13));
                int i27 = (i25 & i26) + (i26 | i25);
                flowCounter = i27 % 128;
                int i28 = flowState + 100;
                int i29 = ((i28 | 0xffffffff) << 1) - ~i28;
                flowCounter = i29 % 128;
                int i30 = i29 % 2;
                return true;
            }
            int i6 = flowState;
            int i7 = (i6 & ~0x51 | ~i6 & 0x51) - ~-(-((i6 & 0x51) << 1)) - 1;
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            int i9 = flowState;
            int i10 = ((i9 | 0x4d) << 1) - (i9 ^ 0x4d);
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
            return false;
        } catch (Throwable undeclared) {
            // Passes the original Throwable on unchanged and unwrapped, checked or not.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Draws the bar at the raw projected point, rotated by -90 degrees in portrait. A null canvas
     * throws NullPointerException.
     */
    private synchronized void drawMarker2(Canvas canvas) {
        int step = cursor + 57;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 47 / 0;
        }
        if (canvas == null) {
            throw new NullPointerException();
        }

        // The bar drawable is created on the first draw and reused afterwards.
        if (bar == null) {
            this.bar = new BarView(0xffff00ff, true);
            cursor = (counter + 29) % 128;
        }
        // Uses endPoint unmapped, unlike drawMarker's icon, which is remapped in portrait.
        getScreenPosition().copyTo(coords);
        float rotation = 0.0F;
        if (AugmentedReality.portrait) {
            step = cursor + 67;
            counter = step % 128;
            if (step % 2 == 0) {
                int trap = 31 / 0;
            }
            rotation = -90.0F;
            cursor = (counter + 83) % 128;
        }
        // Reuses the same MarkerState on every draw and moves it with set instead of creating a
        // new one.
        if (this.cachedShape != null) {
            counter = (cursor + 105) % 128;
            this.cachedShape.set(bar, coords[0], coords[1], rotation, 1.0f);
            counter = (cursor + 75) % 128;
        } else {
            MarkerState shape = new MarkerState(bar, coords[0], coords[1], rotation, 1.0f);
            counter = (cursor + 91) % 128;
            this.cachedShape = shape;
            cursor = (counter + 61) % 128;
        }
        this.cachedShape.onDraw(canvas);
        step = counter + 35;
        cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    /**
     * Draws the shadow rectangle. It returns before any drawing when renderer is null. labelText
     * must already exist, because drawMarker creates it before calling this method.
     */
    private synchronized void drawTrail(Canvas canvas) {
        int step = counter + 5;
        cursor = step % 128;
        if (step % 2 != 0) {
            ((ArMarker) null).superHashCode();
        }
        if (canvas == null) {
            throw new NullPointerException();
        }
        if (this.renderer == null) {
            counter = (cursor + 81) % 128;
            return;
        }

        // Sized from getWidth and getHeight, which were just updated by the current drawMarker.
        // Later calls resize the rectangle in place.
        if (this.style == null) {
            this.style = new ShadowRectDrawable(getWidth(), getHeight(), 0xffffffff, 0xff0000ff);
            counter = (cursor + 79) % 128;
            counter = (cursor + 85) % 128;
        } else {
            float width = getWidth();
            float height = getHeight();
            step = cursor + 87;
            counter = step % 128;
            this.style.resize(width, height);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            counter = (cursor + 17) % 128;
        }
        getScreenPosition().copyTo(coords);
        String orientation = CameraSurface.currentOrientation;
        cursor = (counter + 65) % 128;
        float rotation = 0.0F;
        float sx;
        float sy;
        // Orientation values are compared by identity, as interned strings.
        if (orientation != "portrait") {
            // When neither decoded orientation matches, the rectangle is anchored at (0, 0).
            if (CameraSurface.currentOrientation != decodeChars(new char[]{}).intern()) {
                if (CameraSurface.currentOrientation != decodeChars(new char[]{}).intern()) {
                    sx = 0.0F;
                    sy = 0.0F;
                } else {
                    step = counter + 89;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        sx = canvas.getHeight() / coords[0];
                    } else {
                        sx = canvas.getHeight() - coords[0];
                    }
                    int width = canvas.getWidth();
                    step = counter + 3;
                    cursor = step % 128;
                    if (step % 2 == 0) {
                        sy = width - coords[1];
                    } else {
                        sy = width % coords[0];
                    }
                    cursor = (counter + 35) % 128;
                }
            } else {
                step = counter + 115;
                cursor = step % 128;
                if (step % 2 == 0) {
                    // This orientation uses the projected point as it is.
                    sx = coords[0];
                    sy = coords[1];
                } else {
                    sx = coords[1];
                    sy = coords[0];
                }
            }
        } else {
            counter = (cursor + 63) % 128;
            // Portrait mapping, the same as in drawMarker: x comes from the canvas width minus the
            // projected y.
            sx = canvas.getWidth() - coords[1];
            sy = coords[0];
            counter = (cursor + 27) % 128;
            cursor = (counter + 63) % 128;
        }
        float tx;
        float ty;

        if (!AugmentedReality.portrait) {
            // Centres the rectangle horizontally on the label width and raises it by the icon
            // height above sy.
            tx = sx - this.labelText.getWidth() / 2.0F;
            step = counter + 95;
            cursor = step % 128;
            ty = sy - renderer.getHeight();
            cursor = (counter + 57) % 128;
        } else {
            step = counter + 119;
            cursor = step % 128;
            if (step % 2 == 0) {
                tx = sx - labelText.getWidth() / 2.0F;
            } else {
                tx = sx * (labelText.getWidth() % 2.0F);
            }
            float top = sy - labelText.getWidth() / 2.0F;
            float height = renderer.getHeight();
            step = counter + 37;
            cursor = step % 128;
            ty = step % 2 != 0 ? top % (height * 2.0F) : top + height / 2.0F;
        }

        // Rotates the rectangle in the same way as the bar and icon in portrait.
        if (AugmentedReality.portrait) {
            cursor = (counter + 101) % 128;
            rotation = -90.0F;
            counter = (cursor + 21) % 128;
        }
        // Created on the first draw and then moved in place.
        if (this.highlightSprite == null) {
            MarkerState sprite = new MarkerState(style, tx, ty, rotation, 1.0f);
            step = counter + 11;
            cursor = step % 128;
            this.highlightSprite = sprite;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            this.highlightSprite.set(style, tx, ty, rotation, 1.0f);
            counter = (cursor + 61) % 128;
        }

        this.highlightSprite.onDraw(canvas);
        step = cursor + 121;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }


    /**
     * Orders markers lexicographically by name, using UTF-16 code units. A null other, or a null
     * name on either marker, throws NullPointerException.
     */
    public synchronized int compareByName(final ArMarker other) {
        final int next = cursor + 109;
        counter = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on this path
            int length = ((Object[]) null).length;
        }
        if (other == null) {
            throw new NullPointerException();
        }
        final int result = this.name.compareTo(other.getName());
        cursor = (counter + 19) % 128;
        return result;
    }

    @Override
    public synchronized boolean equals(final Object other) {
        final int next = counter + 63;
        cursor = next % 128;
        if (next % 2 != 0) {
            // deliberate fault on this path
            int trap = 45 / 0;
        }
        // A null argument, or one that is not an ArMarker, is never equal.
        if (!(other instanceof ArMarker)) {
            return false;
        }
        final int step = cursor + 41;
        counter = step % 128;
        if (step % 2 == 0) {
            // deliberate fault on this path
            int trap = 0 / 0;
        }
        // A marker whose own name is null throws instead of returning false. If only the other
        // marker's name is null, the result is false.
        if (this.name == null) {
            throw new NullPointerException();
        }
        // The argument is known to be an ArMarker here, so the cast is safe.
        final boolean equal = this.name.equals(((ArMarker) other).getName());
        cursor = (counter + 11) % 128;
        return equal;
    }

    /**
     * Checks the marker type against the matching display switch in AugmentedReality. A label
     * built at runtime with the same text as a literal may not match, because the comparison is by
     * reference. An unknown label returns false.
     */
    public synchronized boolean isAvailable() {
        final int next = cursor + 93;
        counter = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on this path
            int trap = 37 / 0;
        }
        // Returns true for banks when AugmentedReality.showBanks is set. Otherwise it falls
        // through to the checks below.
        if (this.label == "Bank") {
            final int step = counter + 125;
            cursor = step % 128;
            if (step % 2 != 0) {
                boolean shown = AugmentedReality.showBanks;
                // deliberate fault on this path
                int length = ((Object[]) null).length;
            }
            if (AugmentedReality.showBanks) {
                cursor = (counter + 5) % 128;
                return true;
            }
        }
        if (this.label == "Atm") {
            counter = (cursor + 13) % 128;
            if (AugmentedReality.showAtms) {
                final int atmStep = cursor + 9;
                counter = atmStep % 128;
                final boolean result = atmStep % 2 != 0;
                final int after = counter + 57;
                cursor = after % 128;
                if (after % 2 != 0) {
                    // deliberate fault on this path
                    int length = ((Object[]) null).length;
                    return result;
                }
                return result;
            }
        }
        // Returns true for offers when AugmentedReality.showOffers is set.
        if (this.label == "Offer") {
            final int offerStep = cursor + 69;
            counter = offerStep % 128;
            if (offerStep % 2 == 0) {
                boolean shown = AugmentedReality.showOffers;
                // deliberate fault on this path
                int trap = 31 / 0;
            }
            if (AugmentedReality.showOffers) {
                cursor = (counter + 5) % 128;
                counter = (cursor + 35) % 128;
                return true;
            }
        }
        cursor = (counter + 121) % 128;
        return false;
    }

    // Decodes an obfuscated string: the first char is the seed, the rest is payload.
    private static String decodeChars(final char[] encoded) {
        final int next = counter + 67;
        cursor = next % 128;
        // An empty array (no table) gives an empty result; otherwise the result is one char
        // shorter than the input.
        if (encoded.length == 0) return "";
        final char seed = encoded[0];
        int index = 1;
        final char[] decoded = new char[encoded.length - 1];
        while (index < encoded.length) {
            final int step = cursor + 113;
            counter = step % 128;
            if (step % 2 == 0) {
                decoded[index % 1] = (char) (int) ((encoded[index] ^ index - seed) & key);
                index += 9;
                continue;
            }
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ key);
            index++;
        }
        return new String(decoded);
    }

    static void initKey() {
        key = -1018090031293481780L;
    }

    /**
     * Throws ClassCastException when the argument is not an ArMarker. A null argument throws
     * NullPointerException in compareByName.
     */
    public int compareTo(Object other) {
        return compareByName((ArMarker) other);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0. Every other name uses String.hashCode, so markers that are
        // equal by name share a hash.
        return name == null ? 0 : name.hashCode();
    }

    public synchronized String getName() {
        return name;
    }

    public synchronized int getColor() {
        return color;
    }

    public synchronized double getDistance() {
        return distance;
    }

    public synchronized double getLatitude() {
        return geoPoint.getLatitude();
    }

    public synchronized double getLongitude() {
        return geoPoint.getLongitude();
    }

    /** Projects the marker with the current rotation onto a camera frame of the given size. */
    public synchronized void update(int width, int height) {
        // Built lazily with the first caller's frame size. setViewport then applies the current
        // size on every call.
        if (sharedRenderer == null) {
            sharedRenderer = new Camera2(width, height, true);
        }
        sharedRenderer.setViewport(width, height, false);
        sharedRenderer.setFieldOfView(Camera2.defaultFov);
        // projection = locationVector rotated by the device rotation matrix.
        projection.set(baseVector);
        projection.add(locationVector);
        projection.prod(DefaultLocation.getRotationMatrix());
        // Writes the projected screen point and its depth into endPoint.
        sharedRenderer.computeViewMatrix(projection, endPoint, 0.0F, 0.0F);
        // Both flags depend on the new endPoint, so they must be recomputed after the projection.
        // updateScreenPosition also reads the shape sizes left by the last draw.
        updateVisibility();
        updateScreenPosition();
    }

    /** On the radar: within the search radius and in front of the camera. */
    private synchronized void updateVisibility() {
        // Scales the horizontal distance so that the radar radius is 48. For example, an elapsed
        // value of 2.4 gives a scale of 50, and the x and z components 1000 and 1500 become 20 and
        // 30.
        float scale = DefaultLocation.getElapsed() * 1000.0F / 48.0F;
        locationVector.copyTo(rotKeep);
        // Only x and z, the ground plane, are used. Height above the ground does not affect the
        // radar.
        float x = rotKeep[0] / scale;
        float y = rotKeep[2] / scale;
        // In the example, 400 + 900 = 1300, which is below 2304, so the marker is inside the radar
        // if it is also in front (z below -1). When the elapsed value is 0 the divisions give
        // infinity or NaN, and visible becomes false.
        visible = endPoint.getZ() < -1.0F && x * x + y * y < 48.0F * 48.0F;
    }

    /** Whether the point lies on the marker; y is measured from the screen's centre (as containsPoint maps it). */
    private boolean hitTest(float x, float y, ArMarker marker) {
        marker.getScreenPosition().copyTo(screenCoords);
        float halfWidth = marker.getWidth() / 2.0F;
        float halfHeight = marker.getHeight() / 2.0F;
        // Moves the marker's y into the frame used by the callers' y coordinate.
        float centreY = screenCoords[1] - AugmentedReality.getScreenCenter().x;
        return x >= screenCoords[0] - halfWidth && x <= screenCoords[0] + halfWidth
                && y >= centreY - halfHeight && y <= centreY + halfHeight;
    }

    /** Draws the icon and the name with the distance, when the marker is on the radar and in view. */
    public synchronized void drawMarker(Canvas canvas) {
        // Throws NullPointerException for a null canvas, even when the marker would be skipped.
        if (canvas == null) {
            throw new NullPointerException();
        }
        if (!visible || !active) {
            return;
        }
        // The bar is drawn first, so the icon, label and rectangle are drawn over it.
        drawMarker2(canvas);
        getScreenPosition().copyTo(coords);
        float x = coords[0];
        float y = coords[1];
        float rotation = 0.0F;
        if (AugmentedReality.portrait) {
            // Portrait swaps the axes and measures x back from the canvas width. For a width of
            // 1080 and a projected point (200, 300), the icon centre is (780, 200).
            x = canvas.getWidth() - coords[1];
            y = coords[0];
            rotation = -90.0F;
        }
        float iconHeight = 0.0F;
        if (renderer != null) {
            iconHeight = renderer.getHeight();
            // The icon's top-left is chosen so that the icon is centred on (x, y).
            float left = x - renderer.getWidth() / 2.0F;
            if (markerShape == null) {
                markerShape = new MarkerState(renderer, left, y - iconHeight / 2.0F, rotation, 1.0F);
            } else {
                markerShape.set(renderer, left, y - iconHeight / 2.0F, rotation, 1.0F);
            }
            markerShape.onDraw(canvas);
        }
        // Shows metres below 1000 and kilometres from 1000 up, with two significant digits. For
        // example, 456.7 gives "(460m)" and 2345 gives "(2.3km)".
        String text = distance < 1000.0 ? name + " (" + decimalFormat.format(distance) + "m)"
                : name + " (" + decimalFormat.format(distance / 1000.0) + "km)";
        // Text size follows the canvas height. For example, a height of 1080 gives round(54) + 1 =
        // 55.
        float textSize = Math.round(canvas.getHeight() / 20.0F) + 1;
        // The label wraps at 300 units. It is created once and its text is replaced on later
        // draws.
        if (labelText == null) {
            labelText = new WrappedText(text, textSize, 300.0F);
        } else {
            labelText.setText(text, textSize, 300.0F);
        }
        if (labelShape == null) {
            // Centres the label horizontally under the icon. Without a renderer, iconHeight is 0
            // and the label starts at y.
            labelShape = new MarkerState(labelText, x - labelText.getWidth() / 2.0F, y + iconHeight / 2.0F, rotation, 1.0F);
        } else {
            labelShape.set(labelText, x - labelText.getWidth() / 2.0F, y + iconHeight / 2.0F, rotation, 1.0F);
        }
        labelShape.onDraw(canvas);
        // The shadow rectangle is drawn last, using the label width just measured.
        drawTrail(canvas);
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, not the name-based hashCode above.
        return super.hashCode();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
