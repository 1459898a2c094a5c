/*
 * Dialog button listener held by an AddAttachment instance whose onClick ignores both the dialog
 * and the button index it receives.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class AddAttachment$10 implements DialogInterface.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$10(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
