package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.Logger;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HyperLinkTypeTest {

    // The link's request-id attribute has a hidden name, so it reads none while its action id is read; a tap
    // logs the target, the action id and the request id (under a hidden label, read ""), then returns at the
    // request-id check (HyperLinkClickListener.java:116), before the loading dialog and the request that the
    // action id would send.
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
        View view = link.getView();
        ShadowDialog.reset();
        Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
        ShadowLog.clear();
        view.performClick();
        assertEquals(List.of("targetViewId================>null", "actId================>A1", "null"),
                ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.toList()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
