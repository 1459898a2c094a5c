package com;

// Greyscale picture that a binarizer reads; a subclass may offer a transformed (rotated) copy.
public abstract class SourceImage {
    public abstract int getWidth();

    public abstract int getHeight();

    public boolean supportsTransform() {
        return false;
    }

    public SourceImage transform() {
        throw new UnsupportedOperationException("This image does not support transformation.");
    }
}
