/*
 * Handles the add-attachment tap by comparing the attachment table's row count with a configured
 * limit, then either shows a warning dialog or calls into AddAttachment to continue.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.ActivityHelper;
import com.DialogText;

class AddAttachment$5
  implements View.OnClickListener
{
  final AddAttachment this$0;

  AddAttachment$5(AddAttachment paramAddAttachment)
  {
    this.this$0 = paramAddAttachment;
  }

  public void onClick(View paramView)
  {
    // Each child of attachmentTable counts as one attachment: with PARAM.VALUE.ATTACHMENTLIMIT at
    // 5, a count of 5 warns and 4 proceeds; a non-numeric setting makes parseInt throw.
    int i = this.this$0.attachmentTable.getChildCount();
    // Attachment limit reached: warn instead of adding another one
    if (i == Integer.parseInt(ActivityHelper.getProperty("PARAM.VALUE.ATTACHMENTLIMIT", this.this$0)))
      new AlertDialog.Builder(this.this$0).setTitle(DialogText.getMessageTitleId(this.this$0)).setMessage(DialogText.getAttachmentLimitId(this.this$0)).setIcon(new BitmapDrawable(AddAttachment.access$100(this.this$0).loadBitmap("logo", this.this$0))).setNeutralButton(17039370, new AddAttachment$5$2(this)).show();
    else
      AddAttachment.access$400(this.this$0);
  }
}
