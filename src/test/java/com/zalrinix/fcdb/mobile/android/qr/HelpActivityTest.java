/*
 * Opens the help screen the way the scan screen's menu does: the scan activity handles its second
 * menu item (Menu.FIRST + 1), and HelpActivity is built from the intent it started. The test then
 * checks the page the web view loads, that the back button steps the web view's history back once,
 * and that the done button finishes the screen.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.qrworker.QRScanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    // The scan screen opens only past MetaDataInvoker.java:70 (hidden meta-data key) and QRFactory.java:43 (hidden
    // feature name: the provision check fails, :85 throws); it is started here as QRManager.handleResult("") starts it.
    @Test
    public void helpFromScanMenuShowsPageAndButtonsWork() {
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class).setup().get();
        scan.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 1));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        WebView page = help.findViewById(R.id.help_contents);
        assertEquals("file:///android_asset/qrhelp/index.html", shadowOf(page).getLastLoadedUrl());
        // Two entries are pushed into the shadow's history so the web view has a page behind the
        // current one when back is pressed.
        shadowOf(page).pushEntryToHistory("file:///android_asset/qrhelp/index.html");
        shadowOf(page).pushEntryToHistory("file:///android_asset/qrhelp/other.html");
        help.findViewById(R.id.help_back_button).performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        help.findViewById(R.id.help_done_button).performClick();
        assertTrue(help.isFinishing());
    }
}
