/*
 * Renders a read-only text label. createObject_2 reads the "g" css class and "l" text and looks up
 * the css descriptor before parseAttributes runs. getView creates a single FCTextView on first use
 * and returns that same view afterwards.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ActivityHelper;
import com.ApiRequest;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A plain text label: the "l" attribute (a "K_" key is resolved) styled by the "g" css class.
 */
public class LabelType extends MleapDataTypeAbstract {
	Context context;
	BaseActivity activity;
	String label;
	String css;
	FCTextView textView;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
		// Delegates to createObject_2, which returns the typed LabelType for callers that need it.
		return createObject_2(parent, node, size, styleSheet, activity);
	}

	public LabelType createObject_2(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
		context = parent.getContext();
		this.activity = activity;
		NamedNodeMap map = node.getAttributes();
		if (map.getNamedItem("g") != null) {
			css = map.getNamedItem("g").getNodeValue();
		}
		if (map.getNamedItem("l") != null) {
			label = map.getNamedItem("l").getNodeValue();
		}
		// css is still null when "g" is missing, and in that case getDescriptor receives null.
		attributeParser = styleSheet.getDescriptor(css);
		parseAttributes(map, ActivityHelper.isRtlLanguage(context));
		return this;
	}

	public FieldDescriptor getCssAttributes() {
		return attributeParser;
	}

	@Override
	public View getView() {
		if (textView == null) {
			textView = new FCTextView(context, this);
			// The text is localized whenever "K_" appears anywhere in the label, not only at its
			// start. A null label sets null text.
			if (label != null && label.contains("K_")) {
				textView.setText(ActivityHelper.getLocalizedString(label, context));
			} else {
				textView.setText(label);
			}
			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);
			textView.setTag(attachmentList);
		}
		return textView;
	}

	@Override
	public void setValues(Node values) {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void enableView() {
		// enableView and disableView use textView, so they need getView to have run first.
		textView.setEnabled(true);
	}

	@Override
	public void disableView() {
		textView.setEnabled(false);
	}
}
