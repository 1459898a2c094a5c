package com;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

/**
 * The locator layout of a screen ("N" near me, "L" by location); as the screen's location
 * callback it keeps the last location the device reported.
 */
public class ActivityLayout implements LocationListener {

	private Context context;
	private BaseActivity activity;
	private String mode;
	private RelativeLayout view;
	private Location location;

	public ActivityLayout(Context context, BaseActivity activity, String mode) {
		this.context = context;
		this.activity = activity;
		this.mode = mode;
	}

	static Context access$1(ActivityLayout layout) {
		return layout.context;
	}

	static BaseActivity access$2(ActivityLayout layout) {
		return layout.activity;
	}

	public void initializeComponents() {
		view = new RelativeLayout(context);
	}

	public View getView() {
		return view;
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
	}
}
