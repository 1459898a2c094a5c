/*
 * Tests two screens that read the shared ActivityStateHolder. The first starts a local server that
 * records each request's Cookie header and answers "<SCREEN/>", clears the pending screen, sets a
 * session cookie, and checks that MainActivity's request carries it. The second starts no server
 * and checks DashboardActivity's menu bar, its logged parse failure and its open dialog. stop()
 * shuts the server and clears the address after each test.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    @Test
    public void withoutAScreenFromTheLoginItRequestsOneInTheSession() throws Exception {
        LinkedBlockingQueue<String> cookies = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // LinkedBlockingQueue rejects null, so String.valueOf turns a missing header into
            // "null" and the assertion shows it.
            cookies.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            byte[] body = "<SCREEN/>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // With no pending screen left by a login, MainActivity has to request one itself.
        session.pending = null;
        session.sessionCookie = "S2";
        Robolectric.buildActivity(MainActivity.class).setup();
        // The holder's "S2" comes back as "JSESSIONID=S2"; the poll returns null after five
        // seconds, which fails the equality.
        assertEquals("JSESSIONID=S2", cookies.poll(5, TimeUnit.SECONDS));
    }

    // The dashboard shows its menu bar; its content is a setting under a hidden key, read as "",
    // so parsing it fails and the failure is logged: no content follows, and the loading dialog stays.
    @Test
    public void theDashboardStopsAtItsHiddenContentSetting() {
        // Cleared so that only logs from this dashboard start are searched.
        ShadowLog.clear();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNotNull(dashboard.findViewById(R.id.logoff));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR
                && l.msg.startsWith("org.xml.sax.SAXParseException") && l.msg.contains("Premature end of file")
                && l.msg.contains(".DashboardActivity.loadContent(")));
        // The latest dialog is the last one created, and it is still showing because no content
        // was loaded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
