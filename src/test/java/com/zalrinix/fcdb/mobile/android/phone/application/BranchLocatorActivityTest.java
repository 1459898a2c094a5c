package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.location.Location;
import android.location.LocationManager;
import com.ActivityLayout;
import com.ActivityStateHolder;
import com.ArMarker;
import com.AtmLocations;
import com.DefaultLocation;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.Demo;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BranchLocatorActivityTest {
    private HttpServer server;

    private final String[][] builtIn = AtmLocations.locations;

    @After
    public void stop() {
        AtmLocations.setLocations(builtIn);
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // The option labels' resource type is a hidden string, so the list stops there (onCreate:114) and the
    // layouts below start past that stop, built as the options build them. The near-me option asks for location
    // updates for its layout as the screen resumes. A by-location layout's fix sends nothing (its Go does); the
    // near-me layout sends the places request on the first fix only (range 0 until the seek bar moves); the places
    // load behind the augmented-reality option sends the range and the position the layout got (the parameter names
    // are settings: "") and opens the AR view with the reply's places.
    @Test
    public void placesFromTheReplyOpenTheArView() throws Exception {
        LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        AtomicReference<String> reply = new AtomicReference<>("{\"\":[0,1,2,3,4,5,6,[[0,\"Bank\",2,\"Main Branch\",4,5,6,"
                + "{\"latitude\":\"12.98\",\"longitude\":\"77.59\"}]]]}");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] body = reply.get().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ActivityController<BranchLocatorActivity> controller = Robolectric.buildActivity(BranchLocatorActivity.class);
        assertEquals("onCreate:114", SpinnerTypeTest.frame(assertThrows(Resources.NotFoundException.class,
                controller::setup), BranchLocatorActivity.class));
        BranchLocatorActivity locator = controller.get();
        locator.baseActivity = new ActivityLayout(locator, locator, "N");
        locator.baseActivity.initializeComponents();
        BranchLocatorActivity.access$200(locator, true);
        controller.resume();
        // both provider names read "" (BaseActivity.java:331, :345): the layout's updates are asked for under ""
        assertEquals(List.of(locator.baseActivity), shadowOf(locator.locationManager).getLocationUpdateListeners(""));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        ActivityLayout byLocation = new ActivityLayout(locator, locator, "L");
        byLocation.initializeComponents();
        byLocation.onLocationChanged(here);
        assertNull(byLocation.getProgressDialog());
        locator.baseActivity.onLocationChanged(here);
        assertEquals("&=&=0&=77.59&=12.97", bodies.poll(5, TimeUnit.SECONDS));
        locator.baseActivity.onLocationChanged(here);
        BranchLocatorActivity.access$300(locator, 100);
        assertEquals("&=&=100&=77.59&=12.97", bodies.poll(5, TimeUnit.SECONDS));
        Robolectric.buildActivity(Demo.class, nextStarted(locator)).setup();
        assertEquals(1, DefaultLocation.getMarkers().size());
        assertEquals("Main Branch", DefaultLocation.getMarkers().get(0).getName());
        // a later reply with no places leaves none of the earlier ones on the AR view
        reply.set("{\"\":[0,1,2,3,4,5,6,[]]}");
        BranchLocatorActivity.access$300(locator, 200);
        Robolectric.buildActivity(Demo.class, nextStarted(locator)).setup();
        assertEquals(0, DefaultLocation.getMarkers().size());
    }

    // The AR view the locator opens once the reply is read; the markers of an earlier view are taken off.
    private static Intent nextStarted(BranchLocatorActivity locator) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(locator).getNextStartedActivity();
        }
        assertEquals(Demo.class.getName(), next.getComponent().getClassName());
        for (ArMarker m : DefaultLocation.getMarkers()) {
            DefaultLocation.removeMarker(m);
        }
        return next;
    }
}
