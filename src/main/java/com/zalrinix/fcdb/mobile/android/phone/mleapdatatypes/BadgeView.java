package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A count badge shown over a target view. The target and the badge share a container that takes
 * the target's place (its index) in the parent, so the parent's other children keep their indices.
 */
public class BadgeView extends TextView {
	private final RelativeLayout container;
	private int badgePosition;

	public BadgeView(Context context, View target, ViewGroup parent) {
		super(context);
		container = new RelativeLayout(context);
		int index = parent.indexOfChild(target);
		parent.removeView(target);
		parent.addView(container, index);
		container.addView(target);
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
			container.addView(this, params);
		}
		setVisibility(VISIBLE);
	}
}
