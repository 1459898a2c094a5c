/*
 * Base for XML-driven UI element types: subclasses build a view from a node in createObject and
 * manage it through getView, resetView, enableView and disableView. parseAttributes reads position
 * and size attributes from a node into xIndex, yIndex, wIndex and hIndex, using the
 * FieldDescriptor built in the constructor. The enabled flag, set by parseAttributesWithFlag,
 * picks the resolver used for the y position and height. Unless a subclass overrides them, the
 * remaining hooks do nothing or return null.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class MleapDataTypeAbstract {

    /**
     * Starts true and changes only through parseAttributesWithFlag, so the last flag given also
     * governs later plain parseAttributes calls.
     */
    private Boolean enabled;
    protected Dialog dialog;

    public abstract void setValues(Node values);

    public abstract Object createObject(ViewGroup parent, Node mleapNode, int[] size, ApiRequest mobReq, BaseActivity context);

    public FieldDescriptor attributeParser;

    public ApiRequest layoutContext;

    public int[] values;

    public int width;

    public int height;

    /**
     * wIndex and hIndex keep -2 when dW or dH is missing or empty.
     */
    public int startIndex = -2;
    public int endIndex = -1;
    public int depth = -1;
    public int wIndex = -2;
    public int hIndex = -2;
    public int xIndex;
    public int yIndex;
    public ViewGroup parentView;

    public HashMap attachmentList;

    public MleapDataTypeAbstract() {
        // The parser is given the sizes array held by the ActivityStateHolder singleton at
        // construction time.
        int size[] = ActivityStateHolder.getInstance().sizes;
        this.enabled = true;
        attributeParser = new FieldDescriptor(size);
    }

    public abstract View getView();

    public abstract void resetView();

    public abstract void enableView();

    public abstract void disableView();

    protected void parseAttributes(NamedNodeMap nnm, boolean previewMode) {
        // preview mode takes the x position from "dRX" instead of "dX"
        if (!previewMode) {
            // A missing attribute leaves the field unchanged, so xIndex and yIndex stay 0 unless
            // set.
            if (nnm.getNamedItem("dX") != null) {
                xIndex = this.attributeParser.resolveSize(nnm.getNamedItem("dX").getNodeValue());
            }
        } else {
            if (nnm.getNamedItem("dRX") != null) {
                xIndex = this.attributeParser.resolveSize(nnm.getNamedItem("dRX").getNodeValue());
            }
        }

        if (nnm.getNamedItem("dY") != null) {
            if (!this.enabled) {
                yIndex = this.attributeParser.resolveDimension(nnm.getNamedItem("dY").getNodeValue());
            } else {
                // This branch runs only while enabled is true, so the flag passed here is always
                // true.
                yIndex = this.attributeParser.resolveDimensionWithFlag(nnm.getNamedItem("dY").getNodeValue(), this.enabled);
            }
        }

        if (nnm.getNamedItem("dW") != null) {
            // Unlike dX, dRX and dY, the dW and dH values are skipped when present but empty.
            if (!ActivityHelper.isEmpty(nnm.getNamedItem("dW").getNodeValue())) {
                wIndex = this.attributeParser.resolveSize(nnm.getNamedItem("dW").getNodeValue());
            }
        }

        if (nnm.getNamedItem("dH") != null) {
            if (!ActivityHelper.isEmpty(nnm.getNamedItem("dH").getNodeValue())) {
                if (!this.enabled) {
                    hIndex = this.attributeParser.resolveDimension(nnm.getNamedItem("dH").getNodeValue());
                } else {
                    hIndex = this.attributeParser.resolveDimensionWithFlag(nnm.getNamedItem("dH").getNodeValue(), this.enabled);
                }
            }
        }
    }

    protected void parseAttributesWithFlag(NamedNodeMap nnm, boolean previewMode, Boolean flag) {
        // The flag is stored before parsing because parseAttributes reads the field instead of
        // taking a parameter.
        this.enabled = flag;
        this.parseAttributes(nnm, previewMode);
    }

    public HashMap getAttachmentList() {
        return null;
    }

    public void setAttachmentList(HashMap attachedMap) {
    }

    public void setIndexFromPostProcessor(String indexes) {
    }

    public void setValueIndexFromPostProcessor(String indexes) {
    }

    public void setValues(HashMap valuesStashed, String viewId) {
    }

    public View getViewObject() {
        return null;
    }

}
