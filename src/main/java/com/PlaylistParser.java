/*
 * Turns the text of a scanned zxing Result into a SanitizedUri built from its title and its first
 * URL entry. It returns null when splitEntries finds no URL or the first URL fails
 * UrlUtils.isValid.
 */
package com;

import com.google.zxing.Result;

public final class PlaylistParser extends StringSplitter {

    @Override
    public ActivityHolder parse(final Result cb) {
        return parseEntry(cb);
    }

    public SanitizedUri parseEntry(final Result cb) {
        final String line = cb.getText();
        if (line.startsWith("")) {
            final String splittedTitle = splitPairs("TITLE:", line, true);
            final String[] splittedUrls = splitEntries("URL:", line, true);
            // A null from splitEntries ends parsing, before any index into the array is taken.
            if (splittedUrls == null) return null;
            // Only the first URL entry is used; any later entries are ignored.
            final String url = splittedUrls[0];
            boolean validUrl = UrlUtils.isValid(url);
            return validUrl ? new SanitizedUri(splittedUrls[0], splittedTitle) : null;
        } else
            return null;
    }
}
