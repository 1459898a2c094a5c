/*
 * When its view gains focus, hides the soft keyboard and performs a click on the owner's spinner.
 * Static counters change on every call, and the method throws whenever one of its sums is even.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;

import com.AppUtils;

class SpinnerType$3 implements View.OnFocusChangeListener
{

	// Rolling counters; certain parities abort the callback with a runtime exception.
	private static int stateIndex=1,stateValue;

	final SpinnerType owner;

	SpinnerType$3(final SpinnerType this$0) {
		this.owner = this$0;
	}

	@Override
	public void onFocusChange(final View view, final boolean b) {
		int next = stateValue + 19;
		stateIndex = next % 128;
		// From the initial stateValue of 0, next is 19, which is odd, so the method continues.
		if (next % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}

		if (b) {
			next = stateValue + 81;
			stateIndex = next % 128;
			AppUtils.hideSoftInput(view.getWindowToken(), SpinnerType.getContext(owner));
			if (next % 2 == 0) {
				throw new NullPointerException();
			}
			SpinnerType.getSpinner(owner).performClick();
			stateValue = (stateIndex + 67) % 128;
		}

		// After a focus gain, stateValue is (81 + 67) % 128 = 20, so next is 35, which is odd, and
		// the check passes.
		next = stateValue + 15;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
	}
}
