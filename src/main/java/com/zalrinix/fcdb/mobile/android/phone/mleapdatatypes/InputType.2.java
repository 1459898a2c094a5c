/*
 * Declares a MleapDataTypeAbstract subtype that only holds fields and defines no behaviour of its
 * own.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.ApiRequest;
import java.util.Hashtable;

public class InputType extends MleapDataTypeAbstract {
	
	ApiRequest binding;
	Hashtable options;
	Drawable background;
	String dependentViewId;
	/**
	 * Boxed, so unlike enabled5 it can also be null.
	 */
	Boolean enabledFlag;
	boolean enabled5;
	static int guardIndex;
	View anchorView;
	/**
	 * Static, so every instance shares it; it starts at 1, while guardIndex defaults to 0.
	 */
	static int guardCounter=1;
	int count;

		}
