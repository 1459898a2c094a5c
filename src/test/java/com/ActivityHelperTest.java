package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {

    // The settings resource has a hidden name: it reads no bytes, loading stops on them (logged) and
    // nothing is loaded, so every key reads "". The load runs once a process; the flag is set back as
    // the process starts with it, since an earlier test's screens may have run it.
    @Test
    public void getPropertyReadsEmptyWhenTheSettingsCannotBeLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(ActivityHelper.class, "initialized", false);
        ShadowLog.clear();
        ActivityHelper.loadProperties(context);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR
                && l.msg.startsWith("java.lang.NullPointerException")
                && l.msg.contains("\n\tat com.ActivityHelper.loadProperties(ActivityHelper.java:222)")));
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

    // The first part of serverDateTime is the server's date, which the reminders take as today.
    @Test
    public void getCalendarGivesTheServerDate() {
        ActivityStateHolder.getInstance().serverDateTime = "March 12 2013, 10:30";
        try {
            assertEquals(new GregorianCalendar(2013, Calendar.MARCH, 12).getTime(),
                    new ActivityHelper().getCalendar().getTime());
        } finally {
            ActivityStateHolder.getInstance().serverDateTime = "";
        }
    }
}
