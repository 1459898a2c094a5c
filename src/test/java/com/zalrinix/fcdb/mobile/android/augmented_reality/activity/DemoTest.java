/*
 * Drives the augmented-reality screens under Robolectric by playing the device by hand: a position
 * fix, a rotation matrix and the camera surface callbacks are fed in, and marker icons are counted
 * on a canvas that tallies bitmap draws. Demo is checked for drawing, toggling a kind and opening
 * directions; the splash-to-menu path is followed to a Demo start that fails; Demo_tab is checked
 * for its preview turn and marker deletion. AtmLocations and DefaultLocation hold static state, so
 * tests clear markers first and the place table is put back after each.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.webkit.WebView;
import android.widget.TextView;
import com.ArMarker;
import com.AtmLocations;
import com.DefaultLocation;
import com.Matrix3x3;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DemoTest {
    /**
     * JUnit makes a new instance for each test, so this keeps the table as it stands before the
     * test; restorePlaces sets it back afterwards.
     */
    private final String[][] builtIn = AtmLocations.locations;

    @After
    public void restorePlaces() {
        AtmLocations.setLocations(builtIn);
    }

    /**
     * Only the four-argument drawBitmap is counted, and nothing is drawn for it; other drawing
     * still goes to a bitmap the screen's size.
     */
    static class IconCount extends Canvas {
        int icons;

        IconCount(Point size) {
            super(Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            icons++;
        }
    }

    // The device's part: a position, the identity rotation, and the camera preview surface coming up and drawn once.
    private static Point playTheDevice(AugmentedReality ar) {
        // The test places sit at latitude 12.9806, 0.009 degrees (about 1 km) north of this fix;
        // the ATM is also 0.0004 degrees east of it.
        Location here = new Location("gps");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        ar.onLocationChanged(here);
        Matrix3x3 identity = new Matrix3x3();
        // Rows (1,0,0), (0,1,0), (0,0,1): the device is taken as not turned.
        identity.set(1, 0, 0, 0, 1, 0, 0, 0, 1);
        DefaultLocation.setRotationMatrix(identity);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(ar.camScreen).getFakeSurfaceHolder();
        // Each registered callback gets the surface's creation and then a 480 by 800 size change,
        // in that order.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, 0, 480, 800);
        }
        Point screen = AugmentedReality.getScreenSize();
        ar.camScreen.draw(new IconCount(screen));
        return screen;
    }

    // Taps the drawn marker of that name; gives the dialog it opens.
    private static Dialog tap(AugmentedReality ar, String name, Point screen) {
        // If no marker has the name, p stays zero and the tap lands at (screen.x, 0).
        float[] p = new float[3];
        for (ArMarker m : DefaultLocation.getMarkers()) {
            if (m.getName().equals(name)) {
                m.getScreenPosition().copyTo(p);
            }
        }
        long t = SystemClock.uptimeMillis();
        // The tap's x is the width minus the marker's second coordinate and its y the first: with
        // width 480 and p = {300, 100}, the tap is at (380, 300). Only an ACTION_UP is sent.
        ar.augmentedView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, screen.x - p[1], p[0], 0));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void arViewShowsPlacesTogglesAKindAndOpensDirectionsToATappedMarker() {
        // Markers are static in DefaultLocation, so leftovers from other tests are removed first.
        for (ArMarker m : DefaultLocation.getMarkers()) {
            DefaultLocation.removeMarker(m);
        }
        // Each row is name, latitude, longitude and kind; the two rows differ in kind and by
        // 0.0004 in longitude.
        AtmLocations.setLocations(new String[][]{
                {"Main Branch", "12.9806", "77.5946", "Bank"},
                {"Main ATM", "12.9806", "77.5950", "ATM"}});
        ActivityController<Demo> start = Robolectric.buildActivity(Demo.class);
        SensorManager sensors = (SensorManager) start.get().getSystemService(Context.SENSOR_SERVICE);
        // Sensors are added before setup, which runs onCreate.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)); // the device has both
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Demo demo = start.setup().get();
        // the sensor service's name is hidden (SensorsActivity.java:108; its decode throws, caught at :178), and so
        // is the location provider's (:130): the start leaves no sensor listener and no location request
        assertTrue(shadowOf(sensors).getListeners().isEmpty() && shadowOf((LocationManager) demo.getSystemService(
                Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
        Point screen = playTheDevice(demo);

        IconCount canvas = new IconCount(screen);
        demo.augmentedView.draw(canvas);
        assertEquals(2, canvas.icons);
        // One click leaves a single icon; the second click toggles again and the view is redrawn
        // before the tap, with no count taken.
        demo.findViewById(R.id.ar_show_banks).performClick();
        canvas = new IconCount(screen);
        demo.augmentedView.draw(canvas);
        assertEquals(1, canvas.icons);
        demo.findViewById(R.id.ar_show_banks).performClick();
        demo.augmentedView.draw(canvas);

        Dialog dialog = tap(demo, "Main ATM", screen);
        dialog.findViewById(R.id.ar_directions).performClick();
        Intent next = shadowOf(demo).getNextStartedActivity();
        assertEquals(ShowMapDirection.class.getName(), next.getComponent().getClassName());
        ShowMapDirection map = Robolectric.buildActivity(ShowMapDirection.class, next).setup().get();
        // In the URL checked below, 77.5950 appears as 77.595, the way a double prints, and the
        // coordinates are joined by '+'.
        WebView web = (WebView) map.findViewById(R.string.com_facebook_usersettingsfragment_logged_in);
        // the directions address's base is hidden: ""
        assertEquals("12.9806+77.595(Bank Futura)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void arStartScreenLeadsToTheMenuWhoseFirstButtonStopsAtTheHiddenPlaces() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Six seconds of wall-clock sleep, with no looper idling, pass before the splash's started
        // activity is read.
        Thread.sleep(6000);
        Intent menuIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), menuIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, menuIntent).setup().get();
        menu.findViewById(R.string.com_facebook_internet_permission_error_message).performClick();
        Intent ar = shadowOf(menu).getNextStartedActivity();
        assertEquals(Demo.class.getName(), ar.getComponent().getClassName());
        // the built-in places' names and coordinates are hidden (""): the AR view stops at the first row's
        assertEquals("", AtmLocations.locations[2][0]);
        NumberFormatException stop = assertThrows(NumberFormatException.class,
                Robolectric.buildActivity(Demo.class, ar)::setup);
        // frameOf gives the PlaceMarkerProvider frame nearest the throw.
        assertEquals(104, frameOf(stop, "com.PlaceMarkerProvider").getLineNumber());
        menu.findViewById(R.string.com_facebook_requesterror_web_login).performClick();
        assertTrue(menu.isFinishing());
    }

    /**
     * Searches only this throwable's own frames, top first, not its causes; failing that it throws
     * an AssertionError carrying the fault.
     */
    private static StackTraceElement frameOf(Throwable fault, String className) {
        for (StackTraceElement frame : fault.getStackTrace()) {
            if (frame.getClassName().equals(className)) {
                return frame;
            }
        }
        throw new AssertionError(className + " not in the stop", fault);
    }

    // The tablet's preview turns as much when its surface comes up as when it is drawn: at the natural rotation, not at all.
    @Test
    public void tabletPreviewKeepsItsTurnWhenDrawn() {
        AtmLocations.setLocations(new String[][]{{"Main ATM", "12.9806", "77.5950", "ATM"}});
        Demo_tab tab = Robolectric.buildActivity(Demo_tab.class, new Intent()).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(tab.camScreen).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            // Only creation is raised, with no size change, so the first check sees the turn set
            // when the surface comes up.
            cb.surfaceCreated(holder);
        }
        // The camera is the view's private field "camera", read by reflection.
        Camera camera = ReflectionHelpers.getField(tab.camScreen, "camera");
        assertEquals(0, shadowOf(camera).getDisplayOrientation());
        tab.camScreen.draw(new IconCount(AugmentedReality.getScreenSize()));
        assertEquals(0, shadowOf(camera).getDisplayOrientation());
    }

    // Nothing in the app starts the tablet AR view; started by intent, it shows the places, and a tapped marker
    // opens the tablet's marker dialog, whose Delete takes the marker off the view.
    @Test
    public void tabletArViewDeletesATappedMarker() {
        for (ArMarker m : DefaultLocation.getMarkers()) {
            DefaultLocation.removeMarker(m);
        }
        AtmLocations.setLocations(new String[][]{{"Main ATM", "12.9806", "77.5950", "ATM"}});
        Demo_tab tab = Robolectric.buildActivity(Demo_tab.class, new Intent()).setup().get();
        Point screen = playTheDevice(tab);
        tab.augmentedView.draw(new IconCount(screen));
        Dialog dialog = tap(tab, "Main ATM", screen);
        assertEquals("Main ATM", ((TextView) dialog.findViewById(R.id.ar_marker_name)).getText().toString());
        dialog.findViewById(R.id.ar_delete).performClick();
        // Delete takes the marker out of DefaultLocation's static list, which the test left
        // holding only this one.
        assertTrue(DefaultLocation.getMarkers().isEmpty());
    }
}
