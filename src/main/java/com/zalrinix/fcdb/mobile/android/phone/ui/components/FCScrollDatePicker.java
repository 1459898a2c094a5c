package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Date picker of a date field: dates go in and out as dd-MM-yyyy text. Each date the picker
 * shows goes to the field values under the field name; updateDateString also keeps it as the
 * committed date that refresh returns to.
 */
public class FCScrollDatePicker extends DatePicker implements DatePicker.OnDateChangedListener {
	private static final String DATE_FORMAT = "dd-MM-yyyy";
	private final Hashtable fieldValues;
	private String fieldName;
	// The last committed date; refresh returns the picker to it.
	private String dateString;

	public FCScrollDatePicker(Context context, MleapDataTypeAbstract dataType, String label, String formatType,
			String fieldName, Hashtable fieldValues) {
		super(context);
		this.fieldName = fieldName;
		this.fieldValues = fieldValues;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(dataType.wIndex, dataType.hIndex);
		params.setMargins(dataType.xIndex, dataType.yIndex, dataType.width, dataType.height);
		setLayoutParams(params);
		init(getYear(), getMonth(), getDayOfMonth(), this);
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
		if (fieldValues != null && fieldName != null) {
			fieldValues.put(fieldName, getDateString());
		}
	}

	public void setFldname(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setDateFromString(String value) {
		try {
			Date date = new SimpleDateFormat(DATE_FORMAT).parse(value);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}
	}

	public String getDateString() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(getYear(), getMonth(), getDayOfMonth());
		return new SimpleDateFormat(DATE_FORMAT).format(calendar.getTime());
	}

	public void updateDateString() {
		dateString = getDateString();
		if (fieldValues != null && fieldName != null) {
			fieldValues.put(fieldName, dateString);
		}
	}

	// Drops an uncommitted pick: back to the committed date, or to today when there is none.
	public void refresh() {
		if (dateString != null) {
			setDateFromString(dateString);
		} else {
			Calendar today = Calendar.getInstance();
			updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
		}
	}
}
