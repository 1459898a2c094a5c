/*
 * Implements Session2: consume receives a set of registries without reading them, and
 * createProducer returns a new ScanProducerImpl on each call, with both methods updating the
 * static counters modulo 128.
 */
package com;

import java.util.Set;

class ScanSetConsumer implements Session2 {
    private static int stateFlag = 1;
    private static int stateIndex;

    @Override
    public void consume(final Set<ScanTypes.Registry> set) {
        int next = stateIndex + 61;
        stateFlag = next % 128;
        if (((next % 2 == 0) ? (char) 4 : 'K') == 4) {
            // always throws NullPointerException
            ((ScanSetConsumer) null).hashCode();
        }
    }

    @Override
    public Host createProducer() {
        ScanProducerImpl producer = new ScanProducerImpl();
        stateIndex = (stateFlag + 101) % 128;
        return producer;
    }
}
