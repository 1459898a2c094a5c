/*
 * Waits for a wrapped Future for at most a fixed time when run as a Callable, and cancels it if
 * that time runs out. call delegates to awaitResult, and both methods update two static counters
 * that all instances share. The future's value is discarded and null is returned.
 */
package com;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TimedFutureTask implements Callable {
   // Scrambled state counters; their parity keeps the null-dereference branches unreached.
   private static int nextState = 1;
   private static int lastState;
   /**
    * The task being awaited. Only its completion or timeout matters, never its value.
    */
   private final Future<?> future;
   private final long timeout;
   private final TimeUnit timeUnit;

   @Override
   public Object call() throws Exception {
      int sum = (nextState | 74) << 1;
      sum -= nextState ^ 74;
      int state = (sum | -1) << 1;
      state -= ~sum;
      lastState = state % 128;
      boolean odd = state % 2 != 0;
      // Both branches make the same call, so awaitResult runs exactly once whatever the parity.
      Void result = odd ? this.awaitResult() : this.awaitResult();
      if (odd) {
         int length = ((Object[]) null).length;
      }

      state = nextState + 21;
      lastState = state % 128;
      if (state % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return result;
   }

   public Void awaitResult() throws Exception {
      int state = (lastState & 123) + (lastState | 123);
      nextState = state % 128;
      lastState = (nextState + 101) % 128;

      timedOut: {
         try {
            // Only a timeout is handled here. ExecutionException, InterruptedException or
            // CancellationException propagate out through call.
            this.future.get(this.timeout, this.timeUnit);
         } catch (TimeoutException e) {
            // Passing true interrupts the running task. The break then skips the counter update
            // below, and null is still returned.
            this.future.cancel(true);
            break timedOut;
         }

         state = (nextState & 115) + (nextState | 115);
         lastState = state % 128;
      }

      state = (lastState ^ 81) + ((lastState & 81) << 1);
      nextState = state % 128;
      if (state % 2 == 0) {
         ((TimedFutureTask) null).hashCode();
      }

      return null;
   }

   /**
    * The timeout and unit are later handed unchanged to Future.get.
    */
   TimedFutureTask(Future<?> future, long timeout, TimeUnit timeUnit) {
      this.future = future;
      this.timeout = timeout;
      this.timeUnit = timeUnit;
   }
}
