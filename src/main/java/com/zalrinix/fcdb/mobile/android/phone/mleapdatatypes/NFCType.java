/*
 * Displays NFC reader results in one text view. createObject reads "g" and "l" the same way a
 * label does, then registers this instance with NfcSettings.setNfcType. NDEF and tag-found
 * messages replace the text. Tag-not-found and unsupported-format messages also replace the text
 * and open an alert with an OK button. Each message method and resetView calls getView first, so
 * the text view exists even if the screen never requested it.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ActivityHelper;
import com.ApiRequest;
import com.DialogText;
import com.NfcSettings;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The NFC field: shows what NFCManager passes on from the reader screen (NDEF text, tag found / not found,
 * unsupported format).
 */
public class NFCType extends MleapDataTypeAbstract {
	Context context;
	BaseActivity activity;
	String label;
	String css;
	FCTextView textView;

	@Override
	public Object createObject(ViewGroup parent, Node node, int[] size, ApiRequest styleSheet, BaseActivity activity) {
		context = parent.getContext();
		this.activity = activity;
		NamedNodeMap map = node.getAttributes();
		if (map.getNamedItem("g") != null) {
			css = map.getNamedItem("g").getNodeValue();
		}
		if (map.getNamedItem("l") != null) {
			label = map.getNamedItem("l").getNodeValue();
		}
		attributeParser = styleSheet.getDescriptor(css);
		parseAttributes(map, ActivityHelper.isRtlLanguage(context));
		// Registration runs last, so the registered instance already has its context, activity,
		// css and label set.
		NfcSettings.setNfcType(this);
		return this;
	}

	/**
	 * Despite the "get" names, these methods set the displayed text rather than return anything.
	 */
	public void getNDEFMessages(String messages) {
		getView();
		textView.setText(messages);
	}

	public void getTagFoundMessage(String message) {
		getView();
		textView.setText(message);
	}

	public void getTagNotFoundMessage(String message) {
		showMessage(message);
	}

	public void getUnsupportedTagFormatMessage(String message) {
		showMessage(message);
	}

	private void showMessage(String message) {
		getView();
		textView.setText(message);
		// The dialog is built on the activity, and its button text is looked up by the name
		// "ALERT_OK_BUTTON".
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(DialogText.getTextForName(activity, "ALERT_OK_BUTTON"), new NFCType$5(this)).show();
	}

	@Override
	public View getView() {
		if (textView == null) {
			textView = new FCTextView(context, this);
			textView.setText(label);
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
		// Puts back the "l" label, replacing any message shown earlier.
		getView();
		textView.setText(label);
	}

	@Override
	public void enableView() {
		textView.setEnabled(true);
	}

	@Override
	public void disableView() {
		textView.setEnabled(false);
	}
}
