package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import android.os.Looper;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoffTest {
    private HttpServer server;
    private final LinkedBlockingQueue<String> cookies = new LinkedBlockingQueue<>();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = new ArrayList(); // the screen came with the login reply: no request of its own
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    // The confirmation's texts have hidden resource types: it shows with no title, message or buttons (an empty
    // label leaves its button out), so only a back press closes it.
    @Test
    public void logoffAsksForConfirmation() {
        main.findViewById(R.id.logoff).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("", shadowOf(confirm).getTitle().toString());
        assertEquals("", shadowOf(confirm).getMessage().toString());
        assertEquals(View.GONE, confirm.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        confirm.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
    }

    // Confirmed (the confirm button's label is empty, so Android leaves it out of sight), the logoff drops the
    // session before its request: the request goes out in a fresh session, whose server address is read from
    // the settings under a hidden key (""), so it ends in the connection-failure dialog instead of reaching the
    // server. The launcher's class is a setting too: the lookup fails, is logged, and no screen is started.
    @Test
    public void aConfirmedLogoffDropsTheSessionAndLogsTheLauncherLookup() throws Exception {
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.sessionCookie = "S1";
        main.findViewById(R.id.logoff).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String lookup = null;
        for (int i = 0; i < 100 && lookup == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem entry : ShadowLog.getLogsForTag("Debug")) {
                if (entry.msg.contains("at com.LogoffTask.run(LogoffTask.java:168)")) lookup = entry.msg;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lookup, lookup.startsWith("java.lang.ClassNotFoundException: \n")
                && lookup.contains("\tat com.LogoffTask.run(LogoffTask.java:168)"));
        assertNull(session.sessionCookie);
        assertNotSame(session, ActivityStateHolder.getInstance());
        assertEquals("", ActivityStateHolder.getInstance().serverAddress);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(cookies.isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
