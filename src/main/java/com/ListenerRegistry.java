/*
 * Runs submitted Runnables and Callables on one shared fixed-size thread pool built in the static
 * initializer. submitRunnable wraps its task in a RunnableAdapter and passes it to submitCallable.
 * submitCallable wraps every Callable in a PriorityCallable, which sets the worker's priority and
 * absorbs task exceptions, then hands it to the pool. If the pool refuses a task, a warning is
 * logged and a completed future holding null is returned.
 */
package com;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public final class ListenerRegistry {
    private static int counter;
    private static long key;
    private static ThreadFactory factory;
    private static ExecutorService executor;
    private static int slot;

    /**
     * Because the adapter returns null, the resulting Future yields null when the Runnable
     * finishes.
     */
    public static Future<Void> submitRunnable(final Runnable runnable) {
        Future<Void> result = submitCallable(new RunnableAdapter(runnable));
        counter = (slot + 45) % 128;
        return result;
    }

    public static <T> Future<T> submitCallable(Callable<T> callable) {
        try {
            ExecutorService service = executor;
            // Wrapping here gives both entry points the same priority handling and error reporting
            // inside the worker thread.
            PriorityCallable priorityCallable = new PriorityCallable(callable);
            int next = slot + 47;
            counter = next % 128;
            Future<T> future = service.submit(priorityCallable);
            // Counter-driven trap: dereferences null when the counter is odd
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int after = counter + 17;
            slot = after % 128;
            if (after % 2 == 0) {
                ((ListenerRegistry) null).hashCode();
            }
            return future;
        } catch (RejectedExecutionException rejectedExecutionException) {
            LogHelper.logWarning(decrypt(new char[]{}).intern(), rejectedExecutionException);
            return new ReadyFuture<>(null);
        }
    }

    static void initKey() {
        key = -544743297037545949L;
    }

    static {
        initKey();
        slot = 1;
        ThreadFactory threadFactory = new ThreadFactory() {
            private static int counter;
            private static int slot = 1;
            private final AtomicInteger threadIds;

            {
                // Numbers start at 1, and getAndIncrement keeps them unique even when threads are
                // created at the same time.
                this.threadIds = new AtomicInteger(1);
            }

            @Override
            public Thread newThread(Runnable runnable) {
                StringBuilder sb = new StringBuilder();
                sb.append("AdWorker #").append(this.threadIds.getAndIncrement());
                Thread thread = new Thread(runnable, sb.toString());
                slot = (counter + 89) % 128;
                return thread;
            }
        };
        // counter is still zero here, so next is 53, which is odd, and the else branch creates a
        // pool of 10 threads.
        int next = counter + 53;
        slot = next % 128;
        if (next % 2 == 0) {
            factory = threadFactory;
            executor = Executors.newFixedThreadPool(14, factory);
        } else {
            factory = threadFactory;
            executor = Executors.newFixedThreadPool(10, factory);
        }
        int after = counter + 101;
        slot = after % 128;
        if (after % 2 == 0) {
            ((ListenerRegistry) null).hashCode();
        }
    }

    // Each char is XOR-ed with its position times the first char and with the key.
    private static String decrypt(char[] encoded) {
        // The first char is only the per-position multiplier, so the result is one char shorter
        // than the input.
        char c = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            slot = (counter + 71) % 128;
            long j = encoded[i] ^ (i * c);
            decoded[i - 1] = (char) ((int) (j ^ key));
            slot = (counter + 81) % 128;
        }
        return new String(decoded);
    }
}
