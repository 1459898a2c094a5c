/*
 * Holds a banner ad's width and height in dp together with a format string. Equality needs all
 * three to match, while the hash and toString use the format alone.
 */
package com;

/** Size of a banner ad in dp, with its format name. */
public final class AdSize {
    private final int width;
    private final int height;
    private final String format;

    public AdSize(int width, int height) {
        // Builds the format from the sizes, with -1 width written as "FULL" and -2 height as
        // "AUTO": AdSize(320, 50) gives "320x50_as" and AdSize(-1, -2) gives "FULLxAUTO_as".
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public AdSize(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && format.equals(size.format);
    }

    @Override
    public int hashCode() {
        // Hashing the format alone agrees with equals, since equal sizes always share a format.
        return format.hashCode();
    }

    @Override
    public String toString() {
        return format;
    }
}
