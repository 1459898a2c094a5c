package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;

public class ValueSelectorType extends MleapDataTypeAbstract  {
	// Shared call counters: every accessor advances them, and some parities
	// lead into branches that fault on purpose.
	static int dispatchCounter = 1;
	/**
	 * Both counters only ever receive a sum of non-negative values taken mod 128, so they stay
	 * within 0 to 127. Being static, every instance shares one sequence, so whether an accessor
	 * completes depends on all earlier calls.
	 */
	static int dispatchIndex;
	float currentValue;
	private String fieldKey;
	private float defaultValue;
	float max;
	float min;
	private int maxLength;
	private int counterLimit;
	FCEditText editText;
	FCSeekBar seekBar;
	private String badgePostion;
	int decimalMultiplier;

	public String getBadgePostion() {
		int i1 = dispatchIndex + 31 - 1;
		// This reduces to dispatchIndex + 29. For example, dispatchIndex 0 gives 29, which is odd,
		// so the division below is skipped.
		int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
		dispatchCounter = i2 % 128;
		String r2 = badgePostion;
		// badgePostion is already read, so an even count throws ArithmeticException with only
		// dispatchCounter changed.
		if (i2 % 2 == 0) {
			int unused = 67 / 0;
		}
		int i3 = dispatchIndex;
		int i4 = (i3 & ~0x55 | ~i3 & 0x55) - ~((i3 & 0x55) << 1) - 1;
		dispatchCounter = i4 % 128;
		if (i4 % 2 == 0) {
			int unused = 81 / 0;
		}
		return r2;
	}

