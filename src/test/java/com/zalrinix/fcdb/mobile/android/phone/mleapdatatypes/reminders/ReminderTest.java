package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.CacheLoader;
import com.TreeNode;
import com.XmlRecordParser;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	private HttpServer server;
	private final List<String> requests = new ArrayList<String>();
	private View screen;

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			synchronized (requests) {
				requests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			}
			byte[] body = "<ok/>".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Activity activity = Robolectric.buildActivity(MainActivity.class).get();
		ApiRequest.reset();
		CacheLoader.cache.put("rem", "".getBytes());
		ActivityStateHolder.getInstance().request = ApiRequest.create(new int[] { 480, 800 }, activity, "rem");
		ActivityStateHolder.getInstance().sessionId = "http://localhost:" + server.getAddress().getPort() + "/";
		XmlRecordParser.records.clear();
		LinearLayout parent = new LinearLayout(activity);
		ReminderDataType type = new ReminderDataType();
		type.createObject(parent, DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
				.createElement("reminder"), new int[0], null, null);
		screen = type.getView();
	}

	@After
	public void tearDown() {
		server.stop(0);
		ActivityStateHolder.getInstance().sessionId = null;
	}

	private void add(String text) throws Exception {
		screen.findViewById(1).performClick();
		((TextView) screen.findViewById(13)).setText(text);
		send(screen.findViewById(7));
	}

	private void send(View button) throws Exception {
		int before = requests.size();
		button.performClick();
		for (int i = 0; i < 100 && requests.size() == before; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void addsTwoRemindersAndListsThem() throws Exception {
		add("pay rent");
		add("call bank");
		assertEquals(2, requests.size());
		assertTrue(requests.get(1).contains("fldServiceType=REM"));
		assertEquals(2, list().getAdapter().getCount());
	}

	private ListView list() {
		return (ListView) ((ViewGroup) ((ViewGroup) screen).getChildAt(1)).getChildAt(0);
	}

	// A tap on today's reminder of the server's list (its attribute names are hidden, so the test puts the
	// parsed record in place) deletes it: its id goes out with the delete flag "true" (the flag's key is hidden).
	@Test
	public void tapOnReminderSendsItsIdThroughTheHost() throws Exception {
		TreeNode day = new TreeNode();
		TreeNode entry = new TreeNode();
		entry.content = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
		entry.date = "R7";
		entry.title = "C7";
		entry.author = "pay rent";
		day.children = new TreeNode[] { entry };
		XmlRecordParser.records.put(entry.content, day);
		send(screen.findViewById(3));
		send(list().getAdapter().getView(0, null, list()));
		assertTrue(requests.get(requests.size() - 1).contains("fldreminderid=R7"));
		assertTrue(requests.get(requests.size() - 1).contains("=true"));
	}

	// The week screen's grid colours are settings under the hidden settings resource: Color.parseColor("") stops it.
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void weekScreenStopsAtItsHiddenColourSetting() {
		Robolectric.buildActivity(Week.class).setup();
	}

	@Test
	public void refusesEmptyText() throws Exception {
		screen.findViewById(1).performClick();
		screen.findViewById(7).performClick();
		Thread.sleep(300);
		assertEquals(0, requests.size());
	}
}
