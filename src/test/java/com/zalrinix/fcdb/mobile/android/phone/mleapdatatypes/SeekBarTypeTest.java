package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTypeTest {

    // The seek bar's layout has a hidden resource name: no layout is found to inflate.
    @Test
    public void seekBarStopsAtItsHiddenLayout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        int[] size = {480, 800};
        SeekBarType type = (SeekBarType) new SeekBarType().createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml("<SB dX=\"10\"/>").getDocumentElement(), size,
                ApiRequest.create(size, activity, ""), activity);
        try {
            type.getView();
            fail();
        } catch (Resources.NotFoundException expected) {
        }
    }
}
