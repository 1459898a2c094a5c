package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSpinner;
import com.ActivityStateHolder;
import com.ApiRequest;

import java.util.ArrayList;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class SpinnerType extends MleapDataTypeAbstract {
	static int primaryCounter = 1;
	static int secondaryCounter;
	private static char[] stringTable = {};
	private static long stringSeed = -7077057362330142668L;

	private ArrayAdapter adapter;
	private  String label2;

	String label3;
	ArrayList items;
	Context context;
	private String defaultValue;

	private ViewGroup container;
	FCRelativeLayout layout;
	ApiRequest dataSource;
	BaseActivity activity;
	Hashtable attributes;
	private String hint;
	String label;
	ArrayList behaviourNames;

	int[] ids;

	private boolean enabled6;
	String codeType;
	String key;
	private String css;
	FCSpinner spinner;
	private String caption;
	private ArrayList pending;
	String displayText;
	int position;
	String defaultIndex;
	ArrayList valueList;
	boolean enabled2;
	private String text;
	private String description;
	private ActivityStateHolder appState;

	public SpinnerType() {
		spinner = null;
		displayText = null;
		label = null;
		items = new ArrayList();
		valueList = new ArrayList();
		behaviourNames = new ArrayList();
		appState = ActivityStateHolder.getInstance();
		activity = null;
		attributes = null;
		label3 = null;
		enabled2 = true;
		defaultIndex = null;
		description = null;
		pending = new ArrayList();
	}

	@Override
	public Object createObject(ViewGroup container, Node node, int[] ids,
							   ApiRequest ds, BaseActivity activity) {
		int before = secondaryCounter + 0x23;
		primaryCounter = before % 128;

		SpinnerType m = this.createObjectInternal(container, node, ids, ds,
				activity);

		int after = secondaryCounter + 0x59;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			// deliberate trap: fails with a NullPointerException
			int length = ((Object[]) null).length;
		}
		return m;

	}
}
