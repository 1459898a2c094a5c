/*
 * Spinner that takes its size and padding from a data type through bindData, then hands the bound
 * descriptor back as its style. Until bindData runs, getStyle returns null, and getValue always
 * returns null.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FieldDescriptor;
import com.Styleable;

public class FCSpinner extends Spinner implements Styleable {

	public FieldDescriptor paddingBox;
	public FCSpinner ownerSpinner;

	public FCSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs);
	}

	@Override
	public void setBackgroundColor(int backgroundColor) {
		super.setBackgroundColor(backgroundColor);
	}

	public FCSpinner(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Overload that only accepts FCRelativeLayoutParams and passes them straight to the standard
	 * setter.
	 */
	public void setLayoutParams(final FCRelativeLayoutParams fcRlParams) {
		super.setLayoutParams(fcRlParams);
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
	}

	// Applies the size and padding described by the data type to this spinner
	public void bindData(Context context, MleapDataTypeAbstract mDataTypeAbstract) {
		// The descriptor is stored before anything else so getStyle can return it; a null data
		// type fails here, and a null attributeParser fails at the padding reads below.
		this.paddingBox = mDataTypeAbstract.attributeParser;
		this.ownerSpinner = this;
		final FCRelativeLayoutParams layoutParams = new FCRelativeLayoutParams(mDataTypeAbstract.wIndex, mDataTypeAbstract.hIndex);
		this.setLayoutParams(layoutParams);
		// The four sides come, in order, from the descriptor's marginTop, minWidth, maxHeight and
		// minHeight fields, matching setPadding(left, top, right, bottom).
		final int paddingLeft = this.paddingBox.marginTop;
		final int paddingTop = this.paddingBox.minWidth;
		final int paddingRight = this.paddingBox.maxHeight;
		final int paddingBottom = this.paddingBox.minHeight;
		this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	@Override
	public FieldDescriptor getStyle() {
		return this.paddingBox;
	}

	@Override
	public Object getValue() {
		return null;
	}
}
