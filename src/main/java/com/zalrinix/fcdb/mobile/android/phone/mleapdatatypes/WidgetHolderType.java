/*
 * Wraps one XML node as a container view whose children are built by a ResultRenderer.
 * createObject_2 records the parent's context, the node, the id array, the ApiRequest and the
 * activity, then resolves the node's "g" attribute to a FieldDescriptor and overrides some of its
 * size fields from other attributes. getView later reads that stored state to build an
 * FCRelativeLayout and render the node's child nodes into it, so createObject must run before
 * getView.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ResultRenderer;
import com.ActivityHelper;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WidgetHolderType extends MleapDataTypeAbstract {
    private Context context;
    private Node node;
    private ViewGroup parentGroup;
    private BaseActivity activity;
    /**
     * Not read here; passed unchanged to the ResultRenderer that builds child views.
     */
    private int[] ids;
    private ApiRequest resolver;
    private String css;
    private FieldDescriptor cssAttributes;
    /**
     * Replaced on every getView call, so it holds the most recently built layout.
     */
    private FCRelativeLayout layout;

    /**
     * Everything starts null; a getView call made before createObject would dereference the null
     * node.
     */
    public WidgetHolderType() {
        this.parentGroup = null;
        this.context = null;
        this.activity = null;
        this.node = null;
        this.resolver = null;
        this.cssAttributes = null;
        this.css = null;
        this.layout = null;
    }

    @Override
    public Object createObject(final ViewGroup viewGroup, final Node node, final int[] array, final ApiRequest apiRequest, final BaseActivity activity) {
        // Delegates and returns this same instance, typed as Object for the abstract signature.
        return this.createObject_2(viewGroup, node, array, apiRequest, activity);
    }

    @Override
    public View getView() {
        final FCRelativeLayout layout = new FCRelativeLayout(this.context, this.cssAttributes);
        this.layout = layout;
        if (this.layout != null) {
            // Colour 0 is fully transparent in ARGB, so the parent's background shows through.
            this.layout.setBackgroundColor(0);
        }
        if (this.node.hasChildNodes()) {
            // Collects the children in document order so the renderer sees them as the XML lists
            // them.
            final ArrayList<Node> list = new ArrayList<>();
            if (this.node.hasChildNodes()) {
                final int length = this.node.getChildNodes().getLength();
                for (int i = 0; i < length; ++i) {
                    list.add(this.node.getChildNodes().item(i));
                }
            }
            // The renderer is given this layout as its parent, so every child view it builds ends
            // up inside the layout.
            final ResultRenderer resultRenderer = new ResultRenderer(this.context, this.ids, this.layout, this.resolver, this.activity, Boolean.valueOf(false));
            resultRenderer.buildViews(list);
        }
        // The map is attached as the view's tag, so code holding only the View can get this object
        // back under the key "MleapDataType".
        this.attachmentList = new HashMap<>();
        this.attachmentList.put("MleapDataType", this);
        this.layout.setTag(this.attachmentList);
        return this.layout;
    }

    public WidgetHolderType createObject_2(final ViewGroup viewGroup, final Node node, final int[] array, final ApiRequest apiRequest, final BaseActivity activity) {
        // Any exception is logged and the method still returns this; fields assigned before the
        // failure keep their new values.
        try {
            this.parentGroup = viewGroup;
            this.context = viewGroup.getContext();
            this.ids = array;
            this.activity = activity;
            this.node = node;
            this.resolver = apiRequest;
            final NamedNodeMap attributes = node.getAttributes();
            if (attributes.getNamedItem("g") != null) {
                this.setCss(attributes.getNamedItem("g").getNodeValue());
            }
            // If there is no "g" attribute, this looks up whatever css already holds: null on a
            // fresh object, or the value from an earlier call.
            this.cssAttributes = apiRequest.getDescriptor(this.css);
            if (ActivityHelper.isRtlLanguage(this.context)) {
                // right-to-left layouts prefer the "dRX" offset and fall back to "dX"
                if (attributes.getNamedItem("dRX") != null) {
                    final FieldDescriptor cssAttributes = this.cssAttributes;
                    cssAttributes.marginBottom = cssAttributes.resolveSize(attributes.getNamedItem("dRX").getNodeValue());
                } else if (attributes.getNamedItem("dX") != null) {
                    final FieldDescriptor cssAttributes = this.cssAttributes;
                    cssAttributes.marginBottom = cssAttributes.resolveSize(attributes.getNamedItem("dX").getNodeValue());
                }
            } else if (attributes.getNamedItem("dX") != null) {
                final FieldDescriptor cssAttributes = this.cssAttributes;
                cssAttributes.marginBottom = cssAttributes.resolveSize(attributes.getNamedItem("dX").getNodeValue());
            }
            // "dY" is resolved with the flag set and stored as maxWidth.
            if (attributes.getNamedItem("dY") != null) {
                final FieldDescriptor cssAttributes = this.cssAttributes;
                cssAttributes.maxWidth = cssAttributes.resolveDimensionWithFlag(attributes.getNamedItem("dY").getNodeValue(), true);
            }
            // "dW" and "dH" are also skipped when their value is empty, which "dX" and "dY" are
            // not.
            if (attributes.getNamedItem("dW") != null
                    && !ActivityHelper.isEmpty(attributes.getNamedItem("dW").getNodeValue())) {
                final FieldDescriptor cssAttributes = this.cssAttributes;
                cssAttributes.gravity = cssAttributes.resolveSize(attributes.getNamedItem("dW").getNodeValue());
            }
            if (attributes.getNamedItem("dH") != null
                    && !ActivityHelper.isEmpty(attributes.getNamedItem("dH").getNodeValue())) {
                final FieldDescriptor cssAttributes = this.cssAttributes;
                cssAttributes.width = cssAttributes.resolveDimensionWithFlag(attributes.getNamedItem("dH").getNodeValue(), true);
            }
        } catch (Exception ex) {
            Logger.log(Log.getStackTraceString(ex));
        }
        return this;
    }

    public String getCss() {
        return this.css;
    }

    public void setCss(final String css) {
        this.css = css;
    }

    /**
     * Returns the descriptor with the attribute overrides already applied.
     */
    public FieldDescriptor getCssAttributes() {
        return this.cssAttributes;
    }

    /**
     * This holder keeps no field values of its own, so this method and the three that follow do
     * nothing.
     */
    @Override
    public void setValues(final Node node) {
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
}
