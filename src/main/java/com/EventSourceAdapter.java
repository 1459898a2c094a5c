/*
 * Implements Registry. setCallback discards its payload and only advances the static counters,
 * while getResolver ignores its path and returns a new ResolverImpl.
 */
package com;

class EventSourceAdapter implements Registry {

    // Counters that steer the guard branch below.
    private static int branchKey = 1;
    private static int branchSeed;

    @Override
    public void setCallback(final Messages.Payload value) {
        int next = branchKey + 85;
        branchSeed = next % 128;

        if (next % 2 != 0) {
            ((EventSourceAdapter) null).superHashCode();
        }
    }

    @Override
    public Resolver getResolver(String path) {
        // Each call builds a separate resolver, so two calls, even with the same path, never share
        // one instance.
        ResolverImpl resolver = new ResolverImpl();
        branchKey = (branchSeed + 83) % 128;

        return resolver;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
