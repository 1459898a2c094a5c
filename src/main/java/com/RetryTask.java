/*
 * Runnable that makes one retry(0) call on a stored Worker per run, after updating a static
 * counter.
 */
package com;

class RetryTask implements Runnable {

    private static int phase = 1;
    private static int counter = 0;
    final Worker worker;

    RetryTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        int next = ((counter | 28) << 1) - (counter ^ 28) - 1;
        phase = next % 128;
        // Either branch makes the same retry(0) call.
        if (next % 2 == 0)
        {
            worker.retry(0);
        }
        else
        {
            worker.retry(0);
        }
    }
}
