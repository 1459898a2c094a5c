package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.sun.net.httpserver.HttpServer;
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
public class HyperLinkTypeTest {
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
        session.sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = new ArrayList(); // the screen came with the login reply
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        ActivityStateHolder.getInstance().sessionId = null;
    }

    private HyperLinkType build(String xml) throws Exception {
        int[] size = {480, 800};
        return (HyperLinkType) new HyperLinkType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml(xml).getDocumentElement(), size, ApiRequest.create(size, main, ""), main);
    }

    // The link's request-id attribute has a hidden name; set as its parse would, a tap sends it.
    @Test
    public void clickSendsTheRequestId() throws Exception {
        HyperLinkType link = build("<HL/>");
        link.requestId = "ACC02";
        link.getView().performClick();
        String body = bodies.poll(5, TimeUnit.SECONDS);
        assertTrue(body, body.contains("&=ACC02"));
    }

    // From the XML alone the link has no request id: a tap sends nothing.
    @Test
    public void withoutRequestIdNothingIsSent() throws Exception {
        build("<HL actid=\"A1\"/>").getView().performClick();
        assertNull(bodies.poll(500, TimeUnit.MILLISECONDS));
    }
}
