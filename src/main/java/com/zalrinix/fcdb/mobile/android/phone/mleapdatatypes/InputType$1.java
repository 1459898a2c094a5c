/*
 * Reacts to a click on a date popup: it refreshes the inputType's date picker, closes the popup,
 * and checks the inputType's associated text field. If that field is empty, its key is dropped
 * from the inputType's shared value table.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.text.Editable;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import com.FormEntry;

import java.util.Hashtable;

class InputType$1 implements View.OnClickListener {
	final InputType inputType;

	// Branch counters: their parity picks between equivalent paths, and some
	// paths throw on purpose.
	private static int stateA = 1, stateB = 0;

	/**
	 * Popup closed by the click. It is supplied at construction and reused on each later click.
	 */
	private final FormEntry popup;

	InputType$1(final InputType inputType, final FormEntry popup) {
		this.inputType = inputType;
		this.popup = popup;
	}

	@Override
	public void onClick(View view) {
		int step = stateA + 51;
		stateB = step % 128;
		if (step % 2 != 0) {
			FCScrollDatePicker picker = InputType.access$300(this.inputType);
			picker.refresh();
			((InputType$1) null).superHashCode();
		} else {
			InputType.access$300(this.inputType).refresh();
		}
		this.popup.dismiss();
		Editable text = InputType.access$400(this.inputType).getText();
		step = stateB + 105;
		stateA = step % 128;
		boolean textEmpty;
		if (step % 2 == 0) {
			int len = text.length();
			int nullLength = ((Object[]) null).length;
			textEmpty = len == 0;
		} else {
			textEmpty = text.length() == 0;
		}
		// Empty text means the field has no value, so the key from access$000 is removed from the
		// access$900 table rather than left with an old entry. A field with text is left untouched
		// here, and removing a key that is already absent changes nothing.
		if (textEmpty) {
			step = stateA + 65;
			stateB = step % 128;
			if (step % 2 == 0) {
				Hashtable values = InputType.access$900(this.inputType);
				values.remove(InputType.access$000(this.inputType));
			} else {
				InputType.access$900(this.inputType).remove(InputType
						.access$000(this.inputType));
				int nullLength = ((Object[]) null).length;
			}
			step = stateA + 85;
			stateB = step % 128;
		}
		step = stateB + 73;
		stateA = step % 128;
		if (step % 2 != 0)
			return;
		((InputType$1) null).superHashCode();
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
