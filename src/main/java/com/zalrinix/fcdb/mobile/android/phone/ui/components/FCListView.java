/*
 * A ListView that takes its background color and padding from a style descriptor; one constructor
 * sizes and places it from a data type's indices, the other from the style's layout width and
 * height.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.ListView;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCListLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FieldDescriptor;

public class FCListView extends ListView {
	private FieldDescriptor customStyle = null;
	
	public FCListView(Context context, MleapDataTypeAbstract dataType) {
		super(context);

		// The data type's attributeParser must be non-null, since the fill color and padding are
		// read from it below.
		this.customStyle = dataType.attributeParser;

		FCRelativeLayoutParams params = new FCRelativeLayoutParams(
				dataType.wIndex,
				dataType.hIndex);

		// Margins are applied in left, top, right, bottom order, taking x, y, width and height in
		// that order.
		params.setMargins(dataType.xIndex, dataType.yIndex, dataType.width, dataType.height);
		setLayoutParams(params);
		setBackgroundColor(customStyle.fillColor);
		// Padding follows the same left, top, right, bottom order.
		setPadding(customStyle.minWidth, customStyle.maxHeight, customStyle.marginTop, customStyle.minHeight);

	}
	
	public FCListView(Context context, FieldDescriptor style) {
		super(context);

		this.customStyle = style;

		FCListLayoutParams params = new FCListLayoutParams(
				customStyle.layoutWidth,
				customStyle.layoutHeight);

		setLayoutParams(params);
		setBackgroundColor(customStyle.fillColor);
		setPadding(customStyle.minWidth, customStyle.maxHeight, customStyle.marginTop, customStyle.minHeight);

	}

	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(color);

	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
	}

}
