package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.ListView;
import android.widget.RelativeLayout;
import com.ActivityHelper;
import com.ApiRequest;
import java.util.HashMap;
import java.util.Hashtable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomMailTypeTest {
    public static class Form extends WebViewTypeTest.Screen {
        final HashMap fields = new HashMap();
        final Hashtable headers = new Hashtable();

        @Override
        public HashMap getFieldMap() {
            return fields;
        }

        @Override
        public Hashtable getHeaders() {
            return headers;
        }
    }

    // Options with content become the list's rows; the field a tap is stored under is read from a
    // hidden attribute name, so the tap stops there (Hashtable.remove(null)). A row's view reads the
    // row's kind under a hidden key that the option's hidden attribute names never fill, so building
    // it stops there (MleapListAdapter.getView, equalsIgnoreCase on null).
    @Test
    public void optionsBecomeRowsAndATapStopsAtTheHiddenFieldName() throws Exception {
        Form activity = Robolectric.buildActivity(Form.class).get();
        int[] size = {480, 800};
        CustomMailType type = (CustomMailType) new CustomMailType().createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml("<CM><O><L l=\"Savings\"/></O><O><L l=\"Current\"/></O></CM>")
                        .getDocumentElement(), size, ApiRequest.create(size, activity, ""), activity);
        ListView list = (ListView) type.getView();
        assertEquals(2, list.getAdapter().getCount());
        assertThrows(NullPointerException.class, () -> list.getAdapter().getView(1, null, list));
        RelativeLayout row = new RelativeLayout(activity);
        row.setTag("Current");
        assertThrows(NullPointerException.class, () -> list.performItemClick(row, 1, 1));
    }
}
