/*
 * Supplies objects for ResourceSource, creating a new ScanSetConsumer as the primary Session2 and
 * a new EventSourceAdapter as the secondary Registry on each call, and steps a static counter each
 * time.
 */
package com;

class SessionFactory2 implements ResourceSource {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @Override
    public Session2 getPrimary() {
        final Session2 set = new ScanSetConsumer();
        final int n = primaryCounter + 0x31;
        secondaryCounter = n % 128;
        return set;
    }

    @Override
    public Registry getSecondary() {
        final Registry taskQueue = new EventSourceAdapter();
        final int n = primaryCounter + 0xF;
        secondaryCounter = n % 128;
        // Throws when the counter parity check fails.
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return taskQueue;
    }
}
