package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import java.lang.reflect.Method;
import java.util.List;
import java.util.ListIterator;

public class FilterListType extends MleapDataTypeAbstract{
	// control-flow counters; their parity picks between the paths taken below
	static int flowIndex = 1;
	static int flowIndexMirror;
	
	private String filterName;
	private String filterValue2;
	
	/**
	 * Static entry point that delegates to copyListElements on the given instance, so list and
	 * list1 follow that method's rules.
	 */
	static void copyListElementsOf(FilterListType type, List list, List list1) {
		flowIndexMirror = (flowIndex + 65) % 128;
		type.copyListElements(list, list1);
		int step = flowIndexMirror + 71;
		flowIndex = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	final void copyListElements(List<?> list1, List<?> list2) {
		flowIndexMirror = (flowIndex + 65) % 128;
		// toArray takes snapshots, so the sort reorders these arrays and leaves both lists
		// untouched until the write-back loop below.
		Object[] temp1 = list1.toArray();
		Object[] temp2 = list2.toArray();
		flowIndexMirror = (flowIndex + 7) % 128;
		
		// create clones of both arrays
		Object[] temp1_clone = temp1.clone();
		Object[] temp2_clone = temp2.clone();
		
		int step = flowIndexMirror + 123;
		flowIndex = step % 128;
		ListIterator li1;
		if (step % 2 != 0) {
			// sorts temp1 and moves the elements of temp2 along with it
			sortPairedArrays(temp1_clone, temp1, temp2_clone, temp2);
			li1 = list1.listIterator();
		} else {
			sortPairedArrays(temp1_clone, temp1, temp2_clone, temp2);
			li1 = list1.listIterator();
			((FilterListType) null).superHashCode();
		}
		ListIterator li2 = list2.listIterator();
		flowIndex = (flowIndexMirror + 81) % 128;
		
		// replace the elements of both lists with the sorted order
		int i = 0;
		// Iterates over list1's length, so list2 must hold at least as many elements, and both
		// lists must support ListIterator.set.
		while (i < temp1.length) {
			li1.next();
			li1.set(temp1[i]);
			flowIndexMirror = (flowIndex + 65) % 128;
			li2.next();
			// Element i of list2 is written from the same index as element i of list1, so pairs
			// that started together stay together.
			Object value = temp2[i];
			flowIndexMirror = (flowIndex + 107) % 128;
			li2.set(value);
			i++;
			flowIndex = (flowIndexMirror + 15) % 128;
		}
		step = flowIndex + 83;
		flowIndexMirror = step % 128;
		if (step % 2 != 0) {
			int quotient = 61 / 0;
		}
	}
	
	// orders keys ascending by the trimmed result of a reflectively looked-up Object method,
	// moving the entries of values in step
	private void sortPairedArrays(Object[] keysCopy, Object[] keys, Object[] valuesCopy, Object[] values) {
		try {
			flowIndexMirror = (flowIndex + 25) % 128;
			flowIndexMirror = (flowIndex + 73) % 128;
			int pass = 0;
			while (pass < keys.length) {
				flowIndexMirror = (flowIndex + 33) % 128;
				int i = pass;
				while (i < keys.length) {
					// Re-read on each inner step because a swap below can replace the element at
					// pass.
					Object key = keys[pass];
					flowIndex = (flowIndexMirror + 61) % 128;
					flowIndex = (flowIndexMirror + 5) % 128;
					String keyName;
					try {
						keyName = (String) Object.class.getMethod(decodeBytes(0, 0, (short) 0), null).invoke(key, null);
					} catch (Throwable e) {
						// Reflective failures arrive wrapped, so the underlying cause is rethrown
						// when present and the wrapper only when it has none.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Only leading and trailing whitespace is dropped, so names differing in inner
					// spacing or case still compare as different.
					String trimmedName = keyName.trim();
					int step = flowIndexMirror + 33;
					flowIndex = step % 128;
					Object other = keys[i];
					if (step % 2 == 0) {
						((FilterListType) null).superHashCode();
					}
					flowIndexMirror = (flowIndex + 89) % 128;
					String otherName;
					try {
						otherName = (String) Object.class.getMethod(decodeBytes(0, 0, (short) 0), null).invoke(other, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					flowIndex = (flowIndexMirror + 79) % 128;
					// Swaps only on a strictly greater name, so keys with equal trimmed names are
					// never exchanged.
					if (trimmedName.compareTo(otherName.trim()) > 0) {
						flowIndexMirror = (flowIndex + 43) % 128;
						swapElements(keys, i, pass);
						flowIndex = (flowIndexMirror + 83) % 128;
						// The same indices are swapped in values, which keeps each value beside
						// its key and needs values to be at least as long as keys.
						swapElements(values, i, pass);
						flowIndexMirror = (flowIndex + 99) % 128;
					}
					i++;
					flowIndexMirror = (flowIndex + 103) % 128;
				}
				int passStep = flowIndexMirror + 75;
				flowIndex = passStep % 128;
				if (passStep % 2 != 0) {
					pass += 1;
				} else {
					pass += 9;
				}
				flowIndexMirror = (flowIndex + 45) % 128;
			}
			flowIndex = (flowIndexMirror + 31) % 128;
		} catch (Throwable undeclared) {
			// Every throwable from the sort, including checked ones rethrown above, leaves through
			// rethrowUnchecked.
			throw rethrowUnchecked(undeclared);
		}
	}
	
	// orders keys descending by the trimmed result of a reflectively looked-up Object method,
	// moving the entries of values in step
	private void sortPairedArraysByKey(Object[] keysCopy, Object[] keys, Object[] valuesCopy, Object[] values) {
		try {
			flowIndex = (flowIndexMirror + 93) % 128;
			flowIndexMirror = (flowIndex + 35) % 128;
			int pass = 0;
			while (pass < keys.length) {
				flowIndex = (flowIndexMirror + 63) % 128;
				int i = pass;
				while (i < keys.length) {
					Object key = keys[pass];
					flowIndexMirror = (flowIndex + 105) % 128;
					Method method;
					try {
						method = Object.class.getMethod(decodeBytes(0, 0, (short) 0), null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int step = flowIndexMirror + 39;
					flowIndex = step % 128;
					String keyName;
					try {
						keyName = (String) method.invoke(key, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					String trimmedName = keyName.trim();
					if (step % 2 == 0) {
						((FilterListType) null).superHashCode();
					}
					Object other = keys[i];
					flowIndex = (flowIndexMirror + 59) % 128;
					step = flowIndex + 37;
					flowIndexMirror = step % 128;
					String otherName;
					try {
						String methodName;
						if (step % 2 == 0) {
							methodName = decodeBytes(0, 0, (short) 0);
						} else {
							methodName = decodeBytes(1, 1, (short) 1);
						}
						otherName = (String) Object.class.getMethod(methodName, null).invoke(other, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					flowIndexMirror = (flowIndex + 1) % 128;
					// A strictly smaller name triggers the swap, so this variant orders keys
					// descending.
					if (trimmedName.compareTo(otherName.trim()) < 0) {
						flowIndex = (flowIndexMirror + 101) % 128;
						swapElements(keys, i, pass);
						step = flowIndex + 59;
						flowIndexMirror = step % 128;
						swapElements(values, i, pass);
						if (step % 2 != 0) {
							int quotient = 69 / 0;
						}
						flowIndexMirror = (flowIndex + 39) % 128;
					}
					i++;
					flowIndexMirror = (flowIndex + 117) % 128;
				}
				int passStep = flowIndex + 67;
				flowIndexMirror = passStep % 128;
				if (passStep % 2 == 0) {
					pass += 1;
				} else {
					pass += 25;
				}
			}
			flowIndex = (flowIndexMirror + 75) % 128;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}
}
