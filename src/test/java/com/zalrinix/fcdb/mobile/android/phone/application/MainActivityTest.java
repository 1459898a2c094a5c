package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().sessionId = null;
    }

    @Test
    public void withoutAScreenFromTheLoginItRequestsOneInTheSession() throws Exception {
        LinkedBlockingQueue<String> cookies = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = null;
        session.version = "S2";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("JSESSIONID=S2", cookies.poll(5, TimeUnit.SECONDS));
        assertNotNull(main.findViewById(R.id.logoff));
        assertNull(session.pending);
    }
}
