/*
 * Builds a transparent container view for one widget node of an XML layout description.
 * createObject reads the node's attributes into fields: a style key, margin and size overrides,
 * and the request, type, controller, element and widget ids. It logs and swallows any exception,
 * so the fields may be only partly filled. getView must be called afterwards. It creates the
 * layout from the resolved descriptor, caches it under the widget id, renders the node's children
 * into it, and then does one of two things by type: "RC" renders XML loaded by request id, and
 * "RS" starts a background request behind a loading dialog.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.LoadingDialog;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.XmlNodeCollector;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a widget
 * and is responsible for the creation
 * of the widget level view
 * 
 */
public class WidgetViewType extends MleapDataTypeAbstract {

	/**
	 * Container given to createObject; "RS" results are rendered into it rather than into this
	 * widget's own layout.
	 */
	private ViewGroup parentGroup;
	private Context context;
	private FCRelativeLayout layout;
	private String elementId;
	private String requestId;
	private FieldDescriptor cssAttributes;
	private String css;
	/**
	 * Handed unchanged to every child renderer built by addChildViews.
	 */
	private int[] dimensions;
	private ApiRequest controller;
	private String controllerId;
	/**
	 * Shared singleton whose dialog field getView overwrites and whose sizes field it reads.
	 */
	private ActivityStateHolder viewRegistry;
	private String type;
	private BaseActivity activity;
	private Node node;
	private String widgetId;
	private HashMap<String, Object> tagMap;

	/**
	 * Every field starts null except viewRegistry; dimensions and tagMap also keep their Java
	 * default of null.
	 */
	public WidgetViewType() {
		/**
		 * get view registry
		 */
		viewRegistry = ActivityStateHolder.getInstance();
		parentGroup = null;
		context = null;
		activity = null;
		node = null;
		controller = null;
		cssAttributes = null;
		css = null;
		layout = null;
		elementId = null;
		requestId = null;
		type = null;
		controllerId = null;
		widgetId = null;
	}

