/*
 * Supplies TextView rows for wheel and spinner lists, with subclasses giving the text and
 * optionally extra styling.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Base of the wheel/spinner text adapters: each row is a TextView showing getItem(position). */
public abstract class BaseTextAdapter extends BaseAdapter {

	protected Context context;
	/**
	 * The size setTextSize gets, which TextView.setTextSize(float) reads in sp.
	 */
	private int textSize = 24;

	protected BaseTextAdapter(Context context) {
		this.context = context;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	@Override
	public abstract CharSequence getItem(int position);

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Subclasses override this to add styling after the text is set; overrides should keep calling
	 * it so the size still applies.
	 */
	protected void styleTextView(TextView textView) {
		textView.setTextSize(textSize);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a recycled TextView is reused; any other view type gets a fresh TextView.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		textView.setText(getItem(position));
		styleTextView(textView);
		return textView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Drop-down rows are the same views as the main rows.
		return getView(position, convertView, parent);
	}
}
