/*
 * Renders an 84-bit BitVector as text: format rejects any other size, then writes digit fields
 * through the inherited appendDigits and appendPadded helpers and ends with a labelled date read
 * from a 16-bit field. The countDigits and appendPrefix overrides split a number into a
 * parenthesised part above 100000 and a five-digit remainder. The static flowCounter and flowState
 * are shared by every instance; format, appendDate, appendPrefix and countDigits each update them
 * with add and bitwise steps, and their parity picks between branches, so the offsets read depend
 * on earlier calls.
 */
package com;

final class NumericLiteralFormatter extends BaseNumberWriter {
	/**
	 * Text that appendDate places between parentheses before the date digits.
	 */
	private final String label;

	/**
	 * Text that appendPrefix writes just before the whole part of a value.
	 */
	private final String prefix;

	// Opaque control-flow state, only used to pick branches.
	private static int flowCounter;

	private static int flowState = 1;

	NumericLiteralFormatter(BitVector bits, String prefix, String label) {
		super(bits);
		// The catch only rethrows the same exception, so construction amounts to the two
		// assignments.
		try {
			this.label = label;
			this.prefix = prefix;
		} catch (IndexOutOfBoundsException indexOutOfBoundsException) {
			throw indexOutOfBoundsException;
		}
	}

	@Override
	public String format() {
		int seed;
		int low;
		int high;
		int carry;
		int next = flowState + 47 - 1 - 1;
		flowCounter = next % 128;
		// Only a vector of exactly 84 bits is formatted; any other size throws
		// InvalidLengthException whichever way the parity test goes.
		if (getBits().getSize() != 84) {
			seed = flowCounter;
			low = seed & 1;
			high = (seed | 1) & ~low;
			carry = -(-(low << 1));
			next = (high ^ carry) + ((high & carry) << 1);
			flowState = next % 128;
			if (next % 2 != 0) {
				throw rethrow(InvalidLengthException.create());
			}
			InvalidLengthException exception = InvalidLengthException.create();
			((NumericLiteralFormatter) null).hashCode();
			throw rethrow(exception);
		}
		StringBuilder stringBuilder = new StringBuilder();
		seed = flowState;
		next = (seed ^ 0x35) + ((seed & 0x35) << 1);
		flowCounter = next % 128;
		// Both branches call appendDigits with 8 and differ only in the offset and width passed to
		// appendPadded, chosen by the parity of the shared state.
		if (next % 2 != 0) {
			appendDigits(stringBuilder, 8);
			appendPadded(stringBuilder, 8, 109);
		} else {
			appendDigits(stringBuilder, 8);
			appendPadded(stringBuilder, 48, 20);
		}
		seed = flowState;
		low = seed & 0x71;
		high = seed | 0x71;
		next = ((low | high) << 1) - (high ^ low);
		flowCounter = next % 128;
		String str;
		// The date field is read at bit 51 or 68 depending on parity.
		if (next % 2 != 0) {
			appendDate(stringBuilder, 51);
			str = stringBuilder.toString();
		} else {
			appendDate(stringBuilder, 68);
			str = stringBuilder.toString();
		}
		next = flowState + 113;
		flowCounter = next % 128;
		return str;
	}

