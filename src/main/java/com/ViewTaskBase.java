/*
 * Runs background tasks that append formatted, optionally linked messages to a TextView, using one
 * shared pool of daemon threads. runLinkTasks picks the tasks from the session's runtime type,
 * submits each to the pool and then submits a TimedFutureTask that watches that task's future.
 * Each task runs work() through call() and complete(). Subclasses report through
 * postSpannedMessage, which builds the text on the worker thread, posts the view update through
 * the Handler and passes the plain text to the callback.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public abstract class ViewTaskBase implements Callable<Object> {
    private static ExecutorService sExecutor;

    // Shared pool of daemon threads, created on first use.
    private static ExecutorService getExecutor() {
        // Locking on the class means that concurrent first calls create only one pool.
        synchronized (ViewTaskBase.class) {
            if (sExecutor == null) {
                sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable);
                        // Daemon threads do not keep the JVM alive when the tasks still running
                        // are the only threads left.
                        thread.setDaemon(true);
                        return thread;
                    }
                });
            }
            return sExecutor;
        }
    }

    private final Handler handler;
    private final TaskCallback listener;
    /**
     * The weak reference means a pending task does not keep the view alive, so postSpannedMessage
     * has to check whether the view is still there.
     */
    private final WeakReference<TextView> viewRef;

    ViewTaskBase(TextView textView, Handler handler, TaskCallback taskCallback) {
        this.viewRef = new WeakReference<>(textView);
        this.handler = handler;
        this.listener = taskCallback;
    }

    public Object call() {
        // complete() always returns null, so the future's result is always null.
        Void v = complete();
        return v;
    }

    public final Void complete() {
        work();
        return null;
    }

    abstract void work();

    /**
     * Builds "title : first [second] [third]...", optionally links it to {@code url},
     * appends it to the text view on the handler's thread and reports it to the listener.
     * Throws {@link InterruptedException} when the text view is no longer available.
     */
    final void postSpannedMessage(String tag, String title, String[] parts, String url) throws InterruptedException {
        final TextView textView = this.viewRef.get();
        if (textView == null) {
            // When the view has been collected, this exception ends the task instead of building
            // text nobody can see.
            throw new InterruptedException();
        }
        StringBuilder sb = new StringBuilder();
        if (title != null) {
            sb.append(title);
            sb.append(" : ");
        }
        // The link starts after the title and separator. For example, title "A" and parts
        // {"x","y"} give the text "A : x [y]", with partsStart 4 and partsEnd 9, so only "x [y]"
        // is linked.
        int partsStart = sb.length();
        boolean first = true;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (first) {
                sb.append(part);
                first = false;
            } else {
                sb.append(" [");
                sb.append(part);
                sb.append(']');
            }
        }
        int partsEnd = sb.length();
        String text = sb.toString();
        // The two newlines separate this message from later ones, and they fall outside the link
        // range.
        final SpannableString spannableString = new SpannableString(text + "\n\n");
        if (url != null) {
            URLSpan urlSpan = new URLSpan(url);
            spannableString.setSpan(urlSpan, partsStart, partsEnd, 33);
        }
        this.handler.post(new Runnable() {
            public void run() {
                textView.append(spannableString);
                MovementMethod instance = LinkMovementMethod.getInstance();
                // A LinkMovementMethod is needed before a click on the URLSpan will follow the
                // link.
                textView.setMovementMethod(instance);
            }
        });
        // The listener runs on the worker thread and gets the text without the link or newlines,
        // possibly before the posted append has run.
        this.listener.onResult(tag, text);
    }

    public static void runLinkTasks(TextView textView, ActivityHolder session, Handler handler, TaskCallback taskCallback, Context context) {
        // A session that matches no branch, including null, yields an empty list, so nothing is
        // submitted.
        ArrayList tasks = new ArrayList(1);
        if (session instanceof SanitizedUri) {
            ImageLinkTask imageLinkTask = new ImageLinkTask(textView, (SanitizedUri) session, handler, taskCallback, context);
            tasks.add(imageLinkTask);
        } else if (session instanceof LabelledBarcode) {
            String label = ((LabelledBarcode) session).getLabel();
            WebSearchTask webSearchTask = new WebSearchTask(textView, label, handler, taskCallback, context);
            tasks.add(webSearchTask);
        } else if (session instanceof TypedString) {
            String text = ((TypedString) session).getText();
            WebSearchTask webSearchTask2 = new WebSearchTask(textView, text, handler, taskCallback, context);
            tasks.add(webSearchTask2);
            // Typed text gets both a web search and a URL link task.
            UrlLinkTask urlLinkTask = new UrlLinkTask(textView, text, handler, taskCallback, context);
            tasks.add(urlLinkTask);
        }
        Iterator it = tasks.iterator();
        while (it.hasNext()) {
            ViewTaskBase viewTaskBase = (ViewTaskBase) it.next();
            ExecutorService executor = getExecutor();
            // The future is not kept here; it is only handed to the watcher that is submitted next
            // to the same pool.
            Future submit = executor.submit(viewTaskBase);
            // Each task is watched with a 10 second limit.
            executor.submit(new TimedFutureTask(submit, 10L, TimeUnit.SECONDS));
        }
    }
}