	@Override
	public WidgetViewType createObject(ViewGroup parent, Node node,
			int[] dimensions, ApiRequest controller, BaseActivity activity) {
		try {
			this.parentGroup = parent;
			this.context = parent.getContext();
			this.dimensions = dimensions;
			this.activity = activity;
			this.node = node;
			this.controller = controller;
			NamedNodeMap attributeList = node.getAttributes();
			// get css if applicable
			if (attributeList.getNamedItem("g") != null) {
				setCss(attributeList.getNamedItem("g").getNodeValue());
			}
			// Runs even when there is no "g" attribute, in which case css keeps its earlier value,
			// null on a fresh object.
			this.cssAttributes = controller.getDescriptor(this.css);
			// In right-to-left languages "dRX" wins over "dX", while left-to-right layouts read
			// only "dX"; either way the value lands in marginBottom.
			if (!ActivityHelper.isRtlLanguage(context)) {
				if (attributeList.getNamedItem("dX") != null) {
					cssAttributes.marginBottom = cssAttributes
							.resolveSize(attributeList
									.getNamedItem("dX").getNodeValue());
				}
			} else {
				if (attributeList.getNamedItem("dRX") != null) {
					cssAttributes.marginBottom = cssAttributes
							.resolveSize(attributeList.getNamedItem("dRX")
									.getNodeValue());
				} else if (attributeList.getNamedItem("dX") != null) {
					cssAttributes.marginBottom = cssAttributes
							.resolveSize(attributeList
									.getNamedItem("dX").getNodeValue());
				}
			}
			if (attributeList.getNamedItem("dY") != null) {
				// Unlike "dW" and "dH", "dY" is resolved without an emptiness check.
				cssAttributes.maxWidth = cssAttributes.resolveDimensionWithFlag(attributeList
						.getNamedItem("dY").getNodeValue(), true);
			}
			if (attributeList.getNamedItem("dW") != null) {
				if (ActivityHelper.isEmpty(attributeList
						.getNamedItem("dW").getNodeValue()) == false) {
					// A non-empty "dW" is stored as gravity.
					cssAttributes.gravity = cssAttributes
							.resolveSize(attributeList
									.getNamedItem("dW").getNodeValue());
				}
			}
			if (attributeList.getNamedItem("dH") != null) {
				String heightRatio = attributeList
						.getNamedItem("dH").getNodeValue();
				if (ActivityHelper.isEmpty(heightRatio) == false) {
					// A non-empty "dH" becomes the width, resolved with the same flag as "dY".
					cssAttributes.width = cssAttributes
							.resolveDimensionWithFlag(attributeList
									.getNamedItem("dH").getNodeValue(),
									true);
				}
			}
			// The id attributes below follow one rule: each is copied only when present and
			// non-empty, so a blank value leaves the field unchanged.
			if (attributeList.getNamedItem("cid") != null) {
				String controllerIdString = attributeList.getNamedItem("cid")
						.getNodeValue();
				if (ActivityHelper.isEmpty(controllerIdString) == false) {
					controllerId = attributeList.getNamedItem("cid")
							.getNodeValue();
				}
			}
			if (attributeList.getNamedItem("r") != null) {
				if (ActivityHelper.isEmpty(attributeList
						.getNamedItem("r").getNodeValue()) == false) {
					requestId = attributeList.getNamedItem("r")
							.getNodeValue();
				}
			}
			if (attributeList.getNamedItem("t") != null) {
				if (ActivityHelper.isEmpty(attributeList
						.getNamedItem("t").getNodeValue()) == false) {
					type = attributeList.getNamedItem("t")
							.getNodeValue();
				}
			}
			if (attributeList.getNamedItem("id") != null) {
				if (ActivityHelper.isEmpty(attributeList
						.getNamedItem("id").getNodeValue()) == false) {
					elementId = attributeList.getNamedItem("id")
							.getNodeValue();
				}
			}
			if (attributeList.getNamedItem("wid") != null) {
				if (ActivityHelper.isEmpty(attributeList
						.getNamedItem("wid").getNodeValue()) == false) {
					widgetId = attributeList
							.getNamedItem("wid").getNodeValue();
				}
			}
		} catch (Exception e) {
			// The object is returned even after a failure, with whatever fields were set before
			// it.
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}

	@Override
	public View getView() {
		// Must come before the child rendering below, because addChildViews targets this.layout.
		layout = new FCRelativeLayout(this.context, cssAttributes);
		if (layout != null) {
			layout.setBackgroundColor(Color.TRANSPARENT);
		}
		// The layout is registered in the shared cache under widgetId before any children are
		// built.
		ActivityStateHolder.cache.put(widgetId, layout);
		if (node.hasChildNodes()) {
			ArrayList<Node> children = new ArrayList<Node>();
			NodeList list = node.getChildNodes();
			// Every child node is copied into the list, text nodes included.
			for (int i = 0; i < list.getLength(); i++) {
				Node childNode = node.getChildNodes().item(i);
				children.add(childNode);
			}
			addChildViews(children);
		}
		if (ActivityHelper.isEmpty(type) == false) {
			// For "RC" the resource named by requestId is parsed as XML, and the collected nodes
			// are appended after the node's own children; a parse failure is logged and keeps
			// those children.
			if (type.equals("RC") && ActivityHelper.isEmpty(requestId) == false) {
				String xmlData = (String) ActivityHelper.loadJsonResource(
						requestId, context);
				try {
					Document document = ActivityHelper.parseXml(
							xmlData);
					XmlNodeCollector parser = new XmlNodeCollector(activity);
					ArrayList<Node> toCreatewidgets = parser
							.collectNodes(document);
					if (toCreatewidgets.size() > 0) {
						addChildViews(toCreatewidgets);
					}
				} catch (Exception e) {
					Logger.log(Log.getStackTraceString(e));
				}
			}
			// For "RS" the dialog, the renderer and the listener are wired into a background
			// thread that renders into parentGroup.
			if (type.equals("RS") && ActivityHelper.isEmpty(requestId) == false) {
				// a failure to show the loading dialog does not stop the request
				try {
					// If dialog creation fails, the holder keeps its previous dialog, which is
					// still passed to the renderer.
					this.viewRegistry.dialog = LoadingDialog
							.createDialog(context);
					this.viewRegistry.dialog.show();
				} catch (Exception e) {
				}
				// This renderer uses the shared sizes and parentGroup, not this widget's
				// dimensions and layout.
				ResultRenderer renderer = new ResultRenderer(
						this.parentGroup.getContext(), this.viewRegistry.sizes,
						this.parentGroup, this.controller, this.activity,
						this.viewRegistry.dialog);
				ActionListener listener = new ActionListener(
						this.context, activity, renderer, null);
				BackgroundRequestThread requestThread = new BackgroundRequestThread(
						this.context, renderer, activity, null, listener);
				// A failure while configuring the thread is only logged, and the thread is started
				// anyway.
				try {
					requestThread.setName(requestId);
					requestThread.setDeviceType("AndPhone");
					requestThread.setAlternateName(false);
				} catch (Exception e) {
					Logger.log(Log.getStackTraceString(e));
				}
				requestThread.start();
			}
		}
		if (ActivityHelper.isEmpty(elementId) == false) {
			ActivityHelper.storeViewId(layout,
					this.activity, elementId);
		}
		/**
		 * add the tag and data type
		 */
		tagMap = new HashMap<String, Object>();
		// Code that holds the view can recover this object under the key "MleapDataType".
		tagMap.put("MleapDataType", this);
		layout.setTag(tagMap);
		return layout;
	}

	/**
	 * Creates a new renderer on each call, aimed at this widget's layout with its dimensions.
	 */
	private void addChildViews(ArrayList<Node> children) {
		ResultRenderer renderer = new ResultRenderer(
				this.context, this.dimensions, this.layout,
				this.controller, activity, false);
		renderer.buildViews(children);
	}

	public String getCss() {
		return css;
	}

	/**
	 * Only stores the string; cssAttributes is resolved in createObject, so a later call does not
	 * change it.
	 */
	public void setCss(String css) {
		this.css = css;
	}

	public FieldDescriptor getCssAttributes() {
		return cssAttributes;
	}

	public String getId() {
		return elementId;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getType() {
		return type;
	}

	public String getControllerId() {
		return controllerId;
	}

	/**
	 * This widget has no state to disable, enable, reset or fill, so these overrides do nothing.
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
	public void setValues(Node node) {
	}
}
