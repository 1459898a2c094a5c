package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HyperLinkTypeTest {

    // The link's request-id attribute has a hidden name, so a tap logs the link's action id and its request id
    // (null) and returns at the request-id check (HyperLinkClickListener:116): no loading dialog, no request.
    @Test
    public void aTapStopsAtTheHiddenRequestId() throws Exception {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] size = {480, 800};
        HyperLinkType link = (HyperLinkType) new HyperLinkType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<HL actid=\"A1\"/>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main);
        ShadowDialog.reset();
        ShadowLog.clear();
        link.getView().performClick();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals("actId================>A1", logs.get(logs.size() - 2).msg);
        assertEquals("null", logs.get(logs.size() - 1).msg);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
