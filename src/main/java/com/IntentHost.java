package com;

import android.content.Intent;

/** Something that can start an activity for a result, e.g. a hosted fragment. */
public interface IntentHost {
    void launchForResult(Intent intent, int requestCode);
}
