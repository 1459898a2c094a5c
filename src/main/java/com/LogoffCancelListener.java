/*
 * Closes the logoff confirmation alert when its negative button is pressed.
 */
package com;

import android.content.DialogInterface;

class LogoffCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    LogoffCancelListener(LogoffButtonListener logoffbuttonlistener)
    {
        buttonListener = logoffbuttonlistener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Dismissing is the only action, so no logoff work starts.
        dialogInterface.dismiss();
    }

    final LogoffButtonListener buttonListener;

}
