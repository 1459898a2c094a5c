/*
 * Holds a string value and an enabled flag, read through two getters that update shared static
 * counters, and the parity of those counters decides whether each call returns or throws.
 */
package com;

public class Setting extends BaseEntity {
    private static int accessState = 1;

    private static int accessIndex;
    private String value;
    private boolean enabled;

    public final String getValue() {
        accessIndex = (accessState + 21) % 128;
        final String result = this.value;
        // With accessState at its initial 1, state is 102, which is even, so the value is
        // returned.
        final int state = accessState + 101;
        accessIndex = state % 128;
        // Counter guard: an odd state fails here.
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public final boolean getEnabled() {
        accessIndex = (accessState + 85) % 128;
        final boolean result = this.enabled;
        // With accessState at 1, accessIndex becomes 86 and state becomes 195, which is odd, so
        // the flag is returned and accessState becomes 67.
        final int state = accessIndex + 109;
        accessState = state % 128;
        // Counter guard: an even state fails here.
        if (state % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }
}
