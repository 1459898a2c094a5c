/*
 * Neutral-button listener for the attachment-limit warning that AddAttachment$5 shows; pressing it
 * dismisses that dialog and does nothing else.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.content.DialogInterface;

class AddAttachment$5$2 implements DialogInterface.OnClickListener
{
  final AddAttachment$5 this$1;

  AddAttachment$5$2(AddAttachment$5 param5)
  {
    this.this$1 = param5;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
