/*
 * Holds one calendar event's six text fields, passing the CALENDAR type to the parent, and builds
 * its display text from them.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

// A calendar event read from a code; start and end as written there (yyyyMMdd or yyyyMMdd'T'HHmmss[Z]).
public final class ContentRecord extends ActivityHolder {
    private final String title;
    private final String start;
    private final String end;
    private final String location;
    private final String organizer;
    private final String description;

    public ContentRecord(String title, String start, String end, String location, String organizer, String description) {
        super(ParsedResultType.CALENDAR);
        this.title = title;
        this.start = start;
        this.end = end;
        this.location = location;
        this.organizer = organizer;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getLocation() {
        return location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayText() {
        // The six fields are appended through the inherited appendPart in the order title, start,
        // end, location, organizer, description; the 100 only presizes the builder.
        StringBuilder result = new StringBuilder(100);
        appendPart(title, result);
        appendPart(start, result);
        appendPart(end, result);
        appendPart(location, result);
        appendPart(organizer, result);
        appendPart(description, result);
        return result.toString();
    }
}
