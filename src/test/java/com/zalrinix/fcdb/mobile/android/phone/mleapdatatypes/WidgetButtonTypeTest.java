package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Logger;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WidgetButtonTypeTest {

    // The widget's attribute names (name, type, class key) are hidden: none is read, so getView
    // passes every widget kind by and ends at its last return, with no widget.
    @Test
    public void widgetStopsAtItsHiddenAttributeNames() throws Exception {
        Logger.setLevel(Logger.Level.D); // the launcher keeps only info and above
        assertNull(SpinnerTypeTest.build(new WidgetButtonType(), SpinnerTypeTest.screen(), "<WB n=\"w\" t=\"b\" l=\"Go\"/>")
                .getView());
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("Debug");
        assertEquals(">>>>>>>Returning null from widgetbuttontype", log.get(log.size() - 1).msg);
    }
}
