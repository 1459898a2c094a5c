package com;

import com.google.zxing.Result;

// One scan in the history: the decoded result and the text shown for it.
public final class ElementDescriptor {
    private final Result owner;
    private final String display;
    private final String details;

    public ElementDescriptor(Result owner, String display, String details) {
        this.owner = owner;
        this.display = display;
        this.details = details;
    }

    public Result getOwner() {
        return owner;
    }

    // the display text (or the decoded text), then the details when there are any
    public String describe() {
        StringBuilder result = new StringBuilder();
        result.append(display == null || display.isEmpty() ? owner.getText() : display);
        if (details != null && !details.isEmpty()) {
            result.append(" : ").append(details);
        }
        return result.toString();
    }
}
