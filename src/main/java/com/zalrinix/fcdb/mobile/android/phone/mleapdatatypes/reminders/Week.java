/*
 * Builds a week view of reminders as one Android screen. It has a header with previous and next
 * arrow buttons around a week label, a list on the left fed by the strings that collectWeekDays
 * returns, and seven stacked, horizontally scrolling rows of buttons on the right, one per entry.
 * buildLayout creates the whole view tree in code and positions children with RelativeLayout rules
 * that refer to the numeric ids it assigns. For each of the seven entries, fillSlots calls
 * selectKey and then createSlotRow, which turns the selected record's children into buttons. A
 * button click goes to Week$4, which calls openReminder; that stores a Hashtable of request fields
 * on the hosting BaseActivity and starts a BackgroundRequestThread.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ActionListener;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.DataLoader;
import com.DateRangeFormatter;
import com.ReminderAdapter3;
import com.WeekReminderAdapter;
import com.XmlRecordParser;
import com.TreeNode;
import com.BitmapLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class Week extends Activity {
	/**
	 * Makes key current and caches its record from XmlRecordParser.records in valueMap, or null
	 * when the record is absent. currentSpec is then read back from valueMap, so afterwards it
	 * always equals valueMap.get(currentKey), including null. createSlotRow depends on this
	 * pairing and only touches currentSpec when the map entry is non-null.
	 */
	public void selectKey(String key) {
		currentKey = key;
		if (XmlRecordParser.records.get(currentKey) != null) {
			currentSpec = (TreeNode) XmlRecordParser.records.get(currentKey);
			valueMap.put(currentKey, currentSpec);
		} else {
			valueMap.put(currentKey, null);
		}
		currentSpec = (TreeNode) valueMap.get(currentKey);
	}

	/**
	 * Static, so all Week instances share these. The static initializer resets them to null when
	 * the class loads.
	 */
	static View savedView;
	static View lastView;

	/**
	 * Pattern dd-MM-yyyy. Week$4 uses it to decide whether a clicked slot falls on the calendar's
	 * current day.
	 */
	SimpleDateFormat dateFormat;

	/**
	 * Delegates with a null context. The constructor below does not read its context argument; the
	 * screen's context is set later, in buildLayout.
	 */
	public Week() {
		this(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// built for the app's screen that opened this one: a slot's request goes through its
		// parameters (openReminder)
		setContentView(buildLayout(DataLoader.getActivity()));
	}

	/**
	 * Sets up state that buildLayout reads: the two style descriptors and the Reminder whose date
	 * seeds the week. It must therefore run before any layout is built.
	 */
	public Week(Context context) {
		valueMap = new HashMap<String, Object>();
		currentKey = null;
		dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		appSession = ActivityStateHolder.getInstance();
		labelText = appSession.styleSheet.getDescriptor("ReminderTitle");
		buttonText = appSession.styleSheet.getDescriptor("ReminderNavigate");
		reminder = new Reminder();
	}

	/**
	 * Creates the full view tree from scratch and keeps the given context for openReminder and the
	 * slot buttons. Because every field is reassigned here, calling it again discards the previous
	 * views.
	 */
	public RelativeLayout buildLayout(Context context) {
		this.context = context;
		layoutScaler = new ActivityHelper();
		reminderRepo = new DateRangeFormatter();
		reminderLoader = new ReminderAdapter3(this.context);
		reminderNames = new ArrayList<String>();
		reminderList = new ListView(this.context);
		rootLayout = new RelativeLayout(this.context);

		dateHeader = new RelativeLayout(this.context);
		listHeader = new RelativeLayout(this.context);
		bodyLayout = new RelativeLayout(this.context);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		rootLayout.setBackgroundColor(Color.BLACK);
		// The ids matter: RelativeLayout rules such as BELOW and RIGHT_OF locate siblings by id.
		// dateHeader (9999) and listContainer (1011) are referenced below, so changing an id means
		// changing the rules that name it.
		rootLayout.setId(8888);

		dateLayoutParams = new RelativeLayout.LayoutParams(
				layoutScaler.scaleByFactor(99), layoutScaler.scaleByDivisor(5));
		dateLayoutParams.topMargin = layoutScaler.scaleByFactor(2);
		dateHeader.setLayoutParams(dateLayoutParams);
		dateHeader.setBackgroundColor(Color.parseColor(ActivityHelper
				.getProperty("PARAM.HEADER.DATE.BG", this.context)));
		dateHeader.setMinimumWidth(layoutScaler.scaleByFactor(75));
		dateHeader.setId(9999);
		listHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				layoutScaler.scaleByDivisor(80)));
		listHeader.setBackgroundColor(Color.BLACK);
		listHeader.setId(1010);
		listContainer = new RelativeLayout(context);
		listContainer.setLayoutParams(new ViewGroup.LayoutParams(layoutScaler
				.scaleByFactor(20), layoutScaler.scaleByDivisor(80)));
		listContainer.setBackgroundColor(Color.BLACK);
		listContainer.setId(1011);
		slotRow1 = new RelativeLayout(context);
		slotRow2 = new RelativeLayout(context);
		slotRow3 = new RelativeLayout(context);
		slotRow4 = new RelativeLayout(context);
		slotRow5 = new RelativeLayout(context);
		slotRow6 = new RelativeLayout(context);
		slotRow7 = new RelativeLayout(context);

		// Each row gets its own LayoutParams. Every row after the first carries a different BELOW
		// rule pointing at the row above, so a shared params object would give all rows the same
		// rule.
		RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(
				layoutScaler.scaleByFactor(80),
				layoutScaler.scaleByDivisor(9));
		// Only the first row gets a top margin. The other six rows sit directly below their
		// predecessor through the BELOW chain 8821 to 8827.
		rowParams.topMargin = layoutScaler.scaleByDivisor(2);
		slotRow1.setLayoutParams(rowParams);
		slotRow1.setBackgroundColor(Color.TRANSPARENT);
		slotRow1.setId(8821);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow1.getId());
		slotRow2.setLayoutParams(rowParams);
		slotRow2.setBackgroundColor(Color.TRANSPARENT);
		slotRow2.setId(8822);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow2.getId());
		slotRow3.setLayoutParams(rowParams);
		slotRow3.setBackgroundColor(Color.TRANSPARENT);
		slotRow3.setId(8823);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow3.getId());
		slotRow4.setLayoutParams(rowParams);
		slotRow4.setBackgroundColor(Color.TRANSPARENT);
		slotRow4.setId(8824);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow4.getId());
		slotRow5.setLayoutParams(rowParams);
		slotRow5.setBackgroundColor(Color.TRANSPARENT);
		slotRow5.setId(8825);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow5.getId());
		slotRow6.setLayoutParams(rowParams);
		slotRow6.setBackgroundColor(Color.TRANSPARENT);
		slotRow6.setId(8826);
		rowParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		rowParams.addRule(RelativeLayout.BELOW, slotRow6.getId());
		slotRow7.setLayoutParams(rowParams);
		slotRow7.setBackgroundColor(Color.TRANSPARENT);
		slotRow7.setId(8827);

		slotsContainer = new RelativeLayout(context);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(70));
		containerParams.addRule(RelativeLayout.RIGHT_OF, listContainer.getId());
		containerParams.addRule(RelativeLayout.BELOW, dateHeader.getId());
		containerParams.topMargin = layoutScaler.scaleByDivisor(2);
		slotsContainer.setLayoutParams(containerParams);
		slotsContainer.setId(1012);
		BitmapLoader bitmapLoader = new BitmapLoader(context);
		// prevButton keeps these params and stays vertically centred. nextButton is later added
		// with rightArrowParams, which is the layout it ends up with.
		RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
				buttonText.resolveSize("0.0625"), buttonText
						.resolveDimension("0.040"));
		buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		prevButton = new FCButton(this.context, buttonText);
		prevButton.setId(4);
		prevButton.setLayoutParams(buttonLayoutParams);
		prevButton.setBackgroundDrawable(new BitmapDrawable(bitmapLoader
				.loadBitmap("arrow_left", this.context)));
		prevButton.setClickable(true);
		weekLabel = new FCTextView(this.context, labelText);
		weekLabel.setId(5);
		weekLabel.setClickable(false);
		nextButton = new FCButton(context, buttonText);
		nextButton.setId(6);
		nextButton.setLayoutParams(buttonLayoutParams);
		nextButton.setBackgroundDrawable(new BitmapDrawable(bitmapLoader
				.loadBitmap("arrow_right", this.context)));
		nextButton.setClickable(true);
		headerTitleParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		headerTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		rightArrowParams = new RelativeLayout.LayoutParams(buttonText
				.resolveSize("0.0625"), buttonText.resolveDimension("0.040"));
		rightArrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		slotRowParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		slotRowParams.addRule(RelativeLayout.BELOW, dateHeader.getId());
		centerParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		rightAlignParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rightAlignParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		listParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		listParams.addRule(RelativeLayout.RIGHT_OF, listContainer.getId());
		rightParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		listViewParams.leftMargin = layoutScaler.scaleByFactor(1);
		listViewParams.topMargin = layoutScaler.scaleByFactor(1);

		RelativeLayout.LayoutParams reminderListParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		reminderListParams.topMargin = layoutScaler.scaleByDivisor(2);
		reminderList.setLayoutParams(reminderListParams);
		reminderList.setBackgroundColor(Color.parseColor(ActivityHelper
				.getProperty("PARAM.WEEK.LIST", this.context)));
		reminderList.setId(5555);
		reminderList.setClickable(true);
		reminderList.setCacheColorHint(0);
		// The list is cleared and refilled from reminder.date. fillSlots reads indices 0 through
		// 6, so collectWeekDays must return at least seven entries or get throws
		// IndexOutOfBoundsException.
		reminderNames.clear();
		reminderNames.addAll(reminderRepo.collectWeekDays(reminder.date, true));
		weekLabel.setText(reminderRepo.formatRange());
		// The adapter receives the same list that fillSlots uses as record keys, so the left-hand
		// list and the seven button rows stay aligned entry for entry.
		WeekReminderAdapter adapter = new WeekReminderAdapter(this);
		adapter.setDates(reminderNames);
		reminderList.setAdapter(adapter);

		// One scroll view per day row. They must exist and be attached to their rows before
		// fillSlots adds content into them.
		firstSlotScroll = new HorizontalScrollView(this.context);
		secondSlotScroll = new HorizontalScrollView(this.context);
		thirdSlotScroll = new HorizontalScrollView(this.context);
		fourthSlotScroll = new HorizontalScrollView(this.context);
		fifthSlotScroll = new HorizontalScrollView(this.context);
		sixthSlotScroll = new HorizontalScrollView(this.context);
		seventhSlotScroll = new HorizontalScrollView(this.context);
		RelativeLayout.LayoutParams firstScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams secondScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams thirdScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams fourthScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams fifthScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams sixthScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		RelativeLayout.LayoutParams seventhScrollParams = new RelativeLayout.LayoutParams(layoutScaler
				.scaleByFactor(80), layoutScaler.scaleByDivisor(9));
		firstSlotScroll.setLayoutParams(firstScrollParams);
		secondSlotScroll.setLayoutParams(secondScrollParams);
		thirdSlotScroll.setLayoutParams(thirdScrollParams);
		fourthSlotScroll.setLayoutParams(fourthScrollParams);
		fifthSlotScroll.setLayoutParams(fifthScrollParams);
		sixthSlotScroll.setLayoutParams(sixthScrollParams);
		seventhSlotScroll.setLayoutParams(seventhScrollParams);
		slotRow1.addView(firstSlotScroll);
		slotRow2.addView(secondSlotScroll);
		slotRow3.addView(thirdSlotScroll);
		slotRow4.addView(fourthSlotScroll);
		slotRow5.addView(fifthSlotScroll);
		slotRow6.addView(sixthSlotScroll);
		slotRow7.addView(seventhSlotScroll);
		slotsContainer.addView(slotRow1);
		slotsContainer.addView(slotRow2);
		slotsContainer.addView(slotRow3);
		slotsContainer.addView(slotRow4);
		slotsContainer.addView(slotRow5);
		slotsContainer.addView(slotRow6);
		slotsContainer.addView(slotRow7);
		// Runs after the scroll views are created and attached to the rows, because fillSlots adds
		// each day's row into these fields.
		fillSlots(this.context, reminderNames);
		dateHeader.addView(prevButton);
		dateHeader.addView(weekLabel, headerTitleParams);
		dateHeader.addView(nextButton, rightArrowParams);
		listContainer.addView(reminderList);
		listHeader.addView(listContainer);
		// listParams places the slot area to the right of listContainer (id 1011), beside the day
		// list.
		listHeader.addView(slotsContainer, listParams);
		rootLayout.addView(dateHeader);
		// slotRowParams carries BELOW dateHeader (id 9999), so the list and slots sit under the
		// week header.
		rootLayout.addView(listHeader, slotRowParams);
		return rootLayout;
	}

	private RelativeLayout rootLayout;
	ActivityHelper layoutScaler;
	DateRangeFormatter reminderRepo;
	ReminderAdapter3 reminderLoader;
	public ArrayList<String> reminderNames;
	public ListView reminderList;
	public TextView weekLabel;
	public Button prevButton;

	public Button nextButton;

	RelativeLayout.LayoutParams headerTitleParams;

	RelativeLayout.LayoutParams rightArrowParams;

	RelativeLayout.LayoutParams slotRowParams;

	RelativeLayout.LayoutParams centerParams;

	private RelativeLayout dateHeader;

	RelativeLayout.LayoutParams dateLayoutParams;

	private RelativeLayout listHeader;

	private RelativeLayout bodyLayout;

	private RelativeLayout listContainer;

	private RelativeLayout slotsContainer;

	private RelativeLayout slotRow1;
	private RelativeLayout slotRow2;
	private RelativeLayout slotRow3;
	private RelativeLayout slotRow4;
	private RelativeLayout slotRow5;
	private RelativeLayout slotRow6;
	private RelativeLayout slotRow7;
	RelativeLayout.LayoutParams listParams;
	public HorizontalScrollView firstSlotScroll;
	public HorizontalScrollView secondSlotScroll;
	public HorizontalScrollView thirdSlotScroll;
	public HorizontalScrollView fourthSlotScroll;
	public HorizontalScrollView fifthSlotScroll;
	public HorizontalScrollView sixthSlotScroll;
	public HorizontalScrollView seventhSlotScroll;
	ActivityStateHolder appSession;
	FieldDescriptor labelText;
	FieldDescriptor buttonText;
	TreeNode currentSpec;
	private String currentKey;
	RelativeLayout.LayoutParams rightParams;
	RelativeLayout.LayoutParams rightAlignParams;

	private HashMap<String, Object> valueMap;
	Reminder reminder;
	Context context;

	/**
	 * Empties the seven day scroll views before they are refilled. A HorizontalScrollView accepts
	 * only one direct child, so adding a second row without clearing throws IllegalStateException.
	 */
	public void clearSlots() {
		if (firstSlotScroll.getChildCount() > 0) {
			firstSlotScroll.removeAllViews();
		}
		if (secondSlotScroll.getChildCount() > 0) {
			secondSlotScroll.removeAllViews();
		}
		if (thirdSlotScroll.getChildCount() > 0)
			thirdSlotScroll.removeAllViews();
		if (fourthSlotScroll.getChildCount() > 0)
			fourthSlotScroll.removeAllViews();
		if (fifthSlotScroll.getChildCount() > 0)
			fifthSlotScroll.removeAllViews();
		if (sixthSlotScroll.getChildCount() > 0)
			sixthSlotScroll.removeAllViews();
		if (seventhSlotScroll.getChildCount() > 0)
			seventhSlotScroll.removeAllViews();
	}

	/**
	 * Works from the reminderNames field and this.context, not its parameters. For entry i it
	 * selects that record and then builds row i+1, and the order inside each pair matters:
	 * createSlotRow reads the currentKey and currentSpec that selectKey just set.
	 */
	public void fillSlots(Context context, ArrayList<String> weekRowDateNames) {
		clearSlots();
		selectKey(reminderNames.get(0));
		firstSlotScroll.addView(createSlotRow(this.context, 1));
		selectKey(reminderNames.get(1));
		secondSlotScroll.addView(createSlotRow(this.context, 2));
		selectKey(reminderNames.get(2));
		thirdSlotScroll.addView(createSlotRow(this.context, 3));
		selectKey(reminderNames.get(3));
		fourthSlotScroll.addView(createSlotRow(this.context, 4));
		selectKey(reminderNames.get(4));
		fifthSlotScroll.addView(createSlotRow(this.context, 5));
		selectKey(reminderNames.get(5));
		sixthSlotScroll.addView(createSlotRow(this.context, 6));
		selectKey(reminderNames.get(6));
		seventhSlotScroll.addView(createSlotRow(this.context, 7));
	}

	/**
	 * Builds a horizontally scrolling row with one button per reminder of the
	 * currently selected key.
	 */
	public HorizontalScrollView createSlotRow(Context context, int position) {
		// The property value is the number of button style classes. Integer.parseInt throws
		// NumberFormatException if the value is not numeric.
		int slotClasses = Integer.parseInt(ActivityHelper.getProperty(
				"PARAM.COUNT.REMINDERTASKBTN.CLASSES", context));
		int slotCount;
		// A key with no record was cached as null by selectKey. Such a day gets zero buttons but
		// still an empty scroll row.
		if (valueMap.get(currentKey) != null) {
			slotCount = currentSpec.children.length;
		} else {
			slotCount = 0;
		}
		FCButton[] slotButtons = new FCButton[slotCount];
		for (int i = 0; i < slotCount; i++) {
			// The button width (200) and right margin (10) are raw pixels, not scaled through
			// layoutScaler like the height.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					200, layoutScaler.scaleByDivisor(9));
			params.rightMargin = 10;
			// The style descriptor name is a decoded prefix followed by position % slotClasses,
			// which cycles the rows through the style classes. With 3 classes, rows 1 to 7 get
			// suffixes 1, 2, 0, 1, 2, 0, 1. A class count of 0 throws ArithmeticException, but
			// only when the day has at least one button.
			FieldDescriptor buttonPropertyField = appSession.styleSheet
					.getDescriptor(new StringBuilder(decodeText(127, null, null,
							new byte[] {}).intern()).append(position % slotClasses)
							.toString());
			FCButton dynamicSlot = new FCButton(context, buttonPropertyField);
			dynamicSlot.setLayoutParams(params);
			dynamicSlot.setText(currentSpec.children[i].author);
			dynamicSlot.setTextColor(Color.BLACK);
			// Week$4 reads this tag back to get the node's date, title and slot date, so the tag
			// must remain the child TreeNode.
			dynamicSlot.setTag(currentSpec.children[i]);
			dynamicSlot.setOnClickListener(new Week$4(this));
			slotButtons[i] = dynamicSlot;
		}
		HorizontalScrollView derivedSlotRow = new HorizontalScrollView(context);
		derivedSlotRow.setBackgroundColor(Color.TRANSPARENT);
		derivedSlotRow.setBackgroundResource(0);
		LinearLayout reminderHolderLayout = new LinearLayout(context);
		reminderHolderLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The holder is 700 pixels wide and holds the buttons in a horizontal line. Buttons beyond
		// that width are reached by scrolling the enclosing HorizontalScrollView.
		AbsListView.LayoutParams holderParams = new AbsListView.LayoutParams(
				700, layoutScaler.scaleByDivisor(9));
		reminderHolderLayout.setLayoutParams(holderParams);
		reminderHolderLayout.setBackgroundColor(Color.TRANSPARENT);
		reminderHolderLayout.setBackgroundResource(0);
		for (int i = 0; i < slotCount; i++) {
			reminderHolderLayout.addView(slotButtons[i]);
		}
		derivedSlotRow.addView(reminderHolderLayout);
		return derivedSlotRow;
	}

	/**
	 * The precondition is that the context passed to buildLayout is a BaseActivity; otherwise the
	 * cast throws ClassCastException. Hashtable rejects null keys and values, so a null reminderId
	 * or title throws NullPointerException, and a null isToday fails at equals. The today entry is
	 * added only when isToday is exactly "true". The table goes to setConfig before the request
	 * thread starts.
	 */
	public void openReminder(String reminderId, String title, String isToday) {

		BaseActivity activity = (BaseActivity) this.context;
		Hashtable reminderInput = new Hashtable<>();
		reminderInput.put("fldServiceType", "REM");
		String key = decodeText(127, null, null, new byte[] {}).intern();
		reminderInput.put(key, "RRREM68");
		reminderInput.put("fldreminderid", reminderId);
		key = decodeText(127, null, null, new byte[] {}).intern();
		reminderInput.put(key, title);
		if (isToday.equals("true")) {
			key = decodeText(127, null, null, new byte[] {}).intern();
			reminderInput.put(key, isToday);
		}
		activity.setConfig(reminderInput);
		BackgroundRequestThread requestThread = new BackgroundRequestThread(
				this.context, null, activity, "", new ActionListener(
						this.context, activity, null, ""));
		requestThread.start();
	}

	/**
	 * Builds the result backwards through its source array: output[0] comes from the last element.
	 * Each output char is key[element ± offset] minus keyOffset. keyFlag selects the bytes branch
	 * and keyReady the chars branch, with indices as the fallback. Since initKeys sets keyFlag,
	 * current calls use bytes only, which is why passing null for chars and indices does not
	 * throw.
	 */
	private static String decodeText(int offset, char[] chars, int[] indices,
			byte[] bytes) {
		char[] key = keyChars;
		int prep = keyOffset;
		char[] encodedTextChars;
		if (keyFlag) {
			int length = bytes.length;
			encodedTextChars = new char[length];
			for (int i = 0; i < length; i++) {
				// With offset 127, a byte of -120 reads key[7]. Any index outside keyChars throws
				// ArrayIndexOutOfBoundsException.
				encodedTextChars[i] = (char) (key[bytes[length - 1 - i] + offset] - prep);
			}
			return new String(encodedTextChars);
		}
		if (!keyReady) {
			int length = indices.length;
			encodedTextChars = new char[length];
			for (int i = 0; i < length; i++) {
				encodedTextChars[i] = (char) (key[indices[length - 1 - i] - offset] - prep);
			}
			return new String(encodedTextChars);
		}
		int length = chars.length;
		encodedTextChars = new char[length];
		for (int i = 0; i < length; i++) {
			encodedTextChars[i] = (char) (key[chars[length - 1 - i] - offset] - prep);
		}
		return new String(encodedTextChars);
	}

	private static boolean keyReady;

	private static int keyOffset;
	private static boolean keyFlag;
	private static char[] keyChars;
	static {
		initKeys();
		savedView = null;
		lastView = null;
	}
	/**
	 * Sets the flags and key table that decodeText reads. The choice of keyFlag true decides which
	 * of decodeText's three branches runs.
	 */
	static void initKeys() {
		keyReady = true;

		keyOffset = 243;

		keyFlag = true;

		keyChars = new char[] {};

	}

}
