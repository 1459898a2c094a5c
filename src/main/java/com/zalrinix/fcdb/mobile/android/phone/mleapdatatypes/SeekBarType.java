/*
 * Turns one XML node into a seek bar description and later into its view. parseNode copies each
 * attribute that is present into fields and fetches a FieldDescriptor from the request by the css
 * value. It also picks a badge position from a key that depends on whether the context language is
 * right-to-left. getView then inflates a layout, casts it to FCSeekBar and passes this object to
 * it, so parseNode must run first to set the context.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ApiRequest;
import com.ActivityHelper;
import com.DialogText;
import com.FieldDescriptor;
import com.Logger;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.Currency;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class SeekBarType extends MleapDataTypeAbstract {

	private String css;
	private String label;
	private String fieldName = null;
	private String value;
	private String type;
	private String id;
	/**
	 * Subtracted from every character in decodeText after the per-call offset is added; being
	 * static, it is shared by all instances.
	 */
	private static int decodeKey = 112;
	private String length;
	private Context context;
	private ViewGroup parentGroup;
	private int[] resourceIds;
	private FCTextView textView = null;
	private BaseActivity activity = null;
	private String badgeText = null;
	private String badgePosition = null;

	@Override
	public Object createObject(ViewGroup parentGroup, Node node,
			int[] resourceIds, ApiRequest request, BaseActivity activity) {
		return parseNode(parentGroup, node, resourceIds, request, activity);

	}

	public SeekBarType parseNode(ViewGroup parentGroup, Node node,
			int[] resourceIds, ApiRequest request, BaseActivity activity) {
		try {
			this.parentGroup = parentGroup;
			// getView reads this context later, so it is captured before any attribute is read.
			context = parentGroup.getContext();
			this.resourceIds = resourceIds;
			this.activity = activity;
			NamedNodeMap attributes = node.getAttributes();
			if (attributes.getNamedItem("") != null) {
				setCss(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setFieldName(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setType(attributes.getNamedItem("").getNodeValue());
			}

			if (attributes.getNamedItem("") != null) {
				if (attributes.getNamedItem("") != null
						&& "".equals(attributes.getNamedItem("").getNodeValue())) {
					// value is given as "amount~currencyCode"
					String valueLabel = attributes.getNamedItem("").getNodeValue();
					// A value such as "250~USD" splits into the amount "250" and the code "USD",
					// and the amount then follows the symbol Currency reports for the default
					// locale. A missing "~" or an unknown code throws, the catch below logs it,
					// and value stays unset.
					String[] out = valueLabel.split("~");
					String currencyCode = out[1];
					Currency currency = Currency.getInstance(currencyCode);
					String symbol = currency.getSymbol();
					setValue(symbol + " " + out[0]);
				} else {
					setValue(attributes.getNamedItem("").getNodeValue());
				}

			}
			// The key for the length attribute is built by decodeText rather than written out.
			if (attributes.getNamedItem(decodeText(1, 1,
					new char[] {}, 227, false).intern()) != null) {
				setLength(attributes
						.getNamedItem(
								decodeText(1, 1, new char[] {},
										227, false).intern()).getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setLabel(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setId(attributes.getNamedItem("").getNodeValue());
			}
			// css must already be parsed because it selects the descriptor that getCssAttributes
			// later returns.
			attributeParser = request.getDescriptor(css);
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
			if (attributes.getNamedItem("") != null) {
				setBadgeText(attributes.getNamedItem("").getNodeValue());
			}

			// Left-to-right and right-to-left layouts take the badge position from two different
			// keys, and only one of them is read per call.
			if (!(ActivityHelper.isRtlLanguage(context))) {
				Node attValue = attributes.getNamedItem(decodeText(1,
						4, new char[] {}, 221, true).intern());
				if (attValue != null) {
					setBadgePostion(attValue.getNodeValue());
				}
			} else {
				applyLayoutDefaults(attributes);
			}

		} catch (Exception ex) {

			// Every exception is logged here, so any fields after the failing attribute stay unset
			// and the partly filled object is still returned.
			Logger.log(Log.getStackTraceString(ex));

		}
		return this;
	}

	private void applyLayoutDefaults(NamedNodeMap attributes) {
		Node attValue = attributes
				.getNamedItem(decodeText(1, 5, new char[] {}, 222, true)
						.intern());
		if (attValue != null) {
			setBadgePostion(attributes.getNamedItem(
					decodeText(1, 5, new char[] {}, 222, true).intern())
					.getNodeValue());
		}
	}

	@Override
	public View getView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		int res = DialogText.getLayoutIdForContext(context);

		// Inflated without a root, so the view gets no parent layout params and is not attached to
		// parentGroup here.
		View layout = inflater.inflate(res, null);
		// The cast needs the layout's root element to be an FCSeekBar, and any other view throws
		// ClassCastException.
		FCSeekBar fcSeekBar = (FCSeekBar) layout;
		fcSeekBar.applyLayoutData(context, this);
		return fcSeekBar;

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

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public FieldDescriptor getCssAttributes() {
		return attributeParser;
	}

	public String getBadgeText() {
		return badgeText;
	}

	public void setBadgeText(String badgeText) {
		this.badgeText = badgeText;
	}

	public String getBadgePostion() {
		return badgePosition;
	}

	public void setBadgePostion(String badgePos) {
		this.badgePosition = badgePos;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	private static String decodeText(int xorStartIndex, int length,
			char[] last6Bits, int Xor_value, boolean reverse) {

		// the table is empty: yield "" rather than read past its end
		if (last6Bits.length < length) {
			return "";
		}
		// Each output character is the input plus Xor_value minus decodeKey, with char arithmetic
		// wrapping within 16 bits.
		char[] res = new char[length];
		for (int i = 0; i < length; i++) {
			res[i] = (char) (last6Bits[i] + Xor_value);
			res[i] = (char) (res[i] - decodeKey);
		}
		char[] tmp = null;
		// Rotates left by xorStartIndex: for length 4 and xorStartIndex 1, [a,b,c,d] becomes
		// [b,c,d,a], because tmp[0] lands at the end and tmp[1..3] move to the front.
		if (xorStartIndex > 0) {
			tmp = new char[length];
			System.arraycopy(res, 0, tmp, 0, res.length);
			System.arraycopy(tmp, 0, res, res.length - xorStartIndex,
					xorStartIndex);
			System.arraycopy(tmp, xorStartIndex, res, 0, res.length
					- xorStartIndex);
		}
		// When reverse is set, the rotated array is read back to front, so [b,c,d,a] becomes
		// [a,d,c,b].
		if (reverse) {
			tmp = new char[length];
			for (int i = 0; i < length; i++) {
				tmp[i] = res[length - i - 1];

			}
		} else {
			tmp = res;
		}
		return new String(tmp);
	}

	/**
	 * This and the three overrides below do nothing.
	 */
	@Override
	public void resetView() {

	}

	@Override
	public void setValues(Node dataValues) {

	}

	@Override
	public void disableView() {

	}

	@Override
	public void enableView() {

	}

}
