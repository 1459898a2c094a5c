/*
 * Builds a table that maps each TextCompaction.Mode constant's ordinal to a case number from 1 to
 * 6, so code can branch on modes as plain ints.
 */
package com;

class TextModes
{
	// Case number for each Mode constant, indexed by ordinal
	static final int[] MODE_INDEX;
	private static int phase;
	private static int step;

	static {
		step = 1;
		// The array has one slot per Mode constant, so every ordinal is a valid index, and any
		// slot not assigned below stays 0.
		MODE_INDEX = new int[TextCompaction.Mode.values().length];
		// Each assignment has its own try, so a constant missing at runtime raises
		// NoSuchFieldError only for its own slot, leaving it 0 while the others still get filled.
		try {
			TextCompaction.Mode alpha = TextCompaction.Mode.ALPHA;
			phase = (step + 11) % 128;
			MODE_INDEX[alpha.ordinal()] = 1;
			phase = (step + 73) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			MODE_INDEX[TextCompaction.Mode.LOWER.ordinal()] = 2;
			phase = (step + 85) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			MODE_INDEX[TextCompaction.Mode.MIXED.ordinal()] = 3;
			phase = (step + 43) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			MODE_INDEX[TextCompaction.Mode.PUNCT.ordinal()] = 4;
			phase = (step + 111) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			MODE_INDEX[TextCompaction.Mode.ALPHA_SHIFT.ordinal()] = 5;
			phase = (step + 95) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		try {
			MODE_INDEX[TextCompaction.Mode.PUNCT_SHIFT.ordinal()] = 6;
			phase = (step + 103) % 128;
		}
		catch (NoSuchFieldError e) {
		}
		step = (phase + 121) % 128;
	}
}
