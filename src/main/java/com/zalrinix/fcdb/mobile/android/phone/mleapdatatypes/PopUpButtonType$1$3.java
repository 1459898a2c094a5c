/*
 * Runs when the popup opened by PopUpButtonType$1 closes and undoes that click's setup. It drops
 * the popup from the shared entries list and empties its layout. Unless
 * ActivityStateHolder.defaultFlag is set, it moves the keys listed in the summary under this
 * button's key from the headers into the attributes. It then clears the flag and restores the
 * anchor's normal style.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.FormEntry;
import com.ActivityStateHolder;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

class PopUpButtonType$1$3
  implements PopupWindow.OnDismissListener
{
  final PopUpButtonType$1 this$1;
  private final View anchor;

  /**
   * The listener gives access to the outer PopUpButtonType; the view is the clicked one, used
   * later to restore its style.
   */
  PopUpButtonType$1$3(PopUpButtonType$1 listener, View view)
  {
    this.this$1 = listener;
    this.anchor = view;
  }

  @Override
  public void onDismiss()
  {
    try
    {
      // this$0.popup is read when the popup is dismissed, so a later click that replaced the field
      // changes which entry is removed.
      ArrayList<FormEntry> entries = PopUpButtonType.access$700(this.this$1.this$0).entries;
      entries.remove(this.this$1.this$0.popup);
    }
    catch (Exception ignored)
    {
      // a failed removal does not stop the dismissal
    }
    RelativeLayout layout = this.this$1.this$0.popup.getLayout();
    layout.removeAllViews();
    if (!ActivityStateHolder.defaultFlag.booleanValue())
    {
      // move the values listed for this screen back from the headers into the attributes
      Hashtable headers = PopUpButtonType.access$500(this.this$1.this$0).getHeaders();
      HashMap summary = PopUpButtonType.access$500(this.this$1.this$0).getSummary();
      ArrayList keys = (ArrayList)summary.get(PopUpButtonType.access$600(this.this$1.this$0));
      // A null or empty list moves nothing; for keys ["a","b"], both values go into the attributes
      // and are removed from the headers.
      if ((keys != null) && (keys.size() > 0))
      {
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
        {
          String key = (String)iterator.next();
          PopUpButtonType.access$500(this.this$1.this$0).putAttribute(key, headers.get(key));
          headers.remove(key);
        }
      }
    }
    // Resetting here makes the next dismissal move values again unless the flag is set once more.
    ActivityStateHolder.defaultFlag = Boolean.valueOf(false);
    // The anchor must be an FCButton or this cast throws.
    if (PopUpButtonType.access$1200(this.this$1.this$0) == null)
      this.this$1.this$0.applycss((FCButton)this.anchor, PopUpButtonType.access$100(this.this$1.this$0), PopUpButtonType.access$300(this.this$1.this$0));
  }
}
