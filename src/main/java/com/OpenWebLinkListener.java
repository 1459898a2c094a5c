/*
 * On a click, builds a web address from the dialog's server address and URL suffix and opens it,
 * along with the dialog's URL params, in ATGWebViewActivity.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.zalrinix.fcdb.mobile.android.phone.application.ATGWebViewActivity;

class OpenWebLinkListener implements View.OnClickListener {
    final CustomDialog dialog;

    OpenWebLinkListener(final CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String address= CustomDialog.getDialog(dialog).serverAddress;
        // Replace the last path segment with the configured suffix
        String url = address.substring(0, address.lastIndexOf("/")) + CustomDialog.getUrlSuffix(dialog);
        Intent newIntent = new Intent(CustomDialog.access$900(dialog), ATGWebViewActivity.class);
        newIntent.putExtra("URLPARAMS", CustomDialog.getUrlParams(dialog));
        newIntent.putExtra("URL", url);
        CustomDialog.access$900(dialog).startActivity(newIntent);
    }
}
