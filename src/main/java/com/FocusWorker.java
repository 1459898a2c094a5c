/*
 * Abstract base whose subclasses supply the work through run.
 */
package com;

public abstract class FocusWorker {
    
    abstract void run();
}
