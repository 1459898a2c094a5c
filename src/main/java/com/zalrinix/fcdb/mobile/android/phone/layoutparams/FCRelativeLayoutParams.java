/*
 * RelativeLayout child parameters built from sizes or XML; the size constructor starts with no
 * relative positioning rules set.
 */
package com.zalrinix.fcdb.mobile.android.phone.layoutparams;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FCRelativeLayoutParams extends RelativeLayout.LayoutParams
{

	/**
	 * MATCH_PARENT is -1, the same value that FILL_PARENT holds in the other two classes.
	 */
	public static int fillSize = MATCH_PARENT;
	public static int wrapSize = WRAP_CONTENT;
	public static int unsetSize = -1;

	public FCRelativeLayoutParams(int width, int height)
	{
		super(width, height);
	}

	public FCRelativeLayoutParams(Context c, AttributeSet attrs)
	{
		super(c, attrs);
	}
}
