/*
 * Turns one XML node into a grouped label view for a screen built from XML. createObject must run
 * first: it stores the parent layout, context, node, style loader and activity, copies the node's
 * attributes into fields, looks up the style descriptor named by the css value and reads the
 * target and action ids. getView then uses that state to build a RelativeLayout holding an
 * FCLinearLayout, and creates a data type for each child node through ActivityHelper. Each label
 * child gets a styled FCTextView. The parent view is tagged with a map pointing back to this
 * object.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ButtonStateDrawables;
import com.FieldDescriptor;
import com.Logger;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GroupLabelType extends MleapDataTypeAbstract {
	/**
	 * XOR mask used by decode; only its low 16 bits reach each output char.
	 */
	private static long decodeKey = 5197897141014510656L;
	private String fieldName;
	private String value;
	private String type;
	private String length;
	private Context context;
	private String label;
	private String css;
	private FCTextView fctextview;
	private int[] screenSize;
	private Node node;
	private ApiRequest cssLoader;
	private ViewGroup currLayout;
	private BaseActivity activity;
	private String actId;
	private String requestId;
	private String id;
	/**
	 * Stays null until getView creates the inner linear layout.
	 */
	private FCLinearLayout layout = null;
	/**
	 * Remains 0 unless a non-empty tgtid attribute is parsed.
	 */
	private int targetViewId;
	private ActivityStateHolder cssDefaults;
	
	public GroupLabelType() {
		
		layout = null;
		actId = null;
		cssDefaults = ActivityStateHolder.getInstance();
		
	}
	
	/**
	 * These four overrides do nothing, so calls through the abstract type leave this group's views
	 * unchanged.
	 */
	@Override
	public void enableView() {
	}

	@Override
	public void disableView() {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void setValues(Node mleapTreenode) {
	}

	@Override
	public Object createObject(ViewGroup layout, Node node, int[] screensize,
			ApiRequest cssLoader, BaseActivity activity) {
		
		// Any exception while parsing is logged and swallowed, so the object is still returned,
		// possibly with only some fields set.
		try {
			// These references are kept because getView runs later and rebuilds children with the
			// same layout, sizes, loader and activity.
			currLayout = layout;
			context = layout.getContext();
			this.screenSize = screensize;
			this.cssLoader = cssLoader;
			this.node = node;
			this.activity = activity;
			
			NamedNodeMap attr = node.getAttributes();
			
			// Each attribute is copied only when present; an absent one leaves its field null.
			if (attr.getNamedItem("") != null) {
				setCss(attr.getNamedItem("").getNodeValue());
			}

			if (attr.getNamedItem("") != null) {
				setFieldName(attr.getNamedItem("").getNodeValue());
			}

			if (attr.getNamedItem("") != null) {
				setType(attr.getNamedItem("").getNodeValue());
			}

			if (attr.getNamedItem("") != null) {
				setValue(attr.getNamedItem("").getNodeValue());
			}
			
			if (attr.getNamedItem(decode(new char[]{}).intern()) != null) {
				String lengthAttr = decode(new char[]{}).intern();
				setLength(attr.getNamedItem(lengthAttr).getNodeValue());
			}
			
			if (attr.getNamedItem("") != null) {
				setLabel(attr.getNamedItem("").getNodeValue());
			}

			if (attr.getNamedItem("") != null) {
				setRequestId(attr.getNamedItem("").getNodeValue());
			}

			if (attr.getNamedItem("") != null) {
				setId(attr.getNamedItem("").getNodeValue());
			}

			// The descriptor is looked up with whatever css holds, including null when that
			// attribute was absent.
			attributeParser = this.cssLoader.getDescriptor(this.css);
			
			// The text direction is computed once and passed with the attributes to
			// parseAttributes.
			boolean isRtl = ActivityHelper.isRtlLanguage(this.context);
			parseAttributes(attr, isRtl);

			if (attr.getNamedItem("tgtid") != null) {
				String tgtId = attr.getNamedItem("tgtid")
						.getNodeValue();
				
				if (!ActivityHelper.isEmpty(tgtId)) {
					// A non-numeric tgtid makes parseInt throw; the outer catch logs it and the
					// actid step below is skipped.
					targetViewId = Integer.parseInt(attr.getNamedItem("tgtid").getNodeValue());
				}
			}

			if (attr.getNamedItem("actid") != null) {

				// This local shadows the field, which is only assigned on the line that follows
				// the log call.
				String actId = attr.getNamedItem("actid")
						.getNodeValue();

				if (!ActivityHelper.isEmpty(actId)) {
					StringBuilder actidLog = new StringBuilder(decode(new char[]{}).intern());
					Logger.debug("Debug", actidLog.append(attr.getNamedItem("actid").getNodeValue()).toString());
					this.actId = attr.getNamedItem("actid")
							.getNodeValue();
				}
			}

		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		
		return this;
	}

	// Decodes an obfuscated string: the first char is the seed, the rest is the encoded text.
	private static String decode(char[] encoded) {
		// An empty array yields an empty string without reading a seed.
		if (encoded.length == 0) {
			return "";
		}
		char seed = encoded[0];
		char[] decoded = new char[encoded.length - 1];
		for (int i = 1; i < encoded.length; i++) {
			// Each char is XORed with its position times the seed and with the key, so equal input
			// chars decode differently by position; with seed 2, position 3 contributes 6 to the
			// mask.
			decoded[i - 1] = (char) (encoded[i] ^ i * seed ^ decodeKey);
		}
		return new String(decoded);
	}
	
	@Override
	public View getView() {
		RelativeLayout parent = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The side margin follows text direction: right-to-left sets only the right margin,
		// otherwise only the left, and the other side stays 0.
		params.topMargin = attributeParser.marginTop;

		if (ActivityHelper.isRtlLanguage(context)) {
			params.rightMargin = attributeParser.marginRight;
		} else {
			params.leftMargin = attributeParser.marginLeft;
		}
		parent.setLayoutParams(params);
		
		parent.setBackgroundColor(Color.TRANSPARENT);
		
		layout = new FCLinearLayout(context, this);
		// A non-numeric padding property makes parseInt throw, and getView has no catch around
		// this call.
		int padding = Integer.parseInt(ActivityHelper.getProperty("PARAM.VALUE.LINEARLAYOUT.PADDING", context));
		
		if (ActivityHelper.isRtlLanguage(context)) {
			layout.setPadding(0, 0, 0, padding);
		} else {
			layout.setPadding(padding, 0, 0, 0);
		}
		
		if (node.hasChildNodes()) {
			Logger.debug("Debug", decode(new char[]{}).intern());
			NodeList childList = node.getChildNodes();
			int length = childList.getLength();
			
			// Each child is handled in its own try, so a failing child is logged and the loop goes
			// on to the next.
			for (int count = 0; count < length; count++) {
				Node child = childList.item(count);
				try {
					// The factory picks the data type by node name; the child is built against the
					// outer layout, not this group's linear layout.
					MleapDataTypeAbstract obj = ActivityHelper.createDataType(child.getNodeName(), context);
					Object view = obj.createObject(currLayout, child, screenSize, cssLoader, activity);
					
					if (view.getClass().isAssignableFrom(LabelType.class)) {
						((LabelType) view).getCssAttributes();
						// The text view wraps the child's data type, but its background is built
						// from this group's descriptor, not the child's.
						this.fctextview = new FCTextView(context, (MleapDataTypeAbstract) view);
						ButtonStateDrawables stateDrawables = new ButtonStateDrawables(context, attributeParser);
						this.fctextview.setBackgroundDrawable(stateDrawables.getStateDrawable());
						// The child node must carry the named attribute; otherwise getNamedItem
						// returns null and the catch below logs the failure.
						this.fctextview.setText(child.getAttributes().getNamedItem("").getNodeValue());
						
						// Left-to-right keeps the descriptor's gravity; right-to-left mirrors it,
						// so RIGHT becomes LEFT and any other value, such as LEFT or
						// CENTER_HORIZONTAL, becomes RIGHT.
						if (!ActivityHelper.isRtlLanguage(context)) {
							this.fctextview.setGravity(attributeParser.gravity | Gravity.CENTER_VERTICAL);
						} else if (attributeParser.gravity == Gravity.RIGHT) {
							// Right-to-left layouts mirror the horizontal gravity
							this.fctextview.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						} else {
							this.fctextview.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
						}
					}
					layout.addView(fctextview);
				} catch (Exception e) {
					Logger.error(Log.getStackTraceString(e));
				}
			}
		}
		parent.addView(layout);
		
		// The tag map lets code holding only the view get back to this data type under the key
		// "MleapDataType".
		this.attachmentList = new HashMap<>();
		attachmentList.put("MleapDataType", this);
		parent.setTag(attachmentList);
		
		// The parent view is registered with the activity only when an id attribute was given.
		if (!ActivityHelper.isEmpty(id)) {
			ActivityHelper.storeViewId(parent, activity, id);
		}
		
		return parent;
	}
	
	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public FCTextView getFctextview() {
		return fctextview;
	}

	public void setFctextview(FCTextView fctextview) {
		this.fctextview = fctextview;
	}

	/**
	 * Returns the descriptor set in createObject, or null before that call.
	 */
	public FieldDescriptor getCssAttributes() {
		return attributeParser;
	}

	public void setCssAttributes(FieldDescriptor attributeParser) {
		this.attributeParser = attributeParser;
	}

	public int[] getScreenSize() {
		return screenSize;
	}

	public void setScreenSize(int[] screenSize) {
		this.screenSize = screenSize;
	}

	public int getTargetViewId() {
		return targetViewId;
	}

	public void setTargetViewId(int targetViewId) {
		this.targetViewId = targetViewId;
	}

	public ApiRequest getCssLoader() {
		return cssLoader;
	}

	public void setCssLoader(ApiRequest cssLoader) {
		this.cssLoader = cssLoader;
	}

	public ViewGroup getCurrLayout() {
		return this.currLayout;
	}

	/**
	 * Accepts only a RelativeLayout, although the field and getter use the wider ViewGroup type.
	 */
	public void setCurrLayout(RelativeLayout currLayout) {
		this.currLayout = currLayout;
	}

	/**
	 * @return the actId
	 */
	public String getActId() {
		return actId;
	}

	/**
	 * @param actId
	 *            the actId to set
	 */
	public void setActId(String actId) {
		this.actId = actId;
	}

	/**
	 * @return the requestId
	 */
	public String getRequestId() {
		return requestId;
	}

	/**
	 * @param requestId
	 *            the requestId to set
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	
}
