/*
 * Builds an attachment list from XML on the app's form screen and taps its rows. It checks which
 * tap opens the download dialog, what that tap records in the screen's config, and where the
 * dialog's Open button stops.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.ActivityHelper;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AttachmentTypeTest {

    // A tapped attachment goes with the request and is offered for download; a "C" one is not.
    // The download's progress text has a hidden resource type, so opening stops there.
    @Test
    public void aTappedAttachmentIsOfferedAndGoesWithTheDownload() throws Exception {
        MainActivity activity = SpinnerTypeTest.screen();
        AttachmentType type = (AttachmentType) SpinnerTypeTest.build(new AttachmentType(), activity,
                "<AT l=\"Files\"><A l=\"Statement\" n=\"st.pdf\" t=\"P\"/><A l=\"Card\" n=\"c.pdf\" t=\"C\"/></AT>");
        // The rows' ListView is the second child of the attachment's RelativeLayout.
        ListView list = (ListView) ((RelativeLayout) type.getView()).getChildAt(1);
        View card = list.getAdapter().getView(1, null, list);
        // Tapping the "C" row at position 1 must leave the latest dialog null.
        list.performItemClick(card, 1, 1);
        assertEquals(null, ShadowDialog.getLatestDialog());
        View statement = list.getAdapter().getView(0, null, list);
        list.performItemClick(statement, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The Statement tap stored its n attribute, st.pdf, in the screen's config under "n".
        assertEquals("st.pdf", activity.getConfig().get("n"));
        // Open throws inside the click; the helper names the ActivityHelper frame it came from,
        // which must be startDownload.
        Resources.NotFoundException stop = assertThrows(Resources.NotFoundException.class,
                () -> dialog.findViewById(R.id.attachment_open).performClick());
        assertEquals("startDownload:926", SpinnerTypeTest.frame(stop, ActivityHelper.class));
        // Open closes the dialog before it reaches the point that throws.
        assertFalse(dialog.isShowing());
    }
}
