/*
 * Turns one XML element's attributes into a clickable, underlined text link. createObject hands
 * off to createObjectInternal, which copies the attributes into fields, fetches a descriptor for
 * the css value and runs parseAttributes. getView later builds the FCTextView from those fields
 * and attaches a HyperLinkClickListener. createObjectInternal must run before getView, because it
 * sets context, activity and the strings the view reads. getView must run before enableView or
 * disableView, which use textView without a null check. Static accessors give package-level read
 * access to the context, state holder, content and activity.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.BitmapLoader;
import com.FormEntry;
import com.Logger;
import com.CharTeaCipher;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.Currency;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class HyperLinkType extends MleapDataTypeAbstract {

	int[] ids;
	Context context;
	BaseActivity activity;

	Hashtable properties;

	private String label;
	FCTextView textView;

	private String text;

	private String elementId;

	String url;

	private String attributeValue;

	String content;

	private String actionId;
	String actionValue;

	Hashtable dataMap;
	FormEntry dataSource;
	int index;
	int displayMode;
	private String notificationName;

	String attachment;
	String requestId;
	private String css;

	String fieldName;

	/**
	 * Taken from the ActivityStateHolder singleton when the object is built, and exposed through
	 * getState.
	 */
	ActivityStateHolder factory = ActivityStateHolder.getInstance();

	String tgtId, debugInfo;

	private String targetId;

	private static char cipherKeyA = 0x642e;

	private static char cipherKeyB = 0x2441;

	private static char cipherKeyD = 0xe495;

	private static char cipherKeyC = 0xf6f;

	ApiRequest listener;

	int repeatCount;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] ids,
			ApiRequest u, BaseActivity act) {

		// Returns the same instance that was filled in, so callers get this object back with its
		// fields set.
		HyperLinkType obj = createObjectInternal(parent, node, ids, u, act);

		return obj;
	}

	public HyperLinkType createObjectInternal(ViewGroup parent, Node node,
			int[] ids, ApiRequest u, BaseActivity act) {
		// One catch covers the whole parse. The first exception logs and skips every attribute
		// after it, leaving those fields as they were, and the object is still returned.
		try {
			context = parent.getContext();
			this.ids = ids;

			activity = act;
			listener = u;

			NamedNodeMap map = node.getAttributes();

			properties = act.getProperties();

			if (map.getNamedItem("") != null) {
				setCss(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("") != null) {
				setFieldName(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("") != null) {
				setRequestIdValue(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("") != null) {
				if (map.getNamedItem("") != null
						&& "".equals(map.getNamedItem("").getNodeValue())) {
					String symbol = map.getNamedItem("").getNodeValue();
					// The value is expected as amount~currencyCode. For example, "12.50~USD"
					// becomes "$ 12.50" under a US default locale. A value without "~" makes
					// split[1] throw, which the outer catch handles.
					String[] split = symbol.split("~");

					// Currency.getInstance throws for a code that is not ISO 4217, so that case
					// also ends parsing early.
					Currency currency = Currency.getInstance(split[1]);

					setText(currency.getSymbol() + " " + split[0]);
				} else {
					setText(map.getNamedItem("").getNodeValue());
				}
			}

			// tgtid is kept only when it is non-empty, so an empty attribute leaves tgtId at its
			// previous value.
			if (map.getNamedItem("tgtid") != null) {
				if (!ActivityHelper.isEmpty(map.getNamedItem("tgtid")
						.getNodeValue())) {
					tgtId = map.getNamedItem("tgtid").getNodeValue();
				}
			}

			if (map.getNamedItem("") != null) {
				setLabel(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("") != null) {
				setElementId(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("") != null) {
				setUrl(map.getNamedItem("").getNodeValue());
			}

			// This must come after css is set and before parseAttributes runs, so parsing uses the
			// descriptor for this element's style.
			attributeParser = u.getDescriptor(css);

			parseAttributes(map, ActivityHelper.isRtlLanguage(context));

			if (map.getNamedItem("") != null) {
				setNotificationName(map.getNamedItem("").getNodeValue());
			}

			if (map.getNamedItem("actid") != null
					&& !ActivityHelper.isEmpty(map.getNamedItem(
							"actid").getNodeValue())) {
				StringBuilder tempLogger = new StringBuilder(decodeChars(new char[] {

						}).intern());
				// The actid value is logged before it is stored in actionValue.
				Logger.debug("Debug", tempLogger.append(
						map.getNamedItem("actid").getNodeValue()).toString());

				actionValue = map.getNamedItem("actid").getNodeValue();
			}

			if (map.getNamedItem("") != null) {
				debugInfo = map.getNamedItem("").getNodeValue();
			}

			if (map.getNamedItem("") != null) {
				String nodeValue = map.getNamedItem("").getNodeValue();
				setPlaceholder(nodeValue);
			}

			if (map.getNamedItem("") != null) {
				String nodeValue = map.getNamedItem("").getNodeValue();
				setStatusText(nodeValue);
			}

			if (map.getNamedItem("") != null) {
				String nodeValue = map.getNamedItem("").getNodeValue();
				setTitle(nodeValue);
			}

			if (map.getNamedItem("") != null) {
				String nodeValue = map.getNamedItem("").getNodeValue();
				setValueText(nodeValue);
			}

			if (map.getNamedItem("") != null) {
				// This inner catch turns a non-numeric value into 0, so a bad number does not fall
				// through to the outer catch and skip the remaining attributes.
				try {
					setIndex(Integer
							.parseInt(map.getNamedItem("").getNodeValue()));
				} catch (Exception e) {
					setIndex(0);
				}
			}

			if (map.getNamedItem("") != null) {
				String nodeValue = map.getNamedItem("").getNodeValue();
				setContent(nodeValue);
			}

			if (map.getNamedItem("") != null) {
				Node mItem1 = map.getNamedItem("");
				attachment = mItem1.getNodeValue();
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		return this;
	}

	private void setContent(String attributeValue) {
		content = attributeValue;
	}

	/**
	 * The view is built only on the first call and reused after that. Later calls only refresh the
	 * tag.
	 */
	@Override
	public View getView() {
		new BitmapLoader();

		if (textView == null) {
			textView = new FCTextView(context, this);

			dataMap = activity.getHeaders();
			String defaultLabel = label;

			if (!ActivityHelper.isEmpty(defaultLabel)) {
				// If localization throws, the raw label is shown instead, so the link still has
				// text.
				if (!label.contains("")) {
					textView.setText(label);
				} else {
					try {
						textView.setText(ActivityHelper.getLocalizedString(
								label, context));
					} catch (Exception e) {
						textView.setText(label);
					}
				}

				// 8 is the underline paint flag
				textView.setPaintFlags(textView.getPaintFlags() | 8);
			}

			// Applied after the label, so when both are present, text replaces the label's wording
			// and the underline set for the label stays.
			if (!ActivityHelper.isEmpty(text)) {
				if (!text.contains("")) {
					textView.setText(text);
				} else {
					try {
						textView.setText(ActivityHelper.getLocalizedString(text,
								context));
					} catch (Exception e) {
						textView.setText(text);
					}
				}
			}

			Logger.debug("Debug",
					new StringBuilder(decodeChars(new char[] {

					}).intern()).append(debugInfo).toString());

			// The layout is given only wrap-content parameters and is passed to the click listener
			// rather than added to any parent here.
			LinearLayout layout = new LinearLayout(context);
			layout.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			textView.setOnClickListener(new HyperLinkClickListener(this, layout));
		}

		// A new map is made on each call, replacing the old tag. Anyone reading the tag can
		// recover this object under the key "MleapDataType".
		attachmentList = new HashMap<String, Object>();

		attachmentList.put("MleapDataType", this);

		textView.setTag(attachmentList);

		return textView;
	}

	private void setText(String text) {
		this.text = text;
	}

	public String getActionId() {
		return actionId;
	}

	public String getId() {
		return elementId;
	}

	private void setElementId(String attributeValue) {
		elementId = attributeValue;
	}

	public String getLabel() {
		return label;
	}

	private void setLabel(String attributeValue) {
		label = attributeValue;
	}

	public String getNotificationName() {
		return notificationName;
	}

	public void setNotificationName(String attributeValue) {
		notificationName = attributeValue;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getRequestId() {
		return requestId;
	}

	private void setRequestIdValue(String attributeValue) {
		requestId = attributeValue;
	}

	public String getFieldName() {
		return fieldName;
	}

	private void setFieldName(String attributeValue) {
		fieldName = attributeValue;
	}

	public String getCss() {
		return css;
	}

	private void setCss(String attributeValue) {
		css = attributeValue;
	}

	public String geturl() {
		return url;
	}

	private void setUrl(String attributeValue) {
		url = attributeValue;
	}

	/**
	 * The work runs on a new background thread given this instance, so the caller returns at once
	 * without waiting for it.
	 */
	public void LogoffApp() {

		Thread logoffThread;

		logoffThread = new Thread(new HyperLinkType$2(this));

		logoffThread.start();
	}

	/**
	 * This assumes getView has already created textView.
	 */
	@Override
	public void enableView() {
		textView.setClickable(true);
		textView.setFocusable(true);
	}

	@Override
	public void disableView() {
		textView.setClickable(false);
		textView.setFocusable(false);
	}

	/**
	 * Decodes the array two chars at a time with CharTeaCipher and the four static keys. The input
	 * must have even length, because each step reads ac[i + 1]. The length stored in the first
	 * decoded char must be at most ac.length - 1, or building the String fails.
	 */
	private static String decodeChars(char[] ac) {

		// the tables are empty: yield "" rather than read past the end
		if (ac.length == 0) {
			return "";
		}
		char[] chars = new char[ac.length];

		char tempchar[] = new char[2];

		int i = 0;

		// i moves forward by two per pass, so the loop stops exactly at the end of an even-length
		// array.
		do {
			if (!(i < ac.length)) {

				break;
			}

			tempchar[0] = ac[i];
			tempchar[1] = ac[i + 1];

			CharTeaCipher.decryptBlock(tempchar, cipherKeyA, cipherKeyB, cipherKeyD,
					cipherKeyC);

			chars[i] = tempchar[0];
			chars[i + 1] = tempchar[1];
			i++;
			i++;

		} while (true);
		// the first decoded char holds the length of the string
		int len = chars[0];
		// Skips the length char at index 0 and takes the next len chars as the result.
		String s = new String(chars, 1, len);

		return s;
	}

	// The value is read but not stored.
	private void setTitle(String object) {
	}

	// The value is read but not stored.
	private void setValueText(String object) {
	}

	// The value is read but not stored.
	private void setStatusText(String object) {
	}

	// The value is read but not stored.
	private void setIndex(int object) {
	}

	// The value is read but not stored.
	private void setPlaceholder(String object) {
	}

	@Override
	public void resetView() {
	}

	@Override
	public void setValues(Node node) {
	}

	/**
	 * These static accessors return the instance's fields directly, with no copying and no null
	 * checks.
	 */
	static Context getContext(HyperLinkType type) {
		return type.context;
	}

	static ActivityStateHolder getState(HyperLinkType type) {
		return type.factory;
	}

	static String getKeyName(HyperLinkType type) {
		return type.content;
	}

	static BaseActivity getActivity(HyperLinkType type) {
		return type.activity;
	}
}
