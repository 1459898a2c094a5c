/*
 * Handles a click on a row's remove button. It drops table rows whose tag text matches the clicked
 * row's tag, and removes the clicked view's tag from the collection returned by access$000. It
 * then re-enables the add-attachment button. Here the row tag is a plain String and is compared
 * through toString(), unlike the String array used by the hide handler.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.view.View;
import android.widget.Button;
import android.widget.TableRow;

import com.DialogText;

class AddAttachment$8 implements View.OnClickListener
{
    final AddAttachment this$0;
    private final Button button;
    private static int lastIndex = 1;
    private static int indexCounter;
    
    AddAttachment$8(final AddAttachment this$0, final Button button) {
        this.this$0 = this$0;
        this.button = button;
    }
    
    @Override
    public void onClick(final View view) {
        AddAttachment$8.lastIndex = (AddAttachment$8.indexCounter + 9) % 128;
        // The button's parent must be a TableRow whose tag is a String; otherwise the cast throws.
        final String string = (String) ((TableRow) this.button.getParent()).getTag();
        final int lastIndex2 = AddAttachment$8.indexCounter + 11;
        AddAttachment$8.lastIndex = lastIndex2 % 128;
        int i = (lastIndex2 % 2 == 0) ? 1 : 0;
        AddAttachment$8.lastIndex = (AddAttachment$8.indexCounter + 83) % 128;
        while (i < this.this$0.attachmentTable.getChildCount()) {
            final View child = this.this$0.attachmentTable.getChildAt(i);
            AddAttachment$8.indexCounter = (AddAttachment$8.lastIndex + 33) % 128;
            final String s = ((TableRow) child).getTag().toString();
            final int lastIndex5 = AddAttachment$8.indexCounter + 123;
            AddAttachment$8.lastIndex = lastIndex5 % 128;
            // Rows are matched by equal text, not by identity, so another row carrying the same
            // tag text also matches.
            final boolean matches = s.equals(string);
            if (lastIndex5 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (matches) {
                this.this$0.attachmentTable.removeViewAt(i);
                AddAttachment$8.indexCounter = (AddAttachment$8.lastIndex + 63) % 128;
            }
            ++i;
            AddAttachment$8.indexCounter = (AddAttachment$8.lastIndex + 39) % 128;
        }
        final int n3 = AddAttachment$8.lastIndex + 85;
        AddAttachment$8.indexCounter = n3 % 128;
        try {
            // The key removed is the tag of the clicked view, not the row tag. Any exception from
            // the removal is swallowed, and the add button is still re-enabled afterwards.
            AddAttachment.access$000(this.this$0).remove(view.getTag());
            if (n3 % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
            AddAttachment$8.lastIndex = (AddAttachment$8.indexCounter + 121) % 128;
        }
        catch (Exception ex) {
            // a failed removal is ignored
        }
        // The add button is looked up by the id that DialogText supplies, so that id must belong
        // to this activity's layout or the result is null.
        final Button addButton = (Button) this.this$0.findViewById(DialogText.getAddAttachmentButton());
        AddAttachment$8.lastIndex = (AddAttachment$8.indexCounter + 85) % 128;
        addButton.setEnabled(true);
        AddAttachment$8.indexCounter = (AddAttachment$8.lastIndex + 109) % 128;
    }
}
