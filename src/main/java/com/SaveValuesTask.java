/*
 * Runnable that, when run, passes its store, list and time to ContextStore.access$200.
 */
package com;

import java.util.List;

class SaveValuesTask implements Runnable {
   private static int magic = 1;
   private static int count = 0;
   final long time;
   final List list;
   final ContextStore store;

   SaveValuesTask(ContextStore store, List list, long time) {
      this.store = store;
      this.list = list;
      this.time = time;
   }

   @Override
   public void run() {
      int seed = magic;
      // (seed & 60) + (seed | 60) equals seed + 60, so mixed is seed + 59; magic at 1 gives 60.
      int mixed = (seed & 60) + (seed | 60) - 1;
      // With magic at 1, count becomes 60 % 128, which is 60.
      count = mixed % 128;
      // With magic at 1, mixed is 60, which is even, so the else branch runs.
      if(mixed % 2 != 0) {
         ContextStore.access$200(this.store, this.list, this.time);
         int trap = 40 / 0;
      } else {
         ContextStore.access$200(this.store, this.list, this.time);
      }
   }
}
