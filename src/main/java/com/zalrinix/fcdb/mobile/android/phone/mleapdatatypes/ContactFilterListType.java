/*
 * Builds a searchable contact picker in two stages: createObject only records the parent, node,
 * size array, request and activity and reads the optional "t" attribute, and getView then builds a
 * search field plus one list per ContactListType child element. Data from each such child (field
 * name, current index, rows, names) is copied into this object. The touch, text and click
 * listeners receive this object and read or replace that state through the static access methods.
 * getView needs createObject to have run first, because it reads node, context, indexes and
 * activity set there.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ActivityHelper;
import com.ApiRequest;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A search field over a contact list (ContactListType child node): typing filters the rows, a
 * picked row goes into the form under the list's field name.
 */
public class ContactFilterListType extends MleapDataTypeAbstract {

	/**
	 * Key that the picked value is stored under. It is copied from the last ContactListType child
	 * in getView and stays null when there is none, which turns off both the mandatory record and
	 * the header writes.
	 */
	String fieldName;
	String listType = "";
	Context context;
	int[] indexes;
	/**
	 * items and names receive copies of the child list's rows and names at 181-182, so replacing
	 * them through access$400 and access$600 leaves the child's own lists unchanged.
	 */
	ArrayList items = new ArrayList();
	ArrayList names = new ArrayList();
	ArrayList labels = new ArrayList();
	ArrayList nodes = new ArrayList();
	ArrayList filtered = new ArrayList();
	FCEditText editText;
	FCListView listView;
	/**
	 * Starts true and is read or written only through access$1200 and access$1300.
	 */
	Boolean resetFlag = true;
	BaseActivity activity;
	/**
	 * The activity's headers table, fetched again on every getView. deselctOption and access$2700
	 * use it, so both need getView to have run first.
	 */
	Hashtable entryTable;
	Map attributes = new HashMap();
	boolean selected;
	int count;
	MleapDataTypeAbstract contactList;
	/**
	 * Starts empty; it is set through access$2400 and written to the headers by access$2700.
	 */
	String requestTemplate = "";
	ApiRequest parentGroup;
	ViewGroup layoutSection;
	FieldDescriptor theme;
	private Node node;
	private FCRelativeLayout container;
	private boolean mandatory;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest request, BaseActivity activity) {
		this.layoutSection = parent;
		this.context = parent.getContext();
		this.indexes = size;
		this.parentGroup = request;
		this.activity = activity;
		this.node = node;
		this.layoutContext = request;
		// The "t" attribute is optional; listType keeps its empty default when it is absent.
		if (node.getAttributes().getNamedItem("t") != null) {
			listType = node.getAttributes().getNamedItem("t").getNodeValue();
		}
		parseAttributes(node.getAttributes(), ActivityHelper.isRtlLanguage(context));
		// Keeps the descriptor that parseAttributes leaves in the inherited attributeParser.
		theme = attributeParser;
		return this;
	}

	@Override
	public View getView() {
		// The container is created once and reused, but each getView call adds a fresh edit text
		// and fresh lists to it.
		if (container == null) {
			container = new FCRelativeLayout(context, this);
		}
		entryTable = activity.getHeaders();
		// Bounds are set to the intrinsic size because setCompoundDrawables draws a drawable only
		// within the bounds it already has.
		Drawable leftDrawable = context.getResources().getDrawable(android.R.drawable.presence_offline);
		Drawable rightDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_search);
		leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
		rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
		editText = new FCEditText(context, this);
		// Only the search icon shows at first. The offline drawable is handed to the touch and
		// text listeners, and the text listener also gets the search drawable.
		editText.setCompoundDrawables(null, null, rightDrawable, null);
		editText.setOnTouchListener(new ContactFilterListType$4(this, leftDrawable));
		editText.addTextChangedListener(new ContactFilterListType$5(this, rightDrawable, leftDrawable));
		container.addView(editText);
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Skips text and comment nodes so only elements reach createDataType.
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			MleapDataTypeAbstract type = ActivityHelper.createDataType(child.getNodeName(), context);
			// Children that are not ContactListType are ignored. If there are several list
			// children, each adds its own list, but the fields keep the last one's data.
			if (!(type instanceof ContactListType)) {
				continue;
			}
			ContactListType list = (ContactListType) type.createObject(container, child, indexes, parentGroup, activity);
			contactList = list;
			fieldName = list.fieldName;
			count = list.currentIndex;
			items = new ArrayList(list.getFbList());
			names = new ArrayList(list.getFbNameList());
			// labels becomes the same object as names, so later changes to that list's contents
			// show in both until access$600 assigns a new list.
			labels = names;
			listView = new FCListView(context, list.getCSSAttributes());
			listView.setAdapter(new com.FormListAdapter(context, false, items, nodes, attributes, parentGroup,
					activity, layoutSection, indexes));
			listView.setOnItemClickListener(new ContactFilterListType$1(this, leftDrawable, rightDrawable));
			container.addView(listView);
		}
		// setMandatory must be called before getView for the record to be added. An empty or
		// missing field name skips it.
		if (!ActivityHelper.isEmpty(fieldName) && mandatory) {
			ActivityHelper.addRecord(fieldName, activity);
		}
		(attachmentList = new HashMap()).put("MleapDataType", this);
		// The tag map lets other code find this data type from its view under "MleapDataType".
		container.setTag(attachmentList);
		return container;
	}

	/**
	 * Color 0 makes the row background fully transparent. The entry is removed from the headers
	 * table, but setConfig is not called here, unlike in access$2700.
	 */
	public void deselctOption(View v) {
		v.setBackgroundColor(0);
		if (!ActivityHelper.isEmpty(fieldName)) {
			entryTable.remove(fieldName);
		}
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	@Override
	public void resetView() {
		// editText is created in getView, so this needs getView to have run first.
		editText.setText("");
	}

	@Override
	public void enableView() {
		editText.setEnabled(true);
		listView.setClickable(true);
		listView.setEnabled(true);
	}

	@Override
	public void disableView() {
		editText.setEnabled(false);
		listView.setClickable(false);
		listView.setEnabled(false);
	}

	@Override
	public void setValues(Node values) {
	}

	/** Orders both lists by the first one's text, ascending (descending when reverse). */
	static void sortPaired(List keys, List values, boolean reverse) {
		// Exchange sort with O(n²) comparisons that swaps the pair in both lists together. Only
		// the first min(size) entries take part. For example, keys [" b","a"] with values [1,2]:
		// "b" compared with "a" gives cmp > 0, so both lists swap to ["a"," b"] and [2,1].
		// String.compareTo is case-sensitive, so "Z" sorts before "a".
		int n = Math.min(keys.size(), values.size());
		for (int i = 0; i < n; i++) {
			for (int j = i + 1; j < n; j++) {
				int cmp = keys.get(i).toString().trim().compareTo(keys.get(j).toString().trim());
				if (reverse ? cmp < 0 : cmp > 0) {
					Object k = keys.get(i);
					keys.set(i, keys.get(j));
					keys.set(j, k);
					Object v = values.get(i);
					values.set(i, values.get(j));
					values.set(j, v);
				}
			}
		}
	}

	/**
	 * Static getters and setters for the listener objects; each setter form returns the value it
	 * assigned.
	 */
	static String access$000(ContactFilterListType t) { return t.fieldName; }
	static String access$100(ContactFilterListType t) { return t.listType; }
	static Context access$200(ContactFilterListType t) { return t.context; }
	static int[] access$300(ContactFilterListType t) { return t.indexes; }
	static ArrayList access$400(ContactFilterListType t, ArrayList list) { return t.items = list; }
	static ArrayList access$500(ContactFilterListType t) { return t.items; }
	static ArrayList access$600(ContactFilterListType t, ArrayList list) { return t.names = list; }
	static ArrayList access$700(ContactFilterListType t) { return t.names; }
	static ArrayList access$800(ContactFilterListType t) { return t.labels; }
	static FCEditText access$900(ContactFilterListType t) { return t.editText; }
	static FCListView access$1000(ContactFilterListType t) { return t.listView; }
	static ArrayList access$1100(ContactFilterListType t) { return t.nodes; }
	static Boolean access$1200(ContactFilterListType t, Boolean flag) { return t.resetFlag = flag; }
	static Boolean access$1300(ContactFilterListType t) { return t.resetFlag; }
	static BaseActivity access$1400(ContactFilterListType t) { return t.activity; }
	static Hashtable access$1500(ContactFilterListType t) { return t.entryTable; }
	static Map access$1600(ContactFilterListType t) { return t.attributes; }
	static boolean access$1700(ContactFilterListType t, boolean flag) { return t.selected = flag; }
	static boolean access$1800(ContactFilterListType t) { return t.selected; }
	static int access$1900(ContactFilterListType t) { return t.count; }
	static ArrayList access$2000(ContactFilterListType t, ArrayList list) { return t.filtered = list; }
	static ArrayList access$2100(ContactFilterListType t) { return t.filtered; }
	static MleapDataTypeAbstract access$2200(ContactFilterListType t) { return t.contactList; }
	static String access$2300(ContactFilterListType t) { return t.requestTemplate; }
	static String access$2400(ContactFilterListType t, String s) { return t.requestTemplate = s; }
	/**
	 * access$2500 sorts ascending and access$2600 sorts descending, both through sortPaired.
	 */
	static void access$2500(ContactFilterListType t, List keys, List values) { sortPaired(keys, values, false); }
	static void access$2600(ContactFilterListType t, List keys, List values) { sortPaired(keys, values, true); }

	/** Puts the filled-in request (the row's values in place of its markers) into the form. */
	static void access$2700(ContactFilterListType t) {
		// Nothing is stored when there is no field name. Otherwise the whole table is passed back
		// to the activity through setConfig.
		if (!ActivityHelper.isEmpty(t.fieldName)) {
			t.entryTable.put(t.fieldName, t.requestTemplate);
			t.activity.setConfig(t.entryTable);
		}
	}
}
