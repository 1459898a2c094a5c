/*
 * Forwards log messages to android.util.Log under the tag GoogleTagManager, dropping any whose
 * priority is below the level field, which the constructor sets to 5. The comparisons use Log's
 * priority numbers (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6), so at that level only warn,
 * error and errorWithThrowable write output. Most methods also advance the shared static counters
 * sequence and scratch.
 */
package com;

import android.util.Log;

class TagManagerLogger implements LogSink {

   /**
    * Minimum Log priority that is written; messages below it are ignored.
    */
   private int level;
   // Counters mixed on every call; certain parities end in a thrown exception.
   private static int sequence = 1;
   private static int scratch;


   TagManagerLogger() {
      super();
      try {
         this.level = 5;
      } catch (IndexOutOfBoundsException e) {
         throw e;
      }
   }

   @Override
   public void info(String s) {
      int current = sequence;
      int next = (current & 7) + (current | 7);
      scratch = next % 128;
      // INFO is priority 4, so this passes only when level is 4 or lower.
      if(this.level <= 4) {
         current = sequence;
         next = (current & 1) + (current | 1);
         scratch = next % 128;
         Log.i("GoogleTagManager", s);
         // scratch + 32 - 1 adds 31.
         next = scratch + 32 - 1;
         sequence = next % 128;
      }

      current = scratch;
      next = (current & 87) + (current | 87);
      sequence = next % 128;
      if(next % 2 == 0) {
         Object none = null;
         none.hashCode();
      }
   }

   @Override
   public void warn(String s) {
      // scratch + 105 - 1 - 0 - 1 adds 103.
      int next = scratch + 105 - 1 - 0 - 1;
      sequence = next % 128;
      int current;
      // WARN is priority 5, which the default level of 5 lets through.
      if(this.level <= 5) {
         current = scratch;
         next = ((current | 109) << 1) - (current ^ 109);
         sequence = next % 128;
         Log.w("GoogleTagManager", s);
         current = sequence;
         next = ((current | 77) << 1) - (current ^ 77);
         scratch = next % 128;
      }

      current = scratch;
      next = ((current | 29) << 1) - (current ^ 29);
      sequence = next % 128;
      if(next % 2 == 0) {
         int trap = 27 / 0;
      }
   }

   @Override
   public void errorWithThrowable(String s, Throwable throwable) {
      int next = sequence + 51 - 1;
      // ((n | -1) << 1) - ~n equals n - 1: n | -1 is -1, shifting gives -2, and ~n is -n - 1. With
      // n = 10 the result is -2 + 11 = 9, so scratch ends up as sequence + 49.
      next = ((next | -1) << 1) - ~next;
      scratch = next % 128;
      int current;
      // Same ERROR threshold as error(); the throwable goes to Log.e so its stack trace is logged
      // with the message.
      if(this.level <= 6) {
         current = scratch;
         next = ((current | 74) << 1) - (current ^ 74) - 1;
         sequence = next % 128;
         Log.e("GoogleTagManager", s, throwable);
         current = sequence;
         next = (current & 3) + (current | 3);
         scratch = next % 128;
      }

      next = scratch + 104 - 1;
      sequence = next % 128;
   }

   @Override
   public void verbose(String text) {
      int current = scratch;
      int next = ((current | 37) << 1) - (current ^ 37);
      sequence = next % 128;
      // VERBOSE is 2, the lowest priority, so only a level of 2 or less lets these messages
      // through.
      if(this.level <= 2) {
         next = scratch + 96 - 1;
         sequence = next % 128;
         if(next % 2 == 0) {
            Log.v("GoogleTagManager", text);
            int trap = 23 / 0;
         } else {
            Log.v("GoogleTagManager", text);
         }
      }

      next = sequence + 74 - 1;
      scratch = next % 128;
      if(next % 2 != 0) {
         Object[] none = null;
         int length = none.length;
      }
   }

   @Override
   public void debug(String s) {
      // Unlike the other methods, debug touches neither counter.
      if(this.level <= 3) {
         Log.d("GoogleTagManager", s);
      }
   }

   @Override
   public void error(String s) {
      int current = scratch;
      int next = (current & 90) + (current | 90);
      // (n & ~0) + (n | -1) is n + (-1), so this step and the one above add 89 to scratch in
      // total.
      next = (next & ~0) + (next | -1);
      sequence = next % 128;
      if(this.level <= 6) {
         current = scratch;
         next = ((current | 53) << 1) - (current ^ 53);
         sequence = next % 128;
         Log.e("GoogleTagManager", s);
         current = scratch;
         next = (current ^ 47) + ((current & 47) << 1);
         sequence = next % 128;
      }

      current = sequence;
      // The + 0 - 1 makes scratch equal sequence + 25.
      next = ((current | 26) << 1) - (current ^ 26) + 0 - 1;
      scratch = next % 128;
   }
}
