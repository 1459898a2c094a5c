package com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuBarTest {

    @After
    public void clear() {
        ActivityStateHolder.tertiaryMap.remove("V7");
        ActivityStateHolder.tertiaryMap.remove("P9");
    }

    @Test
    public void aParentFillsTheListAndAnItemLooksUpItsScreenInTheSettings() {
        ActivityStateHolder.tertiaryMap.put("V7", "Transfers"); // a top-level entry of the menu tree
        Map group = new LinkedHashMap(Map.of("V1", "Pay bill"));
        ActivityStateHolder.tertiaryMap.put("P9", new LinkedHashMap(Map.of("Label", "Payments", "k1", group)));
        ActivityStateHolder.getInstance().pending = new ArrayList();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.logoff).getParent()).getChildAt(0).performClick();
        FormEntry popup = (FormEntry) shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getLayout().findViewWithTag(new ArrayList(List.of("V1~Pay bill"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup.getLayout().findViewWithTag("V1")); // the parent's entry is a row of the list
        ViewGroup item = (ViewGroup) popup.getLayout().findViewWithTag("V7");
        ShadowLog.clear();
        item.performClick();
        assertTrue(item.isSelected());
        // the screen's class name is a setting under a hidden name: the lookup fails and is logged
        assertNull(shadowOf(main).getNextStartedActivity());
        String lookup = ShadowLog.getLogs().get(0).msg;
        assertTrue(lookup, lookup.startsWith("java.lang.ClassNotFoundException")
                && lookup.contains("\tat com.ActivityHelper.launchBranchLocator(ActivityHelper.java:273)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(item.isSelected());
    }
}
