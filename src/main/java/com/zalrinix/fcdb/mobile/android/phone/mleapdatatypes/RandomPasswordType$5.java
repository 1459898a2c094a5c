/*
 * Stores the encrypted contents of an edit field in the owner's Hashtable under a key fixed at
 * construction, replacing the previous entry on each text change. The two static counters are
 * rewritten in every callback. onTextChanged itself never throws, while afterTextChanged throws
 * NullPointerException when stateIndex + 43 is odd.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.ActivityHelper;

import java.util.Hashtable;

class RandomPasswordType$5 implements TextWatcher {

	// Rolling counters; certain parities abort the callback with a runtime exception.
	private static int stateIndex=1,pendingState;

	final RandomPasswordType owner;

	private final String val$key;

	RandomPasswordType$5(final RandomPasswordType this$0, final String paramString) {
		this.owner = this$0;
		this.val$key = paramString;
	}

	@Override
	public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		stateIndex = (pendingState + 27) % 128;
		Hashtable table = RandomPasswordType.getTable(owner);
		pendingState = (stateIndex + 13) % 128;
		String text = charSequence.toString();
		Context context = RandomPasswordType.getContext(owner);
		stateIndex = (pendingState + 93) % 128;
		// The helper receives the full current text together with the owner's Context.
		table.put(this.val$key, ActivityHelper.encryptParameter(text, context));
		stateIndex = (pendingState + 65) % 128;
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		int next = stateIndex + 43;
		pendingState = next % 128;
		// Traced from the start values, beforeTextChanged sets pendingState to 90 and
		// onTextChanged leaves stateIndex at 67. So next is 110, which is even, and nothing is
		// thrown.
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		pendingState = (stateIndex + 89) % 128;
	}

}
