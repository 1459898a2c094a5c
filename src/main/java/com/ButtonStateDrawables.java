/*
 * Builds a button background that changes with the button's state, using a style descriptor and
 * corner radii read from configuration properties. All the work happens in the two-argument
 * constructor, which shapes rounded fills and one outline, pairs each fill with the outline in a
 * layered drawable, and registers the layers by state in a StateListDrawable that getStateDrawable
 * returns.
 */
package com;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.Log;

public class ButtonStateDrawables {
    // the state-specific drawables will be made from these
    private ShapeDrawable fillDrawable;
    private ShapeDrawable strokeDrawable;
    private ShapeDrawable focusedFill;
    private ShapeDrawable pressedFill;

    /**
     * Scratch array for building the LayerDrawables: slot 1 holds the outline while slot 0 is
     * swapped for each fill.
     */
    private Drawable[] layerSources = new Drawable[2];
    private Drawable[] spareDrawables = new Drawable[2];
    private Drawable[] extraDrawables = new Drawable[2];

    private LayerDrawable pressedLayer;
    private LayerDrawable focusedLayer;
    private LayerDrawable enabledLayer;

    private StateListDrawable stateDrawable;
    private Context context;
    private FieldDescriptor styleParams;

    // Outer radii for RoundRectShape: the left value rounds the top-left and bottom-left corners,
    // the right value the top-right and bottom-right ones. Returns null if the values can't be read.
    private float[] getRoundedRect() {
        float[] topLeft = null;
        try {
            String handleSize = ActivityHelper.getProperty("PARAM.VALUE.BUTTONSTYLER.BUTTONNAME.OUTERRADII.LEFT", context);
            String handleSizeRight = ActivityHelper.getProperty("PARAM.VALUE.BUTTONSTYLER.BUTTONNAME.OUTERRADII.RIGHT", context);
            // A missing property counts as 0. A non-numeric value makes parseFloat throw before
            // any array is allocated, so the catch leaves the result null.
            float leftHandleSize = handleSize != null ? Float.parseFloat(handleSize) : 0;
            float rightHandleSize = handleSizeRight != null ? Float.parseFloat(handleSizeRight) : 0;
            if (handleSize != null) {
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners; for example, LEFT 8 with RIGHT absent gives
                // {8,8,0,0,0,0,8,8}.
                topLeft = new float[8];
                topLeft[0] = topLeft[1] = leftHandleSize;
                if (handleSizeRight == null) {
                    topLeft[2] = topLeft[3] = 0;
                    topLeft[4] = topLeft[5] = 0;
                } else {
                    topLeft[2] = topLeft[3] = rightHandleSize;
                    topLeft[4] = topLeft[5] = rightHandleSize;
                }
                topLeft[6] = topLeft[7] = leftHandleSize;
            } else {
                if (handleSizeRight == null) {
                    // With neither property set, the array is all zeros, which gives square
                    // corners.
                    topLeft = new float[8];
                } else {
                    topLeft = new float[8];
                    topLeft[0] = 0;
                    topLeft[1] = 0;
                    topLeft[2] = rightHandleSize;
                    topLeft[3] = rightHandleSize;
                    topLeft[4] = rightHandleSize;
                    topLeft[5] = rightHandleSize;
                    topLeft[6] = 0;
                    topLeft[7] = 0;
                }
            }
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
        }
        return topLeft;
    }

    /**
     * Leaves every field unset, so getStateDrawable returns null for an instance made this way.
     */
    public ButtonStateDrawables() {
    }

    public ButtonStateDrawables(Context context, FieldDescriptor fieldDescriptor) {
        this.context = context;
        this.styleParams = fieldDescriptor;
        // The same radii array is handed to all four shapes, so the fills and the outline have
        // matching corners.
        float[] outerRadii = getRoundedRect();

        strokeDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        strokeDrawable.getPaint().setColor(styleParams.strokeColor);
        strokeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        // The outline's width comes from the descriptor's marginRight value.
        strokeDrawable.getPaint().setStrokeWidth(styleParams.marginRight);

        fillDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        fillDrawable.getPaint().setColor(styleParams.backgroundColor);
        fillDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        fillDrawable.getPaint().setStrokeWidth(1.0F);

        layerSources[0] = fillDrawable;
        layerSources[1] = strokeDrawable;
        // The fill comes first and the outline last, so the outline is drawn over the fill.
        enabledLayer = new LayerDrawable(layerSources);

        focusedFill = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        focusedFill.getPaint().setColor(styleParams.pressedColor);
        focusedFill.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        focusedFill.getPaint().setStrokeWidth(1.0F);
        // Only slot 0 changes, and slot 1 still holds strokeDrawable, so the focused and pressed
        // layers reuse the same outline object.
        layerSources[0] = focusedFill;
        focusedLayer = new LayerDrawable(layerSources);

        pressedFill = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        // The pressed fill color comes from the descriptor's paddingLeft value.
        pressedFill.getPaint().setColor(styleParams.paddingLeft);
        pressedFill.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        pressedFill.getPaint().setStrokeWidth(1.0F);
        layerSources[0] = pressedFill;
        pressedLayer = new LayerDrawable(layerSources);

        this.stateDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose states match, so pressed wins over
        // focused, and focused over enabled; a pressed, focused button shows pressedLayer.
        this.stateDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedLayer);
        this.stateDrawable.addState(new int[] {android.R.attr.state_focused}, focusedLayer);
        this.stateDrawable.addState(new int[] {android.R.attr.state_enabled}, enabledLayer);
    }

    public StateListDrawable getStateDrawable() {
        return stateDrawable;
    }
}
