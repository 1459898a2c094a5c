/*
 * Listens to the panel animation on the CustomDialog reached through the owner. When the animation
 * starts, it gives a view a bottom margin of 50. When it ends, it reads a boolean from the dialog
 * and puts either a down arrow with the third item's text or an up arrow with the fourth item's
 * text on the dialog's button. It then writes the opposite boolean back, so the next end takes the
 * other branch unless something else changes the value. Two static counters shared by all
 * instances advance on every callback.
 */
package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

class ToggleAnimationListener implements Animation.AnimationListener {

	/**
	 * Every listener instance shares these counters, and each update keeps the result mod 128.
	 */
	private static int savedState;
	private static int pendingState = 1;
	final PanelToggleListener owner;

	ToggleAnimationListener(PanelToggleListener boxlistener) {
		this.owner = boxlistener;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// A new loader is built on each end from the dialog's Context, the same Context later
		// passed to loadBitmap and DialogText.
		BitmapLoader bitmapLoader = new BitmapLoader(CustomDialog.access$900(PanelToggleListener.access$000(owner)));
		// counter bookkeeping; certain parities raise an exception
		int i = pendingState;
		int j = ((i & 0x43) + (i | 0x43));
		savedState = j% 128;
		int k = j%2;
		// True takes the branch that finally stores false through access$500; false takes the
		// branch that stores true.
		if(CustomDialog.access$600(PanelToggleListener.access$000(owner))) {
			Button button = CustomDialog.access$700(PanelToggleListener.access$000(owner));
			BitmapDrawable drawable = new BitmapDrawable(bitmapLoader.loadBitmap("downarrow", CustomDialog.access$900(PanelToggleListener.access$000(owner))));
			int l = pendingState;
			int i1 = (l ^ 0x36) + ((l & 0x36) << 1);
			// Because (i1 | -1) is -1, this reduces to i1 minus 1. From pendingState 1, i1 is 55
			// and j1 is 54, which is even.
			int j1 = ((i1 | 0xffffffff) << 1) - ~i1 ;
			savedState = j1 % 128;
			int k1 = j1 % 2 ;
			Button button1;
			if(k1 != 0) {
				button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
				button1 = CustomDialog.access$700(PanelToggleListener.access$000(owner));
				int l3 = 63/0;
			}
			else {
				button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
				button1 = CustomDialog.access$700(PanelToggleListener.access$000(owner));
			}
			int l1 = savedState;
			int i2 = ((l1 & 0x43) + (l1 | 0x43));
			pendingState = i2 % 128;
			int j2 = i2% 2 == 0 ? 1 : 0;
			if(j2 != 1) {
				button1.setText(DialogText.getThirdItemId(CustomDialog.access$900(PanelToggleListener.access$000(owner))));
			}
			else
			{
				button1.setText(DialogText.getThirdItemId(CustomDialog.access$900(PanelToggleListener.access$000(owner))));
				int k3 = ((Object[]) null).length;
			}
			// setTextSize(float) takes scaled pixels, so 12 follows the user's font scale.
			CustomDialog.access$700(PanelToggleListener.access$000(owner)).setTextSize(12F);
			int l2 = savedState;
			int i3 = (((l2 | 0x7a ) << 1) - (l2 ^ 0x7a )- 0) - 1;
			pendingState = i3 % 128;
			int j3 = i3%2;
			// Clearing the flag makes the next onAnimationEnd take the up-arrow branch.
			CustomDialog.access$500(PanelToggleListener.access$000(owner), false);
			int k2 = pendingState;
			int l4 =((((k2 ^ 0x49)| (k2& 0x49)) << 1) + -(~k2 & 0x49 | (k2 & ~0x49))) ;
			savedState = l4 % 128;
			int i4 = l4%2;
		}
		else
		{
			Button button3 = CustomDialog.access$700(PanelToggleListener.access$000(owner));
			BitmapDrawable drawable1 = new BitmapDrawable(bitmapLoader.loadBitmap("uparrow", CustomDialog.access$900(PanelToggleListener.access$000(owner))));
			int j4 = savedState + 49;
			pendingState = j4 % 128;
			int k4 = j4 % 2;
			button3.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
			CustomDialog customdialog = PanelToggleListener.access$000(owner);
			int m4 = pendingState;
			int n4 = m4 & 0x4d;
			int o4 = m4 ^ 0x4d | n4;
			// n4 holds the shared bits and o4 the union, so this equals m4 plus 0x4d; for example,
			// 10 becomes 87.
			int l5 = ((n4 | o4) << 1) - (o4 ^ n4);
			savedState = l5 % 128;
			int i5 = l5 % 2 != 0 ? 91 : 46;
			Button button4;
			Context context;
			if(i5 != 46) {
				button4 = CustomDialog.access$700(customdialog);
				context = CustomDialog.access$900(PanelToggleListener.access$000(owner));
				((ToggleAnimationListener) null).hashCode();
			}
			else
			{
				button4 = CustomDialog.access$700(customdialog);
				context = CustomDialog.access$900(PanelToggleListener.access$000(owner));
			}
			int j7 = pendingState;
			int k7 = j7 & 0x21;
			int l7 = ((j7 ^ 0x21 | k7) << 1) - ((j7 | 0x21) & ~k7);
			savedState = l7 % 128;
			CustomDialog customdialog1;
			if((l7 % 2 != 0 ? 47 : 32) != 32) {
				button4.setText(DialogText.getFourthItemId(context));
				customdialog1 = PanelToggleListener.access$000(owner);
				((ToggleAnimationListener) null).hashCode();
			}
			else
			{
				button4.setText(DialogText.getFourthItemId(context));
				customdialog1 = PanelToggleListener.access$000(owner);
			}
			CustomDialog.access$700(customdialog1).setTextSize(12F);
			CustomDialog customdialog2 = PanelToggleListener.access$000(owner);
			int k5 = savedState;
			int l6 = (k5 + 101);
			pendingState = l6 % 128;
			int j5 = l6%2 != 0 ? 1 : 0;
			if(j5 != 0) {
				// Both arms store true, so the next end shows the down arrow and the third item's
				// text.
				CustomDialog.access$500(customdialog2, true);
			}
			else
			{
				CustomDialog.access$500(customdialog2, true);
			}
		}
		// Fill-after keeps the final transformation of the animation from access$200 in place
		// after it finishes, instead of reverting.
		CustomDialog.access$200(PanelToggleListener.access$000(owner)).setFillAfter(true);
		int i6 = savedState;
		int j6 = ((i6 ^ 0x2d) + ((i6 & 0x2d )<< 1));
		pendingState = j6 % 128;
		int k6 = j6% 2;
		return;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		int i = 100+ pendingState;
		// This reduces to i minus 1, so savedState becomes pendingState plus 99, mod 128.
		int j = ~i + ((i & -1) << 1);
		savedState = j%128;
		int k = j%2;

	}

