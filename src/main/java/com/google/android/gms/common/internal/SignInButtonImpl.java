package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Button;

/** The sign-in button used when the remote one cannot be loaded: a plain button sized for touch. */
public final class SignInButtonImpl extends Button {
    public SignInButtonImpl(Context context) {
        super(context, null, android.R.attr.buttonStyle);
    }

    public void configure(Resources resources, int size, int colorScheme) {
        int minSize = (int) (48 * resources.getDisplayMetrics().density + 0.5f);
        setMinHeight(minSize);
        setMinWidth(minSize);
    }
}
