package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopUpButtonTypeTest {

    // A tap opens the popup with the content kept for its target id and tracks it among the screen's open
    // entries; the content's elements have their classes in the settings (PopUpButtonType.java:62), so it
    // holds none. Dismissal drops the entry.
    @Test
    public void tapOpensThePopupWithItsTargetsEmptyContent() throws Exception {
        MainActivity main = SpinnerTypeTest.screen();
        PopUpButtonType type = (PopUpButtonType) SpinnerTypeTest.build(new PopUpButtonType(), main,
                "<PB l=\"More\" tgtid=\"p1\"><LBL l=\"Details\"/></PB>");
        type.getView().performClick();
        assertTrue(type.popup.isShowing() && type.state.entries.contains(type.popup));
        ViewGroup content = (ViewGroup) type.views.get("p1");
        assertTrue(content.isShown());
        assertEquals(0, content.getChildCount());
        type.popup.dismiss();
        assertFalse(type.state.entries.contains(type.popup));
    }
}
