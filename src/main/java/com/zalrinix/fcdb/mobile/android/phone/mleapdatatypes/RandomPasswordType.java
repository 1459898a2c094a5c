/*
 * Turns an XML node's attributes into a row of masked password inputs, one per "~"-separated
 * label. createObject or createObject_2 must run first: it stores the parent group, context,
 * request and activity, reads the node's attributes into fields and a name→value map, and sets the
 * margins of the style descriptor. getView then builds a relative layout that wraps a horizontal
 * row, and each cell of that row holds a label over an edit field. Each field gets a text listener
 * keyed by the field name plus a 1-based position. The static opSeed/opCounter pair is shared by
 * every instance and updated by nearly every method.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;
import com.BlockMixer;

import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Parses its setup from a DOM node and builds its views lazily in getView, tagging the resulting
 * layout with itself under "MleapDataType".
 */
public class RandomPasswordType extends MleapDataTypeAbstract {
	// Counters stepped on every call; their parity selects branches, some of which throw.
	static int opSeed = 1;
	static int opCounter;
	/**
	 * Holds every attribute of the setup node by name; getView reads the "gl", "gt", "lH" and "lW"
	 * entries from it.
	 */
	private HashMap<String, String> attributesMap;
	/**
	 * Label per field; its length sets how many inputs getView creates.
	 */
	private String[] passwordFields;
	private int[] indexes;
	/**
	 * Kept as the raw "gp" text and parsed again on each getGap call.
	 */
	private String gap;
	private String fieldName;
	private String cssName;
	/**
	 * Source of the style descriptors: "g" gives the outer layout's, "gl" and "gt" the label and
	 * input styles.
	 */
	private ApiRequest dataContext;
	private ViewGroup parentGroup;
	private FieldDescriptor labelBinding;
	private FieldDescriptor gtBinding;
	private FieldDescriptor cssBinding;
	private NamedNodeMap nodeAttributes;
	private BaseActivity activity;
	/**
	 * Filled from the activity's headers at the end of createObject_2; exposed to helper classes
	 * through getTable.
	 */
	Hashtable attributeTable;

	@Override
	public Object createObject(ViewGroup parentGroup, Node node, int[] indexes,
			ApiRequest dataContext, BaseActivity activity) {
		int step = opCounter + 83;
		opSeed = step % 128;
		// createObject_2 returns the receiver, so this returns the same instance the call was made
		// on.
		RandomPasswordType randomPassword = createObject_2(parentGroup, node, indexes, dataContext, activity);
		step = opSeed + 33;
		opCounter = step % 128;
		return randomPassword;
	}
	
	// Key for getData; placeholder values.
	private static int[] decodeKeys = new int[18];
	Context context;
	/**
	 * Every field set here already defaults to null; the instance cannot build views until
	 * createObject_2 has run.
	 */
	public RandomPasswordType() {
		fieldName = null;
		listView = null;
		cssBinding = null;
		activity = null;
		attributeTable = null;
		nodeAttributes = null;

	}
	
