package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A count badge shown over a target view inside its parent. */
public class BadgeView extends TextView {
	private final View target;
	private final ViewGroup parent;
	private int badgePosition;

	public BadgeView(Context context, View target, ViewGroup parent) {
		super(context);
		this.target = target;
		this.parent = parent;
		setVisibility(GONE);
	}

	public void setBadgePosition(int position) {
		badgePosition = position;
	}

	public void show() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(badgePosition == 2 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		if (getParent() == null) {
			parent.addView(this, params);
		}
		setVisibility(VISIBLE);
	}
}
