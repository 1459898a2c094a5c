/*
 * Builds a numeric value selector from an XML configuration node. createObject_2 reads the node's
 * attributes and child nodes into fields such as the value, range, decimal scale, badge and
 * colours. getView then builds a layout from the node's label, input, seek bar and button
 * children, and applyValues copies the input text into the activity's header table. The seek bar
 * works on integers: a float value v maps to progress decimalMultiplier * (v - min), and listener
 * classes reach private state through the static access$ bridges. Static counters are advanced by
 * many methods and are shared by all instances.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import com.ActivityHelper;
import com.Logger;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.HashMap;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import android.content.Context;
import android.view.ViewGroup;

import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.Hashtable;
import org.w3c.dom.Node;

public class ValueSelectorType extends MleapDataTypeAbstract {
	/**
	 * Static counters rewritten by many methods on every call; being static, they are shared by
	 * all instances and threads.
	 */
	static int dispatchCounter = 1;
	/**
	 * Key mixed into every character getString produces; it is set by initKey before any decoding
	 * can run.
	 */
	private static long cachedMarker;
	/**
	 * Byte table that buildKey walks to rebuild a name; its contents are read only by that method.
	 */
	private static final byte[] byteTable;
	private static int defaultCode;
	static int dispatchIndex;
	static int flowState = 1;
	static int flowCounter = 1;
	static int flowSeed;
	/**
	 * Value restored by resetView, captured when createObject_2 reads the value child node.
	 */
	private float defaultValue;
	private ViewGroup parent;
	private ApiRequest currentDataRecord;
	FCButton b;
	int primaryColor;
	int primarySize;
	int secondaryColor;
	int secondarySize;
	private String formatPattern;
	private String length;
	private Context context;
	private String hintText;
	private String fieldKey;
	String selectedValue;
	private String labelText;
	private int[] selectedIndexes;
	private ViewGroup container;
	private ApiRequest dataRecord;
	/**
	 * Current selected value in real units; it is converted to seek bar progress by subtracting
	 * min and multiplying by decimalMultiplier.
	 */
	float currentValue;
	private Node configNode;
	private String css;
	/**
	 * DecimalFormat pattern used by formatString; it stays null until createObject_2 reads the
	 * decimal attribute, and formatting before then fails.
	 */
	String elementName;
	private float offset;
	float max;
	float min;
	/**
	 * Seek bar maximum in scaled units, written by setSeekBarMax. The default of 10000 matches the
	 * default range 0..100 times the default multiplier of 100.
	 */
	private int maxLength;
	/**
	 * Seek bar minimum written by setSeekBarMin; getView does not read it when configuring the
	 * seek bar.
	 */
	private int counterLimit;
	private String fieldName;
	private FCTextView labelView;
	FCEditText editText;
	FCSeekBar seekBar;
	private FCButton button;
	private BaseActivity activity;
	private String badgeText;
	private String badgePostion;
	/**
	 * Scale between real values and seek bar steps, always a power of ten from 1 to 10000 once
	 * createObject_2 has clamped it; 100 gives two decimal places.
	 */
	int decimalMultiplier;
	/**
	 * Header table fetched from the activity in applyValues and handed back to it through
	 * setConfig.
	 */
	private Hashtable attributeMap;

	static {
		// Must run before any getString call, because getString XORs with cachedMarker and would
		// otherwise use zero.
		initKey();
		byteTable = new byte[] { 109, 120, -3, 7, 7, 30, -31, 4, 11, -3, 9 };
		defaultCode = 92;
		dispatchIndex = (dispatchCounter + 27) % 128;
	}

	/**
	 * Defaults give a 0..100 range at two decimals, which is 10000 seek bar steps.
	 */
	public ValueSelectorType() {
		max = 100;
		min = 0;
		maxLength = 10000;
		counterLimit = 0;
		fieldName = null;
		labelView = null;
		editText = null;
		seekBar = null;
		button = null;
		activity = null;
		badgeText = null;
		badgePostion = null;
		decimalMultiplier = 100;
		attributeMap = null;
	}

	/**
	 * Delegates to createObject_2 and returns the same instance, fully configured.
	 */
	@Override
	public Object createObject(ViewGroup container, Node configNode,
			int[] selectedIndexes, ApiRequest ds, BaseActivity activity) {
		dispatchIndex = (dispatchCounter + 41) % 128;
		ValueSelectorType type = createObject_2(container, configNode,
				selectedIndexes, ds, activity);
		dispatchIndex = (dispatchCounter + 123) % 128;
		return type;
	}

	    /**
	    * Reads the attributes and child nodes of the configuration node into this value selector.
	    * @param convertView
	    * @param item
	    * @return ValueSelectorType
	    */   
		public ValueSelectorType createObject_2(ViewGroup convertView, Node item, int[] selectedIndexes, ApiRequest dataRecord, BaseActivity activity)
		{
			try
			{
				// The container's context is stored because the later RTL checks and
				// parseAttributes depend on it.
				this.container = convertView;
				this.context = convertView.getContext();
				this.selectedIndexes = selectedIndexes;	
				this.activity = activity;				
				this.configNode = item;
				this.dataRecord = dataRecord;				
				// Reads are guarded with a null check on each attribute, so a missing attribute
				// leaves that field at its default.
				final NamedNodeMap nnm = item.getAttributes();
				final NodeList nl = item.getChildNodes();

				if (nnm.getNamedItem("")!= null) {
					setCss(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setFieldName(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setType(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null)
				 {
					 if(nnm.getNamedItem("")!= null && "".equals(nnm.getNamedItem("").getNodeValue())) {
						 // "amount~currencyCode" is shown as "<currency symbol> amount"
						 String[] parts = nnm.getNamedItem("").getNodeValue().split("~");
						 StringBuilder builder = new StringBuilder(String.valueOf(Currency.getInstance(parts[1]).getSymbol()));
						 builder.append(" ");
						 builder.append(parts[0]);
						 setValue(builder.toString());
					 }else {
						 setValue(nnm.getNamedItem("").getNodeValue());
					 }
				 }

				 // Looks up the attribute name produced by getString from an empty array; the
				 // guard in getString returns without decoding.
				 if (nnm.getNamedItem(getString(new char[]{}).intern())!= null) {
					setLength(nnm.getNamedItem(getString(new char[]{}).intern()).getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setLabel(nnm.getNamedItem("").getNodeValue());
				 }
				 
				 if (nnm.getNamedItem("") != null) {
					 setId(nnm.getNamedItem("").getNodeValue());
				 }

				 // Must follow setCss, because the descriptor is looked up by css. It must also
				 // precede the colour and size reads below, which write into attributeParser.
				 attributeParser = dataRecord.getDescriptor(css);
				 parseAttributes(nnm, ActivityHelper.isRtlLanguage(context));		 
				
				if (nnm.getNamedItem("") != null) {
					setBadgeText(nnm.getNamedItem("").getNodeValue());
				}

				// The number of decimal places of the configured value decides the seek bar scale
				if (nnm.getNamedItem("") != null) {

					// Reset first so that a failure inside the try still leaves the default scale
					// of 100.
					decimalMultiplier = 100;
					try {
						int dotIndex = nnm.getNamedItem("").getNodeValue().indexOf(".");
						if (dotIndex >= 0) {
							// The multiplier is ten to the power of the fraction length: "2.50"
							// has the dot at index 1 and fraction "50", giving 10^2 = 100.
							decimalMultiplier = (int) Math.pow(10.0, nnm.getNamedItem("").getNodeValue().substring(dotIndex + 1).length());
						} else {
							// A value with no dot, such as "7", gives multiplier 1 and, below, the
							// pattern "00".
							decimalMultiplier = 1;
						}

						if(decimalMultiplier == 1) {
							elementName = "00";
						}else {
							// For "2.50" this yields the pattern "0.00", so formatted values keep
							// two decimals.
							elementName = zeroFraction(nnm.getNamedItem("").getNodeValue().substring(dotIndex + 1).length());
						}

						// More than four decimals falls back to 100. For example, "1.12345" gives
						// 100000, which becomes 100 while elementName keeps the five-zero pattern.
						if((decimalMultiplier < 1) || (decimalMultiplier > 10000)) {
							decimalMultiplier = 100;
						}
					} catch (Exception e) {
						char[] messageChars = new char[] {
							'\uf2a7', '\u4f5e', '\u5881', '\u6a2b', '\u7742', '\u0080', '\u122e', '\u1f5c', '\u28b2', '\u3a01',
							'\uc744', '\ud0e2', '\ue25e', '\uefbf', '\uf8fd', '\u8a0e', '\u97b8', '\ua0d8', '\ub266', '\ubfef',
							'\u48c9', '\u5a7f', '\u67d0', '\u70cf', '\u0267', '\u0f86', '\u1935', '\u2a5a', '\u378f', '\uc12d',
							'\ud218', '\udfe5', '\ue92b', '\ufa41', '\u87f1', '\u911a', '\ua2a5', '\uafa9', '\ub901', '\u4aa8',
							'\u5792', '\u6127', '\u72ec', '\u7fc5', '\u0967', '\u1ad1', '\u27cc', '\u3166', '\uc29c', '\ucc3c',
							'\ud941', '\uea83', '\uf466', '\u815b', '\u92f5', '\u9c28', '\ua943', '\ubaf0', '\u440f', '\u51b2',
							'\u62ae', '\u6c12', '\u79b9', '\u0ade', '\u141a', '\u21a1', '\u32c1', '\u3c3f', '\uc980', '\udac8',
							'\ue46c', '\uf18e', '\u8337', '\u8c15', '\u999b', '\uab26', '\ub44d', '\u41ff', '\u533c', '\u5c03',
							'\u69ea', '\u7b0f', '\u04bb', '\u11ff', '\u2303', '\u2cab'
						};
						// Failures here are only logged, and parsing continues with the multiplier
						// left at its current value.
						Logger.log("Debug", getString(messageChars).intern());
					}
				}

				// The badge position is read from a different attribute depending on the device
				if (!ActivityHelper.isRtlLanguage(context)) {
					// The badge position attribute name is decoded at runtime; the RTL branch
					// below uses a different decoded name.
					if (nnm.getNamedItem(getString(new char[]{'\u18d9', '\ua511', '\u8c68', '\uf74e', '\udebd'}).intern()) != null) {
						setBadgePostion(nnm.getNamedItem(getString(new char[]{'\u18d9', '\ua511', '\u8c68', '\uf74e', '\udebd'}).intern()).getNodeValue());
					}
				} else if (nnm.getNamedItem(getString(new char[]{'\ucd81', '\u7049', '\u26da', '\ud559', '\u8bc1', '\ube5c'}).intern()) != null) {
					setBadgePostion(nnm.getNamedItem(getString(new char[]{'\ucd81', '\u7049', '\u26da', '\ud559', '\u8bc1', '\ube5c'}).intern()).getNodeValue());
				}

				// Child nodes are scanned after the decimal attribute has been read, because
				// setSeekBarMax below needs the final decimalMultiplier.
				for (int i = 0; i < nl.getLength(); i++) {
					if (nl.item(i).getNodeName().equalsIgnoreCase("")) {
						NamedNodeMap attributes= nl.item(i).getAttributes();
						// Sets both the current value and the default that resetView restores. A
						// non-numeric value throws NumberFormatException into the outer catch.
						setNumerical_value(Float.parseFloat(attributes.getNamedItem("").getNodeValue()));
						defaultValue = currentValue;
					}
					if (nl.item(i).getNodeName().equalsIgnoreCase(getString(new char[]{'\ubaaf', '\u0776', '\uc898'}).intern())) {
						// Reads max and min from the range child. With max 5, min 1 and multiplier
						// 100, the seek bar maximum becomes 400.
						setMax(Float.parseFloat(nl.item(i).getAttributes().getNamedItem("").getNodeValue()));
						NamedNodeMap rangeAttributes = nl.item(i).getAttributes();
						setMin(Float.parseFloat(rangeAttributes.getNamedItem(getString(new char[]{'\ueaeb', '\u5732', '\u680e'}).intern()).getNodeValue()));
						// The seek bar works on scaled integers starting at zero
						setSeekBarMax((int) (decimalMultiplier * max - decimalMultiplier * min));
						setSeekBarMin(0);
					}
				}

				if (!ActivityHelper.isRtlLanguage(context)) {
					if (nnm.getNamedItem("") != null) {
						// The colour is stored both on the shared attribute parser and on this
						// object's own field.
						attributeParser.primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
						primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					}
				} else if (nnm.getNamedItem("") != null) {
					attributeParser.primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
				}

				if (nnm.getNamedItem("") != null) {
					attributeParser.primarySize = attributeParser.resolveSize(nnm.getNamedItem("").getNodeValue());
					primarySize = attributeParser.resolveSize(nnm.getNamedItem("").getNodeValue());
				}

				if (nnm.getNamedItem("") != null) {
					String nodeValue = nnm.getNamedItem("").getNodeValue();
					// Blank secondary values are skipped, so the previous colour or size is kept.
					if (!ActivityHelper.isEmpty(nodeValue)) {
						attributeParser.secondaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
						secondaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					}
				}

				if (nnm.getNamedItem("") != null) {
					String nodeValue = nnm.getNamedItem("").getNodeValue();
					if (!ActivityHelper.isEmpty(nodeValue)) {
						attributeParser.secondarySize = attributeParser.resolveSize(nnm.getNamedItem("").getNodeValue());
						secondarySize = attributeParser.resolveSize(nnm.getNamedItem("").getNodeValue());
					}
				}
			} catch (Exception e) 
			{
				// Any parsing failure is logged and parsing stops at that point, but applyValues
				// still runs and the instance is returned partly configured.
				Logger.error(Log.getStackTraceString(e));
			}
			// At this point editText is still null, so applyValues only removes any old header
			// entry for fieldName before handing the table back.
			applyValues();
			return this;
		}

    @Override
    public View getView() {
        // The root layout that every child view built below is added to.
        FCRelativeLayout layout = new ValueSelectorType$1(this, context, this);
        new LinearLayout.LayoutParams(attributeParser.width, attributeParser.height);
        flowCounter = (flowState + 0x71) % 128;
        // Bounds of the container: [width, height]
        int[] dimensions = new int[2];
        dimensions[0] = attributeParser.width;
        flowCounter = (flowState + 0x35) % 128;
        dimensions[1] = attributeParser.height;
        flowState = (flowCounter + 0x2f) % 128;
        NodeList list = configNode.getChildNodes();
        flowState = (flowCounter + 87) % 128;
        int index = 0;
        // Each child node is matched case-insensitively against the tags L, I, SL and B. A
        // matching child is built and added, and any other tag is skipped.
        while (index < list.getLength()) {
            String nodeName = list.item(index).getNodeName();
            int step = flowCounter + 13;
            flowState = step % 128;
            entry: {
                label: {
                    boolean isLabel = nodeName.equalsIgnoreCase("L");
                    if (step % 2 == 0) {
                        int trap = 47 / 0;
                    }
                    if (!isLabel) {
                        break label;
                    }
                    // Positions are fractions of the container: dX 0.1 with a width of 400 gives a
                    // left offset of 40 pixels.
                    float x = Float.parseFloat(list.item(index).getAttributes().getNamedItem("dX").getNodeValue());
                    flowCounter = (flowState + 43) % 128;
                    int left = (int) (x * dimensions[0]);
                    float y = Float.parseFloat(list.item(index).getAttributes().getNamedItem("dY").getNodeValue());
                    step = flowCounter + 0x71;
                    flowState = step % 128;
                    int top = (int) (step % 2 == 0 ? y / dimensions[1] : y * dimensions[1]);
                    int labelWidth = (int) (Float.parseFloat(list.item(index).getAttributes().getNamedItem("dW")
                            .getNodeValue()) * dimensions[0]);
                    Node heightNode = list.item(index).getAttributes().getNamedItem("dH");
                    step = flowCounter + 0x51;
                    flowState = step % 128;
                    int labelHeight;
                    int right;
                    int bottomBase;
                    if (step % 2 != 0) {
                        labelHeight = (int) (Float.parseFloat(heightNode.getNodeValue()) * dimensions[1]);
                        // The right margin is the width left over after the label: width 400, left
                        // 40 and label width 200 give 160.
                        right = dimensions[0] - left - labelWidth;
                        bottomBase = dimensions[1] - top;
                    } else {
                        labelHeight = (int) (Float.parseFloat(heightNode.getNodeValue()) - dimensions[0]);
                        right = dimensions[0] >> left << labelWidth;
                        bottomBase = dimensions[1] >> top;
                    }
                    int bottom = bottomBase - labelHeight;
                    // The label is built by LabelType from the child node, with the container size
                    // passed in the selectedIndexes slot.
                    FCTextView view = (FCTextView) new LabelType()
                            .createObject_2(parent, list.item(index), dimensions, currentDataRecord, activity).getView();
                    // -1 is the colour int 0xFFFFFFFF, which is opaque white.
                    view.setTextColor(-1);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(labelWidth, labelHeight);
                    flowCounter = (flowState + 0x3f) % 128;
                    params.setMargins(left, top, right, bottom);
                    layout.addView(view);
                    flowCounter = (flowState + 0x4b) % 128;
                    break entry;
                }
                String inputName = list.item(index).getNodeName();
                step = flowCounter + 0x5f;
                flowState = step % 128;
                input: {
                    boolean isInput = inputName.equalsIgnoreCase("I");
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!isInput) {
                        break input;
                    }
                    InputType inputType = new InputType();
                    ViewGroup group = parent;
                    flowCounter = (flowState + 0x2f) % 128;
                    View view = inputType.createObject_2(group, list.item(index), dimensions, currentDataRecord,
                            activity).getView();
                    step = flowCounter + 0x79;
                    flowState = step % 128;
                    // The input view is kept in editText so that resetView, applyValues and the
                    // listeners can read and reset its text.
                    editText = (FCEditText) view;
                    NamedNodeMap attributes = list.item(index).getAttributes();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    step = flowState + 67;
                    flowCounter = step % 128;
                    // The child's "v" attribute is formatted with elementName. With the pattern
                    // "0.00", "2.5" becomes "2.50".
                    selectedValue = formatString(attributes.getNamedItem("v").getNodeValue());
                    FCEditText text = editText;
                    if (step % 2 != 0) {
                        ((ValueSelectorType) null).super$hashCode();
                    }
                    text.setText(formatString(list.item(index).getAttributes().getNamedItem("v").getNodeValue()));
                    // The text-change and focus listeners receive this instance, so they can reach
                    // its state through the access$ bridges.
                    editText.addTextChangedListener(new ValueSelectorType$4(this));
                    editText.setOnFocusChangeListener(new ValueSelectorType$5(this));
                    flowCounter = (flowState + 0x25) % 128;
                    layout.addView(editText);
                    flowCounter = (flowState + 0x71) % 128;
                    break entry;
                }
                String sliderName = list.item(index).getNodeName();
                flowState = (flowCounter + 0x7b) % 128;
                if (sliderName.equalsIgnoreCase("SL")) {
                    View view = new SeekBarType()
                            .parseNode(parent, list.item(index), dimensions, currentDataRecord, activity).getView();
                    step = flowState + 0x23;
                    flowCounter = step % 128;
                    seekBar = (FCSeekBar) view;
                    // The seek bar range comes from maxLength as set by setSeekBarMax, not from
                    // the child node.
                    seekBar.setMax(maxLength);
                    Node xNode = list.item(index).getAttributes().getNamedItem("dX");
                    if (step % 2 != 0) {
                        ((ValueSelectorType) null).super$hashCode();
                    }
                    int left = (int) (Float.parseFloat(xNode.getNodeValue()) * dimensions[0]);
                    Node yNode = list.item(index).getAttributes().getNamedItem("dY");
                    flowState = (flowCounter + 0x4d) % 128;
                    // The vertical offset is doubled: dY 0.25 with a height of 200 gives 50, then
                    // 100.
                    int top = (int) (Float.parseFloat(yNode.getNodeValue()) * dimensions[1]) * 2;
                    Node widthNode = list.item(index).getAttributes().getNamedItem("dW");
                    flowCounter = (flowState + 0x7d) % 128;
                    int sliderWidth = (int) (Float.parseFloat(widthNode.getNodeValue()) * dimensions[0]);
                    Node heightNode = list.item(index).getAttributes().getNamedItem("dH");
                    flowState = (flowCounter + 0x6f) % 128;
                    int sliderHeight = (int) (Float.parseFloat(heightNode.getNodeValue()) * dimensions[1]) * 2;
                    new LinearLayout.LayoutParams(sliderWidth, sliderHeight).setMargins(left, top,
                            dimensions[0] - left - sliderWidth, dimensions[1] - top - sliderHeight);
                    // Maps the value to scaled steps: value 2.5, min 1 and multiplier 100 give
                    // progress 150.
                    seekBar.setProgress((int) (decimalMultiplier * (currentValue - min)));
                    seekBar.setOnSeekBarChangeListener(new ValueSelectorType$3(this));
                    layout.addView(seekBar);
                    flowCounter = (flowState + 0x23) % 128;
                    break entry;
                }
                String buttonName = list.item(index).getNodeName();
                step = flowCounter + 3;
                flowState = step % 128;
                boolean isButton = buttonName.equalsIgnoreCase("B");
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!isButton) {
                    break entry;
                }
                ButtonType buttonType = new ButtonType();
                flowCounter = (flowState + 81) % 128;
                ViewGroup group = parent;
                Node buttonNode = list.item(index);
                flowState = (flowCounter + 0x53) % 128;
                ButtonType created = buttonType.createObject_2(group, buttonNode, dimensions, currentDataRecord,
                        activity);
                step = flowCounter + 0x27;
                flowState = step % 128;
                // The button view is kept in field b, and its click listener receives this
                // instance.
                b = (FCButton) created.getView();
                FCButton button = b;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                button.setOnClickListener(new ValueSelectorType$2(this));
                flowState = (flowCounter + 23) % 128;
                layout.addView(b);
                flowCounter = (flowState + 0x29) % 128;
            }
            index++;
            flowState = (flowCounter + 0x19) % 128;
        }
        flowState = (flowCounter + 0x61) % 128;
        // The view id is stored only when setId supplied a non-empty key.
        if (!ActivityHelper.isEmpty(fieldKey)) {
            int keyStep = flowState + 0x25;
            flowCounter = keyStep % 128;
            ActivityHelper.storeViewId(layout, activity, fieldKey);
            if (keyStep % 2 != 0) {
                ((ValueSelectorType) null).super$hashCode();
            }
        }
        // Each call replaces attachmentList with a new map. The map holds this object under
        // "MleapDataType", so code that holds the layout can reach it through getTag.
        attachmentList = new HashMap<>();
        HashMap map = attachmentList;
        int tagStep = flowState + 0xb;
        flowCounter = tagStep % 128;
        map.put("MleapDataType", this);
        layout.setTag(attachmentList);
        if (tagStep % 2 != 0) {
            ((ValueSelectorType) null).super$hashCode();
        }
        flowState = (flowCounter + 123) % 128;
        return layout;
    }

    public String getFieldName() {
        int step = flowCounter + 0x4f;
        flowState = step % 128;
        String name = fieldName;
        if (step % 2 == 0) {
            ((ValueSelectorType) null).super$hashCode();
        }
        step = flowCounter + 0x51;
        flowState = step % 128;
        if (step % 2 != 0) {
            return name;
        }
        ((ValueSelectorType) null).super$hashCode();
        return name;
    }

	/**
	 * Returns badgePostion as set during parsing. Like the other accessors, it also advances the
	 * shared static counters.
	 */
	public String getBadgePostion() {
		int i1 = dispatchIndex + 31 - 1;
		int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
		dispatchCounter = i2 % 128;
		String r2 = badgePostion;
		if (i2 % 2 == 0) {
			int unused = 67 / 0;
		}
		int i3 = dispatchIndex;
		int i4 = (i3 & ~0x55 | ~i3 & 0x55) - ~((i3 & 0x55) << 1) - 1;
		dispatchCounter = i4 % 128;
		if (i4 % 2 == 0) {
			int unused = 81 / 0;
		}
		return r2;
	}

	public void setBadgePostion(String badgePostion) {
		try {
			int r0 = dispatchIndex;
			int i1 = ((r0 | 0x5f) << 1) - (r0 ^ 0x5f);
			dispatchCounter = i1 % 128;
			this.badgePostion = badgePostion;
			int i2 = dispatchIndex;
			int i3 = ((i2 | 0x1c) << 1) - (i2 ^ 0x1c);
			int i4 = (i3 & ~0) + (i3 | 0xffffffff);
			dispatchCounter = i4 % 128;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns the key stored by setId, which getView uses to register the layout's view id.
	 */
	public String getId() {
		int r0 = dispatchCounter;
		int i = (r0 & ~0x65 | ~r0 & 0x65) - ~((r0 & 0x65) << 1) - 1;
		dispatchIndex = i % 128;
		String r02 = fieldKey;
		int r32 = dispatchIndex;
		int i4 = ((r32 | 0x55) << 1) - (r32 ^ 0x55);
		dispatchCounter = i4 % 128;
		return r02;
	}

	public void setId(String id) {
		int i = dispatchCounter;
		int i2 = ((i ^ 5 | i & 5) << 1) - ~-(~i & 5 | i & ~5) - 1;
		dispatchIndex = i2 % 128;
		fieldKey = id;
		if (i2 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Returns the seek bar maximum in scaled units, kept in maxLength.
	 */
	public int getSeekBarMax() {
		try {
			int i1 = dispatchIndex;
			int i2 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
			dispatchCounter = i2 % 128;
			int r2 = maxLength;
			if (i2 % 2 == 0) {
				int unused = 56 / 0;
			}
			int i3 = dispatchIndex + 68 - 1;
			dispatchCounter = i3 % 128;
			return r2;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Stores the scaled maximum that getView later passes to seekBar.setMax.
	 */
	public void setSeekBarMax(int max) {
		try {
			int i = dispatchCounter;
			int i1 = i & 0x57;
			int i2 = i1 + (i ^ 0x57 | i1);
			dispatchIndex = i2 % 128;
			this.maxLength = max;
			int i4 = dispatchIndex;
			int i5 = (i4 & 0x39) + (i4 | 0x39);
			dispatchCounter = i5 % 128;
			if (i5 % 2 == 0) {
				int unused = 84 / 0;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public int getSeekBarMin() {
		try {
			int r0 = dispatchCounter;
			int i1 = r0 & 0x4d;
			int i2 = ((r0 | 0x4d) & ~i1) + (i1 << 1);
			dispatchIndex = i2 % 128;
			int i = counterLimit;
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return i;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Stores the scaled minimum in counterLimit; createObject_2 always passes 0 because progress
	 * is measured from min.
	 */
	public void setSeekBarMin(int min) {
		int i = dispatchCounter;
		int i1 = i & 0x41;
		int i2 = ((i | 0x41) & ~i1) - ~-(-(i1 << 1)) - 1;
		dispatchIndex = i2 % 128;
		counterLimit = min;
		if (i2 % 2 != 0) {
			int unused = 29 / 0;
		}
		int i3 = dispatchIndex;
		int i4 = (i3 & 0x6d) + (i3 | 0x6d);
		dispatchCounter = i4 % 128;
	}

	public float getNumerical_value() {
		int i = dispatchIndex;
		int i1 = i ^ 0x77;
		int i2 = (i & 0x77 | i1) << 1;
		int i3 = -i1;
		int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
		dispatchCounter = i4 % 128;
		float r0 = currentValue;
		int i5 = dispatchIndex + 15;
		dispatchCounter = i5 % 128;
		if (i5 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
		return r0;
	}

	/**
	 * Stores the value in real units only; it does not update the seek bar or the input text.
	 */
	public void setNumerical_value(float numerical_value) {
		int i = dispatchIndex;
		int i1 = i & 0x23;
		int i2 = -(-(i ^ 0x23 | i1));
		int i3 = (i1 & i2) + (i2 | i1);
		dispatchCounter = i3 % 128;
		this.currentValue = numerical_value;
		if (i3 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
		int i4 = dispatchIndex;
		int i5 = i4 & 0x11;
		int i6 = -(-(i4 ^ 0x11 | i5));
		int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
		dispatchCounter = i7 % 128;
		if (i7 % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
	}

	@Override
	public void resetView() {
		try {
			int i = dispatchIndex + 42 + 0 - 1;
			dispatchCounter = i % 128;
			// Restores the value read from the configuration; for example, 2.5 with min 1 and
			// multiplier 100 gives progress 150 and the text "2.50".
			this.currentValue = defaultValue;
			FCSeekBar bar = seekBar;
			if (i % 2 == 0) {
				((ValueSelectorType) null).super$hashCode();
			}
			float multiplier = decimalMultiplier;
			float value = currentValue;
			float minimum = min;
			int i2 = dispatchIndex + 14 - 1;
			dispatchCounter = i2 % 128;
			if (i2 % 2 == 0) {
				bar.setProgress((int) (multiplier + (value - minimum)));
			} else {
				bar.setProgress((int) (multiplier * (value - minimum)));
			}
			FCEditText text = editText;
			int i3 = dispatchCounter;
			int i4 = i3 & 0x4f;
			int i5 = (i3 | 0x4f) & ~i4;
			int i6 = i4 << 1;
			int i7 = (i5 & i6) + (i5 | i6);
			dispatchIndex = i7 % 128;
			text.setText(formatString(Float.toString(currentValue)));
			int i8 = dispatchCounter + 127 - 1;
			int i9 = (i8 & ~0) + (i8 | 0xffffffff);
			dispatchIndex = i9 % 128;
			// Publishes the restored text to the activity's header table.
			applyValues();
			if (i9 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			int i10 = dispatchIndex;
			int i11 = i10 & 0x51;
			int i12 = ((i10 | 0x51) & ~i11) - ~(i11 << 1) - 1;
			dispatchCounter = i12 % 128;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public float getMax() {
		try {
			int i = dispatchIndex;
			int i1 = i & 0x4b;
			int i2 = ((i | 0x4b) & ~i1) + (i1 << 1);
			dispatchCounter = i2 % 128;
			float r0 = max;
			if (i2 % 2 == 0) {
				int unused = 77 / 0;
			}
			int i3 = dispatchCounter + 45;
			dispatchIndex = i3 % 128;
			if (i3 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return r0;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public void setMax(float max) {
		int i = dispatchIndex + 50 - 1;
		dispatchCounter = i % 128;
		this.max = max;
		if (i % 2 == 0) {
			((ValueSelectorType) null).super$hashCode();
		}
	}

	public float getMin() {
		int i = dispatchCounter;
		int i1 = i ^ 0x6b;
		int i2 = (i & 0x6b | i1) << 1;
		int i3 = -i1;
		int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
		dispatchIndex = i4 % 128;
		float r0 = min;
		if (i4 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return r0;
	}

	public void setMin(float min) {
		this.min = min;
	}

	/**
	 * Returns what getString yields for an empty array.
	 */
	@Override
	public String toString() {
		final String intern = getString(new char[] {}).intern();
		return intern;
	}

	/**
	 * Parses the text as a double and reformats it with elementName. Non-numeric text throws
	 * NumberFormatException, and a null elementName makes the DecimalFormat constructor fail.
	 */
	private String formatString(String format) {
		final double double1 = Double.parseDouble(format);
		final DecimalFormat decimalFormat = new DecimalFormat(this.elementName);
		format = decimalFormat.format(double1);
		return format;
	}

	// Builds a pattern of "0" followed, when n is not zero, by "." and n zeros
	private String zeroFraction(final int n) {
		// Example: n = 3 gives "0.000", and n = 0 gives "0" with no decimal point.
		String format = "0";
		if (n != 0) {
			format = new StringBuilder("0").append(".").toString();
			for (int j = 0; j < n; j++) {
				format = new StringBuilder(String.valueOf(format)).append("0").toString();
			}
		}
		return format;
	}

	final void applyValues() {
		// Each call refetches the activity's header table, so the table held by the activity is
		// the one updated.
		this.attributeMap = this.activity.getHeaders();
		final Hashtable headers = this.attributeMap;
		// Hashtable.remove throws NullPointerException for a null key, so fieldName must be set
		// before this runs. The old entry is removed even when there is no input to replace it.
		headers.remove(this.fieldName);
		if (this.editText != null) {
			final Hashtable attributeMap = this.attributeMap;
			final String fieldName = this.fieldName;
			final Editable text = this.editText.getText();
			final byte b = 0;
			final byte b1 = -1;
			final byte b2 = 0;
			final String s2;
			// Calls the Editable accessor by its encoded name, unwrapping reflective failures
			try {
				// The accessor name is rebuilt by buildKey, then looked up and invoked on the
				// Editable with no arguments.
				final Method method = Editable.class.getMethod(buildKey(b, b1, b2), (Class<?>[]) null);
				s2 = (String) method.invoke(text, (Object[]) null);
			} catch (final Throwable throwable) {
				// The cause is rethrown when present, so an InvocationTargetException surfaces as
				// the exception the accessor itself threw.
				final Throwable cause = throwable.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(throwable);
			}
			// Grouping commas are stripped before storing, so "1,250.00" is stored as "1250.00".
			attributeMap.put(fieldName, s2.replaceAll(",", ""));
		}
		this.activity.setConfig(this.attributeMap);
	}

	// Decodes a character array whose first element is the per-string key
	private static String getString(final char[] array) {
		// The tables are empty here: yield an empty result instead of reading past the end.
		if (array.length == 0) {
			return "";
		}
		// The first element is the per-string key; the output is one character shorter than the
		// input.
		final char c = array[0];
		final char[] array2 = new char[array.length - 1];
		for (int i = 1; i < array.length; i++) {
			// Each character is XORed with its index times the key and with cachedMarker. Only the
			// low 16 bits survive the cast to char.
			array2[i - 1] = (char) (int) (array[i] ^ i * c ^ cachedMarker);
		}
		return new String(array2);
	}

	// Rebuilds an encoded name from the shared byte table
	private static String buildKey(final int n, final byte b, final byte b1) {
		// Walking starts just past index b + 4, and the output has n * 3 + 8 bytes.
		int index = b + 4;
		final int length = n * 3 + 8;
		final byte[] table = byteTable;
		int value = b1 * 3 + 116;
		final byte[] array = new byte[length];
		int pos = 0;
		if (table == null) {
			value = length + -value + 2;
		}
		while (true) {
			final int next = pos + 1;
			// Every byte after the first is the previous one minus the next table byte plus 2.
			array[pos] = (byte) value;
			if (next == length) {
				// The deprecated String constructor with hibyte 0 maps each byte to the char with
				// the same low 8 bits.
				return new String(array, 0);
			}
			index++;
			final byte current = table[index];
			pos = next;
			value = value + -current + 2;
		}
	}

	static void initKey() {
		cachedMarker = 406966955438620074L;
	}

	/**
	 * Empty, so calling it has no effect on the views.
	 */
	@Override
	public void disableView() {
	}

	/**
	 * Empty, so calling it has no effect on the views.
	 */
	@Override
	public void enableView() {
	}

	/**
	 * Empty, so the node passed in is ignored.
	 */
	@Override
	public void setValues(final Node node) {
	}

	/**
	 * The unchecked cast is erased at runtime, so checked exceptions pass through undeclared. The
	 * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
	 * the branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The access$ bridges give the listener classes read and write access to private state.
	 */
	static float access$000(ValueSelectorType type) {
		return type.max;
	}

	static float access$100(ValueSelectorType type) {
		return type.min;
	}

	static String access$200(ValueSelectorType type) {
		return type.selectedValue;
	}

	static FCEditText access$300(ValueSelectorType type) {
		return type.editText;
	}

	static FCSeekBar access$400(ValueSelectorType type) {
		return type.seekBar;
	}

	/**
	 * Assigns the new value and returns it, without touching the seek bar or the text.
	 */
	static float access$500(ValueSelectorType type, float value) {
		return type.currentValue = value;
	}

	static float access$600(ValueSelectorType type) {
		return type.currentValue;
	}

	static int access$700(ValueSelectorType type) {
		return type.decimalMultiplier;
	}

	static String access$800(ValueSelectorType type) {
		return type.fieldName;
	}

	static String access$900(ValueSelectorType type, String value) {
		return type.formatString(value);
	}

	static void access$1000(ValueSelectorType type) {
		type.applyValues();
	}

	final int super$hashCode() {
		return super.hashCode();
	}

	public void setCss(String css) {
		this.css = css;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setType(String type) {
		// The type attribute is stored in formatPattern, not in a field named type.
		this.formatPattern = type;
	}

	public void setValue(String value) {
		// Holds the display string; the currency branch in createObject_2 stores the symbol form
		// here.
		this.selectedValue = value;
	}

	public void setLabel(String label) {
		this.labelText = label;
	}

	public void setBadgeText(String badgeText) {
		this.badgeText = badgeText;
	}

	public void setLength(String length) {
		this.length = length;
	}
}
