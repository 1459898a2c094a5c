package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSpinner;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.DialogText;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Builds a dropdown field inside a margin-bearing relative layout and writes the first value into
 * the activity's header table under this field's key.
 */
public class SpinnerType extends MleapDataTypeAbstract {
	static int callCounter = 1;
	static int parityCounter;

	Context context;
	Hashtable attributes;
	FCSpinner spinner;
	FCRelativeLayout layout;
	
	ArrayList items;
	ArrayList valueList;
	ArrayList behaviourNames;
	private ArrayAdapter adapter;
	private ArrayList additionalItems;
	
	String defaultIndex;
	String key;
	int position;
	
	private String caption;
	private String defaultValue;
	private String text;
	private String label;
	
	BaseActivity activity;
	boolean hasItems;
	int[] ids;
	
	public String getFldId() {
		return this.caption;
	}

	public void setFldId(String caption) {
		this.caption = caption;
	}

	@Override
	public View getView() {
		this.spinner = ((FCSpinner)LayoutInflater.from(this.context).inflate(
				DialogText.getLayoutFromEncodedName(this.context), null));
		this.spinner.setBackgroundResource(DialogText.getDrawableId("btn_dropdown",
				this.context));
		
		Logger.log("Debug", new StringBuilder(decryptString(20, '\u111d', 1).intern())
				.append(this.attributeParser.maxWidth).toString());
		
		this.layout = new FCRelativeLayout(this.context, this.attributeParser);
		((FCRelativeLayoutParams)this.layout.getLayoutParams())
				.setMargins(this.leftMargin, this.topMargin, this.rightMargin,
						this.bottomMargin);
		
		this.spinner.bindData(this.context, this);
		this.attributes = this.activity.getHeaders();
		this.spinner.setAdapter(this.adapter);
		this.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
		if (this.valueList.size() > 0) {
			this.spinner.setSelection(0);
			// attributes must already hold the activity headers here, so a non-empty list always
			// writes its first value into them.
			this.attributes.put(this.key, (String) this.valueList.get(0));
		} else {
			// With no values, no header entry is written for this key.
			this.hasItems = false;
		}
		
		if (!ActivityHelper.isNonBlankString((Object) this.key)) {
			if (isMandatory()) {
				ActivityHelper.addRecord(this.key, this.activity);
			}
			try {
				ProgressStepHelper helper = new ProgressStepHelper(this.activity, this.context);
				helper.update(this.position, this.key);
			} catch (Exception e) {
				Logger.log(decryptString(9, '\u58eb', 21).intern(), Log.getStackTraceString(e));
			}
			if (this.defaultIndex != null) {
				// parseInt throws NumberFormatException on non-numeric text. When it succeeds,
				// this selection replaces the one set above.
				this.spinner.setSelection(Integer.parseInt(this.defaultIndex));
			}
			if (this.position == 0) {
				enableView();
			}
			Logger.log("Debug", new StringBuilder(decryptString(62, '\0', 30).intern())
					.append(this.activity.getMode()).toString());
			// Only fields placed before the activity's current mode stay editable
			if (this.activity.getMode() != 0) {
				// With mode 3, positions 0 to 2 are enabled and positions 3 and up are disabled.
				if (this.position >= this.activity.getMode()) {
					disableView();
				} else {
					enableView();
				}
			}
			ActivityHelper.storeViewId(this.layout, this.activity, this.caption);
		}
		
		// The layout tag carries this type and its lists, so code holding only the view can reach
		// them.
		this.attachmentList = new HashMap<>();
		this.attachmentList.put("MleapDataType", this);
		this.attachmentList.put(decryptString(10, '\u0a12', 92).intern(), this.valueList);
		this.attachmentList.put(decryptString(10, '\u2211', 102).intern(), this.items);
		this.attachmentList.put(decryptString(11, '\0', 112).intern(), this.additionalItems);
		this.attachmentList.put(decryptString(13, '\ub62d', 123).intern(),
				this.behaviourNames);
		this.layout.setTag(this.attachmentList);
		this.layout.addView(this.spinner);
		this.layout.setFocusable(true);
		this.layout.setOnFocusChangeListener(new SpinnerFocusChangeListener(this));
		return this.layout;
	}

	public String getDp() {
		return this.defaultValue;
	}

	public void setDp(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
