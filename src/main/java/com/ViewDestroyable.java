package com;

import android.content.Context;
import android.os.Bundle;

/** A mediation adapter that can load a full-screen ad and be paused. */
public interface ViewDestroyable extends MarkerListener {
    void pause();

    void load(Context context, ItemCallback listener, Bundle serverParameters, LocationSnapshot request, Bundle extras);
}
