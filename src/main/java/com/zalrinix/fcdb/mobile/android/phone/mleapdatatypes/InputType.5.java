/*
 * Holds the settings of one input field: label, request id, alternative text, mandatory and
 * read-only flags, step number, id and hint. Every getter and setter reads or writes its field and
 * also advances the static counters guardIndex and guardCounter. Each advance adds a fixed
 * constant to one counter and stores the sum modulo 128 in one of the two, and some branches
 * depend on whether that sum is odd or even. Because the counters are static, a call on any
 * instance changes the values every other instance sees, so the order of accessor calls across all
 * instances sets the counter sequence.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.FieldDescriptor;

/**
 * Implements input data type.
 * 
 */
public class InputType extends MleapDataTypeAbstract {

	// Counters stirred by every accessor; on some parities an accessor ends in a
	// deliberate exception.
	static int guardCounter = 1;
	/**
	 * guardIndex starts at 0 and guardCounter at 1, and every write in this class is a
	 * non-negative sum reduced % 128, so both stay within 0..127.
	 */
	static int guardIndex;
	private String label;
	String requestId;
	private String altText;
	boolean mandatory;
	/**
	 * Holds the step number; getStepNumber and setStepNumber are its only readers and writers
	 * here.
	 */
	int count;
	private String id;
	/**
	 * Filled by setHint, so in this class it carries the hint text.
	 */
	private String errorMessage;
	private String defaultValue;
	private boolean readOnly;

