package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.content.Context;
import android.text.method.KeyListener;
import android.view.ViewGroup;

import com.ApiRequest;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every static accessor below also rewrites the shared counters, so the order of calls changes
 * which branch later calls take.
 */
public class FilterListType extends MleapDataTypeAbstract {

	// Branch state counters, advanced on every guarded call; their parity decides
	// which path a call takes.
	static int flowState = 1;
	private static long decodeSeed;
	private static final byte[] encodedData;
	private static int encodedBase;
	static int flowMirror;
	ArrayList filters;
	int[] indexes;
	private String errorMessage;
	private String code;
	private String description;
	ApiRequest dataSource;
	private Node filterNode;
	ViewGroup parentGroup;
	private String label;
	String caption;
	private String listAttribute;
	Context context;
	String hint;
	Dialog dialog;
	private String listFilterKey;
	Map attributes;
	private String css;
	private KeyListener keyListener;
	int count;
	private boolean enabled;
	private FieldDescriptor handler;
	String fieldName;
	private FCRelativeLayout container;
	String filterKey;
	private String filterValue;
	private ArrayList options;
	ArrayList items;
	private ArrayList rows;
	ArrayList entries;
	FCEditText editText;
	private FCImageButton imgButton;
	FCListView listView;
	private NodeList childNodes;
	Boolean resetFlag;
	private HashMap cache;
	private ActivityStateHolder manager;
	BaseActivity activity;
	Hashtable entryTable;
	private String imgButtonType;
	String defaultValue;
	boolean selected;
	private String checkedValue;

	static {
		initStaticData();
		encodedData = new byte[]{80, 2, 36, -40, -7, -30, 31, -4, -11, 3, -9};
		encodedBase = 171;
		// If flowState is still 1 here, i is 58 and flowMirror becomes 58; an odd sum would throw
		// ArithmeticException and class initialization would fail.
		int i = flowState + 57;
		flowMirror = i % 128;
		if (i % 2 != 0) {
			int failure = 30 / 0;
		}
	}

	@Override
	public Object createObject(ViewGroup container, Node dataListItem,
			int[] count, ApiRequest dataSource, BaseActivity activity) {
		int i = flowState + 70 - 1;
		flowMirror = i % 128;
		FilterListType type;
		if (i % 2 != 0) {
			type = createFilterListObject(container, dataListItem, count, dataSource, activity);
			int length = ((Object[]) null).length;
		} else {
			type = createFilterListObject(container, dataListItem, count, dataSource, activity);
		}
		int i5 = flowMirror;
		// This equals flowMirror + 79, because twice (a|b) minus (a^b) is a+b; from 58 it gives
		// 137, which is odd and returns at once.
		int i6 = ((i5 ^ 0x4f | i5 & 0x4f) << 1) - (~i5 & 0x4f | i5 & ~0x4f);
		flowState = i6 % 128;
		if (i6 % 2 != 0) {
			return type;
		}
		((FilterListType) null).superHashCode();
		return type;
	}

	public FilterListType() {
		fieldName = null;
		container = null;
		filterKey = null;
		filterValue = null;
		options = null;
		items = null;
		rows = null;
		entries = null;
		editText = null;
		imgButton = null;
		listView = null;
		childNodes = null;
		resetFlag = true;
		cache = new HashMap<>();
		manager = ActivityStateHolder.getInstance();
		activity = null;
		entryTable = null;
		imgButtonType = null;
		defaultValue = null;
		selected = false;
		checkedValue = null;
	}

	static String fieldNameOf(FilterListType type) {
		int i2 = flowState;
		// This equals flowState + 109; only an even sum returns without touching a null array.
		int i = (i2 & 0x6d) + (i2 | 0x6d);
		flowMirror = i % 128;
		if (i % 2 == 0) {
			return type.fieldName;
		}
		String s = type.fieldName;
		int length = ((Object[]) null).length;
		return s;
	}

	static Context contextOf(FilterListType type) {
		int i = flowState;
		int i1 = i ^ 0xb;
		int i2 = (i & 0xb) << 1;
		// The sum of a^b and twice a&b is a+b, so this is flowState + 11.
		int i3 = (i1 & i2) + (i2 | i1);
		flowMirror = i3 % 128;
		Context context;
		if (i3 % 2 != 0) {
			context = type.context;
			((FilterListType) null).superHashCode();
		} else {
			context = type.context;
		}
		int i8 = flowMirror;
		int i9 = (i8 ^ 0x44) + ((i8 & 0x44) << 1);
		// ~x + 2x is x - 1, so flowState becomes (flowMirror + 67) mod 128.
		int i6 = ~i9 + ((i9 & ~0) << 1);
		flowState = i6 % 128;
		int parity = i6 % 2;
		return context;
	}

