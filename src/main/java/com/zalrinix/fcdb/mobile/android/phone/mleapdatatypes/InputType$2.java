/*
 * Keeps the inputType's value table in step with a text field as the user types. Each
 * onTextChanged call resolves the view linked by key and stores the new text under the field key
 * in the shared Hashtable, either raw or through encryptParameter. It then passes the whole table
 * to the activity through setConfig, enables or disables the linked view's data type, runs the
 * field's behaviour, and updates the progress step view. beforeTextChanged and afterTextChanged
 * only advance the shared static counters.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.CipherUtil;
import com.Logger;

import java.util.HashMap;
import java.util.Hashtable;

class InputType$2 implements TextWatcher {
	final InputType inputType;

	// Branch counters: their parity picks between equivalent paths, and some
	// paths throw on purpose.
	private static int stateSlot = 0, stateIndex = 1;

	/**
	 * XORed into every character decodeText builds. Because the result is cast to char, only the
	 * low 16 bits of keyLong and keyInt affect the output.
	 */
	private static char keyChar;
	private static int keyInt;
	private static long keyLong = -3548225698251566985L;

	InputType$2(final InputType inputType) {
		this.inputType = inputType;
	}

	/**
	 * Clones both arrays so the caller's arrays stay unchanged, XORs mask into the first state
	 * char and adds the low 16 bits of offset to the third key char. Then, for each position i, it
	 * advances the state with CipherUtil.advance and XORs encoded[i] with state element (i + 3) %
	 * 4 and the three key fields. The output is as long as encoded; mixState is read up to index 3
	 * and mixKey at index 2.
	 */
	private static String decodeText(final int offset, final char mask,
			final char[] encoded, final char[] mixState,
			final char[] mixKey) {
		int n2 = stateSlot + 55;
		stateIndex = n2 % 128;
		final char[] array = mixState.clone();
		final char[] array2 = mixKey.clone();
		array[0] = (char) (mask ^ array[0]);
		array2[2] += (char) offset;
		final int length = encoded.length;
		final char[] decodedChars = new char[length];
		// For i = 5 the state element used is (5 + 3) % 4 = 0, so the four state chars are used in
		// turn.
		for (int i = 0; i < length; i++) {
			CipherUtil.advance(array, array2, i);
			decodedChars[i] = (char) (encoded[i]
					^ array[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
		}
		String result = new String(decodedChars);
		int n3 = stateSlot + 111;
		stateIndex = n3 % 128;
		return result;
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		int step = stateIndex + 15;
		stateSlot = step % 128;
	}

	@Override
	public void beforeTextChanged(final CharSequence sequence, final int start,
			final int count, final int after) {
		int step = stateSlot + 111;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			int quotient = 10 / 0;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onTextChanged(final CharSequence sequence, int start, int before,
			int count) {
		int step = stateSlot + 31;
		stateIndex = step % 128;
		boolean hasFieldValue;
		if (step % 2 == 0) {
			boolean isSet = ActivityHelper
					.isEmpty(InputType.access$1500(this.inputType));
			((InputType$2) null).superHashCode();
			hasFieldValue = isSet;
		} else {
			hasFieldValue = ActivityHelper
					.isEmpty(InputType.access$1500(this.inputType));
		}
		// When access$1500 holds a key, the matching view is looked up in the activity from
		// access$800 and passed to access$1600 before the linked view's tag is read.
		if (!hasFieldValue) {
			step = stateIndex + 15;
			stateSlot = step % 128;
			String fieldValue = InputType.access$1500(this.inputType);
			if (step % 2 != 0) {
				((InputType$2) null).superHashCode();
			}
			InputType.access$1600(this.inputType, ActivityHelper.findViewByKey(
					fieldValue, InputType.access$800(this.inputType)));
			step = stateIndex + 63;
			stateSlot = step % 128;
		}

		// The linked view's tag is read as a HashMap that holds its data type under
		// "MleapDataType". With no linked view, the tag stays null and the enable/disable step
		// below is skipped.
		HashMap tag;
		if (InputType.access$1700(this.inputType) == null) {
			tag = null;
		} else {
			step = stateIndex + 55;
			stateSlot = step % 128;
			tag = (HashMap) InputType.access$1700(this.inputType).getTag();
			step = stateIndex + 111;
			stateSlot = step % 128;
			if (step % 2 != 0) {
				int quotient = 72 / 0;
			}
		}

		boolean encrypt = false;
		if (!ActivityHelper.isEmpty(InputType.access$100(this.inputType))) {
			step = stateIndex + 47;
			stateSlot = step % 128;
			if (step % 2 == 0) {
				encrypt = InputType.access$100(this.inputType).equals("");
			} else {
				boolean equals = InputType.access$100(this.inputType).equals("");
				int nullLength = ((Object[]) null).length;
				encrypt = equals;
			}
		}
		// The field key from access$000 is mapped to either the encrypted text (encryptParameter
		// with access$200) or the raw text. Because put replaces any earlier value, the table
		// holds the current text after each change.
		if (encrypt) {
			step = stateIndex + 23;
			stateSlot = step % 128;
			Hashtable inputTypeValues = InputType.access$900(this.inputType);
			String fieldKey = InputType.access$000(this.inputType);
			if (step % 2 != 0) {
				((InputType$2) null).superHashCode();
			}
			String newValue = ActivityHelper.encryptParameter(sequence.toString(),
					InputType.access$200(this.inputType));
			step = stateIndex + 69;
			stateSlot = step % 128;
			inputTypeValues.put(fieldKey, newValue);
			step = stateSlot + 49;
			stateIndex = step % 128;
		} else {
			Hashtable inputTypeValues = InputType.access$900(this.inputType);
			String fieldKey = InputType.access$000(this.inputType);
			String newValue = sequence.toString();
			step = stateIndex + 95;
			stateSlot = step % 128;
			inputTypeValues.put(fieldKey, newValue);
			step = stateSlot + 51;
			stateIndex = step % 128;
		}

		// The whole table, not just this field's entry, is handed to the activity, so setConfig
		// receives the updated entry together with every other entry already stored.
		BaseActivity baseActivity = InputType.access$800(this.inputType);
		Hashtable values = InputType.access$900(this.inputType);
		step = stateSlot + 99;
		stateIndex = step % 128;
		baseActivity.setConfig(values);
		if (step % 2 == 0) {
			((InputType$2) null).superHashCode();
		}
		if (tag != null) {
			step = stateSlot + 93;
			stateIndex = step % 128;
			final MleapDataTypeAbstract mleapDataTypeAbstract = (MleapDataTypeAbstract) tag
					.get("MleapDataType");
			if (step % 2 == 0) {
				((InputType$2) null).superHashCode();
			}
			step = stateSlot + 121;
			stateIndex = step % 128;
			boolean empty;
			if (step % 2 != 0) {
				empty = sequence.length() == 0;
			} else {
				int length = sequence.length();
				int quotient = 54 / 0;
				empty = length == 0;
			}
			// Clearing the text while the linked view is enabled disables the data type. Any other
			// case enables it, including empty text with an already disabled view, so typing a
			// character re-enables it.
			if (empty && InputType.access$1700(this.inputType).isEnabled()) {
				step = stateIndex + 123;
				stateSlot = step % 128;
				mleapDataTypeAbstract.disableView();
				if (step % 2 != 0) {
					int quotient = 47 / 0;
				}
				step = stateIndex + 47;
				stateSlot = step % 128;
			} else {
				mleapDataTypeAbstract.enableView();
				step = stateSlot + 115;
				stateIndex = step % 128;
			}
		}
		// A behaviour is rebuilt from four inputType values and loaded against the activity on
		// each change. Any exception is logged, so a failing behaviour does not stop the text
		// update.
		if (!ActivityHelper.isEmpty(this.inputType.getBehaviour())) {
			try {
				final Behaviour behaviour = new Behaviour(
						InputType.access$200(this.inputType),
						InputType.access$500(this.inputType),
						InputType.access$1000(this.inputType),
						InputType.access$600(this.inputType));
				step = stateIndex + 3;
				stateSlot = step % 128;
				String behaviour2 = this.inputType.getBehaviour();
				final BaseActivity baseActivity3 = InputType.access$800(this.inputType);
				step = stateSlot + 69;
				stateIndex = step % 128;
				behaviour.loadBehaviour(behaviour2, baseActivity3);
				step = stateSlot + 1;
				stateIndex = step % 128;
			} catch (Exception e) {
				Logger.logError(Log.getStackTraceString(e));
			}
		}
		// The progress step view is updated for this field key only when access$1200 is true.
		// Failures are logged with a tag built by decodeText.
		if (InputType.access$1200(this.inputType)) {
			try {
				ProgressStepHelper progressStepHelper = new ProgressStepHelper(
						InputType.access$800(this.inputType),
						InputType.access$200(this.inputType));
				step = stateIndex + 57;
				stateSlot = step % 128;
				progressStepHelper.updateStepView(InputType.access$1300(this.inputType),
						InputType.access$000(this.inputType));
				if (step % 2 != 0) {
					((InputType$2) null).superHashCode();
				}
				step = stateIndex + 49;
				stateSlot = step % 128;
			} catch (Exception e) {
				Logger.logTagged(decodeText(1455901966, '\0',
						new char[] {}, new char[] {},
						new char[] {}).intern(), Log.getStackTraceString(e));
			}
		}
		String marker = decodeText(-241417573, '\u084d', new char[] {},
				new char[] {}, new char[] {})
				.intern();
		step = stateIndex + 37;
		stateSlot = step % 128;
		marker.equalsIgnoreCase(InputType.access$100(this.inputType));
		step = stateSlot + 69;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			int nullLength = ((Object[]) null).length;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
