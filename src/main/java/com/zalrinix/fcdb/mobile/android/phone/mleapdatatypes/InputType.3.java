/*
 * Builds an input element from a DOM node. createObject_2 first stores the layout, context,
 * bounds, data source and activity. It then copies each attribute present on the node into its
 * matching setter, and finally resolves styling from the data source and parses common attributes
 * and child nodes. An absent attribute leaves the matching field at its existing default.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;
import java.util.Hashtable;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class InputType extends MleapDataTypeAbstract {
    static int flowCounter = 1;
    static int flowCounterMod;
    int[] bounds;
    private String css;
    ViewGroup parentLayout;
    String fieldName;
    Drawable background;
    private String value;
    ApiRequest binding;
    private String label;
    Context activity;
    BaseActivity baseActivity;
    Hashtable attributes;
    private String errMessage;
    Hashtable options;

    /**
     * Returns this instance whether or not setup succeeds. The group must be non-null because its
     * context is read first, and an exception leaves only the fields set before the failing step.
     */
    public InputType createObject_2(ViewGroup group, Node node, int[] bounds, ApiRequest dataSource, BaseActivity activity) {
        try {
            this.parentLayout = group;
            this.activity = group.getContext();
            this.bounds = bounds;
            this.baseActivity = activity;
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
                    this.errMessage = ActivityHelper.getLocalizedString(this.errMessage, this.activity);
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
            this.defaultCSS = dataSource.getStyle(this.css);
            parseCommonAttributes(attrs, ActivityHelper.isRtlLanguage(this.activity));
            // These are copied after parseCommonAttributes runs, so any parent dimensions it
            // assigns reach the style object.
            this.defaultCSS.parentWidth = this.parentWidth;
            this.defaultCSS.parentHeight = this.parentHeight;
            this.attributes = this.baseActivity.getAttributes();
            this.options = this.baseActivity.getOptions();
            // Child nodes are parsed last, after the attributes and options have been fetched from
            // the activity.
            parseChildNodes(node);
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
        }
        return this;
    }
}
