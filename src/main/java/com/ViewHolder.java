/*
 * Contract for an object that exposes a View and is set up through initialize with a context,
 * state listener, AdSize, LocationSnapshot and two Bundles.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface ViewHolder extends MarkerListener {
    View getView();

    void initialize(Context context, ViewStateListener viewStateListener, Bundle bundle, AdSize adSize, LocationSnapshot locationSnapshot, Bundle bundle2);
}
