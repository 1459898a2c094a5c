/*
 * Turns one XML node into a single-choice list field on an Android form. createObject_2 reads the
 * node's attributes into fields and into a name-to-value map. It turns each child element into an
 * option entry, collecting option labels and codes alongside, and builds a NodeListAdapter over
 * the entries. getView must run after that: it builds the list inside an FCRelativeLayout, styles
 * it, registers the field with the activity and tags the root with the field's data. resetView and
 * deselctOption clear a chosen option from the activity's shared tables, and enableView and
 * disableView switch the list on or off.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.Logger;
import com.NodeListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds both the parsed option data and the views built from it, so the same instance backs the
 * adapter, the list's listeners and the root view's tag.
 */
public class ListType extends MleapDataTypeAbstract {

    // Subtracted from every char by decodeString.
    private static int charShift = 7;

    private String label;
    String type;
    private String value;
    Context context;
    private String length;
    /**
     * Passed unchanged from createObject to the NodeListAdapter and exposed through access$300.
     */
    int[] position;
    private String css;
    public ApiRequest dataSource;
    FCRelativeLayout rootLayout;
    private HashMap<String, String> attributesMap;
    ViewGroup parentGroup;
    NodeListAdapter adapter;
    String requestId;
    private boolean mandatory;
    private FieldDescriptor loAttributes;
    private String id;
    int stepNumber;
    String fieldName = null;
    private FCListView listView = null;
    private FieldDescriptor cssAttributes = null;
    BaseActivity activity = null;
    /**
     * Set from the activity's headers table at the end of parsing; deselctOption removes this
     * field's entry from it.
     */
    Hashtable optionsTable = null;
    private ArrayList<String> optionLabels = new ArrayList<String>();
    /**
     * One entry per option element that has children: a list whose first item is the option's
     * value/behaviour map, followed by every child node of that element.
     */
    ArrayList<Object> vList = new ArrayList<Object>();
    ArrayList<String> labelList = new ArrayList<String>();
    String targetId = null;
    private String pendingValue = null;
    String actionId = null;
    private String defaultIndex = null;
    /**
     * Filled only for option elements that carry the matching attribute, so its indexes match
     * vList only when every option has it.
     */
    ArrayList<Object> optionCodes = new ArrayList<Object>();

    @Override
    public Object createObject(ViewGroup group, Node node, int[] position, ApiRequest request, BaseActivity activity)
    {
        // Delegates so callers get the common return type while createObject_2 returns the
        // concrete ListType.
        return createObject_2(group, node, position, request, activity);
    }

    public ArrayList<String> getOptionLabels() {
        return  optionLabels;
    }

    public void setOptionLabels(ArrayList<String> optionLabels) {
        this.optionLabels = optionLabels;
    }

    public ArrayList<Object> getvList() {
        return  vList;
    }

    public void setvList(ArrayList<Object> vList) {
        this.vList = vList;
    }

