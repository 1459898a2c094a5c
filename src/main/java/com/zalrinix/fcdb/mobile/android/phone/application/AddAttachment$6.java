/*
 * Dialog click listener tied to AddAttachment whose onClick is empty, so its button runs no code
 * here.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class AddAttachment$6 implements DialogInterface.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$6(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
