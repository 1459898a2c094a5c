package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import java.util.List;
import java.util.ListIterator;

/**
 * Accessor names do not match their fields: getValue/setValue use code, getType/setType use
 * filterName, getLength/setLength use filterValue2, and getRequestId/setRequestId use caption.
 */
public class FilterListType extends MleapDataTypeAbstract{
	private String code;
	private String filterName;
	String fieldName;
	String caption;
	private String filterValue2;
	private String css;

	// Scrambled counters that every accessor mixes and stores back into each other.
	static int opIndex = 1;

	/**
	 * Both counters are static, so every instance and thread shares them; flowState starts at 0
	 * and opIndex at 1.
	 */
	static int flowState;

	/**
	 * Both lists must be non-null and support ListIterator.set, and secondList needs at least as
	 * many elements as firstList; any exception raised goes to rethrow$.
	 */
	final void copyInto(List<?> firstList, List<?> secondList) {
		try {
			int state = flowState;
			int low = state & 0x6b;
			int high = state ^ 0x6b | low;
			// The masks cancel to a plain sum, flowState + 0x6b, so with flowState 0 opIndex
			// becomes 107 and parity 1.
			int mixed = ((low | high) << 1) - (high ^ low);
			opIndex = mixed % 128;
			int parity = mixed % 2;
			Object[] firstItems = firstList.toArray();
			Object[] secondItems = secondList.toArray();
			state = flowState;
			mixed = ((state | 0x75) << 1) - (state ^ 0x75);
			opIndex = mixed % 128;
			parity = mixed % 2;
			// The clones are taken before sortPairedArraysByKey receives the arrays, so it gets
			// each list's contents as two separate shallow copies.
			Object[] firstCopy = (Object[]) firstItems.clone();
			state = flowState;
			mixed = (state & 0x37) + (state | 0x37);
			opIndex = mixed % 128;
			parity = mixed % 2;
			Object[] secondCopy = (Object[]) secondItems.clone();
			state = flowState;
			// (a ^ 9) + ((a & 9) << 1) is a + 9, the same add-by-masks pattern used throughout.
			mixed = (state ^ 9) + ((state & 9) << 1);
			opIndex = mixed % 128;
			parity = mixed % 2;
			sortPairedArraysByKey(firstCopy, firstItems, secondCopy, secondItems);
			ListIterator<?> firstIterator = firstList.listIterator();
			mixed = flowState + 18 - 1;
			opIndex = mixed % 128;
			parity = mixed % 2;
			ListIterator secondIterator = secondList.listIterator();
			int index = 0;
			state = flowState;
			high = state ^ 7;
			int doubled = (state & 7 | high) << 1;
			int negated = -high;
			mixed = (doubled & negated) + (doubled | negated);
			opIndex = mixed % 128;
			parity = mixed % 2;
			// Writes the array contents back into both lists, element by element
			while (true) {
				// The loop runs firstItems.length times; an empty firstList returns without
				// changing either list.
				if (index >= firstItems.length) {
					mixed = opIndex + 81;
					flowState = mixed % 128;
					parity = mixed % 2;
					return;
				}
				// next() must come before set(), because ListIterator.set replaces the element
				// last returned.
				firstIterator.next();
				((ListIterator) firstIterator).set(firstItems[index]);
				state = flowState;
				low = state & 0x6f;
				mixed = low - ~(state ^ 0x6f | low) - 1;
				opIndex = mixed % 128;
				parity = mixed % 2;
				secondIterator.next();
				Object item = secondItems[index];
				mixed = opIndex + 24 - 1;
				flowState = mixed % 128;
				parity = mixed % 2;
				secondIterator.set(item);
				index++;
				state = opIndex;
				low = state & 0x47;
				high = -(-(state ^ 0x47 | low));
				mixed = ((low | high) << 1) - (high ^ low);
				flowState = mixed % 128;
				parity = mixed % 2;
			}
		} catch (Throwable thrown) {
			// Every Throwable, Errors included, is passed to rethrow$ and whatever it returns is
			// thrown.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Exchanges items[first] and items[second]; both indexes must lie inside the array or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	private void swapElements(Object[] items, int first, int second) {
		int state = opIndex;
		int mixed = ((state | 0xf) << 1) - (state ^ 0xf);
		flowState = mixed % 128;
		Object held;
		if (mixed % 2 != 0) {
			held = items[first];
			items[first] = items[second];
			((FilterListType) null).super$hashCode();
		}
		else {
			held = items[first];
			items[first] = items[second];
		}
		state = opIndex;
		mixed = (state & 7) + (state | 7);
		flowState = mixed % 128;
		if (mixed % 2 == 0) {
			items[second] = held;
		}
		else {
			items[second] = held;
			((FilterListType) null).super$hashCode();
		}
		state = flowState;
		int low = state & 0x3d;
		int high = state ^ 0x3d | low;
		mixed = ((low | high) << 1) - (high ^ low);
		opIndex = mixed % 128;
		if (mixed % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getFieldName() {
		try {
			int mixed = opIndex + 89 - 1 - 1;
			flowState = mixed % 128;
			int parity = mixed % 2;
			String result = fieldName;
			mixed = opIndex + 15;
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setFieldName(String value) {
		int state = flowState;
		int low = state & 0x2b;
		int mixed = ((state ^ 0x2b | low) << 1) - ~-((state | 0x2b) & ~low) - 1;
		opIndex = mixed % 128;
		if (mixed % 2 != 0) {
			fieldName = value;
		}
		else {
			fieldName = value;
			int quotient = 46 / 0;
		}
	}

	public String getValue() {
		try {
			int state = flowState;
			int flipped = state & ~0xb | ~state & 0xb;
			int carry = (state & 0xb) << 1;
			int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
			opIndex = mixed % 128;
			int parity = mixed % 2;
			String result = code;
			state = opIndex;
			flipped = state & ~0x13 | ~state & 0x13;
			carry = (state & 0x13) << 1;
			mixed = ((flipped | carry) << 1) - (carry ^ flipped);
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				((FilterListType) null).super$hashCode();
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setValue(String value) {
		// With flowState 0, opIndex becomes 61 here.
		int mixed = flowState + 62 - 1;
		opIndex = mixed % 128;
		int parity = mixed % 2;
		code = value;
		int sum = opIndex + 110;
		// ~sum + 2 * sum equals sum - 1, so flowState becomes (opIndex + 109) % 128; with opIndex
		// 61 that is 170 % 128 = 42.
		mixed = ~sum + ((sum & ~0) << 1);
		flowState = mixed % 128;
		parity = mixed % 2;
	}

	public String getType() {
		int state = opIndex;
		int low = state & 1;
		int mixed = low - ~-(-(state ^ 1 | low)) - 1;
		flowState = mixed % 128;
		String result;
		if (mixed % 2 != 0) {
			result = filterName;
			int length = ((Object[]) null).length;
			return result;
		}
		result = filterName;
		return result;
	}

	public void setType(String value) {
		int state = flowState;
		int low = state & 0x1d;
		int mixed = ((state | 0x1d) & ~low) - ~-(-(low << 1)) - 1;
		opIndex = mixed % 128;
		int parity = mixed % 2;
		filterName = value;
		state = flowState;
		int doubled = (state | 0x4d) << 1;
		int negated = -(state ^ 0x4d);
		mixed = (doubled ^ negated) + ((negated & doubled) << 1);
		opIndex = mixed % 128;
		parity = mixed % 2;
	}

	public String getLength() {
		try {
			int state = opIndex;
			int low = state & 0x65;
			int mixed = low - ~-(-(state ^ 0x65 | low)) - 1;
			flowState = mixed % 128;
			String result;
			if (mixed % 2 == 0) {
				result = filterValue2;
			}
			else {
				result = filterValue2;
				((FilterListType) null).super$hashCode();
			}
			state = flowState;
			mixed = (state ^ 6) + ((state & 6) << 1) - 1;
			opIndex = mixed % 128;
			int parity = mixed % 2;
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setLength(String value) {
		int state = opIndex;
		int mixed = (state & ~0x33 | ~state & 0x33) - ~((state & 0x33) << 1) - 1;
		flowState = mixed % 128;
		if (mixed % 2 == 0) {
			filterValue2 = value;
		}
		else {
			filterValue2 = value;
			((FilterListType) null).super$hashCode();
		}
	}

	public String getCss() {
		int state = opIndex;
		int flipped = state ^ 0x2f;
		int mixed = ((state & 0x2f | flipped) << 1) - flipped;
		flowState = mixed % 128;
		String result;
		if (mixed % 2 == 0) {
			result = css;
		}
		else {
			result = css;
			((FilterListType) null).super$hashCode();
		}
		return result;
	}

	public String getRequestId() {
		try {
			int state = opIndex;
			int low = state & 0x75;
			int high = -(-(state ^ 0x75 | low));
			int mixed = (low & high) + (high | low);
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				String result = caption;
				int quotient = 23 / 0;
				return result;
			}
			return caption;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setRequestId(String value) {
		try {
			int mixed = opIndex + 99;
			flowState = mixed % 128;
			int parity = mixed % 2;
			caption = value;
			mixed = opIndex + 122 - 1;
			flowState = mixed % 128;
			parity = mixed % 2;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setCss(String value) {
		int state = flowState;
		int mixed = (state & 0x4b) + (state | 0x4b);
		opIndex = mixed % 128;
		int parity = mixed % 2;
		css = value;
		state = opIndex;
		mixed = (state ^ 0x45) + ((state & 0x45) << 1);
		flowState = mixed % 128;
		parity = mixed % 2;
	}
}
