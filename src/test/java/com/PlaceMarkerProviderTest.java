package com;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceMarkerProviderTest {
    static class IconCount extends Canvas {
        int icons;

        IconCount(Bitmap b) {
            super(b);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            icons++;
        }
    }

    @Test
    public void placesOneMarkerPerShownPlaceWithDistanceAndScreenPosition() {
        AtmLocations.setLocations(new String[][]{
                {"", "", "", ""},
                {"North Branch", "12.9806", "77.5946", "Bank"},
                {"East ATM", "12.9716", "77.6046", "ATM"},
                {"Offer Shop", "12.9626", "77.5946", "OFFER"}});
        AugmentedReality.showAtms = false;
        Context context = RuntimeEnvironment.getApplication();
        List<ArMarker> markers = new PlaceMarkerProvider(context, context.getResources()).getMarkers();
        AugmentedReality.showAtms = true;
        assertEquals(2, markers.size());
        assertEquals("North Branch", markers.get(0).getName());
        assertEquals("Offer Shop", markers.get(1).getName());

        Location here = new Location("test");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        Matrix3x3 identity = new Matrix3x3();
        identity.set(1, 0, 0, 0, 1, 0, 0, 0, 1);
        DefaultLocation.setRotationMatrix(identity);
        DefaultLocation.addMarkers(markers);
        DefaultLocation.setCurrentLocation(here);
        ArMarker north = markers.get(0);
        float[] d = new float[1];
        Location.distanceBetween(12.9806, 77.5946, 12.9716, 77.5946, d);
        assertEquals(d[0], north.getDistance(), 0.5);

        // portrait: the camera frame is the screen turned on its side
        CameraSurface.currentOrientation = "portrait";
        Point screen = AugmentedReality.getScreenSize();
        north.update(screen.y, screen.x);
        float[] p = new float[3];
        north.getFirstPoint().copyTo(p);
        float f = (screen.y / 2) / (float) Math.tan(Math.toRadians(22.5));
        // due north, straight ahead: centred; 15 m up at ~1 km
        assertEquals(screen.y / 2, p[0], 0.5f);
        assertEquals(screen.x / 2 - f * 15f / d[0], p[1], 0.5f);
        IconCount canvas = new IconCount(Bitmap.createBitmap(screen.x, screen.y, Bitmap.Config.ARGB_8888));
        north.drawMarker(canvas);
        assertEquals(1, canvas.icons);
        // due south is behind the camera: not drawn
        markers.get(1).update(screen.y, screen.x);
        markers.get(1).drawMarker(canvas);
        assertEquals(1, canvas.icons);
    }
}
