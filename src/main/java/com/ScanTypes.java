package com;

/** Types of the rule scan. */
final class ScanTypes {
    private ScanTypes() {
    }

    /** One function call that a rule enabled. */
    static final class Registry {
    }
}
