package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    private MleapDataTypeAbstract build(MleapDataTypeAbstract type, String xml) throws Exception {
        return SpinnerTypeTest.build(type, activity, xml);
    }

    // A date field shows a picker set to its value and puts the value into the form table.
    @Test
    public void dateFieldPutsItsValueInTheForm() throws Exception {
        FCScrollDatePicker picker = (FCScrollDatePicker) build(new InputType(),
                "<I n=\"dob\" t=\"d\" v=\"05-03-1990\"/>").getView();
        assertEquals("05-03-1990", picker.getDateString());
        assertEquals("05-03-1990", activity.getHeaders().get("dob"));
    }

    // A text field needs its lookup icon, whose image name is hidden: the load fails and getView
    // throws before the field is shown.
    @Test
    public void textFieldStopsAtTheHiddenIconName() throws Exception {
        InputType type = (InputType) build(new InputType(), "<I n=\"amount\" t=\"n\" m=\"Y\"/>");
        assertTrue(type.isMandatory());
        assertEquals("ActivityHelper.getScaledBitmap < InputType.getView",
                SpinnerTypeTest.stop(assertThrows(NullPointerException.class, type::getView), 2));
        assertEquals(null, activity.getHeaders().get("amount"));
    }

    // The password policy lists its rule rows: a label row and a value row.
    @Test
    public void passwordPolicyListsItsRules() throws Exception {
        ViewGroup view = (ViewGroup) build(new PasswordPolicyType(), "<PP gh=\"h\" gl=\"f\" lW=\"200\" lH=\"30\">"
                + "<R l=\"Rules\"/><R v=\"At least 8 characters\"/></PP>").getView();
        ListView list = (ListView) view.getChildAt(0);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("Rules", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("At least 8 characters",
                ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
    }
}
