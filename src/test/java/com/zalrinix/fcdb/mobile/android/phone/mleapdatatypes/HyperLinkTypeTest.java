package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HyperLinkTypeTest {

    // The link's request-id attribute has a hidden name, so it reads none while its action id is read; a tap
    // returns at the request-id check (HyperLinkClickListener:116), before the loading dialog and the request
    // that the action id would send.
    @Test
    public void aTapStopsAtTheHiddenRequestId() throws Exception {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] size = {480, 800};
        HyperLinkType link = (HyperLinkType) new HyperLinkType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<HL actid=\"A1\"/>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main);
        assertEquals("A1", link.actionValue);
        assertNull(link.requestId);
        ShadowDialog.reset();
        link.getView().performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
