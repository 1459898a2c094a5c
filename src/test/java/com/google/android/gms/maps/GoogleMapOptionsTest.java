/*
 * Builds map options from a layout attribute set under Robolectric and checks that a map type and
 * camera target given as attribute strings come back as numbers.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.google.android.gms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapOptionsTest {
    @Test
    public void readsMapTypeAndCameraFromLayoutAttributes() {
        // The values are strings, as in layout XML; the coordinates are compared with zero
        // tolerance, since 10.5 and 20.25 are exact in binary.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mapType, "2")
                .addAttribute(R.attr.cameraTargetLat, "10.5")
                .addAttribute(R.attr.cameraTargetLng, "20.25")
                .build();
        GoogleMapOptions options = GoogleMapOptions.ˊ(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(2, options.ʼ());
        assertEquals(10.5, options.ॱˊ().target.latitude, 0.0);
        assertEquals(20.25, options.ॱˊ().target.longitude, 0.0);
    }
}
