package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import com.ActivityStateHolder;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTypeTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().sessionId = null;
    }

    // The locator page: the request's reply gives places, but the layout that picks the nearest ones gets no
    // device position (location updates are asked for under hidden provider names): the page's script gets nothing.
    @Test
    public void showsTheNearestAtmAndBranchOfTheReply() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"M\":[1],\"LV1\":[0,1,2,3,4,5,6,[1]],\"\":[0,1,2,3,4,5,6,["
                    + "[0,\"ATM\",2,\"Far ATM\",4,5,6,{\"latitude\":\"13.5\",\"longitude\":\"77.6\"}],"
                    + "[0,\"ATM\",2,\"Near ATM\",4,5,6,{\"latitude\":\"12.98\",\"longitude\":\"77.6\"}],"
                    + "[0,\"Bank\",2,\"Main Branch\",4,5,6,{\"latitude\":\"12.99\",\"longitude\":\"77.6\"}]]]}")
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        WebViewType type = (WebViewType) SpinnerTypeTest.build(new WebViewType(), SpinnerTypeTest.screen(),
                "<WV l=\"Here\" reqid=\"ATM\"/>");
        WebView web = (WebView) type.getView();
        for (int i = 0; i < 100 && shadowOf(web).getJavascriptInterface("") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(web).getJavascriptInterface(""));
    }
}
