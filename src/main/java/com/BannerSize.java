/*
 * Wraps an AdSize and delegates equality, hashing, text form, width and height to it, so two
 * instances with equal sizes compare equal. Preset constants are built during static
 * initialization. The static block runs first because initializers run in textual order, and it
 * fills the char table that decode reads.
 */
package com;

@Deprecated
public final class BannerSize {
    /**
     * Shared source table for decode; it stays null until initChars runs.
     */
    private static char[] chars;

    static {
        initChars();
    }

    public static final BannerSize FLUID = new BannerSize(-1, -2, "");
    public static final BannerSize BANNER = new BannerSize(320, 50, "");
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250, decode(false, new byte[]{}, new int[]{}).intern());
    public static final BannerSize FULL_BANNER = new BannerSize(468, 60, decode(false, new byte[]{}, new int[]{}).intern());
    public static final BannerSize LEADERBOARD = new BannerSize(728, 90, decode(false, new byte[]{}, new int[]{}).intern());
    public static final BannerSize WIDE_SKYSCRAPER = new BannerSize(160, 600, decode(false, new byte[]{}, new int[]{}).intern());

    private final AdSize size;

    // Rebuilds a string from the shared char table: params hold offset, length, shift and rotation.
    private static String decode(boolean reverse, byte[] flags, int[] params) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] result = new char[length];
        // Copies length chars starting at offset, so offset plus length must stay within the
        // table.
        System.arraycopy(chars, offset, result, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    // Each output char is the stored char doubled, plus one when its flag is 1,
                    // minus the previous output char; e.g. stored 5, flag 1, previous 3 gives 10 +
                    // 1 - 3 = 8.
                    decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((result[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            result = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rest = length - rotation;
            // Rotates left by rotation: for "abcde" with rotation 2, rest is 3 and the result is
            // "cdeab".
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                // Runs last, after any reversal, subtracting the shift from every char.
                result[i] -= params[2];
            }
        }
        return new String(result);
    }

    /**
     * The type string is accepted but discarded; only width and height reach the AdSize.
     */
    private BannerSize(int width, int height, String type) {
        this(new AdSize(width, height));
    }

    public BannerSize(AdSize size) {
        this.size = size;
    }

    static void initChars() {
        chars = new char[]{'a', '\u00cc'};
    }

    @Override
    public boolean equals(Object o) {
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof BannerSize)) {
            return false;
        }
        BannerSize other = (BannerSize) o;
        return size.equals(other.size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }

    @Override
    public String toString() {
        return size.toString();
    }

    public int getWidth() {
        return size.getWidth();
    }

    public int getHeight() {
        return size.getHeight();
    }
}