	/**
	 * Fills this instance from the node and returns it. Attribute lookups run in a fixed order:
	 * name, style name, labels and gap first, then the style descriptor, then its margins and
	 * sizes, then the full attribute map and the headers. Any exception is logged and the instance
	 * is returned partly filled, so getView may later fail on a null field.
	 */
	public RandomPasswordType createObject_2(ViewGroup parentGroup, Node node, int[] indexes,
			ApiRequest dataContext, BaseActivity activity) {

		int step = opCounter + 115;
		opSeed = step % 128;
		// Everything up to the headers lookup sits in one try, so a missing attribute or a null
		// argument stops the setup at that point and skips all later steps.
		try {
			this.parentGroup = parentGroup;
			context = parentGroup.getContext();
			this.indexes = indexes;
			step = opCounter + 29;
			opSeed = step % 128;
			this.activity = activity;
			this.dataContext = dataContext;
			// Every later lookup goes through nodeAttributes; a node without attributes
			// (getAttributes returns null for non-elements) throws here and is only logged.
			NamedNodeMap attributes = node.getAttributes();
			if (step % 2 == 0) {
				step = 9 / 0;
			}
			step = opSeed + 25;
			opCounter = step % 128;
			nodeAttributes = attributes;
			if (step % 2 != 0) {
				step = ((Object[]) null).length;
			}
			// Optional attributes: each setter runs only when its attribute is present, so an
			// absent "l" leaves passwordFields null and getView will then fail on its length.
			if (nodeAttributes.getNamedItem("n") != null) {
				String name = nodeAttributes.getNamedItem("n").getNodeValue();
				step = opSeed + 23;
				opCounter = step % 128;
				setFieldName(name);
				step = opCounter + 123;
				opSeed = step % 128;
			}
			if (nodeAttributes.getNamedItem("g") != null) {
				step = opCounter + 89;
				opSeed = step % 128;
				String css = nodeAttributes.getNamedItem("g").getNodeValue();
				step = opSeed + 69;
				opCounter = step % 128;
				setCSSName(css);
				if (step % 2 != 0) {
					step = 60 / 0;
				}
			}
			if (nodeAttributes.getNamedItem("l") != null) {
				step = opSeed + 51;
				opCounter = step % 128;
				String labels = nodeAttributes.getNamedItem("l").getNodeValue();
				if (step % 2 != 0) {
					step = ((Object[]) null).length;
				}
				step = opCounter + 25;
				opSeed = step % 128;
				setPasswordFields(labels);
				if (step % 2 == 0) {
					step = ((Object[]) null).length;
				}
			}
			if (nodeAttributes.getNamedItem("gp") != null) {
				step = opSeed + 101;
				opCounter = step % 128;
				String gapValue = nodeAttributes.getNamedItem("gp").getNodeValue();
				step = opSeed + 69;
				opCounter = step % 128;
				setGap(gapValue);
				step = opCounter + 73;
				opSeed = step % 128;
			}
			// The descriptor is looked up by the "g" value; if "g" was absent the key is null, and
			// what that yields depends on ApiRequest.
			cssBinding = dataContext.getDescriptor(getCSSName());
			step = opSeed + 55;
			opCounter = step % 128;
			// Left-to-right layouts read "dX" and right-to-left layouts read "dRX"; either one
			// sets marginBottom through resolveSize.
			if (!ActivityHelper.isRtlLanguage(context)) {
				if (nodeAttributes.getNamedItem("dX") != null) {
					step = opCounter + 91;
					opSeed = step % 128;
					if (step % 2 == 0) {
						step = 64 / 0;
					}
					String x = nodeAttributes.getNamedItem("dX").getNodeValue();
					step = opCounter + 27;
					opSeed = step % 128;
					cssBinding.marginBottom = cssBinding.resolveSize(x);
					step = opSeed + 89;
					opCounter = step % 128;
				}
			} else {
				step = opCounter + 107;
				opSeed = step % 128;
				if (step % 2 == 0) {
					step = ((Object[]) null).length;
				}
				if (nodeAttributes.getNamedItem("dRX") != null) {
					step = opSeed + 105;
					opCounter = step % 128;
					if (step % 2 != 0) {
						step = 30 / 0;
					}
					String x = nodeAttributes.getNamedItem("dRX").getNodeValue();
					step = opSeed + 23;
					opCounter = step % 128;
					cssBinding.marginBottom = cssBinding.resolveSize(x);
					step = opCounter + 89;
					opSeed = step % 128;
				}
			}
			// "dW" goes to gravity through resolveSize; "dH" and "dY" go to width and topMargin
			// through resolveDimension.
			if (nodeAttributes.getNamedItem("dW") != null) {
				step = opCounter + 45;
				opSeed = step % 128;
				if (step % 2 == 0) {
					step = 17 / 0;
				}
				cssBinding.gravity = cssBinding.resolveSize(nodeAttributes.getNamedItem("dW").getNodeValue());
				step = opCounter + 29;
				opSeed = step % 128;
			}
			if (nodeAttributes.getNamedItem("dH") != null) {
				step = opCounter + 69;
				opSeed = step % 128;
				if (step % 2 == 0) {
					step = ((Object[]) null).length;
				}
				cssBinding.width = cssBinding.resolveDimension(nodeAttributes.getNamedItem("dH").getNodeValue());
				step = opCounter + 37;
				opSeed = step % 128;
			}
			if (nodeAttributes.getNamedItem("dY") != null) {
				step = opCounter + 91;
				opSeed = step % 128;
				if (step % 2 == 0) {
					step = 7 / 0;
				}
				String y = nodeAttributes.getNamedItem("dY").getNodeValue();
				step = opCounter + 7;
				opSeed = step % 128;
				cssBinding.topMargin = cssBinding.resolveDimension(y);
				if (step % 2 == 0) {
					step = ((Object[]) null).length;
				}
			}
			// This block runs for left-to-right layouts only and comes after the ones above. When
			// "dX" is present, its parseDimension result replaces whatever marginBottom was set
			// earlier.
			if (!ActivityHelper.isRtlLanguage(context) && nodeAttributes.getNamedItem("dX") != null) {
				step = opSeed + 97;
				opCounter = step % 128;
				step = opCounter + 125;
				opSeed = step % 128;
				String x = nodeAttributes.getNamedItem("dX").getNodeValue();
				step = opSeed + 79;
				opCounter = step % 128;
				cssBinding.marginBottom = cssBinding.resolveDimension(x);
				if (step % 2 != 0) {
					step = ((Object[]) null).length;
				}
				step = opSeed + 101;
				opCounter = step % 128;
			}
			// Built fresh on each call, so attributes from an earlier node do not carry over.
			attributesMap = new HashMap<String, String>();
			step = opCounter + 81;
			opSeed = step % 128;
			if (step % 2 == 0) {
				step = 67 / 0;
			}
			int index = 0;
			// Copies each attribute name and value in map order; a DOM NamedNodeMap has no
			// duplicate names, so no entry overwrites another.
			while (index < nodeAttributes.getLength()) {
				String mapkey = nodeAttributes.item(index).getNodeName();
				step = opSeed + 21;
				opCounter = step % 128;
				Logger.debug("Debug", mapkey);
				Node attribute = nodeAttributes.item(index);
				step = opSeed + 43;
				opCounter = step % 128;
				String attributeName = attribute.getNodeName();
				step = opCounter + 29;
				opSeed = step % 128;
				attributesMap.put(attributeName, nodeAttributes.item(index).getNodeValue());
				if (step % 2 != 0) {
					index++;
				} else {
					index += 68;
				}
			}
			step = opCounter + 103;
			opSeed = step % 128;
			// Needs the activity stored above; a null activity throws here and is only logged.
			this.attributeTable = this.activity.getHeaders();
			if (step % 2 == 0) {
				step = 78 / 0;
			}
		} catch (Exception e) {
			// The failure is swallowed, so callers see a normal return and must not assume every
			// field is set.
			Logger.error(Log.getStackTraceString(e));
		}
		step = opSeed + 15;
		opCounter = step % 128;
		if (step % 2 != 0) {
			step = ((Object[]) null).length;
		}
		return this;
	}

