/*
 * Builds a button-like view from an XML node. createObject copies the node's attributes into
 * string fields and into a FieldDescriptor looked up by style name from the ApiRequest, and
 * getView then turns those fields into a view. getView either loads a ViewElement class named by a
 * property keyed on "PARAM.WIDGET.NAME." plus paramName and hands it the stored state, or builds
 * an FCRelativeLayout holding a progress bar and starts a background request thread that renders
 * into it. createObject must run before getView, because getView reads the context, descriptor and
 * fields it sets.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActionListener;
import com.ActivityHelper;
import com.ApiRequest;
import com.BackgroundRequestThread;
import com.FieldDescriptor;
import com.Logger;
import com.ResultRenderer;
import com.ViewElement;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WidgetButtonType extends MleapDataTypeAbstract{

	/**
	 * The string fields start empty, so an attribute missing from the node leaves its field empty
	 * and the isEmpty checks in getView treat it as not supplied.
	 */
	private String widgetId = "";
	private String widgetStyle = "";
	private String widgetLabel = "";
	private String widgetName = "";
	private String threadName = "";
	private String widgetType = "";
	private String styleName = "";
	private String paramName  = "";
	/**
	 * Style descriptor taken from the binding context in createObject; its margin, width and
	 * gravity values may then be overwritten from node attributes.
	 */
	private FieldDescriptor cssAttributes;
	private int[] attributeIndices;
	private Context context;
	private Node node;
	private BaseActivity activity;
	private ApiRequest bindingContext;
	private FCRelativeLayout relativeLayout;
	private FCLinearLayout linearLayout;
	/**
	 * These static flags and the shift choose how decryptString turns its source array into
	 * characters.
	 */
	private static boolean useSimpleDecode = true;
	private static char[] decodeTable = {};
	private static int decodeShift = 46;

	private static boolean useByteDecode = true;

	// Decodes an encoded string constant from the given source array in reverse order.
	private static String decryptString(int size, char[] sensitive, int[] data, byte[] byteData)
	{
		char[] strChars;
		int decodeShift1 = decodeShift;
		char[] dt = decodeTable;

		if (useByteDecode)
		{
			strChars = new char[byteData.length];
			for (int i = 0; i < strChars.length; i++)
			{
				strChars[i] = (char)(dt[byteData[byteData.length - (1 + i)]+size] - decodeShift1);
			}
		}
		else if (useSimpleDecode)
		{
			strChars = new char[sensitive.length];
			for (int i = 0; i < strChars.length; i++)
			{
				strChars[i] = (char)(dt[(int)sensitive[sensitive.length - (1 + i)]-size] - decodeShift1);
			}
		}
		else
		{
			strChars = new char[data.length];
			for (int i = 0; i < strChars.length; i++)
			{
				strChars[i] = (char)(dt[data[strChars.length - (1 + i)]-size] - decodeShift1);
			}
		}

		return new String(strChars);
	}
	public WidgetButtonType() {
		
	}
	
	@Override
	public WidgetButtonType createObject(ViewGroup viewGroup, Node node, int[] attributeIndices, ApiRequest bindingContext,
			BaseActivity activity) {
		// The context comes from the parent view group, and getView later uses it to build every
		// view and to read properties.
		this.context = viewGroup.getContext();
		this.activity = activity;
		this.attributeIndices = attributeIndices;
		this.bindingContext = bindingContext;
		this.node = node;
		String temp = decryptString(127, null, null, new byte[]{}).intern();
		Logger.d("Debug", temp);
		// Each attribute is read only when present, so a field keeps its earlier value when the
		// node lacks that attribute.
		NamedNodeMap nodeMap = node.getAttributes();
		if(nodeMap.getNamedItem("") != null) {
			this.widgetId = nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("") != null) {
			this.widgetStyle = nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("") != null) {
			this.widgetLabel = nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("") != null) {
			this.widgetName = nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("") != null) {
			this.threadName = nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("")!= null) {
			this.widgetType =  nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("") != null) {
			this.styleName =  nodeMap.getNamedItem("").getNodeValue();
		}
		if(nodeMap.getNamedItem("")!= null) {
			this.paramName = nodeMap.getNamedItem("").getNodeValue();
		}
		// The descriptor is fetched after styleName is read so the node's own style name selects
		// it. The steps below write into this same descriptor object.
		this.cssAttributes = bindingContext.getDescriptor(this.styleName);
		if(ActivityHelper.isRtlLanguage(context)) {
			if(nodeMap.getNamedItem("")!= null) {
				this.cssAttributes.marginBottom = (this.cssAttributes.resolveSize(nodeMap.getNamedItem("").getNodeValue()));
			}
		}
		else {
			if(nodeMap.getNamedItem("")!=null) {
				this.cssAttributes.marginBottom = (this.cssAttributes.resolveSize(nodeMap.getNamedItem("").getNodeValue()));
			}
		}
		if(nodeMap.getNamedItem("") != null) {
			// maxWidth is set whenever the attribute exists, even with an empty value, unlike
			// width and gravity below.
			this.cssAttributes.maxWidth = this.cssAttributes.resolveDimension(nodeMap.getNamedItem("").getNodeValue());
		}
		
		if(nodeMap.getNamedItem("") != null) {
			// Width is overwritten only for a non-empty value, so an empty attribute keeps the
			// style's width.
			if(!ActivityHelper.isEmpty(nodeMap.getNamedItem("").getNodeValue())) {
				this.cssAttributes.width = (this.cssAttributes.resolveSize(nodeMap.getNamedItem("").getNodeValue()));
			}
		}
		if(nodeMap.getNamedItem("")!=null) {
			String name = nodeMap.getNamedItem("").getNodeValue();
			if(!ActivityHelper.isEmpty(name)) {
				this.cssAttributes.gravity = this.cssAttributes.resolveDimension(nodeMap.getNamedItem("").getNodeValue());
			}
		}

		return this;
	}

	@Override
	public View getView() {
		// Each branch whose test matches returns straight away, so only the first matching branch
		// builds the view.
		if (!ActivityHelper.isEmpty(widgetName) && widgetName.equals("")) {
			try {
				// The widget implementation class is looked up by its parameter name.
				String comb = "PARAM.WIDGET.NAME." + paramName;
				comb = ActivityHelper.getProperty(comb, context);
				// The property lookup maps the parameter name to a class name. That class needs a
				// public no-argument constructor and must implement ViewElement, or the cast or
				// instantiation throws and control goes to the catch.
				Class clazz = Class.forName(comb);
				ViewElement ve = (ViewElement) clazz.newInstance();
				// The delegate receives all state gathered in createObject and produces the actual
				// view.
				ve.createObject(activity, context, cssAttributes, widgetType, node, attributeIndices, bindingContext);
				View buttonView = ve.getView();

				// The id is stored only when an id was given and the delegate returned a view, so
				// a null result is never registered.
				if (!ActivityHelper.isEmpty(widgetId)) {
					if (buttonView!=null) {
						Logger.d("Debug", ">>>>>. Creating Id==" + widgetId);
						ActivityHelper.storeViewId(buttonView, activity, widgetId);
					}
				}
				return buttonView;

			} catch (Exception e) {
				Logger.e(Log.getStackTraceString(e));
				String classDeblock = decryptString(127, null, null, new byte[]{}).intern() + paramName;
				Logger.d("Debug", classDeblock);

			}
			return null;
		}
		if (!ActivityHelper.isEmpty(widgetName)) {
			if (widgetName.equals("")) {
				try {
					String comb = "PARAM.WIDGET.NAME." + paramName;
					comb = ActivityHelper.getProperty(comb, context);
					Class clazz = Class.forName(comb);

					ViewElement ve = (ViewElement) clazz.newInstance();
					ve.createObject(activity, context, cssAttributes, widgetType, node, attributeIndices, bindingContext);
					View buttonView = ve.getView();

					if (!ActivityHelper.isEmpty(widgetId)) {
						if (buttonView != null) {
							Logger.d("Debug", ">>>>>. Creating Id==" + widgetId);
							ActivityHelper.storeViewId(buttonView, activity, widgetId);
						}
					}
					return buttonView;

				} catch (Exception e) {
					Logger.e(Log.getStackTraceString(e));
					String classDeblock = decryptString(127, null, null, new byte[]{}).intern() + paramName;
					Logger.d("Debug", classDeblock);

				}
				return null;
			}
		}
		if (!ActivityHelper.isEmpty(widgetName)) {
			if (widgetName.equals("")) {
				try {
					String comb = "PARAM.WIDGET.NAME." + paramName;
					comb = ActivityHelper.getProperty(comb, context);
					Class clazz = Class.forName(comb);

					ViewElement ve = (ViewElement) clazz.newInstance();
					ve.createObject(activity, context, cssAttributes, widgetType, node, attributeIndices, bindingContext);
					View buttonView = ve.getView();

					if (!ActivityHelper.isEmpty(widgetId)) {
						if (buttonView != null) {
							Logger.d("Debug", ">>>>>. Creating Id==" + widgetId);
							ActivityHelper.storeViewId(buttonView, activity, widgetId);
						}
					}
					return buttonView;

				} catch (Exception e) {
					Logger.e(Log.getStackTraceString(e));
					String classDeblock = decryptString(127, null, null, new byte[]{}).intern() + paramName;
					Logger.d("Debug", classDeblock);

				}
				return null;
			}
		}
		if (!ActivityHelper.isEmpty(widgetName)) {
			if (widgetName.equals("")) {
				// This branch builds a layout from the style descriptor instead of delegating to a
				// loaded class.
				relativeLayout = new FCRelativeLayout(context, cssAttributes);
				// The progress bar and background request are added only when a thread name was
				// supplied; otherwise the layout is returned empty.
				if(!ActivityHelper.isEmpty(threadName)) {
					// Show a progress indicator while the content is loaded in the background.
					ProgressBar progressBar = new ProgressBar(context);
					progressBar.setIndeterminate(true);
					progressBar.setId(1);
					relativeLayout.addView(progressBar);

					// The renderer gets the layout as its container, so results from the
					// background request are drawn into the same view returned here.
					ResultRenderer resultRenderer = new ResultRenderer(context, attributeIndices, relativeLayout, bindingContext, activity);
					BackgroundRequestThread backgroundThread = new BackgroundRequestThread(context, resultRenderer, activity, null, new ActionListener(context, activity, resultRenderer, null));
					backgroundThread.setName(threadName);
					// The thread is started before returning, so getView does not wait for the
					// request and the caller gets the layout with only the progress bar in it.
					backgroundThread.start();
				}

				if (!ActivityHelper.isEmpty(widgetId)) {
					if(relativeLayout!=null) {
						ActivityHelper.storeViewId(relativeLayout, activity, widgetId);
					}
				}

				return relativeLayout;

			}
		}
		// Reached when no branch matched, including when widgetName is empty.
		Logger.d("Debug", ">>>>>>>Returning null from widgetbuttontype");
		return null;
	}

	/**
	 * Returns the descriptor built in createObject, or null if createObject has not run.
	 */
	public FieldDescriptor getCSSAttributes() {
		return cssAttributes;
	}



	/**
	 * Enabling, disabling, resetting and setting values are no-ops for this type.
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
