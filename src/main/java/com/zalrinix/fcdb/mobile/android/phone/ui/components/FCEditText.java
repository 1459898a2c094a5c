/*
 * A text-entry view whose size, margins, colours, background, padding, text size and typeface all
 * come from a FieldDescriptor, given either directly or as the attributeParser of an
 * MleapDataTypeAbstract. The two inflation constructors apply none of this and leave style and
 * backgroundHolder null, so getStyle and getValue then return null.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FieldDescriptor;
import com.TypefaceLoader;
import com.BackgroundDrawables;
import com.Styleable;

public class FCEditText extends EditText implements Styleable {
	private FieldDescriptor style;
	/**
	 * Held as Object but always set to a BackgroundDrawables, which the constructors cast back to
	 * read the state drawable.
	 */
	private Object backgroundHolder;

	public FCEditText(Context context, FieldDescriptor style) {
		super(context);
		this.style = style;
		// Size and margins come from the style here, whereas the data-type constructor takes them
		// from the data type's own fields.
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(this.style.width, this.style.height);
		params.setMargins(this.style.leftMargin, this.style.topMargin, this.style.rightMargin,
				this.style.bottomMargin);
		this.setLayoutParams(params);
		// Hint and typed text share the same style value, so both get one colour.
		this.setHintTextColor(this.style.paddingBottom);
		this.setTextColor(this.style.paddingBottom);
		// Built only after style is assigned, since it reads the style.
		backgroundHolder = new BackgroundDrawables(context, this.style, false);
		this.setBackgroundDrawable(((BackgroundDrawables) backgroundHolder).getStateDrawable());
		this.setPadding(this.style.minWidth, this.style.maxHeight, this.style.marginTop,
				this.style.minHeight);
		this.setTextSize(this.style.cornerRadius);
		this.setTypeface(TypefaceLoader.loadFont(context, this.style, this));
	}

	public FCEditText(Context context, AttributeSet attrs, int defStyle) {
		// Sets neither style nor background holder.
		super(context, attrs, defStyle);
	}

	public FCEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FCEditText(Context context, MleapDataTypeAbstract dataTypeAbstract) {
		super(context);
		this.style = dataTypeAbstract.attributeParser;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(dataTypeAbstract.wIndex,
				dataTypeAbstract.hIndex);
		// Margins are passed in the order left, top, right, bottom, so xIndex, yIndex, width and
		// height fill those slots in that order.
		params.setMargins(dataTypeAbstract.xIndex, dataTypeAbstract.yIndex, dataTypeAbstract.width,
				dataTypeAbstract.height);
		this.setLayoutParams(params);
		this.setHintTextColor(this.style.paddingBottom);
		this.setTextColor(this.style.paddingBottom);
		backgroundHolder = new BackgroundDrawables(context, this.style, false);
		this.setBackgroundDrawable(((BackgroundDrawables) backgroundHolder).getStateDrawable());
		this.setPadding(this.style.minWidth, this.style.maxHeight, this.style.marginTop,
				this.style.minHeight);
		this.setTextSize(this.style.cornerRadius);
		this.setTypeface(TypefaceLoader.loadFont(context, this.style, this));
	}

	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(color);
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
	}

	// Overload for the app's own layout params type
	public void setLayoutParams(FCRelativeLayoutParams params) {
		super.setLayoutParams(params);
	}

	@Override
	public FieldDescriptor getStyle() {
		return this.style;
	}

	// Returns the background holder built from the style
	@Override
	public Object getValue() {
		return this.backgroundHolder;
	}

}
