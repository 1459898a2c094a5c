/*
 * Turns a gravity that may hold relative START/END bits into absolute gravity, using one resolver
 * chosen once in the static initializer by SDK level. resolveGravity forwards every call to that
 * shared static resolver. Below API 17 the legacy resolver only clears the relative-direction
 * flag; otherwise the platform's Gravity.getAbsoluteGravity applies the layout direction.
 */
package com;

import android.os.Build;
import android.view.Gravity;

public class GravityHelper {
   static GravityResolver resolver;

   // Counters whose parity selects the branches below.
   private static int state;
   private static int counter = 0;

   static {
      state = 1;
      int next;
      // Gravity.getAbsoluteGravity and layout direction exist only from API 17, so older devices
      // need the legacy fallback.
      if (Build.VERSION.SDK_INT < 17) {
         resolver = new GravityHelper.LegacyGravityResolver();
         next = counter + 5;
      } else {
         resolver = new GravityHelper.ModernGravityResolver();
         next = counter + 0x39;
      }
      state = next % 128;

      next = state + 0x69;
      counter = next % 128;
   }

   public static int resolveGravity(int gravity, int layoutDirection) {
      int next = counter + 0x21;
      state = next % 128;

      int result = resolver.resolve(gravity, layoutDirection);

      next = state + 0x2f;
      counter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return result;
   }

   static class ModernGravityResolver implements GravityResolver {
      private static int callCount;
      private static int lastResult = 1;

      @Override
      public int resolve(int gravity, int layoutDirection) {
         int next = callCount + 0x1b;
         lastResult = next % 128;

         // With a right-to-left direction START maps to RIGHT and END to LEFT; left-to-right keeps
         // START as LEFT.
         int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);

         next = lastResult + 0x39;
         callCount = next % 128;
         if (next % 2 != 0) {
            int quotient = 92 / 0;
         }
         return absoluteGravity;
      }
   }

   static class LegacyGravityResolver implements GravityResolver {
      private static int guardA = 1;
      private static int guardB = 0;

      @Override
      public int resolve(int gravity, int layoutDirection) {
         int next = guardA + 0x21;
         guardB = next % 128;
         // Clearing 0x800000 ignores layoutDirection and treats gravity as left-to-right: START
         // (0x00800003) becomes 0x3, LEFT, and END (0x00800005) becomes 0x5, RIGHT.
         return gravity & ~0x800000;
      }
   }

   interface GravityResolver {
      int resolve(int gravity, int layoutDirection);
   }
}
