/*
 * On a click, captures a screenshot through ActivityHelper using the layout's activity and
 * context, then shares the resulting image URI. When the view carries a tag, its text is passed to
 * shareImage; otherwise null is passed. Static counters stepped modulo 128 are shared by all
 * instances.
 */
package com;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

class OpenUriClickListener implements View.OnClickListener {
   final ActivityLayout layout;
   // Rolling counters; their parity decides which branch runs.
   private static int flag;
   private static int sequence = 1;

   OpenUriClickListener(ActivityLayout layout) {
      try {
         this.layout = layout;
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   @Override
   public void onClick(View view) {
      int next = flag + 39;
      sequence = next % 128;
      boolean hasTag = view.getTag() != null;
      if (next % 2 == 0) {
         int length = ((Object[])null).length;
      }

      // Both branches capture with the same arguments, true and null; they differ only in the text
      // handed to shareImage.
      if (!hasTag) {
         BaseActivity activity = this.layout.getActivity();
         Context context = this.layout.getContext();
         sequence = (flag + 25) % 128;
         Uri uri = ActivityHelper.captureScreenshot(activity, context, true, null);
         BaseActivity shareActivity = this.layout.getActivity();
         sequence = (flag + 9) % 128;
         Context shareContext = this.layout.getContext();
         ActivityHelper.shareImage(uri, shareActivity, shareContext, null);
         sequence = (flag + 17) % 128;
      } else {
         BaseActivity activity = this.layout.getActivity();
         Context context = this.layout.getContext();
         sequence = (flag + 39) % 128;
         Uri uri = ActivityHelper.captureScreenshot(activity, context, true, null);
         BaseActivity shareActivity = this.layout.getActivity();
         next = flag + 101;
         sequence = next % 128;
         Context shareContext = this.layout.getContext();
         // Any tag object works here; its toString text becomes the share text, so an Integer tag
         // 5 is passed as "5".
         String tagText = view.getTag().toString();
         if (next % 2 == 0) {
            int length = ((Object[])null).length;
         }

         next = flag + 105;
         sequence = next % 128;
         ActivityHelper.shareImage(uri, shareActivity, shareContext, tagText);
         if (next % 2 == 0) {
            int quotient = 65 / 0;
         }

         // Only this branch updates flag, which shifts the offsets used by later clicks.
         flag = (sequence + 87) % 128;
      }

      sequence = (flag + 65) % 128;
   }
}
