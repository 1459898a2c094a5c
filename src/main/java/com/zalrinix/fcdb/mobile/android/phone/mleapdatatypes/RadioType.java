/*
 * Describes one radio option that has no view of its own. createObject replaces the parent's tag
 * with a map holding the "v" value and the "l" label, using empty strings when either is missing,
 * and chooses a css descriptor. getView returns null.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.view.ViewGroup;

import com.ApiRequest;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** One option of a radio group: puts its value and label on the group's tag for RadioGroupType. */
public class RadioType extends MleapDataTypeAbstract {

	private FieldDescriptor cssAttributes;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest request, BaseActivity activity) {
		NamedNodeMap attributes = node.getAttributes();
		HashMap<String, String> tag = new HashMap<String, String>();
		tag.put("value", attributes.getNamedItem("v") != null ? attributes.getNamedItem("v").getNodeValue() : "");
		tag.put("label", attributes.getNamedItem("l") != null ? attributes.getNamedItem("l").getNodeValue() : "");
		// setTag replaces any earlier tag on the parent, so when several options share one parent,
		// only the last option's map remains.
		parent.setTag(tag);
		// A "g" class is looked up in the request. Without one, this falls back to the inherited
		// attributeParser, which this method does not set.
		cssAttributes = attributes.getNamedItem("g") != null
				? request.getDescriptor(attributes.getNamedItem("g").getNodeValue()) : attributeParser;
		return this;
	}

	public FieldDescriptor getCssAttributes() {
		return cssAttributes;
	}

	@Override
	public View getView() {
		// Returns null, so callers have to skip adding a view for this type.
		return null;
	}

	@Override
	public void resetView() {
	}

	@Override
	public void enableView() {
	}

	@Override
	public void disableView() {
	}

	@Override
	public void setValues(Node values) {
	}
}
