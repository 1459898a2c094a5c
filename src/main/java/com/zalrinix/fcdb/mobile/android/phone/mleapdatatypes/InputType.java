/*
 * Builds an input component for a layout node. createObject passes the container, node, attribute
 * ids, data source and activity to createObject_2 and returns its result. Around that call it
 * steps two static counters modulo 128. The constructor sets default values: it takes the session
 * holder from ActivityStateHolder.getInstance() and leaves the editor, activity, attributes and options
 * null.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.view.View;
import android.view.ViewGroup;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCScrollDatePicker;
import java.util.Hashtable;
import org.w3c.dom.Node;
import android.util.Log;
import com.ActivityHelper;
import com.Logger;
import org.w3c.dom.NamedNodeMap;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.AppUtils;
import com.ProgressStepHelper;
import com.MetaDataInvoker;
import com.XmlNodeCollector;
import com.BitmapLoader;
import com.IntentDispatcher;
import com.FormEntry;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import com.FieldDescriptor;



public class InputType extends MleapDataTypeAbstract {
	private static long magicConstant;
	/**
	 * Starts at 1; every update takes a non-negative sum modulo 128, so this and guardIndex stay
	 * within 0 to 127.
	 */
	static int guardCounter = 1;
	private static char[] keyChars;
	private static final byte[] dataBytes;
	private static int dataKey;
	static int guardIndex;

	// ----------------------------------------------------------
	// Instance Members
	// ----------------------------------------------------------
	FCScrollDatePicker datePicker;
	int[] bounds;
	private String id;
	private String css;
	ViewGroup parentGroup;
	String dataType;
	String fieldName1;
	private String label;
	Drawable background;
	boolean enabled5;
	private String defaultValue;
	ApiRequest binding;
	int position;
	private String value;
	private String altText;
	private KeyListener keyListener;
	private String errorMessage;
	Context context;
	String fieldName;
	FCEditText editText;
	private ActivityStateHolder dataHolder;
	BaseActivity activity;
	Hashtable attributes;
	private boolean required;
	private boolean readOnly;
	private String behaviour;
	private Boolean autoFocus;
	Boolean enabledFlag;
	private String errMessage;
	String dependentViewId;
	View anchorView;
	private Boolean isDependent;
	Hashtable options;

	static {
		// Runs before dataBytes, dataKey and guardIndex are assigned in this block.
		initStatics();
		dataBytes = new byte[] { 26, 90, 23, -64, -7, -30, 31, -4, -11, 3, -9 };
		dataKey = 68;
		// Because guardCounter starts at 1, this gives (1 + 37) % 128 = 38.
		guardIndex = (guardCounter + 37) % 128;
	}

	/**
	 * Creates the component for the given node; the work is done by
	 * createInputObject, while the guard counters are kept in step around it.
	 */
	@Override
	public Object createObject(ViewGroup container, Node mleapAttrTypeParent,
			int[] attributes, ApiRequest serverData, BaseActivity baseActivity) {
		// If guardCounter is 1, guardIndex becomes 60 here, and after the call guardCounter
		// becomes (60 + 17) % 128 = 77. These static fields are shared by all instances, with no
		// locking.
		guardIndex = (guardCounter + 59) % 128;
		InputType input = createObject_2(container, mleapAttrTypeParent,
				attributes, serverData, baseActivity);
		guardCounter = (guardIndex + 17) % 128;
		return input;
	}

	/**
	 * Constructor
	 */
	public InputType() {
		this.fieldName = null;
		this.editText = null;
		this.dataHolder = ActivityStateHolder.getInstance();
		this.activity = null;
		this.attributes = null;
		this.required = false;
		this.readOnly = false;
		this.behaviour = null;
		// The boxed Booleans get non-null starting values, so unboxing them right after
		// construction cannot throw.
		this.autoFocus = false;
		this.enabledFlag = true;
		this.errMessage = null;
		this.dependentViewId = null;
		this.anchorView = null;
		this.isDependent = false;
		this.options = null;
	}


		

    static int flowCounter = 1;
    static int flowCounterMod;

    /**
     * Returns this instance whether or not setup succeeds. The group must be non-null because its
     * context is read first, and an exception leaves only the fields set before the failing step.
     */
    public InputType createObject_2(ViewGroup group, Node node, int[] bounds, ApiRequest dataSource, BaseActivity activity) {
        try {
            this.parentGroup = group;
            this.context = group.getContext();
            this.bounds = bounds;
            this.activity = activity;
            this.binding = dataSource;
            NamedNodeMap attrs = node.getAttributes();
            if (attrs.getNamedItem("g") != null) {
                setCss(attrs.getNamedItem("g").getNodeValue());
            }
            if (attrs.getNamedItem("n") != null) {
                setFieldName(attrs.getNamedItem("n").getNodeValue());
            }
            if (attrs.getNamedItem("t") != null) {
                setType(attrs.getNamedItem("t").getNodeValue());
            }
            if (attrs.getNamedItem("v") != null) {
                setValue(attrs.getNamedItem("v").getNodeValue());
            }
            // The attribute name is produced at runtime by decodeString and interned before
            // lookup.
            String lengthKey = decodeString(1, '\u82e7', 0).intern();
            if (attrs.getNamedItem(lengthKey) != null) {
                setLength(attrs.getNamedItem(lengthKey).getNodeValue());
            }
            if (attrs.getNamedItem("l") != null) {
                setLabel(attrs.getNamedItem("l").getNodeValue());
            }
            if (attrs.getNamedItem("a") != null) {
                setAltText(attrs.getNamedItem("a").getNodeValue());
            }
            if (attrs.getNamedItem("rd") != null) {
                setReadOnly(Boolean.parseBoolean(attrs.getNamedItem("rd").getNodeValue()));
            }
            if (attrs.getNamedItem("r") != null) {
                setRequestId(attrs.getNamedItem("r").getNodeValue());
            }
            if (attrs.getNamedItem("p") != null) {
                setHint(attrs.getNamedItem("p").getNodeValue());
            }
            if (attrs.getNamedItem("b") != null) {
                setBehaviour(attrs.getNamedItem("b").getNodeValue());
            }
            if (attrs.getNamedItem("b") != null) {
                setBehaviour(attrs.getNamedItem("b").getNodeValue());
            }
            if (attrs.getNamedItem("id") != null) {
                setId(attrs.getNamedItem("id").getNodeValue());
            }
            // The same name is decoded twice, once for the presence test and again for the read,
            // with identical arguments both times.
            if (attrs.getNamedItem(decodeString(1, '\0', 1).intern()) != null) {
                String errKey = decodeString(1, '\0', 1);
                setErrMessage(attrs.getNamedItem(errKey.intern()).getNodeValue());
                // Messages starting with a "K_" key are resolved to localized text
                if (this.errMessage.contains("K_")) {
                    this.errMessage = ActivityHelper.getLocalizedString(this.errMessage, this.context);
                }
            }
            if (attrs.getNamedItem("m") != null) {
                // Only "Y", compared case-insensitively, makes the field mandatory, so "y" also
                // matches. Any other value, such as "N" or an empty string, sets it to false.
                if ("Y".equalsIgnoreCase(attrs.getNamedItem("m").getNodeValue())) {
                    setMandatory(true);
                } else {
                    setMandatory(false);
                }
            }
            if (attrs.getNamedItem("bt") != null) {
                // A non-numeric value such as "abc" makes parseInt throw, so the step number falls
                // back to 0 instead of aborting the whole build.
                try {
                    setStepNumber(Integer.parseInt(attrs.getNamedItem("bt").getNodeValue()));
                } catch (Exception e) {
                    setStepNumber(0);
                }
            }
            if (attrs.getNamedItem("dt") != null) {
                Node dependentItem = attrs.getNamedItem("dt");
                // Unlike the mandatory flag, a value other than "Y" leaves the dependent flag
                // unchanged rather than clearing it.
                if ("Y".equalsIgnoreCase(dependentItem.getNodeValue())) {
                    setIsDependent(true);
                }
            }
            if (attrs.getNamedItem("dv") != null) {
                setDependentViewId(attrs.getNamedItem("dv").getNodeValue());
            }
            // The style is looked up by the css value, which is still null here when the matching
            // attribute was absent.
            this.attributeParser = dataSource.getDescriptor(this.css);
            parseAttributes(attrs, ActivityHelper.isRtlLanguage(this.context));
            // Copied after parseAttributes, so the field's dW and dH reach the style object.
            this.attributeParser.width = this.wIndex;
            this.attributeParser.height = this.hIndex;
            this.attributes = this.activity.getHeaders();
            this.options = this.activity.getHeaders();
            // Child nodes are parsed last, after the attributes and options have been fetched from
            // the activity.
            parseChildNodes(node);
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
        }
        return this;
    }


	static int branchCounter = 1;
	static int branchRemainder;
	int stepNumber;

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

			if (!ActivityHelper.isEmpty(id)) {
				ActivityHelper.storeViewId(editText, activity, id);

			}

			// errorMessage picks the keyboard: "n" gives TYPE_CLASS_NUMBER (2), "d" number with
			// the decimal flag (2 + 8192 = 8194), "e" text with the e-mail variation (1 + 32 =
			// 33); the checks are case-insensitive and independent, so a later match overwrites an
			// earlier one.
			if (!ActivityHelper.isEmpty(errorMessage)) {

				if (decodeString(1, '\u82e7', 0).intern().equalsIgnoreCase(errorMessage))
					editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);

				if (("n").equalsIgnoreCase(errorMessage))
					editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);

				if (("d").equalsIgnoreCase(errorMessage))
					editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);

				if (("e").equalsIgnoreCase(errorMessage))
					editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			}

			// A label containing "K_" is treated as a localization key and resolved through
			// AppUtils.getLocalizedString; any other label is shown as it is.
			if (!ActivityHelper.isEmpty(label))

				if (label.contains("K_"))
					editText.setHint(ActivityHelper.getLocalizedString(label, context));
				else
					editText.setHint(label);

			// defaultValue serves as the maximum length: "20" limits input to 20 characters, while
			// "abc" fails to parse, is logged, and leaves the limit at 100.
			if (!ActivityHelper.isEmpty(defaultValue)) {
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
			if (!ActivityHelper.isEmpty(altText)) {

				if (altText.contains("K_"))
					editText.setHint(ActivityHelper.getLocalizedString(altText, context));
				else
					editText.setHint(altText);
			}
			// A QR request builds no view: the MetaDataInvoker singleton is released and
			// recreated, its intent gets value under "qrgeneratecode" and is broadcast, and null
			// tells the caller there is nothing to add.
			if (!ActivityHelper.isEmpty(dataType)) {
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
			if (!ActivityHelper.isEmpty(dataType)) {
				if (dataType.equals("a")) {
					IntentDispatcher dispatcher = IntentDispatcher.getInstance(context);
					Intent i = new Intent("Audio");
					i.putExtra(decodeString(9, '\u0864', 43).intern(), getValue());
					dispatcher.dispatch(i);
					return null;

				}
			}

			if (!ActivityHelper.isEmpty(dataType)) {

				if (dataType.equals("i")) {
					IntentDispatcher dispatcher = IntentDispatcher.getInstance(context);
					Intent i = new Intent("Graph");
					i.putExtra(decodeString(9, '\u0864', 43).intern(), getValue());
					dispatcher.dispatch(i);
					return null;
				}
			}
			if (!ActivityHelper.isEmpty(dataType)) {

				// "d" returns a standalone date picker instead of the text box; a preset value
				// sets the date and is stored in attributes before returning.
				if (dataType.equals("d")) {
					datePicker = new FCScrollDatePicker(context, this, label, dataType, fieldName, attributes);

					attachmentList = new HashMap<>();
					attachmentList.put("MleapDataType", this);
					datePicker.setTag(attachmentList);

					if (!ActivityHelper.isEmpty(id)) {
						ActivityHelper.storeViewId(datePicker, activity, id);

					}

					if (!ActivityHelper.isEmpty(value)) {
						datePicker.setDateFromString(value);
						attributes.put(fieldName, value);
					}

					return datePicker;
				}
			}
			if (!ActivityHelper.isEmpty(dataType)) {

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
			if (!ActivityHelper.isEmpty(dataType) && dataType.equals("c")) {
				// The text box takes the row width minus 65dp, leaving room for the 55dp button
				// and margins; rules 9 and 11 (align parent left/right) swap under RTL, 15 centers
				// vertically, and the null key listener means dates come only from the picker.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						wIndex - ActivityHelper.dpToPx(context, 65), hIndex - ActivityHelper.dpToPx(context, 5));
				if (!ActivityHelper.isRtlLanguage(context)) {
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				} else {
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				}
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.setMargins(2, 0, 0, 0);
				editText.setLayoutParams(params);
				editText.setKeyListener(null);

				ImageButton button = new ImageButton(context);
				RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
						ActivityHelper.dpToPx(context, 55), hIndex - ActivityHelper.dpToPx(context, 5));
				if (ActivityHelper.isRtlLanguage(context)) {
					buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				} else {
					buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				}
				buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
				buttonParams.setMargins(0, 1, 2, 0);
				button.setLayoutParams(buttonParams);
				Bitmap calendarBitmap = new BitmapLoader(context).loadBitmap("cal", context);
				button.setBackgroundDrawable(new BitmapDrawable(calendarBitmap));

				FCRelativeLayout layout = new FCRelativeLayout(context, this);
				layout.setPadding(0, 0, 0, 0);
				layout.setBackgroundColor(0);
				layout.addView(editText);
				layout.addView(button);
				if (!ActivityHelper.isEmpty(id)) {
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
									.createObject(parentGroup, node, bounds, binding, activity)).getView();
							if (index != 0) {
								popupGroup.addView(child);
							} else {
								popupGroup = (ViewGroup) child;
								((FCLinearLayout) popupGroup).setGravity(android.view.Gravity.CENTER);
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
									.createObject(parentGroup, node, bounds, binding, activity);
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

				// The popup is anchored to the calendar button and sized from bounds[0] and
				// bounds[1]; each listener receives it.
				FormEntry popup = new FormEntry(context, popupGroup, button, Boolean.FALSE, bounds[0],
						bounds[1]);
				datePicker.setFldname(fieldName);
				if (!ActivityHelper.isEmpty(label)) {
					headerLabel.setText(label);
				}
				cancelButton.setOnClickListener(new InputType$1(this, popup));
				continueButton.setOnClickListener(new InputType$4(this, popup));
				button.setOnClickListener(new InputType$5(this, popup));
				// A preset value is applied to the picker and its formatted date shown in the text
				// box; without a value, any entry for fieldName is removed from attributes.
				if (!ActivityHelper.isEmpty(value)) {
					datePicker.setDateFromString(value);
					datePicker.updateDateString();
					editText.setText(datePicker.getDateString());
					if (options == null) {
						options = new Hashtable<>();
					}
					options.put(fieldName, value);
				} else {
					attributes.remove(fieldName);
				}
				Logger.log("Debug", decodeString(17, '\u63b3', 94).intern());
				return layout;
			}

			// "h" yields no view.
			if (!ActivityHelper.isEmpty(dataType) && dataType.equals("h")) {
				return null;
			}

			// Restore the stored value, read as text through a reflectively resolved method
			if (!ActivityHelper.isEmpty((String) attributes.get(fieldName))) {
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

			if (!ActivityHelper.isEmpty(value)) {
				editText.setText(value);
			}

			// Under RTL the text uses gravity 21 (center vertical, right) and the "l" drawable
			// goes on the left; otherwise gravity 16 (center vertical) with the drawable on the
			// right.
			if (ActivityHelper.isRtlLanguage(context)) {
				if (!ActivityHelper.isEmpty(dataType) && dataType.equalsIgnoreCase("l")) {
					editText.setCompoundDrawables(background, null, null, null);
				}
				editText.setGravity(android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL);
			} else {
				if (!ActivityHelper.isEmpty(dataType) && dataType.equalsIgnoreCase("l")) {
					editText.setCompoundDrawables(null, null, background, null);
				}
				editText.setGravity(android.view.Gravity.CENTER_VERTICAL);
			}

			// Type "b" gives multi-line text (1 + 131072 = 131073) aligned to the top; an empty
			// type forces a single line, while other types keep the default.
			if (!ActivityHelper.isEmpty(getType())) {
				if (getType().equals("b")) {
					editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
					editText.setGravity(android.view.Gravity.TOP);
				}
			} else {
				editText.setSingleLine(true);
			}

			// Password types use input type 128 (password variation) and mask the characters.
			if (!ActivityHelper.isEmpty(getType())) {
				if (getType().equals("p") || getType().equals("np")
						|| getType().equals(decodeString(3, '\0', 111).intern())) {
					editText.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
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
			if (!ActivityHelper.isEmpty(currentText)) {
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
			activity.setConfig(attributes);

			// Step rules: with current step 2, a field at step 1 is enabled unless disabled, while
			// one at step 3 is disabled. With current step 0 only the stepNumber 0 check applies.
			if (!ActivityHelper.isEmpty(fieldName)) {
				if (isMandatory()) {
					ActivityHelper.addRecord(fieldName, activity);
				}
				if (!isDependent) {
					try {
						new ProgressStepHelper(activity, context).addValue(stepNumber, fieldName);
					} catch (Exception e) {
						Logger.log(decodeString(9, '\u7977', 114).intern(), Log.getStackTraceString(e));
					}
				}
				if (stepNumber == 0) {
					if (!isDependent) {
						enableView();
					} else {
						disableView();
					}
				}
				if (activity.getMode() != 0) {
					if (stepNumber < activity.getMode()) {
						if (!isDependent) {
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

	String requestId;

	/** Sets the label shown for the field. */
	public void setLabel(String label) {
		int seed = guardIndex;
		// (a ^ b) plus the shared bits doubled equals a + b, so next is seed + 0x4f; from
		// guardIndex 0 it is 79.
		int next = (seed & ~0x4f | ~seed & 0x4f) + ((seed & 0x4f) << 1);
		guardCounter = next % 128;
		int parity = next % 2;
		this.label = label;
		int current = guardIndex;
		int mixed = current & ~0x19 | ~current & 0x19;
		int carry = -(-((current & 0x19) << 1));
		// mixed + carry again adds up to current + 0x19, so with guardIndex still 0 guardCounter
		// ends at 25, replacing the 79 stored above.
		int result = (mixed & carry) + (carry | mixed);
		guardCounter = result % 128;
		if (result % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/** Returns the CSS attributes of the field. */
	public FieldDescriptor getCssAttributes() {
		int seed = guardIndex;
		int common = seed & 0x3d;
		// (seed ^ 0x3d | common) is seed | 0x3d, and (a & b) + (a | b) equals a + b, so next is
		// seed + 61.
		int next = common + (seed ^ 0x3d | common);
		guardCounter = next % 128;
		FieldDescriptor obj = attributeParser;
		if (next % 2 == 0) {
			((InputType) null).super$hashCode();
		}
		int current = guardCounter;
		int diff = current ^ 0x23;
		int shifted = (current & 0x23 | diff) << 1;
		int negated = -diff;
		// shifted + negated reduces to current + 0x23, so guardCounter 61 gives guardIndex 96.
		// This getter thereby carries a value from guardCounter into guardIndex.
		int result = ((shifted | negated) << 1) - (shifted ^ negated);
		guardIndex = result % 128;
		int parity = result % 2;
		return obj;
	}

	/**
	 * Returns the alternative text shown in place of content that cannot be
	 * displayed.
	 */
	public String getAltText() {
		try {
			int seed = guardIndex;
			int mixed = seed & ~0x1d | ~seed & 0x1d;
			int carry = -(-((seed & 0x1d) << 1));
			// mixed + carry gives seed + 29.
			int next = ((mixed | carry) << 1) - (carry ^ mixed);
			guardCounter = next % 128;
			int parity = next % 2;
			String obj = altText;
			int current = guardIndex;
			// 2(a | b) − (a ^ b) equals a + b, so guardCounter becomes guardIndex + 57.
			int result = ((current | 0x39) << 1) - (current ^ 0x39);
			guardCounter = result % 128;
			int resultParity = result % 2;
			return obj;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * This method is used to set the alternative text that would be displayed in
	 * case actual data could not be displayed.
	 */
	public void setAltText(String altText) {
		int seed = guardIndex;
		// By the same identity next is guardIndex + 121; from 0 that is 121, which is odd.
		int next = ((seed | 0x79) << 1) - (seed ^ 0x79);
		guardCounter = next % 128;
		this.altText = altText;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public void setRequestId(String requestId) {
		try {
			int seed = guardIndex;
			int common = seed & 0x31;
			int union = -(-(seed | 0x31));
			// common + union equals seed + 49.
			int next = (common & union) + (union | common);
			guardCounter = next % 128;
			int parity = next % 2;
			this.requestId = requestId;
			int current = guardCounter;
			int shifted = (current ^ 0x75 | current & 0x75) << 1;
			int negated = -(~current & 0x75 | current & ~0x75);
			// The result is guardCounter + 117, written to guardIndex; for example, 10 gives 127.
			int result = ((shifted | negated) << 1) - (negated ^ shifted);
			guardIndex = result % 128;
			if (result % 2 != 0) {
				int trap = 38 / 0;
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getRequestId() {
		int seed = guardCounter;
		int shifted = (seed ^ 5 | seed & 5) << 1;
		int negated = -(~seed & 5 | seed & ~5);
		int next = (shifted ^ negated) + ((negated & shifted) << 1);
		guardIndex = next % 128;
		int parity = next % 2;
		String s = requestId;
		int current = guardCounter;
		int common = current & 0x1b;
		// -~x equals x + 1, so the trailing − 1 cancels and the result is current + 27.
		int result = common - ~(current ^ 0x1b | common) - 1;
		guardIndex = result % 128;
		int resultParity = result % 2;
		return s;
	}

	/** Returns whether the field is mandatory. */
	public boolean isMandatory() {
		int seed = guardCounter;
		// (a & b) + (a | b) gives guardCounter + 93.
		int next = (seed & 0x5d) + (seed | 0x5d);
		guardIndex = next % 128;
		int parity = next % 2;
		boolean result = required;
		int current = guardCounter;
		int shifted = (current ^ 0x41 | current & 0x41) << 1;
		int negated = -(~current & 0x41 | current & ~0x41);
		int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
		guardIndex = mixed % 128;
		int mixedParity = mixed % 2;
		return result;
	}

	public void setMandatory(boolean mandatory) {
		int seed = guardIndex;
		int shifted = (seed | 0x47) << 1;
		int negated = -(seed ^ 0x47);
		// shifted + negated gives guardIndex + 71.
		int next = (shifted & negated) + (negated | shifted);
		guardCounter = next % 128;
		this.required = mandatory;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/** Returns the step number of the field. */
	public int getStepNumber() {
		int seed = guardCounter;
		int common = seed & 0x71;
		// Writes guardCounter + 113 into guardIndex.
		int next = common + (seed ^ 0x71 | common);
		guardIndex = next % 128;
		int stepNumber = this.stepNumber;
		if (next % 2 != 0) {
			int trap = 20 / 0;
		}
		int current = guardIndex;
		int shared = current & 0x45;
		int shifted = (current ^ 0x45 | shared) << 1;
		int negated = -((current | 0x45) & ~shared);
		// The result is guardIndex + 69, using the value just updated, and its parity picks which
		// return path runs.
		int result = (shifted & negated) + (negated | shifted);
		guardCounter = result % 128;
		if (result % 2 != 0) {
			return stepNumber;
		}
		int length = ((Object[]) null).length;
		return stepNumber;
	}

	public void setStepNumber(int stepNumber) {
		try {
			int seed = guardIndex;
			int common = seed & 0x4d;
			int shifted = (seed ^ 0x4d | common) << 1;
			int negated = -((seed | 0x4d) & ~common);
			// next is guardIndex + 77.
			int next = (shifted ^ negated) + ((negated & shifted) << 1);
			guardCounter = next % 128;
			this.stepNumber = stepNumber;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isReadOnly() {
		try {
			int seed = guardIndex;
			// next is guardIndex + 25.
			int next = (seed & ~0x19 | ~seed & 0x19) + ((seed & 0x19) << 1);
			guardCounter = next % 128;
			boolean result = readOnly;
			if (next % 2 == 0) {
				((InputType) null).super$hashCode();
			}
			int current = guardIndex;
			int shifted = (current ^ 0x31 | current & 0x31) << 1;
			int negated = -(~current & 0x31 | current & ~0x31);
			int mixed = (shifted ^ negated) + ((negated & shifted) << 1);
			guardCounter = mixed % 128;
			int mixedParity = mixed % 2;
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setReadOnly(boolean readOnly) {
		try {
			int seed = guardCounter;
			int common = seed & 7;
			// The first term is seed ^ 7, and −~y − 1 is y, so next is seed + 7.
			int next = ((seed | 7) & ~common) - ~(common << 1) - 1;
			guardIndex = next % 128;
			int parity = next % 2;
			this.readOnly = readOnly;
			int current = guardIndex;
			int shared = current & 0x3b;
			int diff = (current | 0x3b) & ~shared;
			int carry = -(-(shared << 1));
			// guardCounter becomes guardIndex + 59, and odd results leave through the early
			// return.
			int result = (diff & carry) + (diff | carry);
			guardCounter = result % 128;
			if (result % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/** Returns the id of the field. */
	public String getId() {
		int seed = guardIndex;
		int union = seed | 1;
		// ~(seed & 1) & union is seed ^ 1, and −~−x − 1 simplifies to −x, so next is 2(seed | 1) −
		// (seed ^ 1), which is seed + 1.
		int next = (union << 1) - ~-(~(seed & 1) & union) - 1;
		guardCounter = next % 128;
		String s = id;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int current = guardIndex;
		int common = current & 0xb;
		int combined = -(-(current ^ 0xb | common));
		// common + combined equals current + 11.
		int result = (common ^ combined) + ((combined & common) << 1);
		guardCounter = result % 128;
		int resultParity = result % 2;
		return s;
	}

	public void setId(String id) {
		int seed = guardCounter;
		// guardIndex becomes guardCounter + 35.
		int next = ((seed | 0x23) << 1) - (seed ^ 0x23);
		guardIndex = next % 128;
		this.id = id;
		if (next % 2 != 0) {
			int trap = 41 / 0;
		}
		// Reads the guardIndex written above, so guardCounter ends 35 + 119 = 154 ahead of its
		// starting value, which is 26 modulo 128.
		int result = guardIndex + 119;
		guardCounter = result % 128;
		int resultParity = result % 2;
	}

	/** This method lets you set the hint that your control should use */
	private void setHint(String hint) {
		int seed = guardIndex;
		// next is guardIndex + 115.
		int next = (seed & 0x73) + (seed | 0x73);
		guardCounter = next % 128;
		this.errorMessage = hint;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}




	/**
	 * Refreshes the widgets from value. A read-only field first has enabledFlag cleared. Only one
	 * of the "d", "c" or default branches runs, and the handled flag makes sure of that.
	 * Afterwards the edit text's background is reset when dataHolder lists this field.
	 */
	@Override
	public void resetView() {
		int step = guardCounter;
		step = (step ^ 0x66) + ((step & 0x66) << 1) - 0 - 1;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			// Deliberate fault path taken on odd counter values.
			int trap = 19 / 0;
		}
		if (readOnly) {
			step = guardIndex;
			step = ((step | 0x68) << 1) - (step ^ 0x68);
			step = ~step + ((step & ~0) << 1);
			guardCounter = step % 128;
			this.enabledFlag = false;
			step = guardCounter + 1;
			guardIndex = step % 128;
		}
		boolean handled = false;
		if (!ActivityHelper.isEmpty(dataType)) {
			step = guardCounter;
			step = (step ^ 0x37) + ((step & 0x37) << 1);
			guardIndex = step % 128;
			// The date type only reloads the picker from value. It changes neither editText nor
			// attributes.
			if (dataType.equals("d")) {
				int mixed = guardCounter;
				int masked = mixed ^ 0x11;
				int shifted = (mixed & 0x11 | masked) << 1;
				int negated = -masked;
				step = ((shifted | negated) << 1) - (shifted ^ negated);
				guardIndex = step % 128;
				datePicker.refresh();
				FCScrollDatePicker picker = datePicker;
				String pickerValue = value;
				mixed = guardIndex;
				shifted = (mixed ^ 0x1b | mixed & 0x1b) << 1;
				negated = -(~mixed & 0x1b | mixed & ~0x1b);
				step = (shifted & negated) + (negated | shifted);
				guardCounter = step % 128;
				picker.setDateFromString(pickerValue);
				datePicker.updateDateString();
				if (step % 2 == 0) {
					int trap = 6 / 0;
				}
				mixed = guardIndex;
				masked = mixed & 0x35;
				shifted = (mixed ^ 0x35 | masked) << 1;
				negated = -((mixed | 0x35) & ~masked);
				step = (shifted & negated) + (negated | shifted);
				guardCounter = step % 128;
				handled = true;
			}
		}
		// handled is still false here, so dataType is not "d".
		if (!handled && !ActivityHelper.isEmpty(dataType)) {
			step = guardCounter + 124 - 0 - 1;
			guardIndex = step % 128;
			boolean charType = dataType.equals("c");
			if (step % 2 != 0) {
				int trap = 43 / 0;
			}
			// The "c" type uses the picker to format the text: value is parsed into the picker,
			// and the picker's date string is then shown in editText.
			if (charType) {
				int mixed = guardCounter;
				int masked = mixed & 0x1b;
				step = ((mixed | 0x1b) & ~masked) - ~(masked << 1) - 1;
				guardIndex = step % 128;
				datePicker.refresh();
				// An empty value clears the text and removes the entry, so a stale value is not
				// left in attributes.
				if (ActivityHelper.isEmpty(value)) {
					editText.setText("");
					Hashtable hashtable = attributes;
					mixed = guardCounter;
					masked = mixed & 0x69;
					int shifted = (mixed ^ 0x69 | masked) << 1;
					int negated = -((mixed | 0x69) & ~masked);
					step = (shifted ^ negated) + ((negated & shifted) << 1);
					guardIndex = step % 128;
					hashtable.remove(fieldName);
					mixed = guardCounter;
					step = (mixed ^ 0x17) + ((mixed & 0x17) << 1);
				} else {
					mixed = guardIndex;
					masked = mixed & 0x69;
					step = masked - ~(mixed ^ 0x69 | masked) - 1;
					guardCounter = step % 128;
					datePicker.setDateFromString(value);
					mixed = guardIndex;
					step = (mixed & 0x37) + (mixed | 0x37);
					guardCounter = step % 128;
					datePicker.updateDateString();
					FCEditText text = editText;
					if (step % 2 == 0) {
						int trap = 13 / 0;
					}
					// The non-empty "c" path sets editText to the picker's formatted string, not
					// to the raw value, and it leaves attributes unchanged.
					text.setText(datePicker.getDateString());
					mixed = guardCounter;
					step = (mixed ^ 0x21) - ~((mixed & 0x21) << 1) - 1;
				}
				guardIndex = step % 128;
				handled = true;
			}
		}
		// This covers any other type, and also a null or empty dataType: the raw value is shown as
		// typed.
		if (!handled) {
			if (!ActivityHelper.isEmpty(value)) {
				int mixed = guardCounter;
				int masked = mixed & 0x5d;
				int merged = (mixed | 0x5d) & ~masked;
				int shifted = -(-(masked << 1));
				step = (merged & shifted) + (merged | shifted);
				guardIndex = step % 128;
				editText.setText(value);
				Hashtable hashtable = attributes;
				if (step % 2 != 0) {
					((InputType) null).super$hashCode();
				}
				// Records the displayed value under fieldName, so attributes matches what the user
				// sees.
				hashtable.put(fieldName, value);
				mixed = guardCounter;
				masked = mixed & 0x47;
				merged = mixed | 0x47;
				step = ((masked | merged) << 1) - (merged ^ masked);
				guardIndex = step % 128;
			} else {
				// Empty value: the text is cleared and fieldName is removed, mirroring the
				// non-empty case above.
				editText.setText("");
				Hashtable hashtable = attributes;
				int mixed = guardCounter;
				int masked = mixed & 0x63;
				int merged = (mixed | 0x63) & ~masked;
				int shifted = masked << 1;
				step = (merged ^ shifted) + ((merged & shifted) << 1);
				guardIndex = step % 128;
				hashtable.remove(fieldName);
				if (step % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}
		}
		// items may be null, and that case is skipped. applyBackground is called with false only
		// for fields that dataHolder lists.
		if (dataHolder.items != null) {
			int mixed = guardCounter;
			step = (mixed ^ 0x57) - ~((mixed & 0x57) << 1) - 1;
			guardIndex = step % 128;
			if (dataHolder.items.contains(fieldName)) {
				mixed = guardCounter;
				int masked = mixed & 0x6f;
				int merged = mixed ^ 0x6f | masked;
				step = ((masked | merged) << 1) - (merged ^ masked);
				guardIndex = step % 128;
				ActivityHelper.applyBackground(this.context, this.editText, false);
				mixed = guardIndex;
				step = ((mixed | 3) << 1) - (mixed ^ 3);
				guardCounter = step % 128;
			}
		}
		step = guardIndex + 21;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Makes the field interactive again: the picker for "d", the edit text for "c", and otherwise
	 * the key listener saved by disableView. The type is checked again before each branch.
	 */
	@Override
	public void enableView() {
		try {
			int mixed = guardCounter;
			int flipped = mixed & ~0x23 | ~mixed & 0x23;
			int shifted = (mixed & 0x23) << 1;
			int masked;
			int step = (flipped ^ shifted) + ((shifted & flipped) << 1);
			guardIndex = step % 128;
			boolean hasType;
			if (step % 2 != 0) {
				boolean empty = ActivityHelper.isEmpty(dataType);
				// Deliberate fault path taken on odd counter values.
				((InputType) null).super$hashCode();
				hasType = !empty;
			} else {
				hasType = !ActivityHelper.isEmpty(dataType);
			}
			if (hasType) {
				mixed = guardIndex;
				masked = mixed & 0x69;
				step = masked - ~-(-(mixed ^ 0x69 | masked)) - 1;
				guardCounter = step % 128;
				boolean dateType = dataType.equals("d");
				if (step % 2 == 0) {
					int trap = 67 / 0;
				}
				// handled is not set here, so a "d" field also falls through to the key-listener
				// restore below.
				if (dateType) {
					datePicker.setClickable(true);
					datePicker.setFocusable(true);
					mixed = guardCounter;
					step = (mixed & 0x7c) + (mixed | 0x7c) - 0 - 1;
					guardIndex = step % 128;
				}
			}
			boolean handled = false;
			if (!ActivityHelper.isEmpty(dataType)) {
				mixed = guardIndex;
				flipped = mixed & ~0x55 | ~mixed & 0x55;
				shifted = (mixed & 0x55) << 1;
				step = (flipped & shifted) + (shifted | flipped);
				guardCounter = step % 128;
				boolean charType = dataType.equals("c");
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				// A "c" field is made clickable and focusable instead of having its key listener
				// restored.
				if (charType) {
					editText.setClickable(true);
					FCEditText text = this.editText;
					step = guardIndex + 69 - 1;
					step = ~step + ((step & ~0) << 1);
					guardCounter = step % 128;
					text.setFocusable(true);
					mixed = guardIndex;
					step = (mixed & 0x54) + (mixed | 0x54) - 0 - 1;
					guardCounter = step % 128;
					handled = true;
				}
			}
			// keyListener is non-null only after disableView has saved one. Calling this before
			// any disableView leaves the edit text's listener as it is.
			if (!handled && this.keyListener != null) {
				mixed = guardCounter;
				step = (mixed ^ 0x20) + ((mixed & 0x20) << 1);
				step = (step & ~0) + (step | 0xffffffff);
				guardIndex = step % 128;
				this.editText.setKeyListener(this.keyListener);
				mixed = guardIndex;
				masked = mixed & 0x33;
				step = ((mixed | 0x33) & ~masked) - ~-(-(masked << 1)) - 1;
				guardCounter = step % 128;
			}
			// enabledFlag is set whichever branch ran.
			this.enabledFlag = true;
			mixed = guardCounter;
			masked = mixed & 0x47;
			int spread = -(-(mixed ^ 0x47 | masked));
			step = (masked ^ spread) + ((spread & masked) << 1);
			guardIndex = step % 128;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Mirror of enableView: it turns off picker or edit-text interaction depending on dataType.
	 * For non-"c" types it keeps the current key listener and then removes it, which stops typing.
	 */
	@Override
	public void disableView() {
		try {
			int mixed = guardIndex;
			int step = (mixed ^ 0x65) + ((mixed & 0x65) << 1);
			guardCounter = step % 128;
			boolean hasType;
			if (step % 2 == 0) {
				boolean empty = ActivityHelper.isEmpty(this.dataType);
				// Deliberate fault path taken on even counter values.
				int length = ((Object[]) null).length;
				hasType = !empty;
			} else {
				hasType = !ActivityHelper.isEmpty(this.dataType);
			}
			// && short-circuits, so equals is never called on a null or empty dataType.
			if (hasType && this.dataType.equals("d")) {
				mixed = guardCounter;
				step = (mixed & 0x3d) + (mixed | 0x3d);
				guardIndex = step % 128;
				if (step % 2 != 0) {
					this.datePicker.setClickable(true);
					this.datePicker.setFocusable(true);
				} else {
					this.datePicker.setClickable(false);
					this.datePicker.setFocusable(false);
				}
			}
			boolean handled = false;
			if (!ActivityHelper.isEmpty(this.dataType)) {
				mixed = guardCounter;
				step = (mixed & ~0x3f | ~mixed & 0x3f) - ~((mixed & 0x3f) << 1) - 1;
				guardIndex = step % 128;
				// A "c" field keeps its listener and just stops taking clicks and focus, which
				// matches the "c" branch in enableView.
				if (this.dataType.equals("c")) {
					step = guardCounter + 123;
					guardIndex = step % 128;
					this.editText.setClickable(false);
					this.editText.setFocusable(false);
					mixed = guardIndex;
					int masked = mixed & 0x65;
					int merged = mixed ^ 0x65 | masked;
					step = ((masked | merged) << 1) - (merged ^ masked);
					guardCounter = step % 128;
					handled = true;
				}
			}
			// Reached for "d" and all other non-"c" types. The listener must be read before it is
			// cleared, or enableView would later restore null.
			if (!handled) {
				this.keyListener = this.editText.getKeyListener();
				mixed = guardCounter;
				step = (mixed & 0x31) + (mixed | 0x31);
				guardIndex = step % 128;
				this.editText.setKeyListener(null);
				if (step % 2 != 0) {
					int trap = 0 / 0;
				}
			}
			// enabledFlag is cleared on every path that completes.
			this.enabledFlag = false;
			mixed = guardIndex;
			step = ((mixed ^ 0x3d | mixed & 0x3d) << 1) - ~-(~mixed & 0x3d | mixed & ~0x3d) - 1;
			guardCounter = step % 128;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}




    public void setCss(String css) {
        this.css = css;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setType(String type) {
        this.dataType = type;
    }

    public String getType() {
        return dataType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    // The length attribute is kept as text; getView parses it as the maximum length.
    public void setLength(String length) {
        this.defaultValue = length;
    }

    public void setBehaviour(String behaviour) {
        this.behaviour = behaviour;
    }

    public String getBehaviour() {
        return behaviour;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setIsDependent(boolean isDependent) {
        this.isDependent = isDependent;
    }

    public void setDependentViewId(String dependentViewId) {
        this.dependentViewId = dependentViewId;
    }

    // Touching the field takes back the marked background of a field the holder lists.
    // An input node's children carry nothing the field reads.
    private void parseChildNodes(Node node) {
    }

    void showError(String name) {
        if (dataHolder.items != null && dataHolder.items.contains(name)) {
            ActivityHelper.applyBackground(this.context, this.editText, false);
        }
    }

    void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Decodes length chars of keyChars from offset (as InputType$3.decode does).
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        if (keyChars.length == 0) return ""; // empty table: nothing to decode
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * magicConstant ^ key);
        }
        return new String(chars);
    }

    private static final byte[] methodNameTable = {};

    // Each char is the previous one plus the next table step plus 2 (as WebSearchTask.decodeKeyed does).
    private static String decodeMethodName(short seed, byte start, int size) {
        int current = seed * 4 + 116;
        int length = size * 4 + 8;
        int index = 4 - start * 2;
        byte[] out = new byte[length];
        int pos = 0;
        out[pos] = (byte) current;
        if (methodNameTable.length == 0) return ""; // empty table: nothing to decode
        while (pos != length - 1) {
            current = current + methodNameTable[index] + 2;
            index++;
            pos++;
            out[pos] = (byte) current;
        }
        return new String(out, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    static String access$000(InputType t) { return t.fieldName; }
    static String access$100(InputType t) { return t.dataType; }
    static Context access$200(InputType t) { return t.context; }
    static FCScrollDatePicker access$300(InputType t) { return t.datePicker; }
    static FCEditText access$400(InputType t) { return t.editText; }
    static int[] access$500(InputType t) { return t.bounds; }
    static ViewGroup access$600(InputType t) { return t.parentGroup; }
    static String access$700(InputType t) { return t.requestId; }
    static BaseActivity access$800(InputType t) { return t.activity; }
    static Hashtable access$900(InputType t) { return t.attributes; }
    static ApiRequest access$1000(InputType t) { return t.binding; }
    static Drawable access$1100(InputType t) { return t.background; }
    static boolean access$1200(InputType t) { return t.required; }
    static int access$1300(InputType t) { return t.stepNumber; }
    static boolean access$1400(InputType t) { return t.enabledFlag; }
    static String access$1500(InputType t) { return t.dependentViewId; }
    static View access$1600(InputType t, View view) { return t.anchorView = view; }
    static View access$1700(InputType t) { return t.anchorView; }
    static Hashtable access$1800(InputType t) { return t.options; }

    static void initStatics() {
        keyChars = new char[]{};
        magicConstant = -30870997055341134L;
    }

    @Override
    public void setValues(Node node) {
        // Scrambled counter arithmetic; an odd result ends in a null dereference.
        int counter = guardCounter;
        int orMask = counter & 0x53;
        int mixed = ((counter ^ 0x53 | orMask) << 1) - ((counter | 0x53) & ~orMask);
        guardIndex = mixed % 128;
        if (mixed % 2 != 0) {
            ((InputType) null).superHashCode();
            return;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
