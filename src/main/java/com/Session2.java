package com;

import java.util.Set;

/** Records one evaluated rule. */
interface Session2 {
    void consume(Set<ScanTypes.Registry> set);

    Host createProducer();
}
