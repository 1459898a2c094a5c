package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import com.ActivityStateHolder;
import com.Logger;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private HttpServer server;
    // The server holds its reply until this opens.
    private CountDownLatch held = new CountDownLatch(0);

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    /** Runs the main looper until the version check thread has posted its result. */
    private static Throwable settle(boolean untilDialog) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Resources.NotFoundException e) {
                return e;
            }
            if (untilDialog && ShadowAlertDialog.getLatestAlertDialog() != null) return null;
        }
        return null;
    }

    @Test
    public void startShowsTheSplashThenTheVersionCheckFindsNoServer() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        controller.setup();
        assertEquals(null, settle(true));
        SplashScreen splash = controller.get();
        assertSame(splash.layout, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        // no settings: no server address, so the request fails and the connection-failure dialog shows
        // (its text is looked up under a hidden resource type, so it reads empty)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private void serve(String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void anUpdateReplyAsksForTheUpdateAndOpensTheStore() throws Exception {
        serve("<UPDATE title=\"New version\">Please update</UPDATE>");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        settle(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    // Starts the splash screen against a reply; where the start stops: "Class.method:line < Class.method:line".
    private String stopFor(String reply) throws Exception {
        held = new CountDownLatch(1);
        serve(reply);
        Throwable stop;
        try {
            ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
            Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
            held.countDown();
            controller.start().resume().visible();
            stop = settle(false);
        } catch (Resources.NotFoundException e) {
            stop = e; // the reply came while the start ran the looper
        }
        StackTraceElement[] at = stop.getStackTrace();
        return at[2].getClassName() + "." + at[2].getMethodName() + ":" + at[2].getLineNumber() + " < "
                + at[3].getClassName() + "." + at[3].getMethodName() + ":" + at[3].getLineNumber();
    }

    // Past a plain verdict the start sets the language first: the language names are looked up under a
    // hidden resource type, so the start stops in applyLanguage before it reads its next screen. A reply that
    // is no XML reads the next screen first (a setting, "": the launch's class lookup fails, logged), then
    // stops the same way.
    @Test
    public void plainVerdictAndNoXmlReplyStopWhereTheLanguageIsSet() throws Exception {
        assertEquals("com.ActivityHelper.applyLanguage:1217 < " + SplashScreen.class.getName() + "$4$1.run:56",
                stopFor("<OK/>"));
        server.stop(0);
        ShadowLog.clear();
        assertEquals("com.ActivityHelper.applyLanguage:1217 < " + SplashScreen.class.getName() + "$4$2.run:52",
                stopFor("not a verdict"));
        String launch = ShadowLog.getLogs().stream().map(l -> l.msg)
                .filter(m -> m.contains("$4$2.run(")).findFirst().get();
        assertTrue(launch, launch.startsWith("java.lang.ClassNotFoundException") && launch.contains(
                "\tat com.ActivityHelper.launch(ActivityHelper.java:2828)\n\tat "
                + SplashScreen.class.getName() + "$4$2.run(SplashScreen$4$2.java:50)"));
    }
}
