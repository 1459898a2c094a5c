/*
 * Declares the operations a fragment manager needs to move fragments between states and to start,
 * stop and report whether it is running. Its nested listener keeps an animated view on a hardware
 * layer while its animation runs.
 */
package com;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

/** The fragment manager behind a {@link HandlerProvider}: moves fragments between states. */
abstract class AnimationController extends FragmentHost {
    HandlerProvider<?> handlerProvider;

    abstract void applyState(Element2 element, int newState, int transit, int transitStyle, boolean keepActive);

    abstract boolean finishPending();

    abstract boolean sendState(Handler handler, String name, int id, int flags);

    abstract void start();

    abstract void stop();

    abstract boolean isRunning();

    /** Runs the animation on a hardware layer and drops the layer when it ends. */
    static class AnimationEndListener implements Animation.AnimationListener {
        private final View view;

        AnimationEndListener(View view, Animation animation) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // A null view makes the listener do nothing at either end.
            if (view != null) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (view != null) {
                // Returning to LAYER_TYPE_NONE releases the off-screen buffer a hardware layer
                // holds, so a view is not left layered after it finishes animating.
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