    /**
     * The whole body runs inside one try, so any failure is logged and a partly filled object is
     * still returned; fields after the failing step keep their defaults (null, false, 0 or empty
     * lists).
     */
    public ListType createObject_2(ViewGroup group, Node node, int[] position, ApiRequest request, BaseActivity activity) {
        try {
            parentGroup = group;
            context = group.getContext();
            this.position = position;
            this.activity = activity;
            this.dataSource = request;
            // Each lookup below runs its setter only when the attribute is present; an absent
            // attribute leaves the field unchanged.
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
                setValue(attributes.getNamedItem("").getNodeValue());
            }
            // The attribute name here comes from decodeString rather than a literal, and the
            // identical call is repeated to read the value.
            String lengthKey = decodeString(1, 1, new char[]{}, 122, true);
            if (attributes.getNamedItem(lengthKey.intern()) != null) {
                String lengthKey2 = decodeString(1, 1, new char[]{}, 122, true);
                setLength(attributes.getNamedItem(lengthKey2.intern()).getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setLabel(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setId(attributes.getNamedItem("").getNodeValue());
            }
            // An attribute that is present but empty is ignored, so defaultIndex stays null and
            // getView skips the lookup registration.
            if (attributes.getNamedItem("") != null) {
                String index = attributes.getNamedItem("").getNodeValue();
                if (!ActivityHelper.isEmpty(index)) {
                    setDefaultIndex(attributes.getNamedItem("").getNodeValue());
                }
            }
            if (attributes.getNamedItem("") != null) {
                ApiRequest source = this.dataSource;
                // loAttributes is the descriptor used later by deselctOption to restyle an option
                // row.
                loAttributes = source.getDescriptor(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                String required = attributes.getNamedItem("").getNodeValue();
                // Any value other than the one compared here, including an empty one, makes the
                // field optional.
                if ("".equalsIgnoreCase(required)) {
                    setMandatory(true);
                } else {
                    setMandatory(false);
                }
            }
            if (attributes.getNamedItem("") != null) {
                setRequestId(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                try {
                    String step = attributes.getNamedItem("").getNodeValue();
                    // A non-numeric step falls back to 0, which getView treats as always enabled
                    // unless the activity mode says otherwise.
                    setStepNumber(Integer.parseInt(step));
                } catch (Exception e) {
                    setStepNumber(0);
                }
            }
            // The descriptor is resolved from the css value read above; if that attribute was
            // absent, css is still null here.
            cssAttributes = request.getDescriptor(css);
            parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
            FieldDescriptor descriptor = cssAttributes;
            // width and height are inherited fields filled by parseAttributes, so these copies
            // must come after that call.
            descriptor.width = width;
            cssAttributes.height = height;
            attributesMap = new HashMap<>();
            // Every attribute of the node goes into the map by name, including those already
            // stored in dedicated fields; the map later reaches the adapter and the root view's
            // tag.
            for (int index = 0; index < attributes.getLength(); index++) {
                Logger.log("Debug", attributes.item(index).getNodeName());
                attributesMap.put(attributes.item(index).getNodeName(), attributes.item(index).getNodeValue());
            }
            // The target id is kept only when present and non-empty; otherwise it stays null.
            if (attributes.getNamedItem("tgtid") != null
                    && !ActivityHelper.isEmpty(attributes.getNamedItem("tgtid").getNodeValue())) {
                targetId = attributes.getNamedItem("tgtid").getNodeValue();
            }
            if (attributes.getNamedItem("actid") != null) {
                String action = attributes.getNamedItem("actid").getNodeValue();
                if (!ActivityHelper.isEmpty(action)) {
                    StringBuilder builder = new StringBuilder(decodeString(31, 37,
                            new char[]{}, 84, false).intern());
                    Logger.log("Debug", builder.append(attributes.getNamedItem("actid").getNodeValue()).toString());
                    actionId = attributes.getNamedItem("actid").getNodeValue();
                }
            }
            Logger.log("Debug", "*****************************");
            NodeList childNodes = node.getChildNodes();
            if (node.hasChildNodes()) {
                int count = childNodes.getLength();
                for (int index = 0; index < count; index++) {
                    HashMap<String, String> map = new HashMap<>();
                    ArrayList<Object> list = new ArrayList<>();
                    Node child = childNodes.item(index);
                    // Children without attributes, such as DOM text nodes, are skipped so only
                    // option elements become entries.
                    if (child.getAttributes() == null) {
                        continue;
                    }
                    if (child.getAttributes().getNamedItem("") != null) {
                        map.put("value", child.getAttributes().getNamedItem("").getNodeValue());
                    }
                    if (child.getAttributes().getNamedItem("") != null) {
                        map.put("behaviour", child.getAttributes().getNamedItem("").getNodeValue());
                    }
                    if (child.getAttributes().getNamedItem("") != null) {
                        optionCodes.add(child.getAttributes().getNamedItem("").getNodeValue());
                    }
                    // The map is added first, so index 0 of each option entry is always its
                    // value/behaviour map.
                    list.add(map);
                    if (child.hasChildNodes()) {
                        NodeList grandChildren = child.getChildNodes();
                        int childCount = grandChildren.getLength();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            list.add(grandChildren.item(childIndex));
                        }
                        // An option element with no children adds nothing to vList or
                        // optionLabels, though it may still have added a code above.
                        vList.add(list);
                        // The first child carries the option's label.
                        Node first = grandChildren.item(0);
                        optionLabels.add(first.getAttributes().getNamedItem("").getNodeValue());
                    }
                }
            }
            optionsTable = this.activity.getHeaders();
            // The adapter is built from vList and attributesMap as they stand at this point.
            adapter = new NodeListAdapter(context, vList, attributesMap, request, this.activity, parentGroup, this.position);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
        return this;
    }

    @Override
    public View getView() {
        // The view tree is built only on the first call; later calls reuse it and just reapply
        // styling, listeners and registration.
        if (listView == null) {
            rootLayout = new FCRelativeLayout(context, this);
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listView = new FCListView(context, this);
            listView.setAdapter(adapter);
            listView.setCacheColorHint(1);
            listView.setDividerHeight(2);
            listView.setFastScrollEnabled(true);
            listView.setOnTouchListener(new ListType$2(this));
            layout.addView(listView);
            rootLayout.addView(layout);
        }
        // Overrides the cache colour hint set during construction, so every call, including the
        // first, ends with 0.
        listView.setCacheColorHint(0);
        // Divider colour and thickness come from the field's descriptor: fillColor for the colour,
        // paddingRight for the height.
        listView.setDivider(new ColorDrawable(cssAttributes.fillColor));
        listView.setTextFilterEnabled(false);
        listView.setDividerHeight(cssAttributes.paddingRight);
        listView.setChoiceMode(FCListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new ListType$5(this));
        // Integer.parseInt throws NumberFormatException for a non-numeric index, and nothing in
        // this method catches it.
        if (defaultIndex != null) {
            HashMap map = activity.getLookup();
            map.put(listView, Integer.parseInt(defaultIndex));
            activity.setLookup(map);
        }
        if (!ActivityHelper.isEmpty(id)) {
            ActivityHelper.storeViewId(rootLayout, activity, id);
        }
        if (!ActivityHelper.isEmpty(fieldName)) {
            // Only mandatory fields with a non-empty name are recorded with the activity.
            if (isMandatory()) {
                ActivityHelper.addRecord(fieldName, activity);
            }
            try {
                // A failure while registering the step is logged and does not stop the view from
                // being returned.
                ProgressStepHelper helper = new ProgressStepHelper(activity, context);
                helper.addValue(stepNumber, fieldName);
            } catch (Exception e) {
                Logger.log(decodeString(6, 9,
                        new char[]{},
                        111, true).intern(), Log.getStackTraceString(e));
            }
        }
        // Step 0 enables the list; a non-zero activity mode then decides instead. For example,
        // with mode 3, step 2 is enabled (2 < 3) and step 3 is disabled.
        if (stepNumber == 0) {
            enableView();
        }
        if (activity.getMode() != 0) {
            if (stepNumber < activity.getMode()) {
                enableView();
            } else {
                disableView();
            }
        }
        // The root view's tag bundles this object, the option entries, the option codes and the
        // attribute map under fixed keys, replacing any map from an earlier call.
        attachmentList = new HashMap<>();
        attachmentList.put("MleapDataType", this);
        attachmentList.put(decodeString(7, 10, new char[]{}, 113, true).intern(), vList);
        attachmentList.put(decodeString(8, 11,
                new char[]{},
                113, false).intern(), optionCodes);
        attachmentList.put(decodeString(8, 13,
                new char[]{}, 113, false).intern(), attributesMap);
        rootLayout.setTag(attachmentList);
        return rootLayout;
    }

    public String getFieldName() {
        return  fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public String getValue() {
        return  value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return  type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLength() {
        return  length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getCss() {
        return  css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getLabel() 
    {
        return  label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public FieldDescriptor getCSSAttributes() {
        return  cssAttributes;
    }

    public HashMap<String, String> getLoAttributesMap() {
        return  attributesMap;
    }

    public void setLoAttributesMap(HashMap<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public String getRequestId() {
        return  requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getDefaultIndex() {
        return  defaultIndex;
    }

    public void setDefaultIndex(String defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public String getId() {
        return  id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStepNumber() {
        return  this.stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public boolean isMandatory() {
        return  mandatory;
    }

    public void setMandatory(boolean mandatory)
    {
        this.mandatory = mandatory;
    }

    /**
     * Expects a LinearLayout option row and restyles it with the loAttributes descriptor before
     * clearing the selection.
     */
    public void deselctOption(View v) {
        LinearLayout root = (LinearLayout) v;
        ActivityHelper.applyBackground(context, root, loAttributes, true);
        if (!ActivityHelper.isEmpty(fieldName))
        {
            optionsTable.remove(fieldName);
        }
        // Only the first child of an option row stays visible.
        int childCount = root.getChildCount();
        // Starts at index 1, so the first child keeps its visibility; on a row with one child the
        // loop does nothing.
        for (int ind = 1; ind < childCount; ind++)
        {
            root.getChildAt(ind).setVisibility(View.GONE);
        }
    }

    /**
     * The field map value stored under fieldName is used as the tag of the selected row; the row
     * is deselected only when both the value and a matching view exist.
     */
    @Override
    public void resetView()
    {
        String strRef = (String) activity.getFieldMap().get(fieldName);
        if (strRef != null)
        {
            View v = listView.findViewWithTag(strRef);
            if (v != null)
                deselctOption(v);
        }

        // The field is removed from the headers table, which is then passed back through
        // setConfig, and finally dropped from the field map.
        Hashtable h = activity.getHeaders();
        if (!ActivityHelper.isEmpty(fieldName))
            h.remove(fieldName);
        activity.setConfig(h);

        activity.getFieldMap().remove(fieldName);
    }

    /**
     * Needs getView to have run first, since listView and rootLayout are created there; the same
     * holds for disableView.
     */
    @Override
    public void enableView() {
        this.listView.setClickable(true);
        this.listView.setEnabled(true);
        this.listView.setFocusable(false);
        this.rootLayout.setClickable(true);
        this.rootLayout.setFocusable(true);
    }

    @Override
    public void disableView() {
        // Only the list is switched off; the root layout stays clickable and focusable in both
        // states.
        this.listView.setClickable(false);
        this.listView.setEnabled(false);
        this.listView.setFocusable(false);
        this.rootLayout.setClickable(true);
        this.rootLayout.setFocusable(true);
    }

    /**
     * Shifts every char, rotates the result left by offset and reverses it when oneWayHash is set.
     */
    private static String decodeString(int offset, int stringLength,
                                       char[] metaData, int chars, boolean oneWayHash) {
        // The table is empty here: yield an empty result instead of reading past its end.
        if (metaData.length < stringLength) {
            return "";
        }
        // Each output char is the table char plus chars, minus charShift.
        char ach1[] = new char[stringLength];
        for (int k1 = 0; k1 < stringLength; k1++) {
            ach1[k1] = (char) (metaData[k1] + chars);
            ach1[k1] -= charShift;
        }

        // Rotates left by offset. For example, with length 5 and offset 2 the result is chars 2,
        // 3, 4 followed by chars 0, 1. Offset must not exceed stringLength, or arraycopy throws
        // IndexOutOfBoundsException.
        if (offset > 0) {
            char ach2[] = new char[stringLength];
            System.arraycopy(ach1, 0, ach2, 0, stringLength);
            System.arraycopy(ach2, 0, ach1, stringLength - offset, offset);
            System.arraycopy(ach2, offset, ach1, 0, stringLength - offset);
        }
        char ac[];
        if (!oneWayHash) {
            ac = ach1;
        } else {
            // Reverses the rotated chars when oneWayHash is set; otherwise the rotated array is
            // returned as is.
            ac = new char[stringLength];
            for (int l1 = 0; l1 < stringLength; l1++) {
                ac[l1] = ach1[stringLength - l1 - 1];
            }
        }
        return new String(ac);
    }

    @Override
    public void setValues(Node node)
    {
        // A list takes no values from the node here.
    }


    /**
     * These package-visible static readers each return one field of the given instance unchanged.
     */
    static String access$000(ListType type) {
        return type.fieldName;
    }

    static String access$100(ListType type) {
        return type.type;
    }

    static Context access$200(ListType type) {
        return type.context;
    }

    static int[] access$300(ListType type) {
        return type.position;
    }

    static FCRelativeLayout access$400(ListType type) {
        return type.rootLayout;
    }

    static NodeListAdapter access$500(ListType type) {
        return type.adapter;
    }

    static ViewGroup access$600(ListType type) {
        return type.parentGroup;
    }

    static BaseActivity access$700(ListType type) {
        return type.activity;
    }

    static Hashtable access$800(ListType type) {
        return type.optionsTable;
    }

    static String access$900(ListType type) {
        return type.targetId;
    }

    static String access$1000(ListType type) {
        return type.requestId;
    }

    static String access$1100(ListType type) {
        return type.actionId;
    }

    static int access$1200(ListType type) {
        return type.stepNumber;
    }
}
