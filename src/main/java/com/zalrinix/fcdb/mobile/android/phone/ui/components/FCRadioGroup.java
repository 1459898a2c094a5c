/*
 * Builds a radio group sized by a data type's wIndex and hIndex, with margins from xIndex, yIndex,
 * width and height. Its background is a BackgroundDrawables state drawable built from the data
 * type's style descriptor, with false as the third argument.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.RadioGroup;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.BackgroundDrawables;
import com.FieldDescriptor;

/**
 * Radio group placed by its data type, with the layered background of the data type's style.
 */
public class FCRadioGroup extends RadioGroup {
	public FieldDescriptor style;

	public FCRadioGroup(Context context, MleapDataTypeAbstract dataType) {
		super(context);
		style = dataType.attributeParser;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(dataType.wIndex, dataType.hIndex);
		params.setMargins(dataType.xIndex, dataType.yIndex, dataType.width, dataType.height);
		setLayoutParams(params);
		setBackgroundDrawable(new BackgroundDrawables(context, style, false).getStateDrawable());
	}

	public void setLayoutParams(FCRelativeLayoutParams params) {
		super.setLayoutParams(params);
	}
}
