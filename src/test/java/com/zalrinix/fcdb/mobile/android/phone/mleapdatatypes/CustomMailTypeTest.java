package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.ListView;
import com.MleapListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMailTypeTest {

    // Options with content become the list's rows. Laying the list out builds its first row, which reads the
    // row's kind under a hidden key that the options' hidden attribute names never fill: it stops there
    // (equalsIgnoreCase on null), so no row is ever shown to tap.
    @Test
    public void optionsBecomeRowsAndTheFirstRowStopsAtItsHiddenKind() throws Exception {
        CustomMailType type = (CustomMailType) SpinnerTypeTest.build(new CustomMailType(), SpinnerTypeTest.screen(),
                "<CM><O><L l=\"Savings\"/></O><O><L l=\"Current\"/></O></CM>");
        ListView list = (ListView) type.getView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("getView:88", SpinnerTypeTest.frame(
                assertThrows(NullPointerException.class, () -> list.layout(0, 0, 480, 800)), MleapListAdapter.class));
    }
}
