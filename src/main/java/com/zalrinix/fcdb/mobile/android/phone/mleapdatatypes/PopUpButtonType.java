/*
 * Builds a button whose popup content is prepared in advance. createObject reads "g", "l" and
 * "tgtid", creates each child element's data type inside a fresh RelativeLayout, and stores that
 * layout in views under the "tgtid" value. getView creates the button on first use and passes its
 * click listener this object plus a new LinearLayout. The listener reads css, styleSheet, views,
 * popupId, state, the inherited position and size indices, and activeCss through the static access
 * methods. The static updateNextScreenParams moves values for one screen id from the activity's
 * history into its headers.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ButtonStateDrawables;
import com.FormEntry;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A button ("l" label, "g" css) that opens its child elements, rendered under the "tgtid" key, in a popup.
 */
public class PopUpButtonType extends MleapDataTypeAbstract {
	Context context;
	BaseActivity activity;
	ApiRequest styleSheet;
	/**
	 * The shared instance returned by ActivityStateHolder.getInstance().
	 */
	ActivityStateHolder state = ActivityStateHolder.getInstance();
	Hashtable views = new Hashtable();
	FCButton button;
	FormEntry popup;
	String css;
	String activeCss;
	String label;
	String popupId;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
		context = parent.getContext();
		this.activity = activity;
		this.styleSheet = styleSheet;
		NamedNodeMap map = node.getAttributes();
		if (map.getNamedItem("g") != null) {
			css = map.getNamedItem("g").getNodeValue();
		}
		if (map.getNamedItem("l") != null) {
			label = map.getNamedItem("l").getNodeValue();
		}
		if (map.getNamedItem("tgtid") != null) {
			popupId = map.getNamedItem("tgtid").getNodeValue();
		}
		// The descriptor is looked up before parseAttributes, in the same order LabelType uses.
		attributeParser = styleSheet.getDescriptor(css);
		parseAttributes(map, ActivityHelper.isRtlLanguage(context));
		RelativeLayout content = new RelativeLayout(context);
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// The node name picks the data type. Names with no matching type give null and are
			// skipped.
			MleapDataTypeAbstract type = ActivityHelper.createDataType(child.getNodeName(), context);
			if (type != null) {
				type.createObject(content, child, size, styleSheet, activity);
				View view = type.getView();
				// Types whose getView returns null, such as RadioType, add nothing to the popup
				// content.
				if (view != null) {
					content.addView(view);
				}
			}
		}
		// Without "tgtid" the content is still built, but it is stored under no key.
		if (popupId != null) {
			views.put(popupId, content);
		}
		return this;
	}

	@Override
	public View getView() {
		if (button == null) {
			button = new FCButton(context, this);
			button.setText(label);
			// The listener gets a new, empty LinearLayout, created once together with the button.
			button.setOnClickListener(new PopUpButtonType$1(this, new LinearLayout(context)));
			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);
			button.setTag(attachmentList);
		}
		return button;
	}

	void applycss(FCButton target, String cssName, ApiRequest sheet) {
		// Builds the button background as a state drawable from the named descriptor in the given
		// sheet.
		target.setBackgroundDrawable(new ButtonStateDrawables(context, sheet.getDescriptor(cssName)).getStateDrawable());
	}

	// Moves the values kept for the popup's screen from the history into the request headers
	static void updateNextScreenParams(String screenId, BaseActivity activity) {
		// The summary maps a screen id to a list of keys. When there is no list, nothing changes.
		ArrayList keys = (ArrayList) activity.getSummary().get(screenId);
		if (keys == null) {
			return;
		}
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			// Because each value is removed from the history, it moves only once. For example,
			// summary "S1" → ["a","b"] with history a=1 moves a=1 into the headers; b is missing
			// from the history and is skipped. A second call then finds nothing to move.
			Object value = activity.getHistory().remove(key);
			if (value != null) {
				activity.getHeaders().put(key, value);
			}
		}
	}

	@Override
	public void setValues(Node values) {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void enableView() {
		// button is created in getView, so enableView and disableView need getView to have run
		// first.
		button.setEnabled(true);
	}

	@Override
	public void disableView() {
		button.setEnabled(false);
	}

	static Context access$000(PopUpButtonType type) {
		return type.context;
	}

	static String access$100(PopUpButtonType type) {
		return type.css;
	}

	static FCButton access$200(PopUpButtonType type) {
		return type.button;
	}

	static ApiRequest access$300(PopUpButtonType type) {
		return type.styleSheet;
	}

	static Hashtable access$400(PopUpButtonType type) {
		return type.views;
	}

	static BaseActivity access$500(PopUpButtonType type) {
		return type.activity;
	}

	static String access$600(PopUpButtonType type) {
		return type.popupId;
	}

	static ActivityStateHolder access$700(PopUpButtonType type) {
		return type.state;
	}

	/**
	 * These four access methods expose the inherited wIndex, hIndex, yIndex and xIndex fields.
	 */
	static int access$800(PopUpButtonType type) {
		return type.wIndex;
	}

	static int access$900(PopUpButtonType type) {
		return type.hIndex;
	}

	static int access$1000(PopUpButtonType type) {
		return type.yIndex;
	}

	static int access$1100(PopUpButtonType type) {
		return type.xIndex;
	}

	static String access$1200(PopUpButtonType type) {
		return type.activeCss;
	}
}
