/*
 * Builds three MenuType entries from XML on one screen and reads the menu tree they leave in
 * MenuType.menuMap and the ActivityStateHolder instance.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ActivityStateHolder;

import java.util.Map;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTypeTest {

    // Entries under one parent view join one heading and group; an entry lacking its group key is dropped.
    @Test
    public void entriesFoldIntoTheMenuTree() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        // The shared prefix gives group key k1 under parent P9, with the heading Payments and the
        // group label Bills; each entry adds its own r and l.
        String entry = "<M t2=\"k1\" t1=\"P9\" l1=\"Payments\" l2=\"Bills\" ";
        SpinnerTypeTest.build(new MenuType(), activity, entry + "r=\"V1\" l=\"Pay bill\"/>");
        SpinnerTypeTest.build(new MenuType(), activity, entry + "r=\"V2\" l=\"Pay card\"/>");
        // This entry has no t2, so it has no group key.
        SpinnerTypeTest.build(new MenuType(), activity, "<M t1=\"P9\" l1=\"Payments\" l2=\"Bills\" r=\"V3\" l=\"x\"/>");
        Map parent = (Map) MenuType.menuMap.get("P9");
        assertEquals("Payments", parent.get("Label"));
        // The group map holds its Label and one pair of r to l for each kept entry; V3 is absent.
        assertEquals("{Label=Bills, V1=Pay bill, V2=Pay card}", parent.get("k1").toString());
        ActivityStateHolder holder = ActivityStateHolder.getInstance();
        // V2 is recorded as a child of P9.
        assertEquals("P9", holder.parentViews.get("V2"));
        assertFalse(holder.menuMap.containsKey("V3"));
    }
}
