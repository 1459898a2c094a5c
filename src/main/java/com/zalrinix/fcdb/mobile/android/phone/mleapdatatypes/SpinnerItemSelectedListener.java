package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.AdapterView;

/** Puts the picked option's value into the form under a named spinner's key and runs its behaviour. */
class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final SpinnerType owner;

	SpinnerItemSelectedListener(SpinnerType owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position < owner.valueList.size() && owner.key != null) {
			owner.attributes.put(owner.key, owner.valueList.get(position));
			owner.activity.setConfig(owner.attributes);
		}
		owner.loadItem(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
