/*
 * A runnable that sends its stored state and flags through the controller, fetching the handler
 * from the provider when it runs, not when it is built.
 */
package com;

class StateChangeRunnable implements Runnable {
    final AnimationController controller;
    final int state;
    final int flags;

    StateChangeRunnable(AnimationController animationController, int i, int i2) {
        this.controller = animationController;
        this.state = i;
        this.flags = i2;
    }

    @Override
    public void run() {
        this.controller.sendState(this.controller.handlerProvider.getHandler(), null, this.state, this.flags);
    }
}
