package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
            byte[] body = "<SCREEN/>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        session.pending = null;
        session.version = "S2";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("JSESSIONID=S2", cookies.poll(5, TimeUnit.SECONDS));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle(); // the reply goes to the renderer
        assertNotNull(main.findViewById(R.id.logoff));
        assertNull(session.pending);
    }

    @Test
    public void theDashboardStartsWithItsMenuBar() {
        // its content comes from a setting under a hidden key: nothing more to show
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNotNull(dashboard.findViewById(R.id.logoff));
    }
}
