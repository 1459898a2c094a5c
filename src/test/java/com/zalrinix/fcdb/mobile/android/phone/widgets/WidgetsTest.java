package com.zalrinix.fcdb.mobile.android.phone.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ActivityStateHolder;
import com.FieldDescriptor;
import com.ViewElement;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.DashboardActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	// A tile is built with the screen's sheet, here the dashboard's own (DashboardActivity.initViews:1383, under a
	// hidden name: no rules), and the style its widget node names under a hidden attribute
	// (WidgetButtonType.java:121): none, so the sheet's defaults.
	private static FieldDescriptor style(DashboardActivity activity) {
		return activity.theme.getDescriptor(null);
	}

	// With the sheet's default (horizontal) layout, each tile sizes its icon by the image view before it is
	// laid out (0 px): scaling to 0 px fails, before the tile's text or tap listener is set.
	@Test
	public void tilesStopScalingTheirIconsToTheUnlaidView() {
		DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ViewElement faq = new FAQWidget().createObject(activity, activity, style(activity), null, null,
				new int[] { 480, 800 }, activity.theme);
		assertEquals("getView_2:193", SpinnerTypeTest.frame(
				assertThrows(IllegalArgumentException.class, faq::getView), FAQWidget.class));
		ViewElement calculator = new CalculatorWidget().createObject(activity, activity, style(activity), null, null,
				new int[] { 480, 800 }, activity.theme);
		assertEquals("buildView:98", SpinnerTypeTest.frame(
				assertThrows(IllegalArgumentException.class, calculator::getView), CalculatorWidget.class));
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
		ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		ViewGroup tile = new TXNWidget().createObject(activity, activity, style(activity), null, node,
				new int[] { 480, 800 }, activity.theme).getView();
		assertEquals("Latest transactions", ((TextView) tile.getChildAt(1)).getText().toString());
		tile.performClick();
		assertTrue(sent.poll(5, TimeUnit.SECONDS).contains("=TXN01"));
		ActivityStateHolder.getInstance().serverAddress = null;
		server.stop(0);
	}
}
