/*
 * Routes a view tap to the owning AddAttachment's onBackPressed, so the view acts like the back
 * key.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.view.View;

class AddAttachment$3 implements View.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$3(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(View paramView)
  {
    this.this$0.onBackPressed();
  }
}
