package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopUpButtonTypeTest {

    // A tap opens the popup and moves the values kept for its screen into the form; dismissal moves them back.
    @Test
    public void tapOpensThePopupWithItsScreensValues() throws Exception {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSummary().put("p1", new ArrayList(Arrays.asList("acct")));
        main.putAttribute("acct", "123");
        int[] size = {480, 800};
        PopUpButtonType type = (PopUpButtonType) new PopUpButtonType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<PB l=\"More\" tgtid=\"p1\"/>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main);
        type.getView().performClick();
        assertTrue(type.popup.isShowing() && type.state.entries.contains(type.popup));
        assertEquals("123", main.getHeaders().get("acct"));
        type.popup.dismiss();
        assertFalse(type.state.entries.contains(type.popup) || main.getHeaders().containsKey("acct"));
        assertEquals("123", main.getHistory().get("acct"));
    }
}
