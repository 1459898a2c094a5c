/*
 * Keeps a lazily grown list of Node2 values derived from one SeedSource and uses it to fill the
 * tail of an int array. encodeInto asks linkAt for the entry at genIndex, which extends the list
 * on demand, then combines it with a Node2 built from the head of the array. The static counter
 * and phase fields are shared by every instance and rewritten on each call.
 */
package com;

import java.util.ArrayList;
import java.util.List;

public final class ChainCache {

	// phase and counter only steer redundant branches; the alternate branches
	// either take a different path or throw on purpose
	private static int counter = 0;

	/**
	 * Source characters that decodeString slices for its error messages.
	 */
	private static char[] charTable = new char[] {};

	private static int phase = 1;

	private final SeedSource root;

	/**
	 * Entry 0 is built from {1}; each later entry is the previous one appended with a two-element
	 * factor, so entries are only ever added, never replaced.
	 */
	private final List<Node2> chain;

	public ChainCache(SeedSource rootSeed) {
		// Only the default seed is accepted as the root.
		if (!SeedSource.defaultSeed.equals(rootSeed)) {
			throw new IllegalArgumentException(decodeString(false, new byte[] {}, new int[] {}).intern());
		}
		this.root = rootSeed;
		this.chain = new ArrayList<>();
		this.chain.add(new Node2(rootSeed, new int[] { 1 }));
		int next = counter + 0x17;
		phase = next % 128;
		if (next % 2 == 0) {
			// deliberately throws NullPointerException
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Returns the cached entry when genIndex is below the list size; otherwise it first grows the
	 * list, appending each new entry so the index matches its position.
	 */
	private Node2 linkAt(int genIndex) {
		int next = counter + 0x65;
		phase = next % 128;
		if (genIndex >= chain.size()) {
			counter = (phase + 0x75) % 128;
			List<Node2> links = chain;
			int size = links.size();
			next = phase + 0x67;
			counter = next % 128;
			Node2 node;
			if (next % 2 == 0) {
				node = links.get(size - 1);
			} else {
				node = links.get(size >> 1);
			}
			next = counter + 0x73;
			phase = next % 128;
			int linkCount = chain.size();
			if (next % 2 == 0) {
				// deliberately throws NullPointerException
				((ChainCache) null).hashCode();
			}
			phase = (counter + 0x27) % 128;
			// extend the chain up to genIndex, each step multiplying in {1, seedAt(linkCount - 1)}
			while (linkCount <= genIndex) {
				// The factor for new entry k uses seedAt(k - 1), so for example entry 3 multiplies
				// in {1, seedAt(2)}.
				Node2 factor = new Node2(root, new int[] { 1, root.seedAt(linkCount - 1) });
				counter = (phase + 0x3f) % 128;
				node = node.append(factor);
				chain.add(node);
				next = counter + 0x5f;
				phase = next % 128;
				if (next % 2 != 0) {
					linkCount++;
				} else {
					linkCount += 93;
				}
				phase = (counter + 99) % 128;
			}
		}
		Node2 result = chain.get(genIndex);
		next = phase + 0x27;
		counter = next % 128;
		if (next % 2 != 0) {
			// deliberately throws ArithmeticException
			int trap = 66 / 0;
		}
		return result;
	}

	/**
	 * Treats the first data.length - genIndex ints as input and overwrites the last genIndex slots
	 * with the result. For example, with length 10 and genIndex 4, six ints are read; a
	 * three-element result gives one zero at index 6 and fills indexes 7 to 9.
	 */
	public void encodeInto(int[] data, int genIndex) {
		phase = (counter + 83) % 128;
		if (genIndex == 0) {
			throw new IllegalArgumentException(decodeString(true, new byte[] {}, new int[] {}).intern());
		}
		// A zero or negative value means nothing is left to read, which is rejected.
		int dataLen = data.length - genIndex;
		if (dataLen <= 0) {
			throw new IllegalArgumentException(decodeString(false, new byte[] {}, new int[] {}).intern());
		}
		Node2 prevNode = linkAt(genIndex);
		int[] seed = new int[dataLen];
		System.arraycopy(data, 0, seed, 0, dataLen);
		Node2 infoNode = new Node2(root, seed);
		int next = counter + 39;
		phase = next % 128;
		Node2 node;
		if (next % 2 != 0) {
			node = infoNode.link(genIndex, 1);
		} else {
			node = infoNode.link(genIndex, 0);
		}
		phase = (counter + 0x57) % 128;
		// Element 1 of the neighbors pair is the part written back; it can be shorter than
		// genIndex, hence the padding below.
		int[] neighborData = node.neighbors(prevNode)[1].toArray();
		int neighborLen = genIndex - neighborData.length;
		counter = (phase + 0x0d) % 128;
		// zero the slots that the remainder does not fill
		for (int i = 0; i < neighborLen; i++) {
			phase = (counter + 0x3f) % 128;
			data[dataLen + i] = 0;
			phase = (counter + 0x1f) % 128;
		}
		System.arraycopy(neighborData, 0, data, dataLen + neighborLen, neighborData.length);
		next = counter + 0x0d;
		phase = next % 128;
		if (next % 2 == 0) {
			// deliberately throws ArithmeticException
			int trap = 45 / 0;
		}
	}

	// range holds start, length, subtrahend and rotation for the slice of charTable
	private static String decodeString(boolean num, byte[] useMask, int[] range) {
		int cipherFrom = range[0];
		int cipherLen = range[1];
		int inc = range[2];
		int rot4 = range[3];

		char[] block = new char[cipherLen];
		System.arraycopy(charTable, cipherFrom, block, 0, cipherLen);

		// Each output char is twice the input, plus one where the mask byte is 1, minus the
		// previous output char.
		if (useMask != null) {
			char prevDec = 0;
			char[] decrypted = new char[cipherLen];
			for (int i = 0; i < cipherLen; ++i) {
				counter = (phase + 77) % 128;
				decrypted[i] = useMask[i] == 1
						? (char) ((block[i] << 1) + 1 - prevDec)
						: (char) ((block[i] << 1) - prevDec);
				prevDec = decrypted[i];
			}
			block = decrypted;
		}

		// Rotates left by rot4: with a length of 5 and a rotation of 2, "abcde" becomes "cdeab".
		if (rot4 > 0) {
			char[] decrypted = new char[cipherLen];

			System.arraycopy(block, 0, decrypted, 0, cipherLen);
			System.arraycopy(decrypted, 0, block, cipherLen - rot4, rot4);
			System.arraycopy(decrypted, rot4, block, 0, cipherLen - rot4);
		}

		if (num) {
			char[] reversed = new char[cipherLen];
			for (int i = 0; i < cipherLen; ++i) {
				phase = (counter + 101) % 128;
				reversed[i] = block[cipherLen - i - 1];
				counter = (phase + 89) % 128;
			}
			block = reversed;
		}

		// Every char is reduced by the same subtrahend as the last step.
		if (inc > 0) {
			phase = (counter + 29) % 128;
			for (int i = 0; i < block.length; i++) {
				block[i] -= range[2];
			}
		}

		return new String(block);

	}
}
