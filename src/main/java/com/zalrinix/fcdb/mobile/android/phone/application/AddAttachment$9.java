/*
 * Handles a click on a row's remove button whose row tag is a String array. It removes the table
 * rows whose first element equals the clicked row's first element. It then removes the clicked
 * view's tag from the collection returned by access$000, writes any failure to Logger, and
 * re-enables the add-attachment button.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;

import com.DialogText;
import com.Logger;

class AddAttachment$9 implements View.OnClickListener
{
    final AddAttachment this$0;
    private final Button button;
    private static int lastPosition;
    private static int positionCounter = 1;
    
    AddAttachment$9(final AddAttachment this$0, final Button button) {
        this.this$0 = this$0;
        this.button = button;
    }
    
    @Override
    public void onClick(final View view) {
        AddAttachment$9.positionCounter = (AddAttachment$9.lastPosition + 105) % 128;
        final TableRow tableRow = (TableRow) this.button.getParent();
        // Index 0 of the tag is the row's identity here; a tag that is not a String array, or is
        // an empty array, makes the cast or the lookup throw.
        final String[] array = (String[]) tableRow.getTag();
        AddAttachment$9.lastPosition = (AddAttachment$9.positionCounter + 55) % 128;
        int i = 0;
        while (i < this.this$0.attachmentTable.getChildCount()) {
            final TableRow tableRow2 = (TableRow) this.this$0.attachmentTable.getChildAt(i);
            AddAttachment$9.lastPosition = (AddAttachment$9.positionCounter + 35) % 128;
            // Every child of attachmentTable is treated as a TableRow carrying a String array tag,
            // so a child of any other kind would throw here.
            final String s = ((String[]) tableRow2.getTag())[0];
            AddAttachment$9.lastPosition = (AddAttachment$9.positionCounter + 11) % 128;
            if (s.equals(array[0])) {
                AddAttachment$9.lastPosition = (AddAttachment$9.positionCounter + 69) % 128;
                this.this$0.attachmentTable.removeViewAt(i);
                AddAttachment$9.positionCounter = (AddAttachment$9.lastPosition + 53) % 128;
            }
            ++i;
            AddAttachment$9.positionCounter = (AddAttachment$9.lastPosition + 111) % 128;
        }
        final int n2 = AddAttachment$9.lastPosition + 23;
        AddAttachment$9.positionCounter = n2 % 128;
        try {
            // Unlike the String-tag handler, a failure here is written out as a full stack trace
            // before the method carries on.
            AddAttachment.access$000(this.this$0).remove(view.getTag());
            if (n2 % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            AddAttachment$9.positionCounter = (AddAttachment$9.lastPosition + 113) % 128;
        }
        catch (Exception ex) {
            Logger.log(Log.getStackTraceString(ex));
        }
        // The add button is re-enabled whether or not the removal above succeeded.
        final Button addButton = (Button) this.this$0.findViewById(DialogText.getAddAttachmentButton());
        AddAttachment$9.lastPosition = (AddAttachment$9.positionCounter + 57) % 128;
        addButton.setEnabled(true);
        AddAttachment$9.positionCounter = (AddAttachment$9.lastPosition + 67) % 128;
    }
}
