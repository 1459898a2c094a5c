/*
 * Handles the ad's create-calendar-event command. It builds an edit intent for a calendar event,
 * filling the title, description, location and start and end times from the command's parameters,
 * and starts it from the ad view's context.
 */
package com;

import android.content.Intent;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** The ad's create-calendar-event command: opens the calendar's new-event screen with the command's fields. */
final class EventActionHandler {
    private final gv view;
    private final Map<String, String> params;

    EventActionHandler(gv view, Map<String, String> params) {
        this.view = view;
        this.params = params;
    }

    void execute() {
        // An edit action with the event item MIME type opens a new-event screen.
        Intent intent = new Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event");
        intent.putExtra("title", params.get("summary"));
        intent.putExtra("description", params.get("description"));
        intent.putExtra("eventLocation", params.get("location"));
        // A missing tick value fails parsing the same way as non-numeric text, so both "abc" and
        // null give -1.
        intent.putExtra("beginTime", parseTime(params.get("start_ticks")));
        intent.putExtra("endTime", parseTime(params.get("end_ticks")));
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }

    private static long parseTime(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
