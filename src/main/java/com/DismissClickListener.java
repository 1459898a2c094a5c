package com;

import android.content.DialogInterface;

/**
 * Defines an on-click listener that's invoked when ok button of a dialog
 * is clicked. Makes the dialog go away.
 * 
 */
class DismissClickListener implements DialogInterface.OnClickListener {

   final NfcStatusManager outer;

   /**
    * Creates an on-click listener for dismissing the dialog.
    */
   DismissClickListener(final NfcStatusManager nfcStatusManager) {
      outer = nfcStatusManager;
   }

   /**
    * The button index is ignored, so any button using this listener just dismisses its dialog.
    */
   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
   }
}
