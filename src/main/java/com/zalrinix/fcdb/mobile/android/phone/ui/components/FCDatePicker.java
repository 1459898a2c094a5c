/*
 * A RelativeLayout that keeps a date string and copies each new value into the shared fieldValues
 * table under fieldKey, encrypting it first when the format type is "p".
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ActivityHelper;

import java.util.Hashtable;

@SuppressWarnings("unused")
public class FCDatePicker extends RelativeLayout {

	private String formatType;

	private String dateString;

	private Hashtable fieldValues;
	private String fieldKey;
	private Context context;

	protected FCDatePicker() {
		super(null);
	}

	public String getdateString() {
		return dateString;
	}

	/**
	 * Hashtable.put throws NullPointerException when fieldKey or the stored value is null, so a
	 * null date string fails here after dateString is already set.
	 */
	public void setdateString(String dateString1) {
		dateString = dateString1;

		if (ActivityHelper.isEmpty(this.formatType) == false) {
			// format "p" (password) stores the encrypted value instead of the raw string
			if (formatType.equals("p")) {
				fieldValues.put(this.fieldKey, ActivityHelper.encryptParameter(dateString1,
						this.context));
			} else {
				fieldValues.put(fieldKey, dateString1);
			}
		} else {
			fieldValues.put(fieldKey, dateString1);
		}

	}
}
