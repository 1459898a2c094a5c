package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;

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
        ListView list = (ListView) ((ViewGroup) type.getView()).getChildAt(0);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, activity.getHeaders().get("lang"));
    }
}
