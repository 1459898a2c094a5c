/*
 * Keeps an entry in the owning RandomPasswordType's Hashtable in step with an edit field: on each
 * text change, the encrypted text is stored under the key captured at construction. Static
 * counters advance in every callback. onTextChanged and beforeTextChanged throw
 * NullPointerException when their sum is odd, and in onTextChanged this happens before the table
 * is written.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.ActivityHelper;

import java.util.Hashtable;

class RandomPasswordType$1 implements TextWatcher {

	// Rolling counters; certain parities abort the callback with a runtime exception.
	private static int stateIndex = 1, stateValue;

	final RandomPasswordType owner;

	private final String val$key;

	RandomPasswordType$1(RandomPasswordType this$0,
			String paramString) {
		this.owner = this$0;
		this.val$key = paramString;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int n, int n2,
			int n3) {
		stateValue = (stateIndex + 105) % 128;
		Hashtable table = RandomPasswordType.getTable(owner);
		String key = this.val$key;
		int next = stateIndex + 55;
		stateValue = next % 128;
		String text = charSequence.toString();
		Context context = RandomPasswordType.getContext(owner);
		// From the initial stateIndex of 1, next is 56, which is even, so the put runs. An odd
		// value skips the write entirely.
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
		// The whole current text is encrypted, not just the changed span, so the stored entry
		// reflects the full field contents.
		table.put(key, ActivityHelper.encryptParameter(text, context));
		stateIndex = (stateValue + 119) % 128;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		stateIndex = (stateValue + 109) % 128;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int n,
			int n2, int n3) {
		int next = stateIndex + 19;
		stateValue = next % 128;
		if (next % 2 != 0) {
			throw new NullPointerException();
		}
	}

}
