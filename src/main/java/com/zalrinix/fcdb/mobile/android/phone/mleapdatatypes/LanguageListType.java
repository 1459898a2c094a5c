/*
 * Shows a tappable list of options read from child elements. createObject collects each child's
 * "l" label and "v" value into two parallel lists. getView turns each pair into a row holding a
 * visible label, a hidden value view and a hidden mark view. The click listener gets this object
 * and reaches fieldName, activity and headers through the static access methods. enableView and
 * disableView need getView to have created listView first.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ActivityHelper;
import com.ApiRequest;
import com.ViewListAdapter;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A list of languages: each row shows its label; a tap marks that row (view id 2522 + row) and
 * stores the row's position in the activity's headers under the field name.
 */
public class LanguageListType extends MleapDataTypeAbstract {

	String fieldName;
	Context context;
	BaseActivity activity;
	Hashtable headers;
	/**
	 * labels and optionValues are parallel: both are appended in the same loop step, so index i in
	 * each belongs to the same child.
	 */
	private final ArrayList<String> labels = new ArrayList<String>();
	private final ArrayList<String> optionValues = new ArrayList<String>();
	private FCRelativeLayout container;
	private FCListView listView;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest request, BaseActivity activity) {
		this.context = parent.getContext();
		this.activity = activity;
		this.layoutContext = request;
		NamedNodeMap attributes = node.getAttributes();
		if (attributes.getNamedItem("n") != null) {
			fieldName = attributes.getNamedItem("n").getNodeValue();
		}
		parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			NamedNodeMap option = children.item(i).getAttributes();
			// Nodes without attributes, such as text nodes, and elements without "l" are skipped.
			// A "v" on its own does not make a row, and a missing "v" becomes an empty string.
			if (option == null || option.getNamedItem("l") == null) {
				continue;
			}
			labels.add(option.getNamedItem("l").getNodeValue());
			optionValues.add(option.getNamedItem("v") != null ? option.getNamedItem("v").getNodeValue() : "");
		}
		return this;
	}

	@Override
	public View getView() {
		// A new container and list are built on every call, unlike the lazily built views of the
		// other types.
		container = new FCRelativeLayout(context, this);
		ArrayList rows = new ArrayList();
		for (int i = 0; i < labels.size(); i++) {
			LinearLayout row = new LinearLayout(context);
			FCTextView label = new FCTextView(context, this);
			label.setText(labels.get(i));
			row.addView(label);
			FCTextView value = new FCTextView(context, this);
			// The value view gets id 2422 + row and the mark view gets 2522 + row. For example,
			// row 3 gets ids 2425 and 2525.
			value.setId(i + 2422);
			value.setText(optionValues.get(i));
			value.setVisibility(View.INVISIBLE);
			row.addView(value);
			FCTextView mark = new FCTextView(context, this);
			mark.setId(i + 2522);
			mark.setVisibility(View.INVISIBLE);
			row.addView(mark);
			rows.add(row);
		}
		listView = new FCListView(context, this);
		listView.setAdapter(new ViewListAdapter(context, rows));
		listView.setOnItemClickListener(new LanguageListType$5(this));
		container.addView(listView);
		// The headers are read after the list is built and can be replaced later through
		// access$200.
		headers = activity.getHeaders();
		(attachmentList = new HashMap()).put("MleapDataType", this);
		container.setTag(attachmentList);
		return container;
	}

	@Override
	public void resetView() {
	}

	@Override
	public void enableView() {
		listView.setClickable(true);
		listView.setEnabled(true);
	}

	@Override
	public void disableView() {
		listView.setClickable(false);
		listView.setEnabled(false);
	}

	@Override
	public void setValues(Node values) {
	}

	static String access$000(LanguageListType type) {
		return type.fieldName;
	}

	static BaseActivity access$100(LanguageListType type) {
		return type.activity;
	}

	/**
	 * Setter for the listener; it returns the table it assigned.
	 */
	static Hashtable access$200(LanguageListType type, Hashtable headers) {
		return type.headers = headers;
	}

	static Hashtable access$300(LanguageListType type) {
		return type.headers;
	}
}
