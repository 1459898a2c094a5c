package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActivityHelper;
import com.FieldDescriptor;
import com.FormListAdapter;
import com.Logger;
import com.ProgressStepHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListType extends MleapDataTypeAbstract {
  // Integrity counters; their parity guards branches that fail on purpose.
  static int stepCounter = 1;
  static int altStateToken;
  private FormListAdapter adapter;
  Context context;
  FieldDescriptor contactSource;
  private FCListView listView;
  private ArrayList<Object> clist;
  private FCRelativeLayout container;

  private String[] valueFields;
	private String headerText;
	private String caption;
	private String[] keyNames;
	private String id;
	String fieldName;
	BaseActivity activity;
	private HashMap<String, String> attributeMap;
	ArrayList<Object> listItems;
	ArrayList extraRows;
	ArrayList<Object> extraItems;

	int currentIndex;

	@Override
	public View getView() {
		int step = stepCounter;
		int low = step & 0xf;
		int high = (step ^ 0xf | low) << 1;
		int mix = -((step | 0xf) & ~low);
		int next = (high ^ mix) + ((mix & high) << 1);
		altStateToken = next % 128;

		// The list view and container are built only once; later calls reuse them and only reapply
		// the settings below.
		if (listView == null) {
			container = new FCRelativeLayout(context, this);
			FCListView view = new FCListView(context, this);
			step = stepCounter;
			// (step & 0x79) + (step | 0x79) equals step + 0x79. For example, step 1 gives 1 + 121
			// = 122.
			next = (step & 0x79) + (step | 0x79);
			altStateToken = next % 128;
			listView = view;
			listView.setAdapter(adapter);

			step = stepCounter;
			next = (step ^ 0x1f) + ((step & 0x1f) << 1);
			altStateToken = next % 128;
			// A cache color hint of 0 keeps the list background transparent while it scrolls.
			listView.setCacheColorHint(0);

			step = altStateToken;
			low = step & 0x2f;
			next = low + (step ^ 0x2f | low);
			stepCounter = next % 128;
			// This height is only for the first build. It is overwritten below by
			// contactSource.dividerHeight on every call.
			listView.setDividerHeight(4);
			listView.setFastScrollEnabled(true);

			step = altStateToken;
			low = step & 1;
			next = ((step | 1) & ~low) - ~-(-(low << 1)) - 1;
			stepCounter = next % 128;
			container.addView(listView);
			if (next % 2 == 0) {
				int trap = 78 / 0;
			}
		}

		listView.setCacheColorHint(0);
		ColorDrawable drawable = new ColorDrawable(contactSource.dividerColor);
		step = altStateToken;
		mix = (step ^ 0x74) + ((step & 0x74) << 1);
		next = ((mix | 0xffffffff) << 1) - ~mix;
		stepCounter = next % 128;
		listView.setDivider(drawable);
		listView.setTextFilterEnabled(false);

		// The remainder keeps the token below 128. For example, a counter of 20 gives 135, and 135
		// % 128 = 7.
		next = stepCounter + 115;
		altStateToken = next % 128;
		listView.setDividerHeight(contactSource.dividerHeight);
		// A new listener is installed on each call. Because of that, the remembered position goes
		// back to -1 every time the view is requested.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			private int currentPos = -1;

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				// A tap on the row that is already selected is ignored
				if (currentPos == position) {
					return;
				}
				// The adapter is notified only when the tapped row differs from the last one.
				currentPos = position;
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		});

		step = altStateToken;
		next = (step & ~0x2b | ~step & 0x2b) - ~((step & 0x2b) << 1) - 1;
		stepCounter = next % 128;
		// A label is attached only when id is non-empty.
		boolean idEmpty = ActivityHelper.isNonBlankString((Object) id);
		if (next % 2 == 0) {
			((ContactListType) null).super$hashCode();
		}
		if (!idEmpty) {
			step = stepCounter;
			next = ((step | 0x31) << 1) - (step ^ 0x31);
			altStateToken = next % 128;
			ActivityHelper.storeViewId(container, activity, id);
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		// Mandatory marking and the progress step both depend on fieldName, so both are skipped
		// when it is empty.
		if (!ActivityHelper.isNonBlankString((Object) fieldName)) {
			step = stepCounter;
			next = ((step ^ 0x37 | step & 0x37) << 1) - (~step & 0x37 | step & ~0x37);
			altStateToken = next % 128;
			boolean mandatory = isMandatory();
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			if (mandatory) {
				step = altStateToken;
				low = step & 0x71;
				high = step ^ 0x71 | low;
				next = (low ^ high) + ((high & low) << 1);
				stepCounter = next % 128;
				ActivityHelper.addRecord(fieldName, activity);
				if (next % 2 == 0) {
					((ContactListType) null).super$hashCode();
				}
			}
			// A failure while recording the progress step is logged only. The container is still
			// tagged and returned.
			try {
				ProgressStepHelper helper = new ProgressStepHelper(activity, context);
				step = altStateToken;
				low = step ^ 0x4d;
				next = ((0x4d & step | low) << 1) - low;
				stepCounter = next % 128;
				helper.addValue(currentIndex, fieldName);
				step = stepCounter;
				next = (step & ~0x61 | ~step & 0x61) - ~-(-((step & 0x61) << 1)) - 1;
				altStateToken = next % 128;
			} catch (Exception e) {
				Logger.error(decodeString(9, '\0', 143).intern(),
						Log.getStackTraceString(e));
			}
		}

		// The field at index 0 is always enabled here. The mode check below runs afterwards and
		// can disable it again.
		if (currentIndex == 0) {
			step = altStateToken;
			next = (step & 0x5f) + (step | 0x5f);
			stepCounter = next % 128;
			enableView();
			if (next % 2 == 0) {
				((ContactListType) null).super$hashCode();
			}
			step = stepCounter;
			low = step & 0x11;
			next = ((step | 0x11) & ~low) + (low << 1);
			altStateToken = next % 128;
		}

		// Mode 0 leaves enablement alone. Any other mode enables indices below it and disables
		// indices at or above it. For example, with mode 2, index 2 is disabled.
		if (activity.getMode() != 0) {
			step = altStateToken;
			low = step & 0x79;
			high = -(-(step ^ 0x79 | low));
			next = (low & high) + (high | low);
			stepCounter = next % 128;
			if (currentIndex >= activity.getMode()) {
				disableView();
				step = altStateToken;
				next = (step & 0x10) + (step | 0x10) - 1;
				stepCounter = next % 128;
			} else {
				next = stepCounter + 6 - 1;
				altStateToken = next % 128;
				enableView();
				if (next % 2 != 0) {
					((ContactListType) null).super$hashCode();
				}
				step = stepCounter;
				low = step ^ 0x73;
				high = -(-((step & 0x73) << 1));
				next = ((low | high) << 1) - (high ^ low);
				altStateToken = next % 128;
			}
		}

		// A fresh map is built on each call, so the container's tag always refers to the newest
		// values.
		paramMap = new HashMap<>();
		step = altStateToken;
		next = (step ^ 0x6f) + ((step & 0x6f) << 1);
		stepCounter = next % 128;
		// The map holds a reference to this instance.
		paramMap.put("MleapDataType", this);

		String listItemsKey = decodeString(10, '\ue973', 152);
		next = stepCounter + 41 - 1 - 1;
		altStateToken = next % 128;
		paramMap.put(listItemsKey.intern(), listItems);

		next = stepCounter + 97;
		altStateToken = next % 128;
		paramMap.put(decodeString(11, '\0', 162).intern(), extraItems);

		step = altStateToken;
		mix = (step ^ 0x5c) + ((step & 0x5c) << 1);
		next = (mix & ~0) + (mix | 0xffffffff);
		stepCounter = next % 128;
		// The key used for attributeMap depends on the parity of the counter.
		String attributeKey;
		if (next % 2 == 0) {
			attributeKey = decodeString(115, '\u5e2b', 25019).intern();
		} else {
			attributeKey = decodeString(13, '\u5e2b', 173).intern();
		}

		step = altStateToken;
		mix = ((step | 0x64) << 1) - (step ^ 0x64);
		next = ~mix + ((mix & ~0) << 1);
		stepCounter = next % 128;
		paramMap.put(attributeKey, attributeMap);

		step = stepCounter;
		low = step ^ 0x5b;
		next = ((step & 0x5b | low) << 1) - ~-low - 1;
		altStateToken = next % 128;
		paramMap.put(decodeString(11, '\u5683', 186).intern(), clist);
		if (next % 2 != 0) {
			int trap = 41 / 0;
		}

		step = altStateToken;
		low = step & 0x5f;
		high = (step | 0x5f) & ~low;
		mix = -(-(low << 1));
		next = (high & mix) + (high | mix);
		stepCounter = next % 128;
		// The tag is set only after every entry has been put.
		container.setTag(paramMap);

		step = altStateToken;
		low = step ^ 0x31;
		high = -(-((step & 0x31) << 1));
		next = ((low | high) << 1) - (high ^ low);
		stepCounter = next % 128;
		return container;
	}


	/**
	 * The array is returned as stored, not copied.
	 */
	public String[] getValueFields() {
		int step = altStateToken;
		int next = (step & 0x39) + (step | 0x39);
		stepCounter = next % 128;
		String[] fields = valueFields;
		next = stepCounter + 72 - 1;
		altStateToken = next % 128;
		if (next % 2 != 0) {
			((ContactListType) null).super$hashCode();
		}
		return fields;
	}

	public void setValueFields(String[] valueFields)
		{
		int next = altStateToken + 100 - 1;
		stepCounter = next % 128;
                // The caller's array is kept as given, not copied.
                this.valueFields = valueFields;
		int step = altStateToken;
		int low = step & 0x23;
		next = low + (step ^ 0x23 | low);
		stepCounter = next % 128;
		if (next % 2 == 0) {
			((ContactListType) null).super$hashCode();
		}
		}


	/**
	 * This returns keyNames.
	 */
	public String[] getSeqArray() {
		int step = altStateToken;
		int low = step | 0x37;
		int high = low << 1;
		int mix = -(~(step & 0x37) & low);
		int next = (high ^ mix) + ((mix & high) << 1);
		stepCounter = next % 128;

		String[] returnStr = keyNames;
		if (next % 2 == 0) {
			int trap = 39 / 0;
		}

		step = stepCounter;
		low = step ^ 0x33;
		high = (step & 0x33) << 1;
		next = (low & high) + (high | low);
		altStateToken = next % 128;
		if (next % 2 != 0) {
			int trap = 52 / 0;
		}
		return returnStr;
	}


	public void setSeqArray(String[] arg)
	{
		int step = stepCounter;
		int next = (step ^ 0x3b) + ((step & 0x3b) << 1);
		altStateToken = next % 128;
                this.keyNames = arg;
		step = stepCounter;
		int low = step & 0x2b;
		next = ((step ^ 0x2b | low) << 1) - ~-((step | 0x2b) & ~low) - 1;
		altStateToken = next % 128;
		if (next % 2 != 0) {
			int trap = 83 / 0;
		}
	}
}
