/*
 * Builds a rounded two-layer button background and a StateListDrawable that chooses a look by view
 * state. The constructor reads default left and right corner radii through
 * ActivityHelper.getProperty and lets any nonzero style corner override them. It then stacks
 * topGradient under an inset fill or gradient layer. The same topGradient instance is reused
 * beneath solid rounded overlays for the pressed and focused states. Callers read the results
 * through getStateDrawable and getFocusedLayer once the constructor has run.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.Log;

public class BackgroundDrawables extends ButtonStateDrawables 
{
	private FieldDescriptor style;
	
	private GradientDrawable topGradient;
	private GradientDrawable bottomGradient;
	private Drawable drawables[] = new Drawable[2];
	private Drawable ripple[] = new Drawable[2];
	private Drawable extraDrawables[] = new Drawable[2];
	private LayerDrawable layers;
	private boolean useFallbackColor = false;
	private StateListDrawable stateDrawable;
	private ShapeDrawable shape1;
	private ShapeDrawable shape2;
	private LayerDrawable layers2;
	private Drawable drawables3[] = new Drawable[2];
	private LayerDrawable layer3;
	public LayerDrawable getFocusedLayer()
	{
		// This is null unless style.paddingBottom was nonzero when the object was built.
		return layer3;
	}
	@Override
	public StateListDrawable getStateDrawable()
	{
		return stateDrawable;
	}
	
	public BackgroundDrawables(Context context, FieldDescriptor inStyle, boolean fallbackColor)
	{
		// context3 must be set before the property lookups below, because they read the field and
		// not the parameter.
		this.context3 = context;
		style = inStyle;
		useFallbackColor = fallbackColor;
		float[] radii = null;
		try
		{
			float topLeftRadius = 
				Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.TABLESTYLER.TABLENAME.OUTERRADII.LEFT", context3));
		
			float topRightRadius = 
				Float.parseFloat(ActivityHelper.getProperty("PARAM.VALUE.TABLESTYLER.TABLENAME.OUTERRADII.RIGHT", context3));
			// Copied before topLeftRadius is overridden, so bottom-left defaults to the property
			// value: left 8 with a style topLeftRadius of 4 gives top-left 4 and bottom-left 8.
			float bottomLeftRadius = topLeftRadius;
			if(style.bottomLeftRadius != 0.0f)
			{
				bottomLeftRadius = style.bottomLeftRadius;
			}
			if(style.topLeftRadius != 0.0f)
			{
				topLeftRadius = style.topLeftRadius;
			}
			float bottomRightRadius = topRightRadius;
			if(style.bottomRightRadius != 0.0f)
			{
				bottomRightRadius = style.bottomRightRadius;
			}
			if(style.topRightRadius != 0.0f)
			{
				topRightRadius = style.topRightRadius;
			}
			
			// corner order: top-left, top-right, bottom-right, bottom-left
			radii = new float[] { 
					topLeftRadius,
					topLeftRadius,
					
					topRightRadius,
					topRightRadius,
					
					bottomRightRadius,
					bottomRightRadius,
					
					bottomLeftRadius,
					bottomLeftRadius
					};
		}
		catch(Exception ex)
		{
			// If either lookup or parse throws, radii stays null, and that null is passed to both
			// gradients and to any overlay shapes built below.
			Logger.log(Log.getStackTraceString(ex));
		}
		if(useFallbackColor)
		{
			topGradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
						Color.RED,
						Color.RED
					});
		}
		else if(style.fillColor != 0)
		{
			// style.fillColor acts as a switch here and as the bottom layer's color below.
			topGradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
						style.strokeColor,
						style.strokeColor
					});
		}
		else
		{
			// Three transparent stops give a layer that draws nothing visible.
			topGradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
						0,
						0,
						0
					});
		}
		if(style.fillColor != 0)
		{
			bottomGradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
						style.fillColor,
						style.fillColor
					});
		}
		else
		{
			bottomGradient = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
						0,
						0,
						0
					});
		}
		// Replaces the bottom layer chosen above, whatever fillColor is.
		if(style.gradientColors != null)
		{
			bottomGradient = new GradientDrawable(
					style.gradientOrientation, style.gradientColors);
		}
		topGradient.setCornerRadii(radii);
		bottomGradient.setCornerRadii(radii);
		topGradient.setShape(GradientDrawable.RECTANGLE);
		bottomGradient.setShape(GradientDrawable.RECTANGLE);
		// Index 0 draws first, so bottomGradient at index 1 is painted over topGradient.
		drawables[0] = topGradient;
		drawables[1] = bottomGradient;
		layers = new LayerDrawable(drawables);
		// With a marginRight of 3, the second layer is inset by 3 on every side. This leaves a
		// 3-wide ring of topGradient showing around it as a border.
		if(style.marginRight != 0)
		{
			layers.setLayerInset(0, 0, 0, 0, 0);
			layers.setLayerInset(1, style.marginRight, style.marginRight, style.marginRight, style.marginRight);
		}
		stateDrawable = new StateListDrawable();
		if(style.paddingLeft != 0)
		{
			// The value in style.paddingLeft is used as the pressed overlay's color. It is laid
			// over the shared topGradient, so the border stays the same when the view is pressed.
			shape1 = new ShapeDrawable(new RoundRectShape(radii, null,	null));
			shape1.getPaint().setColor(style.paddingLeft);
			shape1.getPaint().setStyle(Paint.Style.FILL);
			shape1.getPaint().setStrokeWidth(1f);
			ripple[0] = topGradient;
			ripple[1] = shape1;
			layers2 = new LayerDrawable(ripple);
			if(style.marginRight != 0)
			{
				layers2.setLayerInset(0, 0, 0, 0, 0);
				layers2.setLayerInset(1, style.marginRight, style.marginRight, style.marginRight, style.marginRight);
			}
			
			// StateListDrawable uses the first entry that matches. The pressed and focused entries
			// must therefore come before the enabled one, which would otherwise match any enabled
			// view.
			stateDrawable.addState(new int[] 
				{ 
					android.R.attr.state_pressed 
				},layers2);
		}else
		{
			// A pressed view matches this entry and shows no drawable, rather than falling through
			// to the enabled layers.
			stateDrawable.addState(new int[] 
				{ 
					android.R.attr.state_pressed 
				},null);
		}
		if(style.paddingBottom != 0)
		{
			// This mirrors the pressed branch, but the overlay takes its color from
			// style.paddingBottom, and the result is also returned by getFocusedLayer.
			shape2 = new ShapeDrawable(new RoundRectShape(radii, null,	null));
			shape2.getPaint().setColor(style.paddingBottom);
			shape2.getPaint().setStyle(Paint.Style.FILL);
			shape2.getPaint().setStrokeWidth(1f);
			drawables3[0] = topGradient;
			drawables3[1] = shape2;
			layer3 = new LayerDrawable(drawables3);
			if(style.marginRight != 0)
			{
				layer3.setLayerInset(0, 0, 0, 0, 0);
				layer3.setLayerInset(1, style.marginRight, style.marginRight,
						style.marginRight, style.marginRight);
			}
			stateDrawable.addState(new int[] 
					{ 
						android.R.attr.state_focused 
					},layer3);
		}else
		{
			stateDrawable.addState(new int[] 
					{ 
						android.R.attr.state_focused 
					},null);
		}
		// The normal enabled look is the bordered two-layer stack.
		stateDrawable.addState(new int[] 
			{ 
				android.R.attr.state_enabled 
		  	}, layers);
		// A style background replaces the whole state list, so all three states show that one
		// drawable. After that, the layers built above can be reached only through
		// getFocusedLayer.
		if(style.background != null)
		{
			stateDrawable = new StateListDrawable();
			stateDrawable.addState(new int[] 
				{ 
					android.R.attr.state_pressed 
				}, style.background);
			stateDrawable.addState(new int[] 
				{ 
					android.R.attr.state_focused 
				}, style.background);
			stateDrawable.addState(new int[] 
				{ 
					android.R.attr.state_enabled 
				}, style.background);
			
		}
	}
	/**
	 * The constructor sets this field, and the property lookups there read it.
	 */
	private Context context3;
}
