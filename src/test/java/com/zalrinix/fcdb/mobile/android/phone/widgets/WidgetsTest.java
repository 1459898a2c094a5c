package com.zalrinix.fcdb.mobile.android.phone.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.CacheLoader;
import com.FieldDescriptor;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.DashboardActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private FieldDescriptor style() {
		ApiRequest.reset();
		CacheLoader.cache.put("w", "".getBytes());
		ActivityStateHolder.getInstance().request = ApiRequest.create(new int[] { 480, 800 }, context, "w");
		return ActivityStateHolder.getInstance().request.getDescriptor("tile");
	}

	// The calculator tile opens no calculator: a tap shows its toast (text under a hidden name).
	@Test
	public void calculatorTileShowsItsToastOnTap() {
		FieldDescriptor plain = style();
		plain.orientation = ""; // with an orientation it sizes its icon by the unlaid view (0 px) and throws
		View tile = new CalculatorWidget().createObject(null, context, plain, "calc", null, new int[0], null).getView();
		tile.performClick();
		assertNotNull(ShadowToast.getLatestToast());
	}

	// The panel's web view loads the FAQ address, a setting (hidden, ""); its close button's text is a resource
	// looked up by a hidden name (id 0), where the panel stops.
	@Test(expected = Resources.NotFoundException.class)
	public void faqTileOpensTheFaqPanelUpToItsHiddenCloseText() {
		DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		FCRelativeLayout container = new FCRelativeLayout(activity, style());
		container.setId(77);
		activity.contentLayout.addView(container);
		activity.getSettings().put("faq", 77);
		FieldDescriptor plain = style();
		plain.orientation = "";
		new FAQWidget().createObject(activity, activity, plain, "faq", null, new int[0], null).getView().performClick();
	}

	// A tap sends the tile's request id to the server; the reply goes to the screen's renderer.
	@Test
	public void transactionsTileSendsItsRequest() throws Exception {
		LinkedBlockingQueue<String> sent = new LinkedBlockingQueue<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			sent.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			byte[] body = "<SCREEN/>".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Element node = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("w");
		node.setAttribute("l", "Latest transactions");
		node.setAttribute("r", "TXN01");
		DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ActivityStateHolder.getInstance().sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		ViewGroup tile = new TXNWidget().createObject(activity, activity, style(), "", node, new int[] { 480, 800 }, null).getView();
		assertEquals("Latest transactions", ((TextView) tile.getChildAt(1)).getText().toString());
		tile.performClick();
		assertTrue(sent.poll(5, TimeUnit.SECONDS).contains("=TXN01"));
		ActivityStateHolder.getInstance().sessionId = null;
		server.stop(0);
	}
}
