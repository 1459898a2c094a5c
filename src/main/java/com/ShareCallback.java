/*
 * Deprecated callback contract extending Callback3: an action handler taking six inputs, plus a
 * completion hook.
 */
package com;

import android.app.Activity;

@Deprecated
public interface ShareCallback extends Callback3 {
    void onAction(LegacyMarker legacyMarker, Activity activity, String text, String detail, AdListener adListener, Object payload);

    void onDone();
}
