package com;

import java.util.Comparator;

class WeightComparator implements Comparator
{
	final ObfuscatedTextEncoder owner;

	WeightComparator(ObfuscatedTextEncoder owner) {
		this.owner = owner;
	}
@Override
public int compare(Object o1, Object o2) {
    return compareEntries((PrioritizedTextDecoder.PrioritizedText) o1, (PrioritizedTextDecoder.PrioritizedText) o2);
}

// Lower priority values come first.
public int compareEntries(PrioritizedTextDecoder.PrioritizedText e1, PrioritizedTextDecoder.PrioritizedText e2)
{
	 // Priorities 2 and 7 give -5, so the entry with 2 comes first; equal priorities give 0.
	 return (int) (e1.priority - e2.priority);
}
}
