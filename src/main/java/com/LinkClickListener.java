/*
 * Handles a dialog button press by building an Intent from an action string and a URI string that
 * decode() rebuilds from the static byte table, then hands it to the owning AbstractActionView
 * through openIntent. onClick and decode both advance the shared static counters sequence and
 * scratch, and each update is reduced modulo 128.
 */
package com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LinkClickListener implements DialogInterface.OnClickListener {

   // Encoded string table and the offsets that decode() applies to it.
   private static short[] encodedShorts;
   private static byte[] encoded = {46, 24, 15, 68, -36, 27, 34, 17, 45, 30, 79, -42, 34, 37, 13, 34, 33, 87, -26, 23, 22,
         25, 42, 18, 41, 85, 70, 56, 119, 89, 86, -1, 79, 70, 80, 57, 75, 84, 70, 76, 58, 65, 71, -121, 76, 85, -6,
         75, 72, 87, 101, 89, 86, 0, 64, 84, 77, 71, 64, 86, 58, 65, 71, -121, 76, 85, -5, 85, 63, 72, 85, 70, 56,
         86, 73, 61, 84, 57, 89, 71, 102, 89, 86, 8, 74, 57, 69, 78, 68, 92, 58, 65, 71, -128, 19, 85, 59, 72, 85,
         71, 73, 59, -108, -4, 85, 61, 72, 73, 79, 61, -115, 3, 75, 72, 87, 123, 18, 67, 66, 69, 86, 62, 85, 123, 17,
         65, 77, 64, 72, 80, -127, 9, 70, 84, 110, 33, 67, 114, 20, 79, 75, 80, 53, 87, 73, 125, 72, 61, 14, 87, 66,
         65, 89, 60};
   private static int indexBase = 354669537;
   private static int charBase = -1215242127;
   private static int lengthBase = -227082021;
   // Counters mixed on every call; certain parities end in a thrown exception.
   private static int sequence = 1;
   private static int scratch;
   /**
    * View that receives the Intent; set once in the constructor.
    */
   final AbstractActionView owner;


   LinkClickListener(AbstractActionView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      AbstractActionView target = this.owner;
      // The button index passed in is not used, because the action and the data URI come only from
      // decode; intern() returns the canonical String instance for each.
      String action = decode((byte)0, (short)-28, -354669537, 227082047, 1215242224).intern();
      Uri uri = Uri.parse(decode((byte)0, (short)-72, -354669512, 227082151, 1215242236).intern());
      Intent intent = new Intent(action, uri);

      int current = scratch;
      // ((a | b) << 1) - (a ^ b) equals a + b. With scratch 3, (3 | 115) << 1 is 230 and 3 ^ 115
      // is 112, giving 118.
      int next = ((current | 115) << 1) - (current ^ 115);
      sequence = next % 128;
      target.openIntent(intent);
      current = sequence;
      // (a & b) + (a | b) also equals a + b, so this adds 91 to sequence.
      next = (current & 91) + (current | 91);
      scratch = next % 128;
      if(next % 2 != 0) {
         Object[] none = null;
         int length = none.length;
      }
   }

   // Rebuilds an obfuscated string from the encoded table.
   private static String decode(byte xorKey, short delta, int start, int lengthKey, int firstChar) {
      StringBuilder builder = new StringBuilder();
      // The length is lengthKey plus lengthBase. A sum of exactly -1 means the length is instead
      // read from the table entry at indexBase + start.
      int length = lengthKey + lengthBase;
      boolean lengthFromTable = length == -1;
      if(lengthFromTable) {
         if(encoded != null) {
            int next = scratch + 61;
            sequence = next % 128;
            length = (byte)(encoded[indexBase + start] + lengthBase);
         } else {
            length = (short)(encodedShorts[indexBase + start] + lengthBase);
         }
      }

      // A length of zero or less skips the loop and returns an empty string.
      if(length > 0) {
         // The first character comes from firstChar, so the loop needs length - 1 table entries,
         // read from the highest position downward. When the length slot at indexBase + start
         // holds the length itself, shift moves the run up by one so that slot is not read as a
         // character.
         int position = start + length - 2 + indexBase;
         int shift;
         if(!lengthFromTable) {
            int next = sequence + 19;
            scratch = next % 128;
            shift = 0;
         } else {
            shift = 1;
         }

         position += shift;
         // firstChar + charBase gives the first character directly, without reading the table.
         char c = (char)(firstChar + charBase);
         builder.append(c);
         int next = sequence + 89;
         scratch = next % 128;

         for(int i = 1; i < length; i++) {
            int nextPosition;
            if(encoded != null) {
               next = scratch + 83;
               sequence = next % 128;
               if(next % 2 == 0) {
                  nextPosition = position + 101;
                  c >>= (byte)(encoded[position] / delta) ^ xorKey;
               } else {
                  // Each following character is the previous one plus the table byte offset by
                  // delta and XORed with xorKey, so the table holds differences between
                  // neighbouring characters.
                  nextPosition = position - 1;
                  short step = (byte)(encoded[position] + delta);
                  c += step ^ xorKey;
               }
            } else {
               nextPosition = position - 1;
               short step = (short)(encodedShorts[position] + delta);
               c += step ^ xorKey;
            }

            position = nextPosition;
            builder.append(c);
         }
      }

      return builder.toString();
   }
}