	static int[] indexesOf(FilterListType type) {
		int i = flowState + 59;
		flowMirror = i % 128;
		int parity = i % 2;
		int[] is = type.indexes;
		int i4 = flowState;
		int i5 = i4 & 0x3b;
		// This also equals flowState + 59, and flowState has not changed since, so both parity
		// checks see the same value.
		int i2 = i5 - ~(i4 ^ 0x3b | i5) - 1;
		flowMirror = i2 % 128;
		if (i2 % 2 == 0) {
			return is;
		}
		int failure = 62 / 0;
		return is;
	}

	static String filterKeyOf(FilterListType type) {
		int i = flowState;
		int i1 = i & 9;
		// This equals flowState + 9; an odd sum throws before returning.
		int i2 = ((i | 9) & ~i1) + (i1 << 1);
		flowMirror = i2 % 128;
		String s;
		if (i2 % 2 != 0) {
			s = type.filterKey;
			int failure = 51 / 0;
			return s;
		}
		s = type.filterKey;
		return s;
	}

	static ApiRequest dataSourceOf(FilterListType type) {
		int i = flowMirror;
		int i1 = (i ^ 0x4d | i & 0x4d) << 1;
		int i2 = -(~i & 0x4d | i & ~0x4d);
		// This equals flowMirror + 77; the mix below adds 71 to the new flowState.
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		flowState = i3 % 128;
		int parity = i3 % 2;
		ApiRequest source = type.dataSource;
		int j2 = flowState;
		int j3 = (j2 ^ 0x47 | j2 & 0x47) << 1;
		int j4 = -(~j2 & 0x47 | j2 & ~0x47);
		int k = (j3 & j4) + (j4 | j3);
		flowMirror = k % 128;
		int nextParity = k % 2;
		return source;
	}

	static ViewGroup parentGroupOf(FilterListType type) {
		int i = flowMirror + 52 - 1;
		flowState = i % 128;
		ViewGroup group;
		if (i % 2 != 0) {
			group = type.parentGroup;
		} else {
			group = type.parentGroup;
			int failure = 51 / 0;
		}
		int i5 = flowMirror;
		int i6 = i5 & ~0x3b | ~i5 & 0x3b;
		int i7 = (i5 & 0x3b) << 1;
		// This equals flowMirror + 59.
		int i3 = ((i6 | i7) << 1) - (i7 ^ i6);
		flowState = i3 % 128;
		int parity = i3 % 2;
		return group;
	}

	static ArrayList itemsOf(FilterListType type) {
		int i2 = flowMirror;
		int i3 = i2 & 0x47;
		int i4 = i2 ^ 0x47 | i3;
		// (a&b) + (a|b) is a+b, so this is flowMirror + 71.
		int i = (i3 ^ i4) + ((i4 & i3) << 1);
		flowState = i % 128;
		int parity = i % 2;
		ArrayList list = type.items;
		int j4 = flowMirror;
		int j5 = ((j4 | 0x7a) << 1) - (j4 ^ 0x7a);
		// This equals flowMirror + 121; only an odd sum returns without a null dereference.
		int j2 = ~j5 + ((j5 & ~0) << 1);
		flowState = j2 % 128;
		if (j2 % 2 != 0) {
			return list;
		}
		int length = ((Object[]) null).length;
		return list;
	}

	static ArrayList entriesOf(FilterListType type) {
		int i = flowMirror;
		int i1 = i ^ 0x49;
		int i2 = -(-((i & 0x49) << 1));
		// This equals flowMirror + 73; the later update adds 41.
		int i3 = (i1 & i2) + (i2 | i1);
		flowState = i3 % 128;
		ArrayList list;
		if (i3 % 2 == 0) {
			list = type.entries;
			int length = ((Object[]) null).length;
		} else {
			list = type.entries;
		}
		int i7 = flowMirror;
		int i5 = ((i7 | 0x2a) << 1) - (i7 ^ 0x2a) - 1;
		flowState = i5 % 128;
		int parity = i5 % 2;
		return list;
	}
}
