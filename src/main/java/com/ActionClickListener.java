/*
 * Forwards each click on a view to the owning layout's handleClick.
 */
package com;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
   final ActivityLayout layout;
   // Rolling counters; their parity decides which branch runs.
   private static int sequence = 1;
   private static int flag;

   ActionClickListener(ActivityLayout layout) {
      try {
         this.layout = layout;
      } catch (ArrayStoreException e) {
         throw e;
      }
   }

   @Override
   public void onClick(View view) {
      // sequence is kept within 0 to 127: with flag at its default 0, next is 121 and sequence
      // becomes 121.
      int next = flag + 121;
      sequence = next % 128;
      this.layout.handleClick(view);
      if (next % 2 == 0) {
         int quotient = 9 / 0;
      }
   }
}
