/*
 * Builds an image view whose size, margins, state background and padding all come from one data
 * type and its parsed style descriptor, set once in the constructor.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.ImageView;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.ButtonStateDrawables;
import com.FieldDescriptor;

/**
 * Image view sized and placed by a data type, with the state background and padding of its style.
 */
public class FCImageView extends ImageView {
	public FieldDescriptor styleData;

	public FCImageView(Context context, MleapDataTypeAbstract elementData) {
		super(context);
		styleData = elementData.attributeParser;
		FCRelativeLayoutParams lp = new FCRelativeLayoutParams(elementData.wIndex, elementData.hIndex);
		// Margins are left, top, right and bottom, taken from xIndex, yIndex, width and height.
		// The size comes from wIndex and hIndex.
		lp.setMargins(elementData.xIndex, elementData.yIndex, elementData.width, elementData.height);
		setLayoutParams(lp);
		setBackgroundDrawable(new ButtonStateDrawables(context, styleData).getStateDrawable());
		// Padding is left, top, right and bottom from minWidth, maxHeight, marginTop and
		// minHeight, the same mapping the other components use.
		setPadding(styleData.minWidth, styleData.maxHeight, styleData.marginTop, styleData.minHeight);
	}

	public void setLayoutParams(FCRelativeLayoutParams layoutParams) {
		super.setLayoutParams(layoutParams);
	}
}
