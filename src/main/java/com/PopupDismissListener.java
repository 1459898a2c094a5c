package com;

import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Dismisses every popup of the action listener when the popup window is dismissed.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ActionListener actionListener;
    private static int counter = 1;
    private static int checksum;


    PopupDismissListener(ActionListener actionListener) {

        this.actionListener = actionListener;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.PopupWindow.OnDismissListener#onDismiss()
     */
    @Override
    public void onDismiss() {

        // The % 128 steps keep counter and checksum within 0..127 while they start non-negative;
        // on the first call counter is 1, so value is 106, which is even.
        int value = counter + 105;
        checksum = value % 128;
        ArrayList<FormEntry> popups = ActionListener.getActivity(actionListener).list;
        Iterator<FormEntry> iterator = popups.iterator();
        if (value % 2 != 0) {
            // fails with a NullPointerException on an odd value
            int length = ((Object[]) null).length;
        }
        counter = (checksum + 1) % 128;
        // Popups are dismissed in list order; checksum is recomputed only after a popup dismisses
        // without throwing.
        while (iterator.hasNext()) {
            FormEntry popup = iterator.next();
            try {
                popup.dismiss();
            } catch (Exception e) {
                // a popup that fails to dismiss is skipped
                continue;
            }
            checksum = (counter + 65) % 128;
        }
        counter = (checksum + 75) % 128;
    }
}
