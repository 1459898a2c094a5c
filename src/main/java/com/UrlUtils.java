package com;

import java.util.regex.Pattern;

// Whether a text looks like a URI: a scheme, or a host name with an optional port and path.
final class UrlUtils {
    private static final Pattern WITH_SCHEME = Pattern.compile("[a-zA-Z][a-zA-Z0-9+-.]+:");
    private static final Pattern WITHOUT_SCHEME = Pattern.compile(
            "([a-zA-Z0-9\\-]+\\.){1,6}[a-zA-Z]{2,}(:\\d{1,5})?(/|\\?|$)");

    static boolean isValid(String uri) {
        if (uri.contains(" ")) {
            return false;
        }
        return WITH_SCHEME.matcher(uri).lookingAt() || WITHOUT_SCHEME.matcher(uri).lookingAt();
    }
}
