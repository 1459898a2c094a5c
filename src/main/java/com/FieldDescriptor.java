/*
 * Holds the layout and style attributes for one view and turns attribute strings into pixel sizes
 * using the screen size passed to the constructor. resolveSize measures fractions against the
 * screen width, and resolveDimension measures them against the screen height. The scaleByDensity
 * flag set by resolveDimensionWithFlag stays set and affects every later resolveDimension call.
 * mergeWith builds a new descriptor in which the other descriptor's non-default values override
 * this one's.
 */
package com;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.HashMap;
import java.util.Map;

public class FieldDescriptor {
    /**
     * Zero means unset here, so mergeWith falls back to this descriptor's colour when the other
     * one's is 0.
     */
    public int backgroundColor;
    public int[] gradientColors;
    public float cornerRadius;
    public GradientDrawable.Orientation gradientOrientation;
    public int borderColor;
    public int textSize;
    public String tag;
    public int textColor;
    public int borderWidth;
    public int textStyle;
    public int elevation;
    public int highlightMode;
    public int marginTop;
    public String fontName;
    public int paddingTop;
    public int visibility;
    public int marginLeft;
    public int paddingLeft;
    public int paddingBottom;
    public int marginRight;
    public int paddingRight;
    public int marginBottom;
    public Drawable background;
    public int width;
    public int height;
    /**
     * These three hold the Android LayoutParams constants: WRAP_CONTENT is -2, and FILL_PARENT and
     * MATCH_PARENT are both -1.
     */
    public int wrapContent;
    public int fillParent;
    public int matchParent;
    // Typeface style values
    public int styleBold;
    public int styleNormal;
    public int styleBoldItalic;
    public int styleItalic;
    public boolean singleLine;
    public int gravity;
    public int weight;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public String orientation;
    private ActivityStateHolder stateHolder;
    /**
     * Starts false and changes only through resolveDimensionWithFlag, which can also store null.
     */
    private Boolean scaleByDensity;
    public int screenWidth;
    public int screenHeight;
    /**
     * Starts empty, and mergeWith does not carry it over.
     */
    public Map<String, String> attributes;
    // Read by the FC views and drawable builders: padding left/top/bottom (minWidth, maxHeight,
    // minHeight; marginTop is the right one), content gravity, fill, rim and pressed colours,
    // corner radii, font family.
    public int minWidth;
    public int maxHeight;
    public int minHeight;
    public int maxWidth;
    public int contentGravity;
    public int fillColor;
    public int strokeColor;
    public int pressedColor;
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public String fontFamily;
    public int layoutWidth;
    public int layoutHeight;
    public int top;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    // Value selector text colours and sizes.
    public int primaryColor;
    public int primarySize;
    public int secondaryColor;
    public int secondarySize;

