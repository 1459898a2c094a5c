/*
 * Holds an e-mail parsed from a scanned code as four strings fixed at construction, tagged with
 * the EMAIL_ADDRESS result type.
 */
package com;

import com.google.zxing.client.result.ParsedResultType;

// An e-mail read from a code: address, subject, body and the mailto URI.
public final class ItemData extends ActivityHolder {
    private final String address;
    private final String subject;
    private final String body;
    private final String mailto;

    public ItemData(String address, String subject, String body, String mailto) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.address = address;
        this.subject = subject;
        this.body = body;
        this.mailto = mailto;
    }

    public String getLabel() {
        return mailto;
    }

    public String getKey() {
        return address;
    }

    public String getValue() {
        return subject;
    }

    public String getPayload() {
        return body;
    }

    /**
     * Joins address, subject and body through the inherited appendPart, leaving the mailto URI out
     * of the shown text. The builder starts with room for 30 characters and grows as needed.
     */
    @Override
    public String getDisplayText() {
        StringBuilder result = new StringBuilder(30);
        appendPart(address, result);
        appendPart(subject, result);
        appendPart(body, result);
        return result.toString();
    }
}
