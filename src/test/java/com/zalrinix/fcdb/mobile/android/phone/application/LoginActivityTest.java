/*
 * Tests the login screen against a local HTTP server that records each request body and answers
 * every request with "<SCREEN/>". serve() starts that server on a free port and points the shared
 * ActivityStateHolder's serverAddress at it, and stop() shuts it down and clears the address after
 * each test. The submit test fills the two fields, clicks submit, checks the posted form fields,
 * then runs the main looper until the wait dialog closes and checks the log and that no screen was
 * started. The notification test starts no server and checks what the screen posts without and
 * then with the Play services package installed.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import com.ActivityStateHolder;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Stays null unless serve() ran, which is why stop() checks it before stopping.
     */
    private HttpServer server;
    /**
     * Bodies are added on the server's thread and taken by the test with a timed poll, so the test
     * waits for the request instead of racing it.
     */
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // The holder is a shared singleton, so a leftover address would send the next test's
        // requests to a stopped server.
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    private void serve() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back from
        // getAddress() when the address is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] body = "<SCREEN/>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Built from the bound port, so the app's requests reach this server and no other.
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void aSubmitSendsTheCredentials() throws Exception {
        serve();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user)).setText("alice");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret");
        // The request is read back with a poll of up to five seconds, which returns null if
        // nothing arrives.
        login.findViewById(R.id.login_submit).performClick();
        String body = requests.poll(5, TimeUnit.SECONDS);
        // Matching by substring means field order and any other fields in the body do not matter;
        // the device name is not typed, so the app adds it itself.
        assertTrue(body, body.contains("fldLoginUserId=alice") && body.contains("fldPassword=secret")
                && body.contains("fldDeviceName=ANDPHONE"));
        // the reply reaches LoginActivity$3, which reads its text through a getter with a hidden name:
        // the lookup fails, the wait dialog closes and no next screen opens
        for (int i = 0; i < 100 && LoginActivity.access$400(login).isShowing(); i++) {
            // At most 100 passes of 20 ms, about two seconds, and each pass runs the main looper
            // so the reply's handler message gets delivered.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop, so a loop that ran out of passes fails here instead of
        // passing silently.
        assertFalse(LoginActivity.access$400(login).isShowing());
        // The logged message carries the exception's stack trace as text, so the test matches its
        // first line and the handler's frame.
        assertTrue(ShadowLog.getLogsForTag("Debug").stream().anyMatch(l -> l.msg.startsWith(
                "java.lang.NoSuchMethodException: java.lang.Object.()")
                && l.msg.contains("\tat com.zalrinix.fcdb.mobile.android.phone.application.LoginActivity$3.handleMessage(LoginActivity$3.java:95)")));
        // Null means the screen asked to start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // The login screen asks the device for the Play services package: missing, it posts the error notification
    // with the status (1, service missing) under the app's name; installed, it posts none.
    @Test
    public void theLoginScreenNotifiesMissingPlayServices() {
        // Taken from the application, so it is the same manager the screen posts to.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen posts under this fixed id, and a missing notification fails on the next line.
        Notification missing = shadowOf(notifications).getNotification(39789);
        assertEquals("1", shadowOf(missing).getContentText());
        assertEquals(login.getApplicationInfo().loadLabel(login.getPackageManager()), shadowOf(missing).getContentTitle());
        // Android 8 and later drop a notification without a channel
        assertTrue(missing.getChannelId() != null && notifications.getNotificationChannel(missing.getChannelId()) != null);
        // Cleared so that the second check counts only what the second screen posts.
        notifications.cancelAll();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Registering a package under the Play services name is enough for the second screen to
        // find it installed.
        shadowOf(login.getPackageManager()).installPackage(playServices);
        Robolectric.buildActivity(LoginActivity.class).setup();
        // size() counts every posted notification, so zero means the second screen posted none.
        assertEquals(0, shadowOf(notifications).size());
    }
}
