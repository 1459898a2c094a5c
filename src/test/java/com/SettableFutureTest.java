package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SettableFutureTest {
    // get() and the timed get() wait for the value even when the waiting thread is interrupted, and keep the interrupt.
    @Test
    public void getWaitsForTheValueThroughAnInterrupt() throws Exception {
        assertEquals("loaded", setLater().get());
        assertTrue(Thread.interrupted());
        assertEquals("loaded", setLater().get(5, TimeUnit.SECONDS));
        assertTrue(Thread.interrupted());
    }

    // A future set from another thread after 200 ms, read by an interrupted thread.
    private static SettableFuture<String> setLater() {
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
        return future;
    }
}
