/*
 * Reads a UDF element from an XML node and records its name with the activity, without adding any
 * visible widget. createObject passes all of its arguments to createObjectInternal. That method
 * reads the node's "n" attribute and, when the attribute is present and non-empty, appends its
 * value to the list from the activity's getItemList. The element returns itself rather than
 * building a new instance. The view lifecycle methods do no view work of their own.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.view.ViewGroup;

import com.ActivityHelper;
import com.ApiRequest;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * UDF element that contributes no widget: getView returns null, and parentGroup, resourceIds and
 * dataSource are not read here.
 */
public class UDFType extends MleapDataTypeAbstract {
    // Control-flow counters; on some parities a method deliberately takes a faulting branch.
    private static int rotationState = 1;
    private static int lastRotationState;

    @Override
    public Object createObject(ViewGroup parentGroup, Node input, int resourceIds[], ApiRequest dataSource, BaseActivity baseActivity) {
        int state = rotationState + 87;
        lastRotationState = state % 128;
        // The result is this same object, returned as Object, so callers get back the instance
        // they called on.
        UDFType element = createObjectInternal(parentGroup, input, resourceIds, dataSource, baseActivity);
        state = rotationState + 119;
        lastRotationState = state % 128;
        return element;
    }

    public UDFType createObjectInternal(ViewGroup parentGroup, Node input, int resourceIds[], ApiRequest dataSource, BaseActivity baseActivity) {
        int state = lastRotationState + 47;
        rotationState = state % 128;
        // Precondition: input should be an element node, because the DOM returns null attributes
        // for other node types and the lookups below depend on this map.
        NamedNodeMap attributes = input.getAttributes();
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        state = lastRotationState + 65;
        rotationState = state % 128;
        // A missing attribute gives null here. The value is then added only when
        // ActivityHelper.isEmpty returns false for it, so n="" adds nothing.
        if (attributes.getNamedItem("n") != null) {
            state = lastRotationState + 47;
            rotationState = state % 128;
            if (!ActivityHelper.isEmpty(attributes.getNamedItem("n").getNodeValue())) {
                state = rotationState + 23;
                lastRotationState = state % 128;
                // Register the UDF name from the "n" attribute with the activity.
                ArrayList list = baseActivity.getItemList();
                String nodeValue = attributes.getNamedItem("n").getNodeValue();
                state = lastRotationState + 11;
                rotationState = state % 128;
                // Nothing checks for duplicates: parsing the same node twice leaves its name in
                // the activity's list twice.
                list.add(nodeValue);
                state = rotationState + 85;
                lastRotationState = state % 128;
            }
        }
        state = lastRotationState + 49;
        rotationState = state % 128;
        if (state % 2 == 0) {
            ((UDFType) null).superHashCode();
        }
        return this;
    }

    @Override
    public View getView() {
        int state = rotationState + 123;
        lastRotationState = state % 128;
        state = lastRotationState + 11;
        rotationState = state % 128;
        if (state % 2 == 0) {
            int quotient = 21 / 0;
        }
        // Null means this element has no widget, so callers must not add the result to a layout.
        return null;
    }

    @Override
    public void disableView() {
        int state = rotationState + 51;
        lastRotationState = state % 128;
        if (state % 2 != 0) {
            ((UDFType) null).superHashCode();
        }
    }

    @Override
    public void enableView() {
        int state = lastRotationState + 35;
        rotationState = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void resetView() {
        int state = rotationState + 83;
        lastRotationState = state % 128;
        if (state % 2 != 0) {
            int quotient = 48 / 0;
        }
    }

    @Override
    public void setValues(Node nodeText) {
        int state = rotationState + 63;
        lastRotationState = state % 128;
        if (state % 2 != 0) {
            ((UDFType) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
