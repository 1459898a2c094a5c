/*
 * FCRelativeLayout subclass tied to an enclosing ValueSelectorType, passing the context and the
 * MleapDataTypeAbstract to the base constructor.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;

class ValueSelectorType$1 extends FCRelativeLayout
{
  final ValueSelectorType this$0;

  ValueSelectorType$1(ValueSelectorType paramValueSelectorType, Context paramContext, MleapDataTypeAbstract paramMleapDataTypeAbstract)
  {
    super(paramContext, paramMleapDataTypeAbstract);
    try
    {
      // The outer reference is set only after the superclass constructor has returned, so the base
      // constructor cannot reach it.
      this$0 = paramValueSelectorType;
    }
    catch (Exception localException)
    {
      throw localException;
    }
  }
}
