package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

public class ButtonType extends MleapDataTypeAbstract {
	// Scrambled counters; depending on whether a step's result is even or odd,
	// an accessor may deliberately throw.
	static int stateCounter;
	static int currentIndex = 1;
	String listtoenable;
	Boolean enabledFlag;
	FCRelativeLayout layout;
	int index;
	String text;

	static String listtoenableOf(ButtonType type) {
		try {
			int stateValue = stateCounter;
			// Same as stateCounter + 9, so this read fails exactly when stateCounter is odd. From
			// the starting 0 it gives 9, which is odd, so the first call returns normally.
			int next = ((stateValue | 9) << 1) - (stateValue ^ 9);
			currentIndex = next % 128;
			String s = type.listtoenable;
			if (next % 2 == 0) {
				int trap = 77 / 0;
			}
			return s;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public String getListtoenable() {
		int i = stateCounter;
		int low = i & 1;
		int shifted = (i ^ 1 | low) << 1;
		int negated = -((i | 1) & ~low);
		// Always equals stateCounter + 1, for example 4 gives 5.
		int next = (shifted & negated) + (negated | shifted);
		currentIndex = next % 128;
		if (next % 2 == 0) {
			String s = listtoenable;
			((ButtonType) null).superHashCode();
			return s;
		}
		return listtoenable;
	}

	public void setListtoenable(String listtoenable) {
		try {
			int stateValue = stateCounter;
			int common = stateValue & 0x21;
			int combined = stateValue ^ 0x21 | common;
			// Equals stateCounter + 33.
			int next = ((common | combined) << 1) - (combined ^ common);
			currentIndex = next % 128;
			if (next % 2 != 0) {
				this.listtoenable = listtoenable;
			} else {
				// The field is assigned before the division throws, so a failing call still stores
				// the new value.
				this.listtoenable = listtoenable;
				int trap = 22 / 0;
			}
			int after = stateCounter + 27;
			currentIndex = after % 128;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static int indexOf(ButtonType type) {
		try {
			int next = stateCounter + 19;
			currentIndex = next % 128;
			int value;
			if (next % 2 != 0) {
				value = type.index;
			} else {
				value = type.index;
				int length = ((Object[]) null).length;
			}
			int current = currentIndex;
			int common = current & 0x1d;
			// Equals currentIndex + 29. Every step adds a positive amount to a value already
			// reduced by % 128, so both counters stay within 0 to 127.
			int after = common - ~(current ^ 0x1d | common) - 1;
			stateCounter = after % 128;
			return value;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static FCRelativeLayout layoutOf(ButtonType type) {
		try {
			int next = currentIndex + 31;
			stateCounter = next % 128;
			FCRelativeLayout result = type.layout;
			int after = currentIndex + 104 - 1;
			stateCounter = after % 128;
			if (after % 2 == 0) {
				return result;
			}
			int trap = 81 / 0;
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static void setEnabledFlag(ButtonType type, Boolean flag) {
		try {
			int next = stateCounter + 78 - 1;
			currentIndex = next % 128;
			type.enabledFlag = flag;
			int current = currentIndex;
			int toggled = current & ~0x7b | ~current & 0x7b;
			int carried = (current & 0x7b) << 1;
			// Equals currentIndex + 123.
			int after = (toggled & carried) + (carried | toggled);
			stateCounter = after % 128;
			if (after % 2 == 0) {
				return;
			}
			int trap = 93 / 0;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static Boolean enabledFlagOf(ButtonType type) {
		try {
			int current = currentIndex;
			int sum = (current & 0x5e) + (current | 0x5e);
			// Adding -1 to currentIndex + 94 gives currentIndex + 93.
			int next = (sum & ~0) + (sum | 0xffffffff);
			stateCounter = next % 128;
			Boolean flag = type.enabledFlag;
			int stateValue = stateCounter;
			int shifted = (stateValue | 0x63) << 1;
			int negated = -(~stateValue & 0x63 | stateValue & ~0x63);
			// Equals stateCounter + 99.
			int after = (shifted & negated) + (negated | shifted);
			currentIndex = after % 128;
			if (after % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return flag;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static String textOf(ButtonType type) {
		int current = currentIndex;
		int common = current & 0x1b;
		// Equals currentIndex + 27. The starting currentIndex of 1 gives 28, which is even, so the
		// read succeeds.
		int next = common + (current ^ 0x1b | common);
		stateCounter = next % 128;
		String s;
		if (next % 2 == 0) {
			s = type.text;
		} else {
			s = type.text;
			int length = ((Object[]) null).length;
		}
		int latest = currentIndex;
		int toggled = latest ^ 0x6d;
		// Equals currentIndex + 109.
		int after = ((latest & 0x6d | toggled) << 1) - ~-toggled - 1;
		stateCounter = after % 128;
		return s;
	}

}
