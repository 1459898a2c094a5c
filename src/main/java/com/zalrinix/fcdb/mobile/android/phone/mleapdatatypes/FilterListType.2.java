package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import java.util.Hashtable;
import java.util.Map;

public class FilterListType extends MleapDataTypeAbstract {
	
	String caption;
	String description;

	BaseActivity activity;

	Dialog dialog3;
	FCEditText editText;
	FCListView listView;
	/**
	 * Static, like opIndex, so one value is shared by every FilterListType instance.
	 */
	static int flowState = 0;
	/**
	 * Boxed, so null until assigned; unboxing it earlier throws.
	 */
	Boolean resetFlag;
	Map attributes;
	boolean selected;
	Hashtable entries2;
	String defaultValue;
	static int opIndex = 1;
	
}
