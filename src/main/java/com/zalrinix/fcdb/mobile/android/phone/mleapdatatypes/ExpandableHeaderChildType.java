/*
 * Builds a container view from an XML node for a dynamic screen. The node's attributes are read
 * once in initialize, reached through createObject. That step picks a style descriptor by the "g"
 * attribute and overwrites some of its fields from the position attributes. getView then creates a
 * relative layout with that descriptor, has a ResultRenderer fill it from the node's children, and
 * tags it so the view leads back to this object. Initialization must come first, because getView
 * reads the stored node, context and descriptor.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.FieldDescriptor;
import com.Logger;
import com.ResultRenderer;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExpandableHeaderChildType extends MleapDataTypeAbstract {
	private FCRelativeLayout layout;
	private ViewGroup parentGroup;
	private Context context;
	private FieldDescriptor cssAttributes;
	private ApiRequest dataSource;
	private int dimensions[];
	private String elementId;
	private BaseActivity activity;
	private Node node;
	private String css;
	private ActivityStateHolder styleFactory;

	/**
	 * Fields start null, so calling getView before initialize throws a NullPointerException on the
	 * node.
	 */
	public ExpandableHeaderChildType() {
		styleFactory = ActivityStateHolder.getInstance();
		this.layout = null;
		this.cssAttributes = null;
		this.activity = null;
		this.node = null;
		this.dataSource = null;
	}

	@Override
	public Object createObject(ViewGroup parent, Node node, int dimensions[], ApiRequest dataSource, BaseActivity activity) {
		return initialize(parent, node, dimensions, dataSource, activity);
	}

	/**
	 * Any exception, such as one from a null parent or node, is only logged. The partly filled
	 * object is still returned.
	 */
	public ExpandableHeaderChildType initialize(ViewGroup parent, Node node, int dimensions[], ApiRequest dataSource, BaseActivity activity) {
		try {
			this.parentGroup = parent;
			this.context = parent.getContext();
			this.dimensions = dimensions;
			this.activity = activity;
			this.node = node;
			this.dataSource = dataSource;
			NamedNodeMap attributes = node.getAttributes();
			if (attributes.getNamedItem("g") != null) {
				String g = attributes.getNamedItem("g").getNodeValue();
				this.setCss(g);
			}
			// If the node has no "g" attribute, the lookup uses whatever css held before, which is
			// null on a fresh instance.
			this.cssAttributes = dataSource.getDescriptor(this.css);
			if (ActivityHelper.isRtlLanguage(this.context)) {
				// Right-to-left layouts prefer "tRX" and fall back to "tX"
				if (attributes.getNamedItem("tRX") != null) {
					this.cssAttributes.marginBottom = this.cssAttributes.resolveSize(attributes.getNamedItem("tRX").getNodeValue());
				} else if (attributes.getNamedItem("tX") != null) {
					this.cssAttributes.marginBottom = this.cssAttributes.resolveSize(attributes.getNamedItem("tX").getNodeValue());
				}
			} else if (attributes.getNamedItem("tX") != null) {
				this.cssAttributes.marginBottom = this.cssAttributes.resolveSize(attributes.getNamedItem("tX").getNodeValue());
			}
			// tY and tH go through resolveDimension, while tX, tRX and tW go through resolveSize.
			if (attributes.getNamedItem("tY") != null) {
				this.cssAttributes.maxWidth = this.cssAttributes.resolveDimension(attributes.getNamedItem("tY").getNodeValue());
			}
			if (attributes.getNamedItem("tW") != null) {
				this.cssAttributes.gravity = this.cssAttributes.resolveSize(attributes.getNamedItem("tW").getNodeValue());
			}
			if (attributes.getNamedItem("tH") != null) {
				this.cssAttributes.width = this.cssAttributes.resolveDimension(attributes.getNamedItem("tH").getNodeValue());
			}
			if (attributes.getNamedItem("id") != null) {
				this.elementId = attributes.getNamedItem("id").getNodeValue();
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		return this;

	}

	@Override
	public View getView() {
		// Each call builds a new layout and child tree, replacing the previous layout reference.
		this.layout = new FCRelativeLayout(this.context, this.cssAttributes);
		if ((this.node.hasChildNodes())) {
			ArrayList<Node> childNodes = new ArrayList<Node>();
			NodeList rawNodes = this.node.getChildNodes();
			// Every DOM child is copied, including text and whitespace nodes, and the renderer
			// receives them all.
			for (int i = 0; i < rawNodes.getLength(); ++i) {
				childNodes.add(this.node.getChildNodes().item(i));
			}
			populateChildren(childNodes);
		}
		// The map is replaced on each call. Under the key "MleapDataType" it lets code holding
		// only the view reach this object.
		this.attachmentList = new HashMap<String, Object>();
		this.attachmentList.put("MleapDataType", this);
		this.layout.setTag(this.attachmentList);
		return this.layout;
	}

	private void populateChildren(ArrayList<Node> nodes) {
		// The renderer draws into this.layout, so the layout must be assigned before this runs.
		ResultRenderer renderer = new ResultRenderer(this.context, this.dimensions, this.layout, this.dataSource, this.activity, false);
		renderer.buildViews(nodes);
	}

	/**
	 * @return the css
	 */
	public String getCss() {
		return this.css;
	}

	/**
	 * @param css
	 *            the css to set
	 */
	public void setCss(String css) {
		this.css = css;
	}

	/**
	 * @return the cssAttributes
	 */
	public FieldDescriptor getCssAttributes() {
		return this.cssAttributes;
	}

	/**
	 * disableView, enableView, resetView and setValues have empty bodies, so calls to them change
	 * nothing.
	 */
	@Override
	public void disableView() {
	}

	@Override
	public void enableView() {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void setValues(Node arg0) {
	}

}
