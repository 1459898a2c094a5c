/*
 * Turns one XML element and its child elements into a radio-button group view and keeps the
 * activity's shared state in step with the selection. createObject must run first: it stores the
 * parent, node, data source and activity, and copies the element's attributes into fields. getView
 * then builds one RadioButton per child that can be created and picks the initial selection. Each
 * click adds the button's rebuilt behaviour to the activity's pending list, stores the button's
 * value under fieldName in the activity headers, and checks the button. resetView and the two
 * post-processor setters work by clicking a button that getView built.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRadioGroup;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.TypefaceLoader;
import com.BitmapLoader;
import com.Logger;
import com.CharArrayDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RadioGroupType extends MleapDataTypeAbstract {

	/**
	 * Element this group was built from; getView walks its children and reads its node name to
	 * choose the button style.
	 */
	private Node node;
	int[] attrIndexes;
	ViewGroup parentGroup;
	BaseActivity activity = null;

	Hashtable valueTable = null;
	ApiRequest dataSource;
	Context context;
	ActivityStateHolder stateHolder = ActivityStateHolder.getInstance();
	private ArrayList<Node> pendingNodes = new ArrayList<Node>();

	private FCRelativeLayout layout = null;
	String type = null;
	String fieldName;
	private String css;
	private String contentDescription;
	String orientationType;
	private String selectedIndex = null;
	private String id = null;
	int stepNumber;
	private String valueIndex = null;
	String label, caption;
	String selectedValue;
	FCRadioGroup radioGroup;

	public int getStepNumber() {
		return stepNumber;
	}

	public void setStepNumber(int stepNumber) {
		this.stepNumber = stepNumber;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDefaultIndex() {
		return selectedIndex;
	}

	public void setDefaultIndex(String index) {
		selectedIndex = index;
	}

	public String getOrientationType() {
		return orientationType;
	}

	public void setOrientationType(String orientationType) {
		this.orientationType = orientationType;
	}

	public String getContentDescription() {
		return contentDescription;
	}

	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Each attribute is copied only when present, so fields stay null for missing ones. Any
	 * exception is logged, not thrown, and this instance is returned even if only part of it was
	 * filled.
	 */
	@Override
	public Object createObject(ViewGroup parentGroup, Node node,
			int[] attrIndexes, ApiRequest dataSource, BaseActivity activity) {
		try {
			this.parentGroup = parentGroup;
			this.context = parentGroup.getContext();
			this.attrIndexes = attrIndexes;
			this.activity = activity;
			this.node = node;
			this.dataSource = dataSource;
			NamedNodeMap attributes = node.getAttributes();
			String uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				setCss(attributes.getNamedItem(uriVal).getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				setFieldName(attributes.getNamedItem(uriVal).getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				// The element's node name decides whether this attribute fills orientationType or
				// type.
				if (!"".equals(this.node.getNodeName())) {
					setOrientationType(attributes.getNamedItem(uriVal)
							.getNodeValue());
				} else {
					setType(attributes.getNamedItem(uriVal).getNodeValue());
				}
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				setContentDescription(attributes.getNamedItem(uriVal)
						.getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null
					&& !ActivityHelper.isEmpty(attributes.getNamedItem(uriVal)
							.getNodeValue())) {
				String uriVal2 = "";
				setDefaultIndex(attributes.getNamedItem(uriVal2)
						.getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null
					&& !ActivityHelper.isEmpty(attributes.getNamedItem(uriVal)
							.getNodeValue())) {
				setValueIndex(attributes.getNamedItem(uriVal).getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				setId(attributes.getNamedItem(uriVal).getNodeValue());
			}
			uriVal = "";
			if (attributes.getNamedItem(uriVal) != null) {
				// a step number that is not a number counts as no step
				try {
					setStepNumber(Integer.parseInt(attributes.getNamedItem(uriVal)
							.getNodeValue()));
				} catch (Exception e) {
					setStepNumber(0);
				}
			}
			// The style descriptor is looked up by the css value read above, so a missing css
			// attribute looks it up with null.
			attributeParser = dataSource.getDescriptor(css);
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}

	/**
	 * Needs createObject to have run, because context, node and activity come from there; the
	 * group is built only once and reused on later calls.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public View getView() {
		Object obj = null;
		BitmapLoader bitmapLoader = new BitmapLoader(context);
		if (radioGroup == null)
			radioGroup = new FCRadioGroup(context, this);
		radioGroup.setPadding(10, 0, 10, 0);
		RadioButton rb;
		String nodeName = node.getNodeName();
		// An orientation that isEmpty reports as empty is replaced by a fixed string and starts
		// out horizontal, so later equalsIgnoreCase calls run on a non-null value.
		if (ActivityHelper.isEmpty(orientationType)) {
			orientationType = "";
			radioGroup.setOrientation(LinearLayout.HORIZONTAL);
		}
		if (!nodeName.equals("")) {
			if (orientationType != null
					|| !orientationType.equalsIgnoreCase("")) {
				if (orientationType.equalsIgnoreCase(""))
					radioGroup.setOrientation(LinearLayout.HORIZONTAL);
				else if ((orientationType.equalsIgnoreCase(""))
						|| orientationType.equalsIgnoreCase("")) {
					radioGroup.setOrientation(LinearLayout.VERTICAL);
				}
			}
		}

		// Headers are cached here; the click listener fetches them again before writing.
		valueTable = activity.getHeaders();
		if (node.hasChildNodes()) {
			NodeList nList = node.getChildNodes();
			HashMap<String, String> tag = null;
			int len = nList.getLength();
			int reverseIndex = len - 1;

			// j and reverseIndex move in step, so with 3 children the pairs are 0/2, 1/1, 2/0.
			for (int j = 0; j < len; j++, reverseIndex--) {
				Node elementNode = nList.item(j);
				// right-to-left layouts take the children in reverse order
				if (ActivityHelper.isRtlLanguage(context)
						&& orientationType.equalsIgnoreCase(""))
					elementNode = nList.item(reverseIndex);
				// When the group element has this attribute, its value overwrites the text of
				// every child before the child is created.
				if (node.getAttributes().getNamedItem("") != null)
					elementNode.setTextContent(node.getAttributes()
							.getNamedItem("").getNodeValue());

				try {
					// The child's data type is chosen from its node name; a child that fails to
					// create is skipped and adds neither a value nor a button.
					obj = ActivityHelper.createDataType(elementNode.getNodeName(), context)
							.createObject(parentGroup, elementNode, attrIndexes,
									dataSource, activity);
				} catch (Exception e) {
					continue;
				}
				// The tag read here is whatever the parent group holds once the child's object is
				// created, and its "value" entry goes into values2 in the same order that buttons
				// are added.
				tag = (HashMap<String, String>) parentGroup.getTag();
				values2.add(tag.get("value"));
				// Any object that is not a RadioType is cast to ButtonType to get its style.
				FieldDescriptor cellData = ((obj.getClass().isInstance(new RadioType()) ? ((RadioType) obj)
						.getCssAttributes() : ((ButtonType) obj)
						.getCssAttributes()));
				int width = wIndex, height = hIndex;
				cellData.width = width;
				cellData.height = height;
				if (orientationType != null
						|| !orientationType.equalsIgnoreCase("")) {
					if (orientationType.equalsIgnoreCase(""))
						cellData.width = (width / len);
					if (orientationType.equalsIgnoreCase("")
							|| orientationType.equalsIgnoreCase(""))
						cellData.height = (height / len);
				}

				rb = new RadioButton(context);
				// Two states are used: checked with window focus, and unchecked without it. The
				// group's node name chooses which pair of images they show.
				StateListDrawable states = new StateListDrawable();
				if (nodeName.equalsIgnoreCase("")) {
					states.addState(new int[] { android.R.attr.state_checked,
							android.R.attr.state_window_focused },
							new BitmapDrawable(bitmapLoader.loadBitmap(
									"radio_button_on", context)));
					states.addState(new int[] { -android.R.attr.state_checked,
							-android.R.attr.state_window_focused },
							new BitmapDrawable(bitmapLoader.loadBitmap(
									"radio_button_off", context)));
				} else {
					states.addState(new int[] { android.R.attr.state_checked,
							android.R.attr.state_window_focused },
							new BitmapDrawable(bitmapLoader.loadBitmap(
									"blue_line", context)));
					states.addState(
							new int[] { -android.R.attr.state_checked,
									-android.R.attr.state_window_focused },
							(new BitmapDrawable(
									(bitmapLoader.loadBitmap("gray_line", context)))));
				}

				if (nodeName.equalsIgnoreCase("")) {
					rb.setButtonDrawable(states);
					String caption = tag
							.get(decodeString(new char[] {}).intern());
					rb.setText(caption);

				}

				// In this style the radio mark is hidden and the state image sits below the text,
				// half its natural height, with a separator image twice that height on the right.
				if (nodeName.equalsIgnoreCase("")) {

					rb.setButtonDrawable(android.R.color.transparent);
					states.setBounds(0, 0, states.getIntrinsicWidth(),
							states.getIntrinsicHeight() / 2);
					Drawable drawable = new BitmapDrawable(bitmapLoader.loadBitmap(
							decodeString(new char[] {}).intern(), context));
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
							states.getIntrinsicHeight() * 2);
					// the last button gets no separator on its right
					if (j == len - 1) {
						rb.setCompoundDrawables(null, null, null, states);
					} else {
						rb.setCompoundDrawables(null, null, drawable, states);
					}

					rb.setPadding(15, 0, 0, 0);

					String caption = tag
							.get(decodeString(new char[] {}).intern());
					rb.setText(caption);

				}

				// Right-to-left radios move the state image to the right of the text and
				// right-align it.
				if (ActivityHelper.isRtlLanguage(context)
						&& obj.getClass().isInstance(new RadioType())) {

					rb.setButtonDrawable(android.R.color.transparent);
					rb.setCompoundDrawablesWithIntrinsicBounds(null, null,
							states, null);
					rb.setGravity(Gravity.RIGHT | Gravity.CENTER);
					rb.setText(
							new StringBuilder()
									.append(tag
											.get(decodeString(new char[] {}).intern()))
									.toString());

				}

				rb.setTypeface(TypefaceLoader.loadFont(context, attributeParser, null));
				rb.setTextColor(cellData.textColor);
				rb.setTextSize(cellData.textSize);
				rb.setTag(tag);
				rb.setWidth(cellData.width);
				rb.setHeight(cellData.height);
				// Ids are offset by 999 from the loop position, e.g. the third button gets 1001.
				// check() and the lookup map rely on these ids.
				rb.setId(j + 999);
				// The clicked view's parent must be an FCRadioGroup, which holds because every
				// button is added to radioGroup below.
				OnClickListener listener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						HashMap<String, String> tag = (HashMap<String, String>) v.getTag();
						FCRadioGroup rg = (FCRadioGroup) v.getParent();
						ArrayList behaviourList = activity.getPending();
						behaviourList.add(ActivityHelper.rebuildHashString(tag.get("behaviour")));
						valueTable = activity.getHeaders();
						valueTable.remove(fieldName);
						valueTable.put(fieldName, tag.get("value"));
						activity.setRecords(behaviourList);
						rg.check(v.getId());
					}
				};
				rb.setOnClickListener(listener);

				radioGroup.addView(rb);
			}
		}
		// The initial choice queues that button's behaviour and checks it like a click, but writes
		// no value into the headers. At least one button must exist, or getChildAt returns null.
		ArrayList behaviorList = activity.getPending();
		if (selectedIndex == null && valueIndex == null) {
			// nothing preselected: take the first button, or the last one right to left
			if (ActivityHelper.isRtlLanguage(context)) {
				int childCount = radioGroup.getChildCount();
				HashMap<String, String> tag = (HashMap<String, String>) radioGroup
						.getChildAt(childCount - 1).getTag();
				behaviorList.add(ActivityHelper.rebuildHashString(tag.get("behaviour")));
				activity.setRecords(behaviorList);
				radioGroup.check(radioGroup.getChildAt(
						radioGroup.getChildCount() - 1).getId());
			} else {
				HashMap<String, String> tag = (HashMap<String, String>) radioGroup
						.getChildAt(0).getTag();
				behaviorList.add(ActivityHelper.rebuildHashString(tag.get("behaviour")));
				activity.setRecords(behaviorList);
				radioGroup.check(radioGroup.getChildAt(0).getId());
			}
		} else {
			// a preset value selects the button holding that value
			if (valueIndex != null) {
				for (int i = 0; i < values2.size(); i++) {
					String s = (String) values2.get(i);
					if (valueIndex.equalsIgnoreCase(s)) {
						// The matched position in values2 is also the child position in the group,
						// because both are appended in the same loop pass.
						selectedIndex = Integer.valueOf(i).toString();
						break;
					}
				}
			}
			// The preset position is parsed here; a non-numeric selectedIndex throws
			// NumberFormatException, which getView does not catch.
			if (!"".equalsIgnoreCase(type) && !"".equalsIgnoreCase(orientationType)) {
				HashMap<String, String> tag = (HashMap<String, String>) radioGroup
						.getChildAt(Integer.parseInt(selectedIndex)).getTag();
				behaviorList.add(ActivityHelper.rebuildHashString(tag.get("behaviour")));

				activity.setRecords(behaviorList);
				radioGroup
						.check(radioGroup.getChildAt(
								Integer.parseInt(selectedIndex)).getId());
			}
		}

		if (!"".equals(type)) {
			if (!(ActivityHelper.isEmpty(type) && ActivityHelper.isEmpty(orientationType))) {
				// The activity's lookup map records the selected position for this group, e.g. 4
				// children right to left with no preset stores 3.
				HashMap currentButtonStates = activity.getLookup();

				if (selectedIndex == null) {
					if (!ActivityHelper.isRtlLanguage(context)) {
						currentButtonStates.put(radioGroup, 0);
					} else {
						currentButtonStates.put(radioGroup, node.getChildNodes()
								.getLength() - 1);
					}
				} else
					currentButtonStates.put(radioGroup,
							Integer.parseInt(selectedIndex));

				activity.setLookup(currentButtonStates);
			}
		} else {
			type = "";
		}

		if (!ActivityHelper.isEmpty(id)) {
			ActivityHelper.storeViewId(radioGroup, activity, id);
		}

		// A mode other than 0 overrides this. With mode 3, step 2 is enabled and step 3 disabled.
		if (stepNumber == 0)
			enableView();
		if (activity.getMode() != 0) {
			if (stepNumber < activity.getMode())
				enableView();
			else
				disableView();
		}

		// Replacing the group's tag with this map lets other code reach this data type from the
		// view.
		attachmentList = new HashMap<>();
		attachmentList.put("MleapDataType", this);
		radioGroup.setTag(attachmentList);
		return (View) radioGroup;
	}

	/**
	 * Removes the field's stored value and checks the default button again. The click that follows
	 * runs the listener, which queues its behaviour and stores its value again, unless
	 * stateHolder.suppressClick is set.
	 */
	@Override
	public void resetView() {
		View rb;

		activity.getHeaders().remove(fieldName);
		try {
			if (selectedIndex != null) {
				radioGroup
						.check(radioGroup.getChildAt(
								Integer.parseInt(selectedIndex)).getId());
				rb = radioGroup.getChildAt(Integer.parseInt(selectedIndex));
			} else {

				if (ActivityHelper.isRtlLanguage(context)) {

					int childCount = radioGroup.getChildCount() - 1;
					radioGroup.check(radioGroup.getChildAt(childCount).getId());
					rb = radioGroup.getChildAt(childCount);
				} else {

					radioGroup.check(radioGroup.getChildAt(0).getId());
					rb = radioGroup.getChildAt(0);
				}

			}
			if (rb != null && !stateHolder.suppressClick) {
				rb.performClick();
			}
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}

	}

	public String getValueIndex() {
		return valueIndex;
	}

	public void setValueIndex(String valueIndex) {
		this.valueIndex = valueIndex;
	}

	@Override
	public void enableView() {
		radioGroup.setClickable(true);
		radioGroup.setFocusable(true);
	}

	@Override
	public void disableView() {

		radioGroup.setClickable(false);
		radioGroup.setFocusable(false);

	}

	/**
	 * Option values in child order, appended on every getView pass and never cleared.
	 */
	private ArrayList values2 = new ArrayList();

	/**
	 * Matching ignores case. When no value matches, the first button is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setValueIndexFromPostProcessor(String str) {
		// falls back to the first button when no value matches
		int index = 0;
		for (int i = 0; i < values2.size(); i++) {
			String s = (String) values2.get(i);
			if (str.equalsIgnoreCase(s)) {
				index = i;
				break;
			}

		}
		HashMap<String, String> tag = (HashMap<String, String>) radioGroup
				.getChildAt(index).getTag();
		// The rebuilt behaviour is written back into the button's tag before the click, so the
		// listener rebuilds it once more when it queues it.
		String behaviour = ActivityHelper.rebuildHashString(tag.get("behaviour"));
		tag = (HashMap<String, String>) radioGroup.getChildAt(index).getTag();
		tag.put("behaviour", behaviour);
		radioGroup.getChildAt(index).setTag(tag);
		radioGroup.getChildAt(index).performClick();

	}

	/**
	 * str must be a child position; a non-numeric string throws NumberFormatException, and a
	 * position with no child gives a null view.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setIndexFromPostProcessor(String str) {
		int j = Integer.parseInt(str);
		View v = radioGroup.getChildAt(j);
		HashMap<String, String> tag = (HashMap<String, String>) v.getTag();
		String behaviour = ActivityHelper.rebuildHashString(tag.get("behaviour"));
		tag = (HashMap<String, String>) radioGroup.getChildAt(j).getTag();
		tag.put("behaviour", behaviour);
		radioGroup.getChildAt(j).setTag(tag);
		radioGroup.getChildAt(j).performClick();
	}

	@Override
	public void setValues(Node xmlnode) {
	}

	private static long stringKey = 8787866325608171577L;

	public RadioGroupType() {

		super();

	}

	/**
	 * Permutes the characters with stringKey, XORs every character from index 4 on with one of the
	 * first four and a term based on its position, then returns everything after those four.
	 */
	private static String decodeString(char[] chs) {
		char[] destChars = CharArrayDecoder.permuteChars(stringKey, chs);
		int sPrivateKey = 4;
		while (sPrivateKey < destChars.length) {
			destChars[sPrivateKey] = (char) (destChars[sPrivateKey] ^ destChars[(sPrivateKey % 4)] ^ (sPrivateKey - 4) * stringKey);
			++sPrivateKey;
		}
		return new String(destChars, 4, destChars.length - 4);
	}
}
