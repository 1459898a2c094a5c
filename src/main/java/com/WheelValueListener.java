/*
 * Callback reporting a wheel view's value change, with old and new values.
 */
package com;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCWheelView;

public interface WheelValueListener {
    void onValueChanged(FCWheelView wheelView, int oldValue, int newValue);
}