	/**
	 * Appends the label and a date packed as (year * 12 + month - 1) * 32 + day,
	 * each part padded to two digits. The value 38400 stands for no date.
	 */
	private void appendDate(StringBuilder stringBuilder, int offset) {
		int seed = flowCounter;
		int high = seed | 0x75;
		int next = (high << 1) - (~(seed & 0x75) & high);
		flowState = next % 128;
		// Reads a 16-bit value at the given bit offset through the encoder.
		int value = createEncoder().encode(offset, 16);
		seed = flowState;
		int low = seed & 0x71;
		high = seed ^ 0x71 | low;
		next = (low ^ high) + ((high & low) << 1);
		flowCounter = next % 128;
		// The no-date value leaves the builder untouched, so neither label nor parentheses appear.
		if (value == 38400) {
			seed = flowCounter;
			low = seed & 0x75;
			next = ((seed ^ 0x75 | low) << 1) - ((seed | 0x75) & ~low);
			flowState = next % 128;
			return;
		}
		stringBuilder.append('(');
		String name = this.label;
		next = flowState + 34 - 1;
		flowCounter = next % 128;
		stringBuilder.append(name);
		stringBuilder.append(')');
		seed = flowState;
		high = (seed ^ 0x38) + ((seed & 0x38) << 1);
		next = ((high | 0xffffffff) << 1) - ~high;
		flowCounter = next % 128;
		int year;
		int day;
		int divisor;
		// On the even branch the value splits into day = value % 32 and a month count value / 32;
		// for example 9295 gives day 15 and count 290.
		if (next % 2 == 0) {
			day = value % 32;
			year = value / 32;
			divisor = 12;
		} else {
			year = value * 35;
			day = value << 36;
			divisor = 67;
		}
		next = flowCounter + 20 - 1;
		flowState = next % 128;
		int month;
		if (next % 2 != 0) {
			// rest ^ 1 plus twice the low bit of rest equals rest + 1, giving months 1 to 12: 290
			// % 12 = 2 gives month 3, and 290 / 12 gives year 24, so the text becomes
			// (label)240315.
			int rest = year % divisor;
			low = rest ^ 1;
			high = -(-((rest & 1) << 1));
			month = ((low | high) << 1) - (high ^ low);
			year /= 12;
		} else {
			month = (year >> divisor) * 1;
			year -= 19;
		}
		// Pads only years below 10; a year of 100 or more prints with three digits.
		if (year / 10 == 0) {
			seed = flowState;
			low = seed & 0x2f;
			next = ((seed | 0x2f) & ~low) + (low << 1);
			flowCounter = next % 128;
			stringBuilder.append('0');
			seed = flowState;
			next = ((seed | 0x73) << 1) - (seed ^ 0x73);
			flowCounter = next % 128;
		}
		stringBuilder.append(year);
		seed = flowCounter;
		high = seed | 0x45;
		next = (high << 1) - ~-(~(seed & 0x45) & high) - 1;
		flowState = next % 128;
		if (month / 10 == 0) {
			seed = flowState;
			next = (seed & 0x1b) + (seed | 0x1b);
			flowCounter = next % 128;
			stringBuilder.append('0');
			seed = flowState;
			low = seed & 0x11;
			high = (seed | 0x11) & ~low;
			int carry = -(-(low << 1));
			next = (high & carry) + (high | carry);
			flowCounter = next % 128;
		}
		stringBuilder.append(month);
		if (day / 10 == 0) {
			seed = flowCounter;
			next = ((seed ^ 0x4b | seed & 0x4b) << 1) - ~-(~seed & 0x4b | seed & ~0x4b) - 1;
			flowState = next % 128;
			if (next % 2 == 0) {
				stringBuilder.append('I');
			} else {
				stringBuilder.append('0');
			}
		}
		stringBuilder.append(day);
		next = flowState + 38 - 0 - 1;
		flowCounter = next % 128;
		if (next % 2 == 0) {
			return;
		}
		int length = ((Object[]) null).length;
	}

	/**
	 * Writes prefix and the part of value above 100000, closed by ')': 1234567 with prefix p gives
	 * p12 after the opening character, which parity picks as 'e' or '('.
	 */
	@Override
	protected void appendPrefix(StringBuilder stringBuilder, int value) {
		int seed = flowCounter;
		int low = seed & 0x59;
		int high = seed ^ 0x59 | low;
		int next = (low & high) + (high | low);
		flowState = next % 128;
		int whole;
		if (next % 2 == 0) {
			whole = value / 100000;
			stringBuilder.append('e');
		} else {
			whole = value / 100000;
			stringBuilder.append('(');
		}
		seed = flowCounter;
		next = seed + 24 - 1;
		flowState = next % 128;
		if (next % 2 == 0) {
			stringBuilder.append(this.prefix);
			stringBuilder.append(whole);
			((NumericLiteralFormatter) null).hashCode();
		} else {
			stringBuilder.append(this.prefix);
			stringBuilder.append(whole);
		}
		stringBuilder.append(')');
		seed = flowCounter;
		next = ((seed | 0x49) << 1) - (seed ^ 0x49);
		flowState = next % 128;
		if (next % 2 == 0) {
			int quotient = 91 / 0;
		}
	}

	/**
	 * Returns the low five decimal digits, the remainder left once appendPrefix takes value /
	 * 100000; 1234567 gives 34567.
	 */
	@Override
	protected int countDigits(int value) {
		int seed = flowCounter;
		int mixed = seed ^ 0x4b;
		int next = ((seed & 0x4b | mixed) << 1) - ~-mixed - 1;
		flowState = next % 128;
		int fraction = value % 100000;
		seed = flowCounter;
		int doubled = (seed ^ 0x4f | seed & 0x4f) << 1;
		int negated = -(~seed & 0x4f | seed & ~0x4f);
		next = (doubled ^ negated) + ((negated & doubled) << 1);
		flowState = next % 128;
		return fraction;
	}

	// Throws the given throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave without a throws clause; the
		// RuntimeException return type only lets callers write throw rethrow(...), since the
		// method never returns normally.
		throw (T) thrown;
	}
}
