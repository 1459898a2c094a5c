package com;

import android.content.Context;

/**
 * Reports uncaught exceptions of the SDK's threads. The crash-report server is not rebuilt: a
 * report is written to the log.
 */
public final class TaskDispatcher implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final AppConfig version;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Thread.UncaughtExceptionHandler threadHandler;

    public TaskDispatcher(Context context, AppConfig version, Thread.UncaughtExceptionHandler defaultHandler,
            Thread.UncaughtExceptionHandler threadHandler) {
        this.context = context;
        this.version = version;
        this.defaultHandler = defaultHandler;
        this.threadHandler = threadHandler;
    }

    /** Installs a dispatcher on the thread, in front of its own and the default handler. */
    public static void dispatch(Context context, Thread thread, AppConfig version) {
        if (thread == null) {
            return;
        }
        TaskDispatcher dispatcher = new TaskDispatcher(context, version,
                Thread.getDefaultUncaughtExceptionHandler(), thread.getUncaughtExceptionHandler());
        thread.setUncaughtExceptionHandler(dispatcher);
    }

    public void handleError(Throwable throwable) {
        LogHelper.logWarning("SDK error" + (version == null ? "" : " (" + version.versionString + ")"), throwable);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handleError(throwable);
        if (threadHandler != null) {
            threadHandler.uncaughtException(thread, throwable);
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
