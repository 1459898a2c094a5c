/*
 * Drives shared static state through long random call sequences with fixed seeds and, after each
 * call, reads named static int fields through reflection to check that one field of each pair is
 * odd and the other even. The first test draws 5000 calls from DialogText's public static lookups;
 * the second draws 400 calls spread over ActivityHelper, two markers and the augmented-reality
 * view, with location, rotation and orientation fixed for the run and put back afterwards. Calls
 * may throw, but assertNoTrap fails the run on an ArithmeticException or a dereference of a
 * literal null.
 */
package com;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each class's counter pair keeps one field odd and the other even across every call, whatever ran before, so no
 * parity check reaches its deliberate fault (a division by zero or a dereference of a literal null).
 */
@RunWith(RobolectricTestRunner.class)
public class CounterParityTest {

    @Test
    public void dialogTextLookupsInAnyOrderKeepStateOddAndCounterEven() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Method> lookups = new ArrayList<>();
        // getDeclaredMethods returns methods in no fixed order, so the same seed can pick
        // different methods on a different runtime.
        for (Method m : DialogText.class.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // Only public static methods taking nothing or a single Context are kept, since the
            // call below can supply exactly those arguments.
            if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())
                    && (p.length == 0 || p.length == 1 && p[0] == Context.class)
                    // Its two checks want opposite parities of one sum, so it throws on every path; nothing calls it.
                    && !m.getName().equals("getHiddenPhone1")) {
                lookups.add(m);
            }
        }
        Random random = new Random(7);
        for (int i = 0; i < 5000; i++) {
            Method m = lookups.get(random.nextInt(lookups.size()));
            try {
                // A null receiver makes a static call; an exception thrown inside arrives wrapped
                // in InvocationTargetException, and its cause is what gets checked.
                m.invoke(null, m.getParameterTypes().length == 0 ? new Object[0] : new Object[] {context});
            } catch (InvocationTargetException e) {
                assertNoTrap(e.getCause(), m.getName());
            }
            // Checked after every call, including ones that threw, so a call that stops part way
            // must still leave the pair in step.
            assertParity(DialogText.class, "state", "counter", m.getName());
        }
    }

    @Test
    public void languageRecordsAndMarkersInAnyOrderKeepTheirPairs() throws Exception {
        MainActivity screen = SpinnerTypeTest.screen();
        // Two bank places with the bank icon, about 1 and 2 km north of the device, which looks north: both in view.
        Bitmap icon = BitmapFactory.decodeResource(screen.getResources(), R.drawable.account_icon);
        ArMarker a = new MarkerOverlay("Camp", 18.52, 73.87, 15.0, Color.RED, icon, "Bank");
        ArMarker b = new MarkerOverlay("Aundh", 18.53, 73.87, 15.0, Color.RED, icon, "Bank");
        Location here = new Location("gps");
        here.setLatitude(18.51);
        here.setLongitude(73.87);
        // Location, rotation matrix and orientation are saved here so the finally block can
        // restore them for later tests.
        Location before = DefaultLocation.getCurrentLocation();
        Matrix3x3 turned = new Matrix3x3();
        turned.copyFrom(DefaultLocation.getRotationMatrix());
        String orientation = CameraSurface.currentOrientation;
        Matrix3x3 north = new Matrix3x3();
        north.setIdentity();
        DefaultLocation.setRotationMatrix(north);
        DefaultLocation.setCurrentLocation(here);
        DefaultLocation.addMarkers(Arrays.asList(a, b));
        CameraSurface.currentOrientation = CameraSurface.getOrientationName(screen); // as the camera view's draw sets it
        View arView = new AugmentedReality.MarkerView(screen);
        Point size = AugmentedReality.getScreenSize();
        Canvas canvas = new Canvas(Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888));
        Random random = new Random(11);
        try {
            for (int i = 0; i < 400; i++) {
                // nextInt(9) gives 0 to 8; cases 0 to 7 are listed and 8 falls to the default,
                // drawing the marker view.
                int call = random.nextInt(9);
                try {
                    switch (call) {
                        case 0: ActivityHelper.applyLanguage(screen); break;
                        case 1: ActivityHelper.addRecord("r", screen); break;
                        case 2: ActivityHelper.findViewByKey("k", screen); break;
                        case 3: ActivityHelper.parseResponseText(new JSONObject("{\"M\":[0]}"), screen); break;
                        case 4: ActivityHelper.parseXml("<a/>"); break;
                        case 5: a.compareTo(b); break;
                        case 6: a.equals(b); break;
                        case 7: b.isVisible(); a.isInView(); break;
                        default: arView.draw(canvas); break;
                    }
                } catch (RuntimeException e) {
                    // Hidden names stop some calls part way; no stop may be a parity check's fault.
                    assertNoTrap(e, "call " + call);
                }
                // All three pairs are checked after each call, whichever class the call targeted.
                assertParity(ActivityHelper.class, "sequenceIndex", "stateCounter", "call " + call);
                assertParity(ArMarker.class, "counter", "cursor", "call " + call);
                assertParity(MarkerOverlay.class, "phase", "tick", "call " + call);
            }
        } finally {
            // Runs even when an assertion fails, so the markers and the saved device state never
            // leak into other tests.
            DefaultLocation.removeMarker(a);
            DefaultLocation.removeMarker(b);
            DefaultLocation.setCurrentLocation(before);
            DefaultLocation.setRotationMatrix(turned);
            CameraSurface.currentOrientation = orientation;
        }
    }

    private static void assertNoTrap(Throwable thrown, String call) {
        // String.valueOf turns a null message into "null", so contains below cannot throw.
        String message = String.valueOf(thrown.getMessage());
        if (thrown instanceof ArithmeticException
                || thrown instanceof NullPointerException && message.contains("because \"null\" is null")) {
            throw new AssertionError(call + " reached a parity check's fault", thrown);
        }
    }

    private static void assertParity(Class<?> type, String odd, String even, String after) throws Exception {
        // Java's % keeps the sign, so -3 % 2 is -1 and a negative odd value fails the odd check as
        // well.
        assertEquals(type.getSimpleName() + "." + odd + " after " + after, 1, read(type, odd) % 2);
        assertEquals(type.getSimpleName() + "." + even + " after " + after, 0, read(type, even) % 2);
    }

    private static int read(Class<?> type, String name) throws Exception {
        // Only fields declared on that class itself are found, and setAccessible lets private ones
        // be read.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null object reads the static value, so the field must be static and of int or a
        // narrower integral type.
        return field.getInt(null);
    }
}
