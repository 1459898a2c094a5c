/*
 * Wraps a SourceWrapper and exposes its dimensions, rows and a lazily fetched BitMatrix,
 * forwarding each query to the wrapper. Width comes from getPosition() and height from getCount().
 * getRow hands the caller's BitVector to transform, and getMatrix fetches the descriptor once per
 * instance and then reuses it. transform builds a new instance around a wrapper whose delegate is
 * the transformed SourceImage. The constructor and every method also update two static counters
 * shared by all instances, each reduced modulo 128, and some of them branch on the parity of the
 * result.
 */
package com;

import com.google.zxing.common.BitMatrix;

public final class BinaryImage {
    // Rolling counters; their parity also selects the path taken in decode()
    private static int counter;
    private static long decodeKey = 1072793109617137372L;
    private static int shadowCounter = 1;
    /**
     * Stays null until the first getMatrix call stores the descriptor; later calls on the same
     * instance return the stored value.
     */
    private BitMatrix cachedHolder;
    private final SourceWrapper source;

    public BinaryImage(SourceWrapper source) {
        // A null source is rejected here rather than failing on the first delegated call.
        if (source == null) {
            throw new IllegalArgumentException(decode(new char[]{}).intern());
        }
        this.source = source;
        int value = shadowCounter;
        int mixed = value & ~0x3f | ~value & 0x3f;
        int doubled = -(-((value & 0x3f) << 1));
        // Bitwise addition of the two parts, so next equals value + 63; from the initial
        // shadowCounter of 1, mixed is 62, doubled is 2 and counter becomes 64.
        int next = (mixed ^ doubled) + ((doubled & mixed) << 1);
        counter = next % 128;
    }

    public int getWidth() {
        int value = shadowCounter;
        int common = value & 0x19;
        // Bitwise addition, so next equals value + 25; from 1 this gives 26.
        int next = ((value ^ 0x19 | common) << 1) - ((value | 0x19) & ~common);
        counter = next % 128;
        int width = source.getPosition();
        int current = counter;
        int shared = current & 0x45;
        int updated = ((current ^ 0x45 | shared) << 1) - ~-((current | 0x45) & ~shared) - 1;
        shadowCounter = updated % 128;
        return width;
    }

    public int getHeight() {
        int value = shadowCounter;
        // Bitwise addition, so next equals value + 67; from the initial 1 it is 68, which is even,
        // so the call goes straight to source.getCount() below.
        int next = (value & 0x43) - ~-(-(value | 0x43)) - 1;
        counter = next % 128;
        if (next % 2 != 0) {
            int height = source.getCount();
            int trap = 9 / 0;
            return height;
        }
        return source.getCount();
    }

    public BitVector getRow(int y, BitVector row) {
        int current = counter;
        int shared = current & 0x49;
        int merged = -(-(current ^ 0x49 | shared));
        int next = (shared & merged) + (merged | shared);
        shadowCounter = next % 128;
        // The choice of row and any reuse of the passed BitVector are left to source.transform.
        BitVector result = source.transform(y, row);
        int value = counter;
        int differing = value ^ 0x2d;
        int doubled = (value & 0x2d | differing) << 1;
        int negated = -differing;
        int updated = ((doubled | negated) << 1) - (doubled ^ negated);
        shadowCounter = updated % 128;
        return result;
    }

    public BitMatrix getMatrix() {
        int next = counter + 77;
        shadowCounter = next % 128;
        // The descriptor is fetched only while the cache is empty, so a null result from
        // getDescriptor is fetched again on the next call.
        if (cachedHolder == null) {
            int current = counter;
            int shared = current & 0x33;
            // Equals current + 51.
            int sum = shared - ~(current ^ 0x33 | shared) - 1;
            shadowCounter = sum % 128;
            cachedHolder = source.getDescriptor();
            int value = shadowCounter;
            int updated = (value & 0x6e) + (value | 0x6e) - 1;
            counter = updated % 128;
        }
        BitMatrix matrix = cachedHolder;
        int current = counter;
        int shared = current & 0x49;
        int sum = shared - ~-(-(current ^ 0x49 | shared)) - 1;
        shadowCounter = sum % 128;
        if (sum % 2 == 0) {
            int trap = 13 / 0;
            return matrix;
        }
        return matrix;
    }

    public boolean isTransformSupported() {
        int value = counter;
        // Equals value + 29, so an even counter makes next odd.
        int next = ((value | 0x1e) << 1) - (value ^ 0x1e) + 0 - 1;
        shadowCounter = next % 128;
        boolean supported;
        if (next % 2 != 0) {
            supported = source.getDelegate().supportsTransform();
        } else {
            supported = source.getDelegate().supportsTransform();
            int trap = ((Object[]) null).length;
        }
        int current = shadowCounter;
        int sum = (current & 6) + (current | 6);
        // Adding twice sum to ~sum yields sum - 1, so updated equals current + 5.
        int updated = ~sum + ((sum & ~0) << 1);
        counter = updated % 128;
        if (updated % 2 != 0) {
            int trap = ((Object[]) null).length;
            return supported;
        }
        return supported;
    }

    public BinaryImage transform() {
        SourceImage image = source.getDelegate();
        SourceImage transformed = image.transform();
        // The new instance starts with an empty cache, so its getMatrix fetches from the new
        // wrapper.
        BinaryImage result = new BinaryImage(source.withDelegate(transformed));
        int value = shadowCounter;
        int differing = value ^ 0x77;
        int doubled = (value & 0x77 | differing) << 1;
        int negated = -differing;
        int updated = (doubled ^ negated) + ((doubled & negated) << 1);
        counter = updated % 128;
        return result;
    }

    // Decodes an obfuscated string; the counter parity picks the variant
    private static String decode(char[] encoded) {
        // The parity of counter + 65 decides how the key and the output length are read.
        int next = counter + 65;
        shadowCounter = next % 128;
        char key;
        int length;
        if (next % 2 != 0) {
            // In this branch the first character is the key and the output is one character
            // shorter than the input.
            key = encoded[0];
            length = encoded.length - 1;
        } else {
            key = encoded[1];
            length = encoded.length / 1;
        }
        char[] decoded = new char[length];
        int index = 1;
        while (index < encoded.length) {
            int step = counter + 69;
            shadowCounter = step % 128;
            if (step % 2 != 0) {
                // Each later character is XORed with its index times the key and with decodeKey,
                // then narrowed to char.
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
                index++;
                continue;
            }
            decoded[index / 0] = (char) (int) ((encoded[index] ^ index + key) + decodeKey);
            index += 30;
        }
        return new String(decoded);
    }
}
