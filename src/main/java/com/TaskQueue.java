/*
 * Queues work and hands it to the executor while no more than maxConcurrent tasks are running. add
 * queues a task and tries to start one. Each finished task must be reported through
 * onTaskFinished, which lowers the running count and starts the next pending task. With
 * maxConcurrent 2, three adds start two tasks, and the third starts when one of them is reported
 * finished.
 */
package com;

import java.util.LinkedList;
import java.util.concurrent.Executor;

/** Runs queued work on an executor, at most maxConcurrent at a time. */
class TaskQueue {
    private final int maxConcurrent;
    private final Executor executor;
    private final LinkedList<Task> pending = new LinkedList<Task>();
    /**
     * Tasks given to the executor and not yet reported finished; changed only under the lock.
     */
    private int running;

    TaskQueue(int maxConcurrent, Executor executor) {
        this.maxConcurrent = maxConcurrent;
        this.executor = executor;
    }

    Task add(Runnable runnable) {
        Task task = new Task(runnable);
        synchronized (this) {
            pending.add(task);
        }
        // Called after the lock is released; startNext takes the lock again itself.
        startNext(null);
        return task;
    }

    /**
     * Must be called exactly once for each started task, or running drifts and slots are lost or
     * overcounted.
     */
    static void onTaskFinished(TaskQueue queue, Task task) {
        queue.startNext(task);
    }

    private void startNext(Task finished) {
        Task next = null;
        synchronized (this) {
            if (finished != null) {
                running--;
            }
            if (running < maxConcurrent && !pending.isEmpty()) {
                next = pending.removeFirst();
                running++;
            }
        }
        if (next != null) {
            // The executor is called outside the lock, so a task that finishes at once can report
            // back without meeting a held lock.
            executor.execute(new TaskRunnable(this, next));
        }
    }

    static final class Task {
        private final Runnable runnable;

        Task(Runnable runnable) {
            this.runnable = runnable;
        }

        Runnable getRunnable() {
            return runnable;
        }
    }
}
