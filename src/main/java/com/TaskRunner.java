/*
 * Declares one operation, execute, which takes a Runnable task.
 */
package com;

interface TaskRunner {

    void execute(Runnable task);
}
