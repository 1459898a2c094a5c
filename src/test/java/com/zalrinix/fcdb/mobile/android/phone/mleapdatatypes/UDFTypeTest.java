package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UDFTypeTest {

    // A UDF node shows nothing; its non-blank name is registered with the screen, a blank one is not.
    @Test
    public void registersNamedFieldsOnly() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        int[] size = {480, 800};
        for (String xml : new String[] {"<UDF n=\"ref1\"/>", "<UDF n=\" \"/>"}) {
            UDFType type = (UDFType) new UDFType().createObject(new RelativeLayout(activity),
                    ActivityHelper.parseXml(xml).getDocumentElement(), size, ApiRequest.create(size, activity, ""), activity);
            assertNull(type.getView());
        }
        assertEquals(Arrays.asList("ref1"), activity.getItemList());
    }
}
