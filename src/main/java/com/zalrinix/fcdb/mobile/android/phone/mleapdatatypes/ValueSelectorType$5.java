/*
 * On every focus change, gained or lost alike, rewrites the text field with the owner's access$600
 * value via Float.toString and access$900, so 2.5 is passed as "2.5".
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

class ValueSelectorType$5 implements View.OnFocusChangeListener {
   final ValueSelectorType owner;

   ValueSelectorType$5(ValueSelectorType valueSelector) {
		this.owner = valueSelector;
	}

	@Override
	public void onFocusChange(View view, boolean b) {
		FCEditText editText = ValueSelectorType.access$300(this.owner);
		String valueText = ValueSelectorType.access$900(this.owner,
				Float.toString(ValueSelectorType.access$600(this.owner)));
		editText.setText(valueText);
	}

}
