/*
 * Checks that building a SeekBarType's view throws Resources.NotFoundException from inside
 * SeekBarType.getView.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTypeTest {

    // The seek bar's layout has a hidden resource name: no layout is found to inflate.
    @Test
    public void seekBarStopsAtItsHiddenLayout() throws Exception {
        MleapDataTypeAbstract type = SpinnerTypeTest.build(new SeekBarType(), SpinnerTypeTest.screen(),
                "<SB dX=\"10\"/>");
        // The frame helper takes the innermost SeekBarType frame of the thrown exception, so the
        // expected string pins the point in getView where the inflate fails.
        assertEquals("getView:134", SpinnerTypeTest.frame(
                assertThrows(Resources.NotFoundException.class, type::getView), SeekBarType.class));
    }
}
