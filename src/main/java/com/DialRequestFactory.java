/*
 * Recognizes telephone-link text in a scanned barcode result and turns it into a DialTarget. parse
 * hands the result to parseTarget, which accepts only text starting with "tel:" or "TEL:",
 * rewrites the upper-case prefix to lower case, and takes the number from the text after the
 * four-character prefix up to an optional '?' query.
 */
package com;

import com.google.zxing.Result;

public final class DialRequestFactory extends ResultParser {

    private static int stateIndex = 1;
    private static int stateValue;

    @Override
    public ActivityHolder parse(Result loginCallback) {
        int step = stateValue + 71;
        stateIndex = step % 128;
        // parse adds nothing of its own: it returns whatever parseTarget yields, including null
        // for text that is not a telephone link.
        DialTarget dialTarget = parseTarget(loginCallback);
        step = stateValue + 61;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return dialTarget;
    }

    public DialTarget parseTarget(Result loginCallback) {
        int step = stateValue + 95;
        stateIndex = step % 128;

        String rawText = loginCallback.getText();
        String number;

        // Only these two exact spellings pass; mixed case such as "Tel:" gets null back rather
        // than an exception.
        if (!rawText.startsWith("tel:")) {
            step = stateValue + 49;
            stateIndex = step % 128;
            if (!rawText.startsWith("TEL:")) {
                step = stateValue + 125;
                stateIndex = step % 128;
                step = stateIndex + 81;
                stateValue = step % 128;
                return null;
            }
        }
        if (rawText.startsWith("TEL:")) {
            // Lower-casing the prefix means the raw text stored in the DialTarget always begins
            // with "tel:".
            rawText = "tel:" + rawText.substring(4);
            step = stateIndex + 59;
            stateValue = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            step = stateValue + 75;
            stateIndex = step % 128;
        } else {
            step = stateValue + 91;
            stateIndex = step % 128;
        }
        // The search starts at index 4 so it only looks past the prefix. For "TEL:555123?x", the
        // rewritten text is "tel:555123?x", queryStart is 10 and the number is "555123"; without a
        // '?' the whole rest is taken.
        int queryStart = rawText.indexOf('?', 4);
        if (queryStart >= 0) {
            String substring = rawText.substring(4, queryStart);
            step = stateValue + 79;
            stateIndex = step % 128;

            number = substring;
        } else {
            step = stateValue + 9;
            stateIndex = step % 128;

            number = rawText.substring(4);
            step = stateValue + 115;
            stateIndex = step % 128;
        }
        // The third argument is always null here.
        DialTarget dialTarget = new DialTarget(number, rawText, null);
        step = stateValue + 63;
        stateIndex = step % 128;

        return dialTarget;
    }
}
