/*
 * Turns one XML node into a non-interactive list inside a RelativeLayout. createObject_2 must run
 * before getView: it stores the context, activity and index path, reads the name, style and id
 * attributes, looks up a layout descriptor by the style name, and overrides its margins and size
 * from the node. It then copies every attribute into a map and builds a DetailFormAdapter over the
 * node's children. getView reads the shared descriptor and adapter to build a fresh view on each
 * call. The disable, enable, reset and value-setting hooks do nothing.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.DetailFormAdapter;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class PasswordPolicyType extends MleapDataTypeAbstract
{
    private FCListView listView;
    private BaseActivity activity;
    private DetailFormAdapter adapter;
    private ViewGroup group;
    private String id;
    private Context context;
    private int[] indexPath;
    private String fieldName;
    private String cssName;
    /**
     * Holds every attribute of the node by name, since XML attribute names on one element are
     * unique. It is refilled on each createObject_2 call.
     */
    private HashMap<String, String> attributesMap;
    
    @Override
    public Object createObject(final ViewGroup group, final Node node, final int[] indexPath, final ApiRequest apiRequest, final BaseActivity activity) {
        // Delegates to createObject_2, so the returned object is always this instance.
        return this.createObject_2(group, node, indexPath, apiRequest, activity);
    }
    
    /**
     * Only these three fields are cleared here. The rest stay at Java defaults until
     * createObject_2 fills them.
     */
    public PasswordPolicyType() {
        this.fieldName = null;
        this.listView = null;
        this.activity = null;
    }
    
    /**
     * Returns this even on failure, so callers cannot tell a half-built object from a complete
     * one.
     */
    public PasswordPolicyType createObject_2(final ViewGroup group, final Node node, final int[] indexPath, final ApiRequest apiRequest, final BaseActivity activity) {
        try {
            this.group = group;
            this.context = group.getContext();
            this.indexPath = indexPath;
            this.activity = activity;
            final NamedNodeMap attributes = node.getAttributes();
            if (attributes.getNamedItem("n") != null) {
                this.setFieldName(attributes.getNamedItem("n").getNodeValue());
            }
            // The style name must be set before getDescriptor, which reads it back through
            // getCSSName. Without "g", the lookup uses whatever cssName already held, which is
            // null on a fresh instance.
            if (attributes.getNamedItem("g") != null) {
                this.setCSSName(attributes.getNamedItem("g").getNodeValue());
            }
            if (attributes.getNamedItem("id") != null) {
                this.setId(attributes.getNamedItem("id").getNodeValue());
            }
            this.attributeParser = apiRequest.getDescriptor(this.getCSSName());
            // Right-to-left layouts take their left margin from dRX instead of dX. For example, a
            // node with both attributes under a right-to-left locale only uses dRX.
            if (!ActivityHelper.isRtlLanguage(this.context)) {
                if (attributes.getNamedItem("dX") != null) {
                    this.attributeParser.marginLeft = this.attributeParser.resolveSize(attributes.getNamedItem("dX").getNodeValue());
                }
            }
            else if (attributes.getNamedItem("dRX") != null) {
                this.attributeParser.marginLeft = this.attributeParser.resolveSize(attributes.getNamedItem("dRX").getNodeValue());
            }
            // Width goes through resolveSize, while height and the top margin go through
            // resolveDimension. The original resolver for each attribute should be kept when
            // editing.
            if (attributes.getNamedItem("dW") != null) {
                this.attributeParser.width = this.attributeParser.resolveSize(attributes.getNamedItem("dW").getNodeValue());
            }
            if (attributes.getNamedItem("dH") != null) {
                this.attributeParser.height = this.attributeParser.resolveDimension(attributes.getNamedItem("dH").getNodeValue());
            }
            if (attributes.getNamedItem("dY") != null) {
                this.attributeParser.marginTop = this.attributeParser.resolveDimension(attributes.getNamedItem("dY").getNodeValue());
            }
            // This runs only in left-to-right layouts, where dX is resolved as a horizontal size
            // just as in the branch above, so the right-to-left dRX margin is kept.
            if (!ActivityHelper.isRtlLanguage(this.context) && attributes.getNamedItem("dX") != null) {
                this.attributeParser.marginLeft = this.attributeParser.resolveSize(attributes.getNamedItem("dX").getNodeValue());
            }
            // Runs after the descriptor changes, so a failure above skips the map and the adapter,
            // leaving adapter null.
            this.attributesMap = new HashMap<String, String>();
            for (int i = 0; i < attributes.getLength(); ++i) {
                Logger.debug("Debug", attributes.item(i).getNodeName());
                this.attributesMap.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            }
            // The adapter receives the node's children and tag name along with the full attribute
            // map. This is where nested content is handled.
            this.adapter = new DetailFormAdapter(this.context, node.getChildNodes(), this.attributesMap, apiRequest, this.indexPath, node.getNodeName(), this.activity);
        }
        catch (Exception ex) {
            Logger.error(Log.getStackTraceString(ex));
        }
        return this;
    }
    
    public String getFieldName() {
        return this.fieldName;
    }
    
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }
    
    public void setCSSName(final String cssName) {
        this.cssName = cssName;
    }
    
    public String getCSSName() {
        final String cssName = this.cssName;
        return cssName;
    }
    
    public HashMap<String, String> getLoAttributesMap() {
        return this.attributesMap;
    }
    
    public void setLoAttributesMap(final HashMap<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }
    
    @Override
    public View getView() {
        // Builds a new layout on each call, but all views built this way share one adapter and one
        // descriptor.
        final RelativeLayout relativeLayout = new RelativeLayout(this.context);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.attributeParser.width, this.attributeParser.height);
        relativeLayout.setGravity(Gravity.CENTER);
        final int marginLeft = this.attributeParser.marginLeft;
        final int marginTop = this.attributeParser.marginTop;
        // Only the left and top margins can come from node attributes. The right and bottom
        // margins are taken from the descriptor as given.
        layoutParams.setMargins(marginLeft, marginTop, this.attributeParser.marginRight, this.attributeParser.marginBottom);
        relativeLayout.setLayoutParams(layoutParams);
        final FCListView listView = new FCListView(this.context, this.attributeParser);
        listView.setAdapter(this.adapter);
        // A cache color hint of 0 is fully transparent. The following calls strip click, focus,
        // long-press and pressed states so the list only displays rows.
        listView.setCacheColorHint(0);
        listView.setTextFilterEnabled(false);
        listView.setClickable(false);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        listView.setDividerHeight(0);
        listView.setLongClickable(false);
        listView.clearFocus();
        listView.setItemsCanFocus(false);
        listView.setPressed(false);
        relativeLayout.addView(listView);
        // Stores the view id only when the node supplied a non-empty "id".
        if (!ActivityHelper.isEmpty(this.id)) {
            ActivityHelper.storeViewId(relativeLayout, this.activity, this.id);
        }
        // Replaced on each call. The tag lets code holding the view get back to this object under
        // the key "MleapDataType".
        this.attachmentList = new HashMap<>();
        this.attachmentList.put("MleapDataType", this);
        relativeLayout.setTag(this.attachmentList);
        return relativeLayout;
    }
    
    public String getId() {
        return this.id;
    }
    
    public void setId(final String id) {
        this.id = id;
    }
    
    @Override
    public void disableView() {
    }
    
    @Override
    public void enableView() {
    }
    
    @Override
    public void resetView() {
    }
    
    @Override
    public void setValues(final Node node) {
    }
}
