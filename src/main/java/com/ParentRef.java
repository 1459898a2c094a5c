/*
 * Pairs an optional parent TokenItem with an enabled flag, both fixed at construction, and the
 * one-argument constructor leaves the parent null. Each getter returns its stored value and also
 * rewrites the static counter and lastCounter, which never feed into the returned value.
 */
package com;

final class ParentRef {
    private static int counter;
    private static int lastCounter = 1;
    private final boolean enabled;
    private final TokenItem parent;

    ParentRef(boolean enabled) {
        this(null, enabled);
    }

    ParentRef(TokenItem parent, boolean enabled) {
        this.enabled = enabled;
        this.parent = parent;
    }

    TokenItem getParent() {
        int i = lastCounter;
        int i2 = (i | 113) << 1;
        int i3 = -(~i & 113 | i & ~113);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 73 / 0;
        }
        int i6 = lastCounter;
        // Sets counter to lastCounter + 51; with lastCounter 1 that is 52.
        int i7 = (i6 ^ 51) + ((i6 & 51) << 1);
        counter = i7 % 128;
        return this.parent;
    }

    boolean isEnabled() {
        int i = counter;
        int i2 = i & 27;
        int i3 = ((i ^ 27 | i2) << 1) - ((i | 27) & ~i2);
        lastCounter = i3 % 128;
        int i4 = counter + 105 - 1 + 0 - 1;
        lastCounter = i4 % 128;
        return this.enabled;
    }
}
