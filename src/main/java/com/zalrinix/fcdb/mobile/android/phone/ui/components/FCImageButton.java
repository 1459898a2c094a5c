/*
 * Builds an ImageButton whose layout params, state background and padding are set at construction,
 * from either a FieldDescriptor or an element's attributeParser plus its index and size fields;
 * both paths end with the same background and padding steps.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.widget.ImageButton;

import com.ButtonStateDrawables;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

/**
 * Image button styled from FieldDescriptor; layout params, a state background and padding are all
 * applied at construction.
 */
public class FCImageButton extends ImageButton {
    /**
     * Set by both constructors; padding and the background drawable are always read from it.
     */
    public FieldDescriptor styleData;
    /**
     * Always a reference to this same instance.
     */
    public FCImageButton selfButton;

    public FCImageButton(final Context context, final FieldDescriptor styleData) {
        super(context);
        this.styleData = styleData;
        this.selfButton = this;
        final FCRelativeLayoutParams lp = new FCRelativeLayoutParams(this.styleData.gravity, this.styleData.width);
        // setMargins takes left, top, right and bottom in that order, so these four fields fill
        // those slots in turn.
        lp.setMargins(this.styleData.marginBottom, this.styleData.maxWidth, this.styleData.marginLeft, this.styleData.weight);
        setLayoutParams(lp);
        setBackgroundDrawable(new ButtonStateDrawables(context, styleData).getStateDrawable());
        setPadding(this.styleData.minWidth, this.styleData.paddingBottom, this.styleData.marginTop, this.styleData.minHeight);
    }

    public FCImageButton(final Context context, final MleapDataTypeAbstract elementData) {
        super(context);
        // Style comes from the element's attributeParser, while geometry comes from the element's
        // own fields below.
        this.styleData = elementData.attributeParser;
        this.selfButton = this;
        final FCRelativeLayoutParams lp = new FCRelativeLayoutParams(elementData.wIndex, elementData.hIndex);
        lp.setMargins(elementData.xIndex, elementData.yIndex, elementData.width, elementData.height);
        setLayoutParams(lp);
        setBackgroundDrawable(new ButtonStateDrawables(context, this.styleData).getStateDrawable());
        setPadding(this.styleData.minWidth, this.styleData.paddingBottom, this.styleData.marginTop, this.styleData.minHeight);
    }

    /**
     * An overload, not an override; the constructors pass FCRelativeLayoutParams, so their calls
     * resolve here and forward to View.
     */
    public void setLayoutParams(final FCRelativeLayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        super.setPadding(left, top, right, bottom);
    }

}
