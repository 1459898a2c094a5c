/*
 * Builds a LinearLayout whose layout params, margins, state background drawable, padding and
 * content gravity are all read from descriptor fields when it is constructed. One constructor
 * takes a FieldDescriptor directly. The other takes a data element, using its index and size
 * fields for the params and its attribute parser for everything else. Under a right-to-left
 * language, both constructors mirror horizontal gravity, and addView reverses child order in
 * horizontal layouts.
 */
package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCLinearLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FieldDescriptor;
import com.ActivityHelper;
import com.ButtonStateDrawables;
import com.BackgroundDrawables;

public class FCLinearLayout
  extends LinearLayout
{
  private Context context;
  private FieldDescriptor layoutData;
  /**
   * Holds the BackgroundDrawables built by the first constructor; the second constructor leaves it
   * null.
   */
  private Object backgroundHelper;

  public FCLinearLayout(Context context, FieldDescriptor layoutDataInput)
  {
    super(context);
    this.context = context;
    layoutData = layoutDataInput;
    FCLinearLayoutParams params = new FCLinearLayoutParams(layoutData.gravity, layoutData.width);
    params.setMargins(layoutData.marginBottom, layoutData.maxWidth, layoutData.marginLeft, layoutData.weight);
    setLayoutParams(params);
    backgroundHelper = new BackgroundDrawables(this.context, this.layoutData, false);
    setBackgroundDrawable(((BackgroundDrawables)this.backgroundHelper).getStateDrawable());
    setPadding(this.layoutData.minWidth, this.layoutData.maxHeight, this.layoutData.marginTop, this.layoutData.minHeight);
    // Gravity 17 is CENTER and skips mirroring. Gravity 5 is RIGHT, so a right-aligned layout
    // becomes left-aligned and any other value becomes right-aligned, both vertically centred.
    if (ActivityHelper.isRtlLanguage(context) && 17 != this.layoutData.contentGravity)
    {
      // mirror the horizontal alignment for right-to-left languages
      if (5 == this.layoutData.contentGravity) {
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      } else {
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
      }
    }
    else
    {
      // Equals contentGravity | 0x10, which adds CENTER_VERTICAL: for 3 (LEFT) it gives 3 ^ 16 | 0
      // = 19; for 17 it gives 1 | 16 = 17.
      setGravity(this.layoutData.contentGravity ^ 0x10 | this.layoutData.contentGravity & 0x10);
    }
  }
  
  public FCLinearLayout(Context context, MleapDataTypeAbstract childElement)
  {
    super(context);
    this.layoutData = childElement.attributeParser;
    this.context = context;
    FCLinearLayoutParams params = new FCLinearLayoutParams(childElement.wIndex, childElement.hIndex);
    params.setMargins(childElement.xIndex, childElement.yIndex, childElement.width, childElement.height);
    setLayoutParams(params);
    setBackgroundDrawable(new ButtonStateDrawables(context, this.layoutData).getStateDrawable());
    setPadding(this.layoutData.minWidth, this.layoutData.maxHeight, this.layoutData.marginTop, this.layoutData.minHeight);
    // Unlike the first constructor, this mirroring sets only horizontal gravity, without vertical
    // centring.
    if (ActivityHelper.isRtlLanguage(context) && 17 != this.layoutData.contentGravity)
    {
      // mirror the horizontal alignment for right-to-left languages
      if (5 != this.layoutData.contentGravity) {
        setGravity(Gravity.RIGHT);
      } else {
        setGravity(Gravity.LEFT);
      }
    }
    else
    {
      setGravity(this.layoutData.contentGravity ^ 0x10 | this.layoutData.contentGravity & 0x10);
    }
  }
  
  @Override
  public void addView(View childView)
  {
    // in right-to-left languages horizontal layouts fill from the start
    if (ActivityHelper.isRtlLanguage(this.context) && getOrientation() == 0) {
      // Orientation 0 is HORIZONTAL. Inserting at index 0 through the indexed overload puts each
      // new child first, so adding A, B, C lays them out as C, B, A.
      addView(childView, 0);
    } else {
      super.addView(childView);
    }
  }
  
  @Override
  public void setBackgroundColor(int color)
  {
    super.setBackgroundColor(color);
  }
  
  @Override
  public void setPadding(int left, int top, int right, int bottom)
  {
    super.setPadding(left, top, right, bottom);
  }
}
