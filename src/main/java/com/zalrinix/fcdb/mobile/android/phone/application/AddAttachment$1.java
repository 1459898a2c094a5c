/*
 * Dialog button listener tied to an AddAttachment screen; clicking its button just dismisses the
 * dialog that raised the event.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class AddAttachment$1 implements DialogInterface.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$1(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
