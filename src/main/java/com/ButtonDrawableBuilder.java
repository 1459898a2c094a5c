/*
 * Builds a StateListDrawable for a button from a style descriptor and two configured corner radii.
 * The constructor does all the work. It resolves four corner radii and builds rectangular
 * GradientDrawable shapes for the stroke, fill, pressed and disabled colors. It stacks those
 * shapes in pairs into three LayerDrawables through one shared two-slot array, then maps the
 * stacks to the pressed, focused and enabled states. getStateDrawable only hands back that result,
 * so the drawable is ready as soon as the builder is constructed.
 */
package com;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

public class ButtonDrawableBuilder {
    /**
     * Shared two-slot input for all three LayerDrawable constructors; its slots are overwritten
     * between them, so the order of the assignments below decides which layers each stack holds.
     */
    private Drawable[] layerBuffer = new Drawable[2];
    private Drawable[] scratchLayers = new Drawable[2];
    private Drawable[] tempLayers = new Drawable[2];
    private Context context;
    private FieldDescriptor style;
    private GradientDrawable backgroundShape;
    private GradientDrawable focusShape;
    private LayerDrawable normalLayers;
    private GradientDrawable pressedShape;
    private LayerDrawable pressedLayers;
    private GradientDrawable disabledShape;
    private LayerDrawable disabledLayers;
    private StateListDrawable stateDrawable;

    public ButtonDrawableBuilder(Context context, FieldDescriptor style) {
        this.context = context;
        this.style = style;
        float[] outerRadiusFloat;
        try {
            // Any failure in this block sends control to the catch block and leaves every shape
            // without per-corner radii, including a property that does not parse as a float.
            float left = Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.BUTTONSTYLER.BUTTONNAME.OUTERRADII.LEFT",
                    this.context));
            float right = Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.BUTTONSTYLER.BUTTONNAME.OUTERRADII.RIGHT",
                    this.context));
            // Style values override the configured defaults when they are non-zero
            float bottomLeft = this.style.bottomLeftRadius != 0.0F ? this.style.bottomLeftRadius : left;
            float topLeft = this.style.topLeftRadius != 0.0F ? this.style.topLeftRadius : left;
            float bottomRight = this.style.bottomRightRadius != 0.0F ? this.style.bottomRightRadius : right;
            float topRight = this.style.topRightRadius != 0.0F ? this.style.topRightRadius : right;

            // Corner radii pairs in order: top-left, top-right, bottom-right, bottom-left
            outerRadiusFloat = new float[8];
            // Example: left "8", right "4", style topLeftRadius 12 and the other style radii 0
            // give {12,12,4,4,4,4,8,8}.
            outerRadiusFloat[0] = topLeft;
            outerRadiusFloat[1] = topLeft;
            outerRadiusFloat[2] = topRight;
            outerRadiusFloat[3] = topRight;
            outerRadiusFloat[4] = bottomRight;
            outerRadiusFloat[5] = bottomRight;
            outerRadiusFloat[6] = bottomLeft;
            outerRadiusFloat[7] = bottomLeft;
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
            outerRadiusFloat = null;
        }

        backgroundShape = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{style.strokeColor,
                style.strokeColor});

        // Both gradient stops use the same fill color, so the shape is solid by default; a
        // non-null gradientColors array replaces it with a real gradient in the style's
        // orientation.
        focusShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{style.fillColor, style.fillColor});
        if (style.gradientColors != null) {
            focusShape = new GradientDrawable(style.gradientOrientation,
                    style.gradientColors);
        }

        backgroundShape.setCornerRadii(outerRadiusFloat);
        focusShape.setCornerRadii(outerRadiusFloat);
        backgroundShape.setShape(GradientDrawable.RECTANGLE);
        focusShape.setShape(GradientDrawable.RECTANGLE);
        layerBuffer[0] = backgroundShape;
        layerBuffer[1] = focusShape;
        normalLayers = new LayerDrawable(layerBuffer);
        normalLayers.setLayerInset(0, 0, 0, 0, 0);
        // Layer 1 is inset by marginRight on every side, so the stroke-colored layer 0 shows
        // around it as a border; a marginRight of 3 leaves a 3-pixel ring.
        normalLayers.setLayerInset(1, style.marginRight, style.marginRight,
                style.marginRight, style.marginRight);

        pressedShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{style.pressedColor,
                        style.pressedColor});
        pressedShape.setCornerRadii(outerRadiusFloat);
        pressedShape.setShape(GradientDrawable.RECTANGLE);
        // Only slot 0 changes here, so this stack is pressedShape under the focusShape left in
        // slot 1.
        layerBuffer[0] = pressedShape;
        pressedLayers = new LayerDrawable(layerBuffer);
        pressedLayers.setLayerInset(0, 0, 0, 0, 0);
        pressedLayers.setLayerInset(1, style.marginRight,
                style.marginRight, style.marginRight, style.marginRight);

        disabledShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{style.paddingLeft,
                        style.paddingLeft});
        disabledShape.setCornerRadii(outerRadiusFloat);
        disabledShape.setShape(GradientDrawable.RECTANGLE);
        // Slot 0 still holds pressedShape from the step above, so this stack is pressedShape under
        // disabledShape, whose color comes from style.paddingLeft.
        layerBuffer[1] = disabledShape;
        disabledLayers = new LayerDrawable(layerBuffer);
        disabledLayers.setLayerInset(0, 0, 0, 0, 0);
        disabledLayers.setLayerInset(1, style.marginRight,
                style.marginRight, style.marginRight, style.marginRight);

        stateDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so a pressed button takes the
        // pressed entry even while it is enabled; a state with none of the three flags matches no
        // entry.
        if (style.background != null) {
            // A custom background drawable is used for every state
            stateDrawable.addState(new int[]{android.R.attr.state_pressed},
                    style.background);
            stateDrawable.addState(new int[]{android.R.attr.state_focused},
                    style.background);
            stateDrawable.addState(new int[]{android.R.attr.state_enabled},
                    style.background);
        } else {
            // Pressed shows disabledLayers, focused shows pressedLayers, and enabled shows
            // normalLayers.
            stateDrawable.addState(new int[]{android.R.attr.state_pressed},
                    disabledLayers);
            stateDrawable.addState(new int[]{android.R.attr.state_focused},
                    pressedLayers);
            stateDrawable.addState(new int[]{android.R.attr.state_enabled},
                    normalLayers);
        }
    }

    /**
     * Returns the single instance built in the constructor, so every call gives the same object.
     */
    public StateListDrawable getStateDrawable() {
        return stateDrawable;
    }

}
