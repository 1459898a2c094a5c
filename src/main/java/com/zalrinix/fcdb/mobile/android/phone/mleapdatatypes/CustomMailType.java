/*
 * Turns one DOM field element into a selectable list field. createObject must run first: it copies
 * the element's attributes into fields and resolves style descriptors through the ApiRequest. It
 * also turns the child elements into option entries in vList and builds a MleapListAdapter over
 * them. getView then creates the FCListView, registers default positions in the activity's lookup,
 * and enables or disables the list by step number. It also tags the view with a map holding this
 * object and its lists. The selection is shared with the activity's field map and headers: a click
 * stores the row tag under fieldName, and resetView removes it again.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.Logger;
import com.MleapListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * List based data type whose options are read from the child nodes
 * of the field definition.
 */
public class CustomMailType extends MleapDataTypeAbstract {

	Context context;
	private FCListView listView;
	private FCRelativeLayout layout;
	FieldDescriptor theme;
	BaseActivity activity;
	private FieldDescriptor cssAttributes;
	/**
	 * Set to the activity's headers at the end of createObject; deselctOption removes fieldName
	 * from it.
	 */
	Hashtable fieldRegistry;
	/**
	 * One entry per option element that has child nodes: an ArrayList whose element 0 is a HashMap
	 * of the option's attributes, followed by the option's child nodes.
	 */
	ArrayList<Object> vList;
	ArrayList<String> tagList;
	ApiRequest valueResolver;
	private MleapListAdapter listAdapter;
	/**
	 * Not read here; passed as given to the MleapListAdapter in createObject.
	 */
	int[] dataIndices;
	/**
	 * Compared with the activity mode in getView to decide whether the list is enabled; stays 0
	 * when its attribute fails to parse.
	 */
	int stepNumber;
	ViewGroup parentGroup;
	String actionId;
	/**
	 * Row position that must parse as an int; getView stores it in the activity lookup as given.
	 */
	private String defaultIndex;

	private boolean mandatory;

	private String elementId;

	private String pendingText;

	String targetId;

	private String length;

	String fieldName;

	private String valueText;

	private String typeName;

	private String label;

	private String cssText;
	/**
	 * Option value matched case-insensitively against each option's "value" entry to find a
	 * default row position.
	 */
	private String defaultValueIndex;
	ArrayList<Object> filterValues;
	/**
	 * Every attribute of the field element, keyed by attribute name, later handed to the adapter
	 * and to the view tag.
	 */
	private HashMap<String, String> loAttributesMap;
	String requestId;
	/**
	 * Static settings read only by decodeString; with decodeFlag true, as initialised, only the
	 * byte-array path runs.
	 */
	private static int decodeKey = 280;
	private static boolean decodeFlag = true;
	private static boolean useArrayPath = true;
	private static char[] charTable = {};

	public ArrayList<Object> getvList() {
		return vList;
	}

	/**
	 * @param vList the vList to set
	 */
	public void setvList(ArrayList<Object> vList) {
		this.vList = vList;
	}

	/**
	 * @return the filterValues
	 */
	public ArrayList<Object> getFilterValues() {
		return filterValues;
	}

	/**
	 * @param filterValues the filterValues to set
	 */
	public void setFilterValues(ArrayList<Object> filterValues) {
		this.filterValues = filterValues;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return valueText;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.valueText = value;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return typeName;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.typeName = type;
	}

	/**
	 * @return the length
	 */
	public String getLength() {
		return length;
	}

	/**
	 * @param length the length to set
	 */
	public void setLength(String length) {
		this.length = length;
	}

	/**
	 * @return the cssText
	 */
	public String getCss() {
		return cssText;
	}

