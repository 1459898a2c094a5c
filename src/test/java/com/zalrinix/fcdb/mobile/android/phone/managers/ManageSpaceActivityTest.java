/*
 * Checks that ManageSpaceActivity calls finish() during its create, start and resume setup, so the
 * screen closes as soon as it opens.
 */
package com.zalrinix.fcdb.mobile.android.phone.managers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManageSpaceActivityTest {

    @Test
    public void manageSpaceClosesAtOnce() {
        Activity activity = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
        // isFinishing turns true only once finish() has been called.
        assertTrue(activity.isFinishing());
    }
}
