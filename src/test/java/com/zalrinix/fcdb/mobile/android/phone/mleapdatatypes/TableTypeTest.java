package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.Logger;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TableTypeTest {
    private final MainActivity main = SpinnerTypeTest.screen();

    // The rows go to the renderer; a row's data type class is a setting with a hidden name, so each
    // row stops where the renderer builds it (logged), and the table shows an empty panel tagged
    // with its type.
    @Test
    public void tableWithRows() throws Exception {
        MleapDataTypeAbstract table = SpinnerTypeTest.build(new TableType(), main,
                "<TB><LBL id=\"a\"/><LBL id=\"b\"/><BTN id=\"c\"/></TB>");
        ShadowLog.clear();
        ViewGroup view = (ViewGroup) table.getView();
        String stop = "java.lang.NullPointerException at com.ResultRenderer.buildViews(ResultRenderer.java:174)"
                + " < " + TableType.class.getName() + ".getView(TableType.java:376)";
        assertEquals(List.of(stop, stop, stop), ShadowLog.getLogs().stream()
                .filter(l -> l.msg.contains(".ResultRenderer.buildViews(")).map(l -> l.msg.split("\n\tat "))
                .map(at -> at[0].substring(0, at[0].indexOf(':')) + " at " + at[1] + " < " + at[2])
                .collect(Collectors.toList()));
        assertEquals(0, view.getChildCount());
        assertSame(table, ((HashMap) view.getTag()).get("MleapDataType"));
    }

    // The section's type attribute has a hidden name: with no type, the section logs that it has none
    // and gives no view (no button or tap listener is made).
    @Test
    public void accordionSectionWithItsHiddenTypeUnsetGivesNoView() throws Exception {
        MleapDataTypeAbstract section = SpinnerTypeTest.build(new AccordionType(), main, "<ACC l=\"Accounts\"/>");
        Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
        ShadowLog.clear();
        assertNull(section.getView());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Returning button type===null")));
    }
}
