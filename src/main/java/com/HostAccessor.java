package com;

import android.view.View;

/** Finds views in the container a fragment is hosted in. */
abstract class HostAccessor {
    public abstract View findView(int viewId);

    public abstract boolean hasRootView();
}