	public void setBadgePostion(String badgePostion) {
		try {
			int r0 = dispatchIndex;
			int i1 = ((r0 | 0x5f) << 1) - (r0 ^ 0x5f);
			dispatchCounter = i1 % 128;
			this.badgePostion = badgePostion;
			int i2 = dispatchIndex;
			int i3 = ((i2 | 0x1c) << 1) - (i2 ^ 0x1c);
			int i4 = (i3 & ~0) + (i3 | 0xffffffff);
			dispatchCounter = i4 % 128;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public String getId() {
		int r0 = dispatchCounter;
		int i = (r0 & ~0x65 | ~r0 & 0x65) - ~((r0 & 0x65) << 1) - 1;
		dispatchIndex = i % 128;
		String r02 = fieldKey;
		int r32 = dispatchIndex;
		int i4 = ((r32 | 0x55) << 1) - (r32 ^ 0x55);
		dispatchCounter = i4 % 128;
		return r02;
	}

	public void setId(String id) {
		int i = dispatchCounter;
		// This reduces to dispatchCounter + 5. fieldKey is stored before the parity check, so an
		// odd result still leaves the new id in place.
		int i2 = ((i ^ 5 | i & 5) << 1) - ~-(~i & 5 | i & ~5) - 1;
		dispatchIndex = i2 % 128;
		fieldKey = id;
		if (i2 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public int getSeekBarMax() {
		try {
			int i1 = dispatchIndex;
			int i2 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
			dispatchCounter = i2 % 128;
			int r2 = maxLength;
			if (i2 % 2 == 0) {
				int unused = 56 / 0;
			}
			int i3 = dispatchIndex + 68 - 1;
			dispatchCounter = i3 % 128;
			return r2;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public void setSeekBarMax(int max) {
		try {
			int i = dispatchCounter;
			int i1 = i & 0x57;
			int i2 = i1 + (i ^ 0x57 | i1);
			dispatchIndex = i2 % 128;
			this.maxLength = max;
			int i4 = dispatchIndex;
			int i5 = (i4 & 0x39) + (i4 | 0x39);
			dispatchCounter = i5 % 128;
			if (i5 % 2 == 0) {
				int unused = 84 / 0;
			}
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public int getSeekBarMin() {
		try {
			int r0 = dispatchCounter;
			int i1 = r0 & 0x4d;
			int i2 = ((r0 | 0x4d) & ~i1) + (i1 << 1);
			dispatchIndex = i2 % 128;
			int i = counterLimit;
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return i;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public void setSeekBarMin(int min) {
		int i = dispatchCounter;
		int i1 = i & 0x41;
		// This reduces to dispatchCounter + 65. counterLimit is set before the check below.
		int i2 = ((i | 0x41) & ~i1) - ~-(-(i1 << 1)) - 1;
		dispatchIndex = i2 % 128;
		counterLimit = min;
		if (i2 % 2 != 0) {
			int unused = 29 / 0;
		}
		int i3 = dispatchIndex;
		int i4 = (i3 & 0x6d) + (i3 | 0x6d);
		dispatchCounter = i4 % 128;
	}

	public float getNumerical_value() {
		int i = dispatchIndex;
		int i1 = i ^ 0x77;
		int i2 = (i & 0x77 | i1) << 1;
		int i3 = -i1;
		int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
		dispatchCounter = i4 % 128;
		float r0 = currentValue;
		int i5 = dispatchIndex + 15;
		dispatchCounter = i5 % 128;
		if (i5 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
		return r0;
	}

	public void setNumerical_value(float numerical_value) {
		int i = dispatchIndex;
		int i1 = i & 0x23;
		int i2 = -(-(i ^ 0x23 | i1));
		int i3 = (i1 & i2) + (i2 | i1);
		dispatchCounter = i3 % 128;
		this.currentValue = numerical_value;
		if (i3 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
		int i4 = dispatchIndex;
		int i5 = i4 & 0x11;
		int i6 = -(-(i4 ^ 0x11 | i5));
		int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
		dispatchCounter = i7 % 128;
		if (i7 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
	}

	@Override
	public void resetView() {
		try {
			int i = dispatchIndex + 42 + 0 - 1;
			dispatchCounter = i % 128;
			// currentValue must be reset first, because the seek bar, the text and applyValues
			// below all read it.
			this.currentValue = defaultValue;
			FCSeekBar bar = seekBar;
			if (i % 2 == 0) {
				((ValueSelectorType) null).super$hashCode();
			}
			float multiplier = decimalMultiplier;
			float value = currentValue;
			float minimum = min;
			int i2 = dispatchIndex + 14 - 1;
			dispatchCounter = i2 % 128;
			if (i2 % 2 == 0) {
				bar.setProgress((int) (multiplier + (value - minimum)));
			} else {
				// Progress is the scaled offset from min. For example, multiplier 100, value 2.5
				// and min 1 give 150, and the int cast truncates any fraction.
				bar.setProgress((int) (multiplier * (value - minimum)));
			}
			FCEditText text = editText;
			int i3 = dispatchCounter;
			int i4 = i3 & 0x4f;
			int i5 = (i3 | 0x4f) & ~i4;
			int i6 = i4 << 1;
			int i7 = (i5 & i6) + (i5 | i6);
			dispatchIndex = i7 % 128;
			// The text is built from the reset value, not from the seek bar's int progress.
			text.setText(formatString(Float.toString(currentValue)));
			int i8 = dispatchCounter + 127 - 1;
			int i9 = (i8 & ~0) + (i8 | 0xffffffff);
			dispatchIndex = i9 % 128;
			// This runs only after both widgets show the reset value.
			applyValues();
			if (i9 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			int i10 = dispatchIndex;
			int i11 = i10 & 0x51;
			int i12 = ((i10 | 0x51) & ~i11) - ~(i11 << 1) - 1;
			dispatchCounter = i12 % 128;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public float getMax() {
		try {
			int i = dispatchIndex;
			int i1 = i & 0x4b;
			int i2 = ((i | 0x4b) & ~i1) + (i1 << 1);
			dispatchCounter = i2 % 128;
			float r0 = max;
			if (i2 % 2 == 0) {
				int unused = 77 / 0;
			}
			int i3 = dispatchCounter + 45;
			dispatchIndex = i3 % 128;
			if (i3 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return r0;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	public void setMax(float max) {
		// This reduces to dispatchIndex + 49. max is written before the parity check.
		int i = dispatchIndex + 50 - 1;
		dispatchCounter = i % 128;
		this.max = max;
		if (i % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
	}

	public float getMin() {
		int i = dispatchCounter;
		int i1 = i ^ 0x6b;
		int i2 = (i & 0x6b | i1) << 1;
		int i3 = -i1;
		int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
		dispatchIndex = i4 % 128;
		float r0 = min;
		if (i4 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return r0;
	}
}
