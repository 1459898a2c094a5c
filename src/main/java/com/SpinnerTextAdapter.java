/*
 * Supplies spinner text for consecutive integers from baseIndex to maxCount, shown as plain
 * numbers or through an optional String.format pattern, in white sans-serif text. It also records
 * the last position requested for a drop-down view.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SpinnerTextAdapter extends BaseTextAdapter {
	/**
	 * Set to the last position passed to getDropDownView.
	 */
	int position;
	int textSize;
	private int baseIndex;
	private int maxCount;
	private String pattern;

	public SpinnerTextAdapter(Context ctx, int baseIndex, int maxCount, int textSize) {
		this(ctx, baseIndex, maxCount);
		// Kept in a field and also passed to the inherited setTextSize.
		this.textSize = textSize;
		setTextSize(textSize);
	}
	
	protected SpinnerTextAdapter(Context ctx, int baseIndex, int maxCount) {
		// With a null pattern, getItem renders each value with Integer.toString.
		this(ctx, baseIndex, maxCount, null);
	}
	
	protected SpinnerTextAdapter(Context ctx, int baseIndex, int maxCount, String pattern) {
		super(ctx);
		this.baseIndex = baseIndex;
		this.maxCount = maxCount;
		this.pattern = pattern;
	}
	
	@Override
	protected void styleTextView(TextView textview) {
		super.styleTextView(textview);
		textview.setTextColor(Color.WHITE);
		textview.setTypeface(Typeface.SANS_SERIF);
	}
	
	@Override
	public View getDropDownView(final int position, View convertView, ViewGroup parent) {
		this.position = position;
		return super.getDropDownView(position, convertView, parent);
	}
	
	@Override
	public CharSequence getItem(int position) {
		// Out-of-range positions yield null; for example, with baseIndex 1 and maxCount 12,
		// positions 0 to 11 map to "1" through "12", and a pattern of "%02d" turns position 0 into
		// "01".
		if (position >= 0 && position < this.getCount()) {
			int value = this.baseIndex + position;
			String text;
			if (this.pattern != null) {
				text = String.format(this.pattern, value);
			} else {
				text = Integer.toString(value);
			}
			return text;
		}
		return null;
	}

	// Values run from baseIndex to maxCount inclusive.
	@Override
	public int getCount() {
		// For example, baseIndex 1 and maxCount 12 give 12 - 1 + 1 = 12 items.
		return this.maxCount - this.baseIndex + 1;
	}

}
