package com;

/**
 * Base class for writers that append a prefix followed by a zero-padded number.
 */
abstract class BaseNumberWriter extends BarcodeBase {

    // Counters that steer the guard branches below.
    private static int branchSeed;
    private static int branchKey = 1;

    /**
     * Constructs an instance.
     *
     * @param builder value handed on to the base class.
     */
    BaseNumberWriter(final BitVector builder) {
        super(builder);
    }

    /**
     * Encodes the value, appends its prefix and then the resulting number,
     * padded with leading zeros to at least six digits.
     *
     * @param result the prefix and number are appended to this StringBuilder.
     * @param value value of the number.
     * @param digits passed on to the encoder.
     */
    protected void appendPadded(final StringBuilder result, int value, final int digits) {

        try {
            final int useEncoder1;
            final int actualDigits;

            int step = branchSeed + 21;
            branchKey = step % 128;

            DigitEncoder encoder = createEncoder();
            useEncoder1 = encoder.encode(value, digits);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            appendPrefix(result, useEncoder1);
            actualDigits = countDigits(useEncoder1);

            int useIt = 100000;
            int next = branchSeed + 41;
            branchKey = next % 128;
            branchSeed = (branchKey + 95) % 128;

            for (int count = 0; count < 5; count++) {
                branchSeed = (branchKey + 57) % 128;
                if (actualDigits / useIt == 0) {
                    int check = branchKey + 79;
                    branchSeed = check % 128;
                    if (check % 2 == 0) {
                        result.append('0');
                    } else {
                        result.append('\u0010');
                    }
                }
                useIt /= 10;
                branchSeed = (branchKey + 81) % 128;
            }

            result.append(actualDigits);
            branchSeed = (branchKey + 5) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Appends the prefix for the given encoded value.
     *
     * @param builder builder to append to.
     * @param value the encoded value.
     */
    protected abstract void appendPrefix(final StringBuilder builder, final int value);

    /**
     * Computes the number that is appended for the given encoded value.
     *
     * @param value the encoded value.
     * @return the number to append.
     */
    protected abstract int countDigits(final int value);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
