package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    // The captcha hands itself to its screen; its image and refresh button are child elements whose
    // classes are hidden settings: createDataType gives null for the first child, and showing the
    // captcha stops where it builds that child (CaptchaType:233).
    @Test
    public void captchaStopsAtItsHiddenChildClasses() throws Exception {
        ActivityStateHolder.getInstance().pending = new ArrayList(); // the screen came with the login reply
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] size = {480, 800};
        CaptchaType type = (CaptchaType) new CaptchaType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<CP><IMG/><BTN/></CP>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main);
        assertSame(type, main.getCaptchaType());
        NullPointerException stop = assertThrows(NullPointerException.class, type::getView);
        assertEquals(CaptchaType.class.getName() + ".getView", stop.getStackTrace()[0].getClassName() + "."
                + stop.getStackTrace()[0].getMethodName());
        assertTrue(stop.getMessage(), stop.getMessage().contains(".createObject("));
    }
}
