/*
 * Click handler that reveals the layout's list view and hides its button in its place.
 */
package com;

import android.view.View;

class ListVisibilityListener implements View.OnClickListener {

	final ActivityLayout outer;

	ListVisibilityListener(ActivityLayout outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.getListView().setVisibility(View.VISIBLE);
		outer.getButton().setVisibility(View.GONE);
	}
}
