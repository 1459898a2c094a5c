/*
 * Handles touches on the contact filter's edit field so that tapping its left-side compound icon
 * empties the text. On each touch it first calls an accessor of the enclosing
 * ContactFilterListType with a flag picked by counter parity. It then returns early when no left
 * drawable is set, and on a finger lift checks whether the tap fell within the icon's horizontal
 * span. It returns false on the lift and missing-icon paths.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

class ContactFilterListType$4 implements View.OnTouchListener {
	// State counters that select the control-flow branches below
	private static int flowState = 1;
	private static int flowIndex;
	final ContactFilterListType this$0;
	/**
	 * Icon captured when the listener was built; its intrinsic width sets the hit area, separate
	 * from whichever drawable the field shows.
	 */
	private final Drawable val$clearIcon;

	ContactFilterListType$4(ContactFilterListType type, Drawable clearIcon) {
		this$0 = type;
		val$clearIcon = clearIcon;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int state = flowState;
		int flipped = state & ~0x13 | ~state & 0x13;
		int carry = -(-((state & 0x13) << 1));
		// Counter step whose parity decides whether access$1700 receives false or true.
		int next = (flipped ^ carry) + ((carry & flipped) << 1);
		flowIndex = next % 128;
		FCEditText text;
		if (next % 2 == 0) {
			ContactFilterListType.access$1700(this$0, false);
			text = ContactFilterListType.access$900(this$0);
		} else {
			ContactFilterListType.access$1700(this$0, true);
			text = ContactFilterListType.access$900(this$0);
		}
		state = flowState;
		int mixed = state ^ 0x67;
		next = ((state & 0x67 | mixed) << 1) - mixed;
		flowIndex = next % 128;
		// Nothing to handle without a drawable on the left
		if (text.getCompoundDrawables()[0] == null) {
			next = flowIndex + 32 - 1;
			flowState = next % 128;
			return false;
		}
		// Only ACTION_UP is checked against the icon, so the field clears when the finger lifts,
		// not on press.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			float x = event.getX();
			int paddingLeft = ContactFilterListType.access$900(this$0).getPaddingLeft();
			state = flowState;
			int lowBit = state & 1;
			int rest = state ^ 1 | lowBit;
			next = ((lowBit | rest) << 1) - (rest ^ lowBit);
			flowIndex = next % 128;
			boolean onIcon;
			if (next % 2 == 0) {
				int intrinsicWidth = val$clearIcon.getIntrinsicWidth();
				// (a & b) + (a | b) is a + b: with paddingLeft 10 and an icon 24 wide, a lift at
				// any x below 34 counts as on the icon.
				onIcon = x < (paddingLeft & intrinsicWidth) + (paddingLeft | intrinsicWidth);
			} else {
				onIcon = x < paddingLeft >>> val$clearIcon.getIntrinsicWidth();
			}
			// A tap on the left icon clears the field
			if (onIcon) {
				// The text is emptied, yet the event is still reported as not handled below.
				ContactFilterListType.access$900(this$0).setText("");
				state = flowIndex;
				int flippedBits = state & ~0x75 | ~state & 0x75;
				int carryBits = -(-((state & 0x75) << 1));
				flowState = ((flippedBits & carryBits) + (carryBits | flippedBits)) % 128;
			}
			state = flowIndex;
			int doubled = (state ^ 0x7b | state & 0x7b) << 1;
			int negated = -(~state & 0x7b | state & ~0x7b);
			flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			return false;
		}
		state = flowIndex;
		next = (state & 0x6d) + (state | 0x6d);
		flowState = next % 128;
		// For other actions the result follows counter parity: with flowIndex 0, 0 + 0x6d is 109,
		// odd, so false is returned.
		boolean handled = next % 2 == 0;
		next = flowIndex + 100;
		// (n & ~0) + (n | -1) is n - 1, so flowState becomes flowIndex + 99, modulo 128.
		flowState = ((next & ~0) + (next | 0xffffffff)) % 128;
		return handled;
	}
}
