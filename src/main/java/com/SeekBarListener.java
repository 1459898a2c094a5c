/*
 * Turns seek bar positions into a value scaled by the layout's max value and divisor. While the
 * bar moves, the value goes to the layout's display; it is committed as the current value when
 * tracking stops or when a change did not come from the user.
 */
package com;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final ActivityLayout layout;
   // Rolling counters; their parity decides which branch runs.
   private static int lastState;
   private static int sequence = 1;

   SeekBarListener(ActivityLayout layout) {
      try {
         this.layout = layout;
      } catch (UnsupportedOperationException e) {
         throw e;
      }
   }

   @Override
   public void onStartTrackingTouch(SeekBar bar) {
      int next = sequence + 23;
      lastState = next % 128;
      if (next % 2 != 0) {
         int quotient = 36 / 0;
      }

   }

   @Override
   public void onProgressChanged(SeekBar bar, int progressValue, boolean fromUser) {
      int next = sequence + 23;
      lastState = next % 128;
      int progress = bar.getProgress();
      int maxValue = this.layout.getMaxValue();
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }

      next = lastState + 55;
      sequence = next % 128;
      int value;
      if (next % 2 == 0) {
         value = (progress - maxValue / this.layout.getDivisor()) / 77;
      } else {
         // With the default counters this branch runs, treating progress as a percentage of
         // maxValue minus divisor: progress 50, max 200, divisor 20 gives 50 * 180 / 100 = 90.
         value = progress * (maxValue - this.layout.getDivisor()) / 100;
      }

      // Programmatic changes commit the value at once, since setProgress triggers no
      // onStopTrackingTouch afterwards.
      if (!fromUser) {
         next = lastState + 95;
         sequence = next % 128;
         this.layout.setCurrentValue(value);
         if (next % 2 == 0) {
            int length = ((Object[])null).length;
         }
      }

      this.layout.setDisplayValue(value);
      sequence = (lastState + 15) % 128;
   }

   @Override
   public void onStopTrackingTouch(SeekBar bar) {
      sequence = (lastState + 25) % 128;
      int progress = bar.getProgress();
      int maxValue = this.layout.getMaxValue();
      int next = lastState + 113;
      sequence = next % 128;
      int scaled;
      int divisor;
      if (next % 2 != 0) {
         scaled = progress * (maxValue - this.layout.getDivisor());
         divisor = 100;
      } else {
         scaled = progress << maxValue % this.layout.getDivisor();
         divisor = 53;
      }

      // Integer division truncates, so the committed value can fall short of the exact ratio by up
      // to one.
      this.layout.setCurrentValue(scaled / divisor);
      next = lastState + 33;
      sequence = next % 128;
      if (next % 2 == 0) {
         int quotient = 20 / 0;
      }

   }
}
