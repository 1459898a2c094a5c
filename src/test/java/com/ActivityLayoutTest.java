package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.BranchLocatorActivity;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().sessionId = null;
    }

    // A search lists the reply's places under the ATM tab (their type values are hidden: all count as ATMs);
    // the branch tab empties the list.
    @Test
    public void searchListsAtmsAndBranchTabClearsList() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"\":[0,1,2,3,4,5,6,[[0,\"ATM\",2,\"Cash Point\",4,5,6,{\"latitude\":\"1\",\"longitude\":\"2\"}],"
                    + "[0,\"Bank\",2,\"Main Branch\",4,5,6,{\"latitude\":\"3\",\"longitude\":\"4\"}]]]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ActivityController<BranchLocatorActivity> controller = Robolectric.buildActivity(BranchLocatorActivity.class);
        assertThrows(Resources.NotFoundException.class, controller::setup);
        ActivityLayout layout = new ActivityLayout(controller.get(), controller.get(), "N");
        layout.initializeComponents();
        layout.handleClick(layout.getView().findViewById(DialogText.getGo()));
        for (int i = 0; i < 100 && layout.getListView().getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, layout.getListView().getAdapter().getCount());
        assertEquals("Cash Point", layout.getListView().getAdapter().getItem(0));
        ((RadioGroup) layout.getView().findViewById(DialogText.getLocatorTypeListId())).check(DialogText.branchId());
        assertNull(layout.getListView().getAdapter());
        assertEquals(DialogText.branchId(), layout.getMode());
        // The view chooser swaps list and map; the map button shows the tab's places again (none).
        layout.getView().findViewById(DialogText.getViewChooserId()).performClick();
        assertEquals(View.GONE, layout.getListView().getVisibility());
        assertEquals(View.VISIBLE, layout.getWebView().getVisibility());
        ((ViewGroup) ((ViewGroup) layout.getView()).getChildAt(0)).getChildAt(6).performClick();
        assertNull(layout.getListView().getAdapter());
    }

    private static ActivityLayout layout(String mode) {
        ActivityController<BranchLocatorActivity> controller = Robolectric.buildActivity(BranchLocatorActivity.class);
        assertThrows(Resources.NotFoundException.class, controller::setup);
        ActivityLayout layout = new ActivityLayout(controller.get(), controller.get(), mode);
        layout.initializeComponents();
        return layout;
    }

    // Near me shows the radius and hides the search field; by location the other way round.
    @Test
    public void locationChooserSwitchesRadiusAndSearchField() {
        View root = layout("L").getView();
        assertEquals(View.VISIBLE, root.findViewById(DialogText.getSearchLocationId()).getVisibility());
        assertEquals(View.GONE, root.findViewById(DialogText.radiusSelectorLabelId()).getVisibility());
        root.findViewById(DialogText.nearmeLabelId()).performClick();
        assertEquals(View.GONE, root.findViewById(DialogText.getSearchLocationId()).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(DialogText.radiusSelectorLabelId()).getVisibility());
    }

    // Sharing the screen stops at the mail text, whose resource type is hidden.
    @Test
    public void shareScreenStopsAtHiddenMailText() {
        View share = ((ViewGroup) ((ViewGroup) layout("N").getView()).getChildAt(0)).getChildAt(10);
        assertThrows(Resources.NotFoundException.class, share::performClick);
    }
}
