package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	private HttpServer server;
	private final List<String> requests = new ArrayList<String>();
	private View screen;
	private Activity activity;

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
		activity = Robolectric.buildActivity(MainActivity.class).get();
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

	private void send(View button) throws Exception {
		int before = requests.size();
		button.performClick();
		for (int i = 0; i < 100 && requests.size() == before; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Saving the form as the add button leaves it (today, no text) sends it; after the reply the list is
	// fetched again, since the server's list gives each reminder its id. Its names are hidden: nothing is listed.
	@Test
	public void anAddedReminderIsListedAgainFromTheServer() throws Exception {
		screen.findViewById(1).performClick();
		send(screen.findViewById(7));
		for (int i = 0; i < 100 && requests.size() < 2; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, requests.size());
		assertEquals("&fldServiceType=REM", requests.get(1));
		assertEquals(View.VISIBLE, ((ViewGroup) screen).getChildAt(1).getVisibility());
		assertEquals(0, list().getAdapter().getCount());
	}

	// Without a reply (no server) the connection-failure dialog shows, the progress dialog goes and the
	// screen still answers: a refresh then sends one list request and the typed text stays.
	@Test
	public void failedRequestLeavesTheScreenUsable() throws Exception {
		String server = ActivityStateHolder.getInstance().sessionId;
		ActivityStateHolder.getInstance().sessionId = "http://localhost:1/";
		screen.findViewById(1).performClick();
		((TextView) screen.findViewById(13)).setText("pay rent");
		screen.findViewById(7).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		for (int i = 0; i < 100 && progress.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(progress.isShowing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ActivityStateHolder.getInstance().sessionId = server;
		send(screen.findViewById(3));
		Thread.sleep(300);
		assertEquals(1, requests.size());
		assertEquals("pay rent", ((TextView) screen.findViewById(13)).getText().toString());
		screen.findViewById(2).performClick();
		assertEquals(View.VISIBLE, ((ViewGroup) screen).getChildAt(2).getVisibility());
	}

	// A tap on a calendar day with a reminder (its badge over the cell) fills the date field with that day
	// and lists its reminders.
	@Test
	public void calendarTapListsThatDay() {
		String day = new SimpleDateFormat("MM-yyyy").format(new Date());
		TreeNode record = new TreeNode();
		TreeNode entry = new TreeNode();
		entry.author = "pay rent";
		record.children = new TreeNode[] { entry };
		XmlRecordParser.records.put("17-" + day, record);
		screen.findViewById(2).performClick();
		ViewGroup month = (ViewGroup) ((ViewGroup) ((ViewGroup) screen).getChildAt(2)).getChildAt(0);
		GridView grid = (GridView) month.getChildAt(1);
		int position = 0;
		while (!"17".equals(grid.getAdapter().getItem(position))) {
			position++;
		}
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
		assertEquals("17-" + day, ((TextView) screen.findViewById(11)).getText().toString());
		assertEquals(1, ((ListView) month.getChildAt(2)).getAdapter().getCount());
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

	// The week screen is built for the app's screen that opened it (the one that last reached the server) and
	// stops at its grid colours, settings under the hidden settings resource (Color.parseColor("")); a tap on
	// one of its slots sends the reminder's id through that screen.
	@Test
	public void weekSlotTapSendsTheReminderThroughTheAppScreen() throws Exception {
		send(screen.findViewById(3));
		ActivityController<Week> controller = Robolectric.buildActivity(Week.class);
		assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
		Week week = controller.get();
		assertSame(activity, week.context);
		TreeNode entry = new TreeNode();
		entry.content = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
		entry.date = "R9";
		entry.title = "C9";
		View slot = new View(activity);
		slot.setTag(entry);
		slot.setOnClickListener(new Week$4(week));
		send(slot);
		assertTrue(requests.get(requests.size() - 1).contains("fldreminderid=R9"));
	}
}
