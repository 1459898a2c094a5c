package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UDFTypeTest {

    // A UDF node shows nothing; its non-blank name is registered with the screen, a blank one is not.
    @Test
    public void registersNamedFieldsOnly() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        for (String xml : new String[] {"<UDF n=\"ref1\"/>", "<UDF n=\" \"/>"}) {
            assertNull(SpinnerTypeTest.build(new UDFType(), activity, xml).getView());
        }
        assertEquals(Arrays.asList("ref1"), activity.getItemList());
    }
}
