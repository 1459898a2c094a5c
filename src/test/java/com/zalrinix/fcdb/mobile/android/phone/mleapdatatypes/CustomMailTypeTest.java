package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMailTypeTest {

    // Options with content become the list's rows; the field a tap is stored under is read from a
    // hidden attribute name, so the tap stops there (Hashtable.remove(null)). A row's view reads the
    // row's kind under a hidden key that the option's hidden attribute names never fill, so building
    // it stops there (MleapListAdapter.getView, equalsIgnoreCase on null).
    @Test
    public void optionsBecomeRowsAndATapStopsAtTheHiddenFieldName() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        CustomMailType type = (CustomMailType) SpinnerTypeTest.build(new CustomMailType(), activity,
                "<CM><O><L l=\"Savings\"/></O><O><L l=\"Current\"/></O></CM>");
        ListView list = (ListView) type.getView();
        assertEquals(2, list.getAdapter().getCount());
        NullPointerException kind = assertThrows(NullPointerException.class, () -> list.getAdapter().getView(1, null, list));
        assertEquals("MleapListAdapter.getView", SpinnerTypeTest.stop(kind, 1));
        assertTrue(kind.getMessage().contains("String.equalsIgnoreCase"));
        RelativeLayout row = new RelativeLayout(activity);
        row.setTag("Current");
        assertEquals("Hashtable.remove < CustomMailType.resetView", SpinnerTypeTest.stop(
                assertThrows(NullPointerException.class, () -> list.performItemClick(row, 1, 1)), 2));
        assertFalse(activity.getFieldMap().containsValue("Current"));
    }
}
