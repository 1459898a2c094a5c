/*
 * Callbacks for start, stop and a View being attached.
 */
package com;

import android.view.View;

public interface ViewListener {
    void onStart2();

    void onStop3();

    void onViewAttached(View view);
}
