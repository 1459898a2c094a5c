/*
 * Abstract base for objects that hold a set of string keys and test whether a given key set
 * contains all of them. Subclasses supply resolve, which works from a map of payloads, and
 * isReady. getKeys and containsAllKeys also step two shared static counters, kept modulo 128.
 */
package com;

import java.util.Map;
import java.util.Set;

abstract class KeySetHolder {

    private Set<String> keys;

    public abstract Messages.Payload resolve(Map<String, Messages.Payload> params);

    public abstract boolean isReady();

    public Set<String> getKeys() {
        int current = seed;
        // Equals seed + 0x2f, since (a|b)*2 - (a^b) is a+b; seed 1 gives 48.
        int next = ((current | 0x2f) << 1) - (current ^ 0x2f);
        state = next % 128;
        if (next % 2 == 0) {
            return keys;
        }
        Set<String> result = keys;
        Object[] probe = null;
        int length = probe.length;
        return result;
    }

    boolean containsAllKeys(Set<String> paramKeys) {
        int current = state;
        int common = current & 0x6d;
        int differing = (current | 0x6d) & ~common;
        int carry = common << 1;
        int next = (differing & carry) + (differing | carry);
        seed = next % 128;
        if (next % 2 == 0) {
            Set<String> required = keys;
            boolean containsAll = paramKeys.containsAll(required);
            Object[] probe = null;
            int length = probe.length;
            return containsAll;
        }
        return paramKeys.containsAll(keys);
    }

    private static int seed = 1;

    private static int state = 0;
}