	/**
	 * @param css the cssText to set
	 */
	public void setCss(String css) {
		this.cssText = css;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @return the attributes
	 */
	public FieldDescriptor getCSSAttributes() {
		// Returns theme, the descriptor resolved from the css text, not cssAttributes.
		return theme;
	}

	/**
	 * @return the loAttributesMap
	 */
	public HashMap<String, String> getLoAttributesMap() {
		return loAttributesMap;
	}

	/**
	 * @param loAttributesMap the loAttributesMap to set
	 */
	public void setLoAttributesMap(HashMap<String, String> loAttributesMap) {
		this.loAttributesMap = loAttributesMap;
	}

	/**
	 * @return the requestId
	 */
	public String getRequestId() {
		return requestId;
	}

	/**
	 * @param requestId the request Id to set
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return the defaultIndex
	 */
	public String getDefaultIndex() {
		return defaultIndex;
	}

	/**
	 * @param defaultValueIndex the defaultIndex to set
	 */
	public void setDefaultIndex(String defaultValueIndex) {
		this.defaultIndex = defaultValueIndex;
	}

	public void setDefaultValueIndex(String defaultValueIndex) {
		this.defaultValueIndex = defaultValueIndex;
	}

	/**
	 * @return the elementId
	 */
	public String getId() {
		return elementId;
	}

	/**
	 * @param elementId the elementId to set
	 */
	public void setId(String elementId) {
		this.elementId = elementId;
	}

	/**
	 * @return the stepNumber
	 */
	public int getStepNumber() {
		return stepNumber;
	}

	/**
	 * @param stepNumber the stepNumber to set
	 */
	public void setStepNumber(int stepNumber) {
		this.stepNumber = stepNumber;
	}

	/**
	 * @return the mandatory
	 */
	public boolean isMandatory() {
		return mandatory;
	}

	/**
	 * @param mandatory the mandatory to set
	 */
	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * The two lists start empty rather than null, so getters and getView can iterate them even if
	 * createObject stopped early.
	 */
	public CustomMailType() {

		super();
		fieldName = null;

		listView = null;

		theme = null;

		activity = null;
		fieldRegistry = null;
		vList = new ArrayList<Object>();
		tagList = new ArrayList<String>();
		targetId = null;
		pendingText = null;
		actionId = null;
		defaultIndex = null;
		defaultValueIndex = null;
		filterValues = new ArrayList<Object>();

	}

	@Override
	public Object createObject(ViewGroup parentGroup, Node fiRecord,
							   int[] dataIndices, ApiRequest valueResolver, BaseActivity targetActivity) {
		// Widens the return type only; all work is in createObject_2.
		return createObject_2(parentGroup, fiRecord, dataIndices, valueResolver, targetActivity);
	}

	public CustomMailType createObject_2(ViewGroup parentGroup, Node fiRecord,
										 int[] dataIndices, ApiRequest valueResolver,
										 BaseActivity targetActivity) {
		try {
			// Context, activity and resolver are stored before parsing, because later steps such
			// as getDescriptor and isRtlLanguage need them.
			this.parentGroup = parentGroup;
			this.context = parentGroup.getContext();
			this.dataIndices = dataIndices;
			this.activity = targetActivity;
			this.valueResolver = valueResolver;
			NamedNodeMap attributes = fiRecord.getAttributes();

			if (attributes.getNamedItem("") != null) {
				setCss(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setFieldName(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setType(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setValue(attributes.getNamedItem("").getNodeValue());
			}
			// The decoded key is looked up once for the null check and decoded again for the read.
			String lengthKey = decodeString(127, null, null, new byte[]{}).intern();
			if (attributes.getNamedItem(lengthKey) != null) {
				setLength(attributes.getNamedItem(decodeString(127, null, null, new byte[]{}).intern())
						.getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setLabel(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setId(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null
					&& !ActivityHelper.isEmpty(attributes.getNamedItem("").getNodeValue())) {
				setDefaultIndex(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				String nodeValue = attributes.getNamedItem("").getNodeValue();
				if (!ActivityHelper.isEmpty(nodeValue)) {
					setDefaultValueIndex(attributes.getNamedItem("").getNodeValue());
				}
			}
			if (attributes.getNamedItem("") != null) {
				cssAttributes = this.valueResolver.getDescriptor(attributes.getNamedItem("").getNodeValue());
			}
			// Mandatory is set only when the attribute exists; its value is compared
			// case-insensitively with a fixed literal, and any other value gives false.
			if (attributes.getNamedItem("") != null) {
				if ("".equalsIgnoreCase(attributes.getNamedItem("").getNodeValue())) {
					setMandatory(true);
				} else {
					setMandatory(false);
				}
			}
			if (attributes.getNamedItem("reqid") != null) {
				setRequestId(attributes.getNamedItem("reqid").getNodeValue());
			}
			// A non-numeric value falls back to step 0, which getView treats as enabled.
			if (attributes.getNamedItem("") != null) {
				try {
					setStepNumber(Integer.parseInt(attributes.getNamedItem("").getNodeValue()));
				} catch (Exception e) {
					setStepNumber(0);
				}
			}

			// Runs even when no css attribute was present, in which case cssText is still null
			// from construction.
			theme = valueResolver.getDescriptor(cssText);
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
			// Copies all attributes, including those already read above, so the adapter sees the
			// full set.
			loAttributesMap = new HashMap<>();
			for (int i = 0; i < attributes.getLength(); i++) {
				Logger.debug("Debug", attributes.item(i).getNodeName());
				loAttributesMap.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
			}

			if (attributes.getNamedItem("tgtid") != null) {
				String nodeValue = attributes.getNamedItem("tgtid").getNodeValue();
				if (!ActivityHelper.isEmpty(nodeValue)) {
					targetId = attributes.getNamedItem("tgtid").getNodeValue();
				}
			}
			if (attributes.getNamedItem("actid") != null) {
				String nodeValue = attributes.getNamedItem("actid").getNodeValue();
				if (!ActivityHelper.isEmpty(nodeValue)) {
					StringBuilder builder = new StringBuilder(decodeString(127, null, null,
							new byte[]{}).intern());
					Logger.debug("Debug", builder.append(attributes.getNamedItem("actid").getNodeValue()).toString());
					actionId = attributes.getNamedItem("actid").getNodeValue();
				}
			}

			Logger.debug("Debug", "*****************************");
			// Each child element becomes one option; its attributes go into a map and its own
			// children follow that map in the same list.
			NodeList childNodes = fiRecord.getChildNodes();
			if (fiRecord.hasChildNodes()) {
				int childCount = childNodes.getLength();
				for (int index = 0; index < childCount; index++) {
					HashMap optionMap = new HashMap<>();
					ArrayList optionList = new ArrayList<>();
					Node option = childNodes.item(index);
					// Nodes without attributes, such as text between elements, are skipped.
					if (option.getAttributes() == null) {
						continue;
					}
					if (option.getAttributes().getNamedItem("") != null) {
						optionMap.put("value", option.getAttributes().getNamedItem("").getNodeValue());
					}
					if (option.getAttributes().getNamedItem("") != null) {
						optionMap.put("behaviour", option.getAttributes().getNamedItem("").getNodeValue());
					}
					if (option.getAttributes().getNamedItem("") != null) {
						String key = decodeString(127, null, null, new byte[]{}).intern();
						optionMap.put(key, option.getAttributes().getNamedItem("").getNodeValue());
					}
					optionList.add(optionMap);
					// An option with no child nodes is skipped here, so it is never added to vList
					// even though its map was built.
					if (!option.hasChildNodes()) {
						continue;
					}
					NodeList optionChildren = option.getChildNodes();
					int optionChildCount = optionChildren.getLength();
					for (int j = 0; j < optionChildCount; j++) {
						optionList.add(optionChildren.item(j));
					}
					vList.add(optionList);
				}
			}

			// getActivity-side headers are read only after parsing succeeds; if an exception
			// occurs earlier, fieldRegistry and listAdapter stay null.
			fieldRegistry = activity.getHeaders();
			listAdapter = new MleapListAdapter(context, vList, loAttributesMap, valueResolver,
					activity, this.parentGroup, this.dataIndices);
			return this;
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
			return this;
		}
	}

	@Override
	public View getView() {
		// A new FCListView is built on each call, and listView is replaced, so resetView and
		// enableView act on the latest one.
		listView = new FCListView(context, this);
		listView.setAdapter(listAdapter);
		listView.setCacheColorHint(0);
		listView.setDividerHeight(4);
		listView.setFastScrollEnabled(true);
		listView.setCacheColorHint(0);
		// Divider colour comes from the theme's fill colour, and the height set on the next line
		// overrides the fixed 4 set above.
		listView.setDivider(new ColorDrawable(theme.fillColor));
		listView.setDividerHeight(theme.paddingRight);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				// Clearing first removes the previous selection's highlight and map entry before
				// the clicked row is highlighted and its tag stored under fieldName.
				resetView();
				ActivityHelper.applyBackground(context, (ViewGroup) view, theme, true);
				activity.getFieldMap().put(fieldName, view.getTag());
			}
		});

		// The activity lookup maps each list view to the row position to select initially.
		if (defaultIndex != null) {
			HashMap positions = activity.getLookup();
			positions.put(listView, Integer.parseInt(defaultIndex));
			activity.setLookup(positions);
		}

		// Scans options in order and stops at the first match; for options with values "A", "B",
		// "C" and defaultValueIndex "b", position ends at 1.
		if (defaultValueIndex != null) {
			Iterator<Object> iterator = vList.iterator();
			int position = -1;
			boolean found = false;
			while (iterator.hasNext()) {
				ArrayList list = (ArrayList) iterator.next();
				position++;
				HashMap optionMap = (HashMap) list.get(0);
				if (defaultValueIndex.equalsIgnoreCase((String) optionMap.get("value"))) {
					found = true;
					break;
				}
			}
			// If nothing matched, position would otherwise hold the last index, so it is forced
			// back to -1 and no lookup entry is written.
			if (!found) {
				position = -1;
			}
			if (position != -1) {
				HashMap positions = activity.getLookup();
				positions.put(listView, position);
				activity.setLookup(positions);
			}
			StringBuilder builder = new StringBuilder(decodeString(127, null, null,
					new byte[]{}).intern());
			Logger.debug("Debug", builder.append(position).toString());
		}

		if (!ActivityHelper.isEmpty(elementId)) {
			ActivityHelper.storeViewId(listView, activity, elementId);
		}

		if (!ActivityHelper.isEmpty(fieldName)) {
			if (isMandatory()) {
				ActivityHelper.addRecord(fieldName, activity);
			}
			try {
				ProgressStepHelper stepHelper = new ProgressStepHelper(activity, context);
				stepHelper.addValue(stepNumber, fieldName);
			} catch (Exception e) {
				Logger.debug(decodeString(127, null, null, new byte[]{}).intern(),
						Log.getStackTraceString(e));
			}
		}

		// Step 0 enables the list; when mode is non-zero, the check below then decides. With mode
		// 3, step 2 is enabled and step 3 is disabled; with mode 0 and step 5, neither call is
		// made.
		if (stepNumber == 0) {
			enableView();
		}
		if (activity.getMode() != 0) {
			if (stepNumber < activity.getMode()) {
				enableView();
			} else {
				disableView();
			}
		}

		// The tag map lets code that only has the view reach this object, its options, filter
		// values and attributes.
		attachmentList = new HashMap<>();
		attachmentList.put("MleapDataType", this);
		attachmentList.put(decodeString(127, null, null, new byte[]{}).intern(), vList);
		attachmentList.put(decodeString(127, null, null, new byte[]{}).intern(), filterValues);
		attachmentList.put(decodeString(127, null, null, new byte[]{}).intern(), loAttributesMap);
		listView.setTag(attachmentList);
		return listView;
	}

	@Override
	public void resetView() {
		// The stored selection tag is used to find the highlighted row in the current list so its
		// background can be restored.
		Map fieldMap = activity.getFieldMap();
		String selectedTag = (String) fieldMap.get(fieldName);
		if (selectedTag != null) {
			View view = this.listView.findViewWithTag(selectedTag);
			if (view != null) {
				deselctOption(view);
			}
		}
		// fieldName is removed from the headers, the headers are written back through setConfig,
		// and then the selection is dropped from the field map.
		Hashtable headers = activity.getHeaders();
		if (!ActivityHelper.isEmpty(fieldName)) {
			headers.remove(fieldName);
		}
		activity.setConfig(headers);
		activity.getFieldMap().remove(fieldName);
	}

	public void deselctOption(View component) {
		ViewGroup viewGroup = (ViewGroup) component;
		// Restores the row's background using cssAttributes, the descriptor resolved in
		// createObject, with the flag false where a click passes true.
		ActivityHelper.applyBackground(this.context, viewGroup, this.cssAttributes, false);
		if (!ActivityHelper.isEmpty(this.fieldName)) {
			fieldRegistry.remove(fieldName);
		}
	}

	@Override
	public void disableView() {
		// The layout branch runs only if layout was assigned, because nothing in this class sets
		// it.
		this.listView.setClickable(false);
		this.listView.setEnabled(false);
		this.listView.setFocusable(false);
		if (this.layout != null) {
			this.layout.setClickable(false);
			this.layout.setFocusable(false);
		}
	}

	@Override
	public void enableView() {
		this.listView.setClickable(true);
		this.listView.setEnabled(true);
		this.listView.setFocusable(true);
	}

	@Override
	public void setValues(Node requestNode) {
	}

	// Rebuilds a string from the character table, reading the given codes in reverse.
	private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
		// Walks the input array from last to first. Each element plus or minus offset indexes
		// charTable, and decodeKey is subtracted from the character found there.
		char[] table = charTable;
		int key = decodeKey;
		// The byte path adds offset; the other two paths subtract it and are reached only if
		// decodeFlag is false, choosing int codes when useArrayPath is false and chars otherwise.
		if (decodeFlag) {
			int length = bytes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
			}
			return new String(result);
		}
		if (!useArrayPath) {
			int length = codes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codes[length - 1 - i] - offset] - key);
			}
			return new String(result);
		}
		int length = chars.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
		}
		return new String(result);
	}

}
