/*
 * Declares starting activities from a given Intent, or by identifier and request code through a
 * Context or Activity.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ActivityLauncher {

    void startIntent(Context context, Intent intent);

    void launchWithContext(String activityIdentifier, int requestCode, Context context);

    void launchWithActivity(String activityIdentifier, int requestCode, Activity activity);
}
