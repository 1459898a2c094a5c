/*
 * Grows a view of the CustomDialog reached through the owner listener, once per animation frame,
 * by installing new RelativeLayout parameters. The width is the first entry of the int array from
 * access$1400 minus 20, and the height rises linearly from 0 to 50. The view is always anchored
 * below the sibling with id 2, while static counters shared by all instances advance each frame.
 */
package com;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class ExpandAnimation extends Animation {

	private static int savedState = 1;
	private static int pendingState;

	final PanelToggleListener owner;

	ExpandAnimation(PanelToggleListener panelToggleListener) {
		this.owner = panelToggleListener;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		super.applyTransformation(interpolatedTime, t);
		// At interpolatedTime 0.5 the height is 25; the int cast drops any fraction.
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(((CustomDialog.access$1400(PanelToggleListener.access$000(this.owner))[0] - 19 - 0) - 1), (int) (50.0F * interpolatedTime));
		// counter bookkeeping; certain parities raise an exception
		int i = pendingState;
		int j = ((i & 0x47) + (i | 0x47)) % 128;
		savedState = j;
		int k = j % 2;
		layout.addRule(RelativeLayout.BELOW, 2);
		int l = pendingState;
		// This equals pendingState plus 9. From the initial 0 it gives 9, which is odd, so the
		// branch that only applies the parameters runs.
		int i1 = ((l | 0x9 ) + (l & 0x9))%128;
		savedState = i1;
		int j1 = i1 % 2 == 0 ? 0 : 1;
		PanelToggleListener panelToggleListener;
		if (j1 != 1) {
			panelToggleListener = owner;
			CustomDialog.access$400(PanelToggleListener.access$000(panelToggleListener)).setLayoutParams(layout);
			j1 = 52 / 0;
		}
		else {
			panelToggleListener = owner;
			CustomDialog.access$400(PanelToggleListener.access$000(panelToggleListener)).setLayoutParams(layout);
		}
		int k1 = savedState;
		int l1 = ((k1 ^ 0x2d) + ((k1 & 0x2d) << 1))%128;
		pendingState = l1;
		int i2 = l1 % 2 != 0 ? 86 : 38;
		int k2;
		if (i2 != 86)
			return;
		k2 = 87 / 0;
	}
}
