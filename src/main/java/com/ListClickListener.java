/*
 * Click handler that records the clicked view on the shared CaptchaView and refreshes its listView
 * from access$300. If isValid() holds, it fills that list with a KeyValueListAdapter built from
 * the ArrayList stored as the view's tag. Exceptions while building or setting the adapter are
 * logged, not rethrown. The static lastIndex and currentIndex carry over between clicks and pick
 * branches by parity.
 */
package com;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

class ListClickListener implements View.OnClickListener {
    private static int lastIndex = 1;

    private static int currentIndex = 0;
    Boolean checked = false;
    final CaptchaView captchaView;

    ListClickListener(CaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void onClick(View view) {
        // Yields lastIndex + 55; only its remainder mod 128 is kept.
        int index = lastIndex + 56 - 1;
        currentIndex = index % 128;
        this.captchaView.clickedView = view;
        // Equals lastIndex + 19; from the starting lastIndex of 1 this is 20, even, so the first
        // branch runs.
        index = ((lastIndex | 19) << 1) - (~lastIndex & 19 | lastIndex & ~19);
        currentIndex = index % 128;
        boolean valid;
        if (index % 2 == 0) {
            this.captchaView.listView = CaptchaView.access$300(this.captchaView);
            valid = this.captchaView.isValid();
        } else {
            this.captchaView.listView = CaptchaView.access$300(captchaView);
            valid = this.captchaView.isValid();
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // When isValid() is false the list is left as it is, and the method returns before
        // lastIndex is updated.
        if (!valid) {
            // lastIndex + 79; an odd lastIndex gives an even sum, so the inner branch is skipped.
            index = (lastIndex & 79) + (lastIndex ^ 79 | lastIndex & 79);
            currentIndex = index % 128;
            if (index % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        try {
            // If the tag is not an ArrayList this throws ClassCastException, which the catch below
            // logs.
            ArrayList arraylist = (ArrayList)view.getTag();
            ListView listview = CaptchaView.access$300(captchaView);
            KeyValueListAdapter listviewadapter = new KeyValueListAdapter(CaptchaView.access$000(captchaView), arraylist, CaptchaView.access$800(captchaView), true);
            index = ((lastIndex ^ 52) + ((lastIndex & 52) << 1)) - 1;
            currentIndex = index % 128;
            listview.setAdapter(listviewadapter);
            currentIndex = (lastIndex + 19) % 128;
        }
        catch (Exception exception)
        {
            // The stack trace goes to Logger as a string, and execution continues to the lastIndex
            // update.
            Logger.log(Log.getStackTraceString(exception));
        }
        index = currentIndex + 83 - 1;
        // ~i + 2i is i - 1, so lastIndex becomes (currentIndex + 81) mod 128; after a full run
        // from lastIndex 1 that is 20 + 81 = 101, odd again.
        index = ~index + ((index & ~0) << 1);
        lastIndex = index % 128;
    }
}
