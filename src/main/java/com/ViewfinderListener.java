/*
 * Passes each result point it is given on to the wrapped ViewfinderView as a candidate point,
 * updating two static counters modulo 128 around that call.
 */
package com;

import com.google.zxing.ResultPoint;
import com.zalrinix.fcdb.mobile.android.qr.ViewfinderView;

final class ViewfinderListener implements ResultListener3 {
    private static int opCounter;

    private static int opIndex = 1;

    /**
     * Set once at construction; a null view makes onResult throw a NullPointerException.
     */
    private final ViewfinderView viewfinder;

    ViewfinderListener(final ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void onResult(final ResultPoint point) {
        // With opIndex at 1 the counter becomes 8, which is even; both branches hand the point to
        // the view.
        opCounter = (opIndex + 7) % 128;
        if(!((opCounter % 2) == 0)){
            viewfinder.addCandidatePoint(point);
            // always throws ArithmeticException
            int x = 10 / 0;
        }else{
            viewfinder.addCandidatePoint(point);
        }
        opIndex = (opCounter + 63) % 128;
        if((opIndex % 2 == 0 ? (char)29 : (char)10) != 10) {
            // always throws NullPointerException
            ((ViewfinderListener) null).hashCode();
        }
    }
}
