package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomPasswordTypeTest {

    // The boxes' maximum length sits under an attribute with a hidden name: the parse keeps the
    // "~" labels and the field name, and building the boxes stops there (the renderer logs it).
    @Test
    public void keypadStopsAtTheHiddenLengthAttribute() throws Exception {
        RandomPasswordType type = (RandomPasswordType) SpinnerTypeTest.build(new RandomPasswordType(),
                SpinnerTypeTest.screen(), "<RP n=\"pin\" l=\"A~B~C\" gp=\"4\"/>");
        assertEquals(3, type.getPasswordFields().length);
        assertEquals("pin", type.getFieldName());
        try {
            type.getView();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
