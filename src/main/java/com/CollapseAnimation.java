/*
 * Shrinks a view of the CustomDialog reached through the owner listener, once per animation frame,
 * by giving it new RelativeLayout parameters. The width stays fixed while the height falls
 * linearly from 50 to 0. The view is anchored above or below the sibling with id 2, depending on
 * the parity of a static counter shared by all instances.
 */
package com;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class CollapseAnimation extends Animation {

	private static int savedState;
	private static int pendingState = 1;

	final PanelToggleListener owner;

	CollapseAnimation(PanelToggleListener panelToggleListener) {
		this.owner = panelToggleListener;
	}


	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		super.applyTransformation(interpolatedTime, t);
		// panel width minus 20, written in bitwise form
		int width = CustomDialog.access$1400(PanelToggleListener.access$000(this.owner))[0];
		// For example, a width of 100 gives high -40 and low 120, and the xor-plus-carry sum below
		// adds them to 80.
		int high = (width | 0xffffffec) << 1;
		int low = -(~width & ~0x13 | width & 0x13);
		// The height is 50 at interpolatedTime 0, 25 at 0.5 and 0 at the end; the cast truncates
		// any fraction.
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams((high ^ low) + ((low & high) << 1), (int) (50.0F * (1.0F - interpolatedTime)));
		// counter bookkeeping; certain parities raise an exception
		int i = savedState;
		// This equals savedState plus 0x51. From the initial 0 it gives 81, which is odd, so the
		// first frame anchors below id 2.
		int j = (i & 0x51) + (i | 0x51);
		pendingState = j % 128;
		byte byte0;
		if (j % 2 != 0)
			byte0 = 1;
		else
			byte0 = 0;
		PanelToggleListener panelToggleListener;
		if (byte0 != 0) {
			layout.addRule(RelativeLayout.BELOW, 2);
			panelToggleListener = owner;
		}
		else {
			layout.addRule(RelativeLayout.ABOVE, 2);
			panelToggleListener = owner;
		}
		CustomDialog.access$400(PanelToggleListener.access$000(panelToggleListener)).setLayoutParams(layout);
		int k = pendingState;
		int l = (k ^ 0x39) + ((k & 0x39) << 1);
		savedState = l%128;
		int i1 = l%2 != 0 ? 92 : 75;
		if(i1 != 92) {
			return;
		}
		else
		{
			int j1 = ((Object[]) null).length;
		}
	}
}