	/** Sets the label shown for the field. */
	public void setLabel(String label) {
		int seed = guardIndex;
		// (a ^ b) plus the shared bits doubled equals a + b, so next is seed + 0x4f; from
		// guardIndex 0 it is 79.
		int next = (seed & ~0x4f | ~seed & 0x4f) + ((seed & 0x4f) << 1);
		guardCounter = next % 128;
		int parity = next % 2;
		this.label = label;
		int current = guardIndex;
		int mixed = current & ~0x19 | ~current & 0x19;
		int carry = -(-((current & 0x19) << 1));
		// mixed + carry again adds up to current + 0x19, so with guardIndex still 0 guardCounter
		// ends at 25, replacing the 79 stored above.
		int result = (mixed & carry) + (carry | mixed);
		guardCounter = result % 128;
		if (result % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/** Returns the CSS attributes of the field. */
	public FieldDescriptor getCssAttributes() {
		int seed = guardIndex;
		int common = seed & 0x3d;
		// (seed ^ 0x3d | common) is seed | 0x3d, and (a & b) + (a | b) equals a + b, so next is
		// seed + 61.
		int next = common + (seed ^ 0x3d | common);
		guardCounter = next % 128;
		// cssAttributes is not declared here, so it is inherited from MleapDataTypeAbstract.
		FieldDescriptor obj = cssAttributes;
		if (next % 2 == 0) {
			((InputType) null).super$hashCode();
		}
		int current = guardCounter;
		int diff = current ^ 0x23;
		int shifted = (current & 0x23 | diff) << 1;
		int negated = -diff;
		// shifted + negated reduces to current + 0x23, so guardCounter 61 gives guardIndex 96.
		// This getter thereby carries a value from guardCounter into guardIndex.
		int result = ((shifted | negated) << 1) - (shifted ^ negated);
		guardIndex = result % 128;
		int parity = result % 2;
		return obj;
	}

	/**
	 * Returns the alternative text shown in place of content that cannot be
	 * displayed.
	 */
	public String getAltText() {
		try {
			int seed = guardIndex;
			int mixed = seed & ~0x1d | ~seed & 0x1d;
			int carry = -(-((seed & 0x1d) << 1));
			// mixed + carry gives seed + 29.
			int next = ((mixed | carry) << 1) - (carry ^ mixed);
			guardCounter = next % 128;
			int parity = next % 2;
			String obj = altText;
			int current = guardIndex;
			// 2(a | b) − (a ^ b) equals a + b, so guardCounter becomes guardIndex + 57.
			int result = ((current | 0x39) << 1) - (current ^ 0x39);
			guardCounter = result % 128;
			int resultParity = result % 2;
			return obj;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * This method is used to set the alternative text that would be displayed in
	 * case actual data could not be displayed.
	 */
	public void setAltText(String altText) {
		int seed = guardIndex;
		// By the same identity next is guardIndex + 121; from 0 that is 121, which is odd.
		int next = ((seed | 0x79) << 1) - (seed ^ 0x79);
		guardCounter = next % 128;
		this.altText = altText;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public void setRequestId(String requestId) {
		try {
			int seed = guardIndex;
			int common = seed & 0x31;
			int union = -(-(seed | 0x31));
			// common + union equals seed + 49.
			int next = (common & union) + (union | common);
			guardCounter = next % 128;
			int parity = next % 2;
			this.requestId = requestId;
			int current = guardCounter;
			int shifted = (current ^ 0x75 | current & 0x75) << 1;
			int negated = -(~current & 0x75 | current & ~0x75);
			// The result is guardCounter + 117, written to guardIndex; for example, 10 gives 127.
			int result = ((shifted | negated) << 1) - (negated ^ shifted);
			guardIndex = result % 128;
			if (result % 2 != 0) {
				int trap = 38 / 0;
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getRequestId() {
		int seed = guardCounter;
		int shifted = (seed ^ 5 | seed & 5) << 1;
		int negated = -(~seed & 5 | seed & ~5);
		int next = (shifted ^ negated) + ((negated & shifted) << 1);
		guardIndex = next % 128;
		int parity = next % 2;
		String s = requestId;
		int current = guardCounter;
		int common = current & 0x1b;
		// -~x equals x + 1, so the trailing − 1 cancels and the result is current + 27.
		int result = common - ~(current ^ 0x1b | common) - 1;
		guardIndex = result % 128;
		int resultParity = result % 2;
		return s;
	}

	/** Returns whether the field is mandatory. */
	public boolean isMandatory() {
		int seed = guardCounter;
		// (a & b) + (a | b) gives guardCounter + 93.
		int next = (seed & 0x5d) + (seed | 0x5d);
		guardIndex = next % 128;
		int parity = next % 2;
		boolean result = mandatory;
		int current = guardCounter;
		int shifted = (current ^ 0x41 | current & 0x41) << 1;
		int negated = -(~current & 0x41 | current & ~0x41);
		int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
		guardIndex = mixed % 128;
		int mixedParity = mixed % 2;
		return result;
	}

	public void setMandatory(boolean mandatory) {
		int seed = guardIndex;
		int shifted = (seed | 0x47) << 1;
		int negated = -(seed ^ 0x47);
		// shifted + negated gives guardIndex + 71.
		int next = (shifted & negated) + (negated | shifted);
		guardCounter = next % 128;
		this.mandatory = mandatory;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/** Returns the step number of the field. */
	public int getStepNumber() {
		int seed = guardCounter;
		int common = seed & 0x71;
		// Writes guardCounter + 113 into guardIndex.
		int next = common + (seed ^ 0x71 | common);
		guardIndex = next % 128;
		int stepNumber = count;
		if (next % 2 != 0) {
			int trap = 20 / 0;
		}
		int current = guardIndex;
		int shared = current & 0x45;
		int shifted = (current ^ 0x45 | shared) << 1;
		int negated = -((current | 0x45) & ~shared);
		// The result is guardIndex + 69, using the value just updated, and its parity picks which
		// return path runs.
		int result = (shifted & negated) + (negated | shifted);
		guardCounter = result % 128;
		if (result % 2 != 0) {
			return stepNumber;
		}
		int length = ((Object[]) null).length;
		return stepNumber;
	}

	public void setStepNumber(int stepNumber) {
		try {
			int seed = guardIndex;
			int common = seed & 0x4d;
			int shifted = (seed ^ 0x4d | common) << 1;
			int negated = -((seed | 0x4d) & ~common);
			// next is guardIndex + 77.
			int next = (shifted ^ negated) + ((negated & shifted) << 1);
			guardCounter = next % 128;
			count = stepNumber;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isReadOnly() {
		try {
			int seed = guardIndex;
			// next is guardIndex + 25.
			int next = (seed & ~0x19 | ~seed & 0x19) + ((seed & 0x19) << 1);
			guardCounter = next % 128;
			boolean result = readOnly;
			if (next % 2 == 0) {
				((InputType) null).super$hashCode();
			}
			int current = guardIndex;
			int shifted = (current ^ 0x31 | current & 0x31) << 1;
			int negated = -(~current & 0x31 | current & ~0x31);
			int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
			guardCounter = mixed % 128;
			int mixedParity = mixed % 2;
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setReadOnly(boolean readOnly) {
		try {
			int seed = guardCounter;
			int common = seed & 7;
			// The first term is seed ^ 7, and −~y − 1 is y, so next is seed + 7.
			int next = ((seed | 7) & ~common) - ~(common << 1) - 1;
			guardIndex = next % 128;
			int parity = next % 2;
			this.readOnly = readOnly;
			int current = guardIndex;
			int shared = current & 0x3b;
			int diff = (current | 0x3b) & ~shared;
			int carry = -(-(shared << 1));
			// guardCounter becomes guardIndex + 59, and odd results leave through the early
			// return.
			int result = (diff & carry) + (diff | carry);
			guardCounter = result % 128;
			if (result % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** Returns the id of the field. */
	public String getId() {
		int seed = guardIndex;
		int union = seed | 1;
		// ~(seed & 1) & union is seed ^ 1, and −~−x − 1 simplifies to −x, so next is 2(seed | 1) −
		// (seed ^ 1), which is seed + 1.
		int next = (union << 1) - ~-(~(seed & 1) & union) - 1;
		guardCounter = next % 128;
		String s = id;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int current = guardIndex;
		int common = current & 0xb;
		int combined = -(-(current ^ 0xb | common));
		// common + combined equals current + 11.
		int result = (common ^ combined) + ((combined & common) << 1);
		guardCounter = result % 128;
		int resultParity = result % 2;
		return s;
	}

	public void setId(String id) {
		int seed = guardCounter;
		// guardIndex becomes guardCounter + 35.
		int next = ((seed | 0x23) << 1) - (seed ^ 0x23);
		guardIndex = next % 128;
		this.id = id;
		if (next % 2 != 0) {
			int trap = 41 / 0;
		}
		// Reads the guardIndex written above, so guardCounter ends 35 + 119 = 154 ahead of its
		// starting value, which is 26 modulo 128.
		int result = guardIndex + 119;
		guardCounter = result % 128;
		int resultParity = result % 2;
	}

	/** This method lets you set the hint that your control should use */
	private void setHint(String hint) {
		int seed = guardIndex;
		// next is guardIndex + 115.
		int next = (seed & 0x73) + (seed | 0x73);
		guardCounter = next % 128;
		this.errorMessage = hint;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

}
