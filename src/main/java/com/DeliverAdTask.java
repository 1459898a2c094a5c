package com;

/**
 * Passes one response to the owning task's listener on the thread where it was posted.
 */
class DeliverAdTask implements Runnable {
    // Counters driving the control-flow check below; primaryCounter stays odd, secondaryCounter even.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    final AdResponse2 response;
    final NativeAdLoadTask owner;

    DeliverAdTask(NativeAdLoadTask owner, AdResponse2 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        // The response may be a fallback that carries an error code.
        owner.listener.onComplete(this.response);
        int nextState = secondaryCounter + 25;
        primaryCounter = nextState % 128;
        if (nextState % 2 == 0) {
            // Never taken while secondaryCounter stays even.
            int length = ((Object[]) null).length;
        }
    }
}
