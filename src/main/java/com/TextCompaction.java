package com;

// PDF417 text compaction: its sub-modes.
final class TextCompaction {
    enum Mode {
        ALPHA,
        LOWER,
        MIXED,
        PUNCT,
        ALPHA_SHIFT,
        PUNCT_SHIFT
    }
}
