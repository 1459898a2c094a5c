/*
 * View click handler that calls onBackPressed on its AddAttachment, giving this control the effect
 * of pressing back.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.view.View;

class AddAttachment$4 implements View.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$4(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(View paramView)
  {
    this.this$0.onBackPressed();
  }
}
