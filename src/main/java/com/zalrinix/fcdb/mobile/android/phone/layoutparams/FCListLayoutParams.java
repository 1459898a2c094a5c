/*
 * Parameters for rows of an AbsListView, built either from explicit sizes or from XML attributes,
 * with the same static size shortcuts.
 */
package com.zalrinix.fcdb.mobile.android.phone.layoutparams;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

public class FCListLayoutParams extends AbsListView.LayoutParams {

    public static int wrapSize = WRAP_CONTENT;
    public static int fillSize = FILL_PARENT;
    public static int unsetSize = -1;

    public FCListLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Width and height come from the layout attributes of the inflated XML element.
     */
    public FCListLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
