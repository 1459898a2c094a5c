package com;

import com.google.zxing.common.BitMatrix;

// Turns a SourceImage into black and white rows or a whole matrix.
public abstract class ImageBinarizer {
    private final SourceImage image;
    private final int width;
    private final int height;

    protected ImageBinarizer(SourceImage image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public final SourceImage getImage() {
        return image;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public abstract BitVector getRow(int y, BitVector row);

    public abstract BitMatrix getMatrix();

    // a binarizer of the same kind over another image
    public abstract ImageBinarizer attach(SourceImage image);
}
