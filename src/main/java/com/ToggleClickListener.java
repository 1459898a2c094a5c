/*
 * Passes each click to the layout's handleClick, then steps two static counters modulo 128, shared
 * by all instances.
 */
package com;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
   final ActivityLayout layout;
   // Rolling counters; their parity decides which branch runs.
   private static int sequence = 1;
   private static int flag;

   ToggleClickListener(ActivityLayout layout) {
      try {
         this.layout = layout;
      } catch (ClassCastException e) {
         throw e;
      }
   }

   @Override
   public void onClick(View view) {
      int next = flag + 57;
      sequence = next % 128;
      this.layout.handleClick(view);
      if (next % 2 == 0) {
         int length = ((Object[])null).length;
      }

      // flag is derived from the freshly written sequence: starting from flag 0, sequence becomes
      // 57, then flag becomes 118.
      next = sequence + 61;
      flag = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }
}
