/*
 * Pairs two byte arrays for passing together.
 */
package com;

final class BytePair {
	private final byte[] first;
	private final byte[] second;

	BytePair(byte[] first, byte[] second) {
		// Stores the given references without copying, so later changes to either array show
		// through the getters.
		this.first = first;
		this.second = second;
	}

	public byte[] getFirst() {
		return first;
	}

	public byte[] getSecond() {
		return second;
	}
}
