/*
 * Holds a phone number, its tel URI and a title under ZXing's TEL result type, and shows the
 * number followed by the title.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

// A phone number read from a "tel:" code.
public final class DialTarget extends ActivityHolder {
    private final String number;
    private final String telUri;
    private final String title;

    public DialTarget(String number, String telUri, String title) {
        super(ParsedResultType.TEL);
        this.number = number;
        this.telUri = telUri;
        this.title = title;
    }

    @Override
    public String getDisplayText() {
        StringBuilder result = new StringBuilder();
        appendPart(number, result);
        appendPart(title, result);
        return result.toString();
    }
}
