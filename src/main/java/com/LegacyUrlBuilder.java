package com;

/** Click-url settings of an ad view: whether clicks may open urls without a tap. */
public final class LegacyUrlBuilder {
    final boolean allowUntapped;

    public LegacyUrlBuilder(boolean allowUntapped) {
        this.allowUntapped = allowUntapped;
    }
}
