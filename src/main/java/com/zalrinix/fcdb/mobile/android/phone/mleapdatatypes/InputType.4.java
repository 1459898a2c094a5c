/*
 * Builds the Android view for one metadata-described input field: a plain or password text box, a
 * scroll date picker, a text box with a calendar popup, or no view at all for QR, audio, graph,
 * status-text and hidden entries. getView reads the configured fields (label, dataType, value,
 * fieldName and the others) and shapes an FCEditText from them. It keeps the field's current text
 * in the attributes table under fieldName and hands that table to the activity. Every returned
 * view is tagged with a map pointing back to this object, and named fields are registered for
 * mandatory checks and progress steps.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import com.ActivityHelper;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import com.ApiRequest;
import com.AppUtils;
import com.ProgressStepHelper;
import com.MetaDataInvoker;
import com.XmlNodeCollector;
import com.BitmapLoader;
import com.IntentDispatcher;
import com.FormEntry;
import com.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InputType extends MleapDataTypeAbstract {
	static int branchCounter = 1;
	static int branchRemainder;
	FCScrollDatePicker datePicker;
	int[] dimensions;
	private String label;
	ViewGroup parentGroup;
	String dataType;
	private String altText;
	Drawable background;
	private String value;
	ApiRequest dataSource;
	int stepNumber;
	private String id;
	private String errorMessage;
	private String defaultValue;
	Context context;
	String fieldName;
	FCEditText editText;
	BaseActivity activity;
	/**
	 * Field values keyed by fieldName; getView writes restored or displayed text here and passes
	 * the same table to the activity through setFieldValues.
	 */
	Hashtable attributes;
	private boolean disabled;
	/**
	 * Created only on demand in the calendar branch, where it records the initial value under
	 * fieldName.
	 */
	Hashtable dateValues;

	/**
	 * Get the manually drawn screen in android
	 * 
	 */
	@Override
	public View getView() {
		try {
			// The text box is created before any branch is chosen, because the calendar branch
			// embeds it in a wrapper layout.
			editText = new FCEditText(context, this);

			if (!ActivityHelper.isNonBlankString((Object) id)) {
				ActivityHelper.storeViewId(editText, activity, id);

			}

			// errorMessage picks the keyboard: "n" gives TYPE_CLASS_NUMBER (2), "d" number with
			// the decimal flag (2 + 8192 = 8194), "e" text with the e-mail variation (1 + 32 =
			// 33); the checks are case-insensitive and independent, so a later match overwrites an
			// earlier one.
			if (!ActivityHelper.isNonBlankString((Object) errorMessage)) {

				if (decodeString(1, '\u82e7', 0).intern().equalsIgnoreCase(errorMessage))
					editText.setInputType(1);

				if (("n").equalsIgnoreCase(errorMessage))
					editText.setInputType(2);

				if (("d").equalsIgnoreCase(errorMessage))
					editText.setInputType(8194);

				if (("e").equalsIgnoreCase(errorMessage))
					editText.setInputType(33);
			}

			// A label containing "K_" is treated as a localization key and resolved through
			// AppUtils.getLocalizedString; any other label is shown as it is.
			if (!ActivityHelper.isNonBlankString((Object) label))

				if (label.contains("K_"))
					editText.setHint(ActivityHelper.getLocalizedString(label, context));
				else
					editText.setHint(label);

			// defaultValue serves as the maximum length: "20" limits input to 20 characters, while
			// "abc" fails to parse, is logged, and leaves the limit at 100.
			if (!ActivityHelper.isNonBlankString((Object) defaultValue)) {
				InputFilter[] FilterArray = new InputFilter[1];
				int maxLength = 100;
				try {
					maxLength = Integer.parseInt(defaultValue);
				} catch (Exception e) {
					Logger.log("Debug", "Can not Convert " + defaultValue + " to integer value >>>>");
				}
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				editText.setFilters(FilterArray);
			}
			// Runs after the label hint, so a non-empty altText replaces it.
			if (!ActivityHelper.isNonBlankString((Object) altText)) {

				if (altText.contains("K_"))
					editText.setHint(ActivityHelper.getLocalizedString(altText, context));
				else
					editText.setHint(altText);
			}
			// A QR request builds no view: the MetaDataInvoker singleton is released and
			// recreated, its intent gets value under "qrgeneratecode" and is broadcast, and null
			// tells the caller there is nothing to add.
			if (!ActivityHelper.isNonBlankString((Object) dataType)) {
				if (dataType.equalsIgnoreCase("QR")) {
					String x = decodeString(32, '\uc57f', 2).intern();
					Logger.log("Debug", x + value);
					MetaDataInvoker.releaseInstance();
					MetaDataInvoker.getInstance(activity).launchFromMetadata("G");
					MetaDataInvoker.getInstance(activity).intent.putExtra(decodeString(9, '\0', 34).intern(), "HIDE");
					MetaDataInvoker.getInstance(activity).intent.putExtra("qrgeneratecode", value);
					activity.sendBroadcast(MetaDataInvoker.getInstance(activity).intent);
					return null;
				}

			}

			// "a" and "i" send value through IntentDispatcher with the "Audio" or "Graph" action
			// and likewise return null.
			if (!ActivityHelper.isNonBlankString((Object) dataType)) {
				if (dataType.equals("a")) {
					IntentDispatcher dispatcher = IntentDispatcher.getInstance(context);
					Intent i = new Intent("Audio");
					i.putExtra(decodeString(9, '\u0864', 43).intern(), getValue());
					dispatcher.dispatch(i);
					return null;

				}
			}

			if (!ActivityHelper.isNonBlankString((Object) dataType)) {

				if (dataType.equals("i")) {
					IntentDispatcher dispatcher = IntentDispatcher.getInstance(context);
					Intent i = new Intent("Graph");
					i.putExtra(decodeString(9, '\u0864', 43).intern(), getValue());
					dispatcher.dispatch(i);
					return null;
				}
			}
			if (!ActivityHelper.isNonBlankString((Object) dataType)) {

				// "d" returns a standalone date picker instead of the text box; a preset value
				// sets the date and is stored in attributes before returning.
				if (dataType.equals("d")) {
					datePicker = new FCScrollDatePicker(context, this, label, dataType, fieldName, attributes);

					attachmentList = new HashMap<>();
					attachmentList.put("MleapDataType", this);
					datePicker.setTag(attachmentList);

					if (!ActivityHelper.isNonBlankString((Object) id)) {
						ActivityHelper.storeViewId(datePicker, activity, id);

					}

					if (!ActivityHelper.isNonBlankString((Object) value)) {
						datePicker.setDateFromString(value);
						attributes.put(fieldName, value);
					}

					return datePicker;
				}
			}
			if (!ActivityHelper.isNonBlankString((Object) dataType)) {

				// "atg" only shows value as the activity's status text.
				if (dataType.equals("atg")) {
					this.activity.setStatusText(value);
					return null;
				}
			}

			// The bitmap is loaded for every remaining type but used only as the "l" compound
			// drawable; its bounds are set to its intrinsic size because setCompoundDrawables
			// draws nothing without bounds.
			Bitmap bitmap = ActivityHelper.getScaledBitmap(context, decodeString(12, '\0', 52).intern(), null, null);
			background = new BitmapDrawable(bitmap);
			background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());

			// Calendar field: the text box with a calendar button that opens a date picker popup
			if (!ActivityHelper.isNonBlankString((Object) dataType) && dataType.equals("c")) {
				// The text box takes the row width minus 65dp, leaving room for the 55dp button
				// and margins; rules 9 and 11 (align parent left/right) swap under RTL, 15 centers
				// vertically, and the null key listener means dates come only from the picker.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						rowWidth - ActivityHelper.dpToPx(context, 65), rowHeight - ActivityHelper.dpToPx(context, 5));
				if (!ActivityHelper.isRtlLanguage(context)) {
					params.addRule(9);
				} else {
					params.addRule(11);
				}
				params.addRule(15);
				params.setMargins(2, 0, 0, 0);
				editText.setLayoutParams(params);
				editText.setKeyListener(null);

				ImageButton button = new ImageButton(context);
				RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
						ActivityHelper.dpToPx(context, 55), rowHeight - ActivityHelper.dpToPx(context, 5));
				if (ActivityHelper.isRtlLanguage(context)) {
					buttonParams.addRule(9);
				} else {
					buttonParams.addRule(11);
				}
				buttonParams.addRule(15);
				buttonParams.setMargins(0, 1, 2, 0);
				button.setLayoutParams(buttonParams);
				Bitmap calendarBitmap = new BitmapLoader(context).loadBitmap("cal", context);
				button.setBackgroundDrawable(new BitmapDrawable(calendarBitmap));

				FCRelativeLayout layout = new FCRelativeLayout(context, this);
				layout.setPadding(0, 0, 0, 0);
				layout.setBackgroundColor(0);
				layout.addView(editText);
				layout.addView(button);
				if (!ActivityHelper.isNonBlankString((Object) id)) {
					ActivityHelper.storeViewId(layout, activity, id);
				}
				// Wrapper and inner text box share one tag map, so either view leads back to this
				// object.
				attachmentList = new HashMap<>();
				attachmentList.put("MleapDataType", this);
				layout.setTag(attachmentList);
				editText.setTag(attachmentList);
				Logger.log("Debug", decodeString(11, '\0', 64).intern());

				// Build the date picker popup from its metadata
				TextView headerLabel = null;
				ViewGroup popupGroup = null;
				FCButton cancelButton = null;
				FCButton continueButton = null;
				try {
					// The popup comes from the "datepicker_popup" XML: the first collected node's
					// view becomes the container (gravity 17, centered) and later views are added
					// to it. A node with children marks its view as the rows layout, which is
					// emptied and refilled by the second loop. A failing node is logged and the
					// loop moves on.
					Document document = ActivityHelper.parseXml((String) ActivityHelper.loadJsonResource("datepicker_popup", context));
					ArrayList list = new XmlNodeCollector(activity).collectNodes(document);
					NodeList childNodes = null;
					RelativeLayout rows = null;
					for (int index = 0; index < list.size(); index++) {
						try {
							Node node = (Node) list.get(index);
							View child = ((MleapDataTypeAbstract) ActivityHelper.createDataType(node.getNodeName(), context)
									.createObject(parentGroup, node, dimensions, dataSource, activity)).getView();
							if (index != 0) {
								popupGroup.addView(child);
							} else {
								popupGroup = (ViewGroup) child;
								((FCLinearLayout) popupGroup).setGravity(17);
							}
							if (node.hasChildNodes()) {
								rows = (RelativeLayout) child;
								rows.removeAllViews();
								childNodes = node.getChildNodes();
							}
						} catch (Exception e) {
							Logger.logError(Log.getStackTraceString(e));
						}
					}
					// Child ids pick out the header label, date picker, continue and cancel
					// buttons; the datePicker field now refers to the popup's picker.
					for (int index = 0; index < childNodes.getLength(); index++) {
						try {
							Node node = childNodes.item(index);
							MleapDataTypeAbstract childType = (MleapDataTypeAbstract) ActivityHelper
									.createDataType(node.getNodeName(), context)
									.createObject(parentGroup, node, dimensions, dataSource, activity);
							View child = childType.getView();
							rows.addView(child);
							NamedNodeMap nodeAttributes = node.getAttributes();
							if (nodeAttributes.getNamedItem("id") != null) {
								String nodeId = nodeAttributes.getNamedItem("id").getNodeValue();
								if (nodeId.equalsIgnoreCase("RRPOP61fldheaderlabel")) {
									headerLabel = (TextView) child;
								} else if (nodeId.equalsIgnoreCase(decodeString(19, '\0', 75).intern())) {
									datePicker = (FCScrollDatePicker) child;
								} else if (nodeId.equalsIgnoreCase("RRPOP61continue")) {
									continueButton = (FCButton) child;
								} else if (nodeId.equalsIgnoreCase("RRPOP61fldcancel")) {
									cancelButton = (FCButton) child;
								}
							}
						} catch (Exception e) {
							Logger.logError(Log.getStackTraceString(e));
						}
					}
				} catch (Exception e) {
					Logger.logError(Log.getStackTraceString(e));
				}

				// The popup is anchored to the calendar button and sized from dimensions[0] and
				// dimensions[1]; each listener receives it.
				FormEntry popup = new FormEntry(context, popupGroup, button, Boolean.FALSE, dimensions[0],
						dimensions[1]);
				datePicker.setFldname(fieldName);
				if (!ActivityHelper.isNonBlankString((Object) label)) {
					headerLabel.setText(label);
				}
				cancelButton.setOnClickListener(new InputType$1(this, popup));
				continueButton.setOnClickListener(new InputType$4(this, popup));
				button.setOnClickListener(new InputType$5(this, popup));
				// A preset value is applied to the picker and its formatted date shown in the text
				// box; without a value, any entry for fieldName is removed from attributes.
				if (!ActivityHelper.isNonBlankString((Object) value)) {
					datePicker.setDateFromString(value);
					datePicker.updateDateString();
					editText.setText(datePicker.getDateString());
					if (dateValues == null) {
						dateValues = new Hashtable<>();
					}
					dateValues.put(fieldName, value);
				} else {
					attributes.remove(fieldName);
				}
				Logger.log("Debug", decodeString(17, '\u63b3', 94).intern());
				return layout;
			}

			// "h" yields no view.
			if (!ActivityHelper.isNonBlankString((Object) dataType) && dataType.equals("h")) {
				return null;
			}

			// Restore the stored value, read as text through a reflectively resolved method
			if (!ActivityHelper.isNonBlankString((Object) (String) attributes.get(fieldName))) {
				Object storedValue = attributes.get(fieldName);
				CharSequence storedText;
				try {
					Method method = Object.class.getMethod(decodeMethodName((short) -1, (byte) 0, 0), null);
					storedText = (CharSequence) method.invoke(storedValue, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				editText.setText(storedText);
			}

			if (!ActivityHelper.isNonBlankString((Object) value)) {
				editText.setText(value);
			}

			// Under RTL the text uses gravity 21 (center vertical, right) and the "l" drawable
			// goes on the left; otherwise gravity 16 (center vertical) with the drawable on the
			// right.
			if (ActivityHelper.isRtlLanguage(context)) {
				if (!ActivityHelper.isNonBlankString((Object) dataType) && dataType.equalsIgnoreCase("l")) {
					editText.setCompoundDrawables(background, null, null, null);
				}
				editText.setGravity(21);
			} else {
				if (!ActivityHelper.isNonBlankString((Object) dataType) && dataType.equalsIgnoreCase("l")) {
					editText.setCompoundDrawables(null, null, background, null);
				}
				editText.setGravity(16);
			}

			// Type "b" gives multi-line text (1 + 131072 = 131073) aligned to the top; an empty
			// type forces a single line, while other types keep the default.
			if (!ActivityHelper.isNonBlankString((Object) getType())) {
				if (getType().equals("b")) {
					editText.setInputType(131073);
					editText.setGravity(48);
				}
			} else {
				editText.setSingleLine(true);
			}

			// Password types use input type 128 (password variation) and mask the characters.
			if (!ActivityHelper.isNonBlankString((Object) getType())) {
				if (getType().equals("p") || getType().equals("np")
						|| getType().equals(decodeString(3, '\0', 111).intern())) {
					editText.setInputType(128);
					editText.setTransformationMethod(new PasswordTransformationMethod());
				}
			}

			// Whatever the box now displays, read reflectively, is copied into attributes so the
			// table matches the screen.
			Editable text = editText.getText();
			Object currentText;
			try {
				currentText = Editable.class.getMethod(decodeMethodName((short) -1, (byte) 0, 0), null).invoke(text, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (!ActivityHelper.isNonBlankString(currentText)) {
				Object textValue;
				try {
					textValue = Editable.class.getMethod(decodeMethodName((short) -1, (byte) 0, 0), null)
							.invoke(editText.getText(), null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				attributes.put(fieldName, textValue);
			}

			// Read-only fields accept no keys, clicks or focus.
			if (isReadOnly()) {
				editText.setKeyListener(null);
				editText.setClickable(false);
				editText.setFocusable(false);
			}
			// Listeners are attached after the initial setText calls, so filling the box does not
			// trigger them.
			editText.addTextChangedListener(new InputType$2(this));
			editText.setOnTouchListener(new InputType$3(this));
			activity.setFieldValues(attributes);

			// Step rules: with current step 2, a field at step 1 is enabled unless disabled, while
			// one at step 3 is disabled. With current step 0 only the stepNumber 0 check applies.
			if (!ActivityHelper.isNonBlankString((Object) fieldName)) {
				if (isMandatory()) {
					ActivityHelper.addRecord(fieldName, activity);
				}
				if (!disabled) {
					try {
						new ProgressStepHelper(activity, context).registerStep(stepNumber, fieldName);
					} catch (Exception e) {
						Logger.log(decodeString(9, '\u7977', 114).intern(), Log.getStackTraceString(e));
					}
				}
				if (stepNumber == 0) {
					if (!disabled) {
						enableView();
					} else {
						disableView();
					}
				}
				if (activity.getCurrentStep() != 0) {
					if (stepNumber < activity.getCurrentStep()) {
						if (!disabled) {
							enableView();
						}
					} else {
						disableView();
					}
				}
			}

			// The final tag map and focus listener are attached to the plain text box.
			attachmentList = new HashMap<>();
			attachmentList.put("MleapDataType", this);
			editText.setTag(attachmentList);
			editText.setOnFocusChangeListener(new InputType$9(this));
			return editText;
		} catch (Throwable undeclared$) {
			// Any throwable from the body, including those rethrown from the reflective calls, is
			// passed to rethrow$.
			throw rethrow$(undeclared$);
		}
	}
}
