/*
 * Shows each node of a DOM NodeList as one read-only text row. The constructor asks the ApiRequest
 * for two text style descriptors, named by the map's "gh" and "gl" entries, and sizes both from
 * the same "lW" and "lH" entries. getView builds a new row for each position. Nodes with an "l"
 * attribute show that text in the header style, and all others show their "v" attribute in the
 * footer style. An optional "pi" attribute adds icons to the text.
 */
package com;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DetailFormAdapter extends BaseAdapter {
    private String[] attributeArray;
    private BaseActivity baseActivity;
    private int[] columnarWidths;
    private Context context;
    private FieldDescriptor footerViewDetailForm;
    private ApiRequest formFactory;
    private FieldDescriptor headerViewDetailForm;
    private NodeList nodeList;
    private Map paramMap;
    private String type;

    public DetailFormAdapter(Context context, NodeList nodes, Map map, ApiRequest formFactory, int[] columnarWidths,
                             String type, BaseActivity baseActivity) {
        // This empty map is replaced by the caller's map two lines later, so the map passed in
        // must not be null, and it must supply "gh", "gl", "lW" and "lH" for the lookups below.
        this.paramMap = new HashMap();
        this.context = context;
        this.nodeList = nodes;
        this.paramMap = map;
        this.formFactory = formFactory;
        this.columnarWidths = columnarWidths;
        this.type = type;
        this.baseActivity = baseActivity;
        // Header and footer get the same gravity and width values because both resolve the shared
        // "lW" and "lH" entries; only their descriptors differ.
        this.headerViewDetailForm = this.formFactory.getDescriptor((String) this.paramMap.get("gh"));
        this.headerViewDetailForm.gravity = this.headerViewDetailForm.resolveSize((String) this.paramMap.get("lW"));
        this.headerViewDetailForm.width =
                this.headerViewDetailForm.resolveDimension((String) this.paramMap.get("lH"));
        this.footerViewDetailForm = this.formFactory.getDescriptor((String) this.paramMap.get("gl"));
        this.footerViewDetailForm.gravity =
                this.footerViewDetailForm.resolveSize((String) this.paramMap.get("lW"));
        this.footerViewDetailForm.width =
                this.footerViewDetailForm.resolveDimension((String) this.paramMap.get("lH"));
    }

    @Override // android.widget.ListAdapter, android.widget.BaseAdapter
    public boolean isEnabled(int position) {
        // Returning false for every position makes rows unselectable, so taps on them have no
        // effect.
        return false;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // The adapter reads the NodeList live and holds no copy, so the count and the rows follow
        // the list itself.
        return this.nodeList.getLength();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.nodeList.item(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row layout and text view are created on every call,
        // including when rows scroll back into view.
        RelativeLayout dpParams = new RelativeLayout(this.context);
        dpParams.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Colour value 0 is fully transparent, so the list's own background shows through.
        dpParams.setBackgroundColor(0);
        if (this.type.equalsIgnoreCase("Me")) {
            dpParams.setGravity(Gravity.CENTER);
        }
        // Right-to-left layouts get 9 pixels of right padding, while left-to-right layouts get
        // none; the left padding is 15 in both cases.
        if (ActivityHelper.isRtlLanguage(this.context)) {
            dpParams.setPadding(15, 1, 9, 1);
        } else {
            dpParams.setPadding(15, 1, 0, 1);
        }
        Node item = this.nodeList.item(position);
        FCTextView textView;
        // Any node without an "l" attribute must carry "v", or reading its value below throws.
        if (item.getAttributes().getNamedItem("l") != null) {
            // Label row uses the header style
            textView = new FCTextView(this.context, this.headerViewDetailForm);
            textView.setClickable(false);
            textView.setFocusable(false);
            textView.setFocusableInTouchMode(false);
            textView.clearFocus();
            textView.setText(item.getAttributes().getNamedItem("l").getNodeValue());
        } else {
            // Value row uses the footer style
            textView = new FCTextView(this.context, this.footerViewDetailForm);
            // The cast expects the FCTextView constructor to have set RelativeLayout layout
            // parameters; if none are set or they are another type, this line throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            textView.setClickable(false);
            textView.setFocusable(false);
            textView.setFocusableInTouchMode(false);
            textView.clearFocus();
            textView.setText(item.getAttributes().getNamedItem("v").getNodeValue());
        }
        NamedNodeMap attributes = item.getAttributes();
        if (attributes.getNamedItem("pi") != null) {
            String nodeValue = item.getAttributes().getNamedItem("pi").getNodeValue();
            // An empty "pi" value is not split. For example, "a~b" splits into two icon entries,
            // "a" and "b".
            if (!ActivityHelper.isEmpty(nodeValue)) {
                // Icon descriptors are separated by "~"
                this.attributeArray = item.getAttributes().getNamedItem("pi").getNodeValue().split("~");
            }
            ActivityHelper.applyIcons(this.attributeArray, textView, this.context, false);
            // The padding of 10 separates the icons from the text and is set only for nodes that
            // have "pi".
            textView.setCompoundDrawablePadding(10);
        }
        dpParams.addView(textView);
        return dpParams;
    }
}
