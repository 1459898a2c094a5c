package com.zalrinix.fcdb.mobile.android.qrworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.InputType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.QRCodeType;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QRManagerTest {
    private final int[] size = {480, 800};
    private MainActivity screen;
    private final QRCodeType field = open();

    // The app's form screen, opened with the screen that came with the login reply, and a QR field built from its
    // description as the renderer builds it.
    private QRCodeType open() {
        ActivityStateHolder.getInstance().pending = new ArrayList();
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
        return new QRCodeType().createObject(new RelativeLayout(screen), ActivityHelper.parseXml("<Q/>")
                .getDocumentElement(), size, ApiRequest.create(size, screen, ""), screen);
    }

    private static List<String> errors() {
        return ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).map(l -> l.msg).collect(Collectors.toList());
    }

    // A QR input asks for its code: InputType broadcasts the value (its view is null).
    private Intent requestCode(String value) throws Exception {
        InputType input = (InputType) new InputType().createObject(new RelativeLayout(screen), ActivityHelper.parseXml(
                "<I n=\"pay\" t=\"QR\" v=\"" + value + "\"/>").getDocumentElement(), size, ApiRequest.create(size, screen, ""), screen);
        assertNull(input.getView());
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    // The field hands itself to the handler that the application meta-data names under a hidden key: the entry is
    // absent, so Class.forName(null) throws (logged). Its CSS name attribute is hidden too: the styles are not read
    // (logged) and showing the field stops there.
    @Test
    public void qrFieldStopsAtItsHandlerLookupAndHiddenStyle() {
        List<String> logged = errors();
        assertTrue(logged.get(0), logged.get(0).contains("QRCodeType.pushMessageToHandler(QRCodeType.java:331)"));
        assertTrue(logged.get(1), logged.get(1).contains("\tat com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes"
                + ".QRCodeType.createObject(QRCodeType.java:100)"));
        StackTraceElement at = assertThrows(NullPointerException.class, field::getView).getStackTrace()[0];
        assertEquals(QRCodeType.class.getName() + ".getView:151", at.getClassName() + "." + at.getMethodName() + ":"
                + at.getLineNumber());
    }

    // Past the hidden meta-data lookup (MetaDataInvoker.java:70) and QRFactory's own stop (its hidden feature name,
    // QRFactory.java:43, fails the provision check and :84 throws), QRFactory hands the generate request "G" to
    // QRManager, which registers its receiver only for a scan (""): the input's broadcast goes out and nothing takes it.
    @Test
    public void generateRequestAloneLeavesTheBroadcastUntaken() throws Exception {
        new QRManager(screen).handleResult("G");
        Intent sent = requestCode("ACC-0042 pay");
        assertEquals("ACC-0042 pay", sent.getStringExtra("qrgeneratecode"));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sent));
    }
}
