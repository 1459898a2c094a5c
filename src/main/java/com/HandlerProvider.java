/*
 * Holds the activity, context, handler and animation controller used for hosting fragments, all
 * fixed in the constructor. Subclasses decide what enable does, and dump hands the work to the
 * controller.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import java.io.FileDescriptor;
import java.io.PrintWriter;

/** What hosts fragments: the activity, its context and handler, and the fragment manager. */
public abstract class HandlerProvider<E> {
    final Activity activity;
    final Context context;
    final Handler handler;
    final AnimationController controller;

    HandlerProvider(Activity activity, Context context, Handler handler, AnimationController controller) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
        this.controller = controller;
    }

    public abstract void enable(boolean enabled);

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // All dump output comes from the controller's dumpState, called with the same prefix,
        // descriptor, writer and arguments.
        controller.dumpState(prefix, fd, writer, args);
    }

    Context getContext() {
        return context;
    }

    Handler getHandler() {
        return handler;
    }

    AnimationController getAnimator() {
        return controller;
    }
}
