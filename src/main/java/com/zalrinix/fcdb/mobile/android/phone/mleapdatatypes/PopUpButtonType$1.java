/*
 * Opens a popup for a PopUpButtonType when clicked. It updates the next-screen parameters, copies
 * the config into the headers and puts the view stored under the button's key into the layout. It
 * then styles the button as active, builds and shows a FormEntry and adds it to the shared entries
 * list. Last it registers PopUpButtonType$1$3, which reverses these steps on dismissal.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.LinearLayout;

import com.FormEntry;

import java.util.Hashtable;

class PopUpButtonType$1
  implements View.OnClickListener
{
  final PopUpButtonType this$0;
  private final LinearLayout layout;

  PopUpButtonType$1(PopUpButtonType paramPopUpButtonType, LinearLayout paramLinearLayout)
  {
    this.this$0 = paramPopUpButtonType;
    this.layout = paramLinearLayout;
  }

  @Override
  public void onClick(View paramView)
  {
    Hashtable views = PopUpButtonType.access$400(this.this$0);
    // The same key later selects the summary keys that the dismiss listener moves back.
    View selected = (View)views.get(PopUpButtonType.access$600(this.this$0));
    // Clearing first leaves only the selected view in the layout.
    this.layout.removeAllViews();
    PopUpButtonType.updateNextScreenParams(PopUpButtonType.access$600(this.this$0), PopUpButtonType.access$500(this.this$0));
    Hashtable headers = PopUpButtonType.access$500(this.this$0).getHeaders();
    Hashtable config = PopUpButtonType.access$500(this.this$0).getConfig();
    // On duplicate keys the config values replace existing header values.
    headers.putAll(config);
    this.layout.addView(selected);
    if (PopUpButtonType.access$1200(this.this$0) == null)
      this.this$0.applycss(PopUpButtonType.access$200(this.this$0), "PopUpButtonActive", PopUpButtonType.access$300(this.this$0));
    // The field is overwritten on each click and the dismiss listener reads it from there.
    this.this$0.popup = new FormEntry(PopUpButtonType.access$000(this.this$0), this.layout, PopUpButtonType.access$200(this.this$0), true, PopUpButtonType.access$800(this.this$0), PopUpButtonType.access$900(this.this$0));
    this.this$0.popup.show(PopUpButtonType.access$1100(this.this$0), PopUpButtonType.access$1000(this.this$0));
    PopUpButtonType.access$700(this.this$0).entries.add(this.this$0.popup);
    // The clicked view is passed as the anchor whose style is restored on dismissal.
    this.this$0.popup.setOnDismissListener(new PopUpButtonType$1$3(this, paramView));
  }
}
