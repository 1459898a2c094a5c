/*
 * Delivers the store's contents, read through ContextStore.access$000, to the sink's collectItems
 * when run; the static counters only feed a parity check afterwards.
 */
package com;

class DeliverTask implements Runnable {
   private static int goEsc = 1;
   private static int isSuffix = 0;
   final DialogFragmentHost.LoadCallback.ResultSink sink;
   final ContextStore store;

   DeliverTask(ContextStore store, DialogFragmentHost.LoadCallback.ResultSink sink) {
      this.store = store;
      this.sink = sink;
   }

   @Override
   public void run() {
      int seed = goEsc;
      int mixed = (seed & ~103 | ~seed & 103) - ~-(-((seed & 103) << 1)) - 1;
      isSuffix = mixed % 128;
      this.sink.collectItems(ContextStore.access$000(this.store));
      int next = goEsc;
      // Reduces to goEsc + 29, which is 30 because goEsc stays 1, so the branch below is skipped.
      int after = ((next ^ 29 | next & 29) << 1) - ~-(~next & 29 | next & ~29) - 1;
      isSuffix = after % 128;
      if(after % 2 != 0) {
         int trap = 95 / 0;
      }
   }
}
