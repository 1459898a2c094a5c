/*
 * When the popup is dismissed, removes every child view from the popup's RelativeLayout.
 */
package com;

import android.widget.RelativeLayout;

class PopupLayoutClearListener
    implements android.widget.PopupWindow.OnDismissListener
{

    PopupLayoutClearListener(PopupOpenListener popupopenlistener)
    {
        openListener = popupopenlistener;
    }

    @Override
    public void onDismiss()
    {
        // The layout is reached through the PopupOpenListener that this listener was built with.
        RelativeLayout relativelayout = PopupOpenListener.access$000(openListener).popup.getLayout();
        relativelayout.removeAllViews();
    }

    final PopupOpenListener openListener;

}
