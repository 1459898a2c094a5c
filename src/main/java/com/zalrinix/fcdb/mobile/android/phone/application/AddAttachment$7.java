/*
 * Handles a click on an attachment row's hide button by starting one pending operation, or by
 * refusing with an alert if one is already under way. The activity's cancelled flag is the shared
 * guard between clicks. When the flag is false, the handler copies the row's path and the button's
 * mime type into the activity and sets the flag. It then swaps the button for the progress bar,
 * hands the row's progress bar, image view and action button to the activity, and calls
 * access$500. When the flag is true, only the alert is shown.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;

import com.DialogText;

class AddAttachment$7 implements View.OnClickListener
{
    final AddAttachment this$0;
    private final Button hideButton;
    private final ImageView imageView;
    private final Button actionButton;
    private final ProgressBar progressBar;
    private static int lastState;
    private static int stateCounter = 1;
    
    /**
     * Keeps the owning activity and the widgets of one attachment row so that a later click can
     * hand them over.
     */
    AddAttachment$7(final AddAttachment this$0, final Button hideButton, final ProgressBar progressBar, final ImageView imageView, final Button actionButton) {
        this.this$0 = this$0;
        this.hideButton = hideButton;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }
    
    @Override
    public void onClick(final View view) {
        final int n = AddAttachment$7.stateCounter + 89;
        AddAttachment$7.lastState = n % 128;
        final boolean cancelled;
        if (n % 2 == 0) {
            cancelled = this.this$0.cancelled;
        }
        else {
            cancelled = this.this$0.cancelled;
            // odd counter values end in a NullPointerException here
            final int length = ((Object[]) null).length;
        }
        // A set flag means a start is already under way, so this click only informs the user and
        // does not start another.
        if (cancelled) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0);
            AddAttachment$7.lastState = (AddAttachment$7.stateCounter + 17) % 128;
            // The dialog takes its message and title from DialogText for this activity, and uses
            // the bitmap loaded under the name logo as its icon.
            final AlertDialog.Builder dialogBuilder = builder.setMessage(DialogText.getPendingMessage(this.this$0)).setTitle(DialogText.getPendingTitle(this.this$0)).setIcon(new BitmapDrawable(AddAttachment.access$100(this.this$0).loadBitmap("logo", this.this$0)));
            final AddAttachment$7$4 listener = new AddAttachment$7$4(this);
            final int n2 = AddAttachment$7.stateCounter + 15;
            AddAttachment$7.lastState = n2 % 128;
            // The OK button's listener is built with a reference to this handler.
            dialogBuilder.setNeutralButton(android.R.string.ok, listener);
            if (n2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            dialogBuilder.show();
        }
        else {
            final int n3 = AddAttachment$7.lastState + 91;
            AddAttachment$7.stateCounter = n3 % 128;
            // The hide button must sit directly in a TableRow whose tag is a String array of at
            // least two entries, with the path at index 1; otherwise the cast or the index lookup
            // throws.
            final TableRow tableRow = (TableRow) this.hideButton.getParent();
            if (n3 % 2 == 0) {
                final int lastState7 = 19 / 0;
            }
            this.this$0.attachmentPath2 = ((String[]) tableRow.getTag())[1];
            final int n4 = AddAttachment$7.stateCounter + 7;
            AddAttachment$7.lastState = n4 % 128;
            this.this$0.mimeType = this.hideButton.getTag().toString();
            final int n5 = AddAttachment$7.lastState + 49;
            AddAttachment$7.stateCounter = n5 % 128;
            // The flag is set before any widget changes, so a further click on any row of the same
            // activity takes the alert branch.
            this.this$0.cancelled = true;
            this.hideButton.setVisibility(View.GONE);
            final int n6 = AddAttachment$7.stateCounter + 91;
            AddAttachment$7.lastState = n6 % 128;
            if (n6 % 2 == 0) {
                this.progressBar.setVisibility(View.VISIBLE);
            }
            else {
                this.progressBar.setVisibility(1);
            }
            AddAttachment$7.stateCounter = (AddAttachment$7.lastState + 79) % 128;
            // These references are stored on the activity, and the action button is made
            // unclickable, before access$500 runs, so the call can reach this row's widgets.
            this.this$0.progressBar = this.progressBar;
            this.this$0.imageView = this.imageView;
            AddAttachment$7.lastState = (AddAttachment$7.stateCounter + 43) % 128;
            (this.this$0.actionButton = this.actionButton).setClickable(false);
            AddAttachment$7.stateCounter = (AddAttachment$7.lastState + 17) % 128;
            AddAttachment.access$500(this.this$0);
            AddAttachment$7.stateCounter = (AddAttachment$7.lastState + 53) % 128;
        }
        AddAttachment$7.stateCounter = (AddAttachment$7.lastState + 53) % 128;
    }
}
