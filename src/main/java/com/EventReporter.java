/*
 * Wraps the inherited ContextBase handlers, dropping incomplete reports and serialising reset and
 * stop on the instance lock.
 */
package com;

import android.content.Context;

public class EventReporter extends ContextBase {

    public EventReporter(Context context) {
        super(context);
    }

    // Forwards the report only when every value is present.
    public void report(String p1, String p2, String p3, String p4, String p5) {
        if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
            super.handleReport(p1, p2, p3, p4, p5);
        }
    }

    /**
     * Synchronized on this instance, so reset and stop never overlap each other.
     */
    public synchronized void reset() {
        super.handleReset();
    }

    public synchronized void stop() {
        super.handleStop();
    }

    public String getSummary() {
        return super.buildSummary();
    }
}
