package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    // Each option is a data type whose class is named in the hidden settings: no button is made,
    // and picking the first button as the default then fails, before its behaviour is queued.
    @Test
    public void optionsStopAtTheHiddenSettings() throws Exception {
        RadioGroupType type = (RadioGroupType) SpinnerTypeTest.build(new RadioGroupType(), activity,
                "<RG><R l=\"Yes\" v=\"Y\"/><R l=\"No\" v=\"N\"/></RG>");
        NullPointerException stop = assertThrows(NullPointerException.class, type::getView);
        assertEquals("RadioGroupType.getView", SpinnerTypeTest.stop(stop, 1));
        assertTrue(stop.getMessage().contains("FCRadioGroup.getChildAt"));
        assertEquals(0, type.radioGroup.getChildCount());
        assertEquals(0, activity.getPending().size());
    }

    // The value selector's field name attribute has a hidden name: with no field name, clearing
    // its form entry throws while the selector is built.
    @Test
    public void valueSelectorStopsAtTheHiddenFieldName() {
        assertEquals("Hashtable.remove < ValueSelectorType.applyValues", SpinnerTypeTest.stop(assertThrows(
                NullPointerException.class, () -> SpinnerTypeTest.build(new ValueSelectorType(), activity,
                        "<VS><I n=\"amt\" t=\"n\" v=\"5\"/></VS>")), 2));
    }

    // The check box group's column count attribute has a hidden name: building its grid stops on
    // the missing count, logged, and no view is shown.
    @Test
    public void checkBoxGroupStopsAtTheHiddenColumnCount() throws Exception {
        ShadowLog.clear();
        assertNull(SpinnerTypeTest.build(new CheckBoxGroupType(), activity,
                "<CBG><C l=\"SMS\" v=\"S\"/><C l=\"Mail\" v=\"M\"/></CBG>").getView());
        assertTrue(ListTypeTest.logged("java.lang.NumberFormatException: Cannot parse null string",
                "CheckBoxGroupType.getView"));
    }
}
