package com;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.SplashScreen;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRendererTest {

    // SplashScreen's path: collect the F nodes, build each into the layout. The data type class of
    // a node is a setting, and the settings resource has a hidden name: no node gets a type, each
    // failure is logged and the layout keeps what it held.
    @Test
    public void rendersScreenDescription() throws Exception {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).get();
        RelativeLayout layout = new RelativeLayout(activity);
        layout.addView(new View(activity));
        int[] size = {480, 800};
        ArrayList nodes = new XmlNodeCollector(activity).collectNodes(
                ActivityHelper.parseXml("<R><F><LBL id=\"a\"/><BTN id=\"b\"/></F></R>"));
        assertEquals(2, nodes.size());
        new ResultRenderer(activity, size, layout, ApiRequest.create(size, activity, ""), activity).buildViews(nodes);
        assertEquals(1, layout.getChildCount());
    }
}
