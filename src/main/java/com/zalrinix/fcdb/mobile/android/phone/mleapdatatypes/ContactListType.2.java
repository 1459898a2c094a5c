package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import java.util.ArrayList;

public class ContactListType extends MleapDataTypeAbstract {
	// Rolling counters that every accessor advances modulo 128.
	static int stepCounter = 1;
	static int altStateToken;
	
	String displayName;
	int currentIndex;
	ArrayList<Object> childRows;

	/**
	 * Returns the object's own list rather than a copy, so callers that change it change this
	 * object.
	 */
	static ArrayList getChildRows(ContactListType type) {
		// Both counters stay within 0 to 127, since every update takes a non-negative sum modulo
		// 128.
		stepCounter = (altStateToken + 97) % 128;
		ArrayList<Object> list = type.childRows;
		altStateToken = (stepCounter + 57) % 128;
		return list;
	}

	static String getDisplayName(ContactListType type) {
		altStateToken = (stepCounter + 47) % 128;
		String name = type.displayName;
		altStateToken = (stepCounter + 111) % 128;
		return name;
	}

	static int getCurrentIndex(ContactListType type) {
		// With stepCounter at its starting value of 1, step is 64, which is even.
		int step = stepCounter + 63;
		altStateToken = step % 128;
		int index = type.currentIndex;
		if (step % 2 != 0) {
			// Odd step: dereferences a null array and fails with a NullPointerException.
			int length = ((Object[]) null).length;
		}
		int next = altStateToken + 45;
		stepCounter = next % 128;
		return index;
	}
}
