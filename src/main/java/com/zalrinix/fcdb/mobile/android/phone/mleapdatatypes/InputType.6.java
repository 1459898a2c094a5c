/*
 * Shows one field's string value in either an edit text or a scroll date picker, chosen by the
 * dataType code ("d", "c" or anything else), and switches that widget between enabled and
 * disabled. resetView pushes value into the widgets and keeps the shared attributes table in step
 * with it. disableView and enableView are a pair: for non-"c" types, disableView saves the edit
 * text's key listener and removes it, and enableView puts it back. Almost every step also rewrites
 * the static guardIndex and guardCounter, which all instances share, always reduced modulo 128.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.text.method.KeyListener;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import java.util.Hashtable;

public class InputType extends MleapDataTypeAbstract {

	/**
	 * Raw field value that resetView copies into the widgets; empty means the field is cleared.
	 */
	private String value;
	private String defaultValue;
	private ActivityStateHolder dataHolder;
	private boolean readOnly;
	/**
	 * Listener taken from editText by disableView so that enableView can restore it; stays null
	 * until disableView has run on a non-"c" type.
	 */
	private KeyListener keyListener ;
	FCEditText editText;
	FCScrollDatePicker datePicker;
	Context context;
	/**
	 * Field name to current value, shared with the caller. resetView adds or removes fieldName
	 * here. Hashtable rejects null keys and values, so fieldName must be non-null whenever this
	 * table is touched.
	 */
	Hashtable  attributes;
	String fieldName;
	String dataType;
	Boolean enabledFlag;
	/**
	 * Static, so every InputType instance reads and overwrites the same pair of values.
	 */
	static int guardIndex;
	static int guardCounter = 1;


	/**
	 * Refreshes the widgets from value. A read-only field first has enabledFlag cleared. Only one
	 * of the "d", "c" or default branches runs, and the handled flag makes sure of that.
	 * Afterwards the edit text's background is reset when dataHolder lists this field.
	 */
	@Override
	public void resetView() {
		int step = guardCounter;
		step = (step ^ 0x66) + ((step & 0x66) << 1) - 0 - 1;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			// Deliberate fault path taken on odd counter values.
			int trap = 19 / 0;
		}
		if (readOnly) {
			step = guardIndex;
			step = ((step | 0x68) << 1) - (step ^ 0x68);
			step = ~step + ((step & ~0) << 1);
			guardCounter = step % 128;
			this.enabledFlag = false;
			step = guardCounter + 1;
			guardIndex = step % 128;
		}
		boolean handled = false;
		if (!ActivityHelper.isNonBlankString(dataType)) {
			step = guardCounter;
			step = (step ^ 0x37) + ((step & 0x37) << 1);
			guardIndex = step % 128;
			// The date type only reloads the picker from value. It changes neither editText nor
			// attributes.
			if (dataType.equals("d")) {
				int mixed = guardCounter;
				int masked = mixed ^ 0x11;
				int shifted = (mixed & 0x11 | masked) << 1;
				int negated = -masked;
				step = ((shifted | negated) << 1) - (shifted ^ negated);
				guardIndex = step % 128;
				datePicker.refresh();
				FCScrollDatePicker picker = datePicker;
				String pickerValue = value;
				mixed = guardIndex;
				shifted = (mixed ^ 0x1b | mixed & 0x1b) << 1;
				negated = -(~mixed & 0x1b | mixed & ~0x1b);
				step = (shifted & negated) + (negated | shifted);
				guardCounter = step % 128;
				picker.setDateFromString(pickerValue);
				datePicker.updateDateString();
				if (step % 2 == 0) {
					int trap = 6 / 0;
				}
				mixed = guardIndex;
				masked = mixed & 0x35;
				shifted = (mixed ^ 0x35 | masked) << 1;
				negated = -((mixed | 0x35) & ~masked);
				step = (shifted & negated) + (negated | shifted);
				guardCounter = step % 128;
				handled = true;
			}
		}
		// handled is still false here, so dataType is not "d".
		if (!handled && !ActivityHelper.isNonBlankString(dataType)) {
			step = guardCounter + 124 - 0 - 1;
			guardIndex = step % 128;
			boolean charType = dataType.equals("c");
			if (step % 2 != 0) {
				int trap = 43 / 0;
			}
			// The "c" type uses the picker to format the text: value is parsed into the picker,
			// and the picker's date string is then shown in editText.
			if (charType) {
				int mixed = guardCounter;
				int masked = mixed & 0x1b;
				step = ((mixed | 0x1b) & ~masked) - ~(masked << 1) - 1;
				guardIndex = step % 128;
				datePicker.refresh();
				// An empty value clears the text and removes the entry, so a stale value is not
				// left in attributes.
				if (ActivityHelper.isNonBlankString(value)) {
					editText.setText("");
					Hashtable hashtable = attributes;
					mixed = guardCounter;
					masked = mixed & 0x69;
					int shifted = (mixed ^ 0x69 | masked) << 1;
					int negated = -((mixed | 0x69) & ~masked);
					step = (shifted ^ negated) + ((negated & shifted) << 1);
					guardIndex = step % 128;
					hashtable.remove(fieldName);
					mixed = guardCounter;
					step = (mixed ^ 0x17) + ((mixed & 0x17) << 1);
				} else {
					mixed = guardIndex;
					masked = mixed & 0x69;
					step = masked - ~(mixed ^ 0x69 | masked) - 1;
					guardCounter = step % 128;
					datePicker.setDateFromString(value);
					mixed = guardIndex;
					step = (mixed & 0x37) + (mixed | 0x37);
					guardCounter = step % 128;
					datePicker.updateDateString();
					FCEditText text = editText;
					if (step % 2 == 0) {
						int trap = 13 / 0;
					}
					// The non-empty "c" path sets editText to the picker's formatted string, not
					// to the raw value, and it leaves attributes unchanged.
					text.setText(datePicker.getDateString());
					mixed = guardCounter;
					step = (mixed ^ 0x21) - ~((mixed & 0x21) << 1) - 1;
				}
				guardIndex = step % 128;
				handled = true;
			}
		}
		// This covers any other type, and also a null or empty dataType: the raw value is shown as
		// typed.
		if (!handled) {
			if (!ActivityHelper.isNonBlankString(value)) {
				int mixed = guardCounter;
				int masked = mixed & 0x5d;
				int merged = (mixed | 0x5d) & ~masked;
				int shifted = -(-(masked << 1));
				step = (merged & shifted) + (merged | shifted);
				guardIndex = step % 128;
				editText.setText(value);
				Hashtable hashtable = attributes;
				if (step % 2 != 0) {
					((InputType) null).super$hashCode();
				}
				// Records the displayed value under fieldName, so attributes matches what the user
				// sees.
				hashtable.put(fieldName, value);
				mixed = guardCounter;
				masked = mixed & 0x47;
				merged = mixed | 0x47;
				step = ((masked | merged) << 1) - (merged ^ masked);
				guardIndex = step % 128;
			} else {
				// Empty value: the text is cleared and fieldName is removed, mirroring the
				// non-empty case above.
				editText.setText("");
				Hashtable hashtable = attributes;
				int mixed = guardCounter;
				int masked = mixed & 0x63;
				int merged = (mixed | 0x63) & ~masked;
				int shifted = masked << 1;
				step = (merged ^ shifted) + ((merged & shifted) << 1);
				guardIndex = step % 128;
				hashtable.remove(fieldName);
				if (step % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}
		// items may be null, and that case is skipped. applyBackground is called with false only
		// for fields that dataHolder lists.
		if (dataHolder.items != null) {
			int mixed = guardCounter;
			step = (mixed ^ 0x57) - ~((mixed & 0x57) << 1) - 1;
			guardIndex = step % 128;
			if (dataHolder.items.contains(fieldName)) {
				mixed = guardCounter;
				int masked = mixed & 0x6f;
				int merged = mixed ^ 0x6f | masked;
				step = ((masked | merged) << 1) - (merged ^ masked);
				guardIndex = step % 128;
				ActivityHelper.applyBackground(this.context, this.editText, false);
				mixed = guardIndex;
				step = ((mixed | 3) << 1) - (mixed ^ 3);
				guardCounter = step % 128;
			}
		}
		step = guardIndex + 21;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Makes the field interactive again: the picker for "d", the edit text for "c", and otherwise
	 * the key listener saved by disableView. The type is checked again before each branch.
	 */
	@Override
	public void enableView() {
		try {
			int mixed = guardCounter;
			int flipped = mixed & ~0x23 | ~mixed & 0x23;
			int shifted = (mixed & 0x23) << 1;
			int masked;
			int step = (flipped ^ shifted) + ((shifted & flipped) << 1);
			guardIndex = step % 128;
			boolean hasType;
			if (step % 2 != 0) {
				boolean empty = ActivityHelper.isNonBlankString(dataType);
				// Deliberate fault path taken on odd counter values.
				((InputType) null).super$hashCode();
				hasType = !empty;
			} else {
				hasType = !ActivityHelper.isNonBlankString(dataType);
			}
			if (hasType) {
				mixed = guardIndex;
				masked = mixed & 0x69;
				step = masked - ~-(-(mixed ^ 0x69 | masked)) - 1;
				guardCounter = step % 128;
				boolean dateType = dataType.equals("d");
				if (step % 2 == 0) {
					int trap = 67 / 0;
				}
				// handled is not set here, so a "d" field also falls through to the key-listener
				// restore below.
				if (dateType) {
					datePicker.setClickable(true);
					datePicker.setFocusable(true);
					mixed = guardCounter;
					step = (mixed & 0x7c) + (mixed | 0x7c) - 0 - 1;
					guardIndex = step % 128;
				}
			}
			boolean handled = false;
			if (!ActivityHelper.isNonBlankString(dataType)) {
				mixed = guardIndex;
				flipped = mixed & ~0x55 | ~mixed & 0x55;
				shifted = (mixed & 0x55) << 1;
				step = (flipped & shifted) + (shifted | flipped);
				guardCounter = step % 128;
				boolean charType = dataType.equals("c");
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				// A "c" field is made clickable and focusable instead of having its key listener
				// restored.
				if (charType) {
					editText.setClickable(true);
					FCEditText text = this.editText;
					step = guardIndex + 69 - 1;
					step = ~step + ((step & ~0) << 1);
					guardCounter = step % 128;
					text.setFocusable(true);
					mixed = guardIndex;
					step = (mixed & 0x54) + (mixed | 0x54) - 0 - 1;
					guardCounter = step % 128;
					handled = true;
				}
			}
			// keyListener is non-null only after disableView has saved one. Calling this before
			// any disableView leaves the edit text's listener as it is.
			if (!handled && this.keyListener != null) {
				mixed = guardCounter;
				step = (mixed ^ 0x20) + ((mixed & 0x20) << 1);
				step = (step & ~0) + (step | 0xffffffff);
				guardIndex = step % 128;
				this.editText.setKeyListener(this.keyListener);
				mixed = guardIndex;
				masked = mixed & 0x33;
				step = ((mixed | 0x33) & ~masked) - ~-(-(masked << 1)) - 1;
				guardCounter = step % 128;
			}
			// enabledFlag is set whichever branch ran.
			this.enabledFlag = true;
			mixed = guardCounter;
			masked = mixed & 0x47;
			int spread = -(-(mixed ^ 0x47 | masked));
			step = (masked ^ spread) + ((spread & masked) << 1);
			guardIndex = step % 128;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Mirror of enableView: it turns off picker or edit-text interaction depending on dataType.
	 * For non-"c" types it keeps the current key listener and then removes it, which stops typing.
	 */
	@Override
	public void disableView() {
		try {
			int mixed = guardIndex;
			int step = (mixed ^ 0x65) + ((mixed & 0x65) << 1);
			guardCounter = step % 128;
			boolean hasType;
			if (step % 2 == 0) {
				boolean empty = ActivityHelper.isNonBlankString(this.dataType);
				// Deliberate fault path taken on even counter values.
				int length = ((Object[]) null).length;
				hasType = !empty;
			} else {
				hasType = !ActivityHelper.isNonBlankString(this.dataType);
			}
			// && short-circuits, so equals is never called on a null or empty dataType.
			if (hasType && this.dataType.equals("d")) {
				mixed = guardCounter;
				step = (mixed & 0x3d) + (mixed | 0x3d);
				guardIndex = step % 128;
				if (step % 2 != 0) {
					this.datePicker.setClickable(true);
					this.datePicker.setFocusable(true);
				} else {
					this.datePicker.setClickable(false);
					this.datePicker.setFocusable(false);
				}
			}
			boolean handled = false;
			if (!ActivityHelper.isNonBlankString(this.dataType)) {
				mixed = guardCounter;
				step = (mixed & ~0x3f | ~mixed & 0x3f) - ~((mixed & 0x3f) << 1) - 1;
				guardIndex = step % 128;
				// A "c" field keeps its listener and just stops taking clicks and focus, which
				// matches the "c" branch in enableView.
				if (this.dataType.equals("c")) {
					step = guardCounter + 123;
					guardIndex = step % 128;
					this.editText.setClickable(false);
					this.editText.setFocusable(false);
					mixed = guardIndex;
					int masked = mixed & 0x65;
					int merged = mixed ^ 0x65 | masked;
					step = ((masked | merged) << 1) - (merged ^ masked);
					guardCounter = step % 128;
					handled = true;
				}
			}
			// Reached for "d" and all other non-"c" types. The listener must be read before it is
			// cleared, or enableView would later restore null.
			if (!handled) {
				this.keyListener = this.editText.getKeyListener();
				mixed = guardCounter;
				step = (mixed & 0x31) + (mixed | 0x31);
				guardIndex = step % 128;
				this.editText.setKeyListener(null);
				if (step % 2 != 0) {
					int trap = 0 / 0;
				}
			}
			// enabledFlag is cleared on every path that completes.
			this.enabledFlag = false;
			mixed = guardIndex;
			step = ((mixed ^ 0x3d | mixed & 0x3d) << 1) - ~-(~mixed & 0x3d | mixed & ~0x3d) - 1;
			guardCounter = step % 128;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


}
