/*
 * Dismisses the dialog whose button was pressed; an inner listener of AddAttachment$7 that keeps
 * that outer listener as this$1.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class AddAttachment$7$4 implements DialogInterface.OnClickListener
{
  final AddAttachment$7 this$1;

  AddAttachment$7$4(AddAttachment$7 param7)
  {
    this.this$1 = param7;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
