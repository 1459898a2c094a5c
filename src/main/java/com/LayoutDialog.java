/*
 * Shows a caller-supplied view in a dialog that cannot be cancelled, using the theme from
 * DialogText and a background color read from configuration.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

public class LayoutDialog extends Dialog
{
	
	private Context context;

	private BaseActivity activity;

	private View view;

	public LayoutDialog (Context context)
	{
		super(context,DialogText.getDialogThemeId(context));
		this.context = context;
		setCancelable(false);
		// The color string comes from a configured property and goes to Color.parseColor, which
		// throws on a value it cannot parse.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(ActivityHelper.getProperty("PARAM.VALUE.MODALDIALOGBACKGROUNDCOLOR", context))));

	}

	public LayoutDialog(Context context, BaseActivity baseActivity, View singleLabelPromtView) {
		// Delegating first applies the theme, the non-cancelable setting and the background before
		// the view is installed.
		this(context);
		this.activity = baseActivity;
		this.view = singleLabelPromtView;
		setContentView (view);
	}

}
