package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.ActivityStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogueActivityTest {

    // The screen shows its loading dialog and sends its request; the server address is a hidden
    // setting, so the request fails and the screen shows the connection-failure dialog (its
    // message and button text are looked up by hidden names too).
    @Test
    public void theScreenSendsItsRequestAndShowsTheConnectionFailure() throws Exception {
        ActivityStateHolder.getInstance().sessionId = null;
        Robolectric.buildActivity(DialogueActivity.class).setup();
        AlertDialog failure = null;
        for (int i = 0; i < 50 && failure == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            failure = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertTrue(failure.isShowing());
        assertNotNull(failure.getButton(AlertDialog.BUTTON_NEUTRAL)); // its OK button
    }
}
