package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.ActivityStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogueActivityTest {

    // The screen sends its request to the server address, a hidden setting that reads "", so the
    // request fails and the screen shows the connection-failure dialog, which a touch outside does
    // not close. Its message and OK label are looked up by hidden names: it shows no text and
    // leaves its button out.
    @Test
    public void theScreenSendsItsRequestAndShowsTheConnectionFailure() throws Exception {
        ActivityStateHolder.getInstance().serverAddress = null;
        Robolectric.buildActivity(DialogueActivity.class).setup();
        AlertDialog failure = null;
        for (int i = 0; i < 50 && failure == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            failure = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals("", ActivityStateHolder.getInstance().serverAddress); // the address the request went to
        assertTrue(failure.isShowing());
        assertFalse(shadowOf(failure).isCancelableOnTouchOutside());
        assertEquals("", shadowOf(failure).getMessage().toString());
        assertEquals(View.GONE, failure.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}
