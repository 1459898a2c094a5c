package com;

import android.content.Context;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

/**
 * Runs a menu grid item: its tag names the screen to open from the menu's activity.
 */
class bindGridWithAdapter {

    static void dispatch(String target, Context context, String mode) {
        ActivityHelper.launchScreen(target, context, (BaseActivity) context);
    }
}
