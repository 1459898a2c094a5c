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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.Logger;
import com.XmlRecordParser;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	private HttpServer server;
	private final List<String> requests = new ArrayList<String>();
	private View screen;
	private Activity activity;
	private volatile String reply = "<ok/>";

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			synchronized (requests) {
				requests.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			}
			byte[] body = reply.getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Logger.setLevel(Logger.Level.D); // the splash screen keeps only info and above
		ActivityStateHolder.getInstance().pending = new ArrayList();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the app's sheet as the splash screen sets it (SplashScreen.java:100-104): its name is a setting, ""
		ActivityStateHolder.getInstance().styleSheet = ApiRequest.create(new int[] { 480, 800 }, activity,
				ActivityHelper.getProperty("PARAM.VALUE.PRELOGINCSS", activity));
		ActivityStateHolder.getInstance().serverAddress = "http://localhost:" + server.getAddress().getPort() + "/";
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
		ActivityStateHolder.getInstance().serverAddress = null;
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
		String server = ActivityStateHolder.getInstance().serverAddress;
		ActivityStateHolder.getInstance().serverAddress = "http://localhost:1/";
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
		ActivityStateHolder.getInstance().serverAddress = server;
		send(screen.findViewById(3));
		Thread.sleep(300);
		assertEquals(1, requests.size());
		assertEquals("pay rent", ((TextView) screen.findViewById(13)).getText().toString());
		screen.findViewById(2).performClick();
		assertEquals(View.VISIBLE, ((ViewGroup) screen).getChildAt(2).getVisibility());
	}

	private List<String> logged(int priority) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Debug")) {
			if (item.type == priority) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	// The server's list (F, then a node holding FREM and its reminders) reaches the parser, which looks for that
	// node under a hidden name (XmlRecordParser.java:43): the collector's entry is the last one logged, no fault,
	// and nothing is stored, so no calendar day or week slot ever has a reminder to show.
	@Test
	public void theServersListStopsAtItsHiddenNodeName() throws Exception {
		reply = "<F><R><FREM><X duedt=\"17\"/></FREM></R><R/></F>";
		ShadowLog.clear();
		send(screen.findViewById(3));
		List<String> debug = logged(Log.DEBUG);
		assertEquals(">>available tag ====F", debug.get(debug.size() - 1));
		assertTrue(logged(Log.ERROR).isEmpty());
		assertTrue(XmlRecordParser.records.isEmpty());
	}

	// A list whose F element holds one node makes the collector update the parser's screen, which the
	// reply's parser never has: the fault is logged there (XmlNodeCollector.java:70).
	@Test
	public void aListOfOneNodeStopsAtTheCollector() throws Exception {
		reply = "<F><R/></F>";
		ShadowLog.clear();
		send(screen.findViewById(3));
		String fault = logged(Log.ERROR).get(0);
		assertTrue(fault, fault.startsWith("java.lang.NullPointerException")
				&& fault.contains("at com.XmlNodeCollector.collectNodes(XmlNodeCollector.java:70)"));
	}

	// The week screen is built for the app's screen that opened it (the one that last reached the server) and
	// stops at its date header colour, a setting under the hidden settings resource (Color.parseColor("")).
	@Test
	public void weekScreenStopsAtItsHeaderColour() throws Exception {
		send(screen.findViewById(3));
		ActivityController<Week> controller = Robolectric.buildActivity(Week.class);
		StringIndexOutOfBoundsException fault = assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
		StackTraceElement at = Arrays.stream(fault.getStackTrace()).filter(f -> f.getClassName().equals(Week.class.getName()))
				.findFirst().get();
		assertEquals("buildLayout:99", at.getMethodName() + ":" + at.getLineNumber());
		assertSame(activity, controller.get().context);
	}

	private ListView list() {
		return (ListView) ((ViewGroup) ((ViewGroup) screen).getChildAt(1)).getChildAt(0);
	}
}
