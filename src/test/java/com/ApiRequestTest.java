package com;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    // A style sheet held in the loaders' cache: "A,B" merges both rules, and a view built from the
    // result takes its colour and size.
    @Test
    public void mergesRulesIntoTheViewStyle() {
        CacheLoader.cache.put("sheet", "Title { color: #ff0000; font-size: 18 }\nHalf { width: 0.5 }".getBytes());
        ApiRequest sheet = ApiRequest.create(new int[] {480, 800}, RuntimeEnvironment.getApplication(), "sheet");
        ApiRequest.initialize();
        FieldDescriptor style = sheet.getDescriptor("Title,Half");
        assertEquals(240, style.width);
        FCTextView view = new FCTextView(RuntimeEnvironment.getApplication(), style);
        assertEquals(Color.RED, view.getCurrentTextColor());
        assertEquals(18f, view.getTextSize(), 0f);
    }
}
