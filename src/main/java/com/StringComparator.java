package com;

import java.util.Comparator;

class StringComparator implements Comparator
{
	final ObfuscatedTextEncoder owner;

	StringComparator(ObfuscatedTextEncoder owner) {
		this.owner = owner;
	}
	@Override
	public int compare(Object s1, Object s2)
	{
		return compareStrings((String) s1, (String) s2);
	}
	// Longer strings come first.
	public int compareStrings(String s1, String s2)
	{
		// Lengths 5 and 3 give 3 - 5 = -2, so the longer sorts first.
		return s2.length() - s1.length();
	}
}
