/*
 * Builds one web view per data type the first time getView is called and, when the node has a
 * reqid attribute, fetches data for the page on a worker thread. createObject must run first,
 * because it stores the context and activity, reads the g, l and reqid attributes, and looks up
 * the style descriptor named by g. The view's tag holds a map from "MleapDataType" to this object.
 * The page reads the fetched text through the getData bridge. data stays null until access$400
 * stores a value.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCWebView;

import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A web page in a screen: with "reqid" sends that request and shows the nearest ATM and branch
 * of the reply in the page (WebViewType$4).
 */
public class WebViewType extends MleapDataTypeAbstract {
	private Context context;
	private BaseActivity activity;
	private FCWebView webView;
	private String css;
	private String label;
	private String requestId;
	private String data;
	private Handler handler;

	/** Hands the nearest ATM and branch to the page's script. */
	public class JavaScriptInterface {
		@JavascriptInterface
		public String getData() {
			// This is null until access$400 has stored a value. As a JavascriptInterface method it
			// is called from the page's script on the web view's own thread, not the main thread.
			return data;
		}
	}

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
		context = parent.getContext();
		this.activity = activity;
		NamedNodeMap map = node.getAttributes();
		// An attribute missing from the node leaves the field as it was, so a second createObject
		// call keeps the earlier value.
		if (map.getNamedItem("g") != null) {
			css = map.getNamedItem("g").getNodeValue();
		}
		if (map.getNamedItem("l") != null) {
			label = map.getNamedItem("l").getNodeValue();
		}
		if (map.getNamedItem("reqid") != null) {
			requestId = map.getNamedItem("reqid").getNodeValue();
		}
		// With no g attribute, css is still null when it is used as the lookup key.
		attributeParser = styleSheet.getDescriptor(css);
		parseAttributes(map, ActivityHelper.isRtlLanguage(context));
		return this;
	}

	@Override
	public View getView() {
		// The view is built only once, and later calls return the same view, so the request below
		// is sent at most once per data type.
		if (webView == null) {
			webView = new WebViewType$2(this, context, this);
			webView.setWebViewClient(new WebViewType$3(this));
			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);
			webView.setTag(attachmentList);
			if (requestId != null) {
				// handler is set before the thread starts, so access$500 returns it to the worker.
				handler = new WebViewType$4(this);
				Hashtable params = activity.getConfig();
				// The request id goes into the activity's config table under the parameter name
				// read from the PARAM.NAME.REQUESTID property, and then the whole table becomes
				// the query string.
				params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), requestId);
				new Thread(new WebViewType$5(this, ActivityHelper.toQueryString(params))).start();
			}
		}
		return webView;
	}

	@Override
	public void setValues(Node values) {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void enableView() {
		// webView exists only after getView, so enableView and disableView need getView to have
		// run.
		webView.setEnabled(true);
	}

	@Override
	public void disableView() {
		webView.setEnabled(false);
	}

	/**
	 * These static accessors let the WebViewType$n helper classes read the private fields and set
	 * data.
	 */
	static Context access$000(WebViewType type) {
		return type.context;
	}

	static FCWebView access$100(WebViewType type) {
		return type.webView;
	}

	static BaseActivity access$200(WebViewType type) {
		return type.activity;
	}

	static String access$300(WebViewType type) {
		return type.label;
	}

	static void access$400(WebViewType type, String data) {
		type.data = data;
	}

	static Handler access$500(WebViewType type) {
		return type.handler;
	}
}
