/*
 * Loader for Void results that returns null from both load and parse, leaving the given stream
 * unread and unclosed.
 */
package com;

import java.io.InputStream;

final class VoidLoader implements ResourceLoader2.Loader {
    @Override
    public Object load() {
        return this.nullResult();
    }

    @Override
    public Object parse(final InputStream source) {
        return discard(source);
    }

    public Void nullResult() {
        return null;
    }

    public Void discard(final InputStream source) {
        return null;
    }
}
