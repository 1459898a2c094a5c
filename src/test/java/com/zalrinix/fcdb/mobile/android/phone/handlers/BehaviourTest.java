package com.zalrinix.fcdb.mobile.android.phone.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.BehaviourListAdapter;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {
    private HttpServer server;
    private MainActivity activity;
    private final RelativeLayout group = open();

    // The app's form screen, opened with the screen that came with the login reply.
    private RelativeLayout open() {
        ActivityStateHolder.getInstance().pending = new ArrayList();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return new RelativeLayout(activity);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    // A check-box group's row, checked as it is built, runs its "check" behaviour at once. The group stops first,
    // at its hidden column count (CheckBoxGroupType.java:170), before it builds this adapter (:231).
    private void checkedRow(String behaviour) {
        activity.getFlagMap().put("g", new ArrayList<>(Arrays.asList(false)));
        int[] size = {480, 800};
        ApiRequest styles = ApiRequest.create(size, activity, "");
        ArrayList nodes = new ArrayList();
        nodes.add(ActivityHelper.parseXml("<o v=\"1\" l=\"Go\" b=\"check^(" + behaviour + "^)uncheck^(mail#x^)\"/>")
                .getDocumentElement());
        group.addView(new BehaviourListAdapter(activity, nodes, styles.getDescriptor("row"), 40, "row", activity, styles,
                "", Arrays.asList("1"), "g", group).getView(0, null, null));
    }

    // A row first built for a node without an image, then recycled for a node with one ("bgi"), gets the image.
    @Test
    public void aRecycledRowShowsTheImageOfItsNewNode() {
        activity.getFlagMap().put("g", new ArrayList<>(Arrays.asList(false, false)));
        ApiRequest styles = ApiRequest.create(new int[] {480, 800}, activity, "");
        ArrayList nodes = new ArrayList();
        nodes.add(ActivityHelper.parseXml("<o v=\"1\" l=\"One\"/>").getDocumentElement());
        nodes.add(ActivityHelper.parseXml("<o v=\"2\" l=\"Two\" bgi=\"account_icon\"/>").getDocumentElement());
        BehaviourListAdapter adapter = new BehaviourListAdapter(activity, nodes, styles.getDescriptor("row"), 40, "row",
                activity, styles, "", new ArrayList<>(), "g", group);
        assertNotNull(adapter.getView(1, adapter.getView(0, null, null), null).findViewById(7999));
    }

    // "call#number" dials the number.
    @Test
    public void checkedRowDialsTheNumberOfItsBehaviour() {
        checkedRow("call#5551234");
        assertEquals("tel:5551234", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // "map" opens the locator class that a setting names: the setting reads "", so the lookup fails (logged) and
    // nothing opens.
    @Test
    public void mapStopsAtTheLocatorSetting() {
        ShadowLog.clear();
        checkedRow("map");
        String logged = ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR).findFirst().get().msg;
        assertTrue(logged, logged.startsWith("java.lang.ClassNotFoundException"));
        assertTrue(logged, logged.contains("Behaviour.loadBehaviour(Behaviour.java:52)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // "page#id" sends its request (the id under the request-id setting's name, "") and renders the reply in the
    // row's group, then restores the screen's view state.
    @Test
    public void pageSendsItsRequestAndRendersTheReply() throws Exception {
        LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            bodies.add(body.toString("UTF-8"));
            byte[] reply = "<R><F><H t=\"0\"/></F></R>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ArrayList records = activity.getRecords();
        checkedRow("page#ACC02");
        assertEquals("&=ACC02", bodies.poll(5, TimeUnit.SECONDS));
        for (int i = 0; i < 50 && activity.getRecords() == records; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, group.getChildCount()); // the reply's screen replaced the row
        assertNotSame(records, activity.getRecords()); // the view state was restored
    }
}
