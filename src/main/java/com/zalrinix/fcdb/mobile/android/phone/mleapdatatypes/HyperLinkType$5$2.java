/*
 * Handles the dismissal of a popup for a HyperLinkClickListener. It drops the outer data source
 * from the shared entries and empties its layout. Unless ActivityStateHolder.defaultFlag is set,
 * it then moves each header named in this key's summary list into the activity attributes.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.widget.PopupWindow;

import com.ActivityStateHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

class HyperLinkType$5$2 implements PopupWindow.OnDismissListener {
   final HyperLinkClickListener owner;

   HyperLinkType$5$2(HyperLinkClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onDismiss() {
      try {
         // Any exception from the removal is swallowed, so the layout is still cleared and the
         // headers are still moved.
         HyperLinkType.getState(this.owner.outer).entries.remove(this.owner.outer.dataSource);
      } catch (Exception e) {
         // ignored
      }

      this.owner.outer.dataSource.getLayout().removeAllViews();

      if (!ActivityStateHolder.defaultFlag) {
         Hashtable headers = HyperLinkType.getActivity(this.owner.outer).getHeaders();
         HashMap summary = HyperLinkType.getActivity(this.owner.outer).getSummary();
         ArrayList keys = (ArrayList) summary.get(HyperLinkType.getKeyName(this.owner.outer));
         // A missing or empty key list leaves the headers untouched.
         if (keys != null && keys.size() > 0) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
               String key = (String) iterator.next();
               HyperLinkType.getActivity(this.owner.outer).putAttribute(key, headers.get(key));
               // Each copied key is removed from the headers, so its value moves rather than being
               // duplicated.
               headers.remove(key);
            }
         }
      }

      // The flag is reset on every dismissal, so setting it skips the header move only once.
      ActivityStateHolder.defaultFlag = false;
   }
}
