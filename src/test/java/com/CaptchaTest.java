package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;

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
public class CaptchaTest {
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

    // The captcha hands itself to its screen; its image and refresh button are child elements whose
    // classes are hidden settings: createDataType gives null for the first child, and showing the
    // captcha stops where it builds that child (CaptchaType:233).
    @Test
    public void captchaStopsAtItsHiddenChildClasses() throws Exception {
        int[] size = {480, 800};
        CaptchaType type = (CaptchaType) new CaptchaType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<CP><IMG/><BTN/></CP>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main);
        assertSame(type, main.getCaptchaType());
        NullPointerException stop = assertThrows(NullPointerException.class, type::getView);
        assertEquals(CaptchaType.class.getName() + ".getView", stop.getStackTrace()[0].getClassName() + "."
                + stop.getStackTrace()[0].getMethodName());
        assertTrue(stop.getMessage(), stop.getMessage().contains(".createObject("));
    }

    // Submit sends the password-change request id (under the request-id name, a hidden setting: "").
    @Test
    public void submitSendsItsRequestId() throws Exception {
        new SubmitClickListener(new CaptchaView(main, new int[2], null, null, null, main)).onClick(null);
        String body = bodies.poll(5, TimeUnit.SECONDS);
        assertTrue(body, body.contains("&=RRCPW61"));
    }
}
