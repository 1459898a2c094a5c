/*
 * Builds a relative layout from either a style-sheet descriptor or a data type. Both constructors
 * set the layout params, background, padding and content gravity in the same order. The descriptor
 * path takes its size and margins from the descriptor and uses BackgroundDrawables. The data-type
 * path takes them from the data type's index fields and uses ButtonStateDrawables. getStyle
 * returns the descriptor, and getValue returns the background helper.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.BackgroundDrawables;
import com.ButtonStateDrawables;
import com.FieldDescriptor;
import com.Styleable;

/**
 * Container styled like FCLinearLayout: a style sheet entry gives size, margins, a layered
 * background and padding; a data type gives its own size and margins.
 */
public class FCRelativeLayout extends RelativeLayout implements Styleable {
	private FieldDescriptor layoutData;
	/**
	 * This holds a BackgroundDrawables or a ButtonStateDrawables depending on the constructor, so
	 * callers of getValue must check the type before casting.
	 */
	private Object backgroundHelper;

	public FCRelativeLayout(Context context, FieldDescriptor layoutDataInput) {
		super(context);
		layoutData = layoutDataInput;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(layoutData.width, layoutData.height);
		// Here the margins come straight from the descriptor's own margin fields, unlike the
		// data-type constructor.
		params.setMargins(layoutData.leftMargin, layoutData.topMargin, layoutData.rightMargin, layoutData.bottomMargin);
		setLayoutParams(params);
		backgroundHelper = new BackgroundDrawables(context, layoutData, false);
		setBackgroundDrawable(((BackgroundDrawables) backgroundHelper).getStateDrawable());
		setPadding(layoutData.minWidth, layoutData.maxHeight, layoutData.marginTop, layoutData.minHeight);
		setGravity(layoutData.contentGravity);
	}

	public FCRelativeLayout(Context context, MleapDataTypeAbstract dataType) {
		super(context);
		layoutData = dataType.attributeParser;
		FCRelativeLayoutParams params = new FCRelativeLayoutParams(dataType.wIndex, dataType.hIndex);
		params.setMargins(dataType.xIndex, dataType.yIndex, dataType.width, dataType.height);
		setLayoutParams(params);
		backgroundHelper = new ButtonStateDrawables(context, layoutData);
		setBackgroundDrawable(((ButtonStateDrawables) backgroundHelper).getStateDrawable());
		setPadding(layoutData.minWidth, layoutData.maxHeight, layoutData.marginTop, layoutData.minHeight);
		setGravity(layoutData.contentGravity);
	}

	public void setLayoutParams(FCRelativeLayoutParams params) {
		super.setLayoutParams(params);
	}

	@Override
	public FieldDescriptor getStyle() {
		return layoutData;
	}

	@Override
	public Object getValue() {
		return backgroundHelper;
	}
}
