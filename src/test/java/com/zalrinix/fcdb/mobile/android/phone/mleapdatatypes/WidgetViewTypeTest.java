/*
 * Starts a local HTTP server that queues each request body and answers with an empty SCREEN
 * document. The test points ActivityStateHolder at that server and opens a fresh MainActivity. It
 * then builds a loading WidgetViewType and checks the form fields in the request the widget sends.
 * The After method stops the server and clears the address again.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetViewTypeTest {
    private HttpServer server;

    @After
    public void stop() {
        // The server stops at once, with no wait for open exchanges.
        server.stop(0);
        // The address is kept on the ActivityStateHolder instance, so it is cleared here and not
        // left pointing at the stopped server's port.
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // A widget that loads its content ("RS") names its request thread by its request id: the id goes out
    // under the request-id name (a hidden setting: ""), with the device type the widget gives.
    @Test
    public void loadingWidgetSendsItsRequestIdAndDeviceType() throws Exception {
        LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        // Port 0 lets the system choose a free port, read back through getAddress when the address
        // is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // Every request gets this same minimal screen document, so the widget's request
            // completes.
            byte[] reply = "<SCREEN/>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        session.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The address and the pending list are set before the activity is built, the same steps
        // SpinnerTypeTest.screen takes, plus the server address.
        session.pending = new ArrayList(); // the screen came with the login reply
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] size = {480, 800};
        // The widget has no parent data type, so this creates it with a bare RelativeLayout and
        // the same 480 by 800 size that SpinnerTypeTest.build uses.
        new WidgetViewType().createObject(new RelativeLayout(main),
                ActivityHelper.parseXml("<WV t=\"RS\" r=\"RRACC01\"/>").getDocumentElement(), size,
                ApiRequest.create(size, main, ""), main).getView();
        // The request goes out on the widget's own thread, so this waits up to five seconds for
        // its body.
        String body = bodies.poll(5, TimeUnit.SECONDS);
        // The body is the failure message, so a failing check shows what was actually sent.
        assertTrue(body, body.contains("&=RRACC01") && body.contains("&fldDeviceName=AndPhone"));
    }
}
