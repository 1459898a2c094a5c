/*
 * Reacts to a tab change in a radio group with two tab buttons. It records the checked id as the
 * layout's tab index and empties the list view. It then puts a highlight drawable on the checked
 * button, strips the drawable from the other button, and activates the fragment list stored for
 * that tab. Entry 0 of the layout's lists serves the getAtmId tab and entry 1 the branchId tab.
 * Any other id only updates the index and leaves the list empty.
 */
package com;

import android.graphics.drawable.BitmapDrawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

class TabSelectionListener implements RadioGroup.OnCheckedChangeListener {

	final ActivityLayout outer;

	TabSelectionListener(ActivityLayout outer) {
		this.outer = outer;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		final BitmapDrawable backgroundChecker = new BitmapDrawable(outer.getResourceWrapper().loadBitmap("tab_highlighted", this.outer.getContext()));

		outer.setTabIndex(checkedId);
		// Detaching the adapter and redrawing clears the previous tab's rows, so a tab with no
		// stored fragments shows an empty list.
		outer.getListView().setAdapter(null);
		outer.getListView().invalidate();

		// Highlight the selected tab, clear the other one and show the fragments of the selected tab
		if (checkedId == DialogText.getAtmId()) {

			RadioButton newChecked = (RadioButton) group.findViewById(checkedId);
			BitmapDrawable image = new BitmapDrawable(outer.getResourceWrapper().loadBitmap("tab_highlighted", this.outer.getContext()));
			// The highlight goes in the bottom compound-drawable slot, sized to the bitmap's
			// intrinsic bounds, so it is drawn below the button's text.
			newChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, image);
			RadioButton oldChecked = (RadioButton) group.findViewById(DialogText.branchId());
			// Resource id 0 in every slot means no drawable, which removes the highlight from the
			// tab just left.
			oldChecked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			// Fragments are activated only when the lists container exists, this tab's entry is
			// non-null and it holds at least one element.
			if (outer.getLists() != null)
			{
				if (outer.getLists().get(0) != null)
				{
					ArrayList tempFragments = (ArrayList) outer.getLists().get(0);
					if (tempFragments.size() > 0)
					{
						outer.activateFragments((ArrayList) outer.getLists().get(0));
					}
				}
			}
		}
		else if (checkedId == DialogText.branchId())
		{
			RadioButton newChecked = (RadioButton) group.findViewById(checkedId);
			BitmapDrawable image = new BitmapDrawable(outer.getResourceWrapper().loadBitmap("tab_highlighted", this.outer.getContext()));
			newChecked.setCompoundDrawablesWithIntrinsicBounds(null, null, null, image);
			RadioButton oldChecked = (RadioButton) group.findViewById(DialogText.getAtmId());
			oldChecked.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			if (outer.getLists() != null)
			{
				if (outer.getLists().get(1) != null)
				{
					ArrayList tempFragments = (ArrayList) outer.getLists().get(1);
					if (tempFragments.size() > 0)
					{
						outer.activateFragments((ArrayList) outer.getLists().get(1));
					}
				}
			}
		}
	}
}
