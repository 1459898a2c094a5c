/*
 * Shows the branch_locator layout and, on each resume, starts a thread that later opens MainMenu
 * and closes this screen.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public class SplashScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branch_locator);
    }

    @Override
    public void onResume() {
        super.onResume();
        setContentView(R.layout.branch_locator);

        // A new thread starts on every resume, so resuming before it ends runs a second one.
        Thread timerThread = new SplashScreen$2(this);
        timerThread.start();
    }
}