	@Override
	public void onAnimationStart(Animation animation) {

		// counter bookkeeping; certain parities raise an exception
		int i = savedState;
		int j =-(~i & 0x5 | i&~0x5) ;
		int k = ((i ^ 0x5 | i & 0x5)<<1)+j;
		pendingState = k%128 ;
		int l = k % 2 ;
		// The cast requires the view to sit in a RelativeLayout; otherwise it throws
		// ClassCastException.
		RelativeLayout.LayoutParams layout = (android.widget.RelativeLayout.LayoutParams)CustomDialog.access$400(PanelToggleListener.access$000(owner)).getLayoutParams();
		int i1 = pendingState;
		int j1 = i1 ^ 0x27;
		int k1 = (((i1&0x27)<<1)+j1);
		savedState = k1%128;
		int l1 = k1% 2 ;
		layout.bottomMargin = 50;
		// Setting the changed parameters again is what requests a new layout; editing the field
		// alone would not update the view.
		CustomDialog.access$400(PanelToggleListener.access$000(owner)).setLayoutParams(layout);
		int i2 = pendingState;
		int j2 = ((i2 | 0xf) << 1) - ~-(i2 ^ 0xf) - 1;
		savedState = j2 % 128;
		int k2 = j2 % 2;
		int l2 = pendingState;
		int i3 = (((l2 ^ 0x75) + ((l2  & 0x75)<<1)));
		savedState  = i3 % 128  ;
		int j3 = i3 % 2 != 0 ? 94 : 16;
		if(j3 != 16) {
			((ToggleAnimationListener) null).hashCode();
			return;
		}
		else
		{
			return;
		}
	}
}
