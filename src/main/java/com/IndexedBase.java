package com;

// Base of the pieces decoded from an RSS Expanded code: the bit position after the piece.
abstract class IndexedBase {
    private final int newPosition;

    IndexedBase(int newPosition) {
        this.newPosition = newPosition;
    }
}
