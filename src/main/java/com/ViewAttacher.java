/*
 * Routes RemoteService4.Stub calls to a ViewListener: ping, register and close notify the
 * listener. getName and getTitle return strings fixed at construction. Each method first advances
 * the shared static counters. Then ping, getName and close may throw, depending on parity, after
 * any listener call has already happened.
 */
package com;

import android.view.View;

@RuntimeMarker
public final class ViewAttacher extends RemoteService4.Stub {
    // Opaque counters; for some parities a call ends in a deliberate exception.
    private static int sIndex = 1;
    private static int sSeed;
    /**
     * Receives the onStart2, onViewAttached and onStop3 callbacks.
     */
    private final ViewListener presenter;
    private final String title;
    private final String summary;

    public ViewAttacher(ViewListener listener, String title, String summary) {
        this.presenter = listener;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public void ping() {
        int i = sIndex;
        // i2 is sIndex plus 115 and i6 is sIndex plus 57, so ping returns only when sIndex is odd;
        // from the initial 1 these give 116 and 58.
        int i2 = ((i | 115) << 1) - (i ^ 115);
        sSeed = i2 % 128;
        if ((i2 % 2 == 0 ? ')' : '.') != '.') {
            this.presenter.onStart2();
        } else {
            this.presenter.onStart2();
            throw new ArithmeticException("/ by zero");
        }
        int i3 = sIndex;
        int i4 = i3 & 57;
        int i5 = i3 ^ 57;
        int i6 = i4 + (i5 | i4);
        sSeed = i6 % 128;
        if (i6 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void register(ViewRequest request) {
        int i = sSeed;
        int i2 = (i ^ 59) + ((i & 59) << 1);
        sIndex = i2 % 128;
        // A null request skips the listener and only advances the counters.
        if (request != null) {
            ViewListener viewListener = this.presenter;
            viewListener.onViewAttached((View) DrawableWrappers.unwrap(request));
            int i3 = sIndex;
            int i4 = ((i3 + 47) - 1) - 1;
            sSeed = i4 % 128;
            return;
        }
        int i5 = sSeed;
        int i6 = ((i5 ^ 46) + ((i5 & 46) << 1)) - 1;
        sIndex = i6 % 128;
    }

    @Override
    public String getName() {
        int i = sSeed;
        int i2 = i & 43;
        int i3 = (i ^ 43) | i2;
        // i4 is sSeed plus 43, so the title is returned only when sSeed is even; otherwise a
        // NullPointerException is thrown.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 18 : 25) != 25) {
            return this.title;
        }
        throw null;
    }

    @Override
    public String getTitle() {
        sSeed = ((sIndex + 64) - 1) % 128;
        int i = sIndex;
        int i2 = (((i ^ 109) | (i & 109)) << 1) - ((i | 109) & (~(i & 109)));
        sSeed = i2 % 128;
        // Returns summary rather than title, and this method has no throwing path.
        return this.summary;
    }

    @Override
    public void close() {
        int i = sIndex;
        int i2 = (((i | 46) << 1) - (i ^ 46)) - 1;
        sSeed = i2 % 128;
        this.presenter.onStop3();
        int i3 = sIndex;
        int i4 = ((i3 ^ 31) + ((i3 & 31) << 1)) % 128;
        sSeed = i4;
        // i4 is sIndex plus 31, so close throws after onStop3 whenever sIndex is even.
        if ((i4 % 2 != 0 ? '\\' : ',') == '\\') {
            throw null;
        }
    }
}
