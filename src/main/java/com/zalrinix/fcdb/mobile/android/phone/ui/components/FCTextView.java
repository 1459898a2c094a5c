/*
 * Builds a text view sized and placed either by a style descriptor's width, height and margins or
 * by a data type's index fields. Both paths then call applyStyle with the descriptor. applyStyle
 * sets the BackgroundDrawables background, padding, text size, color, typeface and gravity.
 * getStyle returns that descriptor, and getValue returns the background holder.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.BackgroundDrawables;
import com.FieldDescriptor;
import com.Styleable;
import com.TypefaceLoader;

/**
 * Label styled from a FieldDescriptor of the style sheet, or from a data type's parsed attributes
 * with the data type's own size and margins.
 */
public class FCTextView extends TextView implements Styleable {
	private FieldDescriptor style;
	private Object backgroundHolder;

	public FCTextView(Context context, FieldDescriptor style) {
		super(context);
		this.style = style;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(this.style.width, this.style.height);
		params.setMargins(this.style.leftMargin, this.style.topMargin, this.style.rightMargin, this.style.bottomMargin);
		setLayoutParams(params);
		applyStyle(context);
	}

	public FCTextView(Context context, MleapDataTypeAbstract dataType) {
		super(context);
		this.style = dataType.attributeParser;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(dataType.wIndex, dataType.hIndex);
		params.setMargins(dataType.xIndex, dataType.yIndex, dataType.width, dataType.height);
		setLayoutParams(params);
		applyStyle(context);
	}

	// The background goes on before the padding, since a background drawable can replace it.
	private void applyStyle(Context context) {
		backgroundHolder = new BackgroundDrawables(context, style, false);
		setBackgroundDrawable(((BackgroundDrawables) backgroundHolder).getStateDrawable());
		setPadding(style.minWidth, style.maxHeight, style.marginTop, style.minHeight);
		// The text size is read from cornerRadius and the color from paddingBottom, as the
		// descriptor's fields are laid out. setTextSize treats the number as scaled pixels.
		setTextSize(style.cornerRadius);
		setTextColor(style.paddingBottom);
		// The loader also receives this view, along with the context and descriptor.
		setTypeface(TypefaceLoader.loadFont(context, style, this));
		setGravity(style.contentGravity);
	}

	public void setLayoutParams(FCRelativeLayoutParams params) {
		super.setLayoutParams(params);
	}

	@Override
	public FieldDescriptor getStyle() {
		return style;
	}

	@Override
	public Object getValue() {
		return backgroundHolder;
	}
}
