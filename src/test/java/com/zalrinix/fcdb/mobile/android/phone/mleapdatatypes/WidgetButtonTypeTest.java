package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetButtonTypeTest {

    // The widget's attribute names (name, type, class key) are hidden: none is read, so no widget is made.
    @Test
    public void widgetStopsAtItsHiddenAttributeNames() throws Exception {
        assertNull(SpinnerTypeTest.build(new WidgetButtonType(), SpinnerTypeTest.screen(), "<WB n=\"w\" t=\"b\" l=\"Go\"/>").getView());
    }
}
