/*
 * As a Runnable, dismisses the outer DialogueActivity's dialogs through ActivityHelper, then calls
 * its access$000.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import com.ActivityHelper;

class DialogueActivity$3 implements Runnable
{
    final DialogueActivity this$0;
    
    DialogueActivity$3(final DialogueActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        ActivityHelper.dismissDialogs(this.this$0);
        DialogueActivity.access$000(this.this$0);
    }
}
