package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSeekBar;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ValueSelectorType extends MleapDataTypeAbstract {
    // Counters stepped on every call; their parity picks the branch taken
    static int flowState = 1;
    static int flowCounter;
    FCEditText editText;
    FCSeekBar seekBar;
    FCButton b;
    String selectedValue;
    float min;
    float max;
    float currentValue;
    int decimalMultiplier;
    private String fieldName;
    private String fieldKey;
    private int maxLength;
    private int counterLimit;
    private Context context;
    private Node configNode;
    private ViewGroup parent;
    private ApiRequest currentDataRecord;
    private BaseActivity activity;

    @Override
    public View getView() {
        FCRelativeLayout layout = new FCRelativeLayout(context, this) {
        };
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
        while (index < list.getLength()) {
            String nodeName = list.item(index).getNodeName();
            int step = flowCounter + 13;
            flowState = step % 128;
            // Leaving this block after the first match means each node builds at most one child
            // view.
            entry: {
                label: {
                    boolean isLabel = nodeName.equalsIgnoreCase("L");
                    if (step % 2 == 0) {
                        int trap = 47 / 0;
                    }
                    if (!isLabel) {
                        break label;
                    }
                    // dX, dY, dW and dH are fractions of the container size. With width 400 and dX
                    // 0.25, left is 100. A node missing one of these makes getNamedItem return
                    // null, and the chained getNodeValue call throws. A non-numeric value makes
                    // parseFloat throw.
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
                        // The right margin is whatever width is left after the left offset and the
                        // label. With width 400, left 100 and labelWidth 200, right is 100.
                        right = dimensions[0] - left - labelWidth;
                        bottomBase = dimensions[1] - top;
                    } else {
                        labelHeight = (int) (Float.parseFloat(heightNode.getNodeValue()) - dimensions[0]);
                        right = dimensions[0] >> left << labelWidth;
                        bottomBase = dimensions[1] >> top;
                    }
                    int bottom = bottomBase - labelHeight;
                    FCTextView view = (FCTextView) new LabelType()
                            .createObject_2(parent, list.item(index), dimensions, currentDataRecord, activity).getView();
                    // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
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
                    editText = (FCEditText) view;
                    NamedNodeMap attributes = list.item(index).getAttributes();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    step = flowState + 67;
                    flowCounter = step % 128;
                    // The v attribute seeds both the tracked value and the visible text, so they
                    // match before any edit.
                    selectedValue = formatString(attributes.getNamedItem("v").getNodeValue());
                    FCEditText text = editText;
                    if (step % 2 != 0) {
                        ((ValueSelectorType) null).super$hashCode();
                    }
                    text.setText(formatString(list.item(index).getAttributes().getNamedItem("v").getNodeValue()));
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing, and every setText from the slider or button, keeps
                            // selectedValue equal to the field's text.
                            selectedValue = s.toString();
                        }
                    });
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The slider is synced only when focus leaves the field, not on each
                            // keystroke.
                            if (!hasFocus) {
                                syncSeekBar();
                            }
                        }
                    });
                    flowCounter = (flowState + 0x25) % 128;
                    layout.addView(editText);
                    flowCounter = (flowState + 0x71) % 128;
                    break entry;
                }
                String sliderName = list.item(index).getNodeName();
                flowState = (flowCounter + 0x7b) % 128;
                if (sliderName.equalsIgnoreCase("SL")) {
                    View view = new SeekBarType()
                            .createObject_2(parent, list.item(index), dimensions, currentDataRecord, activity).getView();
                    step = flowState + 0x23;
                    flowCounter = step % 128;
                    seekBar = (FCSeekBar) view;
                    // Slider progress runs from 0 to maxLength.
                    seekBar.setMax(maxLength);
                    Node xNode = list.item(index).getAttributes().getNamedItem("dX");
                    if (step % 2 != 0) {
                        ((ValueSelectorType) null).super$hashCode();
                    }
                    int left = (int) (Float.parseFloat(xNode.getNodeValue()) * dimensions[0]);
                    Node yNode = list.item(index).getAttributes().getNamedItem("dY");
                    flowState = (flowCounter + 0x4d) % 128;
                    // The top offset and the height are doubled after scaling. With height 300 and
                    // dY 0.1, top is 60, not 30.
                    int top = (int) (Float.parseFloat(yNode.getNodeValue()) * dimensions[1]) * 2;
                    Node widthNode = list.item(index).getAttributes().getNamedItem("dW");
                    flowCounter = (flowState + 0x7d) % 128;
                    int sliderWidth = (int) (Float.parseFloat(widthNode.getNodeValue()) * dimensions[0]);
                    Node heightNode = list.item(index).getAttributes().getNamedItem("dH");
                    flowState = (flowCounter + 0x6f) % 128;
                    int sliderHeight = (int) (Float.parseFloat(heightNode.getNodeValue()) * dimensions[1]) * 2;
                    new LinearLayout.LayoutParams(sliderWidth, sliderHeight).setMargins(left, top,
                            dimensions[0] - left - sliderWidth, dimensions[1] - top - sliderHeight);
                    // Progress is the value's offset from min in steps of 1/decimalMultiplier,
                    // truncated toward zero. With multiplier 10, min 1.5 and value 3.2, progress
                    // is 17. SeekBar clamps any result outside 0..maxLength.
                    seekBar.setProgress((int) (decimalMultiplier * (currentValue - min)));
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                            selectedValue = progressToText(progress);
                            editText.setText(selectedValue);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar bar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar bar) {
                        }
                    });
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
                b = (FCButton) created.getView();
                FCButton button = b;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes the last tracked value back into the input field.
                        editText.setText(ValueSelectorType.this.selectedValue);
                    }
                });
                flowState = (flowCounter + 23) % 128;
                layout.addView(b);
                flowCounter = (flowState + 0x29) % 128;
            }
            index++;
            flowState = (flowCounter + 0x19) % 128;
        }
        flowState = (flowCounter + 0x61) % 128;
        // The field key is applied only when ActivityHelper.isEmpty reports it as non-empty.
        if (!ActivityHelper.isNonBlankString((Object) fieldKey)) {
            int keyStep = flowState + 0x25;
            flowCounter = keyStep % 128;
            ActivityHelper.storeViewId(layout, activity, fieldKey);
            if (keyStep % 2 != 0) {
                ((ValueSelectorType) null).super$hashCode();
            }
        }
        // Each call replaces tagMap with a new map. The map holds this object under
        // "MleapDataType", so code that holds the layout can reach it through getTag.
        tagMap = new HashMap<>();
        HashMap map = tagMap;
        int tagStep = flowState + 0xb;
        flowCounter = tagStep % 128;
        map.put("MleapDataType", this);
        layout.setTag(tagMap);
        if (tagStep % 2 != 0) {
            ((ValueSelectorType) null).super$hashCode();
        }
        flowState = (flowCounter + 123) % 128;
        return layout;
    }

    /**
     * Returns the stored field name unchanged. It also steps the shared counters.
     */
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
}
