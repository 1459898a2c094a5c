/*
 * Defers a call to the controller's finishPending until this runnable is run.
 */
package com;

class StateResetRunnable implements Runnable {
    final AnimationController controller;

    StateResetRunnable(AnimationController animationController) {
        this.controller = animationController;
    }

    @Override
    public void run() {
        this.controller.finishPending();
    }
}
