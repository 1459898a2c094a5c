/*
 * Builds LanguageListType views from XML with the SpinnerTypeTest helpers and drives their inner
 * ListView directly. One test taps a row and reads the activity's headers for what the tap stored.
 * The other scrolls a forty-row list and checks that each row on show is labelled for its own
 * position.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageListTypeTest {

    // Three languages from XML; tapping the second stores its position under the field name.
    @Test
    public void picksRow() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        LanguageListType type = (LanguageListType) SpinnerTypeTest.build(new LanguageListType(), activity,
                "<LL n=\"lang\"><O l=\"English\" v=\"en\"/><O l=\"Arabic\" v=\"ar\"/><O l=\"French\" v=\"fr\"/></LL>");
        // The type's view is a container whose first child is the list itself.
        ListView list = (ListView) ((ViewGroup) type.getView()).getChildAt(0);
        // The list is not attached to a window, so it is measured and laid out by hand; ListView
        // makes no child rows until layout, and 800 pixels fits all three.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        // Position 1 with id 1 is the second row, Arabic.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The header holds the row position 1, not the option value "ar".
        assertEquals(1, activity.getHeaders().get("lang"));
    }

    // A list longer than its view: scrolled down, each row shown is the language at its position.
    @Test
    public void scrolledRowsShowTheirOwnLanguages() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        StringBuilder xml = new StringBuilder("<LL n=\"lang\">");
        for (int i = 0; i < 40; i++) {
            xml.append("<O l=\"L").append(i).append("\" v=\"v").append(i).append("\"/>");
        }
        LanguageListType type = (LanguageListType) SpinnerTypeTest.build(new LanguageListType(), activity,
                xml.append("</LL>").toString());
        ListView list = (ListView) ((ViewGroup) type.getView()).getChildAt(0);
        // A 200-pixel height shows only a few of the forty rows, so scrolling makes the list reuse
        // row views.
        list.measure(480, 200);
        list.layout(0, 0, 480, 200);
        // After moving to position 20 the list is measured and laid out again, so the rows are
        // rebound for the new positions.
        list.setSelection(20);
        list.measure(480, 200);
        list.layout(0, 0, 480, 200);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is a ViewGroup holding a ViewGroup whose first child is the label.
            TextView label = (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0);
            // With the first visible position at 20, child 3 must read "L23".
            assertEquals("L" + (list.getFirstVisiblePosition() + i), label.getText().toString());
        }
    }
}
