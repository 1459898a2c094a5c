package com.google.android.gms.ads.purchase;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {
    // The purchase flag's extra name is hidden, so no purchase manager is found and the activity closes unpaid.
    @Test
    public void startWithoutPurchaseManagerFinishes() {
        InAppPurchaseActivity activity = Robolectric.buildActivity(InAppPurchaseActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
