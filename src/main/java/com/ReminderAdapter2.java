/*
 * Backs a calendar grid by turning a list of cell strings into views, one panel with a centred
 * label per cell. setItems must supply the cells before the grid asks for a count, and setDate
 * must fix the month and year before any day cell is drawn. The first seven cells get a fixed
 * header style. Each later numeric cell is checked against today to pick its style, and its
 * dd-MM-yyyy key is passed to XmlRecordParser.countItems to decide whether a count badge is shown.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BadgeView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReminderAdapter2 extends BaseAdapter {

	private SimpleDateFormat monthYearFormat;
	private SimpleDateFormat yearFormat;
	private SimpleDateFormat dayMonthYearFormat;
	ActivityStateHolder appSettings;
	FieldDescriptor monthSetting;
	FieldDescriptor daySetting;
	FieldDescriptor todaySetting;
	private SimpleDateFormat numericDateFormat;
	/**
	 * Written only by setDate, together with month and year.
	 */
	private Date parsedDate;
	private int month;
	private ArrayList<String> items;
	private Context context;
	private ActivityHelper helper;
	private String year;

	public ReminderAdapter2(Context context) {
		// monthYearFormat parses the group date in setDate, yearFormat extracts its year,
		// dayMonthYearFormat compares a cell with today, and numericDateFormat builds the reminder
		// lookup key.
		monthYearFormat = new SimpleDateFormat("MMM-yyyy");
		yearFormat = new SimpleDateFormat("yyyy");
		dayMonthYearFormat = new SimpleDateFormat("dd-MMM-yyyy");
		numericDateFormat = new SimpleDateFormat("dd-MM-yyyy");
		this.helper= new ActivityHelper();
		appSettings = ActivityStateHolder.getInstance();
		monthSetting= appSettings.styleSheet.getDescriptor("ReminderMonth");
		daySetting= appSettings.styleSheet.getDescriptor("ReminderDay");
		todaySetting= appSettings.styleSheet.getDescriptor("ReminderToday");
		this.context = context;
	}

	@Override
	public int getCount() {
		// Throws if setItems has not been called, since items starts null.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports the same id, 0.
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		helper.getCalendar();
		Calendar calendar = Calendar.getInstance();
		TextView dateTextView = new FCTextView(context,monthSetting);
		// Day cells keep this fixed 110 by 70 size; header cells replace it with 155 by 70 below.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(110,
				70);
		dateTextView.setLayoutParams(params);
		String item = items.get(position);
		dateTextView.setText(item.toString());
		dateTextView.setGravity(Gravity.CENTER);
		// Ids are the position offset by 10.
		dateTextView.setId(position + 10);
		RelativeLayout lPanel;
		if (position < 7) {
			// the first seven cells use the header style
			lPanel = new RelativeLayout(context);
			lPanel.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,50));
			lPanel.setBackgroundColor(0);
			AbsListView.LayoutParams params1 = new AbsListView.LayoutParams(155,70);
			dateTextView.setLayoutParams(params1);
			dateTextView.setBackgroundColor(Color.parseColor("#0858ae"));
			dateTextView.setTypeface(null, Typeface.BOLD);
			dateTextView.setClickable(false);
		} else {
			boolean isToday = false;
			String day = items.get(position);
			// Only numeric text gets the today check; blank padding cells keep isToday false.
			if (helper.isNumber(day.toString())) {
				// For cell "5" with month 2, the calendar becomes 05-Mar of the stored year, and
				// that string must equal today's formatted date exactly.
				calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(items.get(position).toString()));
				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.YEAR, Integer.parseInt(year));
				String testDate = dayMonthYearFormat.format(calendar.getTime());
				isToday = testDate.equals(dayMonthYearFormat.format(Calendar.getInstance().getTime()));
			}
			if (isToday) {
				lPanel= new FCRelativeLayout(context,todaySetting);
			} else {
				lPanel= new FCRelativeLayout(context,daySetting);
			}
			lPanel.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,60));
			dateTextView.setBackgroundColor(0);
			String formattedDate = null;
			try {
				// Calendar months are zero-based
				int displayMonth = month + 1;
				String dayText = items.get(position).toString();
				// Empty text leaves formattedDate null, and that null is still passed to
				// countItems.
				if (!dayText.equals("")) {
					StringBuilder builder = new StringBuilder(String.valueOf(items.get(position).toString()));
					builder.append("-");
					builder.append(displayMonth);
					// For cell "7" with month 0, this builds "7-1-" plus the year, which parse and
					// format turn into the zero-padded key "07-01-" plus the year.
					String dateStr = builder.append("-").append(year).toString();
					Date date = numericDateFormat.parse(dateStr);
					formattedDate = numericDateFormat.format(date);
				}
			} catch (ParseException e) {
				// On a parse failure the error is logged and formattedDate stays null.
				Logger.logError(Log.getStackTraceString(e));
			}
			int reminderCount = XmlRecordParser.countItems(formattedDate);
			String count=String.valueOf(reminderCount);
			// The badge is attached to an extra empty TextView added to the panel, and only when
			// at least one item was counted.
			if (reminderCount > 0) {
				TextView badgeTarget = new TextView(context);
				lPanel.addView(badgeTarget);
				BadgeView badgeView=new BadgeView(context, badgeTarget,lPanel);
				badgeView.setText(count);
				badgeView.setBadgePosition(2);
				badgeView.show();
			}
		}
		// Applies to header and day cells alike, so blank cells lose their panel background.
		if(dateTextView.getText().toString().equals("")){
			lPanel.setBackgroundColor(0);
		}
		lPanel.addView(dateTextView);
		return lPanel;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
	}

	public void setDate(String groupDate){
		try{
			// Expects text such as "Mar" followed by a dash and a four-digit year; a failure is
			// only logged.
			parsedDate = monthYearFormat.parse(groupDate);
		}catch(Exception e){
			Logger.logError(Log.getStackTraceString(e));
		}
		// Date.getMonth is zero-based, so March gives 2, matching Calendar.MONTH in getView.
		this.month = parsedDate.getMonth();
		year = yearFormat.format(parsedDate);
	}
}
