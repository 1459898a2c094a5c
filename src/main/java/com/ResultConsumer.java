package com;

import java.util.HashSet;

/** Takes the request entries that AppSdkManager hands over when it builds its bundle. */
public interface ResultConsumer {
    void accept(HashSet<FontEntry> entries);
}