    /**
     * The array needs at least two entries, width at index 0 and height at index 1, or this
     * throws.
     */
    public FieldDescriptor(int[] dimensions) {
        width = -2;
        height = -2;
        wrapContent = -2;
        fillParent = -1;
        matchParent = -1;
        // These match the Typeface constants NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3.
        styleBold = 1;
        styleNormal = 0;
        styleBoldItalic = 3;
        styleItalic = 2;
        singleLine = false;
        // Gravity.LEFT | Gravity.CENTER_VERTICAL
        gravity = 19;
        weight = 0;
        shadowRadius = 0.0F;
        shadowDx = 0.0F;
        shadowDy = 0.0F;
        orientation = "horizontal";
        // The shared holder's scale is read only by the scaled branch of resolveDimension.
        stateHolder = ActivityStateHolder.getInstance();
        scaleByDensity = false;
        screenWidth = dimensions[0];
        screenHeight = dimensions[1];
        attributes = new HashMap<>();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    public int parseColor(String str) {
        return Color.parseColor(str);
    }

    /**
     * Keywords match in any letter case, and any other text without a dot goes to
     * Integer.parseInt, so "12px" throws NumberFormatException.
     */
    public int resolveSize(String str) {
        if (ActivityHelper.isEmpty(str)) {
            return 0;
        }
        if (str.equalsIgnoreCase("wrap")) {
            return wrapContent;
        }
        if (str.equalsIgnoreCase("fill")) {
            return fillParent;
        }
        if (str.equalsIgnoreCase("match")) {
            return matchParent;
        }
        // The cast truncates, so "0.333" at a width of 1080 gives 359.64, which becomes 359; "2.0"
        // gives twice the width.
        if (str.contains(".")) {
            // Fraction of the screen width
            return (int) (Float.parseFloat(str) * (float) screenWidth);
        }
        return Integer.parseInt(str);
    }

    /**
     * Checks the same keywords as resolveSize, but fractions here measure the screen height.
     */
    public int resolveDimension(String str) {
        if (ActivityHelper.isEmpty(str)) {
            return 0;
        }
        if (str.equalsIgnoreCase("wrap")) {
            return wrapContent;
        }
        if (str.equalsIgnoreCase("fill")) {
            return fillParent;
        }
        if (str.equalsIgnoreCase("match")) {
            return matchParent;
        }
        if (!str.contains(".")) {
            return Integer.parseInt(str);
        }
        // Fraction of the screen height, optionally scaled
        float fraction = Float.parseFloat(str);
        // The flag keeps the value from the last resolveDimensionWithFlag call, so plain resolveDimension
        // calls are scaled too. A null flag throws here. For example, "0.25" at height 1920 with
        // scale 2.0 gives 960.
        if (scaleByDensity.booleanValue()) {
            float scaledHeight = fraction * screenHeight;
            return (int) (scaledHeight * stateHolder.scale);
        }
        // Without scaling, "0.25" at a height of 1920 gives 480.
        return (int) (fraction * screenHeight);
    }

    /**
     * The flag is stored before resolving, so it stays in force after this call returns.
     */
    public int resolveDimensionWithFlag(String str, Boolean scale) {
        scaleByDensity = scale;
        return resolveDimension(str);
    }

    /**
     * Only the fields copied below are merged; height, weight, shadows, tag, the later radius and
     * margin fields, and the attributes map keep constructor defaults. A null argument returns
     * fresh defaults rather than a copy of this descriptor.
     */
    public FieldDescriptor mergeWith(FieldDescriptor other) {
        FieldDescriptor f = new FieldDescriptor(new int[]{screenWidth, screenHeight});
        if (other == null) {
            return f;
        }
        f.gradientColors = other.gradientColors != null ? other.gradientColors : this.gradientColors;
        f.gradientOrientation = other.gradientOrientation != null ? other.gradientOrientation : this.gradientOrientation;
        f.backgroundColor = other.backgroundColor != 0 ? other.backgroundColor : this.backgroundColor;
        // A new descriptor starts with width -2, so the other width wins unless it was set to 0.
        f.width = other.width != 0 ? other.width : this.width;
        f.marginLeft = other.marginLeft != 0 ? other.marginLeft : this.marginLeft;
        f.marginTop = other.marginTop != 0 ? other.marginTop : this.marginTop;
        f.marginRight = other.marginRight != 0 ? other.marginRight : this.marginRight;
        f.marginBottom = other.marginBottom != 0 ? other.marginBottom : this.marginBottom;
        f.paddingLeft = other.paddingLeft != 0 ? other.paddingLeft : this.paddingLeft;
        f.paddingTop = other.paddingTop != 0 ? other.paddingTop : this.paddingTop;
        f.paddingRight = other.paddingRight != 0 ? other.paddingRight : this.paddingRight;
        f.paddingBottom = other.paddingBottom != 0 ? other.paddingBottom : this.paddingBottom;
        f.textColor = other.textColor != 0 ? other.textColor : this.textColor;
        f.textSize = other.textSize != 0 ? other.textSize : this.textSize;
        f.cornerRadius = other.cornerRadius != 0.0F ? other.cornerRadius : this.cornerRadius;
        f.borderWidth = other.borderWidth != 0 ? other.borderWidth : this.borderWidth;
        f.borderColor = other.borderColor != 0 ? other.borderColor : this.borderColor;
        f.elevation = other.elevation != 0 ? other.elevation : this.elevation;
        f.visibility = other.visibility != 0 ? other.visibility : this.visibility;
        // Orientation starts as "horizontal", so the other value wins unless it was set to null.
        f.orientation = other.orientation != null ? other.orientation : this.orientation;
        f.fontName = other.fontName != null ? other.fontName : this.fontName;
        f.background = other.background != null ? other.background : this.background;
        // A non-default gravity is always centered vertically
        f.gravity = other.gravity != 19 ? other.gravity | 0x10 : this.gravity;
        // Works as a logical OR, so a true on either side gives true.
        f.singleLine = other.singleLine ? other.singleLine : this.singleLine;
        return f;
    }
}
