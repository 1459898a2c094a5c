package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTypeTest {

    // A form screen that also keeps the mandatory fields, behaviours to run and default selections.
    public static class FormHost extends LanguageListTypeTest.FormScreen {
        final ArrayList records = new ArrayList();
        final ArrayList pending = new ArrayList();
        final HashMap lookup = new HashMap();

        @Override
        public ArrayList getRecords2() {
            return records;
        }

        @Override
        public ArrayList getPending() {
            return pending;
        }

        @Override
        public HashMap getLookup() {
            return lookup;
        }
    }

    static MleapDataTypeAbstract build(MleapDataTypeAbstract type, FormHost activity, String xml) throws Exception {
        int[] size = {480, 800};
        return (MleapDataTypeAbstract) type.createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml(xml).getDocumentElement(), size, ApiRequest.create(size, activity, ""), activity);
    }

    // A spinner's view layout has a hidden name: showing it stops there, before its value or
    // mandatory mark reaches the form.
    @Test
    public void mandatorySpinnerStopsAtItsHiddenLayout() throws Exception {
        FormHost activity = Robolectric.buildActivity(FormHost.class).get();
        SpinnerType type = (SpinnerType) build(new SpinnerType(), activity, "<S n=\"acct\" id=\"s1\" m=\"Y\" d=\"dp\">"
                + "<O l=\"Choose\"/><O l=\"Savings\" v=\"S1\"/><O l=\"Current\" v=\"C1\"/></S>");
        assertThrows(Resources.NotFoundException.class, type::getView);
        assertEquals(null, activity.getHeaders().get("acct"));
        assertEquals(0, activity.records.size());
    }
}
