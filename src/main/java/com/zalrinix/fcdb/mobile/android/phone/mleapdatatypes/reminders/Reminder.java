/*
 * Builds the reminder screen as a button bar over three panels, with only the list panel visible
 * at first, and sends server requests on worker threads. createLayout must run first, because it
 * creates the adapters, the progress dialog, the reply handler and every view the other methods
 * use. access$1100 prepares a request by recording the action and starting a fresh parameter
 * table. loadReminders then starts a thread whose run sends that table and passes the reply to the
 * reply handler in a message. The date field drives the list key (dd-MM-yyyy), the calendar month
 * and the form's date.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.CalendarLabelBuilder;
import com.FieldDescriptor;
import com.Logger;
import com.ReminderAdapter2;
import com.ReminderAdapter3;
import com.RequestSender;

import org.w3c.dom.Node;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * The reminder screen: a list of the selected day's reminders, a month calendar and an add form
 * (date, time, text). Requests go to the server on a thread of their own; Reminder$5 handles the reply.
 */
public class Reminder implements Runnable {
	/**
	 * Static, so one selected cell is shared by all Reminder instances.
	 */
	private static View selectedCell;

	/**
	 * The selected day. setMode moves it by months, and notifyChange, refreshState and updateView
	 * all read it.
	 */
	public Calendar date = Calendar.getInstance();
	Context context;
	RelativeLayout listLayout;
	RelativeLayout addLayout;
	RelativeLayout dateLayout;
	boolean editMode;
	boolean pending;
	boolean showing = true;
	FieldDescriptor shape;
	FieldDescriptor todayShape;
	FieldDescriptor defaultShape;
	TextView dateField;
	TextView timeField;
	EditText textField;
	TextView monthYearLabel;

	private final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM-yyyy");
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
	private final ActivityHelper helper = new ActivityHelper();
	private String response;
	private boolean saving;
	private boolean deleting;
	/**
	 * Empty until access$1100 sets it.
	 */
	private String action = "";
	private Dialog progress;
	private ListView dateList;
	private ListView reminderList;
	private GridView calendarGrid;
	private ReminderAdapter2 calendarAdapter;
	private ReminderAdapter3 dayAdapter;
	private ReminderAdapter3 listAdapter;
	private Reminder$5 replyHandler;
	/**
	 * access$1100 replaces this table, so entries from an earlier request don't carry over.
	 */
	private Hashtable<String, String> request = new Hashtable<String, String>();

	public LinearLayout createLayout(Context context, Node node) {
		this.context = context;
		ActivityStateHolder session = ActivityStateHolder.getInstance();
		shape = session.styleSheet.getDescriptor("ReminderSelected");
		todayShape = session.styleSheet.getDescriptor("ReminderToday");
		defaultShape = session.styleSheet.getDescriptor("ReminderDay");
		replyHandler = new Reminder$5(this);
		progress = new ProgressDialog(context);
		calendarAdapter = new ReminderAdapter2(context);
		dayAdapter = new ReminderAdapter3(context);
		listAdapter = new ReminderAdapter3(context);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout bar = new LinearLayout(context);
		// The buttons get ids 1 to 9 across the screen, and the form fields use 11 to 13, so the
		// two ranges don't clash inside the root.
		bar.addView(button(context, 1, new Reminder$14(this)));
		bar.addView(button(context, 2, new Reminder$1(this)));
		bar.addView(button(context, 3, new Reminder$10(this)));
		root.addView(bar);

		listLayout = new RelativeLayout(context);
		reminderList = new ListView(context);
		// The list starts on the current date, keyed in dd-MM-yyyy form.
		listAdapter.selectItem(dateFormat.format(date.getTime()));
		reminderList.setAdapter(listAdapter);
		listLayout.addView(reminderList);
		root.addView(listLayout);

		dateLayout = new RelativeLayout(context);
		LinearLayout month = new LinearLayout(context);
		month.setOrientation(LinearLayout.VERTICAL);
		LinearLayout monthBar = new LinearLayout(context);
		monthBar.addView(button(context, 4, new Reminder$15(this)));
		monthYearLabel = new TextView(context);
		monthBar.addView(monthYearLabel);
		monthBar.addView(button(context, 5, new Reminder$9(this)));
		monthBar.addView(button(context, 6, new Reminder$7(this)));
		month.addView(monthBar);
		calendarGrid = new GridView(context);
		// Seven columns, so each row of labels from CalendarLabelBuilder fills one week.
		calendarGrid.setNumColumns(7);
		calendarGrid.setOnItemClickListener(new Reminder$2(this));
		month.addView(calendarGrid);
		dateList = new ListView(context);
		month.addView(dateList);
		dateLayout.addView(month);
		dateLayout.setVisibility(View.GONE);
		root.addView(dateLayout);

		addLayout = new RelativeLayout(context);
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		dateField = new EditText(context);
		dateField.setId(11);
		timeField = new EditText(context);
		timeField.setId(12);
		textField = new EditText(context);
		textField.setId(13);
		form.addView(dateField);
		form.addView(timeField);
		form.addView(textField);
		form.addView(button(context, 7, new Reminder$13(this)));
		form.addView(button(context, 8, new Reminder$12(this)));
		form.addView(button(context, 9, new Reminder$11(this)));
		addLayout.addView(form);
		addLayout.setVisibility(View.GONE);
		root.addView(addLayout);
		return root;
	}

