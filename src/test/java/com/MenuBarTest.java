/*
 * Checks the main screen's menu bar against the static ActivityStateHolder.menuTree, which
 * MenuType entries fill as SpinnerTypeTest builds them. The test adds a top-level entry and a
 * parent's group, opens the menu popup on a second screen, expands the parent and taps the
 * top-level row. It then expects a selected row, no started activity, a logged
 * ClassNotFoundException from ActivityHelper.launchScreen, and no selection after 500 ms of
 * main-looper time.
 */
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
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MenuType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuBarTest {

    @After
    public void clear() {
        // These are the two keys this class adds; the tree is static, so removing them keeps them
        // out of other tests, and the test runs this first as well.
        ActivityStateHolder.menuTree.remove("V7");
        ActivityStateHolder.menuTree.remove("P9");
    }

    @Test
    public void aParentFillsTheListAndAnItemLooksUpItsScreenInTheSettings() throws Exception {
        // the menu tree, as a screen's MenuType entries fill it: a top-level entry and a parent's group
        clear();
        MainActivity first = SpinnerTypeTest.screen();
        SpinnerTypeTest.build(new MenuType(), first, "<M t2=\"k0\" t1=\"000\" r=\"V7\" l=\"Transfers\" l1=\"\"/>");
        SpinnerTypeTest.build(new MenuType(), first,
                "<M t2=\"k1\" t1=\"P9\" l1=\"Payments\" l2=\"Bills\" r=\"V1\" l=\"Pay bill\"/>");
        MainActivity main = SpinnerTypeTest.screen();
        ((ViewGroup) main.findViewById(R.id.logoff).getParent()).getChildAt(0).performClick();
        FormEntry popup = (FormEntry) shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // findViewWithTag compares with equals, so the tag must be a List holding only "V1~Pay
        // bill"; clicking that header opens the group.
        popup.getLayout().findViewWithTag(new ArrayList(List.of("V1~Pay bill"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup.getLayout().findViewWithTag("V1")); // the parent's entry is a row of the list
        ViewGroup item = (ViewGroup) popup.getLayout().findViewWithTag("V7");
        // Clearing the log makes entry 0, read below, the one the tap writes.
        ShadowLog.clear();
        item.performClick();
        assertTrue(item.isSelected());
        // the screen's class name is a setting under a hidden name: the lookup fails and is logged
        assertNull(shadowOf(main).getNextStartedActivity());
        String lookup = ShadowLog.getLogs().get(0).msg;
        assertTrue(lookup, lookup.startsWith("java.lang.ClassNotFoundException")
                && lookup.contains("\tat com.ActivityHelper.launchScreen(ActivityHelper.java:273)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(item.isSelected());
    }
}
