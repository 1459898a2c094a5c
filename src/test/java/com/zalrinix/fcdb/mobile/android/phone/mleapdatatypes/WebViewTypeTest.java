/*
 * Runs a local HTTP server that records each request body and answers with a fixed JSON reply. The
 * test points ActivityStateHolder at it and builds a WebViewType with a request id. It then waits
 * for the request and for the reply to land on the screen, and checks the error that the reply's
 * handler logged. The After method stops the server and clears the address for the next test.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import com.ActivityStateHolder;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewTypeTest {
    /**
     * Set only by the test, so it is still null if the test fails before creating it.
     */
    private HttpServer server;

    @After
    public void stop() {
        // Passing 0 stops the server at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // The locator page sends its request id and keeps the reply on the screen; picking the nearest ATM
    // needs the device position (location updates are asked for under hidden provider names), so the
    // reply handler stops on the missing place, before the page's script gets anything.
    @Test
    public void locatorPageStopsWithoutTheDevicePosition() throws Exception {
        LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port; the address at 566 reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // The stub gives every request this same body; its only readable row is the ATM entry
            // with its latitude and longitude.
            byte[] body = ("{\"M\":[1],\"LV1\":[0,1,2,3,4,5,6,[1]],\"\":[0,1,2,3,4,5,6,["
                    + "[0,\"ATM\",2,\"Near ATM\",4,5,6,{\"latitude\":\"12.98\",\"longitude\":\"77.6\"}]]]}")
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        MainActivity main = SpinnerTypeTest.screen();
        WebView web = (WebView) SpinnerTypeTest.build(new WebViewType(), main, "<WV l=\"Here\" reqid=\"ATM\"/>").getView();
        // Waits up to five seconds for the first request body and checks that it carries the
        // request id.
        assertTrue(requests.poll(5, TimeUnit.SECONDS).contains("=ATM"));
        // Waits up to 100 times 50 ms, idling the main looper each time so the reply's handler
        // runs, until main.json is set.
        for (int i = 0; i < 100 && main.json == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Element 7 of the reply's array, its first row, index 3, is the stub's "Near ATM", so the
        // whole reply reached the screen.
        assertEquals("Near ATM", main.json.getJSONArray("").getJSONArray(7).getJSONArray(0).getString(3));
        // Keeps the last ERROR entry under the "Debug" tag, the latest logged fault; if there is
        // none, get() throws and the test fails.
        String[] fault = ShadowLog.getLogsForTag("Debug").stream().filter(item -> item.type == Log.ERROR)
                .reduce((first, last) -> last).get().msg.split("\n");
        assertTrue(fault[0].startsWith("java.lang.NullPointerException"));
        // The first stack line must be in handleMessage of WebViewType's anonymous class $4; the
        // line itself is the failure message.
        assertTrue(fault[1], fault[1].startsWith("\tat " + WebViewType.class.getName() + "$4.handleMessage("));
        // No JavaScript interface was added to the web view, so the page's script got nothing.
        assertNull(shadowOf(web).getJavascriptInterface(""));
    }
}
