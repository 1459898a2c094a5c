package com;

/** What a {@link ResultCallback3} result comes from. */
public interface ResultSource {
}
