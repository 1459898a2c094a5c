package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    // Each option is a data type whose class is named in the hidden settings: no button is made,
    // and picking the first button as the default then fails, with nothing put into the form.
    @Test
    public void optionsStopAtTheHiddenSettings() throws Exception {
        RadioGroupType type = (RadioGroupType) SpinnerTypeTest.build(new RadioGroupType(), activity,
                "<RG><R l=\"Yes\" v=\"Y\"/><R l=\"No\" v=\"N\"/></RG>");
        assertThrows(NullPointerException.class, type::getView);
        assertEquals(0, type.radioGroup.getChildCount());
        assertFalse(activity.getHeaders().containsKey("Y"));
    }

    // The value selector's field name attribute has a hidden name: with no field name, clearing
    // its form entry throws while the selector is built.
    @Test
    public void valueSelectorStopsAtTheHiddenFieldName() {
        assertThrows(NullPointerException.class, () -> SpinnerTypeTest.build(new ValueSelectorType(), activity,
                "<VS><I n=\"amt\" t=\"n\" v=\"5\"/></VS>"));
    }

    // The check box group's column count attribute has a hidden name: building its grid fails and
    // no view is shown.
    @Test
    public void checkBoxGroupStopsAtTheHiddenColumnCount() throws Exception {
        assertNull(SpinnerTypeTest.build(new CheckBoxGroupType(), activity,
                "<CBG><C l=\"SMS\" v=\"S\"/><C l=\"Mail\" v=\"M\"/></CBG>").getView());
    }
}
