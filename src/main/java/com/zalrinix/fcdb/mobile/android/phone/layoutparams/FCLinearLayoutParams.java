/*
 * LinearLayout child parameters, built either from explicit sizes or from inflated XML attributes,
 * with static shortcuts for the platform size values.
 */
package com.zalrinix.fcdb.mobile.android.phone.layoutparams;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FCLinearLayoutParams extends LinearLayout.LayoutParams {

    /**
     * Copies the platform constant WRAP_CONTENT, whose value is -2; FILL_PARENT below is -1.
     */
    public static int wrapSize = WRAP_CONTENT;
    public static int fillSize = FILL_PARENT;
    public static int unsetSize = -1;

    public FCLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public FCLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
