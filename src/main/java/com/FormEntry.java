package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

/**
 * A popup of a given size that holds content in a RelativeLayout and shows next to an anchor
 * view.
 */
public class FormEntry extends PopupWindow {

	public enum Placement {
		DEFAULT, TOP
	}

	private RelativeLayout layout;
	private View anchor;
	private int height;

	public FormEntry(Context context, ViewGroup content, View anchor, Boolean focusable, int width, int height) {
		super(context);
		this.anchor = anchor;
		this.height = height;
		layout = new RelativeLayout(context);
		layout.addView(content);
		setContentView(layout);
		setWidth(width);
		setHeight(height);
		setFocusable(focusable.booleanValue());
		setOutsideTouchable(true);
	}

	public RelativeLayout getLayout() {
		return layout;
	}

	/** Shows the popup below the anchor, or above it for TOP. */
	public void setPlacement(Placement placement) {
		if (placement == Placement.TOP) {
			showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
		} else {
			showAsDropDown(anchor);
		}
	}

	public void show(int x, int y) {
		showAsDropDown(anchor, x, y);
	}
}
