package com;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    // The settings resource has a hidden name: nothing is loaded, so every key reads "".
    @Test
    public void getPropertyReadsEmptyWhenTheSettingsCannotBeLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityHelper.loadProperties(context);
        assertEquals("", ActivityHelper.getProperty("PARAM.DEFAULT.LANG", context));
    }

    // Line breaks are dropped before parsing, so text split over lines joins up.
    @Test
    public void parseXmlDropsLineBreaks() {
        Document doc = ActivityHelper.parseXml("<s>\r\n<b n=\"ok\">a\r\nb</b></s>");
        Element b = (Element) doc.getDocumentElement().getFirstChild();
        assertEquals("ok", b.getAttribute("n"));
        assertEquals("ab", b.getTextContent());
    }
}
