/*
 * Starts the MediaPlayer given at construction each time the listened view is clicked, and leaves
 * the view itself untouched.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackClickListener implements View.OnClickListener {
   final ButtonType.LocalBroadcast outer;
   private final MediaPlayer player;

   PlaybackClickListener(ButtonType.LocalBroadcast outer, MediaPlayer player) {
      this.outer = outer;
      this.player = player;
   }

   @Override
   public void onClick(View view) {
      this.player.start();
   }
}