	/**
	 * Sets the CSS name used to look up the layout attributes of this View.
	 */
	public void setCSSName(String name) {
		int step = opSeed + 49;
		opCounter = step % 128;
		cssName  = name;
		step = opSeed + 35;
		opCounter = step % 128;
		if (step % 2 != 0) {
			step = ((Object[]) null).length;
		}
	}

	/**
	 * @return the CSS name
	 */
	public String getCSSName() {
		int step = opCounter + 97;
		opSeed = step % 128;
		String name = cssName;
		if (step % 2 == 0) {
			step = ((Object[]) null).length;
		}
		step = opSeed + 99;
		opCounter = step % 128;
		if (step % 2 != 0) {
			step = 62 / 0;
		}
		return name;
	}

	/**
	 * @return the gap between the password fields
	 */
	public int getGap() {
		// Parses the stored text on every call: for "gp" = "12" it returns 12, while an absent or
		// non-numeric "gp" throws NumberFormatException from Integer.parseInt.
		int step = opSeed + 85;
		opCounter = step % 128;
		if (step % 2 != 0) {
			int value = Integer.parseInt(gap);
			step = ((Object[]) null).length;
			return value;
		}
		return Integer.parseInt(gap);
	}

	/**
	 * @return the field name
	 */
	public String getFieldName() {
		int step = opSeed + 35;
		opCounter = step % 128;
		String name = fieldName;
		step = opCounter + 93;
		opSeed = step % 128;
		return name;
	}

