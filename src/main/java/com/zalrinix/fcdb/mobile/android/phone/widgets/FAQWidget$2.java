/*
 * Click handler for the FAQ panel's close button: detaches the panel from its container, destroys
 * any WebView inside it and clears the owner's contentLayout, so the owner's next tap builds a new
 * panel.
 */
package com.zalrinix.fcdb.mobile.android.phone.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

class FAQWidget$2 implements View.OnClickListener {
	final FAQWidget owner;
	
	FAQWidget$2(final FAQWidget owner) {
		super();
		this.owner = owner;
	}
	
	// Closes the FAQ panel.
	@Override
	public void onClick(final View v) {
		final FCRelativeLayout containerLayout2 = this.owner.containerLayout;
		final RelativeLayout contentLayout = this.owner.contentLayout;
		// The panel is detached before its web views are destroyed, so nothing destroyed stays on
		// screen.
		containerLayout2.removeView(contentLayout);
		destroyWebViews(contentLayout);
		this.owner.contentLayout = null;
	}
	
	private static void destroyWebViews(final View view) {
		if (view instanceof WebView) {
			((WebView) view).destroy();
		} else if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			// Depth-first walk over the whole subtree, last child first, so WebViews nested in
			// inner groups are destroyed too.
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				destroyWebViews(group.getChildAt(i));
			}
		}
	}
}
