package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Node;

@RunWith(RobolectricTestRunner.class)
public class TableTypeTest {
    private MainActivity main;
    private final int[] size = {480, 800};

    @Before
    public void start() {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Node xml(String text) throws Exception {
        return ActivityHelper.parseXml(text).getDocumentElement();
    }

    // The rows go to the renderer; a row's data type class is a setting with a hidden name, so no
    // row view is built and the table shows an empty panel tagged with its type.
    @Test
    public void tableWithRows() throws Exception {
        TableType table = new TableType().createObject(new RelativeLayout(main),
                xml("<TB><LBL id=\"a\"/><LBL id=\"b\"/><BTN id=\"c\"/></TB>"), size, ApiRequest.create(size, main, ""), main);
        ViewGroup view = (ViewGroup) table.getView();
        assertEquals(0, view.getChildCount());
        assertSame(table, ((HashMap) view.getTag()).get("MleapDataType"));
    }

    // The section's type attribute has a hidden name; set as its parse would, the section is a
    // button. Its tag keys are hidden too, so the open/closed flag and the click
    // listener share one key: a tap stops reading the flag, before anything expands or is sent.
    @Test(expected = ClassCastException.class)
    public void accordionSectionTap() throws Exception {
        AccordionType section = (AccordionType) new AccordionType().createObject(new RelativeLayout(main),
                xml("<ACC/>"), size, ApiRequest.create(size, main, ""), main);
        section.setType("accord_top");
        section.getView().performClick();
    }
}
