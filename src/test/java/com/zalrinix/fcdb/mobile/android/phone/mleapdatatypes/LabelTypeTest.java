package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    // A label shows its text; a "K_" key is looked up under a hidden resource type, so the key itself shows.
    @Test
    public void labelShowsItsText() throws Exception {
        assertEquals("Balance", ((TextView) SpinnerTypeTest.build(new LabelType(), activity,
                "<L l=\"Balance\"/>").getView()).getText().toString());
        assertEquals("K_BALANCE", ((TextView) SpinnerTypeTest.build(new LabelType(), activity,
                "<L l=\"K_BALANCE\"/>").getView()).getText().toString());
    }

    // A group label's padding is a hidden setting: "" is no number, so showing it stops there.
    @Test
    public void groupLabelStopsAtItsHiddenPadding() throws Exception {
        MleapDataTypeAbstract type = SpinnerTypeTest.build(new GroupLabelType(), activity, "<GL><L l=\"A\"/></GL>");
        assertEquals("getView:185", SpinnerTypeTest.frame(assertThrows(NumberFormatException.class, type::getView),
                GroupLabelType.class));
    }
}