	private static Button button(Context context, int id, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setId(id);
		button.setOnClickListener(listener);
		return button;
	}

	/** Shows the month of date in the calendar grid. */
	public void refreshState() {
		// A clone is used so that moving to day 1 doesn't change date. With date on the 17th,
		// first is the 1st of the same month, and the labels are built from that day.
		Calendar first = (Calendar) date.clone();
		first.set(Calendar.DAY_OF_MONTH, 1);
		String month = monthYearFormat.format(first.getTime());
		monthYearLabel.setText(month);
		calendarAdapter.setItems(new CalendarLabelBuilder().buildLabels(first));
		calendarAdapter.setDate(month);
		// setAdapter is called again so the grid rebinds to the new labels and month.
		calendarGrid.setAdapter(calendarAdapter);
	}

	/** Moves the calendar by the given number of months. */
	public void setMode(int months) {
		// Calendar.add rolls over the year and clamps the day. For example, -1 in January gives
		// December of the year before, and the 31st moved into a 30-day month becomes the 30th.
		date.add(Calendar.MONTH, months);
		refreshState();
	}

	public void cancelEdit() {
		// Hides the month and form panels, shows the list again, and rebinds the list to date.
		editMode = false;
		dateLayout.setVisibility(View.GONE);
		addLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
		showing = true;
		notifyChange();
	}

	public void updateView() {
		dateField.setText(dateFormat.format(date.getTime()));
	}

	public void resetForm() {
		textField.setText("");
		timeField.setText("");
		updateView();
	}

	/** Rebinds the list to the reminders of the selected date. */
	public void notifyChange() {
		// selectItem takes the date as dd-MM-yyyy text, and setAdapter rebinds the list to it.
		listAdapter.selectItem(dateFormat.format(date.getTime()));
		reminderList.setAdapter(listAdapter);
	}

	public void refreshList() {
		// This resets the action and parameter table before sending, so nothing is left over from
		// a save or delete.
		access$1100(this, "listreminder");
		loadReminders();
	}

	/** Sends the form. */
	public void submitReminder() {
		// saving stays true until run clears it on a missing reply or access$600 sets it.
		saving = true;
		new Reminder$4(this).onClick(addLayout);
	}

	public void loadReminders() {
		// Each call starts a new thread that sends the request table as it stands when run reads
		// it.
		new Thread(this).start();
	}

	@Override
	public void run() {
		// This call blocks, so it runs only on the worker thread. The request table goes out as a
		// query string.
		Object reply = new RequestSender().send(ActivityHelper.toQueryString(request), context);
		// without a reply the sender has shown the failure
		if (reply == null) {
			// On a null reply the saving flag is cleared and the progress dialog closed, and no
			// message reaches the reply handler.
			saving = false;
			progress.dismiss();
			return;
		}
		// obtainMessage ties the message to replyHandler, so the reply object in obj is handled on
		// that handler's thread, not this worker.
		Message message = replyHandler.obtainMessage();
		message.obj = reply;
		replyHandler.sendMessage(message);
	}

	/** After a save the list is fetched again: the server's list gives each reminder its id. */
	public void handleSaveResponse() {
		// The order matters. The form is cleared and its date reset, the list panel is shown
		// again, and only then is a fresh list request sent.
		resetForm();
		cancelEdit();
		refreshList();
	}

	public void handleDeleteResponse() {
		notifyChange();
	}

	public void handleListResponse() {
		notifyChange();
	}

	/**
	 * These static accessors let the Reminder$n helper classes read and set the private fields.
	 */
	static SimpleDateFormat access$000(Reminder reminder) {
		return reminder.monthYearFormat;
	}

	static SimpleDateFormat access$100(Reminder reminder) {
		return reminder.dateFormat;
	}

	static SimpleDateFormat access$200(Reminder reminder) {
		return reminder.yearFormat;
	}

	static void access$300(Reminder reminder, String text) {
		reminder.response = text;
	}

	static String access$400(Reminder reminder) {
		return reminder.response;
	}

	static void access$600(Reminder reminder, boolean value) {
		reminder.saving = value;
	}

	static boolean access$700(Reminder reminder) {
		return reminder.saving;
	}

	static boolean access$800(Reminder reminder) {
		return reminder.deleting;
	}

	static void access$900(Reminder reminder, boolean value) {
		reminder.deleting = value;
	}

	static String access$1000(Reminder reminder) {
		return reminder.action;
	}

	/** Sets the action of the next request (the code names no other field of it). */
	static void access$1100(Reminder reminder, String action) {
		// For example, refreshList calls this with "listreminder": the action changes, and the new
		// table holds only the REM service type.
		reminder.action = action;
		reminder.request = new Hashtable<String, String>();
		reminder.request.put("fldServiceType", "REM");
	}

	static ListView access$1200(Reminder reminder) {
		return reminder.dateList;
	}

	static Dialog access$1300(Reminder reminder) {
		return reminder.progress;
	}

	static void access$1400(Reminder reminder, String reply) {
		// String.valueOf makes a null reply log as the text "null" rather than fail.
		Logger.log(String.valueOf(reply));
	}

	static void access$1500(View cell) {
		selectedCell = cell;
	}

	static View access$1600() {
		return selectedCell;
	}

	static ActivityHelper access$1900(Reminder reminder) {
		return reminder.helper;
	}

	static ReminderAdapter3 access$2100(Reminder reminder) {
		return reminder.dayAdapter;
	}
}
