/*
 * Builds a state-list background for a table cell from a FieldDescriptor. Two rounded gradient
 * shapes are stacked in a LayerDrawable, and the inner one is optionally inset. The result is
 * registered under three state sets unless the style supplies its own background drawable, which
 * is used instead. All the work happens in the constructor, and getStateDrawable only hands back
 * the finished list.
 */
package com;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

public class TableCellBackground extends ButtonStateDrawables {

    private Context context;
    private FieldDescriptor style;
    private boolean isCompact = false;
    private GradientDrawable topShape;
    private GradientDrawable bottomShape;
    /**
     * Holds the outer shape at index 0 and the inner shape at index 1; LayerDrawable draws them in
     * array order, so the inner shape sits on top.
     */
    private Drawable[] layers = new Drawable[2];
    private LayerDrawable insetLayer;
    private StateListDrawable reason;
    private LayerDrawable focusedLayer2;
    private Drawable[] spareLayers = new Drawable[2];

    public TableCellBackground(Context context, FieldDescriptor descriptor, boolean z) {
        this.context = context;
        this.style = descriptor;
        this.isCompact = z;
        float[] fArr;
        try {
            // Corner radii fall back to the configured table values unless the style overrides them
            float parseFloat = Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.TABLESTYLER.TABLENAME.OUTERRADII.LEFT", this.context));
            float parseFloat2 = Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.TABLESTYLER.TABLENAME.OUTERRADII.RIGHT", this.context));
            // Each corner uses its style radius when non-zero, else the LEFT or RIGHT property
            // value; e.g. topLeftRadius 0 with a LEFT value of "6" gives 6 for the top-left
            // corner.
            float f = this.style.bottomLeftRadius != 0.0f ? this.style.bottomLeftRadius : parseFloat;
            float f2 = this.style.topLeftRadius != 0.0f ? this.style.topLeftRadius : parseFloat;
            float f3 = this.style.bottomRightRadius != 0.0f ? this.style.bottomRightRadius : parseFloat2;
            parseFloat2 = this.style.topRightRadius != 0.0f ? this.style.topRightRadius : parseFloat2;
            // Eight values as x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which is the layout setCornerRadii expects.
            fArr = new float[8];
            fArr[0] = f2;
            fArr[1] = f2;
            fArr[2] = parseFloat2;
            fArr[3] = parseFloat2;
            fArr[4] = f3;
            fArr[5] = f3;
            fArr[6] = f;
            fArr[7] = f;
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
            fArr = null;
        }
        // When the compact flag is set, the outer layer gets a fixed colour pair instead of one
        // taken from the style.
        if (this.isCompact) {
            this.topShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-65536, -65536});
        } else {
            if (this.style.fillColor != 0) {
                this.topShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.style.strokeColor, this.style.strokeColor});
            } else {
                this.topShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[3]);
            }
        }
        if (this.style.fillColor != 0) {
            this.bottomShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.style.fillColor, this.style.fillColor});
        } else {
            this.bottomShape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[3]);
        }
        if (this.style.gradientColors != null) {
            // A non-null colour array replaces the bottom layer whatever fillColor holds.
            this.bottomShape = new GradientDrawable(this.style.gradientOrientation, this.style.gradientColors);
        }
        this.topShape.setCornerRadii(fArr);
        this.bottomShape.setCornerRadii(fArr);
        this.topShape.setShape(0);
        this.bottomShape.setShape(0);
        this.layers[0] = this.topShape;
        this.layers[1] = this.bottomShape;
        this.insetLayer = new LayerDrawable(this.layers);
        // With a non-zero marginRight, the inner layer is inset by that many pixels on every side
        // while the outer layer stays full size; a margin of 2 leaves a 2-pixel band of the outer
        // shape around the inner one.
        if (this.style.marginRight != 0) {
            this.insetLayer.setLayerInset(0, 0, 0, 0, 0);
            this.insetLayer.setLayerInset(1, this.style.marginRight, this.style.marginRight, this.style.marginRight, this.style.marginRight);
        }
        // A StateListDrawable shows the first entry whose states match, so the order of these
        // addState calls decides which drawable appears.
        this.reason = new StateListDrawable();
        if (this.style.background == null) {
            this.reason.addState(new int[]{16842919}, null);
            this.reason.addState(new int[]{16842908}, this.focusedLayer2);
            this.reason.addState(new int[]{16842910}, this.insetLayer);
            return;
        }
        // A style-supplied background takes the place of the layered drawable in both later
        // entries; insetLayer is still built but never registered.
        this.reason.addState(new int[]{16842919}, null);
        this.reason.addState(new int[]{16842908}, this.style.background);
        this.reason.addState(new int[]{16842910}, this.style.background);
    }

    @Override
    public StateListDrawable getStateDrawable() {
        return this.reason;
    }
}
