/*
 * Implements ClickOwner.Callback, reacting to onWebViewReady by calling ˊ on the supplied gv.
 */
package com;

import com.google.android.gms.internal.gv;

class Callback$1 implements ClickOwner.Callback
{
    final Callback owner;
    
    Callback$1(final Callback owner) {
        this.owner = owner;
    }
    @Override
    public void onWebViewReady(final gv result) {
        result.ˊ();
    }
}