	/**
	 * @param gap
	 *            the gap between the password fields
	 */
	public void setGap(String gap) {
		int step = opCounter + 53;
		opSeed = step % 128;
		this.gap  = gap;
		if (step % 2 == 0) {
			step = ((Object[]) null).length;
		}
		step = opCounter + 79;
		opSeed = step % 128;
	}

	/**
	 * @return the password field labels
	 */
	public String[]  getPasswordFields() {
		int step = opCounter + 39;
		opSeed = step % 128;
		String[] fields = passwordFields;
		step = opSeed + 123;
		opCounter = step % 128;
		return fields;
	}

	/**
	 * @param numberOfLabels
	 *            the "~"-separated labels of the password fields
	 */
	public void setPasswordFields(String numberOfLabels) {
		StringBuilder message = new StringBuilder(getData(new int[]{-1594820079, -2036026492, 650407962, 1337973368,
				346380619, -236874603, 933613111, 1073314710}, 14).intern());
		int step = opSeed + 33;
		opCounter = step % 128;
		Logger.debug("Debug", message.append(numberOfLabels).toString());
		// String.split drops trailing empty pieces: "A~B~C" gives 3 fields, while "A~B~" gives 2
		// and "~A" gives 2 with an empty first label. A null argument throws here.
		this.passwordFields = numberOfLabels.split("~");
		StringBuilder countMessage = new StringBuilder(getData(new int[]{-1594820079, -2036026492, 650407962, 1337973368,
				-2097531685, -502903779, -1426860628, -1648774230, 43945482, -50468696, -284082255, -941817537}, 23)
				.intern());
		step = opSeed + 15;
		opCounter = step % 128;
		Logger.debug("Debug", countMessage.append(passwordFields.length).toString());
		step = opCounter + 93;
		opSeed = step % 128;
	}

	/**
	 * @param fieldName
	 *            the field name
	 */
	public void setFieldName(String fieldName) {
		int step = opSeed + 81;
		opCounter = step % 128;
		this.fieldName  = fieldName;
		if (step % 2 != 0) {
			step = 70 / 0;
		}
		step = opCounter + 111;
		opSeed = step % 128;
	}

	/**
	 * @return the lOAttributesMap
	 */
	public HashMap<String, String> getLoAttributesMap() {
		int step = opSeed + 81;
		opCounter = step % 128;
		// Returns the live map rather than a copy, so a caller's changes show up in later getView
		// calls.
		HashMap<String, String> map = attributesMap;
		if (step % 2 != 0) {
			step = 67 / 0;
		}
		step = opCounter + 61;
		opSeed = step % 128;
		if (step % 2 == 0) {
			step = 74 / 0;
		}
		return map;
	}

	/**
	 * @param loAttributesMap
	 *            the lOAttributesMap to set
	 */
	public void setLoAttributesMap(HashMap<String, String> loAttributesMap) {
		int step = opCounter + 35;
		opSeed = step % 128;
		// Replaces the map wholesale; getView reads its "gl", "gt", "lH" and "lW" keys, so a map
		// without them changes the styling lookups.
		this.attributesMap  = loAttributesMap;
		if (step % 2 == 0) {
			step = 67 / 0;
		}
	}

	/**
	 * Never read in the code shown; the constructor sets it to null.
	 */
	private FCListView listView;

