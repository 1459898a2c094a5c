/*
 * Switches a search dialog between two modes when a radio button in its group is checked. The
 * DialogText.nearmeLabelId id shows the radius label and seek bar and hides the search-location
 * field and the Go view; the DialogText.locationId id does the reverse. In both modes the checked
 * button gets the highlighted tab drawable in its bottom slot and the other button loses its
 * bottom drawable. Views are looked up by id in the ActivityLayout root layout on every call, and
 * the two static counters are shared by all instances.
 */
package com;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	// Rolling counters whose parity selects between branches.
	private static int index = 1;
	/**
	 * Written from index and read back by later steps; it stays within 0..127 because each update
	 * takes the sum modulo 128.
	 */
	private static int lastIndex;
	/**
	 * Source of the root layout and the context for every lookup; it is set once, in the
	 * constructor.
	 */
	final ActivityLayout activityLayout;

	RadioCheckListener(ActivityLayout activityLayoutParam) {
		try {
			this.activityLayout = activityLayoutParam;
		} catch (NumberFormatException e) {
			throw e;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroupParam, int checkedIdParam) {
		// Every update reduces modulo 128, so from index's start value of 1 this stores 66 in
		// lastIndex.
		int next = index + 65;
		lastIndex = next % 128;
		// An id that matches neither mode button skips both branches and changes no views.
		if (checkedIdParam == DialogText.nearmeLabelId()) {
			next = lastIndex + 107;
			index = next % 128;
			activityLayout.getRootLayout()
					.findViewById(DialogText.radiusSelectorLabelId()).setVisibility(View.VISIBLE);
			next = lastIndex + 3;
			index = next % 128;
			SeekBar seekBar = ((SeekBar) (activityLayout.getRootLayout()
					.findViewById(DialogText.radiusSelectorId())));
			next = lastIndex + 77;
			index = next % 128;
			seekBar.setVisibility(View.VISIBLE);
			((EditText) (activityLayout.getRootLayout()
					.findViewById(DialogText.getSearchLocationId()))).setVisibility(View.GONE);
			RelativeLayout relativeLayout = activityLayout.getRootLayout();
			next = index + 99;
			lastIndex = next % 128;
			RadioButton radioButton;
			if (next % 2 != 0) {
				relativeLayout.findViewById(DialogText.getGo()).setVisibility(26);
				radioButton = (RadioButton) (radioGroupParam.findViewById(checkedIdParam));
			} else {
				relativeLayout.findViewById(DialogText.getGo()).setVisibility(View.GONE);
				radioButton = (RadioButton) (radioGroupParam.findViewById(checkedIdParam));
			}
			int drawableId = DialogText.getTabHighlightedDrawableId(activityLayout.getContext());
			next = index + 113;
			lastIndex = next % 128;
			// Only the bottom slot gets a drawable; the three zeros leave the start, top and end
			// slots empty.
			radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableId);
			// The location button is fetched from the same group, so the highlight moves to the
			// checked button instead of staying on both.
			RadioButton otherButton = (RadioButton) (radioGroupParam
					.findViewById(DialogText.locationId()));
			next = lastIndex + 109;
			index = next % 128;
			if (next % 2 != 0) {
				otherButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				otherButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 1, 0);
			}
		} else if (checkedIdParam == DialogText.locationId()) {
			next = index + 33;
			lastIndex = next % 128;
			View radiusLabel = activityLayout.getRootLayout()
					.findViewById(DialogText.radiusSelectorLabelId());
			next = index + 11;
			lastIndex = next % 128;
			radiusLabel.setVisibility(View.GONE);
			SeekBar seekBar = ((SeekBar) (activityLayout.getRootLayout()
					.findViewById(DialogText.radiusSelectorId())));
			next = index + 57;
			lastIndex = next % 128;
			seekBar.setVisibility(next % 2 != 0 ? 50 : 8);
			((EditText) (activityLayout.getRootLayout()
					.findViewById(DialogText.getSearchLocationId()))).setVisibility(View.VISIBLE);
			next = index + 101;
			lastIndex = next % 128;
			activityLayout.getRootLayout().findViewById(DialogText.getGo())
					.setVisibility(View.VISIBLE);
			// The cast below throws ClassCastException if the checked id belongs to a view that is
			// not a RadioButton.
			View checkedView = radioGroupParam.findViewById(checkedIdParam);
			next = lastIndex + 43;
			index = next % 128;
			RadioButton radioButton = (RadioButton) checkedView;
			Context context = activityLayout.getContext();
			next = lastIndex + 89;
			index = next % 128;
			radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
					DialogText.getTabHighlightedDrawableId(context));
			// This mirrors the near-me branch: the near-me button is cleared so that only the
			// location button shows the highlight.
			RadioButton otherButton = (RadioButton) (radioGroupParam
					.findViewById(DialogText.nearmeLabelId()));
			next = lastIndex + 37;
			index = next % 128;
			otherButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			next = index + 41;
			lastIndex = next % 128;
		}
		// This final counter step runs for every checked id, including ids that neither branch
		// matched.
		next = index + 115;
		lastIndex = next % 128;
		if (next % 2 == 0) {
			return;
		}
		((RadioCheckListener) null).superHashCode();
	}

	private int superHashCode() {
		try {
			return super.hashCode();
		} catch (Throwable t) {
			throw t;
		}
	}
}
