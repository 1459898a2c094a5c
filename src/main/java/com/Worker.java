package com;

/** Work that {@link RetryTask} starts again. */
abstract class Worker {
    abstract void retry(int attempt);
}
