package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomPasswordTypeTest {

    // The keypad builds a box for each "~" label; each box's maximum length sits under an attribute
    // with a hidden name, so building the first box stops at that lookup.
    @Test
    public void keypadStopsAtTheHiddenLengthAttribute() throws Exception {
        MleapDataTypeAbstract type = SpinnerTypeTest.build(new RandomPasswordType(), SpinnerTypeTest.screen(),
                "<RP n=\"pin\" l=\"A~B~C\" gp=\"4\"/>");
        NullPointerException stop = assertThrows(NullPointerException.class, type::getView);
        assertEquals("RandomPasswordType.getView", SpinnerTypeTest.stop(stop, 1));
        assertTrue(stop.getMessage().contains("NamedNodeMap.getNamedItem"));
    }
}
