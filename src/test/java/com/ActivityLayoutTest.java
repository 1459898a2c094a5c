package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.BranchLocatorActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    private void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] body = ("{\"\":[0,1,2,3,4,5,6,[[0,\"\",2,\"Cash Point\",4,5,6,{\"latitude\":\"1\",\"longitude\":\"2\"}],"
                    + "[0,\"Bank\",2,\"Main Branch\",4,5,6,{\"latitude\":\"3\",\"longitude\":\"4\"}]]]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void awaitList(ActivityLayout layout) throws InterruptedException {
        for (int i = 0; i < 100 && layout.getListView().getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // By location, Go sends the typed place with the places request. The search lists the reply's ATMs under the
    // ATM tab (the ATM's type value is hidden: a place whose type reads "" is one; any other is a branch) and loads
    // the map page, whose address is hidden (""); the branch tab lists the branches, the ATM tab its places again;
    // the map button loads the map page.
    @Test
    public void searchSendsTypedPlaceListsAtmsTabsSwitchListsAndMapButtonLoadsMapPage() throws Exception {
        serve();
        ActivityLayout layout = layout("L");
        assertNull(shadowOf(layout.getWebView()).getLastLoadedUrl());
        ((EditText) layout.getView().findViewById(DialogText.getSearchLocationId())).setText("Pune Camp");
        layout.getView().findViewById(DialogText.getGo()).performClick();
        awaitList(layout);
        assertTrue(requests.get(0), requests.get(0).endsWith("&=Pune+Camp"));
        assertEquals(1, layout.getListView().getAdapter().getCount());
        assertEquals("Cash Point", layout.getListView().getAdapter().getItem(0));
        assertEquals("", shadowOf(layout.getWebView()).getLastLoadedUrl());
        RadioGroup tabs = (RadioGroup) layout.getView().findViewById(DialogText.getLocatorTypeListId());
        tabs.check(DialogText.branchId());
        assertEquals("Main Branch", layout.getListView().getAdapter().getItem(0));
        assertEquals(DialogText.branchId(), layout.getMode());
        tabs.check(DialogText.getAtmId());
        assertEquals(1, layout.getListView().getAdapter().getCount());
        // The view chooser swaps list and map; the map button shows the tab's places and loads the map page.
        layout.getView().findViewById(DialogText.getViewChooserId()).performClick();
        assertEquals(View.GONE, layout.getListView().getVisibility());
        assertEquals(View.VISIBLE, layout.getWebView().getVisibility());
        layout.getWebView().removeJavascriptInterface("");
        ((ViewGroup) ((ViewGroup) layout.getView()).getChildAt(0)).getChildAt(6).performClick();
        assertTrue(shadowOf(layout.getWebView()).getJavascriptInterface("") instanceof ActivityLayout.JsBridge);
        assertEquals("", shadowOf(layout.getWebView()).getLastLoadedUrl());
    }

    // The list screen stops first at BranchLocatorActivity.java:114 (the option labels' resource type is hidden);
    // the layout starts past that stop, built as the options build it (BranchLocatorActivity$5).
    private static ActivityLayout layout(String mode) {
        ActivityController<BranchLocatorActivity> controller = Robolectric.buildActivity(BranchLocatorActivity.class);
        assertEquals("onCreate:114", SpinnerTypeTest.frame(assertThrows(Resources.NotFoundException.class,
                controller::setup), BranchLocatorActivity.class));
        ActivityLayout layout = new ActivityLayout(controller.get(), controller.get(), mode);
        layout.initializeComponents();
        return layout;
    }

    // Near me shows the radius and hides the search field and Go; by location the other way round.
    @Test
    public void locationChooserSwitchesRadiusAndSearchField() {
        View root = layout("L").getView();
        assertEquals(View.VISIBLE, root.findViewById(DialogText.getSearchLocationId()).getVisibility());
        assertEquals(View.GONE, root.findViewById(DialogText.radiusSelectorLabelId()).getVisibility());
        root.findViewById(DialogText.nearmeLabelId()).performClick();
        assertEquals(View.GONE, root.findViewById(DialogText.getSearchLocationId()).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(DialogText.radiusSelectorLabelId()).getVisibility());
        assertEquals(View.GONE, root.findViewById(DialogText.getGo()).getVisibility());
        root.findViewById(DialogText.locationId()).performClick();
        assertEquals(View.VISIBLE, root.findViewById(DialogText.getSearchLocationId()).getVisibility());
        assertEquals(View.GONE, root.findViewById(DialogText.radiusSelectorLabelId()).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(DialogText.getGo()).getVisibility());
    }

    // Sharing the screen stops at the mail text, whose resource type is hidden.
    @Test
    public void shareScreenStopsAtHiddenMailText() {
        View share = ((ViewGroup) ((ViewGroup) layout("N").getView()).getChildAt(0)).getChildAt(10);
        StackTraceElement[] stop = assertThrows(Resources.NotFoundException.class, share::performClick).getStackTrace();
        assertEquals("com.ActivityHelper.shareImage:837 < com.OpenUriClickListener.onClick",
                stop[2].getClassName() + "." + stop[2].getMethodName() + ":" + stop[2].getLineNumber() + " < "
                        + stop[3].getClassName() + "." + stop[3].getMethodName());
    }

    // The radius bar has no range (its maximum and divisor are never set): moved, it shows a radius of 0.
    @Test
    public void movedRadiusBarShowsRadiusZero() {
        ActivityLayout layout = layout("N");
        ((SeekBar) layout.getView().findViewById(DialogText.radiusSelectorId())).setProgress(50);
        assertEquals("0", ((TextView) layout.getView().findViewById(DialogText.radiusSelectorLabelId())).getText().toString());
    }
}
