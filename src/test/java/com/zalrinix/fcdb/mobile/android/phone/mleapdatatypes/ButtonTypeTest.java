package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.ATGWebViewActivity;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonTypeTest {
    private HttpServer server;
    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(body.toString("UTF-8"));
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = new ArrayList(); // the screen came with the login reply
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    private View build(String xml) throws Exception {
        int[] size = {480, 800};
        ButtonType type = (ButtonType) new ButtonType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml(xml).getDocumentElement(), size, ApiRequest.create(size, main, ""), main);
        return type.getView();
    }

    // A submit button puts its request id (under the request-id name, a hidden setting: "") and its
    // own field into the form and sends it.
    @Test
    public void clickSendsTheFormWithTheRequestId() throws Exception {
        build("<BTN t=\"s\" r=\"ACC01\" l=\"Send\" n=\"acct\" v=\"123\"/>").performClick();
        String body = bodies.poll(5, TimeUnit.SECONDS);
        assertTrue(body, body.contains("&=ACC01") && body.contains("&acct=123"));
    }

    // A value of "--"-separated pairs puts each pair into the form, one with an empty value too.
    @Test
    public void clickSendsEachPairOfTheValue() throws Exception {
        build("<BTN t=\"s\" r=\"ACC01\" l=\"Send\" n=\"acct\" v=\"acct=123--memo=\"/>").performClick();
        String body = bodies.poll(5, TimeUnit.SECONDS);
        assertTrue(body, body.contains("&acct=123") && body.contains("&memo="));
    }

    // A "call" button dials its value.
    @Test
    public void callButtonDialsItsValue() throws Exception {
        build("<BTN t=\"call\" v=\"5551234\" l=\"Call\"/>").performClick();
        assertEquals("tel:5551234", shadowOf(main).getNextStartedActivity().getDataString());
    }

    // A "chat" button opens ATGWebViewActivity on its request id under the server's address (the one
    // ActivityHelper keeps); the screen loads that page (no chat data is set anywhere, so nothing is posted).
    @Test
    public void chatButtonOpensTheChatPage() throws Exception {
        build("<BTN t=\"chat\" r=\"/chat.jsp\" l=\"Chat\"/>").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ATGWebViewActivity chat = Robolectric.buildActivity(ATGWebViewActivity.class, next).setup().get();
        WebView page = (WebView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith("/chat.jsp"));
    }

    // A read-only button takes no taps.
    @Test
    public void readOnlyButtonIsDisabled() throws Exception {
        assertFalse(build("<BTN t=\"s\" r=\"ACC01\" l=\"Send\" rd=\"true\"/>").isClickable());
    }

    // A button's id registers it under that key: the screen finds it by the key.
    @Test
    public void buttonIsFoundByItsId() throws Exception {
        View button = build("<BTN t=\"s\" r=\"ACC01\" l=\"Send\" id=\"pay\"/>");
        ((ViewGroup) main.getContentView()).addView(button);
        assertSame(button, ActivityHelper.findViewByKey("pay", main));
    }

    // A button kept in the screen's view table (where a table keeps its rows' views) is found by its key.
    @Test
    public void buttonInTheViewTableIsFoundByItsId() throws Exception {
        View button = build("<BTN t=\"s\" r=\"ACC01\" l=\"Send\" id=\"pay\"/>");
        RelativeLayout rows = new RelativeLayout(main);
        rows.addView(button);
        main.getProperties().put("rows", rows);
        assertSame(button, ActivityHelper.findViewByKey("pay", main));
    }

    // A flip button ("f") takes the first of each "^" pair as its label and behaviour, the second for its flip.
    @Test
    public void flipButtonKeepsBothLabelsAndBehaviours() throws Exception {
        int[] size = {480, 800};
        ButtonType type = (ButtonType) new ButtonType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<BTN t=\"f\" l=\"Show^Hide\" b=\"a.xml^b.xml\"/>").getDocumentElement(),
                size, ApiRequest.create(size, main, ""), main);
        assertEquals("Show", type.getLabel());
        assertEquals("Hide", type.getFlipLabel());
        assertEquals("a.xml", type.getBehaviour());
        assertEquals("b.xml", type.getFlipBehaviour());
    }
}
