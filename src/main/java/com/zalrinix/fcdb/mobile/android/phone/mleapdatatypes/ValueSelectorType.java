package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.ViewGroup;

import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class ValueSelectorType extends MleapDataTypeAbstract {
	static int dispatchCounter = 1;
	private static long cachedMarker;
	private static final byte[] byteTable;
	private static int defaultCode;
	static int dispatchIndex;
	private String formatPattern;
	private String length;
	private Context context;
	private String hintText;
	private String fieldKey;
	String selectedValue;
	private String labelText;
	private int[] selectedIndexes;
	private ViewGroup container;
	private ApiRequest dataRecord;
	float currentValue;
	private Node configNode;
	private String css;
	String elementName;
	private float offset;
	float max;
	float min;
	private int maxLength;
	private int counterLimit;
	private String fieldName;
	private FCTextView labelView;
	FCEditText editText;
	FCSeekBar seekBar;
	private FCButton button;
	private BaseActivity activity;
	private String badgeText;
	private String badgePostion;
	int decimalMultiplier;
	private Hashtable attributeMap;

	static {
		initSeed();
		byteTable = new byte[] { 109, 120, -3, 7, 7, 30, -31, 4, 11, -3, 9 };
		defaultCode = 92;
		// Runs after initSeed(), so it uses whatever dispatchCounter holds by then; with the
		// counter still at 1 this gives 28.
		dispatchIndex = (dispatchCounter + 27) % 128;
	}

	/**
	 * The defaults give a range of 0 to 100, a decimal multiplier of 100 and a maximum length of
	 * 10000.
	 */
	public ValueSelectorType() {
		max = 100;
		min = 0;
		maxLength = 10000;
		counterLimit = 0;
		fieldName = null;
		labelView = null;
		editText = null;
		seekBar = null;
		button = null;
		activity = null;
		badgeText = null;
		badgePostion = null;
		decimalMultiplier = 100;
		attributeMap = null;
	}

	@Override
	public Object createObject(ViewGroup container, Node configNode,
			int[] selectedIndexes, ApiRequest ds, BaseActivity activity) {
		// dispatchIndex is static and shared by every instance, and it is rewritten both before
		// and after the build, so concurrent calls can interleave these writes.
		dispatchIndex = (dispatchCounter + 41) % 128;
		ValueSelectorType type = createObject_2(container, configNode,
				selectedIndexes, ds, activity);
		dispatchIndex = (dispatchCounter + 123) % 128;
		return type;
	}
}
