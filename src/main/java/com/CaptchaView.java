package com;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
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
	private ActivityStateHolder session = ActivityStateHolder.getInstance();
	Dialog dialog;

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

	static ActivityStateHolder access$900(CaptchaView view) {
		return view.session;
	}

	public void onBackPressed() {
		activity.finish();
	}

	/** The menu bar: its logoff button asks for confirmation first. */
	public View getView() {
		RelativeLayout bar = new RelativeLayout(context);
		Button logoff = new Button(context);
		logoff.setId(DialogText.getLogoffId());
		logoff.setOnClickListener(new LogoffButtonListener(this));
		bar.addView(logoff);
		return bar;
	}
}
