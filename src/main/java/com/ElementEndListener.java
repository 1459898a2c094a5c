/*
 * Runs when an element's view animation ends: after the base end handling, it detaches the view
 * and passes the element's removeTarget to the controller's applyState.
 */
package com;

import android.view.View;
import android.view.animation.Animation;

class ElementEndListener extends AnimationController.AnimationEndListener {
    final AnimationController controller;
    final Element2 element;

    ElementEndListener(AnimationController animationController, View view, Animation animation, Element2 element2) {
        super(view, animation);
        this.controller = animationController;
        this.element = element2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Clearing view before applyState makes any repeated end callback for this element do
        // nothing.
        if (this.element.view != null) {
            this.element.view = null;
            this.controller.applyState(this.element, this.element.removeTarget, 0, 0, false);
        }
    }
}
