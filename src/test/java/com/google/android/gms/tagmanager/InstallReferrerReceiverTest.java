package com.google.android.gms.tagmanager;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    // The install-referrer action the receiver compares with is a hidden string, so a referrer
    // broadcast stops there: nothing is cached and the referrer service is not started.
    @Test
    public void referrerBroadcastStopsAtHiddenAction() {
        Application app = RuntimeEnvironment.getApplication();
        Intent broadcast = new Intent("test.REFERRER").putExtra("referrer", "utm_source=test");
        new InstallReferrerReceiver().onReceive(app, broadcast);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
