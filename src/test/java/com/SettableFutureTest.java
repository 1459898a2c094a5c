package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettableFutureTest {
    // get() waits for the value even when the waiting thread is interrupted, and keeps the interrupt.
    @Test
    public void getWaitsForTheValueThroughAnInterrupt() throws Exception {
        SettableFuture<String> future = new SettableFuture<>();
        new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            future.set("loaded");
        }).start();
        Thread.currentThread().interrupt();
        assertEquals("loaded", future.get());
        assertTrue(Thread.interrupted());
    }
}
