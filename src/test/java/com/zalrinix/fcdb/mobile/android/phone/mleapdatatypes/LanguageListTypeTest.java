package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.SplashScreen;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageListTypeTest {

    // The launcher keeps no form table; this one does, as the form screens do.
    public static class FormScreen extends SplashScreen {
        final Hashtable headers = new Hashtable();

        @Override
        public Hashtable getHeaders() {
            return headers;
        }
    }

    // Three languages from XML; tapping the second stores its position under the field name.
    @Test
    public void picksRow() throws Exception {
        FormScreen activity = Robolectric.buildActivity(FormScreen.class).get();
        int[] size = {480, 800};
        LanguageListType type = (LanguageListType) new LanguageListType().createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml("<LL n=\"lang\"><O l=\"English\" v=\"en\"/><O l=\"Arabic\" v=\"ar\"/>"
                        + "<O l=\"French\" v=\"fr\"/></LL>").getDocumentElement(), size,
                ApiRequest.create(size, activity, ""), activity);
        ListView list = (ListView) ((ViewGroup) type.getView()).getChildAt(0);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, activity.getHeaders().get("lang"));
    }
}
