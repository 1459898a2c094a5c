/*
 * A click listener for an NFCType dialog button that dismisses the dialog, whichever button was
 * pressed.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.DialogInterface;

class NFCType$5 implements DialogInterface.OnClickListener {
    final NFCType this$0;

    NFCType$5(NFCType nfcType) {
        this.this$0 = nfcType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
