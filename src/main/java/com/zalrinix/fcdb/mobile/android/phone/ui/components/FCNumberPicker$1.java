package com.zalrinix.fcdb.mobile.android.phone.ui.components;

import java.util.Formatter;

class FCNumberPicker$1 implements FCNumberPicker.ValueFormatter {
   final StringBuilder builder;
   final Formatter formatter;
   final Object[] formatArgs;

   FCNumberPicker$1() {
      this.builder = new StringBuilder();
      this.formatter = new Formatter(this.builder);
      this.formatArgs = new Object[1];
   }

   // Formats the value with at least two digits, reusing the same buffer on each call
   @Override
   public String format(int value) {
      this.formatArgs[0] = value;
      // The formatter appends to this builder, so clearing it stops earlier values from piling up.
      this.builder.delete(0, this.builder.length());
      // 7 becomes "07"; 123 stays "123".
      this.formatter.format("%02d", this.formatArgs);
      return this.formatter.toString();
   }
}
