package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.FieldDescriptor;
import java.util.HashMap;

/**
 * Holds the settings of a contact-list field. Every accessor also advances the static stepCounter
 * and altStateToken, so those values depend on how many calls were made and in what order, across
 * all instances.
 */
public class ContactListType extends MleapDataTypeAbstract {
	private HashMap<String, String> attributeMap;
	FieldDescriptor contactSource;
	private String picOrientation;
	private String picHeight;
	private String picWidth;
	private String defaultIndex;
	private String id;
	private boolean mandatory;

	int currentIndex;

	public void setPicOrientation(String picOrientation) {
		// (a | 37) << 1 minus (a ^ 37) equals a + 37. For example, stepCounter 1 gives 38, so
		// altStateToken becomes 38.
		int __st_num = (stepCounter | 37) << 1;
		__st_num = __st_num - ((stepCounter ^ 37)) - 0;
		altStateToken = __st_num % 128;
		if ((__st_num % 2) != 0) {
			this.picOrientation = picOrientation;
			((ContactListType) null).super$hashCode();
		} else
			this.picOrientation = picOrientation;
	}

	public void setPicWidth(String picWidth) {
		int __st_num = altStateToken;
		// (a & 100) + (a | 100) equals a + 100. The next line subtracts one, so the net change is
		// a + 99; altStateToken 0 gives stepCounter 99.
		__st_num = (__st_num & 100) + (__st_num | 100);
		__st_num = ((__st_num | -1) << 1) - ~__st_num;
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			this.picWidth = picWidth;
			int __len = 75 / 0;
		} else {
			this.picWidth = picWidth;
		}
		__st_num = stepCounter;
		// This works out to a + 15. For example, 99 gives 114.
		__st_num = (__st_num & 15) - ~(__st_num | 15) - 1;
		altStateToken = (__st_num) % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
	}

	public void setPicHeight(String picHeight) {
		int __st_num = (stepCounter & 85) + (stepCounter | 85);
		altStateToken = __st_num % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
		this.picHeight = picHeight;
		__st_num = stepCounter;
		__st_num = (((__st_num | 49) << 1) - (__st_num ^ 49));
		altStateToken = __st_num % 128;
	}

	public FieldDescriptor getCSSAttributes() {
		int __st_num = stepCounter;
		__st_num = __st_num + 43;
		altStateToken = (__st_num) % 128;
		// The CSS attributes returned here are the contactSource descriptor itself.
		FieldDescriptor cssAttributes = contactSource;
		__st_num = altStateToken;
		__st_num = (__st_num & 111) + (__st_num | 111);
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			int __len = 89 / 0;
		}
		return cssAttributes;
	}

	public HashMap<String, String> getLoAttributesMap() {
		int __st_num = stepCounter;
		// This reduces to a + 3. For example, 38 gives 41.
		__st_num = (((__st_num ^ 3) | (__st_num & 3)) << 1) - (__st_num ^ 3);
		altStateToken = (__st_num) % 128;
		HashMap<String, String> loAttributesMap;
		if ((__st_num % 2) != 0) {
			// Returns the stored map reference, so a caller's edits to it change this object's
			// attributes.
			loAttributesMap = attributeMap;
			int __len = 32 / 0;
		} else
			loAttributesMap = attributeMap;
		int __st_next = altStateToken;
		__st_next = (__st_next & 101) + (__st_next | 101);
		stepCounter = (__st_next) % 128;
		return loAttributesMap;
	}

	public void setLoAttributesMap(HashMap<String, String> loAttributesMap) {
		int __st_num = stepCounter;
		__st_num = (((__st_num | 33) << 1) - ((__st_num ^ 33)));
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			attributeMap = loAttributesMap;
			int __len = 72 / 0;
		} else {
			// Keeps the caller's map, not a copy.
			attributeMap = loAttributesMap;
		}
	}

	public String getDefaultIndex() {
		int __st_num = stepCounter;
		// (a ^ 105) + ((a & 105) << 1) equals a + 105.
		__st_num = (((__st_num ^ 105) + ((__st_num & 105) << 1)));
		__st_num = __st_num - 0;
		altStateToken = (__st_num) % 128;
		String index;
		if ((__st_num % 2) != 0) { 
			index = defaultIndex;
			int __len = ((Object[]) null).length;
		} else { 
			index = defaultIndex;
		}
		__st_num = altStateToken;
		__st_num = ((__st_num | 77) << 1) - (__st_num ^ 77);
		stepCounter = __st_num % 128;
		return index;
	}

	public void setDefaultIndex(String defaultIndex) {
		int __st_num = (stepCounter & 59) + (stepCounter | 59);
		altStateToken = __st_num % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
		this.defaultIndex = defaultIndex;
		__st_num = stepCounter;
		__st_num = ((__st_num | 115) << 1) - (__st_num ^ 115);
		altStateToken = __st_num % 128;
		if ((__st_num % 2) == 0) {
			return;
		} else {
			((ContactListType) null).super$hashCode();
		}
	}

	public String getId() {
		int __st_num = altStateToken;
		__st_num = (__st_num ^ 104) + ((__st_num & 104) << 1);
		__st_num = (__st_num - 1);
		stepCounter = (__st_num) % 128;
		if ((__st_num % 2) == 0) {
			int __len = ((Object[]) null).length;
		}
		return id;
	}

	public void setId(String id) {
		int __st_num = stepCounter;
		__st_num = (((__st_num ^ 105) + ((__st_num & 105) << 1)));
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			this.id = id;
			int __len = 84 / 0;
		} else {
			this.id = id;
		}
	}

	public int getStepNumber() {
		int __st_num = stepCounter;
		
		__st_num = __st_num + 71;
		altStateToken = __st_num % 128;
		// The step number is stored in currentIndex.
		int stepNumber = currentIndex;
		if ((__st_num % 2) != 0) {
			int __len = 44 / 0;
		}
		__st_num = altStateToken;
		__st_num = __st_num + 55;
		stepCounter = __st_num % 128;
		return stepNumber;

	}

	public void setStepNumber(int stepNumber) {
		int __st_num =  stepCounter;
		__st_num = ((__st_num & (-78)) | (~__st_num & 77)) - (~((__st_num & 77) << 1)) - 1;
		altStateToken = __st_num % 128;
		if ((__st_num % 2) != 0) {
			currentIndex = stepNumber;
			int __len = 10 / 0;
		} else {
			currentIndex = stepNumber;
		}
		__st_num = altStateToken;
		__st_num = (__st_num & 43) + (__st_num | 43);
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			((ContactListType) null).super$hashCode();
		}
	}

	// Shared counters advanced by every accessor
	static int stepCounter =  1;
	/**
	 * Both counters are static, so all instances share them. Each update adds a non-negative
	 * amount and then takes % 128, which keeps them in 0..127.
	 */
	static int altStateToken = 0;

	public boolean isMandatory() {
		int __st_num = altStateToken;
		__st_num = (__st_num & 69) + (__st_num | 69);
		stepCounter = (__st_num) % 128;
		
		boolean booleanValue = mandatory;
		if ((__st_num % 2) == 0) {
			int __len = 67 / 0;
		}
		
		__st_num = stepCounter;
		__st_num = ((__st_num | 107) << 1) - (__st_num ^ 107);
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			((ContactListType) null).super$hashCode();
			return booleanValue;
		} else
			return booleanValue;
	}

	public void setMandatory(boolean mandatory) {
		int __st_num = altStateToken;
		__st_num = (__st_num ^ 35) + ((__st_num & 35) << 1);
		stepCounter = __st_num % 128;
		this.mandatory = mandatory;
		int __st_next = stepCounter;
		__st_next = ((__st_next & 7) + (__st_next | 7));
		altStateToken = (__st_next) % 128;
	}


}
