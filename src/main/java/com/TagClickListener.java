/*
 * Click handler that shares an image through ActivityHelper, passing the clicked view's tag as a
 * string when present and null otherwise.
 */
package com;

import android.view.View;

class TagClickListener implements View.OnClickListener {

	final ActivityLayout outer;

	TagClickListener(ActivityLayout outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() == null) {
			ActivityHelper.shareImage(null, outer.getActivity(), outer.getContext(), null);
			return;
		}
		ActivityHelper.shareImage(null, outer.getActivity(), outer.getContext(), v.getTag().toString());
	}
}
