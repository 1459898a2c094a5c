package com.google.android.gms.tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    // The Play Store's referrer broadcast reaches the receiver the manifest names; the action it waits for is
    // hidden, so the referrer is neither cached nor handed to its service.
    @Test
    public void theStoresReferrerBroadcastStartsNoService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, InstallReferrerReceiver.class);
        assertEquals(receiver.getClassName(), app.getPackageManager().getReceiverInfo(receiver, 0).name);
        new InstallReferrerReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .setComponent(receiver).putExtra("referrer", "utm_source=store"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
