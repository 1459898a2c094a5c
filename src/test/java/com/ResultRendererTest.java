package com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultRendererTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // The main screen renders the server's screen description element by element. The data type
    // class of an element is a setting, and the settings resource has a hidden name: no element
    // gets a type, so building each of the two stops where the renderer builds it (logged), and the
    // next is tried.
    @Test
    public void rendersScreenDescription() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<R><F><LBL id=\"a\"/><BTN id=\"b\"/></F></R>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = null;
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> stops = null;
        for (int i = 0; i < 50 && (stops == null || stops.size() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            stops = ShadowLog.getLogs().stream().filter(l -> l.msg.contains(".ResultRenderer.buildViews("))
                    .map(l -> l.msg.substring(0, l.msg.indexOf(':')) + " at " + l.msg.split("\n\tat ")[1])
                    .collect(Collectors.toList());
        }
        String stop = "java.lang.NullPointerException at com.ResultRenderer.buildViews(ResultRenderer.java:174)";
        assertEquals(List.of(stop, stop), stops);
    }
}
