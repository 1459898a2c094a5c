package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import com.ActivityStateHolder;
import com.DialogText;
import com.Logger;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// No screen of the app starts WebViewActivity by its class: only a class named by a setting could be it (a menu
// item's screen, ActivityHelper.java:273), and such a start carries no extras. The offer page test sends the
// extras the screen reads ("offer", "label").
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private HttpServer server;

    @Before
    public void noSession() {
        ActivityStateHolder.getInstance().sessionCookie = null;
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // The login screen, on a server whose reply to the login sets the session cookie (RequestSender.java:56).
    private LoginActivity loginScreen() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<SCREEN/>".getBytes("UTF-8");
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=S1; Path=/");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void logIn(LoginActivity login) throws Exception {
        ((EditText) login.findViewById(R.id.login_user)).setText("alice");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret");
        login.findViewById(R.id.login_submit).performClick();
        for (int i = 0; i < 250 && LoginActivity.access$400(login).isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String page(Intent intent) {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(DialogText.getWebViewId(activity))).getLastLoadedUrl();
    }

    // A start as a screen starts a menu item's screen (ActivityHelper.java:273): by class, with no extras.
    private static ActivityController<WebViewActivity> startFrom(Activity screen) {
        screen.startActivity(new Intent(screen, WebViewActivity.class));
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    private static boolean readingTheExtrasStopped() {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("java.lang.NullPointerException")
                && l.msg.contains("\tat " + WebViewActivity.class.getName() + ".readExtras(WebViewActivity.java:235)\n"
                + "\tat " + WebViewActivity.class.getName() + ".onCreate(WebViewActivity.java:96)"));
    }

    // With no extras, reading them stops (logged) and the screen goes on to set the session cookie for the
    // server's address: before a login there is none to set; after one, it sets the login's.
    @Test
    public void aStartWithNoExtrasStopsReadingThemAndSetsTheSessionCookieOnlyAfterALogin() throws Exception {
        LoginActivity login = loginScreen();
        String address = ActivityStateHolder.getInstance().serverAddress;
        Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
        ShadowLog.clear();
        startFrom(login).setup();
        assertTrue(readingTheExtrasStopped());
        assertNull(CookieManager.getInstance().getCookie(address));
        logIn(login);
        ShadowLog.clear();
        startFrom(login).setup();
        assertTrue(readingTheExtrasStopped());
        assertEquals("JSESSIONID=S1", CookieManager.getInstance().getCookie(address));
    }

    // After a login, the offer page's address is a setting, read ""; the extra parameters appended are hidden,
    // read "": the page loaded is "".
    @Test
    public void offerPageLoadsTheEmptyAddressSetting() throws Exception {
        logIn(loginScreen());
        assertEquals("", page(new Intent().putExtra("offer", "offer").putExtra("label", "Offers")));
    }
}
