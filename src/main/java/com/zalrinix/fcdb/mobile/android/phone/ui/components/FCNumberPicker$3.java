package com.zalrinix.fcdb.mobile.android.phone.ui.components;

class FCNumberPicker$3 implements Runnable {
   final FCNumberPicker owner;

   FCNumberPicker$3(FCNumberPicker picker) {
      this.owner = picker;
   }

   // Steps the value up or down and reschedules itself while a step direction is active
   @Override
   public void run() {
      // If both flags are set, the increment wins.
      if (FCNumberPicker.access$300(this.owner)) {
         this.owner.updateCurrent(this.owner.current + 1);
         // Reposting keeps the repeat going. Once neither flag holds, nothing is posted and the
         // loop ends.
         FCNumberPicker.access$600(this.owner).postDelayed(this, FCNumberPicker.access$200(this.owner));
      } else if (FCNumberPicker.access$400(this.owner)) {
         this.owner.updateCurrent(this.owner.current - 1);
         FCNumberPicker.access$600(this.owner).postDelayed(this, FCNumberPicker.access$200(this.owner));
      }
   }
}
