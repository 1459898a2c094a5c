package com;

import com.google.zxing.client.result.ParsedResultType;

// Base of the parsed scan results: the kind of content and a text to show for it.
public abstract class ActivityHolder {
    private final ParsedResultType type;

    protected ActivityHolder(ParsedResultType type) {
        this.type = type;
    }

    public final ParsedResultType getType() {
        return type;
    }

    public abstract String getDisplayText();

    // Appends value on a new line when it is not empty.
    public static void appendPart(String value, StringBuilder result) {
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append('\n');
            }
            result.append(value);
        }
    }

    @Override
    public final String toString() {
        return getDisplayText();
    }
}
