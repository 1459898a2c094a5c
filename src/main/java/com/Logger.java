/*
 * Filters messages against one static threshold and passes those that clear it to android.util.Log
 * at the level's priority; each logging method funnels into write with a fixed level and either
 * the default tag or the caller's.
 */
package com;

import android.util.Log;

/**
 * The app's log. Each call writes through android.util.Log when its level is at or above the level set;
 * the one-argument forms use the tag "Debug", as most callers do.
 */
public final class Logger {

    /** Log levels, lowest first: verbose, debug, info, warn, error. */
    public enum Level {
        V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR);

        /**
         * The android.util.Log priority constant, compared against the threshold's priority in
         * write.
         */
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }

    private static final String TAG = "Debug";
    /**
     * Starts at verbose, so every message is written until setLevel raises it; the field is plain
     * static state with no locking.
     */
    private static Level level = Level.V;

    private Logger() {
    }

    public static void setLevel(Level newLevel) {
        level = newLevel;
    }

    /**
     * A call is written when its level's priority is at least the threshold's: after
     * setLevel(Level.W), debug calls (priority 3) are dropped while warn (5) and error (6) still
     * go out. String.valueOf turns a null message into the text null.
     */
    private static void write(Level at, String tag, String message) {
        if (at.priority >= level.priority) {
            Log.println(at.priority, tag, String.valueOf(message));
        }
    }

    public static void log(String message) {
        write(Level.D, TAG, message);
    }

    public static void log(String tag, String message) {
        write(Level.D, tag, message);
    }

    public static void debug(String message) {
        write(Level.D, TAG, message);
    }

    public static void debug(String tag, String message) {
        write(Level.D, tag, message);
    }

    public static void d(String tag, String message) {
        write(Level.D, tag, message);
    }

    public static void logTagged(String tag, String message) {
        write(Level.I, tag, message);
    }

    public static void warn(String tag, String message) {
        write(Level.W, tag, message);
    }

    public static void error(String message) {
        write(Level.E, TAG, message);
    }

    public static void error(String tag, String message) {
        write(Level.E, tag, message);
    }

    public static void e(String message) {
        write(Level.E, TAG, message);
    }

    public static void logError(String message) {
        write(Level.E, TAG, message);
    }

    public static void logStackTrace(String message) {
        write(Level.E, TAG, message);
    }

    public static void fetch(String message) {
        write(Level.E, TAG, message);
    }

    public static void devLog(String message) {
        write(Level.E, TAG, message);
    }
}
