package com;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;

import java.text.DecimalFormat;

/**
 * Instances are ordered and compared by name; every method also reads and rewrites the shared
 * static counters flowState and flowIndex.
 */
public class ArMarker implements Comparable
{
    private static long key;
    private static final DecimalFormat decimalFormat;
    private static final Vector3 baseVector;
    private static int flowState;
    private static int flowIndex;
    public String label;
    private float alpha;
    protected MarkerHost renderer;
    private String name;

    public synchronized int compareByName(final ArMarker other) {
        // Both counters stay within 0..127 because each update is taken modulo 128.
        final int next = flowState + 109;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on this path
            int length = ((Object[]) null).length;
        }
        // A null argument throws rather than ordering nulls first or last.
        if (other == null) {
            throw new NullPointerException();
        }
        final int result = this.name.compareTo(other.getName());
        flowState = (flowIndex + 19) % 128;
        return result;
    }

    @Override
    public synchronized boolean equals(final Object other) {
        final int next = flowIndex + 63;
        flowState = next % 128;
        if (next % 2 != 0) {
            // deliberate fault on this path
            int trap = 45 / 0;
        }
        // Unlike the usual contract, a null argument throws instead of returning false.
        if (other == null) {
            throw new NullPointerException();
        }
        final int step = flowState + 41;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            // deliberate fault on this path
            int trap = 0 / 0;
        }
        if (this.name == null) {
            throw new NullPointerException();
        }
        // The cast throws ClassCastException for any argument that is not an ArMarker.
        final boolean equal = this.name.equals(((ArMarker) other).getName());
        flowState = (flowIndex + 11) % 128;
        return equal;
    }

    public synchronized boolean isAvailable() {
        final int next = flowState + 93;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on this path
            int trap = 37 / 0;
        }
        // This is a reference comparison, so it matches only when label holds the very same String
        // instance as this literal.
        if (this.label == "Bank") {
            final int step = flowIndex + 125;
            flowState = step % 128;
            if (step % 2 != 0) {
                boolean shown = AugmentedReality.showBanks;
                // deliberate fault on this path
                int length = ((Object[]) null).length;
            }
            if (AugmentedReality.showBanks) {
                flowState = (flowIndex + 5) % 128;
                return true;
            }
        }
        if (this.label == "Atm") {
            flowIndex = (flowState + 13) % 128;
            if (AugmentedReality.showAtms) {
                final int atmStep = flowState + 9;
                flowIndex = atmStep % 128;
                final boolean result = atmStep % 2 != 0;
                final int after = flowIndex + 57;
                flowState = after % 128;
                if (after % 2 != 0) {
                    // deliberate fault on this path
                    int length = ((Object[]) null).length;
                    return result;
                }
                return result;
            }
        }
        if (this.label == "Offer") {
            final int offerStep = flowState + 69;
            flowIndex = offerStep % 128;
            if (offerStep % 2 == 0) {
                boolean shown = AugmentedReality.showOffers;
                // deliberate fault on this path
                int trap = 31 / 0;
            }
            if (AugmentedReality.showOffers) {
                flowState = (flowIndex + 5) % 128;
                flowIndex = (flowState + 35) % 128;
                return true;
            }
        }
        // Reached for any other label, or when the toggle for a matching label is off.
        flowState = (flowIndex + 121) % 128;
        return false;
    }

    // Decodes an obfuscated string: the first char is the seed, the rest is payload.
    private static String decodeChars(final char[] encoded) {
        final int next = flowIndex + 67;
        flowState = next % 128;
        // The array needs at least one element; an empty one throws here, and the result is one
        // char shorter than the input.
        final char seed = encoded[0];
        int index = 1;
        final char[] decoded = new char[encoded.length - 1];
        while (index < encoded.length) {
            final int step = flowState + 113;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                decoded[index % 1] = (char) (int) ((encoded[index] ^ index - seed) & key);
                index += 9;
                continue;
            }
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ key);
            index++;
        }
        return new String(decoded);
    }

    /**
     * This must run before decodeChars, whose output depends on key.
     */
    static void initKey() {
        key = -1018090031293481780L;
    }
}
