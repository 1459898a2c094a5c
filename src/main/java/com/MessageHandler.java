/*
 * Routes two kinds of messages to a HostActivity. Message 1 deactivates it, but only if it is
 * active. Message 2 stops it and then calls isReady on its taskRunner. Any other message goes to
 * Handler's default handling.
 */
package com;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the stop and deactivate messages of an {@link HostActivity}.
 */
class MessageHandler extends Handler {
    private static int tempState = 1;
    private static int tempIndex = 0;
    final HostActivity this$0;

    MessageHandler(HostActivity adcontroller) {
        // The no-argument Handler constructor binds to the creating thread's Looper, so messages
        // run on that thread.
        super();
        try {
            this$0 = adcontroller;
        } catch (NullPointerException nullpointerexception) {
            throw nullpointerexception;
        }
    }

    @Override
    public void handleMessage(Message message) {
        tempIndex = (tempState + 123) % 128;
        // Message 2 calls stop before isReady, so the activity is already stopped when the runner
        // is checked.
        if (message.what == 1) {
            if (this$0.active) {
                tempIndex = (tempState + 51) % 128;
                this$0.setActive(false);
            }
        } else if (message.what == 2) {
            this$0.stop();
            TaskRunner2 taskrunner = this$0.taskRunner;
            tempIndex = (tempState + 31) % 128;
            taskrunner.isReady();
            tempIndex = (tempState + 67) % 128;
        } else {
            super.handleMessage(message);
            tempIndex = (tempState + 23) % 128;
        }
        tempIndex = (tempState + 79) % 128;
    }
}