	@Override
	public View getView() {
		// Assumes createObject_2 has set passwordFields; with an absent "l" attribute this line
		// throws.
		int length = passwordFields.length;
		Logger.debug("Debug", new StringBuilder(getData(new int[]{-1594820079, -2036026492, 650407962, 1337973368,
				-207091185, 1524702268, -331893177, 862734099}, 16).intern()).append(length).toString());

		// The outer container is styled by the descriptor that createObject_2 built from "g" and
		// the size attributes.
		FCRelativeLayout pinlayout = new FCRelativeLayout(context, cssBinding);
		LinearLayout passwordButtonLayout = new LinearLayout(context);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		int step = opCounter + 27;
		opSeed = step % 128;
		passwordButtonLayout.setLayoutParams(params);
		passwordButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The row's horizontal gravity follows the text direction: right and centred for
		// right-to-left layouts, left and centred otherwise.
		if (ActivityHelper.isRtlLanguage(context)) {
			passwordButtonLayout.setGravity(Gravity.RIGHT
					| Gravity.CENTER);
			step = opSeed + 101;
		} else {
			passwordButtonLayout.setGravity(Gravity.LEFT
					| Gravity.CENTER);
			step = opSeed + 111;
		}
		opCounter = step % 128;

		// Label and input styles both take their width from "lH" and their gravity from "lW"; only
		// the descriptor keys differ ("gl" and "gt").
		labelBinding = dataContext.getDescriptor(attributesMap.get("gl"));
		step = opCounter + 51;
		opSeed = step % 128;
		String labelHeight = attributesMap.get("lH");
		step = opCounter + 93;
		opSeed = step % 128;
		labelBinding.width = labelBinding.resolveSize(labelHeight);
		step = opSeed + 61;
		opCounter = step % 128;
		labelBinding.gravity = labelBinding.resolveSize(attributesMap.get("lW"));
		if (step % 2 != 0) {
			step = 53 / 0;
		}
		step = opCounter + 85;
		opSeed = step % 128;
		gtBinding = dataContext.getDescriptor(attributesMap.get("gt"));
		step = opCounter + 87;
		opSeed = step % 128;
		gtBinding.width = gtBinding.resolveSize(attributesMap.get("lH"));
		if (step % 2 == 0) {
			step = 38 / 0;
		}
		String textWidth = attributesMap.get("lW");
		step = opCounter + 119;
		opSeed = step % 128;
		gtBinding.gravity = gtBinding.resolveSize(textWidth);
		boolean rtl = ActivityHelper.isRtlLanguage(context);
		if (step % 2 == 0) {
			step = ((Object[]) null).length;
		}
		// Right-to-left layouts add cells from the last label to the first, and left-to-right
		// layouts from the first to the last. Either way the id for label i is fieldName + (i +
		// 1), e.g. "pin1" for i = 0 when fieldName is "pin".
		if (rtl) {
			int i = length - 1;
			step = opSeed + 3;
			opCounter = step % 128;
			while (i >= 0) {
				// Right-to-left ids are 1-based, like the left-to-right ids.
				final String id  = fieldName  + (i + 1);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams params2;
				params2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// getGap is parsed again for every cell, so a bad "gp" value fails here on the
				// first cell.
				params2.setMargins(0, 0, 0, getGap());
				FCTextView label = new FCTextView(context,labelBinding);
				FCEditText valueButton = new FCEditText(context,gtBinding);
				valueButton.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				valueButton.setTransformationMethod(new PasswordTransformationMethod());
				valueButton.setMaxLines(1);
				// The maximum input length comes from a node attribute whose name getData
				// rebuilds; a missing attribute or a non-numeric value throws while the view is
				// being built.
				valueButton.setFilters(new InputFilter[] {
						new InputFilter.LengthFilter(Integer.parseInt(nodeAttributes.getNamedItem(getData(new int[]{1566075888,
								562992722}, 1).intern()).getNodeValue())) });

				// The listener gets this instance and the cell's id, so each input reports under
				// its own id.
				valueButton.addTextChangedListener(new RandomPasswordType$1(this, id));

				step = opCounter + 79;
				opSeed = step % 128;
				// Label index i matches the id suffix i + 1, so ids line up with the order of the
				// labels in "l".
				label.setText(passwordFields[i]);
				linearLayout2.addView(label);
				linearLayout2.addView(valueButton);
				passwordButtonLayout.addView(linearLayout2);
				if (step % 2 == 0) {
					i += 2;
				} else {
					i--;
				}
				step = opSeed + 9;
				opCounter = step % 128;
			}
		} else {
			step = opSeed + 115;
			opCounter = step % 128;
			int i = 0;
			while (i < length) {
				final String id  = fieldName  + (i + 1);
				LinearLayout linearLayout2 = new LinearLayout(context);
				linearLayout2.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams params2;
				params2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// In this branch each cell after the first is pushed right by the gap; with gap 10
				// and three labels, all three cells start 10 units after the previous one ends,
				// the first included.
				params2.setMargins(getGap(), 0, 0, 0);
				linearLayout2.setLayoutParams(params2);

				FCTextView label = new FCTextView(context,labelBinding);
				FCEditText valueButton = new FCEditText(context,gtBinding);
				valueButton.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				valueButton.setTransformationMethod(new PasswordTransformationMethod());
				label.setGravity(Gravity.CENTER);
				valueButton.setGravity(Gravity.CENTER);
				valueButton.setMaxLines(1);
				valueButton.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				// Same length limit as in the right-to-left branch, read again from the node for
				// each cell.
				valueButton.setFilters(new InputFilter[] {
						new InputFilter.LengthFilter(Integer.parseInt(nodeAttributes.getNamedItem(getData(new int[]{1566075888,
								562992722}, 1).intern()).getNodeValue())) });

				valueButton.addTextChangedListener(new RandomPasswordType$5(this, id));

				label.setText(passwordFields[i]);
				step = opCounter + 13;
				opSeed = step % 128;
				linearLayout2.addView(label);
				linearLayout2.addView(valueButton);
				passwordButtonLayout.addView(linearLayout2);
				if (step % 2 == 0) {
					i += 27;
				} else {
					i++;
				}
			}
			step = opSeed + 111;
			opCounter = step % 128;
		}

		// The row is the only child of the outer layout, which becomes the returned view.
		pinlayout.addView(passwordButtonLayout);
		attachmentList = new HashMap<>();
		step = opCounter + 65;
		opSeed = step % 128;
		// A new map is built on each getView call, so the tag always points to this instance under
		// "MleapDataType".
		attachmentList.put("MleapDataType", this);
		if (step % 2 == 0) {
			step = 66 / 0;
		}
		step = opCounter + 69;
		opSeed = step % 128;
		// Callers can get this type back from the view through its tag.
		pinlayout.setTag(attachmentList);
		if (step % 2 == 0) {
			step = 52 / 0;
		}

		return pinlayout;
	}



