/*
 * Backs the week screen's day column with the date strings given to setDates, one row each. Each
 * row is a new text view made in the context of the week's reminder list, with its height taken
 * from the scaler; convertView is not reused.
 */
package com;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.reminders.Week;

import java.util.ArrayList;

/** The week screen's day column: one row per date of the week, beside that day's reminder row. */
public class WeekReminderAdapter extends BaseAdapter {
	private final Week week;
	private ArrayList<String> dates = new ArrayList<String>();
	private final ActivityHelper scaler = new ActivityHelper();

	public WeekReminderAdapter(Week week) {
		this.week = week;
	}

	public void setDates(ArrayList<String> dates) {
		// The caller's list is held, not copied, so later changes to it show only after another
		// notifyDataSetChanged.
		this.dates = dates;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = new TextView(week.reminderList.getContext());
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, scaler.scaleByDivisor(9)));
		row.setText(dates.get(position));
		return row;
	}
}
