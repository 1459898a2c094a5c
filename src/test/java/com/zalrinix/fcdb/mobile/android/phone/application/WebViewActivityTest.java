package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import com.ActivityStateHolder;
import com.DialogText;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// No screen of the app starts WebViewActivity by its class: only a class named by a setting could be it (a menu
// item's screen, ActivityHelper.java:273), and such a start carries no extras. The page tests send the extras the
// screen reads ("offer", "label").
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private HttpServer server;

    @Before
    public void noSession() {
        ActivityStateHolder.getInstance().version = null;
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().sessionId = null;
    }

    // The login's reply sets the session cookie (RequestSender.java:56).
    private void login() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<SCREEN/>".getBytes("UTF-8");
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=S1; Path=/");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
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

    // Before a login there is no session cookie: the screen stops where it sets it.
    @Test
    public void aPageOpenedBeforeALoginStopsAtTheSessionCookie() {
        NullPointerException fault = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(WebViewActivity.class).setup());
        StackTraceElement at = Arrays.stream(fault.getStackTrace())
                .filter(f -> f.getClassName().equals(WebViewActivity.class.getName())).findFirst().get();
        assertEquals("onCreate:140", at.getMethodName() + ":" + at.getLineNumber());
    }

    // The FAQ address is a setting (""), and the splash screen stops before it sets the base URL
    // (SplashScreen$4$1.java:108): the page is the base URL's faq page under a base URL never set.
    @Test
    public void faqPageLoadsUnderTheBaseUrlNeverSet() throws Exception {
        login();
        assertEquals("null/faq_phone.html", page(new Intent().putExtra("offer", "").putExtra("label", "FAQ")));
        assertEquals("S1", CookieManager.getInstance().getCookie("JSESSIONID"));
    }

    // The offer page's address is a setting: nothing in the app sets the session's serverUrl, so the
    // pre-login one is read (WebViewActivity.java:205; the post-login one at :202 is never reached); it reads
    // "", and so do the hidden extra parameters: the page loaded is "".
    @Test
    public void offerPageLoadsTheEmptyAddressSetting() throws Exception {
        login();
        assertEquals("", page(new Intent().putExtra("offer", "offer").putExtra("label", "Offers")));
    }
}
