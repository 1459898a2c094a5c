package com;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

/**
 * The menu view a main screen builds over its content (MainActivity, DashboardActivity).
 */
public class CaptchaView {
	Context context;
	int[] bounds;
	RelativeLayout container;
	RelativeLayout contentLayout;
	ApiRequest styleSheet;
	private BaseActivity activity;

	public CaptchaView(Context context, int[] bounds, RelativeLayout container, RelativeLayout contentLayout,
			ApiRequest styleSheet, BaseActivity activity) {
		this.context = context;
		this.bounds = bounds;
		this.container = container;
		this.contentLayout = contentLayout;
		this.styleSheet = styleSheet;
		this.activity = activity;
	}

	static Context access$000(CaptchaView view) {
		return view.context;
	}

	static BaseActivity access$1000(CaptchaView view) {
		return view.activity;
	}
}
