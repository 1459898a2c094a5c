/*
 * Keeps a numeric text field, the owner's value and a seek bar in step: after each edit the text
 * is parsed, clamped and stored, then the seek bar progress is recomputed and access$1000 is
 * called on the owner.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;

class ValueSelectorType$4 implements TextWatcher {
   private static final byte[] encodedBytes = {93, -40, -32, -71, -7, -30, 31, -4, -11, 3, -9};
   final ValueSelectorType owner;

   ValueSelectorType$4(ValueSelectorType valueSelector) {
		this.owner = valueSelector;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		try {
			Editable text = ValueSelectorType.access$300(this.owner).getText();
			String content;
			try {
				// The method name comes from decodeString and is invoked with no arguments on the
				// field's Editable.
				content = (String) Editable.class.getMethod(decodeString((byte) -1, 0, (byte) 0), (Class[]) null)
						.invoke(text, (Object[]) null);
			} catch (Throwable failure) {
				// rethrow the exception raised inside the reflective call, if any
				Throwable cause = failure.getCause();
				throw sneakyThrow(cause != null ? cause : failure);
			}
			// Commas are stripped first, so "1,250" parses as 1250.
			ValueSelectorType.access$500(this.owner, Float.parseFloat(content.replaceAll(",", "")));
			// clamp the typed value into the allowed range
			if (ValueSelectorType.access$600(this.owner) > ValueSelectorType.access$000(this.owner)) {
				ValueSelectorType.access$500(this.owner, ValueSelectorType.access$000(this.owner));
			}
			if (ValueSelectorType.access$600(this.owner) < ValueSelectorType.access$100(this.owner)) {
				ValueSelectorType.access$500(this.owner, ValueSelectorType.access$100(this.owner));
			}
		} catch (NumberFormatException e) {
			// Unparsable text, such as an empty field, restores the value parsed from access$200.
			ValueSelectorType.access$500(this.owner, Float.parseFloat(ValueSelectorType.access$200(this.owner)));
		}
		FCSeekBar seekBar = ValueSelectorType.access$400(this.owner);
		int steps = ValueSelectorType.access$700(this.owner);
		// The cast truncates: steps 10, lower bound 0 and value 2.55 give progress 25.
		seekBar.setProgress((int) ((float) steps
				* (ValueSelectorType.access$600(this.owner) - ValueSelectorType.access$100(this.owner))));
		ValueSelectorType.access$1000(this.owner);
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

	/**
	 * The result has 8 - lengthFlag * 4 bytes: the first is base * 2 + 116, each later one is the
	 * previous plus the table byte from index start + 5 onward plus 2, and each byte becomes a
	 * char with a zero high byte.
	 */
	private static String decodeString(byte start, int lengthFlag, byte base) {
		int index = start + 4;
		int length = 8 - lengthFlag * 4;
		int current = base * 2 + 116;
		byte[] source = encodedBytes;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (source == null) {
			current = index + current + 2;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			result[position] = (byte) current;
			index++;
			int next = position + 1;
			if (position == last) {
				return new String(result, 0);
			}
			current = current + source[index] + 2;
			position = next;
		}
	}

	// lets a checked exception pass through a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