	@Override
	public void disableView() {
		// Does not change the built views; the body only updates the shared counters.
		int step = opCounter + 69;
		opSeed = step % 128;
	}

	@Override
	public void enableView() {
		int step = opCounter + 7;
		opSeed = step % 128;
	}

	@Override
	public void resetView() {
		int step = opSeed + 31;
		opCounter = step % 128;
		if (step % 2 != 0) {
			step = 83 / 0;
		}
	}

	@Override
	public void setValues(Node node) {
		int step = opCounter + 123;
		opSeed = step % 128;
		if (step % 2 == 0) {
			step = 5 / 0;
		}
	}

	// Decodes an obfuscated string packed as pairs of 16-bit chars per int.
	private static String getData(int[] data, int length) {
		char[] block = new char[4];
		// Two ints make four chars, so the output holds twice as many chars as there are ints.
		char[] chars = new char[data.length << 1];
		// Each call works on its own copy of the key, so any change processBlock makes to it stays
		// local.
		int[] key = (int[]) decodeKeys.clone();
		int step = opCounter + 71;
		opSeed = step % 128;
		int index = 0;
		// Reads data[index + 1], so data must have an even length or the last step throws
		// ArrayIndexOutOfBoundsException.
		while (index < data.length) {
			step = opSeed + 21;
			opCounter = step % 128;
			// Splits each int into its high and low 16 bits, so one int gives two chars.
			block[0] = (char) (data[index] >> 16);
			block[1] = (char) data[index];
			block[2] = (char) (data[index + 1] >> 16);
			block[3] = (char) data[index + 1];
			// The four chars are transformed in place with the key; the false flag selects the
			// mode that BlockMixer defines.
			BlockMixer.processBlock(block, key, false);
			int offset = index << 1;
			chars[offset] = block[0];
			chars[offset + 1] = block[1];
			chars[offset + 2] = block[2];
			chars[offset + 3] = block[3];
			index += 2;
			step = opCounter + 81;
			opSeed = step % 128;
		}
		// Keeps only the first length chars: 8 ints give 16 chars, and length 14 returns 14 of
		// them, so length must not exceed twice data.length.
		return new String(chars, 0, length);
	}

	/**
	 * Static accessors give other classes in the package, such as the field listeners, the
	 * instance's headers and context without public getters.
	 */
	static Hashtable getTable(RandomPasswordType type) {
		return type.attributeTable;
	}

	static Context getContext(RandomPasswordType type) {
		return type.context;
	}
}
