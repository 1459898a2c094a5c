package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTypeTest {

    // The app's form screen, opened with the screen that came with the login reply.
    public static MainActivity screen() {
        ActivityStateHolder.getInstance().pending = new ArrayList();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static MleapDataTypeAbstract build(MleapDataTypeAbstract type, MainActivity activity, String xml)
            throws Exception {
        int[] size = {480, 800};
        return (MleapDataTypeAbstract) type.createObject(new RelativeLayout(activity),
                ActivityHelper.parseXml(xml).getDocumentElement(), size, ApiRequest.create(size, activity, ""), activity);
    }

    // Where a fault stops: the top frames as "Class.method", innermost first.
    public static String stop(Throwable fault, int frames) {
        StringBuilder at = new StringBuilder();
        for (int i = 0; i < frames; i++) {
            String name = fault.getStackTrace()[i].getClassName();
            at.append(i > 0 ? " < " : "").append(name.substring(name.lastIndexOf('.') + 1)).append('.')
                    .append(fault.getStackTrace()[i].getMethodName());
        }
        return at.toString();
    }

    // Where a fault passes through one class: "method:line" of its innermost frame there.
    public static String frame(Throwable fault, Class<?> type) {
        for (StackTraceElement at : fault.getStackTrace()) {
            if (at.getClassName().equals(type.getName())) {
                return at.getMethodName() + ":" + at.getLineNumber();
            }
        }
        return null;
    }

    // A spinner's view layout has a hidden name: showing it stops there, before its value or
    // mandatory mark reaches the form.
    @Test
    public void mandatorySpinnerStopsAtItsHiddenLayout() throws Exception {
        MainActivity activity = screen();
        SpinnerType type = (SpinnerType) build(new SpinnerType(), activity, "<S n=\"acct\" id=\"s1\" m=\"Y\" d=\"dp\">"
                + "<O l=\"Choose\"/><O l=\"Savings\" v=\"S1\"/><O l=\"Current\" v=\"C1\"/></S>");
        assertEquals("getView:368",
                frame(assertThrows(Resources.NotFoundException.class, type::getView), SpinnerType.class));
        assertEquals(null, activity.getHeaders().get("acct"));
        assertEquals(0, activity.getRecords2().size());
    }

    // Options without a behaviour keep their places: picking the third option runs its own call (loadItem, as
    // the selection listener set past the view's stop, SpinnerType.java:368, calls it).
    @Test
    public void aPickedOptionRunsItsOwnBehaviour() throws Exception {
        MainActivity activity = screen();
        SpinnerType type = (SpinnerType) build(new SpinnerType(), activity, "<S n=\"acct\" d=\"dp\">"
                + "<O l=\"Choose\"/><O l=\"Savings\" v=\"S1\"/><O l=\"Call us\" v=\"C1\" b=\"call#5551234\"/></S>");
        type.loadItem(1);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        type.loadItem(2);
        assertEquals("tel:5551234", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // A spinner with a value and a given default index keeps that index while the value is not among the options
    // read so far (before the options and at an option with a behaviour).
    @Test
    public void theDefaultIndexStaysWhileTheValueIsNotListed() throws Exception {
        SpinnerType type = (SpinnerType) build(new SpinnerType(), screen(), "<S n=\"acct\" v=\"C1\" i=\"2\">"
                + "<O l=\"Choose\"/><O l=\"Savings\" v=\"S1\" b=\"call#1\"/><O l=\"Current\" v=\"C1\"/></S>");
        assertEquals("2", type.defaultIndex);
    }
}
